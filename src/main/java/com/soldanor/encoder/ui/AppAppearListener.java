/*
 * Callback type with one method that takes no arguments and returns nothing, for implementers to
 * act on.
 */
package com.soldanor.encoder.ui;

public interface AppAppearListener 
{
	public void doAppAppearAction();
}
