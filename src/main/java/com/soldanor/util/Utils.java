package com.soldanor.util;

import com.soldanor.logging.Log;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Static helpers shared across the client: OS checks, properties files, images, sizes, dialogs,
 * file names and external commands. No method throws a checked exception.
 */
public final class Utils
{
	/**
	 * Read and lower-cased once when the class loads. The checks compare prefixes, so "Windows 10"
	 * becomes "windows 10" and matches isOSWindows.
	 */
	private static final String OS_NAME = System.getProperty("os.name").toLowerCase();

	/** Title of the message dialogs. */
	private static final String DIALOG_TITLE = "Encoder";

	/** The user guide: the project's README.md in the working folder. */
	private static final String USER_GUIDE = "README.md";

	private Utils()
	{
	}

	public static boolean isOSMac()
	{
		return OS_NAME.startsWith("mac os x");
	}

	public static boolean isOSWindows()
	{
		return OS_NAME.startsWith("windows");
	}

	/**
	 * Loads a properties file. Returns null when the file is missing or unreadable.
	 */
	public static Properties loadPropertiesFromFilename(String filename)
	{
		if (filename == null)
			return null;
		// The stream is closed on every path. Any exception, including a malformed escape in the
		// file, gives null rather than an empty set.
		try (InputStream in = new FileInputStream(filename))
		{
			Properties props = new Properties();
			props.load(in);
			return props;
		}
		catch (Exception e)
		{
			Log.debug("Utils", "Could not load properties " + filename + ": " + e);
			return null;
		}
	}

	/**
	 * Writes (overwrites) a properties file. Returns false when it could not be written.
	 */
	public static boolean storePropertiesToFilename(Properties props, String filename)
	{
		// The whole file is replaced. With a null comment, only the date line that
		// Properties.store writes comes before the entries.
		try (OutputStream out = new FileOutputStream(filename))
		{
			props.store(out, null);
			return true;
		}
		catch (Exception e)
		{
			Log.error("Utils", "Could not store properties " + filename, e);
			return false;
		}
	}

