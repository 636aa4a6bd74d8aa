package com.soldanor.util;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Modal file or folder chooser used for every open and save dialog of the client.
 */
public final class GeneralizedFileSelector
{
	public enum Operation { LOAD, SAVE }

	public enum Operand { FILES, DIRECTORIES }

	private GeneralizedFileSelector()
	{
	}

	/**
	 * Shows the dialog and returns the chosen file or folder, or null when the user cancels.
	 *
	 * @param startPath a folder to open in, or a file path to open in its folder with the name
	 *                  preselected; may be null
	 * @param extension one extension or a ", "-separated list (e.g. "wav, aif, aiff", "dtshd_log.txt"),
	 *                  matched at the end of the name ignoring case; null for no filter
	 * @param description the filter's description
	 */
	public static File fileSelector(Operation operation, Operand operand, Component parent,
			String title, String startPath, String extension, String description)
	{
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle(title);
		if (operand == Operand.DIRECTORIES)
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		else
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		if (startPath != null)
		{
			File start = new File(startPath);
			if (start.isDirectory())
				chooser.setCurrentDirectory(start);
			else if (operand == Operand.FILES)
				chooser.setSelectedFile(start);
			else if (start.getParentFile() != null)
				chooser.setCurrentDirectory(start.getParentFile());
		}

		// The filter applies only when choosing files; folders need none.
		if (extension != null && operand == Operand.FILES)
			chooser.setFileFilter(new ExtensionFilter(extension, description));

		int result;
		if (operation == Operation.SAVE)
			result = chooser.showSaveDialog(parent);
		else
			result = chooser.showOpenDialog(parent);

		// Cancel, closing the dialog and a dialog error all give null.
		return (result == JFileChooser.APPROVE_OPTION) ? chooser.getSelectedFile() : null;
	}

	private static final class ExtensionFilter extends FileFilter
	{
		private final String[] suffixes;
		private final String description;

		ExtensionFilter(String extensions, String description)
		{
			// "wav, aif, aiff" gives ".wav", ".aif" and ".aiff". "dtshd_log.txt" gives
			// ".dtshd_log.txt".
			String[] exts = extensions.split(",");
			suffixes = new String[exts.length];
			for (int i = 0; i < exts.length; i++)
			{
				// Both the suffix and the name are lower-cased, so the match ignores case.
				suffixes[i] = "." + exts[i].trim().toLowerCase();
			}
			this.description = (description != null) ? description : extensions;
		}

		public boolean accept(File f)
		{
			// Folders always pass so the user can move through them.
			if (f.isDirectory())
				return true;
			String name = f.getName().toLowerCase();
			for (String suffix : suffixes)
			{
				if (name.endsWith(suffix))
					return true;
			}
			return false;
		}

		public String getDescription()
		{
			return description;
		}
	}
}
