/*
 * Writes an encoder configuration text file for a seven-channel layout in which es and esb are
 * declared as left and right wide channels, choosing the sections from flags in the JDOM document.
 * When usewideremapping is true, it writes two downmix matrices and six remap matrices, a core
 * channel set and an Xch set, lossy and lossless sections, a REMAPSPEAKER list and a core-plus-Xch
 * package. Otherwise it runs the stereo and 5.1 downmix handlers and then splits the channels into
 * core sets differently depending on two flags. Every path then writes the program info and closes
 * the writer.
 */
package com.soldanor.encoder.config;

import org.jdom.Document;
import org.jdom.Element;

public class L_C_R_Ls_Rs_Lw_Rw_Configurator extends ConfigTextFileWriter implements DTSConfigurator
{
	/**
     * sets up and creates the configuration file
     */
	public void makeConfigFile(Document doc)
	{
		// These two calls come before every write below, and closeWriter is the last call of the
		// method, so new output must go between them.
		setDocument(doc);
		assignPrintWriter();
		
		Element root = doc.getRootElement();
		Element elWideMix = root.getChild("usewideremapping");
		// new Boolean(String) is true only for the text "true", ignoring case, and false for
		// anything else. JDOM's getChild returns null when the element is missing, so a document
		// without usewideremapping throws a NullPointerException here, as do the other getChild
		// reads below.
		Boolean bWideMix = new Boolean (elWideMix.getValue());
		
		if(bWideMix)
		{
			Element bitwidth;

			
			//create matrix's		
			writeln("");
			// The DOWNMIX_MATRIX lines and the REMAPSPEAKER list below repeat these matrix names,
			// so renaming a matrix here means renaming it there too.
			writeln("BEGIN MATRIX seven_one_to_five_one");
			writeln("	INPUT			es	esb");							
			writeln("	r=		0.0	INF	INF");
			writeln("	l=		0.0	INF	INF");
			writeln("	sr=		0.0	INF	INF");
			writeln("	sl=		0.0	INF	INF");
			writeln("	lfe=		0.0	INF	INF");
			writeln("	c=		0.0	INF	INF");
			//end create seven_one_to_five_one
			writeln("END MATRIX");
			writeln("");
			writeln("");
			
			// Has the same rows as seven_one_to_five_one but no lfe row, and is the one chosen
			// when useLFE does not read true.
			writeln("BEGIN MATRIX seven_zero_to_five_one");
			writeln("	INPUT			es	esb");							
			writeln("	r=		0.0	INF	INF");
			writeln("	l=		0.0	INF	INF");
			writeln("	sr=		0.0	INF	INF");
			writeln("	sl=		0.0	INF	INF");
			writeln("	c=		0.0	INF	INF");
			//end create seven_zero_to_five_one
			writeln("END MATRIX");
			writeln("");
			writeln("");
			
			// Columns follow the INPUT order l c r lfe es sl sr esb. Each row has 0.0 in exactly
			// one column and INF in the rest, so each output takes a single input; for example
			// DTS_CHCFG_SIDE_SRRD_LEFT takes es (fifth column) and DTS_CHCFG_SIDE_SRRD_RIGHT takes
			// esb.
			writeln("BEGIN MATRIX remap_to_7_1_Sides");
			writeln("	INPUT					l	c	r	lfe	es	sl	sr	esb");							
			writeln("	DTS_CHCFG_LEFT=			0.0	INF	INF	INF	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_CENTER=			INF	0.0	INF	INF	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_RIGHT=			INF	INF	0.0	INF	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_LFE_1=			INF	INF	INF	0.0	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_SIDE_SRRD_LEFT=	INF	INF	INF	INF	0.0	INF	INF	INF");
			writeln("	DTS_CHCFG_REAR_SRRD_LEFT=	INF	INF	INF	INF	INF	0.0	INF	INF");
			writeln("	DTS_CHCFG_REAR_SRRD_RIGHT=	INF	INF	INF	INF	INF	INF	0.0	INF");
			writeln("	DTS_CHCFG_SIDE_SRRD_RIGHT=	INF	INF	INF	INF	INF	INF	INF	0.0");
			writeln("END MATRIX");
			writeln("");
			writeln("");
			
			// Keeps the one-input-per-row pattern of remap_to_7_1_Sides, but the es and esb rows
			// go to the high side outputs with 9.0 in place of 0.0.
			writeln("BEGIN MATRIX remap_to_7_1_HighSides");
			writeln("	INPUT					l	c	r	lfe	es	sl	sr	esb");							
			writeln("	DTS_CHCFG_LEFT=			0.0	INF	INF	INF	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_CENTER=			INF	0.0	INF	INF	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_RIGHT=			INF	INF	0.0	INF	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_LFE_1=			INF	INF	INF	0.0	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_HIGH_SIDE_LEFT=	INF	INF	INF	INF	9.0	INF	INF	INF");
			writeln("	DTS_CHCFG_SRRD_LEFT=		INF	INF	INF	INF	INF	0.0	INF	INF");
			writeln("	DTS_CHCFG_SRRD_RIGHT=		INF	INF	INF	INF	INF	INF	0.0	INF");
			writeln("	DTS_CHCFG_HIGH_SIDE_RIGHT=	INF	INF	INF	INF	INF	INF	INF	9.0");
			writeln("END MATRIX");
			writeln("");
			writeln("");
			
			
			writeln("BEGIN MATRIX remap_to_7_1_HighFronts");
			writeln("	INPUT					l	c	r	lfe	es	sl	sr	esb");							
			writeln("	DTS_CHCFG_LEFT=			0.0	INF	INF	INF	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_CENTER=			INF	0.0	INF	INF	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_RIGHT=			INF	INF	0.0	INF	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_LFE_1=			INF	INF	INF	0.0	INF	INF	INF	INF");
			// The wide channels go to the high front speakers at 9.0, as to the high sides above.
			writeln("	DTS_CHCFG_HIGH_LEFT=		INF	INF	INF	INF	9.0	INF	INF	INF");
			writeln("	DTS_CHCFG_SRRD_LEFT=		INF	INF	INF	INF	INF	0.0	INF	INF");
			writeln("	DTS_CHCFG_SRRD_RIGHT=		INF	INF	INF	INF	INF	INF	0.0	INF");
			writeln("	DTS_CHCFG_HIGH_RIGHT=		INF	INF	INF	INF	INF	INF	INF	9.0");
			writeln("END MATRIX");
			writeln("");
			writeln("");
			
			
			
			// Here es and esb feed two outputs each. es has 9.0 in DTS_CHCFG_LEFT and 6.0 in
			// DTS_CHCFG_SRRD_LEFT, and sl has 3.0 in both DTS_CHCFG_REAR_SRRD_LEFT and
			// DTS_CHCFG_SRRD_LEFT; the right side mirrors this with esb and sr.
			writeln("BEGIN MATRIX remap_to_7_1_RearSrrd");
			writeln("	INPUT					l	c	r	lfe	es	sl	sr	esb");							
			writeln("	DTS_CHCFG_LEFT=			0.0	INF	INF	INF	9.0	INF	INF	INF");
			writeln("	DTS_CHCFG_CENTER=			INF	0.0	INF	INF	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_RIGHT=			INF	INF	0.0	INF	INF	INF	INF	9.0");
			writeln("	DTS_CHCFG_LFE_1=			INF	INF	INF	0.0	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_REAR_SRRD_LEFT=	INF	INF	INF	INF	INF	3.0	INF	INF");
			writeln("	DTS_CHCFG_SRRD_LEFT=		INF	INF	INF	INF	6.0	3.0	INF	INF");
			writeln("	DTS_CHCFG_SRRD_RIGHT=		INF	INF	INF	INF	INF	INF	3.0	6.0");
			writeln("	DTS_CHCFG_REAR_SRRD_RIGHT=	INF	INF	INF	INF	INF	INF	3.0	INF");
			writeln("END MATRIX");
			writeln("");
			writeln("");
			
			// DTS_CHCFG_SRRD_CENTER draws on both sl and sr at 12.0 each, while es is split
			// between DTS_CHCFG_LEFT (9.0) and DTS_CHCFG_SRRD_LEFT (6.0), mirrored for esb. The
			// DTS_CHCFG_HIGH_CENTER row is all INF, so no input is given to it.
			writeln("BEGIN MATRIX remap_to_7_1_CsCh");
			writeln("	INPUT					l	c	r	lfe	es	sl	sr	esb");							
			writeln("	DTS_CHCFG_LEFT=			0.0	INF	INF	INF	9.0	INF	INF	INF");
			writeln("	DTS_CHCFG_CENTER=			INF	0.0	INF	INF	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_RIGHT=			INF	INF	0.0	INF	INF	INF	INF	9.0");
			writeln("	DTS_CHCFG_LFE_1=			INF	INF	INF	0.0	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_SRRD_CENTER=		INF	INF	INF	INF	INF	12.0	12.0	INF");
			writeln("	DTS_CHCFG_SRRD_LEFT=		INF	INF	INF	INF	6.0	0.0	INF	INF");
			writeln("	DTS_CHCFG_SRRD_RIGHT=		INF	INF	INF	INF	INF	INF	0.0	6.0");
			writeln("	DTS_CHCFG_HIGH_CENTER=		INF	INF	INF	INF	INF	INF	INF	INF");
			writeln("END MATRIX");
			writeln("");
			writeln("");
			
			// Identical to remap_to_7_1_CsCh except for the name of the last, all-INF row.
			writeln("BEGIN MATRIX remap_to_7_1_CsOh");
			writeln("	INPUT					l	c	r	lfe	es	sl	sr	esb");							
			writeln("	DTS_CHCFG_LEFT=			0.0	INF	INF	INF	9.0	INF	INF	INF");
			writeln("	DTS_CHCFG_CENTER=			INF	0.0	INF	INF	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_RIGHT=			INF	INF	0.0	INF	INF	INF	INF	9.0");
			writeln("	DTS_CHCFG_LFE_1=			INF	INF	INF	0.0	INF	INF	INF	INF");
			writeln("	DTS_CHCFG_SRRD_CENTER=		INF	INF	INF	INF	INF	12.0	12.0	INF");
			writeln("	DTS_CHCFG_SRRD_LEFT=		INF	INF	INF	INF	6.0	0.0	INF	INF");
			writeln("	DTS_CHCFG_SRRD_RIGHT=		INF	INF	INF	INF	INF	INF	0.0	6.0");
			writeln("	DTS_CHCFG_TOP_CENTER_SRRD=	INF	INF	INF	INF	INF	INF	INF	INF");
			writeln("END MATRIX");
			writeln("");
	
			// The core set carries the five main channels plus whatever printIfLFE adds; es and
			// esb go only into the Xch set below.
			writeBeginCHSETOBJCore();
				writeln("	CHANNEL l DTS_CHCFG_LEFT");
				writeln("	CHANNEL r DTS_CHCFG_RIGHT");
				writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
				writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
				writeln("	CHANNEL c DTS_CHCFG_CENTER");
					printIfLFE();
				
				// bitwidth and samplerate are copied as raw text without any check. The same two
				// values are written into every channel set, so the sets always agree.
				bitwidth = root.getChild("bitwidth");
				writeln("	BITWIDTH = " + bitwidth.getValue());		
				Element samplerate = root.getChild("samplerate");
				writeln("	SAMPLERATE = " + samplerate.getValue());
			writeEndCHSETOBJCore();
				
			writeNEWLINE();
				
			writeBeginCHSETOBJXch();
				// In this branch es and esb are declared as the wide pair, which matches the es
				// and esb columns of the remap matrices above.
				writeln("	CHANNEL es DTS_CHCFG_LEFT_WIDE");
				writeln("	CHANNEL esb DTS_CHCFG_RIGHT_WIDE");
				bitwidth = root.getChild("bitwidth");
				writeln("	BITWIDTH = " + bitwidth.getValue());		
				samplerate = root.getChild("samplerate");
				writeln("	SAMPLERATE = " + samplerate.getValue());
				Element elLFE = root.getChild("useLFE");
				// Parsed in the same way as usewideremapping, so any text other than "true"
				// selects seven_zero_to_five_one.
				Boolean bLFE = new Boolean(elLFE.getValue());

				//the downmix matrix depends on whether LFE is used
				if(bLFE)
				{
					writeln("	DOWNMIX_MATRIX = seven_one_to_five_one");
				}
				else
				{
					// This names seven_zero_to_five_one, the matrix written above.
					writeln("	DOWNMIX_MATRIX = seven_zero_to_five_one");
				}
			writeEndCHSETOBJCore();


			// In all three branches the lossy and lossless sections follow the channel sets and
			// come before the package.
			buildLossy();
			buildLossless();

			
			
			
			writeNEWLINE();
			
			// Add Map speaker section
				writeln("BEGIN REMAPSPEAKER");
					// Lists, by name, each of the six remap matrices written at the top of this
					// branch.
					writeln("	remap_to_7_1_Sides");
					writeln("	remap_to_7_1_HighSides");
					writeln("	remap_to_7_1_HighFronts");
					writeln("	remap_to_7_1_RearSrrd");
					writeln("	remap_to_7_1_CsCh");
					writeln("	remap_to_7_1_CsOh");
				writeln("END REMAPSPEAKER");
						
				
				writeNEWLINE();
			
			// The package names core and Xch, matching the only two channel sets that this branch
			// writes.
			buildPackageCoreAndXch();
		}
		else
		{
			// The non-wide path writes no matrices here. Both downmix handlers run before the
			// channel sets, whatever the flags below hold.
			handleDownmixToStereo();
			handleDownmixTo51();
			
			//if this option is checked, create two core files as well as lossless files
			if(	new Boolean(root.getChild("isEmbeddedDownmix").getValue()) &&
				new Boolean(root.getChild("isLosslessSelected").getValue())
			  )
			{
				// Reached only when isEmbeddedDownmix and isLosslessSelected both read true. In
				// that case the first core set holds l and r only, and the remaining main channels
				// move into core2.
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
					
				// Core2 takes sl, sr, c and the optional LFE channel, so these five channels end
				// up split across two sets rather than one.
				writeBeginCHSETOBJCore2();
					writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
					writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
					writeln("	CHANNEL c DTS_CHCFG_CENTER");
					printIfLFE();
					bitwidth = root.getChild("bitwidth");
					writeln("	BITWIDTH = " + bitwidth.getValue());		
					samplerate = root.getChild("samplerate");
					writeln("	SAMPLERATE = " + samplerate.getValue());
					if(	new Boolean(root.getChild("use20Downmix").getValue()) )
					{
						// Refers by name to a matrix called dmx_to_stereo, which this method does
						// not itself write.
						writeln("	DOWNMIX_MATRIX = dmx_to_stereo");
					}
				writeEndCHSETOBJCore();

					
				
				writeNEWLINE();
					
				writeBeginCHSETOBJXch();
					writeln("	CHANNEL es DTS_CHCFG_LEFT_WIDE");
					writeln("	CHANNEL esb DTS_CHCFG_RIGHT_WIDE");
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
				
				
				// The three-set package matches the core, core2 and Xch sets written in this
				// branch.
				buildPackageCoreAndCore2AndXch();
			}
			else
			{
				Element bitwidth;
				// Used when the two flags are not both true: all five main channels share one core
				// set, as in the wide branch, with an optional stereo downmix reference added.
				writeBeginCHSETOBJCore();
					writeln("	CHANNEL l DTS_CHCFG_LEFT");
					writeln("	CHANNEL r DTS_CHCFG_RIGHT");
					writeln("	CHANNEL sl DTS_CHCFG_SRRD_LEFT");
					writeln("	CHANNEL sr DTS_CHCFG_SRRD_RIGHT");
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
					writeln("	CHANNEL es DTS_CHCFG_LEFT_WIDE");
					writeln("	CHANNEL esb DTS_CHCFG_RIGHT_WIDE");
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
				
				
				buildPackageCoreAndXch();
			}
			
		}
		

        
	    //build programinfo
		Element progval = root.getChild("programinfo");
		// The program info text is passed on unchanged and comes after the package in every
		// branch.
		String programinfo = progval.getValue();
	    doProgramInfo(programinfo);
	    

	    //close the file
	    closeWriter(); 
	}
}
