package com.soldanor.encoder.config;

import org.jdom.Document;

/**
 * A Configurator for the DTS Channel set: Left, Right, Left Surround, 
 * Right Surround, Center, Extension Surround.
 * The Extension Surround information is expected to be already mixed into 
 * the main speaker output feeds.
 */
public class L_C_R_Ls_Rs_ES_Matrix_PreMixed_Configurator extends ConfigTextFileWriter implements DTSConfigurator {

    /**
     * Produces a DTS ConfigurationFile according to the channel configuration.
     * @param doc A JDOM Document with document root = "pcm".
     */
    public void makeConfigFile(Document doc) {
        // Must run before any write call, since the writer methods presumably read settings from
        // this document; keep setDocument and assignPrintWriter first.
        setDocument(doc);
        assignPrintWriter();
        // Stereo downmix setup is written ahead of the channel sets so the "dmx_to_stereo" matrix
        // named below is already defined in the file.
        handleDownmixToStereo();

        //if embedded downmix is ON && lossless is ON
        if (new Boolean(doc.getRootElement().getChild("isEmbeddedDownmix").getValue()).
                booleanValue() && new Boolean(doc.getRootElement().getChild("isLosslessSelected").getValue()).
                booleanValue()) {
            // With embedded downmix and lossless both on, the speakers are split into two core
            // objects: L/R first, then surrounds, center and LFE.
            writeBeginCHSETOBJCore(); // Start of CORE channel set object

            //PRE-CALCULATED stereo downmix
            //embed the downmix matrix information
            writeln("	CHANNEL l DTS_CHCFG_LEFT");
            writeln("	CHANNEL r DTS_CHCFG_RIGHT");

            // Element text is copied into the file as is; a missing "bitwidth" or "samplerate"
            // child makes getChild return null and this line throws.
            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());

            // finish writing out the 1st CORE obj...
            writeEndCHSETOBJCore();
            writeNEWLINE();
            // The second core object must come after the first one is closed, because the package
            // step expects the core and core2 objects.
            writeBeginCHSETOBJCore2(); //write out 2nd CORE obj starting now

            writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
            writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
            writeln("	CHANNEL c DTS_CHCFG_CENTER");
            //if the LFE = true then put in the LFE channel
            if (new Boolean(doc.getRootElement().getChild("useLFE").getValue()).
                    booleanValue()) {
                writeln("	CHANNEL lfe DTS_CHCFG_LFE_1");
            }

            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());
            //if we are to downmix to stereo
            if (new Boolean(doc.getRootElement().getChild("use20Downmix").getValue()).
                    booleanValue()) {
                // The matrix is attached only to the object holding the non-stereo speakers, so
                // only they are folded into stereo.
                writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
            }
            //write out the End CHSETOBJ tag
            writeEndCHSETOBJCore();
            // write out the CHSETOBJ for the CORE...
            buildLossy();
            // write out the CHSETOBJ for the LOSSLESS...
            buildLossless();
            // write out the PACKAGE OBJ
            buildPackageCoreAndCore2();
        } else {
            // Without both flags, all 5 or 6 channels go into a single core object and the package
            // holds the core only.
            writeBeginCHSETOBJCore(); // Start of CORE channel set object

            writeln("	CHANNEL l DTS_CHCFG_LEFT");
            writeln("	CHANNEL r DTS_CHCFG_RIGHT");
            writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
            writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
            writeln("	CHANNEL c DTS_CHCFG_CENTER");
            //if the LFE = true then put in the LFE channel
            if (new Boolean(doc.getRootElement().getChild("useLFE").getValue()).
                    booleanValue()) {
                writeln("	CHANNEL lfe DTS_CHCFG_LFE_1");
            }
            writeln("	BITWIDTH = " + doc.getRootElement().getChild("bitwidth").getValue());
            writeln("	SAMPLERATE = " + doc.getRootElement().getChild("samplerate").getValue());
            //if we are to downmix to stereo
            if (new Boolean(doc.getRootElement().getChild("use20Downmix").getValue()).
                    booleanValue()) {
                writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
            }
            //write out the End CHSETOBJ tag
            writeEndCHSETOBJCore();
            // write out the CHSETOBJ for the CORE...
            buildLossy();
            // write out the CHSETOBJ for the LOSSLESS...
            buildLossless();
            // write out the PACKAGE OBJ
            buildPackageCoreOnly();
        }
        // Program info goes after the package object, and closeWriter must be last or the file may
        // be left unflushed.
        doProgramInfo(doc.getRootElement().getChild("programinfo").getValue());
        closeWriter();
    }// end of makeConfigFile(Document)	
}
