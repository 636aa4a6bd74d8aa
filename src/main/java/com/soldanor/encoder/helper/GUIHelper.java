/*
 * Resolves image files in the images folder under the JVM working directory and wraps them as
 * Swing icons.
 */
package com.soldanor.encoder.helper;

import java.io.File;

import javax.swing.ImageIcon;

public class GUIHelper {

	public static ImageIcon getImageIconFromImageName(String name) {
		return new ImageIcon(getImagePath(name));
	}

	public static String getImagePath(String fileName) {
		return System.getProperty("user.dir")
			+ File.separator
			+ "images" + File.separator
			+ fileName;
	}	
}
