package com.soldanor.util;

import com.soldanor.logging.Log;

/**
 * Native AAF file reader (library "AAFParseJNI"): open a file, read its slot names, close it.
 * open and close return 0 on success. Construction never throws: without the library the natives
 * fail when first called.
 */
public class AAFParseJNI
{
	public AAFParseJNI()
	{
		try
		{
			// The name maps to the platform file, such as AAFParseJNI.dll or libAAFParseJNI.so,
			// searched on java.library.path.
			System.loadLibrary("AAFParseJNI");
			Log.debug(this, "Loaded native library AAFParseJNI");
		}
		catch (Throwable t)
		{
			// This also catches UnsatisfiedLinkError and SecurityException, so construction goes
			// on.
			Log.error(this, "Could not load native library AAFParseJNI: " + t);
		}
	}

	public native int open(String filename);

	public native int getSlotCount();

	public native String getSlotName(int slot);

	public native int close();
}
