/*
 * Turns PipeOutput's start, line and end events into verify status on an encode queue entry; each
 * line is shown and kept, and the last line kept decides pass or fail.
 */
package com.soldanor.util;

import com.soldanor.encoder.jobque.EncodeCommandEncodeEntry;

import java.awt.Color;
import java.awt.Font;

public class OutputPipe implements PipeOutputEventListener
{
	private EncodeCommandEncodeEntry ecee = null;
	private String filenm = null;
	private String fileext = null;
	/**
	 * Last line received; stays null when the stream gave no lines, which counts as a failure.
	 */
	private String laststr = null;
	private String fileName = null;
	private String filedir = null;

	public OutputPipe(EncodeCommandEncodeEntry ecee)
	{
		this.ecee = ecee;
		this.filenm = ecee.getData().getRootElement().getChild("savetofilename").getValue();
		this.fileext = ecee.getData().getRootElement().getChild("filetype").getValue();
		this.filedir = ecee.getData().getRootElement().getChild("savetodirectory").getValue();
		// The parts are joined with no separator added, so any slash or dot must already be in the
		// stored values.
		this.fileName = filedir + filenm + fileext;
	}

	public void doMessageEvent(String msg)
	{
		ecee.setLabelText(this.filenm + ": " + msg);
		this.laststr = msg;
	}

	public void doStartEvent()
	{
		ecee.setIndeterminate(true);
		ecee.updateText("Verifying");
		ecee.setLabelText("Verify " + this.filenm);
	}
	public void doEndEvent()
	{
		ecee.endIt();
		// Case-insensitive, so a last line of "File PASSES" gives Passed; an earlier line holding
		// "passes" does not count.
		if(laststr != null && laststr.toLowerCase().indexOf("passes") != -1)
		{
			ecee.updateText("Passed");
		}
		else
		{
			ecee.setTextColor(Color.red);
			ecee.setLabelFont(Font.BOLD);
			ecee.setProgressBarColor(Color.red);
			ecee.setProgressBarFont(Font.BOLD);
			ecee.updateText("Failed");
		}
	}
}
