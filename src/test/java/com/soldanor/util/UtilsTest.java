/*
 * Pins down the Utils helpers for file names, delimited lists and properties loading, in the cases
 * their callers rely on.
 */
package com.soldanor.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void extensionIsTheLastSuffixOfTheNameAsWritten()
	{
		// InputFilesPanel cuts length()+1 characters, so the extension comes as written.
		assertEquals("AAF", Utils.getExtension(new File("/in/mix.v2/X.AAF")));
		// A name with no dot gives an empty string, and the dot in the folder name mix.v2 is not
		// used.
		assertEquals("", Utils.getExtension(new File("/in/mix.v2/L")));
	}

	@Test
	public void filenameWithoutExtensionDropsFolderAndLastExtension()
	{
		// doFilecascade passes a whole path and compares with "L".
		assertEquals("L", Utils.getFilenameWithoutExtension("/in/mix.v2/L.wav"));
		// With no folder, only the text after the last dot is dropped, so the inner dot of
		// mix.v2_L stays.
		assertEquals("mix.v2_L", Utils.getFilenameWithoutExtension("mix.v2_L.wav"));
		// A name with no extension under a dotted folder still gives just the name.
		assertEquals("L", Utils.getFilenameWithoutExtension("/in/mix.v2/L"));
	}

	@Test
	public void delimitedListIsSplitOnTheDelimiterAndTrimmed()
	{
		// Spaces around each item are trimmed, while the space inside 29.97 Drop is kept.
		assertArrayEquals(new String[] { "24", "29.97 Drop", "30" },
				Utils.getStringArrayForDelimitedList("24, 29.97 Drop,30", ","));
	}

	@Test
	public void missingPropertiesFileGivesNull()
	{
		// A file that does not exist gives null, not an empty Properties or an exception.
		assertNull(Utils.loadPropertiesFromFilename(new File(tmp.getRoot(), "absent.properties").getPath()));
	}
}
