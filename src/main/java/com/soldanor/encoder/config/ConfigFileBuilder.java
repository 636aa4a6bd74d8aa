package com.soldanor.encoder.config;

import com.soldanor.encoder.settings.Constants;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.logging.Log;

import java.io.File;

import org.jdom.Document;

/**
 * The configuration file is used by the encoder's media cloner to determine what form to take when
 * accumulating the output Elementary Streams. A singleton object picks the configuration writer
 * made for the chosen channel layout and uses it to build the file.
 *
 */

public class ConfigFileBuilder {

  /**
   * Created eagerly, so the null check in getInstance only matters if instance is cleared.
   */
  private static ConfigFileBuilder instance = new ConfigFileBuilder();

  /**
   * <p>
   * Provides access to the <code>ConfigFileBuilder</code> object. <code>ConfigFileBuilder</code> uses
   * the Singleton design pattern and is normally accessed via the public access method
   * <code>getInstance()</code>.
   * </p>
   * 
   * @return a reference to <code>ConfigFileBuilder</code>.
   */

  public static ConfigFileBuilder getInstance() {

    if (instance == null) {
      instance = new ConfigFileBuilder();
    }
    return instance;
  }

  /**
   * Instantiating the factory here makes its singleton exist before any build.
   */
  public ConfigFileBuilder() {
    // makes sure the DTSConfiguratorFactory singleton exists
    @SuppressWarnings("unused")
    DTSConfiguratorFactory df = DTSConfiguratorFactory.getInstance();
  }

  /**
   * Creates configuration text file.
   * 
   * @param dest destination directory path
   * @param filename file name
   * @param project project
   * @return true if configuration file created, otherwise false
   */

  public boolean buildConfigFile(String dest, String filename, Document project) {
    
    Log.debug(this, "Attempting to build Config File"); 

    try {
      // clean up old config file
      File oldConfigFile = new File(dest + File.separator + filename + ".cfg");
      if (oldConfigFile.exists() && oldConfigFile.isFile()) {
        if (!oldConfigFile.delete()) {
          return false;
        }
      }
      // The working directory copy is removed, but the written file is later taken from the user
      // home directory.
      File testFile = new File(System.getProperty("user.dir") + File.separator + "encodeconfig.cfg");
      if (testFile.exists() && testFile.isFile()) {
        if (!testFile.delete()) {
          return false;
        }
      }
    } catch (Exception e) {
      Log.debug(this,"Encountered a problem while attempting to build Config file: " + e.getMessage(), e); 
      return false;
    }

    Constants.ChannelLayout cid = Model.getChannelLayout();
    
    Log.debug(this,"attempt to build config file with configid: " + cid.getSymbolic()); 
    Log.debug(this, "media key: " + Model.getDestFormat().getSymbolic()); 
    DTSConfiguratorFactory cf = DTSConfiguratorFactory.getInstance(); 
    DTSConfigurator configurator = cf.getConfigurator(cid);
    // A null configurator means the layout's class name could not be loaded or failed validation.
    if (configurator == null) {
      // we could not find a configurator for this format type.
      ClientFrame.getInstance().updateMessageArea(
                                                  "Could not get DTSConfigurator key for: "
                                                      + Model.getChannelLayout().getDisplay());
      Log.info(this,"Could not get DTSConfigurator class for: " + Model.getChannelLayout().getDisplay()); 
      Log.info(this,"config file not created");
      return false;
    }
    try {
      Log.debug(this,"Attempting to build Config file from document");
      // A failure inside makeConfigFile ends the build, so a partly written file is not moved.
      configurator.makeConfigFile(project);
    } catch (Exception e) {
      Log.debug(this,"Encountered a problem while using Configurator build Config file: " + e.getMessage(), e); 
      return false;
    }
    try {
      // move the written config file to the destination dir
      File f = new File(System.getProperty("user.home") + File.separator + "encodeconfig.cfg");
      // The renameTo result is checked, so false is returned when no file was moved, for
      // example when nothing was written.
      if (!f.renameTo(new File(dest + File.separator + filename + ".cfg"))) {
        Log.error(this, "Config file not created: " + dest + File.separator + filename + ".cfg");
        return false;
      }
      Log.info(this, "Created config file: " + dest + File.separator + filename + ".cfg"); 
      return true;
    } catch (Exception e) {
      Log.error(this, "Config file not created: " + dest + File.separator + filename + ".cfg");
    }
    return false;
  }

  /**
   * Returns flag signaling whether a configurator was found for the chosen channel layout.
   * 
   * @return boolean variable - true if a configurator could be found otherwise false
   */
  public boolean isConfiguratorFoundForChannelLayoutChosen() {
    // Builds a fresh configurator instance just to test that one can be made.
    Constants.ChannelLayout channelLayout = Model.getChannelLayout();
    DTSConfiguratorFactory cf = DTSConfiguratorFactory.getInstance();
    DTSConfigurator configurator = cf.getConfigurator(channelLayout);

    boolean configuratorFound;
    if (configurator == null) {
      configuratorFound = false;
    } else {
      configuratorFound = true;
    }

    return configuratorFound;
  }

}
