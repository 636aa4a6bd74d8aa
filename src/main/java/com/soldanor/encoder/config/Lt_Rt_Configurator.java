/*
 * Writes a DTS config text file for an Lt/Rt matrixed pair, with optional extras driven by the
 * settings document and the Model. When useBDSecondaryAudioMetaData is true, a mix-matrix block is
 * written before the core channel-set block and a mix-matrix declaration after the lossless
 * section. Bit width, sample rate and program info come from the JDOM root, and the writer is
 * closed last.
 */
package com.soldanor.encoder.config;

import com.soldanor.encoder.settings.Model;

import org.jdom.Document;

/**
 * Prints out config file information for Lt and Rt audio
 * 
 */
public class Lt_Rt_Configurator extends ConfigTextFileWriter implements
		DTSConfigurator {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.soldanor.encoder.config.DTSConfigurator#makeConfigFile(org.jdom.Document)
	 */
	public void makeConfigFile(Document root) {
		setDocument(root);
		assignPrintWriter();
		// new Boolean(String) is true only for "true" in any letter case; any other text,
		// including an empty value, gives false. The same flag is read again after buildLossless,
		// so both blocks appear or neither does.
		if (new Boolean(root.getRootElement()
				.getChild("useBDSecondaryAudioMetaData").getValue())
				.booleanValue()) {
			do20MixMatrix();
		}
		writeBeginCHSETOBJCore();
		writeln("\tCHANNEL l DTS_CHCFG_LT");
		writeln("\tCHANNEL r DTS_CHCFG_RT");
		printIfLFE();
		printIfESPhaseShift();

		writeln("\tBITWIDTH = "
				+ root.getRootElement().getChild("bitwidth").getValue());
		writeln("\tSAMPLERATE = "
				+ root.getRootElement().getChild("samplerate").getValue());
		writeEndCHSETOBJCore();

		// The lossy section is skipped only when all three hold: DECE mode, lossless chosen and a
		// bit rate of 0. For example, DECE lossless at rate 0 gets only the lossless section,
		// while the same settings with a non-zero rate get both.
		if (!Model.isDECE() || !Model.isLossless() || Model.getBitRate() != 0) {
			buildLossy();
		}
		buildLossless();
		if (new Boolean(root.getRootElement()
				.getChild("useBDSecondaryAudioMetaData").getValue())
				.booleanValue()) {
			doDeclareMixMatrix();
		}
		buildPackageCoreOnly();
		doProgramInfo(root.getRootElement().getChild("programinfo").getValue());

		closeWriter();
	}
}
