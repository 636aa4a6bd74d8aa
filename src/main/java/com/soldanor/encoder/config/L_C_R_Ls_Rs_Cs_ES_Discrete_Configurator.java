/*
 * Writes a text encoder configuration for a 6.1 discrete layout whose extra surround center
 * channel goes into an Xch set. It follows the shared order: store the document, open the writer,
 * emit the downmix sections, write the channel sets, build the lossy, lossless and package
 * sections, write the program info, then close. The two layouts match the other configurators:
 * with embedded downmix and lossless both "true", channels are split into core, core2 and Xch;
 * otherwise they go into core and Xch. Some core values come from the InputFilesPanel singleton
 * and EncoderInfo rather than the document. The Xch downmix matrix follows a decision tree over
 * the use51Downmix, isDVDSelected, isCDSelected and useLegacyMatrix flags and useLFE.
 */
package com.soldanor.encoder.config;

import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.InputFilesPanel;

import org.jdom.Document;

/**
 * Configurator class for 6.1 channel config 
 * (L_C_R_Ls_Rs_Cs_ES_Discrete).
 * 
 * 
 */
public class L_C_R_Ls_Rs_Cs_ES_Discrete_Configurator extends
		ConfigTextFileWriter implements DTSConfigurator {

  public void makeConfigFile(Document document){
		
	  setDocument(document);
	  
	  assignPrintWriter();
	  
	  handleDownmixToStereo();
	  handleDownmixTo51();
	  
	  // useLFE is parsed once and reused for the core2 LFE line and for every matrix choice below.
	  // It is true only for "true" in any case.
	  Boolean useLFE = 
		new Boolean(document.getRootElement().getChild("useLFE").getValue());

	  if(new Boolean(document.getRootElement().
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
		// The LFE channel line in core2 is written directly from the cached flag.
		if(useLFE.booleanValue())
		  writeln("	CHANNEL lfe DTS_CHCFG_LFE_1");
		// Core2 bit width and sample rate come from the InputFilesPanel singleton, while core and
		// Xch use the document's bitwidth and samplerate, so the sets can carry different values.
		writeln("	BITWIDTH = " + InputFilesPanel.getInstance().getCoreBitWidth());
		writeln("	SAMPLERATE = " 
		  + InputFilesPanel.getInstance().getCoreSampleRate());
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
		
		// Matrix choice when use51Downmix is "true": a DVD or CD selection gives the legacy
		// matrix, then useLegacyMatrix gives the legacy matrix, and otherwise the six_one or
		// six_zero name is chosen by useLFE. Example: use51Downmix=true, DVD=false, CD=false,
		// legacy=false, useLFE=true gives "DOWNMIX_MATRIX = six_one_to_five_one". With DVD=true
		// and useLFE=false it gives DTSES_LEGACY_DM_MATRIX_NO_LFE.
		if(new Boolean(document.getRootElement().
			getChild("use51Downmix").getValue()).booleanValue()){
		  if(new Boolean(document.getRootElement().getChild("isDVDSelected").
		      getValue()).booleanValue() || 
		     new Boolean(document.getRootElement().getChild("isCDSelected").
		      getValue()).booleanValue()){
		    // write, not writeln, leaves the key on the line so the matrix name chosen next
		    // completes it.
		    write("	DOWNMIX_MATRIX = ");
	        if(useLFE.booleanValue())
		      writeln("DTSES_LEGACY_DM_MATRIX"); /* legacy embedded downmix matrix */
			else
              writeln("DTSES_LEGACY_DM_MATRIX_NO_LFE");
		  } else if(new Boolean(document.getRootElement().getChild("useLegacyMatrix").getValue()).booleanValue() && !(new Boolean(document.getRootElement().getChild("isDVDSelected").getValue()).booleanValue()) && !(new Boolean(document.getRootElement().getChild("isCDSelected").getValue()).booleanValue())) {
		    // Reaching this point means neither DVD nor CD is selected, so only useLegacyMatrix
		    // decides. It writes the same legacy names as the branch above.
		    write("	DOWNMIX_MATRIX = ");
	        if(useLFE.booleanValue())
		      writeln("DTSES_LEGACY_DM_MATRIX");
			else
              writeln("DTSES_LEGACY_DM_MATRIX_NO_LFE");
		  } else if(useLFE.booleanValue())
		    writeln("	DOWNMIX_MATRIX = six_one_to_five_one");
		  else
            writeln("	DOWNMIX_MATRIX = six_zero_to_five_one");
		} else if(new Boolean(document.getRootElement().getChild("useLegacyMatrix").getValue()).booleanValue() || new Boolean(document.getRootElement().getChild("isDVDSelected").getValue()).booleanValue() || new Boolean(document.getRootElement().getChild("isCDSelected").getValue()).booleanValue()) {
		   // Here use51Downmix is not "true". A legacy matrix is still written if any of
		   // useLegacyMatrix, isDVDSelected or isCDSelected is "true". If none is, the Xch set
		   // gets no DOWNMIX_MATRIX line at all.
		   write("	DOWNMIX_MATRIX = ");
		   if(useLFE.booleanValue())
		     writeln("DTSES_LEGACY_DM_MATRIX"); /* legacy discrete embedded downmix matrix */
		   else
             writeln("DTSES_LEGACY_DM_MATRIX_NO_LFE");
		}
		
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
		// On this path the core set takes bit width and sample rate from InputFilesPanel, and the
		// stereo downmix test uses EncoderInfo.use20Downmix() rather than the document's
		// use20Downmix element.
		writeln("	BITWIDTH = " + InputFilesPanel.getInstance().getCoreBitWidth());
		writeln("	SAMPLERATE = " + InputFilesPanel.getInstance().getCoreSampleRate());
		if(EncoderInfo.use20Downmix()){
		  writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
		}
		writeEndCHSETOBJCore();
		writeBeginCHSETOBJXch();
		writeln("	CHANNEL es DTS_CHCFG_SRRD_CENTER");
		writeln("	BITWIDTH = " + 
			    document.getRootElement().getChild("bitwidth").getValue());
		writeln("	SAMPLERATE = " +
			    document.getRootElement().getChild("samplerate").getValue());
		
		// The Xch matrix follows the same decision tree as the split branch above, with the same
		// outputs for the same flags.
		if(new Boolean(document.getRootElement().
			getChild("use51Downmix").getValue()).booleanValue()){
		  if(new Boolean(document.getRootElement().getChild("isDVDSelected").
		      getValue()).booleanValue() || 
		     new Boolean(document.getRootElement().getChild("isCDSelected").
		      getValue()).booleanValue()){
		    write("	DOWNMIX_MATRIX = ");
	        if(useLFE.booleanValue())
		      writeln("DTSES_LEGACY_DM_MATRIX"); /* legacy embedded downmix matrix */
			else
              writeln("DTSES_LEGACY_DM_MATRIX_NO_LFE");
		  } else if(new Boolean(document.getRootElement().getChild("useLegacyMatrix").getValue()).booleanValue() && !(new Boolean(document.getRootElement().getChild("isDVDSelected").getValue()).booleanValue()) && !(new Boolean(document.getRootElement().getChild("isCDSelected").getValue()).booleanValue())) {
		    write("	DOWNMIX_MATRIX = ");
	        if(useLFE.booleanValue())
		      writeln("DTSES_LEGACY_DM_MATRIX");
			else
              writeln("DTSES_LEGACY_DM_MATRIX_NO_LFE");
		  } else if(useLFE.booleanValue())
		    writeln("	DOWNMIX_MATRIX = six_one_to_five_one");
		  else
            writeln("	DOWNMIX_MATRIX = six_zero_to_five_one");
		} else if(new Boolean(document.getRootElement().getChild("useLegacyMatrix").getValue()).booleanValue() || new Boolean(document.getRootElement().getChild("isDVDSelected").getValue()).booleanValue() || new Boolean(document.getRootElement().getChild("isCDSelected").getValue()).booleanValue()) {
		   write("	DOWNMIX_MATRIX = ");
		   if(useLFE.booleanValue())
		     writeln("DTSES_LEGACY_DM_MATRIX"); /* legacy discrete embedded downmix matrix */
		   else
             writeln("DTSES_LEGACY_DM_MATRIX_NO_LFE");
		}
		
		writeEndCHSETOBJCore();
		buildLossy();
		buildLossless();
		// The package lists core and Xch, matching the two sets written in this branch.
		buildPackageCoreAndXch();
	  }
	  
	  // Program info and closing the writer end both branches the same way.
	  doProgramInfo(document.getRootElement().getChild("programinfo").getValue());

	  closeWriter();
	}
}
