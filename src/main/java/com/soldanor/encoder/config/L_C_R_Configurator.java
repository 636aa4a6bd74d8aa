package com.soldanor.encoder.config;

import org.jdom.Document;

/**
 * Class extending ConfigTextFileWriter to build the Configuration file for encoding 3.0 sources
 * 
 * 
 */
public class L_C_R_Configurator extends ConfigTextFileWriter implements DTSConfigurator {

  public L_C_R_Configurator() {
  }

  /**
   * <p>
   * This writes the filespec to the desired configuration location.
   * </p>
   * 
   * @param project Java JDOM document.
   */

  public void makeConfigFile(Document project) {
    setDocument(project);
    assignPrintWriter();
    
    // Stereo downmix handling is written before the core channel set.
    manageLoRoDmix(project);

    writeBeginCHSETOBJCore();
    writeln("\t" + ConfigWriter.DTS_CHCFG_LEFT);
    writeln("\t" + ConfigWriter.DTS_CHCFG_RIGHT);
    writeln("\t" + ConfigWriter.DTS_CHCFG_CENTER);
    // Three front channels are listed in l, r, c order before the optional LFE.
    printIfLFE();

    // A missing bitwidth, samplerate or programinfo child throws a NullPointerException, leaving
    // the writer unclosed.
    writeln("\t" + ConfigWriter.BITWIDTH + " = " + project.getRootElement().getChild("bitwidth").getValue());
    writeln("\t" + ConfigWriter.SAMPLERATE + " = " + project.getRootElement().getChild("samplerate").getValue());
    writeEndCHSETOBJCore();
    buildLossy();
    buildLossless();

    buildPackageCoreOnly();

    doProgramInfo(project.getRootElement().getChild("programinfo").getValue());
    closeWriter();
  }

}
