/*
 * Writes a text encoder configuration for a six-channel layout that adds a surround center
 * channel. It follows the same call order as the seven-channel writers: store the document, open
 * the writer, emit the stereo and 5.1 downmix sections, write the channel sets, then the lossy,
 * lossless and package sections, the program info, and finally close the writer. When
 * isEmbeddedDownmix and isLosslessSelected are both "true", the layout is core (left and right),
 * core2 (surrounds, center) and Xch. Otherwise it is core with five channels plus Xch.
 */
package com.soldanor.encoder.config;

import org.jdom.Document;

/**
 * Configurator class for 6-channel config (L_C_R_Ls_Rs_Cs).
 * 
 * 
 */
public class L_C_R_Ls_Rs_Cs_Configurator extends ConfigTextFileWriter
	implements DTSConfigurator{

	/* (non-Javadoc)
	 * @see com.soldanor.encoder.config.DTSConfigurator#makeConfigFile(org.jdom.Document)
	 */
	public void makeConfigFile(Document document)
	{
	
	  setDocument(document);
	  
	  assignPrintWriter();
	  
	  handleDownmixToStereo();
	  handleDownmixTo51();
	  
	  // Both flags must parse as "true" (case-insensitive). Any other text, such as "1", selects
	  // the two-set branch.
	  if (new Boolean(document.getRootElement().
		  getChild("isEmbeddedDownmix").getValue()).booleanValue() &&
		  new Boolean(document.getRootElement().getChild
		  ("isLosslessSelected").getValue()).booleanValue()){
		
		writeBeginCHSETOBJCore();
		writeln("	CHANNEL l DTS_CHCFG_LEFT");
		writeln("	CHANNEL r DTS_CHCFG_RIGHT");
		writeln("	BITWIDTH = " + 
	            document.getRootElement().getChild("bitwidth").getValue());
		writeln("	SAMPLERATE = " + 
	            document.getRootElement().getChild("samplerate").getValue());
		writeEndCHSETOBJCore();
		writeNEWLINE();
		
		writeBeginCHSETOBJCore2();
		writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
		writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
		// The LFE line is written in core2 on this path, as in the 7-channel configurators.
		writeln("	CHANNEL c DTS_CHCFG_CENTER");
		printIfLFE();
		writeln("	BITWIDTH = " + 
                document.getRootElement().getChild("bitwidth").getValue());
		writeln("	SAMPLERATE = " + 
                document.getRootElement().getChild("samplerate").getValue());
		if(new Boolean(document.getRootElement().
			getChild("use20Downmix").getValue()).booleanValue()){
		  writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
		}
		writeEndCHSETOBJCore();
		writeNEWLINE();
		
		writeBeginCHSETOBJXch();
		writeln("	CHANNEL es DTS_CHCFG_SRRD_CENTER");
		writeln("	BITWIDTH = " + 
			    document.getRootElement().getChild("bitwidth").getValue());
		writeln("	SAMPLERATE = " +
				document.getRootElement().getChild("samplerate").getValue());
		// The Xch matrix name is fixed and does not depend on useLFE, because the extension set
		// holds a single channel.
		writeln("	DOWNMIX_MATRIX = six_zero_to_five_one");
		writeEndCHSETOBJCore();
		
        buildLossy();
        buildLossless();
        buildPackageCoreAndCore2AndXch();
	  }
	  else{

		writeBeginCHSETOBJCore();
		writeln("	CHANNEL l DTS_CHCFG_LEFT");
		writeln("	CHANNEL r DTS_CHCFG_RIGHT");
		writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
		writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
		writeln("	CHANNEL c DTS_CHCFG_CENTER");
		printIfLFE();
		// printIfESPhaseShift is called only in this branch, so the split layout never writes
		// whatever it emits.
		printIfESPhaseShift();
        writeln("	BITWIDTH = " + 
        		document.getRootElement().getChild("bitwidth").getValue());
        writeln("	SAMPLERATE = " +
        		document.getRootElement().getChild("samplerate").getValue());
		if(new Boolean(document.getRootElement().
        	getChild("use20Downmix").getValue()).booleanValue()){
		  writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
		}
		writeEndCHSETOBJCore();
		writeBeginCHSETOBJXch();
		writeln("	CHANNEL es DTS_CHCFG_SRRD_CENTER");
        writeln("	BITWIDTH = " + 
        		document.getRootElement().getChild("bitwidth").getValue());
        writeln("	SAMPLERATE = " +
        		document.getRootElement().getChild("samplerate").getValue());
		writeln("	DOWNMIX_MATRIX = six_zero_to_five_one");
		writeEndCHSETOBJCore();
		
		buildLossy();
		buildLossless();
		// The package lists core and Xch only, since no core2 set exists on this path.
		buildPackageCoreAndXch();
	  }
	  
	  // Program info is written after all channel and package sections and before the writer is
	  // closed.
	  doProgramInfo(
	      document.getRootElement().getChild("programinfo").getValue());

      closeWriter();
	}

}
