package com.soldanor.encoder.config;

import org.jdom.Document;

/**
 * A Configurator for the DTS Channel set: Left, Right, Left Surround, 
 * Right Surround, Left High Side and Right High Side
 * <b>Downmix Support: 5.1</b>
 */
public class L_C_R_Ls_Rs_Lhs_Rhs_Configurator extends ConfigTextFileWriter implements DTSConfigurator {

    /**
	 * Produces a DTS ConfigurationFile according to the channel configuration.
	 * @param doc A JDOM Document with document root = "pcm".
	 */
    public void makeConfigFile(Document doc) {
        // The document and writer must be ready before any helper writes into the file.
        setDocument(doc);
        assignPrintWriter();
        // write the information for downmixToStereo
        handleDownmixToStereo();
        // configure downmix to 5.1 if requested
        handleDownmixTo51();

        //if embedded downmix is ON && lossless is ON
        if (new Boolean(doc.getRootElement().getChild("isEmbeddedDownmix").getValue()).booleanValue() &&
            new Boolean(doc.getRootElement().getChild("isLosslessSelected").getValue()).booleanValue()) {
            // With embedded downmix and lossless on, L/R form their own core object and the rest
            // of the bed goes into core2.
            writeBeginCHSETOBJCore(); // Start of CORE channel set object

            //embed the stereo downmix matrix information
            writeln("	CHANNEL l DTS_CHCFG_LEFT");
            writeln("	CHANNEL r DTS_CHCFG_RIGHT");

            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());

            writeEndCHSETOBJCore();
            writeNEWLINE();
            // Core2 is opened only after the first core is closed.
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

            writeNEWLINE();
            // Start of XCH channel set object
            writeBeginCHSETOBJXch();

            // The high-side pair uses the HIGH_SIDE codes; only this label separates this class
            // from the height layout.
            writeln("	CHANNEL es DTS_CHCFG_HIGH_SIDE_LEFT");
            writeln("	CHANNEL esb DTS_CHCFG_HIGH_SIDE_RIGHT");

            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());
            //pick the 7.1 or 7.0 => 5.1 downmix matrix
            if (new Boolean(doc.getRootElement().getChild("useLFE").getValue()).booleanValue()) {
                // 7.1 vs 7.0 is picked from useLFE, the same flag printIfLFE uses, so the matrix
                // and the channel list agree.
                writeln("	DOWNMIX_MATRIX = seven_one_to_five_one");
            } else {
                writeln("	DOWNMIX_MATRIX = seven_zero_to_five_one");
            }
            writeEndCHSETOBJCore(); // write out the End CHSETOBJ for the CORE
            buildLossy(); // write out the CHSETOBJ for the CORE...
            buildLossless(); // write out the CHSETOBJ for the LOSSLESS...
            // The package lists core, core2 and XCH, matching the three objects written above.
            buildPackageCoreAndCore2AndXch();
        } else {
            // Otherwise the whole bed stays in one core object and the package lists only the core
            // and XCH.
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

            writeln("	CHANNEL es DTS_CHCFG_HIGH_SIDE_LEFT");
            writeln("	CHANNEL esb DTS_CHCFG_HIGH_SIDE_RIGHT");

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
            // The two-object package is used here because no core2 exists on this path.
            buildPackageCoreAndXch();
        }
        doProgramInfo(doc.getRootElement().getChild("programinfo").getValue());
        closeWriter();
    }//end of makeConfigFile

}//end of class L_C_R_Ls_Rs_Lhs_Rhs_Configurator
