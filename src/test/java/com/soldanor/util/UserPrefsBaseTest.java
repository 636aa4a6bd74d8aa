/*
 * Checks that UserPrefsBase writes its preferences to a properties file in a folder that does not
 * exist yet. A second instance on the same folder and file name must then read them back.
 */
package com.soldanor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UserPrefsBaseTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void storedPreferencesAreLoadedByTheNextInstance()
	{
		// The folder does not exist yet, as on a first start.
		String dir = tmp.getRoot().getPath() + File.separator + "MAS-SAS" + File.separator;
		UserPrefsBase prefs = new UserPrefsBase(dir, "UserPreferences.properties");
		assertNull(prefs.getPreference("FBE"));
		prefs.setPreference("FBE", "true");
		prefs.setPreference("InputsPath", "/in");
		// Setting null removes the earlier value, so the stored file carries no InputsPath.
		prefs.setPreference("InputsPath", null);

		// Success here includes creating the missing folder.
		assertTrue(prefs.storePreferences());

		// A fresh instance sees only what was written to disk.
		UserPrefsBase restored = new UserPrefsBase(dir, "UserPreferences.properties");
		assertEquals("true", restored.getPreference("FBE"));
		assertNull(restored.getPreference("InputsPath"));
	}
}
