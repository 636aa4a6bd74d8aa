/*
 * Runs on its own thread to find the sibling channel files that share a naming pattern with one
 * input file, and passes each file it finds to the channel layout panel. insert records the name
 * parts and starts the thread. run waits 200 ms and picks at most one of 24 branches by exact
 * match on the key. Each branch builds candidate names in a fixed order: R, C, the LFE, LF and SW
 * tokens (only when EncoderInfo.useLFE() is true), then Ls, Rs, Lw and Rw. Every candidate that
 * exists as a regular file is sent to a ChannelLayoutPanel notify method as the string form of
 * AutoInsertUtils.getFileNameOnDisc, followed by a 500 ms pause. The fileNameOnDisc field is the
 * only state written during the scan, and each instance can run once because insert calls
 * Thread.start.
 */
package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsert;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;

import java.io.File;

/**
 * Acts as both the AutoInsert implementation and the worker thread. insert returns right after
 * start, so the disk probing and the panel notifications happen off the calling thread. A key that
 * matches none of the branches still causes the initial pause and the log line, but it notifies
 * nothing.
 */
public class L_C_R_Ls_Rs_Lw_Rw_AutoInsert extends Thread implements AutoInsert 
{
	/**
	 * Separator token that selects the branch in run, such as ".L", "L_" or " L-". It is matched
	 * with String.equals against literals, so the match is exact in case and whitespace. A null
	 * key matches no branch and causes no exception, because each test calls equals on the literal
	 * rather than on the field.
	 */
	private String key = null;
	/**
	 * Text placed before the channel token in every candidate name; prefix "song" with key ".L"
	 * gives candidates such as "song.R.wav". It is concatenated as it stands, so a null value
	 * would appear in the name as the text "null".
	 */
	private String fileNamePreKey = null;
	/**
	 * Text placed after the channel token. Only the 20 branches whose key ends in a separator
	 * (".L.", "L_", " L-" and the like) read it; the four keys ".L", "_L", "-L" and " L" ignore
	 * it.
	 */
	private String fileNamePostKey = null;
	/**
	 * Extension added after a literal dot, so it is expected without a leading dot of its own:
	 * "wav" yields "song.R.wav", while ".wav" would yield "song.R..wav".
	 */
	private String extension = null;

	/**
	 * Holds the result of AutoInsertUtils.getFileNameOnDisc for the most recent candidate. It is
	 * reassigned before the existence check, so after run ends it holds the value for the last
	 * name probed, whether or not that file existed. Unlike the other fields, it has package
	 * access.
	 */
	File fileNameOnDisc = null;

