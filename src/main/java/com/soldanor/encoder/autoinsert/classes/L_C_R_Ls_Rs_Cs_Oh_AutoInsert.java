/*
 * Runs as a one-shot background thread that looks for the sibling channel files of one channel
 * file and reports each one it finds to the shared ChannelLayoutPanel instance. insert stores four
 * name parts and starts the thread. run then matches key exactly against twenty-four separator
 * layouts and builds candidate names from the stored parts. It probes them in a fixed order:
 * right, centre, the optional LFE group, the surround pair, S, Cs and Oh. For each regular file
 * that exists, it passes the name from AutoInsertUtils.getFileNameOnDisc to the matching notify
 * method, pausing 200 ms before the first probe and 500 ms after each hit.
 */
package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsert;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;

import java.io.File;

/**
 * Each instance serves one lookup, because Thread.start may run only once per Thread object; a
 * second insert call on the same instance throws IllegalThreadStateException instead of probing
 * again, so a new instance is needed for every file to process.
 */
public class L_C_R_Ls_Rs_Cs_Oh_AutoInsert extends Thread implements AutoInsert 
{
	/**
	 * Separator pattern around the left-channel token, such as ".L" or "_L-". run compares it with
	 * String.equals, so matching is exact and case-sensitive: "_l" or ".L " with a stray space
	 * picks a different branch or none. A null key or one with no branch makes run probe nothing.
	 * The key text itself never appears in a candidate name; each branch writes its own fixed
	 * separators.
	 */
	private String key = null;
	/**
	 * Text placed before the channel token in every candidate name. It may include a directory,
	 * since the joined string goes straight to new File; a prefix of "/audio/take1" makes every
	 * candidate live in "/audio". A null value is joined as the four letters "null" by Java string
	 * concatenation.
	 */
	private String fileNamePreKey = null;
	/**
	 * Text placed between the channel token's trailing separator and the final dot. Only the
	 * twenty keys whose pattern ends in a separator after the channel letter read it; ".L", "_L",
	 * "-L" and " L" ignore it entirely.
	 */
	private String fileNamePostKey = null;
	/**
	 * Extension without a leading dot; every candidate name ends in "." plus this value, so "wav"
	 * yields names ending ".wav", while ".wav" would yield "..wav".
	 */
	private String extension = null;

	/**
	 * Package-visible slot overwritten by every probe in run, whether or not the candidate exists.
	 * After run finishes it holds the lookup for the Oh candidate of the matched branch, and it
	 * stays null when no branch matched. It is written only from the worker thread, with no
	 * synchronization.
	 */
	File fileNameOnDisc = null;

	/**
	 * All name parts stay null here; nothing is probed until insert supplies them and starts the
	 * thread.
	 */
	public L_C_R_Ls_Rs_Cs_Oh_AutoInsert()
	{
	}
	
