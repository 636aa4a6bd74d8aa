package com.soldanor.encoder.config;

import org.jdom.Document;

/**
 * A Configurator for the DTS Channel set: Left, Right, Left Surround, 
 * Right Surround, Left Aft and Right Aft
 *<b>Downmix Support: 5.1</b>
 */
public class L_C_R_Ls_Rs_Lb_Rb_Configurator extends ConfigTextFileWriter implements DTSConfigurator {
    /**
	 * Produces a DTS ConfigurationFile according to the channel configuration.
	 * @param doc A JDOM Document with document root = "pcm".
	 */
    public void makeConfigFile(Document doc) {
        // Setup order matters: the document is set and the writer opened before any downmix or
        // channel-set text is written.
        setDocument(doc);
        assignPrintWriter();
        // write the information for downmixToStereo: configure downmix to Stereo if requested
        handleDownmixToStereo();
        // configure downmix to 5.1 if requested
        handleDownmixTo51();

        // Text other than "true" (any case) counts as false, so a missing flag value selects this
        // branch. When both flags are true, the core is split below.
        if (!(new Boolean(doc.getRootElement().getChild("isEmbeddedDownmix").getValue()).booleanValue()) || !(new Boolean(doc.getRootElement().getChild("isLosslessSelected").getValue()).booleanValue())) {
            // write out the 7.1 <=> 5.1 downmixes
            if (new Boolean(doc.getRootElement().getChild("useLFE").getValue()).booleanValue()) {
                // The 7.x to 5.1 matrix depends on LFE: 7.1 with LFE, 7.0 without. It must match
                // the DOWNMIX_MATRIX name chosen for the XCH object.
                setup71_TO_51(true);
            } else {
                setup70_TO_51(true);
            }

            // The core object carries the 5.1 bed, and the back pair goes into the XCH object
            // after it.
            writeBeginCHSETOBJCore(); // Start of CORE channel set object
            writeln("	CHANNEL l DTS_CHCFG_LEFT");
            writeln("	CHANNEL r DTS_CHCFG_RIGHT");

            writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
            writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
            writeln("	CHANNEL c DTS_CHCFG_CENTER");
            //if the LFE = true then put in the LFE
            printIfLFE();
            //if embedded ES phase shift filter is ON then write it out
            printIfESPhaseShift();

            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());
            //if we are to downmix to stereo
            if (new Boolean(doc.getRootElement().getChild("use20Downmix").getValue()).booleanValue()) {
                writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
            }
            // The core must be closed before the XCH object opens, because objects do not nest.
            writeEndCHSETOBJCore(); // write out the End CHSETOBJ for the CORE
            // Start of XCH channel set object
            writeBeginCHSETOBJXch();

            // The back pair is labelled with the rear-surround channel codes.
            writeln("	CHANNEL es DTS_CHCFG_REAR_SRRD_LEFT");
            writeln("	CHANNEL esb DTS_CHCFG_REAR_SRRD_RIGHT");

            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());
            //if we are to use a 7.1 => 5.1 downmix matrix that combines the aft and rear surrounds
            if (new Boolean(doc.getRootElement().getChild("useLFE").getValue()).booleanValue()) {
                writeln("	DOWNMIX_MATRIX = seven_one_to_five_one");
            } else {
                writeln("	DOWNMIX_MATRIX = seven_zero_to_five_one");
            }
            // The XCH object is closed with the same end tag used for the core.
            writeEndCHSETOBJCore(); // write out the End CHSETOBJ for the CORE
            buildLossy(); // write out the CHSETOBJ for the CORE...
            buildLossless(); // write out the CHSETOBJ for the LOSSLESS...
            // The package lists the core and XCH objects; keep it in step with the objects written
            // above.
            buildPackageCoreAndXch();
        } else {
            // Embedded downmix with lossless: the stereo pair goes in the core, the rest of the bed
            // in core2 and the back pair in the XCH object, as in the other 7.x configurators.
            if (new Boolean(doc.getRootElement().getChild("useLFE").getValue()).booleanValue()) {
                setup71_TO_51(true);
            } else {
                setup70_TO_51(true);
            }
            writeBeginCHSETOBJCore();
            writeln("	CHANNEL l DTS_CHCFG_LEFT");
            writeln("	CHANNEL r DTS_CHCFG_RIGHT");
            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());
            writeEndCHSETOBJCore();
            writeNEWLINE();
            writeBeginCHSETOBJCore2();
            writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
            writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
            writeln("	CHANNEL c DTS_CHCFG_CENTER");
            printIfLFE();
            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());
            if (new Boolean(doc.getRootElement().getChild("use20Downmix").getValue()).booleanValue()) {
                writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
            }
            writeEndCHSETOBJCore();
            writeBeginCHSETOBJXch();
            writeln("	CHANNEL es DTS_CHCFG_REAR_SRRD_LEFT");
            writeln("	CHANNEL esb DTS_CHCFG_REAR_SRRD_RIGHT");
            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());
            if (new Boolean(doc.getRootElement().getChild("useLFE").getValue()).booleanValue()) {
                writeln("	DOWNMIX_MATRIX = seven_one_to_five_one");
            } else {
                writeln("	DOWNMIX_MATRIX = seven_zero_to_five_one");
            }
            writeEndCHSETOBJCore();
            buildLossy();
            buildLossless();
            buildPackageCoreAndCore2AndXch();
        }
        doProgramInfo(doc.getRootElement().getChild("programinfo").getValue());
        closeWriter();

    }//end of makeConfigFile

}//end of class L_C_R_Ls_Rs_Lb_Rb_Configurator
