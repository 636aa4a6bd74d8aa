/*
 * Writes an encoder configuration for l, r, c, an optional LFE channel and a single surround
 * channel es, which it labels as surround center. After the LoRo downmix handling, all channels go
 * into one core set, followed by lossy and lossless sections, a core-only package and the program
 * info, and then the writer is closed.
 */
package com.soldanor.encoder.config;

import org.jdom.Document;
import org.jdom.Element;

public class L_C_R_S_Configurator extends ConfigTextFileWriter implements DTSConfigurator
{
	/**
     * sets up and creates the configuration file
     */
	public void makeConfigFile(Document doc)
	{
		setDocument(doc);
		assignPrintWriter();
		
		Element root = doc.getRootElement();
		
		manageLoRoDmix(doc);
	
		writeBeginCHSETOBJCore();
			writeln("	CHANNEL l DTS_CHCFG_LEFT");
			writeln("	CHANNEL r DTS_CHCFG_RIGHT");
			writeln("	CHANNEL c DTS_CHCFG_CENTER");
			printIfLFE();
			// es is written after printIfLFE, so any LFE line comes between the center and the
			// surround channel.
			writeln("	CHANNEL es DTS_CHCFG_SRRD_CENTER");	
			Element bitwidth = root.getChild("bitwidth");
			writeln("	BITWIDTH = " + bitwidth.getValue());		
			Element samplerate = root.getChild("samplerate");
			writeln("	SAMPLERATE = " + samplerate.getValue());
		writeEndCHSETOBJCore();

		buildLossy();
		buildLossless();
		buildPackageCoreOnly();
        
	    //build programinfo
		Element progval = root.getChild("programinfo");
		String programinfo = progval.getValue();
	    doProgramInfo(programinfo);
	    

	    //close the file
	    closeWriter(); 
	}
}
