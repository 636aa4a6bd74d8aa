/*
 * Finds the files that belong with a chosen left-channel file and reports each one to the channel
 * layout panel, on a background thread. The caller passes insert the separator key, the text
 * before and after it, and the extension; insert stores them in fields and starts the thread. run
 * waits 200 ms, then matches the key against 24 fixed separator spellings. In the matching branch
 * it builds names for right, centre, the optional LFE/LF/SW group, left and right surround, and
 * the Lhs/Rhs pair. Each name that is an existing regular file goes to its own ChannelLayoutPanel
 * notification, followed by a 500 ms pause; a key that matches no spelling produces only a debug
 * log line.
 */
package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsert;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;

import java.io.File;

/**
 * The L_C_R_Ls_Rs_Lhs_Rhs_AutoInsert class performs autoinsertion of other
 * potential files using the "Left" file name supplied by the user.
 * 
 */
public class L_C_R_Ls_Rs_Lhs_Rhs_AutoInsert extends Thread implements
		AutoInsert
{
	/**
	 * The separator spelling around the L marker, such as "_L" or ".L.". run compares it with
	 * exact, case-sensitive equals, so any other spelling, or null, selects no branch.
	 */
	private String key = null;

	/**
	 * Text before the key, kept verbatim as the start of every candidate name. If it holds a
	 * directory part, every candidate is looked up in that same directory.
	 */
	private String fileNamePreKey = null;

	/**
	 * Text between the key and the extension dot. Only the branches whose key ends in a separator
	 * read it; there, a null value is concatenated as the four letters "null".
	 */
	private String fileNamePostKey = null;

	/**
	 * Extension without its leading dot. Every candidate adds the dot itself, so "wav" gives names
	 * ending in ".wav".
	 */
	private String extension = null;

	/**
	 * Reused by every candidate check in run. After run it holds the value computed for the last
	 * name built, whether or not that file was found. Unlike the other fields it has package
	 * access.
	 */
	File fileNameOnDisc = null;

	/**
	 * This method takes the type of separator key used in the file name
	 * provided, as well as the fileName name on the disc followed by the extension.
	 * This information is used for autoinsertion of the other fileName files.
	 * 
	 * <pre>
	 *                   
	 *           e.g. 
	 *                   
	 *                   Cowboy_L.wav	
	 *                   Cowboy_R.wav		
	 *                   Cowboy_C.wav		
	 *                   Cowboy_LFE.wav		
	 *                   Cowboy_Ls.wav		
	 *                   Cowboy_Rs.wav		
	 *                   Cowboy_Lhs.wav		
	 *                   Cowboy_Rhs.wav          
	 *                   
	 *                   where 
	 *                   
	 *                   [key] = "_L"           
	 *                   [PreKey]  = Cowboy 	
	 *                   [PostKey] = null 		
	 *                   [extenstion] = wav 
	 *                   
	 * 
	 * </pre>
	 * 
	 * @param key
	 *            Type of key used in the fileName name
	 * @param fileNamePreKey
	 *            The part of the file name before the key.
	 * @param fileNamePostKey
	 *            The part of the file name after the key.
	 * @param extension
	 *            The extension of the fileName.
	 */
	public void insert(String key, String fileNamePreKey, String fileNamePostKey,
			String extension)
	{
		// Thread.start guarantees that run sees writes made before it. That is why all four
		// assignments must come before start() and not after it.
		this.key = key;
		this.fileNamePreKey = fileNamePreKey;
		this.fileNamePostKey = fileNamePostKey;
		this.extension = extension;
		// Starts run on a new thread and returns at once. A Thread can be started only once, so a
		// second insert on the same instance throws IllegalThreadStateException; each insertion
		// needs a new object.
		start();
	}

	/**
	 * Performs the autoinsertion given the naming convention for the new
	 * fileName names. The new file names are used to find existing files, and are
	 * inserted into the channel panel.
	 */
	public void run()
	{
		try
		{
			// This opening 200 ms pause delays every panel notification. Any exception from sleep
			// is swallowed, including an interrupt, so the search still runs in full.
			sleep(200);
		} catch (Exception sleepException)
		{
		}

		File inserteFile = null;
		File inserteFilePlusseries = null;

		// Logs prefix, key and extension run together, without the post-key text or a dot. The
		// class doc example logs "Cowboy_Lwav".
		Log.debug(this, fileNamePreKey + key + extension);

		// Rebuilt for each candidate. Its shape depends on the branch: keys ending in L leave out
		// the post-key text, and all others put it before the extension dot.
		String postFileName = null;

		// A standalone if, not part of the else-if chain below. Since key can equal at most one
		// literal, at most one branch in the whole method runs.
		if (".L".equals(key))
		{
			// The key ends the name, so the post-key text is ignored. Prefix "Cowboy" with
			// extension "wav" gives "Cowboy.R.wav".
			postFileName = fileNamePreKey + ".R" + "." + extension;
			// java.io.File resolves a relative name against the process working directory. A
			// prefix with no directory part is therefore searched there.
			inserteFilePlusseries = new File(postFileName);
			// The string the panel receives comes from this helper, not straight from
			// postFileName. It is fetched before the existence test, so the field changes even for
			// absent files.
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// exists() is also true for directories, which is why isFile() is tested separately
			// below. A missing right file just moves on to the centre candidate, with no pause.
			if (inserteFilePlusseries.exists())
			{
				// A directory that happens to carry the channel name fails this test and is never
				// sent to the panel.
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// The 500 ms gap separates this notification from the next one. It is
						// spent only when a file was actually reported.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre channel: the same inputs give "Cowboy.C.wav".
			postFileName = fileNamePreKey + ".C" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
			
			// The LFE group is tried only while EncoderInfo.useLFE() is true at this moment. When
			// it is false the branch goes from centre straight to the surrounds, skipping up to
			// three notifications and 1500 ms of pauses.
			if(EncoderInfo.useLFE())
			{
			
				// Three spellings share the LFE slot: ".LFE", ".LF" and ".SW", tried in that
				// order. Each one present is sent to notifyLFEChannelEvent.
				postFileName = fileNamePreKey + ".LFE" + "." + extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// If both "Cowboy.LFE.wav" and "Cowboy.LF.wav" exist, both go to the same LFE
				// notification, LFE first, with 500 ms between them.
				postFileName = fileNamePreKey + ".LF" + "." + extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// Third LFE spelling, "Cowboy.SW.wav". Unlike the other two it does not begin with
				// the letters LF.
				postFileName = fileNamePreKey + ".SW" + "." + extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// Left surround, "Cowboy.Ls.wav". From here on the checks run whatever useLFE
			// returned.
			postFileName = fileNamePreKey + ".Ls" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Right surround, "Cowboy.Rs.wav". It is reported after Ls, so the panel always
			// receives left surround before right.
			postFileName = fileNamePreKey + ".Rs" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy.Lhs.wav" goes to notifyXChAChannelEvent, not to a surround notification.
			postFileName = fileNamePreKey + ".Lhs" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Last candidate of this branch: "Cowboy.Rhs.wav" goes to notifyXChBChannelEvent.
			postFileName = fileNamePreKey + ".Rhs" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// With all six non-LFE files present this branch pauses 6 × 500 = 3000 ms
						// after the first 200 ms. With the three LFE spellings present as well it
						// pauses 4500 ms.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		if ("_L".equals(key))
		{
			// First test of the else-if chain, which covers every key except ".L". From the class
			// doc, prefix "Cowboy" with extension "wav" gives "Cowboy_R.wav"; the post-key text is
			// unused.
			postFileName = fileNamePreKey + "_R" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			// Computed before the existence check, so after this branch the field reflects the
			// last name tried, not the last file found.
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// If the name is absent, neither the notification nor the 500 ms pause happens, and
			// the next candidate is tried straight away.
			if (inserteFilePlusseries.exists())
			{
				// A directory named "Cowboy_R.wav" would pass exists() but stop here.
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Reached only after a notification, so each missing channel costs no
						// waiting time.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre candidate: "Cowboy_C.wav".
			postFileName = fileNamePreKey + "_C" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
			
			// The flag is read again in every branch that reaches this point. If it is false,
			// "Cowboy_LFE.wav" is ignored even when it exists.
			if(EncoderInfo.useLFE())
			{

				// "Cowboy_LFE.wav", the LFE entry in the class doc example.
				postFileName = fileNamePreKey + "_LFE" + "." + extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Cowboy_LF.wav", sent to the same LFE notification as the previous spelling,
				// after it.
				postFileName = fileNamePreKey + "_LF" + "." + extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Cowboy_SW.wav", the last LFE spelling. With all three present, the LFE
				// notification fires three times, 500 ms apart.
				postFileName = fileNamePreKey + "_SW" + "." + extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Cowboy_Ls.wav" is the left surround.
			postFileName = fileNamePreKey + "_Ls" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy_Rs.wav" is the right surround.
			postFileName = fileNamePreKey + "_Rs" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy_Lhs.wav" goes to the XChA notification.
			postFileName = fileNamePreKey + "_Lhs" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy_Rhs.wav" goes to the XChB notification and ends this branch.
			postFileName = fileNamePreKey + "_Rhs" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// The pause follows even the last notification, so the thread ends 500 ms
						// after reporting a Rhs file.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("-L".equals(key))
		{
			// Hyphen before the marker and nothing after it. Prefix "Take" with extension "aif"
			// gives "Take-R.aif", and the post-key text is ignored.
			postFileName = fileNamePreKey + "-R" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// Only an existing regular file counts. A missing "Take-R.aif" does not stop the
			// search for the channels after it.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Each notification is followed by this 500 ms wait before the next name
						// is built.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Take-C.aif".
			postFileName = fileNamePreKey + "-C" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// LFE spellings for the hyphen form are checked only while useLFE() is true.
			if(EncoderInfo.useLFE())
			{

				// "Take-LFE.aif".
				postFileName = fileNamePreKey + "-LFE" + "." + extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Take-LF.aif", reported to the same LFE notification after "Take-LFE.aif" if
				// both exist.
				postFileName = fileNamePreKey + "-LF" + "." + extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Take-SW.aif", the third LFE spelling.
				postFileName = fileNamePreKey + "-SW" + "." + extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Take-Ls.aif", the left surround, checked whatever the LFE setting.
			postFileName = fileNamePreKey + "-Ls" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Take-Rs.aif", the right surround.
			postFileName = fileNamePreKey + "-Rs" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Take-Lhs.aif", sent to the XChA notification.
			postFileName = fileNamePreKey + "-Lhs" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Take-Rhs.aif", sent to the XChB notification; this is the last check for key "-L".
			postFileName = fileNamePreKey + "-Rhs" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Without LFE files, a fully populated hyphen set ends 200 + 6 × 500 =
						// 3200 ms after the thread starts, plus time spent in the panel calls.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if (" L".equals(key))
		{
			// Space before the marker and nothing after it. Prefix "Take" gives "Take R.aif", with
			// the space kept as part of the file name.
			postFileName = fileNamePreKey + " R" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// The space-separated name is looked up exactly as built. "Take R.aif" and
			// "Take_R.aif" are different files here.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// As in every branch, an interrupt during this wait is swallowed and the
						// next candidate is still checked.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Take C.aif".
			postFileName = fileNamePreKey + " C" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Skipped entirely when useLFE() is false, even if "Take LFE.aif" is present.
			if(EncoderInfo.useLFE())
			{

				// "Take LFE.aif".
				postFileName = fileNamePreKey + " LFE" + "." + extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Take LF.aif".
				postFileName = fileNamePreKey + " LF" + "." + extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Take SW.aif".
				postFileName = fileNamePreKey + " SW" + "." + extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Take Ls.aif", the left surround.
			postFileName = fileNamePreKey + " Ls" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Take Rs.aif", the right surround.
			postFileName = fileNamePreKey + " Rs" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Take Lhs.aif", sent to the XChA notification.
			postFileName = fileNamePreKey + " Lhs" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Take Rhs.aif", sent to the XChB notification.
			postFileName = fileNamePreKey + " Rhs" + "." + extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// This is the last possible pause for key " L". The four end-of-name keys,
						// ".L", "_L", "-L" and " L", are the only ones that ignore the post-key
						// text.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("L.".equals(key))
		{
			// From here on the key has a trailing separator, so the post-key text is part of each
			// name. Prefix "Song", post-key "v2", extension "wav" gives "SongR.v2.wav", with the
			// marker placed straight after the prefix.
			postFileName = fileNamePreKey + "R" + "." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// Absent or directory names are skipped without a pause, as in every other branch.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// The 500 ms wait runs only when "SongR.v2.wav" was reported.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "SongC.v2.wav".
			postFileName = fileNamePreKey + "C" + "." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// LFE candidates for key "L." are built only while useLFE() is true.
			if(EncoderInfo.useLFE())
			{

				// "SongLFE.v2.wav".
				postFileName = fileNamePreKey + "LFE" + "." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "SongLF.v2.wav", sent to the LFE notification after the previous spelling if
				// both exist.
				postFileName = fileNamePreKey + "LF" + "." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "SongSW.v2.wav".
				postFileName = fileNamePreKey + "SW" + "." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "SongLs.v2.wav", the left surround.
			postFileName = fileNamePreKey + "Ls" + "." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "SongRs.v2.wav", the right surround.
			postFileName = fileNamePreKey + "Rs" + "." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "SongLhs.v2.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + "Lhs" + "." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "SongRhs.v2.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + "Rhs" + "." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// If the post-key text were null, every name in this branch would contain
						// "null", such as "SongR.null.wav", and would only match a file of that
						// exact name.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("L_".equals(key))
		{

			// Underscore after the marker. Prefix "Mix", post-key "final", extension "wav" gives
			// "MixR_final.wav".
			postFileName = fileNamePreKey + "R_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// A missing "MixR_final.wav" leaves the panel untouched for the right channel and goes
			// straight to the centre.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// The pause follows a right-channel notification only.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "MixC_final.wav".
			postFileName = fileNamePreKey + "C_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// The LFE group for key "L_" depends on useLFE() at the moment this line runs.
			if(EncoderInfo.useLFE())
			{

				// "MixLFE_final.wav".
				postFileName = fileNamePreKey + "LFE_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "MixLF_final.wav".
				postFileName = fileNamePreKey + "LF_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "MixSW_final.wav", the third name routed to the LFE notification.
				postFileName = fileNamePreKey + "SW_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "MixLs_final.wav", the left surround.
			postFileName = fileNamePreKey + "Ls_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "MixRs_final.wav", the right surround.
			postFileName = fileNamePreKey + "Rs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "MixLhs_final.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + "Lhs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "MixRhs_final.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + "Rhs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Up to nine pauses of 500 ms can occur in this branch when useLFE() is
						// true and every name exists.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("L-".equals(key))
		{

			// Hyphen after the marker. Prefix "Mix", post-key "final" gives "MixR-final.wav".
			postFileName = fileNamePreKey + "R-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// Only a regular file named exactly "MixR-final.wav" triggers the right-channel
			// notification.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Swallowed exceptions here mean an interrupted thread still finishes the
						// whole branch.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "MixC-final.wav".
			postFileName = fileNamePreKey + "C-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Skips "MixLFE-final.wav", "MixLF-final.wav" and "MixSW-final.wav" when useLFE() is
			// false.
			if(EncoderInfo.useLFE())
			{

				// "MixLFE-final.wav".
				postFileName = fileNamePreKey + "LFE-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "MixLF-final.wav".
				postFileName = fileNamePreKey + "LF-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "MixSW-final.wav".
				postFileName = fileNamePreKey + "SW-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "MixLs-final.wav", the left surround.
			postFileName = fileNamePreKey + "Ls-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "MixRs-final.wav", the right surround.
			postFileName = fileNamePreKey + "Rs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "MixLhs-final.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + "Lhs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "MixRhs-final.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + "Rhs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Final pause for key "L-". Nothing follows it in run, so the thread ends
						// here.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("L ".equals(key))
		{

			// Space after the marker. Prefix "Mix", post-key "final" gives "MixR final.wav". This
			// key differs from " L", which puts the space before the marker and drops the post-key
			// text.
			postFileName = fileNamePreKey + "R " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// The name with its inner space is passed to File unchanged, and only an existing
			// regular file passes.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after the right channel was reported.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "MixC final.wav".
			postFileName = fileNamePreKey + "C " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// LFE spellings for key "L " are read only when useLFE() is true.
			if(EncoderInfo.useLFE())
			{

				// "MixLFE final.wav".
				postFileName = fileNamePreKey + "LFE " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "MixLF final.wav".
				postFileName = fileNamePreKey + "LF " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "MixSW final.wav".
				postFileName = fileNamePreKey + "SW " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "MixLs final.wav", the left surround.
			postFileName = fileNamePreKey + "Ls " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "MixRs final.wav", the right surround.
			postFileName = fileNamePreKey + "Rs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "MixLhs final.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + "Lhs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "MixRhs final.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + "Rhs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Last wait for key "L ". The channel order here matches every other
						// branch: R, C, LFE group, Ls, Rs, Lhs, Rhs.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if (".L.".equals(key))
		{

			// Dots on both sides of the marker. Prefix "Take", post-key "mix", extension "aif"
			// gives "Take.R.mix.aif".
			postFileName = fileNamePreKey + ".R." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// With two extra dots in the name, exists() still needs the exact string;
			// "Take.R.mix.aif" must be present as written.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// The wait follows only a reported right channel.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Take.C.mix.aif".
			postFileName = fileNamePreKey + ".C." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// The dotted LFE spellings are checked only while useLFE() is true.
			if(EncoderInfo.useLFE())
			{

				// "Take.LFE.mix.aif".
				postFileName = fileNamePreKey + ".LFE." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Take.LF.mix.aif".
				postFileName = fileNamePreKey + ".LF." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Take.SW.mix.aif".
				postFileName = fileNamePreKey + ".SW." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Take.Ls.mix.aif", the left surround.
			postFileName = fileNamePreKey + ".Ls." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Take.Rs.mix.aif", the right surround.
			postFileName = fileNamePreKey + ".Rs." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Take.Lhs.mix.aif", sent to the XChA notification.
			postFileName = fileNamePreKey + ".Lhs." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// --- open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Take.Rhs.mix.aif", sent to the XChB notification.
			postFileName = fileNamePreKey + ".Rhs." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// --- open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// The key ".L." is distinct from ".L"; the latter is handled by the
						// standalone if at the top and never reaches this chain.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("_L_".equals(key))
		{

			// Underscores on both sides. Prefix "Cowboy", post-key "v1", extension "wav" gives
			// "Cowboy_R_v1.wav".
			postFileName = fileNamePreKey + "_R_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// Absent names are skipped silently; no log line is written for them.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after the right channel was reported.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Cowboy_C_v1.wav".
			postFileName = fileNamePreKey + "_C_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Skipped when useLFE() is false, even if the "_LFE_" file exists.
			if(EncoderInfo.useLFE())
			{

				// "Cowboy_LFE_v1.wav".
				postFileName = fileNamePreKey + "_LFE_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Cowboy_LF_v1.wav".
				postFileName = fileNamePreKey + "_LF_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Cowboy_SW_v1.wav".
				postFileName = fileNamePreKey + "_SW_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Cowboy_Ls_v1.wav", the left surround.
			postFileName = fileNamePreKey + "_Ls_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy_Rs_v1.wav", the right surround.
			postFileName = fileNamePreKey + "_Rs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy_Lhs_v1.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + "_Lhs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy_Rhs_v1.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + "_Rhs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Keys "_L" and "_L_" select different branches. Only this one inserts the
						// post-key text, so "Cowboy_R.wav" is never tried here.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("-L-".equals(key))
		{

			// Hyphens on both sides. Prefix "Cowboy", post-key "v1" gives "Cowboy-R-v1.wav".
			postFileName = fileNamePreKey + "-R-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// A directory named "Cowboy-R-v1.wav" passes exists() but is then rejected by
			// isFile().
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// The pause runs only when the right channel was sent.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Cowboy-C-v1.wav".
			postFileName = fileNamePreKey + "-C-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// The hyphenated LFE spellings are checked only while useLFE() is true.
			if(EncoderInfo.useLFE())
			{

				// "Cowboy-LFE-v1.wav".
				postFileName = fileNamePreKey + "-LFE-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Cowboy-LF-v1.wav".
				postFileName = fileNamePreKey + "-LF-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Cowboy-SW-v1.wav".
				postFileName = fileNamePreKey + "-SW-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Cowboy-Ls-v1.wav", the left surround.
			postFileName = fileNamePreKey + "-Ls-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy-Rs-v1.wav", the right surround.
			postFileName = fileNamePreKey + "-Rs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy-Lhs-v1.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + "-Lhs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy-Rhs-v1.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + "-Rhs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// With useLFE() false and only R and C present, this branch waits 200 + 2
						// × 500 = 1200 ms in total.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if (" L ".equals(key))
		{

			// Spaces on both sides. Prefix "Cowboy", post-key "v1" gives "Cowboy R v1.wav".
			postFileName = fileNamePreKey + " R " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// Both spaces belong to the searched name, so "Cowboy R v1.wav" must match exactly.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after a notification.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Cowboy C v1.wav".
			postFileName = fileNamePreKey + " C " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Skips the three LFE names when useLFE() is false.
			if(EncoderInfo.useLFE())
			{

				// "Cowboy LFE v1.wav".
				postFileName = fileNamePreKey + " LFE " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Cowboy LF v1.wav".
				postFileName = fileNamePreKey + " LF " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Cowboy SW v1.wav".
				postFileName = fileNamePreKey + " SW " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Cowboy Ls v1.wav", the left surround.
			postFileName = fileNamePreKey + " Ls " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy Rs v1.wav", the right surround.
			postFileName = fileNamePreKey + " Rs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy Lhs v1.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + " Lhs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Cowboy Rhs v1.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + " Rhs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Last wait for key " L ". The key must be exactly three characters,
						// space, L, space, to reach this branch.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if (".L_".equals(key))
		{

			// Dot before the marker, underscore after it. Prefix "Scene", post-key "01", extension
			// "wav" gives "Scene.R_01.wav".
			postFileName = fileNamePreKey + ".R_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// Only an existing regular file with this exact name is reported.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after a right-channel notification.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Scene.C_01.wav".
			postFileName = fileNamePreKey + ".C_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// LFE spellings for key ".L_" depend on useLFE().
			if(EncoderInfo.useLFE())
			{

				// "Scene.LFE_01.wav".
				postFileName = fileNamePreKey + ".LFE_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene.LF_01.wav".
				postFileName = fileNamePreKey + ".LF_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene.SW_01.wav".
				postFileName = fileNamePreKey + ".SW_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Scene.Ls_01.wav", the left surround.
			postFileName = fileNamePreKey + ".Ls_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene.Rs_01.wav", the right surround.
			postFileName = fileNamePreKey + ".Rs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene.Lhs_01.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + ".Lhs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene.Rhs_01.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + ".Rhs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Ends the ".L_" branch; fileNameOnDisc now reflects "Scene.Rhs_01.wav".
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if (".L-".equals(key))
		{

			// Dot before the marker, hyphen after it. Prefix "Scene", post-key "01" gives
			// "Scene.R-01.wav".
			postFileName = fileNamePreKey + ".R-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// A missing "Scene.R-01.wav" costs no pause.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after reporting the right channel.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Scene.C-01.wav".
			postFileName = fileNamePreKey + ".C-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Checked only while useLFE() is true.
			if(EncoderInfo.useLFE())
			{
				// "Scene.LFE-01.wav".
				postFileName = fileNamePreKey + ".LFE-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene.LF-01.wav".
				postFileName = fileNamePreKey + ".LF-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene.SW-01.wav".
				postFileName = fileNamePreKey + ".SW-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Scene.Ls-01.wav", the left surround.
			postFileName = fileNamePreKey + ".Ls-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene.Rs-01.wav", the right surround.
			postFileName = fileNamePreKey + ".Rs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene.Lhs-01.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + ".Lhs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene.Rhs-01.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + ".Rhs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Final pause for key ".L-".
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if (".L ".equals(key))
		{

			// Dot before the marker, space after it. Prefix "Scene", post-key "01" gives "Scene.R
			// 01.wav".
			postFileName = fileNamePreKey + ".R " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// The trailing space from the key stays inside the name passed to File.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after a notification.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Scene.C 01.wav".
			postFileName = fileNamePreKey + ".C " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Skipped when useLFE() is false.
			if(EncoderInfo.useLFE())
			{

				// "Scene.LFE 01.wav".
				postFileName = fileNamePreKey + ".LFE " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene.LF 01.wav".
				postFileName = fileNamePreKey + ".LF " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene.SW 01.wav".
				postFileName = fileNamePreKey + ".SW " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Scene.Ls 01.wav", the left surround.
			postFileName = fileNamePreKey + ".Ls " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene.Rs 01.wav", the right surround.
			postFileName = fileNamePreKey + ".Rs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene.Lhs 01.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + ".Lhs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene.Rhs 01.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + ".Rhs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Last wait for key ".L ".
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("_L.".equals(key))
		{

			// Underscore before the marker, dot after it. Prefix "Scene", post-key "01" gives
			// "Scene_R.01.wav". This key differs from "_L" only by the trailing dot, yet it uses
			// the post-key form.
			postFileName = fileNamePreKey + "_R." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// Only an existing regular file with this name triggers a notification.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after the right channel was reported.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Scene_C.01.wav".
			postFileName = fileNamePreKey + "_C." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// LFE spellings for key "_L." depend on useLFE().
			if(EncoderInfo.useLFE())
			{

				// "Scene_LFE.01.wav".
				postFileName = fileNamePreKey + "_LFE." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene_LF.01.wav".
				postFileName = fileNamePreKey + "_LF." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene_SW.01.wav".
				postFileName = fileNamePreKey + "_SW." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Scene_Ls.01.wav", the left surround.
			postFileName = fileNamePreKey + "_Ls." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene_Rs.01.wav", the right surround.
			postFileName = fileNamePreKey + "_Rs." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene_Lhs.01.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + "_Lhs." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene_Rhs.01.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + "_Rhs." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Final pause for key "_L.".
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("_L-".equals(key))
		{

			// Underscore before the marker, hyphen after it. Prefix "Scene", post-key "01" gives
			// "Scene_R-01.wav".
			postFileName = fileNamePreKey + "_R-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// A directory with this name is not reported, because isFile() is false for it.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after a notification.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Scene_C-01.wav".
			postFileName = fileNamePreKey + "_C-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Checked only while useLFE() is true.
			if(EncoderInfo.useLFE())
			{

				// "Scene_LFE-01.wav".
				postFileName = fileNamePreKey + "_LFE-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene_LF-01.wav".
				postFileName = fileNamePreKey + "_LF-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene_SW-01.wav".
				postFileName = fileNamePreKey + "_SW-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Scene_Ls-01.wav", the left surround.
			postFileName = fileNamePreKey + "_Ls-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene_Rs-01.wav", the right surround.
			postFileName = fileNamePreKey + "_Rs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene_Lhs-01.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + "_Lhs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene_Rhs-01.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + "_Rhs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Final pause for key "_L-".
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("_L ".equals(key))
		{

			// Underscore before the marker, space after it. Prefix "Scene", post-key "01" gives
			// "Scene_R 01.wav".
			postFileName = fileNamePreKey + "_R " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// The name is searched exactly, including the space after "_R".
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after the right channel was reported.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Scene_C 01.wav".
			postFileName = fileNamePreKey + "_C " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Skipped when useLFE() is false.
			if(EncoderInfo.useLFE())
			{

				// "Scene_LFE 01.wav".
				postFileName = fileNamePreKey + "_LFE " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene_LF 01.wav".
				postFileName = fileNamePreKey + "_LF " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene_SW 01.wav".
				postFileName = fileNamePreKey + "_SW " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Scene_Ls 01.wav", the left surround.
			postFileName = fileNamePreKey + "_Ls " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene_Rs 01.wav", the right surround.
			postFileName = fileNamePreKey + "_Rs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene_Lhs 01.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + "_Lhs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene_Rhs 01.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + "_Rhs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Final pause for key "_L ".
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("-L.".equals(key))
		{
			// Hyphen before the marker, dot after it. Prefix "Scene", post-key "01" gives
			// "Scene-R.01.wav".
			postFileName = fileNamePreKey + "-R." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// Missing names are skipped without waiting.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after a notification.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Scene-C.01.wav".
			postFileName = fileNamePreKey + "-C." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// LFE spellings for key "-L." depend on useLFE().
			if(EncoderInfo.useLFE())
			{

				// "Scene-LFE.01.wav".
				postFileName = fileNamePreKey + "-LFE." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene-LF.01.wav".
				postFileName = fileNamePreKey + "-LF." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene-SW.01.wav".
				postFileName = fileNamePreKey + "-SW." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Scene-Ls.01.wav", the left surround.
			postFileName = fileNamePreKey + "-Ls." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene-Rs.01.wav", the right surround.
			postFileName = fileNamePreKey + "-Rs." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene-Lhs.01.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + "-Lhs." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene-Rhs.01.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + "-Rhs." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Final pause for key "-L.".
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("-L_".equals(key))
		{
			// Hyphen before the marker, underscore after it. Prefix "Scene", post-key "01" gives
			// "Scene-R_01.wav".
			postFileName = fileNamePreKey + "-R_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// Only an existing regular file with this exact name is reported.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after reporting the right channel.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Scene-C_01.wav".
			postFileName = fileNamePreKey + "-C_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Checked only while useLFE() is true.
			if(EncoderInfo.useLFE())
			{

				// "Scene-LFE_01.wav".
				postFileName = fileNamePreKey + "-LFE_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene-LF_01.wav".
				postFileName = fileNamePreKey + "-LF_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene-SW_01.wav".
				postFileName = fileNamePreKey + "-SW_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Scene-Ls_01.wav", the left surround.
			postFileName = fileNamePreKey + "-Ls_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene-Rs_01.wav", the right surround.
			postFileName = fileNamePreKey + "-Rs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene-Lhs_01.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + "-Lhs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene-Rhs_01.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + "-Rhs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Final pause for key "-L_".
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}

		else if ("-L ".equals(key))
		{
			// Hyphen before the marker, space after it. Prefix "Scene", post-key "01" gives
			// "Scene-R 01.wav".
			postFileName = fileNamePreKey + "-R " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// The space stays in the searched name, so "Scene-R01.wav" would not match.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after a notification.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Scene-C 01.wav".
			postFileName = fileNamePreKey + "-C " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Skipped when useLFE() is false.
			if(EncoderInfo.useLFE())
			{

				// "Scene-LFE 01.wav".
				postFileName = fileNamePreKey + "-LFE " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene-LF 01.wav".
				postFileName = fileNamePreKey + "-LF " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene-SW 01.wav".
				postFileName = fileNamePreKey + "-SW " + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Scene-Ls 01.wav", the left surround.
			postFileName = fileNamePreKey + "-Ls " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene-Rs 01.wav", the right surround.
			postFileName = fileNamePreKey + "-Rs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene-Lhs 01.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + "-Lhs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene-Rhs 01.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + "-Rhs " + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Final pause for key "-L ".
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		} else if (" L.".equals(key))
		{
			// Space before the marker, dot after it. Prefix "Scene", post-key "01" gives "Scene
			// R.01.wav".
			postFileName = fileNamePreKey + " R." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// Only a regular file with this exact name passes both checks.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after the right channel was reported.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Scene C.01.wav".
			postFileName = fileNamePreKey + " C." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// LFE spellings for key " L." depend on useLFE().
			if(EncoderInfo.useLFE())
			{

				// "Scene LFE.01.wav".
				postFileName = fileNamePreKey + " LFE." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene LF.01.wav".
				postFileName = fileNamePreKey + " LF." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene SW.01.wav".
				postFileName = fileNamePreKey + " SW." + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Scene Ls.01.wav", the left surround.
			postFileName = fileNamePreKey + " Ls." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene Rs.01.wav", the right surround.
			postFileName = fileNamePreKey + " Rs." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene Lhs.01.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + " Lhs." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene Rhs.01.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + " Rhs." + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Final pause for key " L.".
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		} else if (" L_".equals(key))
		{
			// Space before the marker, underscore after it. Prefix "Scene", post-key "01" gives
			// "Scene R_01.wav".
			postFileName = fileNamePreKey + " R_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// A missing name adds no delay.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after a notification.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Scene C_01.wav".
			postFileName = fileNamePreKey + " C_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Checked only while useLFE() is true.
			if(EncoderInfo.useLFE())
			{

				// "Scene LFE_01.wav".
				postFileName = fileNamePreKey + " LFE_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene LF_01.wav".
				postFileName = fileNamePreKey + " LF_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene SW_01.wav".
				postFileName = fileNamePreKey + " SW_" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Scene Ls_01.wav", the left surround.
			postFileName = fileNamePreKey + " Ls_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene Rs_01.wav", the right surround.
			postFileName = fileNamePreKey + " Rs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene Lhs_01.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + " Lhs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene Rhs_01.wav", sent to the XChB notification.
			postFileName = fileNamePreKey + " Rhs_" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Final pause for key " L_".
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		} else if (" L-".equals(key))
		{
			// Last key in the chain: space before the marker, hyphen after it. Prefix "Scene",
			// post-key "01" gives "Scene R-01.wav". A key matching none of the 24 spellings falls
			// past this branch and does nothing.
			postFileName = fileNamePreKey + " R-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			// Only an existing regular file with this exact name is reported.
			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Paused only after reporting the right channel.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Centre: "Scene C-01.wav".
			postFileName = fileNamePreKey + " C-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// Skipped when useLFE() is false.
			if(EncoderInfo.useLFE())
			{

				// "Scene LFE-01.wav".
				postFileName = fileNamePreKey + " LFE-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene LF-01.wav".
				postFileName = fileNamePreKey + " LF-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
				
				// "Scene SW-01.wav".
				postFileName = fileNamePreKey + " SW-" + fileNamePostKey + "."
					+ extension;
				inserteFilePlusseries = new File(postFileName);
				fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);
	
				if (inserteFilePlusseries.exists())
				{
					if (inserteFilePlusseries.isFile())
					{
						// open remaining files
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								fileNameOnDisc.toString());
						try
						{
							sleep(500);
						} catch (Exception e)
						{
							// ignoring any sleep exception
						}
					}
				}
			}

			// "Scene Ls-01.wav", the left surround.
			postFileName = fileNamePreKey + " Ls-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyLeftSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene Rs-01.wav", the right surround.
			postFileName = fileNamePreKey + " Rs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance()
							.notifyRightSurroundChannelEvent(
									fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene Lhs-01.wav", sent to the XChA notification.
			postFileName = fileNamePreKey + " Lhs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}

			// "Scene Rhs-01.wav", sent to the XChB notification; this is the final candidate in
			// the method.
			postFileName = fileNamePreKey + " Rhs-" + fileNamePostKey + "."
					+ extension;
			inserteFilePlusseries = new File(postFileName);
			fileNameOnDisc = AutoInsertUtils
					.getFileNameOnDisc(inserteFilePlusseries);

			if (inserteFilePlusseries.exists())
			{
				if (inserteFilePlusseries.isFile())
				{
					// open remaining files
					ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
							fileNameOnDisc.toString());
					try
					{
						// Last statement that can run in run. Once it returns, the thread ends and
						// this instance cannot be started again.
						sleep(500);
					} catch (Exception e)
					{
						// ignoring any sleep exception
					}
				}
			}
		}
	}
}
