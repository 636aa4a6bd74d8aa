/*
 * Writes a DTS config text file for a four-channel left, right, left-surround and right-surround
 * input. setDocument, assignPrintWriter and manageLoRoDmix run first. The core channel-set block
 * is written next, with bit width and sample rate taken from the JDOM root. The lossy, lossless,
 * core-only package and program-info sections follow, and the writer is closed last.
 */
package com.soldanor.encoder.config;

import org.jdom.Document;

/**
 * Prints out config file information for L, R, Ls, Rs audio
 * 
 */
public class L_R_Ls_Rs_Configurator extends ConfigTextFileWriter implements
        DTSConfigurator {

    /*
     * (non-Javadoc)
     * 
     * @see com.soldanor.encoder.config.DTSConfigurator#makeConfigFile(org.jdom.Document)
     */
    public void makeConfigFile(Document root) {
        setDocument(root);
        assignPrintWriter();
        manageLoRoDmix(root);

        writeBeginCHSETOBJCore();
        writeln("\tCHANNEL l DTS_CHCFG_LEFT");
        writeln("\tCHANNEL r DTS_CHCFG_RIGHT");
        writeln("\tCHANNEL sl DTS_CHCFG_SRRD_LEFT");
        writeln("\tCHANNEL sr DTS_CHCFG_SRRD_RIGHT");
        printIfLFE();

        // getChild returns null when the root has no bitwidth element, so a document without it,
        // or without samplerate or programinfo, throws NullPointerException before closeWriter is
        // reached.
        writeln("\tBITWIDTH = "
                + root.getRootElement().getChild("bitwidth").getValue());
        writeln("\tSAMPLERATE = "
                + root.getRootElement().getChild("samplerate").getValue());
        writeEndCHSETOBJCore();

        buildLossy();
        buildLossless();
        buildPackageCoreOnly();
        doProgramInfo(root.getRootElement().getChild("programinfo")
                .getValue());

        closeWriter();
    }
}
