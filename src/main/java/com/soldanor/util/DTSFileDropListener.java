package com.soldanor.util;

import java.io.File;

/**
 * Told about the files dropped onto a component registered with DTSFileDrop.
 */
public interface DTSFileDropListener
{
	/** Called on the event dispatch thread with the dropped files, in drop order. */
	void filesDropped(File[] files);
}