	/*
	 * Stores the naming pattern of the left channel file and starts the thread
	 * that looks for the matching files of the other channels.
	 */
	public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension) 
	{
		// The four assignments must come before start, because run reads these fields on the new
		// thread. Thread.start creates a happens-before edge, so the new thread sees the stored
		// values.
		this.key = key;
		this.fileNamePreKey = fileNamePreKey;
		this.fileNamePostKey = fileNamePostKey;
		this.extension = extension;
		// Thread.start may be called only once per Thread object. A second insert on the same
		// instance overwrites the fields and then throws IllegalThreadStateException, so each
		// lookup needs a fresh instance.
		this.start();
	}

	/**
	 * Sleeps, logs, then runs at most one branch chosen by key. A branch tests up to nine names,
	 * or six when useLFE is false, and pauses 500 ms after each hit. A complete set of nine files
	 * therefore costs 200 + 9 × 500 = 4700 ms of sleeping, and six files cost 200 + 6 × 500 = 3200
	 * ms.
	 */
	public void run() 
	{
		try {
			// Initial 200 ms pause before any probing. Any exception here, including
			// InterruptedException, is swallowed, so an interrupt does not stop the scan, and
			// sleep has already cleared the interrupt flag by the time it throws.
			sleep(200);
		} catch (Exception e) {
		}

		// Scratch values reused by every probe in the chosen branch; each block overwrites both
		// before reading them.
		String fileName = null;
		File file = null;

		// Logs the prefix, key and extension run together, without the post-key text and without a
		// dot before the extension; "song", ".L" and "wav" produce the message "song.Lwav".
		Log.debug(this, fileNamePreKey + key + extension);

		// ////////////////
		// Make ".L" type
		// ////////////////

		if (".L".equals(key) == true)
		{
			{
				// In this branch the post-key text is unused and the channel token sits between
				// two literal dots, so prefix "song" and extension "wav" give "song.R.wav" as the
				// first candidate.
				fileName = fileNamePreKey + ".R." + extension;

				// The File is built from the raw string, so a relative name is resolved against
				// the process working directory when exists and isFile run. An empty prefix would
				// probe ".R.wav" in that directory.
				file = new File(fileName);
				// Computed before the existence check, so getFileNameOnDisc is called for every
				// candidate, including names that are absent.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				// Both checks are needed: exists alone would also accept a directory named like
				// the candidate, and isFile rejects it, so nothing is notified for that directory.
				if (file.exists() && file.isFile()) 
				{
					// The panel receives the string form of the on-disc File rather than fileName
					// itself. In every branch the right channel is probed and notified before the
					// centre.
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						// The 500 ms pause follows only a successful notify, so missing channels
						// add no waiting. An exception from sleep, including an interrupt, is
						// ignored and the next probe runs.
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				// Centre candidate "song.C.wav". It is probed even when the right file was
				// missing, because each block stands on its own and none returns early.
				fileName = fileNamePreKey + ".C." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// The three LFE-type candidates are tested only when EncoderInfo.useLFE() returns
			// true. Otherwise the branch goes straight from centre to Ls and skips three file
			// checks.
			if (EncoderInfo.useLFE())
			{
				{
					// First of three tokens that all go to notifyLFEChannelEvent: "song.LFE.wav",
					// then "song.LF.wav", then "song.SW.wav". None of them excludes the others, so
					// if two or three exist the panel gets one call per file in that order, each
					// followed by a 500 ms pause.
					fileName = fileNamePreKey + ".LFE." + extension;
		
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
		
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					// "song.LF.wav" is tested even when the LFE file above was found; a hit here
					// adds a second LFE notification.
					fileName = fileNamePreKey + ".LF." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					// Third token sent to the LFE notification. A hit on "song.SW.wav" reaches the
					// panel after any earlier LFE or LF hit.
					fileName = fileNamePreKey + ".SW." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// Left surround is "song.Ls.wav". The string is case-exact, but whether the file
				// system also matches "song.ls.wav" depends on the platform, not on this code.
				fileName = fileNamePreKey + ".Ls." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				// "song.Rs.wav" is sent through notifyRightSurroundChannelEvent; with both
				// surround files present, this branch has spent at least 200 + 2 × 500 = 1200 ms
				// sleeping by now.
				fileName = fileNamePreKey + ".Rs." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				// The Lw candidate "song.Lw.wav" is reported through notifyXChAChannelEvent.
				fileName = fileNamePreKey + ".Lw." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// Last probe of the branch: Rw goes to notifyXChBChannelEvent. After this block
				// fileNameOnDisc holds the value for "song.Rw.wav", whether or not that file
				// exists.
				fileName = fileNamePreKey + ".Rw." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		// /////////////////
		// Make "_L" type
		// /////////////////

		else if ("_L".equals(key) == true) 
		{

			{
				// Underscore form with no post-key part: prefix "song" and extension "wav" probe
				// "song_R.wav" first, and fileNamePostKey is not read anywhere in this branch.
				fileName = fileNamePreKey + "_R." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				// Centre candidate "song_C.wav"; its test does not depend on whether the right
				// file was found.
				fileName = fileNamePreKey + "_C." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// With useLFE false, "song_LFE.wav", "song_LF.wav" and "song_SW.wav" are not checked
			// at all, so even an existing LFE file goes unreported.
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "_LFE." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					// The LF token reaches the same notifyLFEChannelEvent as LFE. A folder holding
					// both "song_LFE.wav" and "song_LF.wav" therefore produces two LFE
					// notifications, LFE first.
					fileName = fileNamePreKey + "_LF." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + "_SW." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// The surround pair follows the LFE group: "song_Ls.wav", then "song_Rs.wav".
				fileName = fileNamePreKey + "_Ls." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_Rs." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				// "song_Lw.wav" is reported through notifyXChAChannelEvent, and its right partner
				// below goes through notifyXChBChannelEvent.
				fileName = fileNamePreKey + "_Lw." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				fileName = fileNamePreKey + "_Rw." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		} 

		else if ("-L".equals(key) == true) 
		{

			{
				// Hyphen form with no post-key part: prefix "take" and extension "flac" give
				// "take-R.flac". A key of "-L" never reaches the "_L" or ".L" branches, because
				// each test is an exact equals.
				fileName = fileNamePreKey + "-R." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-C." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// EncoderInfo.useLFE() is read at this point, after the R and C probes and their
			// pauses, so the value in effect now decides the LFE probes, not the value when insert
			// was called.
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "-LFE." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					// "take-LF.flac" is checked independently of "take-LFE.flac", and a hit adds
					// another 500 ms wait.
					fileName = fileNamePreKey + "-LF." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + "-SW." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// Left surround candidate is "take-Ls.flac"; whether a file named with other
				// letter case also matches is decided by the file system.
				fileName = fileNamePreKey + "-Ls." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-Rs." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-Lw." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// Final candidate is "take-Rw.flac". Once this block ends, run returns and the
				// thread finishes; the notify calls already made are its only output.
				fileName = fileNamePreKey + "-Rw." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		else if (" L".equals(key) == true) 
		{

			{
				// Space form: the key starts with a space, so prefix "Track 1" and extension "wav"
				// give "Track 1 R.wav". The space is literal and must match the file name exactly.
				fileName = fileNamePreKey + " R." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " C." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// As in every branch, the LFE gate comes after centre, so R and C are always probed
			// first whatever the setting.
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + " LFE." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + " LF." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					// Third LFE-type token, giving "Track 1 SW.wav"; it shares the LFE
					// notification with the two tokens before it.
					fileName = fileNamePreKey + " SW." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				fileName = fileNamePreKey + " Ls." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " Rs." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				// Wide left "Track 1 Lw.wav" goes to notifyXChAChannelEvent; a directory with that
				// name would fail isFile and be skipped.
				fileName = fileNamePreKey + " Lw." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				fileName = fileNamePreKey + " Rw." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//////////////////////
		// Make "L." type
		//////////////////////

		else if ("L.".equals(key) == true) 
		{

			{
				// First of the post-key branches. No separator is written before the channel
				// token, so any separator must already be at the end of the prefix: prefix "mix_",
				// post "final" and extension "wav" give "mix_R.final.wav".
				fileName = fileNamePreKey + "R." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				// Centre is "mix_C.final.wav". With an empty post-key string the name becomes
				// "mix_C..wav", with two dots side by side, because the dot before the extension
				// is always added.
				fileName = fileNamePreKey + "C." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			if (EncoderInfo.useLFE())
			{
				{
					// LFE candidate "mix_LFE.final.wav"; in this branch the post-key text sits
					// between the channel token's dot and the extension in every name.
					fileName = fileNamePreKey + "LFE." + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + "LF." + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + "SW." + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// Surround names "mix_Ls.final.wav" and "mix_Rs.final.wav" are tested even if no
				// front file was found.
				fileName = fileNamePreKey + "Ls." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "Rs." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "Lw." + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// With all nine files present in this branch, the thread spends 200 + 9 × 500 =
				// 4700 ms in sleeps before it returns.
				fileName = fileNamePreKey + "Rw." + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//////////////////////
		// Make "L_" type
		//////////////////////

		else if ("L_".equals(key) == true) {

			{
				// Underscore after the token: prefix "mix-", post "v2" and extension "wav" give
				// "mix-R_v2.wav". The prefix supplies whatever comes before the channel token.
				fileName = fileNamePreKey + "R_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				// The centre name is split over two source lines but has the same shape as the
				// others: "mix-C_v2.wav".
				fileName = fileNamePreKey + "C_" + fileNamePostKey + "."
						+ extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// Skipping this block when useLFE is false cuts this branch's worst case to six
			// candidates and 200 + 6 × 500 = 3200 ms of sleep.
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "LFE_" + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + "LF_" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					// SW token with the underscore gives "mix-SW_v2.wav"; it is reported as LFE,
					// like the two tokens before it.
					fileName = fileNamePreKey + "SW_" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				fileName = fileNamePreKey + "Ls_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "Rs_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				// The wide pair "mix-Lw_v2.wav" and "mix-Rw_v2.wav" come last, each with its own
				// notify method.
				fileName = fileNamePreKey + "Lw_" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				fileName = fileNamePreKey + "Rw_" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//////////////////////
		// Make "L-" type
		//////////////////////

		else if ("L-".equals(key) == true) {

			{
				// Hyphen after the token: prefix "mix_", post "v2" and extension "wav" give
				// "mix_R-v2.wav".
				fileName = fileNamePreKey + "R-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "C-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// The LFE-type probes below run only for this branch's hyphen pattern; they never fall
			// back to other separators.
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "LFE-" + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					// "mix_LF-v2.wav" is tested separately. If both it and "mix_LFE-v2.wav" exist,
					// the panel's LFE notify is called twice, LFE first.
					fileName = fileNamePreKey + "LF-" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + "SW-" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// Left surround is "mix_Ls-v2.wav"; a hit here is followed by a 500 ms pause
				// before Rs is probed.
				fileName = fileNamePreKey + "Ls-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "Rs-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "Lw-" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// After this last probe fileNameOnDisc holds the on-disc value for
				// "mix_Rw-v2.wav", even when that file is absent.
				fileName = fileNamePreKey + "Rw-" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//////////////////////
		// Make "L " type
		//////////////////////

		else if ("L ".equals(key) == true) 
		{

			{
				// Space after the token: prefix "mix_", post "take 2" and extension "wav" give
				// "mix_R take 2.wav". Spaces inside the post-key text are kept as they are.
				fileName = fileNamePreKey + "R " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "C " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// The LFE gate is evaluated once per branch, so all three tokens below are tested or
			// none is.
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "LFE " + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + "LF " + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					// "mix_SW take 2.wav" is the third LFE-type name; each of the three that
					// exists triggers its own notify and pause.
					fileName = fileNamePreKey + "SW " + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				fileName = fileNamePreKey + "Ls " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "Rs " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				// Wide candidates "mix_Lw take 2.wav" and "mix_Rw take 2.wav" go to the XChA and
				// XChB notifications respectively.
				fileName = fileNamePreKey + "Lw " + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				fileName = fileNamePreKey + "Rw " + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make ".L." type
		//
		else if (".L.".equals(key) == true) {

			{
				// Token wrapped in dots: prefix "song", post "mono" and extension "wav" give
				// "song.R.mono.wav", with three dots in all. The key must be exactly ".L."; ".L"
				// alone goes to the first branch, which ignores the post-key text.
				fileName = fileNamePreKey + ".R." + fileNamePostKey
						+ "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + ".C." + fileNamePostKey
						+ "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// With useLFE false, the next three blocks are skipped, and the names
			// "song.LFE.mono.wav", "song.LF.mono.wav" and "song.SW.mono.wav" are never built.
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + ".LFE." + fileNamePostKey + "."
							+ extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + ".LF." + fileNamePostKey + "."
					+ extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					// "song.SW.mono.wav" is the last LFE-type name; the expression is split over
					// two lines only for layout.
					fileName = fileNamePreKey + ".SW." + fileNamePostKey + "."
					+ extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// Left surround is "song.Ls.mono.wav"; each separate hit in this branch adds its
				// own 500 ms pause.
				fileName = fileNamePreKey + ".Ls." + fileNamePostKey + "."
						+ extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + ".Rs." + fileNamePostKey + "."
						+ extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + ".Lw." + fileNamePostKey + "."
				+ extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// Last wide probe, "song.Rw.mono.wav", routed to notifyXChBChannelEvent.
				fileName = fileNamePreKey + ".Rw." + fileNamePostKey + "."
				+ extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make "_L_" type
		//
		else if ("_L_".equals(key) == true) 
		{

			{
				// Underscores on both sides: prefix "song", post "v1" and extension "wav" give
				// "song_R_v1.wav".
				fileName = fileNamePreKey + "_R_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_C_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// LFE-type names here are "song_LFE_v1.wav", "song_LF_v1.wav" and "song_SW_v1.wav",
			// tested in that order when useLFE is true.
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "_LFE_" + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + "_LF_" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					// A hit on "song_SW_v1.wav" reaches the panel after any LFE or LF hit from the
					// two blocks above.
					fileName = fileNamePreKey + "_SW_" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// "song_Ls_v1.wav" is probed whatever happened in the LFE group, including when
				// that group was skipped.
				fileName = fileNamePreKey + "_Ls_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_Rs_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_Lw_" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// "song_Rw_v1.wav" ends the branch; with only R, C, Ls and Rs present, the total
				// sleep would be 200 + 4 × 500 = 2200 ms.
				fileName = fileNamePreKey + "_Rw_" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make "-L-" type
		//
		else if ("-L-".equals(key) == true) {

			{
				// Hyphens on both sides: prefix "song", post "v1" and extension "wav" give
				// "song-R-v1.wav".
				fileName = fileNamePreKey + "-R-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-C-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// The useLFE check sits after two possible 500 ms pauses, so it is read about 1200 ms
			// after start when R and C both exist.
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "-LFE-" + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					// "song-LF-v1.wav" goes to the same LFE notification as "song-LFE-v1.wav".
					fileName = fileNamePreKey + "-LF-" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + "-SW-" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// Surround candidates are "song-Ls-v1.wav" and then "song-Rs-v1.wav".
				fileName = fileNamePreKey + "-Ls-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-Rs-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-Lw-" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// "song-Rw-v1.wav" is the final probe of the hyphen-wrapped branch.
				fileName = fileNamePreKey + "-Rw-" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make " L " type
		//
		else if (" L ".equals(key) == true) {

			{
				// Spaces on both sides: prefix "Song", post "Mix" and extension "wav" give "Song R
				// Mix.wav". The key " L " differs from " L" and "L " only by its spaces, and each
				// has its own branch.
				fileName = fileNamePreKey + " R " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " C " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// LFE-type names here are "Song LFE Mix.wav", "Song LF Mix.wav" and "Song SW Mix.wav".
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + " LFE " + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + " LF " + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + " SW " + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// "Song Ls Mix.wav" is passed to notifyLeftSurroundChannelEvent when it is a
				// regular file.
				fileName = fileNamePreKey + " Ls " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " Rs " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " Lw " + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// Wide right "Song Rw Mix.wav" goes to notifyXChBChannelEvent as the branch's last
				// step.
				fileName = fileNamePreKey + " Rw " + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make ".L_" type
		//
		else if (".L_".equals(key) == true) 
		{

			{
				// First of the mixed-separator keys: the separator before the token and the one
				// after it differ, and both are copied exactly. Prefix "song", post "v1" and
				// extension "wav" give "song.R_v1.wav".
				fileName = fileNamePreKey + ".R_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				// Centre is "song.C_v1.wav". An empty post key would give "song.C_.wav", since the
				// underscore and the extension dot are both literals.
				fileName = fileNamePreKey + ".C_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// The LFE-type names are built only in this gated block: "song.LFE_v1.wav",
			// "song.LF_v1.wav", "song.SW_v1.wav".
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + ".LFE_" + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + ".LF_" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + ".SW_" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// "song.Ls_v1.wav"; this probe never depends on the results of the earlier ones.
				fileName = fileNamePreKey + ".Ls_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + ".Rs_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + ".Lw_" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// "song.Rw_v1.wav" closes the ".L_" branch.
				fileName = fileNamePreKey + ".Rw_" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make ".L-" type
		//
		else if (".L-".equals(key) == true) 
		{

			{
				// Dot before and hyphen after the token: "song.R-v1.wav" from prefix "song", post
				// "v1" and extension "wav". Compare "-L.", which reverses the two and gives
				// "song-R.v1.wav".
				fileName = fileNamePreKey + ".R-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + ".C-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// LFE probing for this pattern covers "song.LFE-v1.wav", "song.LF-v1.wav" and
			// "song.SW-v1.wav".
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + ".LFE-" + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + ".LF-" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + ".SW-" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// Left surround is "song.Ls-v1.wav".
				fileName = fileNamePreKey + ".Ls-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + ".Rs-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + ".Lw-" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// Final probe "song.Rw-v1.wav", which goes to the XChB notification.
				fileName = fileNamePreKey + ".Rw-" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make ".L " type
		//
		else if (".L ".equals(key) == true) 
		{

			{
				// Dot before and space after: prefix "song", post "live" and extension "wav" give
				// "song.R live.wav".
				fileName = fileNamePreKey + ".R " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + ".C " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// When useLFE is true and all three tokens exist here, the LFE group alone adds 3 ×
			// 500 = 1500 ms of pauses.
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + ".LFE " + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + ".LF " + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + ".SW " + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// "song.Ls live.wav" is tested next, whether or not the LFE group ran.
				fileName = fileNamePreKey + ".Ls " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + ".Rs " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + ".Lw " + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// "song.Rw live.wav" ends the ".L " branch.
				fileName = fileNamePreKey + ".Rw " + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make "_L." type
		//
		else if ("_L.".equals(key) == true) 
		{

			{
				// Underscore before and dot after: prefix "song", post "v1" and extension "wav"
				// give "song_R.v1.wav". This is a different key from ".L_", so the order of the
				// two separators in key selects the branch.
				fileName = fileNamePreKey + "_R." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_C." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// LFE-type names here are "song_LFE.v1.wav", "song_LF.v1.wav" and "song_SW.v1.wav".
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "_LFE." + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + "_LF." + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + "_SW." + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// "song_Ls.v1.wav" goes to notifyLeftSurroundChannelEvent.
				fileName = fileNamePreKey + "_Ls." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_Rs." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_Lw." + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// "song_Rw.v1.wav" is the last candidate of this branch.
				fileName = fileNamePreKey + "_Rw." + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make "_L-" type
		//
		else if ("_L-".equals(key) == true) 
		{

			{
				// Underscore before and hyphen after: "song_R-v1.wav" from prefix "song", post
				// "v1" and extension "wav".
				fileName = fileNamePreKey + "_R-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_C-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// The LFE group for this pattern checks "song_LFE-v1.wav", then "song_LF-v1.wav", then
			// "song_SW-v1.wav".
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "_LFE-" + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + "_LF-" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + "_SW-" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// Left surround is "song_Ls-v1.wav".
				fileName = fileNamePreKey + "_Ls-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_Rs-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_Lw-" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// "song_Rw-v1.wav" finishes the "_L-" branch.
				fileName = fileNamePreKey + "_Rw-" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make "_L " type
		//
		else if ("_L ".equals(key) == true) 
		{

			{
				// Underscore before and space after: prefix "song", post "take 3" and extension
				// "wav" give "song_R take 3.wav".
				fileName = fileNamePreKey + "_R " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_C " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// If useLFE is false, this branch probes only R, C, Ls, Rs, Lw and Rw.
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "_LFE " + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + "_LF " + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + "_SW " + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// "song_Ls take 3.wav" is tested even when none of the front files exist.
				fileName = fileNamePreKey + "_Ls " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_Rs " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "_Lw " + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// "song_Rw take 3.wav" ends the branch; fileNameOnDisc keeps its on-disc value
				// afterwards.
				fileName = fileNamePreKey + "_Rw " + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make "-L." type
		//
		else if ("-L.".equals(key) == true) 
		{

			{
				// Hyphen before and dot after: prefix "song", post "v1" and extension "wav" give
				// "song-R.v1.wav".
				fileName = fileNamePreKey + "-R." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-C." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// LFE-type names here are "song-LFE.v1.wav", "song-LF.v1.wav" and "song-SW.v1.wav".
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "-LFE." + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + "-LF." + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + "-SW." + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// "song-Ls.v1.wav" is passed on only if it is a regular file, not a directory.
				fileName = fileNamePreKey + "-Ls." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-Rs." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-Lw." + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// "song-Rw.v1.wav" closes the "-L." branch.
				fileName = fileNamePreKey + "-Rw." + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make "-L_" type
		//
		else if ("-L_".equals(key) == true) 
		{

			{
				// Hyphen before and underscore after: "song-R_v1.wav" from prefix "song", post
				// "v1" and extension "wav".
				fileName = fileNamePreKey + "-R_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-C_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// The LFE group for this pattern covers "song-LFE_v1.wav", "song-LF_v1.wav" and
			// "song-SW_v1.wav".
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "-LFE_" + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + "-LF_" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + "-SW_" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// Left surround is "song-Ls_v1.wav".
				fileName = fileNamePreKey + "-Ls_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-Rs_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-Lw_" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// "song-Rw_v1.wav" finishes this branch through notifyXChBChannelEvent.
				fileName = fileNamePreKey + "-Rw_" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make "-L " type
		//
		else if ("-L ".equals(key) == true) 
		{

			{
				// Hyphen before and space after: prefix "song", post "mix" and extension "wav"
				// give "song-R mix.wav".
				fileName = fileNamePreKey + "-R " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-C " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// When useLFE is true, the tokens "song-LFE mix.wav", "song-LF mix.wav" and "song-SW
			// mix.wav" are probed in order.
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + "-LFE " + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + "-LF " + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + "-SW " + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// "song-Ls mix.wav" is the left surround candidate.
				fileName = fileNamePreKey + "-Ls " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-Rs " + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + "-Lw " + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// "song-Rw mix.wav" is the last name this branch builds.
				fileName = fileNamePreKey + "-Rw " + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make " L." type
		//
		else if (" L.".equals(key) == true) 
		{

			{
				// Space before and dot after: prefix "song", post "v1" and extension "wav" give
				// "song R.v1.wav".
				fileName = fileNamePreKey + " R." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " C." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// LFE-type names here are "song LFE.v1.wav", "song LF.v1.wav" and "song SW.v1.wav".
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + " LFE." + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + " LF." + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + " SW." + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// Left surround is "song Ls.v1.wav".
				fileName = fileNamePreKey + " Ls." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " Rs." + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " Lw." + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// "song Rw.v1.wav" ends the " L." branch.
				fileName = fileNamePreKey + " Rw." + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make " L_" type
		//
		else if (" L_".equals(key) == true) 
		{

			{
				// Space before and underscore after: "song R_v1.wav" from prefix "song", post "v1"
				// and extension "wav". A null post key would instead give "song R_null.wav".
				fileName = fileNamePreKey + " R_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " C_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// The gated LFE group here checks "song LFE_v1.wav", "song LF_v1.wav" and "song
			// SW_v1.wav".
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + " LFE_" + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
				
				{
					fileName = fileNamePreKey + " LF_" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + " SW_" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// "song Ls_v1.wav" goes to notifyLeftSurroundChannelEvent when present.
				fileName = fileNamePreKey + " Ls_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " Rs_" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " Lw_" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// "song Rw_v1.wav" is the final probe of the " L_" branch.
				fileName = fileNamePreKey + " Rw_" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

		//
		// Make " L-" type
		//
		else if (" L-".equals(key) == true) {

			{
				// Last branch in the chain, space before and hyphen after: prefix "song", post
				// "v1" and extension "wav" give "song R-v1.wav".
				fileName = fileNamePreKey + " R-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " C-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			// LFE-type candidates here are "song LFE-v1.wav", "song LF-v1.wav" and "song
			// SW-v1.wav".
			if (EncoderInfo.useLFE())
			{
				{
					fileName = fileNamePreKey + " LFE-" + fileNamePostKey + "." + extension;

					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + " LF-" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}

				{
					fileName = fileNamePreKey + " SW-" + fileNamePostKey + "." + extension;
					
					file = new File(fileName);
					fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
					
					if (file.exists() && file.isFile()) 
					{
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try {
							sleep(500);
						} catch (Exception e) { }
					}
				}
			}
			
			{
				// "song Ls-v1.wav", then "song Rs-v1.wav", make up the surround pair for this
				// pattern.
				fileName = fileNamePreKey + " Ls-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " Rs-" + fileNamePostKey + "." + extension;

				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) { }
				}
			}

			{
				fileName = fileNamePreKey + " Lw-" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
			
			{
				// Final block of the last branch. A key outside the 24 listed values skips every
				// branch, so run then ends after the 200 ms pause and the log line without
				// notifying anything.
				fileName = fileNamePreKey + " Rw-" + fileNamePostKey + "." + extension;
				
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
				
				if (file.exists() && file.isFile()) 
				{
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {}
				}
			}
		}

	}
}
