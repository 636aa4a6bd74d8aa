package com.soldanor.encoder.config;

import org.jdom.Document;

/**
 * A Configurator for the DTS Channel set: Left, Right, Left Surround, 
 * Right Surround, Left High, and Right High
 *<b>Downmix Support: 5.1</b>
 */
public class L_C_R_Ls_Rs_Lh_Rh_Configurator extends ConfigTextFileWriter implements DTSConfigurator {
    /**
	 * Produces a DTS ConfigurationFile according to the channel configuration.
	 * @param doc A JDOM Document with document root = "pcm".
	 */
    public void makeConfigFile(Document doc) {
        // The document must be set and the writer opened before the downmix helpers, which write
        // into the same file.
        setDocument(doc);
        assignPrintWriter();
        // write the information for downmixToStereo: configure downmix to Stereo if requested
        handleDownmixToStereo();
        // configure downmix to 5.1 if requested
        handleDownmixTo51();

        //if embedded downmix is ON && lossless is ON
        if (new Boolean(doc.getRootElement().getChild("isEmbeddedDownmix").getValue()).booleanValue() &&
            new Boolean(doc.getRootElement().getChild("isLosslessSelected").getValue()).booleanValue()) {
            // Embedded downmix together with lossless splits the bed into a stereo core and a
            // second core; the height pair goes to XCH in both branches.
            writeBeginCHSETOBJCore(); // Start of CORE channel set object

            //embed the stereo downmix matrix information
            writeln("	CHANNEL l DTS_CHCFG_LEFT");
            writeln("	CHANNEL r DTS_CHCFG_RIGHT");

            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());

            writeEndCHSETOBJCore();
            writeNEWLINE();
            // The second core holds surrounds, center and optional LFE; the stereo matrix applies
            // only here.
            writeBeginCHSETOBJCore2(); //write out 2nd CORE obj starting now

            writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
            writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
            writeln("	CHANNEL c DTS_CHCFG_CENTER");
            //if the LFE = true then put in the LFE
            printIfLFE();

            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());
            //if we are to downmix to stereo
            if (new Boolean(doc.getRootElement().getChild("use20Downmix").getValue()).booleanValue()) {
                writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
            }
            writeEndCHSETOBJCore(); // write out the End CHSETOBJ for the CORE

            // Keeps a blank line between objects so they stay separated in the file.
            writeNEWLINE();
            // Start of XCH channel set object
            writeBeginCHSETOBJXch();

            // The height pair uses the HIGH codes and is named es/esb like the other XCH pairs, so
            // the package and matrix references stay the same.
            writeln("	CHANNEL es DTS_CHCFG_HIGH_LEFT");
            writeln("	CHANNEL esb DTS_CHCFG_HIGH_RIGHT");

            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());
            //pick the 7.1 or 7.0 => 5.1 downmix matrix
            if (new Boolean(doc.getRootElement().getChild("useLFE").getValue()).booleanValue()) {
                // The matrix name follows useLFE so that 7.1 input uses the LFE-aware matrix. It
                // must agree with the setup done by handleDownmixTo51.
                writeln("	DOWNMIX_MATRIX = seven_one_to_five_one");
            } else {
                writeln("	DOWNMIX_MATRIX = seven_zero_to_five_one");
            }
            writeEndCHSETOBJCore(); // write out the End CHSETOBJ for the CORE
            buildLossy(); // write out the CHSETOBJ for the CORE...
            buildLossless(); // write out the CHSETOBJ for the LOSSLESS...
            // The package must list all three objects (core, core2, XCH) written in this branch.
            buildPackageCoreAndCore2AndXch();
        } else {
            // In this branch a single core carries all bed channels, and the package below names
            // only the core and XCH.
            writeBeginCHSETOBJCore(); // Start of CORE channel set object
            //embed the stereo downmix matrix information
            writeln("	CHANNEL l DTS_CHCFG_LEFT");
            writeln("	CHANNEL r DTS_CHCFG_RIGHT");

            writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
            writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
            writeln("	CHANNEL c DTS_CHCFG_CENTER");
            //if the LFE = true then put in the LFE
            printIfLFE();

            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());
            //if we are to downmix to stereo
            if (new Boolean(doc.getRootElement().getChild("use20Downmix").getValue()).booleanValue()) {
                writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
            }
            writeEndCHSETOBJCore(); // write out the End CHSETOBJ for the CORE

            writeNEWLINE();
            // Start of XCH channel set object
            writeBeginCHSETOBJXch();

            writeln("	CHANNEL es DTS_CHCFG_HIGH_LEFT");
            writeln("	CHANNEL esb DTS_CHCFG_HIGH_RIGHT");

            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());
            //pick the 7.1 or 7.0 => 5.1 downmix matrix
            if (new Boolean(doc.getRootElement().getChild("useLFE").getValue()).booleanValue()) {
                writeln("	DOWNMIX_MATRIX = seven_one_to_five_one");
            } else {
                writeln("	DOWNMIX_MATRIX = seven_zero_to_five_one");
            }
            writeEndCHSETOBJCore(); // write out the End CHSETOBJ for the CORE
            buildLossy(); // write out the CHSETOBJ for the CORE...
            buildLossless(); // write out the CHSETOBJ for the LOSSLESS...
            // Uses the two-object package because core2 was never written on this path.
            buildPackageCoreAndXch();
        }
        doProgramInfo(doc.getRootElement().getChild("programinfo").getValue());
        closeWriter();
    }//end of makeConfigFile

}// end of class L_C_R_Ls_Rs_Lh_Rh_Configurator
