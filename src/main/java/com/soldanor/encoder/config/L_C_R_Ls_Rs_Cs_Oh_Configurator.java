/*
 * Writes a text encoder configuration for a seven-channel layout whose extension pair is surround
 * center and a top center surround channel, reading its settings from the JDOM document. The order
 * is fixed: store the document, open the writer, emit the stereo and 5.1 downmix sections, write
 * the channel sets, build the lossy, lossless and package sections, write the program info, then
 * close the writer. When isEmbeddedDownmix and isLosslessSelected both parse as "true", the
 * channels are split across core (left and right), core2 (surrounds, center, LFE) and Xch.
 * Otherwise a five-channel core and an Xch set are written.
 */
package com.soldanor.encoder.config;

import org.jdom.Document;

/**
 * Configurator class for 7-channel config 
 * (L_C_R_Ls_Rs_Cs_Oh).
 * 
 * 
 */
public class L_C_R_Ls_Rs_Cs_Oh_Configurator extends ConfigTextFileWriter
  implements DTSConfigurator{

  public void makeConfigFile(Document document){
      
	  setDocument(document);
	  
	  assignPrintWriter();
	  
	  handleDownmixToStereo();
	  handleDownmixTo51();
	  
	  // Each flag must read "true" (case-insensitive). A missing element makes getChild return
	  // null, so getValue throws before any channel set is written.
	  if (new Boolean(document.getRootElement().
		  getChild("isEmbeddedDownmix").getValue()).booleanValue() &&
          new Boolean(document.getRootElement().
	      getChild("isLosslessSelected").getValue()).booleanValue()){
		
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
		// The second extension channel is written as DTS_CHCFG_TOP_CENTER_SRRD. This label is what
		// sets this layout apart from the high-center seven-channel variant.
		writeln("	CHANNEL esb DTS_CHCFG_TOP_CENTER_SRRD");
		writeln("	BITWIDTH = " + 
				document.getRootElement().getChild("bitwidth").getValue());
		writeln("	SAMPLERATE = " +
				document.getRootElement().getChild("samplerate").getValue());
		// Example: useLFE="True" gives seven_one_to_five_one, and "false" or any other text gives
		// seven_zero_to_five_one.
		if(new Boolean(document.getRootElement().getChild("useLFE").
		        getValue()).booleanValue()){
		  writeln("	DOWNMIX_MATRIX = seven_one_to_five_one");
		}
		else{
		  writeln("	DOWNMIX_MATRIX = seven_zero_to_five_one");
	    }
		writeEndCHSETOBJCore();
		
		// The lossy and lossless sections come after all channel sets, and the package step lists
		// core, core2 and Xch.
		buildLossy();
        buildLossless();
		buildPackageCoreAndCore2AndXch();
	  }
	  else{

		// Taken when either flag is not "true". The core set carries all five main channels.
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
		writeln("	CHANNEL esb DTS_CHCFG_TOP_CENTER_SRRD");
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
		// The package names core and Xch, matching this branch's two sets.
		buildPackageCoreAndXch();
	}
		  
    // Program info is the last content written before the writer is closed.
    doProgramInfo(document.getRootElement().getChild("programinfo").getValue());

    closeWriter();
  }
}
