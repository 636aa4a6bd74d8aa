/*
 * Binds one native method, taking a path and returning a String, which a separately loaded native
 * library implements.
 */
package com.soldanor.util;

public final class StorageJNI
{
	public native String getAvailableSpaceAt(String path);
}