	/**
	 * Splits a delimited list; each item is trimmed, and spaces inside an item are kept.
	 */
	public static String[] getStringArrayForDelimitedList(String list, String delimiter)
	{
		// The delimiter is quoted so it matches literally: "|" or "." would otherwise be regex.
		// Trailing empty items are dropped, so "a, b,," gives [a, b], while "" gives one empty
		// item. A null list throws.
		String[] items = list.split(java.util.regex.Pattern.quote(delimiter));
		for (int i = 0; i < items.length; i++)
		{
			items[i] = items[i].trim();
		}
		return items;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void reloadComboBoxList(JComboBox box, String[] items)
	{
		// An empty array leaves the box empty. With the default model, the first item added
		// becomes the selection.
		box.removeAllItems();
		for (String item : items)
		{
			box.addItem(item);
		}
	}

	public static void setJComponentMaximumSize(JComponent c, int width, int height)
	{
		c.setMaximumSize(new Dimension(width, height));
	}

	public static void setJComponentMinimumSize(JComponent c, int width, int height)
	{
		c.setMinimumSize(new Dimension(width, height));
	}

	public static void setJComponentPreferredSize(JComponent c, int width, int height)
	{
		c.setPreferredSize(new Dimension(width, height));
	}

	/**
	 * Loads an image file completely. Returns null when it cannot be loaded.
	 */
	public static Image loadImage(String filename, Component observer)
	{
		try
		{
			// createImage loads asynchronously. Waiting on the tracker makes the size known on
			// return, which paintJComponent needs. An interrupt while waiting also gives null.
			Image image = Toolkit.getDefaultToolkit().createImage(filename);
			MediaTracker tracker = new MediaTracker(observer);
			tracker.addImage(image, 0);
			tracker.waitForID(0);
			if (tracker.isErrorID(0))
			{
				Log.error("Utils", "Could not load image " + filename);
				return null;
			}
			return image;
		}
		catch (Exception e)
		{
			Log.error("Utils", "Could not load image " + filename, e);
			return null;
		}
	}

	/**
	 * Paints the image as the background of the component, tiled from the top left corner.
	 */
	public static void paintJComponent(Component c, Graphics g, Image image)
	{
		int w = image.getWidth(c);
		int h = image.getHeight(c);
		// The size is -1 while still unknown and 0 for an empty image. Returning here also keeps
		// the loops below from never advancing.
		if (w <= 0 || h <= 0)
			return;
		// Tiles run past the right and bottom edges and are clipped there: a 100 px wide image on
		// a 250 px component is drawn at x = 0, 100 and 200.
		for (int y = 0; y < c.getHeight(); y += h)
		{
			for (int x = 0; x < c.getWidth(); x += w)
			{
				g.drawImage(image, x, y, c);
			}
		}
	}

	public static void setLocationInMiddleOfScreen(Component c)
	{
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = c.getSize();
		// Clamped to 0 so a component larger than the screen keeps its top left corner on screen.
		// A 800 px wide window on a 1920 px screen gets x = 560.
		c.setLocation(Math.max(0, (screen.width - size.width) / 2),
				Math.max(0, (screen.height - size.height) / 2));
	}

	public static void popupSpecificErrorMessage(Component parent, String message)
	{
		JOptionPane.showMessageDialog(parent, message, DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
	}

	public static void popupInformationalMessage(Component parent, String message)
	{
		JOptionPane.showMessageDialog(parent, message, DIALOG_TITLE, JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Text after the last '.' of the file name, as written (no dot, case kept); "" when there is
	 * none.
	 */
	public static String getExtension(File f)
	{
		String name = f.getName();
		int dot = name.lastIndexOf('.');
		// "a.tar.gz" gives "gz", ".profile" gives "profile" and "notes" gives "".
		return (dot < 0) ? "" : name.substring(dot + 1);
	}

	/**
	 * The file name of a path or name, without its directory and without its last extension.
	 */
	public static String getFilenameWithoutExtension(String filename)
	{
		String name = new File(filename).getName();
		int dot = name.lastIndexOf('.');
		// "dir/a.tar.gz" gives "a.tar", and ".profile" gives "".
		return (dot < 0) ? name : name.substring(0, dot);
	}

	public static boolean doesFileExist(String filename)
	{
		return new File(filename).exists();
	}

	/**
	 * An existing file whose extension is wav, aif or aiff, in any case.
	 */
	public static boolean isValidAudioFile(String filename)
	{
		if (filename == null)
			return false;
		File f = new File(filename);
		// isFile is false for missing paths and for folders named like audio files.
		if (!f.isFile())
			return false;
		String ext = getExtension(f).toLowerCase();
		return ext.equals("wav") || ext.equals("aif") || ext.equals("aiff");
	}

	/**
	 * Deletes a directory and everything below it.
	 */
	public static boolean removeDirectory(String path)
	{
		return delete(new File(path));
	}

	private static boolean delete(File f)
	{
		// listFiles returns null for a plain file or an unreadable folder, so those go straight to
		// delete. A child that cannot be deleted is passed over, and the folder's own delete then
		// returns false.
		File[] children = f.listFiles();
		if (children != null)
		{
			for (File child : children)
			{
				delete(child);
			}
		}
		return f.delete();
	}

	public static String replaceStringDelimiters(String s, String from, String to)
	{
		return s.replace(from, to);
	}

	/**
	 * Starts a command through the shell in the working folder, without waiting for it. "bash -c"
	 * is used elsewhere than Windows, since callers pass shell builtins such as "source".
	 */
	public static void runCommand(String command)
	{
		try
		{
			ProcessBuilder pb;
			// The whole command is one argument to cmd /c or bash -c, so any quoting inside it is
			// handled by that shell.
			if (isOSWindows())
				pb = new ProcessBuilder("cmd", "/c", command);
			else
				pb = new ProcessBuilder("bash", "-c", command);
			// The child shares this process's standard streams. start returns at once, and the
			// exit code is never read.
			pb.inheritIO();
			pb.start();
			Log.debug("Utils", "Started command: " + command);
		}
		catch (Exception e)
		{
			Log.error("Utils", "Could not run command: " + command, e);
		}
	}

	/**
	 * Opens the user guide (README.md in the working folder) with the desktop's application, or
	 * shows its text in a dialog when that is not possible.
	 */
	public static void launchUserGuide()
	{
		// Resolved against user.dir, the working folder, not the location of the program's files.
		File guide = new File(System.getProperty("user.dir"), USER_GUIDE);
		try
		{
			// When the desktop cannot open the file (no associated application, missing file),
			// control falls through to the text dialog.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN))
			{
				Desktop.getDesktop().open(guide);
				return;
			}
		}
		catch (Exception e)
		{
			Log.debug("Utils", "Could not open the user guide with the desktop: " + e);
		}
		try
		{
			// Read as UTF-8 and shown at 30 rows by 80 columns. The caret is set to 0 so the
			// scroll pane opens at the top.
			JTextArea text = new JTextArea(
					new String(Files.readAllBytes(guide.toPath()), StandardCharsets.UTF_8), 30, 80);
			text.setEditable(false);
			text.setCaretPosition(0);
			JOptionPane.showMessageDialog(null, new JScrollPane(text), "User Guide",
					JOptionPane.PLAIN_MESSAGE);
		}
		catch (Exception e)
		{
			Log.error("Utils", "Could not show the user guide " + guide.getPath(), e);
			popupSpecificErrorMessage(null, "The user guide " + guide.getPath() + " could not be opened.");
		}
	}
}
