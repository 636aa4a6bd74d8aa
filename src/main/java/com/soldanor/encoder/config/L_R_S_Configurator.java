/*
 * Writes a DTS config text file for a left, right and surround-center input. It follows the same
 * call order as the four-channel writer: document, writer and downmix setup, then the core
 * channel-set block with bit width and sample rate from the JDOM root, then the lossy, lossless,
 * core-only package and program-info sections, then closing the writer.
 */
package com.soldanor.encoder.config;

import org.jdom.Document;

/**
 * Prints out config file information for L, R and S audio
 * 
 */
public class L_R_S_Configurator extends ConfigTextFileWriter implements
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
        // printIfLFE runs before the es line, so anything it writes lands between the front pair
        // and the surround-center channel.
        printIfLFE();
        writeln("\tCHANNEL es DTS_CHCFG_SRRD_CENTER");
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
