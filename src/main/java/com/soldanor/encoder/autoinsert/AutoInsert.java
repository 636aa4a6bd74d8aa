package com.soldanor.encoder.autoinsert;

/**
 * <p>
 * Interface for adding an Auto Insert Class for a given base file name (output file)
 * </p>
 */
public interface AutoInsert {
	
	/**
	 * 
	 * <p>Called to add an Auto Insert for a given base file name</p>
	 * @param baseFileName - base file name used in encoding
	 * @param elementsPath - path to file containing Auto Insert elements
	 * @param xmlFilePath - path to File containing xml other meta data
	 * @param iDirectoryPath - directory location to be processed.
	 */
	public void insert(String baseFileName, String elementsPath, String xmlFilePath,String iDirectoryPath);

}
