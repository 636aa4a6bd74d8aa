/*
 * Reads a stream line by line on its own thread and reports to one listener: one start event, one
 * message event per line, then one end event. An IOException stops the reading, but the end event
 * still fires.
 */
package com.soldanor.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class PipeOutput extends Thread
{
	PipeOutputEventListener listener = null;
	InputStream is = null;
	InputStreamReader isr = null;
	BufferedReader br = null;
	String type;

	public PipeOutput(PipeOutputEventListener listener, InputStream is, String type)
	{
		this.listener = listener;
		this.is = is;
		this.type = type;
	}
	public void run()
	{
		listener.doStartEvent();
		isr = new InputStreamReader(is);
		br = new BufferedReader(isr);
		String line=null;
		try
		{
			while ((line = br.readLine()) != null)
			{
				listener.doMessageEvent(line);
			}
		}
		catch (IOException ioe)
		{
		}
		listener.doEndEvent();
	}
}