	/**
	 * Stores the four name parts, then starts the worker thread and returns at once. All lookups
	 * and notifications happen later on that thread. Because the fields are assigned before start,
	 * the Thread.start happens-before rule makes these values visible inside run without further
	 * locking.
	 */
	public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension)
	{	
		this.key = key;		
		this.fileNamePreKey = fileNamePreKey;
		this.fileNamePostKey = fileNamePostKey;
		this.extension = extension;
		 
		// start rather than run, so the caller's thread does not wait through the 200 ms and 500
		// ms pauses; on the worker thread a full run can take up to 5200 ms.
		start();
	}
	
	/**
	 * Probes siblings of the left-channel file for one matched key. The left file itself is never
	 * looked up here, only the other channels. With all ten candidates present and LFE enabled,
	 * the thread sleeps 200 + 10 × 500 = 5200 ms in total. With LFE disabled it is 200 + 7 × 500 =
	 * 3700 ms. With no siblings present it is only the first 200 ms.
	 */
	@Override
	public void run()
	{
		try
		{
			// Initial delay before any file lookup, so the first probe happens at least 200 ms
			// after start. If the thread is interrupted, sleep throws and clears the interrupt
			// flag, the empty catch swallows it, and run carries on with the probes.
			Thread.sleep(200);
		}
		catch (Exception e)
		{
		}

		// Holds each candidate name in turn; every probe overwrites it, so only the latest name
		// survives.
		String tempFilename0 = null;
		String tempFilename1 = null;
		// Logs prefix, key and extension joined with no separators and without the post key, so
		// prefix "take1", key ".L" and extension "wav" log as "take1.Lwav".
		Log.debug(this, fileNamePreKey + key + extension);
		
		// Keys are tested in sequence with exact equals, and at most one branch runs. The ".L",
		// "_L", "-L" and " L" branches form names as prefix + separator + channel + "." +
		// extension and never read fileNamePostKey. Every later branch puts the post key between
		// the channel separator and the final dot.
		if (".L".equals(key)) // .L, .R, .C, .LFE, .LF, .SW, .Ls, .Rs, .S, .Cs, .Oh
		{
			// With prefix "take1" and extension "wav", the right-channel candidate is
			// "take1.R.wav"; the extension follows the channel token's trailing dot directly.
			tempFilename0 = fileNamePreKey + ".R." + extension;
			File fileRight = new File(tempFilename0);
			// The on-disc lookup runs for every candidate, even an absent one, and overwrites the
			// shared field; its result is used only when the check below passes.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			// Both tests must pass: a directory that happens to carry the candidate name is
			// skipped, and no notification goes out for it.
			if (fileRight.exists() && fileRight.isFile())
			{
				// The panel receives the string form of the File returned by getFileNameOnDisc,
				// not tempFilename0 itself.
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					// This 500 ms pause follows only a notification, so missing channels add no
					// delay. An interrupt cuts just this pause short, and the remaining probes
					// still run.
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1.C.wav" for the same example; probing continues here whether
			// or not the right-channel file was found.
			tempFilename0 = fileNamePreKey + ".C." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// The LFE group is decided by a single call per branch. When useLFE returns false, the
			// three low-frequency names are never built, no LFE notification is sent, and up to
			// 1500 ms of pauses drop out.
			if (EncoderInfo.useLFE())
			{
				// Three spellings feed one channel, probed in order: "take1.LFE.wav",
				// "take1.LF.wav", then "take1.SW.wav". Each existing one calls
				// notifyLFEChannelEvent, so when two or three exist the panel gets that many LFE
				// notifications, the last coming from the latest spelling found.
				tempFilename0 = fileNamePreKey + ".LFE." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				// The LF spelling is probed even when the LFE spelling was already found; there is
				// no early exit inside the group.
				tempFilename0 = fileNamePreKey + ".LF." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + ".SW." + extension;
				// fileLfe is reassigned for the SW name instead of being declared again; the LF
				// File object is not used after its own probe.
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// Surround pair, each checked independently: "take1.Ls.wav" goes to
			// notifyLeftSurroundChannelEvent, and "take1.Rs.wav" below goes to
			// notifyRightSurroundChannelEvent.
			tempFilename0 = fileNamePreKey + ".Ls." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// A missing Ls file does not stop this probe; each channel stands alone.
			tempFilename0 = fileNamePreKey + ".Rs." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1.S.wav" and "take1.Cs.wav" both go to notifyXChAChannelEvent. If both files
			// exist the panel is notified twice, S first and then Cs, with a 500 ms pause between.
			tempFilename0 = fileNamePreKey + ".S." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// The two-letter token "Cs" makes a separate name from "S", so "take1.Cs.wav" is
			// looked up regardless of the S result.
			tempFilename0 = fileNamePreKey + ".Cs." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Oh is the only candidate routed to notifyXChBChannelEvent. It is also the last
			// probe, so fileNameOnDisc keeps the lookup for "take1.Oh.wav" once run ends.
			tempFilename0 = fileNamePreKey + ".Oh." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("_L".equals(key)) // _L, _R, _C, _LFE, _LF, _SW, _Ls, _Rs, _S, _Cs, _Oh
		{
			// Underscore form of the layout without a post key: prefix "take1" and extension "wav"
			// give "take1_R.wav" here. fileNamePostKey is not read anywhere in this branch.
			tempFilename0 = fileNamePreKey + "_R." + extension;
			File fileRight = new File(tempFilename0);
			// As in every probe, the lookup happens before the existence check, so fileNameOnDisc
			// changes even when "take1_R.wav" is absent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1_C.wav"; it replaces the right channel's value in
			// fileNameOnDisc whether or not either file exists.
			tempFilename0 = fileNamePreKey + "_C." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// With LFE off, this branch runs seven probes and at most seven 500 ms pauses.
			if (EncoderInfo.useLFE())
			{
				// Order within the group is "take1_LFE.wav", "take1_LF.wav", "take1_SW.wav"; all
				// three report through notifyLFEChannelEvent.
				tempFilename0 = fileNamePreKey + "_LFE." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "_LF." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				// The SW spelling still runs when LFE or LF already matched, so a folder holding
				// both "take1_LFE.wav" and "take1_SW.wav" gives two LFE notifications.
				tempFilename0 = fileNamePreKey + "_SW." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1_Ls.wav" and "take1_Rs.wav" are probed one after the other, each with its own
			// notify call.
			tempFilename0 = fileNamePreKey + "_Ls." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "_Rs." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1_S.wav" then "take1_Cs.wav", both reported through notifyXChAChannelEvent.
			tempFilename0 = fileNamePreKey + "_S." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "_Cs." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// The last probe of the underscore branch; only "take1_Oh.wav" reaches
			// notifyXChBChannelEvent.
			tempFilename0 = fileNamePreKey + "_Oh." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("-L".equals(key)) // -L, -R, -C, -LFE, -LF, -SW, -Ls, -Rs, -S, -Cs, -Oh
		{
			// Hyphen form without a post key: prefix "take1" and extension "wav" give
			// "take1-R.wav". The hyphen is fixed text in this branch, not taken from key.
			tempFilename0 = fileNamePreKey + "-R." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			// Each candidate is checked exactly once at this moment; a file written after its
			// probe is not picked up later in the same run.
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1-C.wav".
			tempFilename0 = fileNamePreKey + "-C." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the hyphen branch; its result decides whether the next three probes
			// exist at all.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1-LFE.wav", "take1-LF.wav" and "take1-SW.wav", in that order,
				// all reported to the one LFE channel.
				tempFilename0 = fileNamePreKey + "-LFE." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "-LF." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "-SW." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1-Ls.wav" then "take1-Rs.wav" for the left and right surround notifications.
			tempFilename0 = fileNamePreKey + "-Ls." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "-Rs." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1-S.wav" and "take1-Cs.wav" share notifyXChAChannelEvent, in that order.
			tempFilename0 = fileNamePreKey + "-S." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "-Cs." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1-Oh.wav" is reported through notifyXChBChannelEvent; after this probe the
			// thread ends.
			tempFilename0 = fileNamePreKey + "-Oh." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if (" L".equals(key)) // " L", " R", " C", " LFE", " LF", " SW", " Ls", " Rs", " S", " Cs", " Oh"
		{
			// Space form without a post key: prefix "take1" and extension "wav" give "take1
			// R.wav". The space stays inside the name passed to new File, so no quoting or
			// trimming happens.
			tempFilename0 = fileNamePreKey + " R." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1 C.wav".
			tempFilename0 = fileNamePreKey + " C." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				// The name string comes from getFileNameOnDisc, so the text shown by the panel may
				// differ from "take1 C.wav" in whatever way that lookup differs.
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the space branch; when false, probing jumps straight to the surround
			// pair.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1 LFE.wav", "take1 LF.wav" and "take1 SW.wav", each notifying
				// the LFE channel when present.
				tempFilename0 = fileNamePreKey + " LFE." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + " LF." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + " SW." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1 Ls.wav" and then "take1 Rs.wav" for the surround pair.
			tempFilename0 = fileNamePreKey + " Ls." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + " Rs." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1 S.wav" and "take1 Cs.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + " S." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + " Cs." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1 Oh.wav" notifies XChB and closes the four layouts that ignore the post key.
			tempFilename0 = fileNamePreKey + " Oh." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("L.".equals(key)) // L., R., C., LFE., LF., SW., Ls., Rs., S., Cs., Oh.
		{
			// First of the post-key layouts: the channel token comes first and a dot follows it.
			// Prefix "", post key "take1" and extension "wav" give "R.take1.wav", resolved against
			// the working directory. A prefix of "/audio/" gives "/audio/R.take1.wav". An empty
			// post key gives "R..wav".
			tempFilename0 = fileNamePreKey + "R." + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "C.take1.wav" for the same example.
			tempFilename0 = fileNamePreKey + "C." + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the "L." layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "LFE.take1.wav", "LF.take1.wav" and "SW.take1.wav"; any of them that
				// exists notifies the LFE channel.
				tempFilename0 = fileNamePreKey + "LFE." + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "LF." + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "SW." + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "Ls.take1.wav" and "Rs.take1.wav" for the surround pair.
			tempFilename0 = fileNamePreKey + "Ls." + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "Rs." + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "S.take1.wav" and "Cs.take1.wav" both notify XChA, so either spelling can fill that
			// channel.
			tempFilename0 = fileNamePreKey + "S." + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "Cs." + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "Oh.take1.wav" is reported through notifyXChBChannelEvent.
			tempFilename0 = fileNamePreKey + "Oh." + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("L_".equals(key)) // L_, R_, C_, LFE_, LF_, SW_, Ls_, Rs_, S_, Cs_, Oh_
		{
			// Channel token followed by an underscore, then the post key: prefix "", post key
			// "take1" and extension "wav" give "R_take1.wav". A null post key would produce
			// "R_null.wav".
			tempFilename0 = fileNamePreKey + "R_" + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "C_take1.wav".
			tempFilename0 = fileNamePreKey + "C_" + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the "L_" layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "LFE_take1.wav", "LF_take1.wav" and "SW_take1.wav" in that order.
				tempFilename0 = fileNamePreKey + "LFE_" + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "LF_" + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "SW_" + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "Ls_take1.wav" then "Rs_take1.wav".
			tempFilename0 = fileNamePreKey + "Ls_" + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "Rs_" + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "S_take1.wav" and "Cs_take1.wav" share the XChA notification.
			tempFilename0 = fileNamePreKey + "S_" + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "Cs_" + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "Oh_take1.wav" goes to XChB.
			tempFilename0 = fileNamePreKey + "Oh_" + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("L-".equals(key)) // L-, R-, C-, LFE-, LF-, SW-, Ls-, Rs-, S-, Cs-, Oh-
		{
			// Channel token followed by a hyphen: prefix "", post key "take1" and extension "wav"
			// give "R-take1.wav".
			tempFilename0 = fileNamePreKey + "R-" + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "C-take1.wav".
			tempFilename0 = fileNamePreKey + "C-" + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the "L-" layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "LFE-take1.wav", "LF-take1.wav" and "SW-take1.wav"; each hit adds a
				// 500 ms pause.
				tempFilename0 = fileNamePreKey + "LFE-" + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "LF-" + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "SW-" + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "Ls-take1.wav" then "Rs-take1.wav".
			tempFilename0 = fileNamePreKey + "Ls-" + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "Rs-" + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "S-take1.wav" and "Cs-take1.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + "S-" + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "Cs-" + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "Oh-take1.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + "Oh-" + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("L ".equals(key)) // "L ", "R ", "C ", "LFE ", "LF ", "SW ", "Ls ", "Rs ", "S ", "Cs ", "Oh "
		{
			// Channel token followed by a space: prefix "", post key "take1" and extension "wav"
			// give "R take1.wav".
			tempFilename0 = fileNamePreKey + "R " + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "C take1.wav".
			tempFilename0 = fileNamePreKey + "C " + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the "L " layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "LFE take1.wav", "LF take1.wav" and "SW take1.wav".
				tempFilename0 = fileNamePreKey + "LFE " + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "LF " + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "SW " + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "Ls take1.wav" then "Rs take1.wav".
			tempFilename0 = fileNamePreKey + "Ls " + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "Rs " + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "S take1.wav" and "Cs take1.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + "S " + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "Cs " + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "Oh take1.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + "Oh " + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if (".L.".equals(key)) // .L., .R., .C., .LFE., .LF., .SW., .Ls., .Rs., .S., .Cs., .Oh.
		{
			// Dot on both sides of the channel token: prefix "take1", post key "mix" and extension
			// "wav" give "take1.R.mix.wav". An empty post key gives "take1.R..wav", which differs
			// from the ".L" branch's "take1.R.wav".
			tempFilename0 = fileNamePreKey + ".R." + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1.C.mix.wav".
			tempFilename0 = fileNamePreKey + ".C." + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the ".L." layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1.LFE.mix.wav", "take1.LF.mix.wav" and "take1.SW.mix.wav".
				tempFilename0 = fileNamePreKey + ".LFE." + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + ".LF." + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + ".SW." + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1.Ls.mix.wav" then "take1.Rs.mix.wav".
			tempFilename0 = fileNamePreKey + ".Ls." + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + ".Rs." + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1.S.mix.wav" and "take1.Cs.mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + ".S." + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + ".Cs." + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1.Oh.mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + ".Oh." + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("_L_".equals(key)) // _L_, _R_, _C_, _LFE_, _LF_, _SW_, _Ls_, _Rs_, _S_, _Cs_, _Oh_
		{
			// Underscores on both sides: prefix "take1", post key "mix" and extension "wav" give
			// "take1_R_mix.wav".
			tempFilename0 = fileNamePreKey + "_R_" + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1_C_mix.wav".
			tempFilename0 = fileNamePreKey + "_C_" + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the "_L_" layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1_LFE_mix.wav", "take1_LF_mix.wav" and "take1_SW_mix.wav".
				tempFilename0 = fileNamePreKey + "_LFE_" + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "_LF_" + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "_SW_" + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1_Ls_mix.wav" then "take1_Rs_mix.wav".
			tempFilename0 = fileNamePreKey + "_Ls_" + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "_Rs_" + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1_S_mix.wav" and "take1_Cs_mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + "_S_" + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "_Cs_" + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1_Oh_mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + "_Oh_" + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("-L-".equals(key)) // -L-, -R-, -C-, -LFE-, -LF-, -SW-, -Ls-, -Rs-, -S-, -Cs-, -Oh-
		{
			// Hyphens on both sides: prefix "take1", post key "mix" and extension "wav" give
			// "take1-R-mix.wav".
			tempFilename0 = fileNamePreKey + "-R-" + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1-C-mix.wav".
			tempFilename0 = fileNamePreKey + "-C-" + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the "-L-" layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1-LFE-mix.wav", "take1-LF-mix.wav" and "take1-SW-mix.wav".
				tempFilename0 = fileNamePreKey + "-LFE-" + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "-LF-" + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "-SW-" + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1-Ls-mix.wav" then "take1-Rs-mix.wav".
			tempFilename0 = fileNamePreKey + "-Ls-" + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "-Rs-" + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1-S-mix.wav" and "take1-Cs-mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + "-S-" + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "-Cs-" + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1-Oh-mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + "-Oh-" + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if (" L ".equals(key)) // " L ", " R ", " C ", " LFE ", " LF ", " SW ", " Ls ", " Rs ", " S ", " Cs ", " Oh "
		{
			// Spaces on both sides: prefix "take1", post key "mix" and extension "wav" give "take1
			// R mix.wav".
			tempFilename0 = fileNamePreKey + " R " + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1 C mix.wav".
			tempFilename0 = fileNamePreKey + " C " + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the " L " layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1 LFE mix.wav", "take1 LF mix.wav" and "take1 SW mix.wav".
				tempFilename0 = fileNamePreKey + " LFE " + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + " LF " + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + " SW " + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1 Ls mix.wav" then "take1 Rs mix.wav".
			tempFilename0 = fileNamePreKey + " Ls " + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + " Rs " + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1 S mix.wav" and "take1 Cs mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + " S " + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + " Cs " + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1 Oh mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + " Oh " + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if (".L_".equals(key)) // .L_, .R_, .C_, .LFE_, .LF_, .SW_, .Ls_, .Rs_, .S_, .Cs_, .Oh_
		{
			// Dot before the token, underscore after: prefix "take1", post key "mix" and extension
			// "wav" give "take1.R_mix.wav".
			tempFilename0 = fileNamePreKey + ".R_" + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1.C_mix.wav".
			tempFilename0 = fileNamePreKey + ".C_" + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the ".L_" layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1.LFE_mix.wav", "take1.LF_mix.wav" and "take1.SW_mix.wav".
				tempFilename0 = fileNamePreKey + ".LFE_" + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + ".LF_" + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + ".SW_" + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1.Ls_mix.wav" then "take1.Rs_mix.wav".
			tempFilename0 = fileNamePreKey + ".Ls_" + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + ".Rs_" + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1.S_mix.wav" and "take1.Cs_mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + ".S_" + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + ".Cs_" + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1.Oh_mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + ".Oh_" + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if (".L-".equals(key)) // .L-, .R-, .C-, .LFE-, .LF-, .SW-, .Ls-, .Rs-, .S-, .Cs-, .Oh-
		{
			// Dot before the token, hyphen after: prefix "take1", post key "mix" and extension
			// "wav" give "take1.R-mix.wav".
			tempFilename0 = fileNamePreKey + ".R-" + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1.C-mix.wav".
			tempFilename0 = fileNamePreKey + ".C-" + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the ".L-" layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1.LFE-mix.wav", "take1.LF-mix.wav" and "take1.SW-mix.wav".
				tempFilename0 = fileNamePreKey + ".LFE-" + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + ".LF-" + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + ".SW-" + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1.Ls-mix.wav" then "take1.Rs-mix.wav".
			tempFilename0 = fileNamePreKey + ".Ls-" + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + ".Rs-" + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1.S-mix.wav" and "take1.Cs-mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + ".S-" + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + ".Cs-" + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1.Oh-mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + ".Oh-" + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if (".L ".equals(key)) // ".L ", ".R ", ".C ", ".LFE ", ".LF ", ".SW ", ".Ls ", ".Rs ", ".S ", ".Cs ", ".Oh "
		{
			// Dot before the token, space after: prefix "take1", post key "mix" and extension
			// "wav" give "take1.R mix.wav".
			tempFilename0 = fileNamePreKey + ".R " + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1.C mix.wav".
			tempFilename0 = fileNamePreKey + ".C " + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the ".L " layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1.LFE mix.wav", "take1.LF mix.wav" and "take1.SW mix.wav".
				tempFilename0 = fileNamePreKey + ".LFE " + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + ".LF " + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + ".SW " + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1.Ls mix.wav" then "take1.Rs mix.wav".
			tempFilename0 = fileNamePreKey + ".Ls " + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + ".Rs " + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1.S mix.wav" and "take1.Cs mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + ".S " + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + ".Cs " + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1.Oh mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + ".Oh " + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("_L.".equals(key)) // _L., _R., _C., _LFE., _LF., _SW., _Ls., _Rs., _S., _Cs., _Oh.
		{
			// Underscore before the token, dot after: prefix "take1", post key "mix" and extension
			// "wav" give "take1_R.mix.wav".
			tempFilename0 = fileNamePreKey + "_R." + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1_C.mix.wav".
			tempFilename0 = fileNamePreKey + "_C." + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the "_L." layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1_LFE.mix.wav", "take1_LF.mix.wav" and "take1_SW.mix.wav".
				tempFilename0 = fileNamePreKey + "_LFE." + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "_LF." + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "_SW." + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1_Ls.mix.wav" then "take1_Rs.mix.wav".
			tempFilename0 = fileNamePreKey + "_Ls." + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "_Rs." + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1_S.mix.wav" and "take1_Cs.mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + "_S." + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "_Cs." + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1_Oh.mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + "_Oh." + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("_L-".equals(key)) // _L-, _R-, _C-, _LFE-, _LF-, _SW-, _Ls-, _Rs-, _S-, _Cs-, _Oh-
		{
			// Underscore before the token, hyphen after: prefix "take1", post key "mix" and
			// extension "wav" give "take1_R-mix.wav".
			tempFilename0 = fileNamePreKey + "_R-" + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1_C-mix.wav".
			tempFilename0 = fileNamePreKey + "_C-" + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the "_L-" layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1_LFE-mix.wav", "take1_LF-mix.wav" and "take1_SW-mix.wav".
				tempFilename0 = fileNamePreKey + "_LFE-" + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "_LF-" + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "_SW-" + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1_Ls-mix.wav" then "take1_Rs-mix.wav".
			tempFilename0 = fileNamePreKey + "_Ls-" + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "_Rs-" + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1_S-mix.wav" and "take1_Cs-mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + "_S-" + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "_Cs-" + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1_Oh-mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + "_Oh-" + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("_L ".equals(key)) // "_L ", "_R ", "_C ", "_LFE ", "_LF ", "_SW ", "_Ls ", "_Rs ", "_S ", "_Cs ", "_Oh "
		{
			// Underscore before the token, space after: prefix "take1", post key "mix" and
			// extension "wav" give "take1_R mix.wav".
			tempFilename0 = fileNamePreKey + "_R " + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1_C mix.wav".
			tempFilename0 = fileNamePreKey + "_C " + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the "_L " layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1_LFE mix.wav", "take1_LF mix.wav" and "take1_SW mix.wav".
				tempFilename0 = fileNamePreKey + "_LFE " + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "_LF " + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "_SW " + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1_Ls mix.wav" then "take1_Rs mix.wav".
			tempFilename0 = fileNamePreKey + "_Ls " + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "_Rs " + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1_S mix.wav" and "take1_Cs mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + "_S " + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "_Cs " + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1_Oh mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + "_Oh " + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("-L.".equals(key)) // -L., -R., -C., -LFE., -LF., -SW., -Ls., -Rs., -S., -Cs., -Oh.
		{
			// Hyphen before the token, dot after: prefix "take1", post key "mix" and extension
			// "wav" give "take1-R.mix.wav".
			tempFilename0 = fileNamePreKey + "-R." + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1-C.mix.wav".
			tempFilename0 = fileNamePreKey + "-C." + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the "-L." layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1-LFE.mix.wav", "take1-LF.mix.wav" and "take1-SW.mix.wav".
				tempFilename0 = fileNamePreKey + "-LFE." + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "-LF." + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "-SW." + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1-Ls.mix.wav" then "take1-Rs.mix.wav".
			tempFilename0 = fileNamePreKey + "-Ls." + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "-Rs." + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1-S.mix.wav" and "take1-Cs.mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + "-S." + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "-Cs." + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1-Oh.mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + "-Oh." + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("-L_".equals(key)) // -L_, -R_, -C_, -LFE_, -LF_, -SW_, -Ls_, -Rs_, -S_, -Cs_, -Oh_
		{
			// Hyphen before the token, underscore after: prefix "take1", post key "mix" and
			// extension "wav" give "take1-R_mix.wav".
			tempFilename0 = fileNamePreKey + "-R_" + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1-C_mix.wav".
			tempFilename0 = fileNamePreKey + "-C_" + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the "-L_" layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1-LFE_mix.wav", "take1-LF_mix.wav" and "take1-SW_mix.wav".
				tempFilename0 = fileNamePreKey + "-LFE_" + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "-LF_" + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "-SW_" + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1-Ls_mix.wav" then "take1-Rs_mix.wav".
			tempFilename0 = fileNamePreKey + "-Ls_" + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "-Rs_" + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1-S_mix.wav" and "take1-Cs_mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + "-S_" + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "-Cs_" + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1-Oh_mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + "-Oh_" + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if ("-L ".equals(key)) // "-L ", "-R ", "-C ", "-LFE ", "-LF ", "-SW ", "-Ls ", "-Rs ", "-S ", "-Cs ", "-Oh "
		{
			// Hyphen before the token, space after: prefix "take1", post key "mix" and extension
			// "wav" give "take1-R mix.wav".
			tempFilename0 = fileNamePreKey + "-R " + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1-C mix.wav".
			tempFilename0 = fileNamePreKey + "-C " + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the "-L " layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1-LFE mix.wav", "take1-LF mix.wav" and "take1-SW mix.wav".
				tempFilename0 = fileNamePreKey + "-LFE " + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "-LF " + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + "-SW " + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1-Ls mix.wav" then "take1-Rs mix.wav".
			tempFilename0 = fileNamePreKey + "-Ls " + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "-Rs " + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1-S mix.wav" and "take1-Cs mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + "-S " + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + "-Cs " + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1-Oh mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + "-Oh " + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if (" L.".equals(key)) // " L.", " R.", " C.", " LFE.", " LF.", " SW.", " Ls.", " Rs.", " S.", " Cs.", " Oh."
		{
			// Space before the token, dot after: prefix "take1", post key "mix" and extension
			// "wav" give "take1 R.mix.wav".
			tempFilename0 = fileNamePreKey + " R." + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1 C.mix.wav".
			tempFilename0 = fileNamePreKey + " C." + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the " L." layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1 LFE.mix.wav", "take1 LF.mix.wav" and "take1 SW.mix.wav".
				tempFilename0 = fileNamePreKey + " LFE." + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + " LF." + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + " SW." + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1 Ls.mix.wav" then "take1 Rs.mix.wav".
			tempFilename0 = fileNamePreKey + " Ls." + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + " Rs." + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1 S.mix.wav" and "take1 Cs.mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + " S." + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + " Cs." + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1 Oh.mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + " Oh." + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if (" L_".equals(key)) // " L_", " R_", " C_", " LFE_", " LF_", " SW_", " Ls_", " Rs_", " S_", " Cs_", " Oh_"
		{
			// Space before the token, underscore after: prefix "take1", post key "mix" and
			// extension "wav" give "take1 R_mix.wav".
			tempFilename0 = fileNamePreKey + " R_" + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1 C_mix.wav".
			tempFilename0 = fileNamePreKey + " C_" + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the " L_" layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1 LFE_mix.wav", "take1 LF_mix.wav" and "take1 SW_mix.wav".
				tempFilename0 = fileNamePreKey + " LFE_" + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + " LF_" + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + " SW_" + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
			
			// "take1 Ls_mix.wav" then "take1 Rs_mix.wav".
			tempFilename0 = fileNamePreKey + " Ls_" + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + " Rs_" + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1 S_mix.wav" and "take1 Cs_mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + " S_" + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + " Cs_" + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1 Oh_mix.wav" notifies XChB.
			tempFilename0 = fileNamePreKey + " Oh_" + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
		else if (" L-".equals(key)) // " L-", " R-", " C-", " LFE-", " LF-", " SW-", " Ls-", " Rs-", " S-", " Cs-", " Oh-"
		{
			// Space before the token, hyphen after, the last layout tested: prefix "take1", post
			// key "mix" and extension "wav" give "take1 R-mix.wav". A key that reaches past this
			// branch unmatched leaves run with no probes after the first pause.
			tempFilename0 = fileNamePreKey + " R-" + fileNamePostKey + "." + extension;
			File fileRight = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRight);
			if (fileRight.exists() && fileRight.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// Centre candidate "take1 C-mix.wav".
			tempFilename0 = fileNamePreKey + " C-" + fileNamePostKey + "." + extension;
			File fileCenter = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCenter);
			if (fileCenter.exists() && fileCenter.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
			// LFE gate for the " L-" layout.
			if (EncoderInfo.useLFE())
			{
				// Candidates "take1 LFE-mix.wav", "take1 LF-mix.wav" and "take1 SW-mix.wav".
				tempFilename0 = fileNamePreKey + " LFE-" + fileNamePostKey + "." + extension;
				File fileLFE = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLFE);
				if (fileLFE.exists() && fileLFE.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + " LF-" + fileNamePostKey + "." + extension;
				File fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
	
				tempFilename0 = fileNamePreKey + " SW-" + fileNamePostKey + "." + extension;
				fileLfe = new File(tempFilename0);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLfe);
				if (fileLfe.exists() && fileLfe.isFile())
				{
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try
					{
						Thread.sleep(500);
					}
					catch (Exception e)
					{
					}
				}
			}
	
			// "take1 Ls-mix.wav" then "take1 Rs-mix.wav".
			tempFilename0 = fileNamePreKey + " Ls-" + fileNamePostKey + "." + extension;
			File fileLs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileLs);
			if (fileLs.exists() && fileLs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + " Rs-" + fileNamePostKey + "." + extension;
			File fileRs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileRs);
			if (fileRs.exists() && fileRs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1 S-mix.wav" and "take1 Cs-mix.wav" both notify XChA.
			tempFilename0 = fileNamePreKey + " S-" + fileNamePostKey + "." + extension;
			File fileS = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileS);
			if (fileS.exists() && fileS.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			tempFilename0 = fileNamePreKey + " Cs-" + fileNamePostKey + "." + extension;
			File fileCs = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileCs);
			if (fileCs.exists() && fileCs.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
	
			// "take1 Oh-mix.wav" notifies XChB; after its optional pause run returns and the
			// thread ends.
			tempFilename0 = fileNamePreKey + " Oh-" + fileNamePostKey + "." + extension;
			File fileOh = new File(tempFilename0);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(fileOh);
			if (fileOh.exists() && fileOh.isFile())
			{
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
				try
				{
					Thread.sleep(500);
				}
				catch (Exception e)
				{
				}
			}
		}
	}
}
