package com.soldanor.encoder.config;

import org.jdom.Document;

/**
 * The configuration file is used by the encoder's media cloner to determine what
 * form to take when accumulating the output Elementary Streams.
 * 
 */
public interface DTSConfigurator {

	/**
	 * Used to create configuration text file for the intended destination encoded format.
	 * @param project - Document of Model data
	 */
	public void makeConfigFile(Document project);
}
