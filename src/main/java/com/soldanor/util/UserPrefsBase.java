package com.soldanor.util;

import com.soldanor.logging.Log;

import java.io.File;
import java.util.Properties;

/**
 * Preferences kept as a properties file. The constructor loads the stored file (a missing file
 * gives an empty set); storePreferences writes the whole set back, creating the folder if needed.
 */
public class UserPrefsBase
{
	private final String path;
	private final String filename;
	private final Properties preferences;

	/**
	 * @param path the folder, ending with a separator
	 * @param filename the file name inside it
	 */
	protected UserPrefsBase(String path, String filename)
	{
		this.path = path;
		this.filename = filename;
		// The two parts are joined with no separator added, so "conf/" + "prefs.properties" gives
		// "conf/prefs.properties"; without the trailing separator it would be
		// "confprefs.properties".
		Properties stored = Utils.loadPropertiesFromFilename(path + filename);
		preferences = (stored != null) ? stored : new Properties();
	}

	/** The stored value, or null when the key is not set. */
	public synchronized String getPreference(String key)
	{
		return preferences.getProperty(key);
	}

	/** Sets a value; a null value removes the key. */
	public synchronized void setPreference(String key, String value)
	{
		// Properties rejects null values, so a null means removal.
		if (value == null)
			preferences.remove(key);
		else
			preferences.setProperty(key, value);
	}

	/** Writes all preferences to the file. Returns false when they could not be written. */
	public synchronized boolean storePreferences()
	{
		File dir = new File(path);
		// mkdirs returns false for a folder that already exists, hence the isDirectory check
		// before it.
		if (!dir.isDirectory() && !dir.mkdirs())
		{
			Log.error(this, "Could not create preferences folder " + path);
			return false;
		}
		return Utils.storePropertiesToFilename(preferences, path + filename);
	}
}
