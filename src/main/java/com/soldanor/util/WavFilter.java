package com.soldanor.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter showing folders and .wav files (any case).
 */
public class WavFilter extends FileFilter
{
	public boolean accept(File f)
	{
		// Folders pass so the chooser can still open them and navigate.
		return f.isDirectory() || f.getName().toLowerCase().endsWith(".wav");
	}

	public String getDescription()
	{
		return "WAV Files (*.wav)";
	}
}
