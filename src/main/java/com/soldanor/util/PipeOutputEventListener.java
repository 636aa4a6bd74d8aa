/*
 * Callbacks made by PipeOutput, in the order start, each line, end.
 */
package com.soldanor.util;

public interface PipeOutputEventListener
{
	public void doMessageEvent(String message);
	public void doStartEvent();
	public void doEndEvent();
}
