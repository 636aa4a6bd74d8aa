/*
 * Writes a text encoder configuration for a 6.1 matrix layout. Here the surround center channel is
 * part of a core or core2 set, and no Xch set is written. If isPremixed is "true", the whole job
 * is handed to the pre-mixed configurator and this method returns early. Otherwise it opens the
 * writer, emits only the stereo downmix section, and writes either a split core/core2 layout
 * (embedded downmix and lossless both "true") or a single core set. It then writes the lossy,
 * lossless and package sections and the program info, and closes the writer.
 */
package com.soldanor.encoder.config;

import com.soldanor.logging.Log;

import org.jdom.Document;

/**
 * Configurator for 6.1 (Matrix version) channel configuration
 * (L_C_R_Ls_Rs_Cs_ES_Matrix).
 * 
 * 
 */
public class L_C_R_Ls_Rs_Cs_ES_Matrix_Configurator extends ConfigTextFileWriter
		implements DTSConfigurator {

  /* (non-Javadoc)
   * @see com.soldanor.encoder.config.DTSConfigurator#makeConfigFile(org.jdom.Document)
   */
  public void makeConfigFile(Document document) {
	
	// The document is stored before the pre-mixed check. On the pre-mixed path this instance never
	// opens or closes a writer, because the delegate runs its own complete makeConfigFile.
	setDocument(document);
	
	if(new Boolean(document.getRootElement().
	  getChild("isPremixed").getValue()).booleanValue()){
		
	  new L_C_R_Ls_Rs_ES_Matrix_PreMixed_Configurator().makeConfigFile(document);
	  Log.debug(this,
	  	   "pre-mixed is set, using L_C_R_Ls_Rs_ES_Matrix_PreMixed_Configurator");
		
	  return;
	}
	
	assignPrintWriter();
	  
	// Only the stereo downmix handler is called here. There is no 5.1 downmix section, since no
	// Xch set with a 5.1 matrix is produced.
	handleDownmixToStereo();
	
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
	  if(new Boolean(document.getRootElement().
	   	getChild("useLFE").getValue()).booleanValue()){
        writeln("	CHANNEL lfe DTS_CHCFG_LFE_1");
      }
	  // The surround center channel sits in core2 on the split path and in core on the single-set
	  // path. Either way it follows the LFE line.
	  writeln("	CHANNEL es DTS_CHCFG_SRRD_CENTER");
	  writeln("	BITWIDTH = " + 
		document.getRootElement().getChild("bitwidth").getValue());
	  writeln("	SAMPLERATE = " +
		document.getRootElement().getChild("samplerate").getValue());
	  // In the split layout the stereo downmix matrix goes on core2, as in the other configurators.
	  if(new Boolean(document.getRootElement().
		  getChild("use20Downmix").getValue()).booleanValue()){
        writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
	  }
	  writeEndCHSETOBJCore();
		
	  buildLossy();
	  buildLossless();
      // The package names core and core2 only, because this layout writes no Xch set.
      buildPackageCoreAndCore2();
	}
	else{
	
	  writeBeginCHSETOBJCore();
	  writeln("	CHANNEL l DTS_CHCFG_LEFT");
	  writeln("	CHANNEL r DTS_CHCFG_RIGHT");
	  writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
	  writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
	  writeln("	CHANNEL c DTS_CHCFG_CENTER");
	  printIfLFE();
	  writeln("	CHANNEL es DTS_CHCFG_SRRD_CENTER");
	  writeln("	BITWIDTH = " + 
	    document.getRootElement().getChild("bitwidth").getValue());
	  writeln("	SAMPLERATE = " +
	    document.getRootElement().getChild("samplerate").getValue());
	  if(new Boolean(document.getRootElement().
	    	getChild("use20Downmix").getValue()).booleanValue()){
        writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
	  }
	  writeEndCHSETOBJCore();
		
	  buildLossy();
	  buildLossless();
	  // With a single set, the package step is the core-only variant.
	  buildPackageCoreOnly();
	}
	  
    doProgramInfo(document.getRootElement().getChild("programinfo").getValue());
	  
	closeWriter();
  }

}
