package com.soldanor.encoder.config;

import com.soldanor.encoder.config.validator.DTSConfiguratorValidator;
import com.soldanor.encoder.settings.Constants;
import com.soldanor.logging.Log;

/**
 * Creates DTSConfigurator instances for a channel layout, validated to be implementations of DTSConfigurator. It is
 * used by the ConfigFileBuilder to create the correct configurator for the selected channel layout.
 * 
 * 
 */

public final class DTSConfiguratorFactory {

  /**
   * Lazy, unsynchronized singleton; concurrent first calls may build separate instances.
   */
  private static DTSConfiguratorFactory instance = null;

  /**
   * <p>
   * Provides access to the <code>DTSConfiguratorFactory</code> object. <code>DTSConfiguratorFactory</code> uses the Singleton
   * design pattern and is normally accessed via the public access method <code>getInstance()</code>.
   * </p>
   * 
   * @return a reference to <code>DTSConfiguratorFactory</code>.
   */

  public static DTSConfiguratorFactory getInstance() {

    if (instance == null) {
      instance = new DTSConfiguratorFactory();
    }

    return instance;
  }

  /**
   * Creates the DTSConfigurator class named by the given channel layout.
   * 
   * @param cl - the channel layout naming the configurator class.
   * @return The DTSConfigurator for the layout, or null if the class could not be created or is not a
   *         <code>DTSConfigurator</code>.
   */
  public DTSConfigurator getConfigurator(Constants.ChannelLayout cl) {
    DTSConfigurator dc = null;
    Object cnfg = null;
    try {
      // The configurator class name comes from the channel layout; it must have a public
      // no-argument constructor.
      cnfg = Class.forName(cl.getConfigurator()).newInstance();

      DTSConfiguratorValidator dv = DTSConfiguratorValidator.getInstance();
      // A loaded object that is not a DTSConfigurator gives null, same as a load failure.
      if (dv.validate(cnfg)) {
        dc = (DTSConfigurator) cnfg;
      }
    } catch (Exception e) {
      // Load errors are only logged at debug level; callers see just null.
      Log.debug(this,e.getMessage(),e); 
    }
    return dc;
  }
}
