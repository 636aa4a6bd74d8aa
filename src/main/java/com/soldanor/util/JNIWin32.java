package com.soldanor.util;

import com.soldanor.logging.Log;

/**
 * Loads the native support library "JNIWin32", which holds the natives of WavInfo
 * (_wavGetFormat) and StorageJNI (getAvailableSpaceAt). Construction never throws: without the
 * library those natives fail when first called.
 */
public class JNIWin32
{
	public JNIWin32()
	{
		try
		{
			// Failure is logged, not thrown. The natives that depend on this library then throw
			// UnsatisfiedLinkError when called.
			System.loadLibrary("JNIWin32");
			Log.debug(this, "Loaded native library JNIWin32");
		}
		catch (Throwable t)
		{
			Log.error(this, "Could not load native library JNIWin32: " + t);
		}
	}
}
