package com.soldanor.encoder.autoinsert;

/**
 * <p>
 * Interface for adding an Auto Insert Class, which fills the other channels' inputs from the
 * name of the left (or first) channel's file
 * </p>
 */
public interface AutoInsert {
	
	/**
	 * 
	 * <p>Called to add an Auto Insert for the channel file named fileNamePreKey + key +
	 * fileNamePostKey + "." + extension</p>
	 * @param key - the channel marker found in the file name
	 * @param fileNamePreKey - the path up to the key
	 * @param fileNamePostKey - the rest of the name after the key
	 * @param extension - the file extension, without its dot
	 */
	public void insert(String key, String fileNamePreKey, String fileNamePostKey,String extension);

}
