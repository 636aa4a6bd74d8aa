/*
 * Writes an encoder configuration text file for seven channels, in which sl and sr are labelled
 * side surround and es and esb rear surround. It first runs the stereo and 5.1 downmix handlers.
 * Then, if isEmbeddedDownmix and isLosslessSelected are both true, it splits the main channels
 * into a core set holding l and r and a core2 set holding the rest, packaging three sets;
 * otherwise all five share one core set and two sets are packaged. Both paths add an Xch set for
 * es and esb, lossy and lossless sections, the program info and the writer close.
 */
package com.soldanor.encoder.config;

import org.jdom.Document;
import org.jdom.Element;

public class L_C_R_Lss_Rss_Lsr_Rsr_Configurator extends ConfigTextFileWriter implements DTSConfigurator
{
	/**
     * sets up and creates the configuration file
     */
	public void makeConfigFile(Document doc)
	{
		// All writes below depend on these two calls having run first, and closeWriter stays the
		// final call.
		setDocument(doc);
		assignPrintWriter();
		
		Element root = doc.getRootElement();
		
		// Both downmix handlers run before any channel set, so their output always comes first in
		// the file.
		handleDownmixToStereo();
		handleDownmixTo51();
		
		//if this option is checked, create two core files as well as lossless files
		if(	new Boolean(root.getChild("isEmbeddedDownmix").getValue()) &&
			new Boolean(root.getChild("isLosslessSelected").getValue())
		  )
		{
			// Embedded-downmix case: the core set carries l and r only, and sl, sr, c and LFE go
			// to core2.
			Element bitwidth;
			writeBeginCHSETOBJCore();
			writeln("	CHANNEL l DTS_CHCFG_LEFT");
			writeln("	CHANNEL r DTS_CHCFG_RIGHT");
			bitwidth = root.getChild("bitwidth");
			writeln("	BITWIDTH = " + bitwidth.getValue());		
			Element samplerate = root.getChild("samplerate");
			writeln("	SAMPLERATE = " + samplerate.getValue());
			writeEndCHSETOBJCore();
				
			
			
			writeNEWLINE();
				
			writeBeginCHSETOBJCore2();
				writeln("	CHANNEL sl DTS_CHCFG_SIDE_SRRD_LEFT");
				writeln("	CHANNEL sr DTS_CHCFG_SIDE_SRRD_RIGHT");
				writeln("	CHANNEL c DTS_CHCFG_CENTER");
				printIfLFE();
				bitwidth = root.getChild("bitwidth");
				writeln("	BITWIDTH = " + bitwidth.getValue());		
				samplerate = root.getChild("samplerate");
				writeln("	SAMPLERATE = " + samplerate.getValue());
				// Reads only the text "true", ignoring case, as enabling the stereo downmix
				// reference. A missing use20Downmix element throws a NullPointerException.
				if(	new Boolean(root.getChild("use20Downmix").getValue()) )
				{
					writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
				}
			writeEndCHSETOBJCore();

				
			
			writeNEWLINE();
				
			writeBeginCHSETOBJXch();
				// Unlike the wide layout, es and esb are declared here as the rear surround pair.
				writeln("	CHANNEL es DTS_CHCFG_REAR_SRRD_LEFT");
				writeln("	CHANNEL esb DTS_CHCFG_REAR_SRRD_RIGHT");
				bitwidth = root.getChild("bitwidth");
				writeln("	BITWIDTH = " + bitwidth.getValue());		
				samplerate = root.getChild("samplerate");
				writeln("	SAMPLERATE = " + samplerate.getValue());
				Element elLFE = root.getChild("useLFE");
				Boolean bLFE = new Boolean(elLFE.getValue());

				//the downmix matrix depends on whether LFE is used
				if(bLFE)
				{
					writeln("	DOWNMIX_MATRIX = seven_one_to_five_one");
				}
				else
				{
					writeln("	DOWNMIX_MATRIX = seven_zero_to_five_one");
				}
			writeEndCHSETOBJCore();


			buildLossy();
			buildLossless();
			
			
			// Three sets are packaged because this branch wrote core, core2 and Xch.
			buildPackageCoreAndCore2AndXch();
		}
		else
		{
			Element bitwidth;
			writeBeginCHSETOBJCore();
				writeln("	CHANNEL l DTS_CHCFG_LEFT");
				writeln("	CHANNEL r DTS_CHCFG_RIGHT");
				writeln("	CHANNEL sl DTS_CHCFG_SIDE_SRRD_LEFT");
				writeln("	CHANNEL sr DTS_CHCFG_SIDE_SRRD_RIGHT");
				writeln("	CHANNEL c DTS_CHCFG_CENTER");
					printIfLFE();
				
				bitwidth = root.getChild("bitwidth");
				writeln("	BITWIDTH = " + bitwidth.getValue());		
				Element samplerate = root.getChild("samplerate");
				writeln("	SAMPLERATE = " + samplerate.getValue());
				if(	new Boolean(root.getChild("use20Downmix").getValue()) )
				{
					writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
				}			
			writeEndCHSETOBJCore();
				
			writeNEWLINE();
				
			writeBeginCHSETOBJXch();
				writeln("	CHANNEL es DTS_CHCFG_REAR_SRRD_LEFT");
				writeln("	CHANNEL esb DTS_CHCFG_REAR_SRRD_RIGHT");
				bitwidth = root.getChild("bitwidth");
				writeln("	BITWIDTH = " + bitwidth.getValue());		
				samplerate = root.getChild("samplerate");
				writeln("	SAMPLERATE = " + samplerate.getValue());
				Element elLFE = root.getChild("useLFE");
				Boolean bLFE = new Boolean(elLFE.getValue());

				//the downmix matrix depends on whether LFE is used
				if(bLFE)
				{
					writeln("	DOWNMIX_MATRIX = seven_one_to_five_one");
				}
				else
				{
					writeln("	DOWNMIX_MATRIX = seven_zero_to_five_one");
				}
			writeEndCHSETOBJCore();

			buildLossy();
			buildLossless();
			
			// Only core and Xch exist in this branch, so the two-set package is used.
			buildPackageCoreAndXch();
		}
	    
        
	    //build programinfo
		Element progval = root.getChild("programinfo");
		String programinfo = progval.getValue();
	    // Program info comes after the package on both paths.
	    doProgramInfo(programinfo);
	    

	    //close the file
	    closeWriter(); 
	}
}
