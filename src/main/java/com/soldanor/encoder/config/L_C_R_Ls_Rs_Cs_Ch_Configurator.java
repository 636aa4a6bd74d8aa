/*
 * Writes a text encoder configuration for a seven-channel layout whose extension pair is surround
 * center and high center, reading its settings from the JDOM document passed in. The calls run in
 * a fixed order: the document is stored, the writer is opened, the stereo and 5.1 downmix sections
 * are emitted, then the channel sets, then the lossy, lossless and package sections, then the
 * program info, and finally the writer is closed. When isEmbeddedDownmix and isLosslessSelected
 * are both "true", the channels are split across core, core2 and Xch sets. Otherwise only core and
 * Xch sets are written.
 */
package com.soldanor.encoder.config;

import org.jdom.Document;

/**
 * Configurator for 7-channel configuration (L_C_R_Ls_Rs_Cs_Ch).
 * 
 */
public class L_C_R_Ls_Rs_Cs_Ch_Configurator extends ConfigTextFileWriter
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
	  
	  // new Boolean(String) is true only for "true" in any letter case, so "yes" or an empty value
	  // takes the else branch. If an element is absent, getChild returns null and getValue throws.
	  // Example: isEmbeddedDownmix="TRUE" with isLosslessSelected="false" writes the two-set
	  // layout.
	  if (new Boolean(document.getRootElement().
		  getChild("isEmbeddedDownmix").getValue()).booleanValue() &&
		  new Boolean(document.getRootElement().
		  getChild("isLosslessSelected").getValue()).booleanValue()){
		
		// In the split layout the core set carries only the left and right pair, and the remaining
		// main channels move to core2.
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
		writeln("	CHANNEL esb DTS_CHCFG_HIGH_CENTER");
		writeln("	BITWIDTH = " + 
			    document.getRootElement().getChild("bitwidth").getValue());
		writeln("	SAMPLERATE = " +
			    document.getRootElement().getChild("samplerate").getValue());
		// Example: useLFE="true" gives seven_one_to_five_one, and any other value gives
		// seven_zero_to_five_one.
		if(new Boolean(document.getRootElement().getChild("useLFE").
    	        getValue()).booleanValue()){
		  writeln("	DOWNMIX_MATRIX = seven_one_to_five_one");
		}
		else{
		  writeln("	DOWNMIX_MATRIX = seven_zero_to_five_one");
        }
		writeEndCHSETOBJCore();
		
        // The build sections follow the channel sets, and the package step names the sets written
        // above: core, core2 and Xch.
        buildLossy();
        buildLossless();
        buildPackageCoreAndCore2AndXch();
	  }
	  else{

		// Reached when either flag is not "true". The core set here holds all five main channels
		// plus whatever printIfLFE writes.
		writeBeginCHSETOBJCore();
		writeln("	CHANNEL l DTS_CHCFG_LEFT");
		writeln("	CHANNEL r DTS_CHCFG_RIGHT");
		writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
		writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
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
		writeln("	CHANNEL esb DTS_CHCFG_HIGH_CENTER");
        writeln("	BITWIDTH = " + 
        	    document.getRootElement().getChild("bitwidth").getValue());
        writeln("	SAMPLERATE = " +
        	    document.getRootElement().getChild("samplerate").getValue());
		if(new Boolean(document.getRootElement().getChild("useLFE").
    	        getValue()).booleanValue()){
		  writeln("	DOWNMIX_MATRIX = seven_one_to_five_one");
		}
		else{
		  writeln("	DOWNMIX_MATRIX = seven_zero_to_five_one");
	    }
		writeEndCHSETOBJCore();
		
		buildLossy();
		buildLossless();
		// The package names only core and Xch, matching the two sets written in this branch.
		buildPackageCoreAndXch();
	  }
	  
	  // Program info is written after the package section and just before closeWriter, so it is
	  // the last content in the output.
	  doProgramInfo(document.getRootElement().getChild("programinfo").getValue());

	  closeWriter();
	}

}
