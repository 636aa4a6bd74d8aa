/*
 * Writes an encoder configuration for a stereo pair with an optional LFE channel. If either useaaf
 * or useBDSecondaryAudioMetaData reads true, it writes a 2.0 mix matrix before the core set and
 * declares it after the lossless section. Either an LBR section or a lossy section is written,
 * never both, followed by a core-only package and the program info.
 */
package com.soldanor.encoder.config;

import com.soldanor.encoder.aafmetadata.AAFMetadata;
import com.soldanor.encoder.settings.Model;

import org.jdom.Document;
import org.jdom.Element;

public class L_R_Configurator extends ConfigTextFileWriter implements DTSConfigurator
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
		
		Element elAAF = root.getChild("useaaf");
		Boolean bAAF = Boolean.valueOf(elAAF.getValue());
		
		Element elBDSA = root.getChild("useBDSecondaryAudioMetaData");
		Boolean bBDSA = Boolean.valueOf(elBDSA.getValue());
		
		if(bAAF || bBDSA)
		{
			// The AAF test short-circuits, so AAFAttenuationKind is read only when useaaf is true,
			// and its text is compared case-insensitively with the enum constant's toString. With
			// only the secondary-audio flag set, the static do20MixMatrix is always the one
			// chosen.
			if( bAAF && root.getChild("AAFAttenuationKind").getValue()
					.equalsIgnoreCase(AAFMetadata.Attenuation.INDEPENDENT.toString()))
				doDynamic20MixMatrix();
			else
				do20MixMatrix();
		}
		
		writeBeginCHSETOBJCore();
			writeln("	CHANNEL l DTS_CHCFG_LEFT");
			writeln("	CHANNEL r DTS_CHCFG_RIGHT");
			printIfLFE();
			Element bitwidth = root.getChild("bitwidth");
			writeln("	BITWIDTH = " + bitwidth.getValue());		
			Element samplerate = root.getChild("samplerate");
			writeln("	SAMPLERATE = " + samplerate.getValue());
		writeEndCHSETOBJCore();
	
		// Boolean.valueOf gives true only for the text "true", ignoring case. LBR is also chosen
		// when Model reports both DECE and express, even if this flag is false.
		Element elIsLBR = root.getChild("isLBRSelected");
		Boolean bIsLBR = Boolean.valueOf(elIsLBR.getValue());
		
		//if the LBR option is selected, or DECE express mode is active, put in lbrWithData
		if(bIsLBR || (Model.isDECE() && Model.isExpress()))
		{
			buildLBRWithData();
		}
		else
		{
			buildLossy();
		}
		
		
		buildLossless();
		
		if(bBDSA || bAAF)
		{
			// Runs under the same condition as the matrix choice above, so a mix matrix is
			// declared only when one was written.
			doDeclareMixMatrix();
		}
		
		buildPackageCoreOnly();
        
	    //build programinfo
		Element progval = root.getChild("programinfo");
		String programinfo = progval.getValue();
	    doProgramInfo(programinfo);
	    

	    //close the file
	    closeWriter(); 
	}
}
