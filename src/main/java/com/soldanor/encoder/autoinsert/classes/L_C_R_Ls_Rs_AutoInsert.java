/*
 * Looks for the companion channel files of a multichannel set on a background thread and hands
 * each one found to the channel layout panel. The caller passes one file name split into the text
 * before a marker, the marker itself (the key, holding an L), the text after it and the extension.
 * insert stores the four parts and starts the thread. run then rebuilds candidate names by putting
 * R, C, LFE, LF, SW, Ls and Rs where the key has L, and calls the matching notify method on the
 * ChannelLayoutPanel singleton for each candidate that exists as a regular file. The three
 * low-frequency spellings are only tried when EncoderInfo.useLFE() is true, and a key matching
 * none of the known forms produces only a debug log line.
 */
package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsert;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;

import java.io.File;

/**
 * Because the class extends Thread, each instance can run only once. insert calls start, so a
 * second insert on the same object makes Thread.start throw IllegalThreadStateException, and a
 * fresh instance is needed for every lookup. All file checks and notify calls happen on this
 * background thread, not on the thread that called insert.
 */
public class L_C_R_Ls_Rs_AutoInsert extends Thread implements AutoInsert {

	/**
	 * The exact marker text that picks a branch in run, such as "_L" or ".L.". Only 24 exact
	 * values are recognised, and a null or unknown value leaves run with nothing to do after its
	 * log line.
	 */
	private String key = null;
	/**
	 * Text placed unchanged at the start of every candidate name, so any folder part the caller
	 * included is kept. A relative value is resolved by File against the process working
	 * directory.
	 */
	private String fileNamePreKey = null;
	/**
	 * Text placed between the channel marker and the extension. Only the twenty branches whose key
	 * continues after the L use it; the four keys that end in L (".L", "_L", "-L", " L") ignore
	 * it. String concatenation would turn a null here into the four letters null inside the name.
	 */
	private String fileNamePostKey = null;
	/**
	 * Joined to the name after a literal dot, so "wav" gives names ending in ".wav", while a value
	 * that already starts with a dot would end up with two dots in a row.
	 */
	private String extension = null;
	/**
	 * Package-private and rewritten for every candidate tried, whether or not the file exists, so
	 * once run finishes it holds the value computed for the last candidate of the chosen branch,
	 * not necessarily one that was found.
	 */
	File fileNameOnDisc = null;

	/**
	 * Returns at once; every lookup and notify happens later on the new thread. The fields are
	 * assigned before start, and Thread.start guarantees that the started thread sees those
	 * writes, so no extra synchronisation is needed for these four values.
	 */
	public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension) {
		// The key must match one of the branch strings in run exactly, including case and any
		// spaces, or nothing is looked up.
		this.key = key;
		this.fileNamePreKey = fileNamePreKey;
		this.fileNamePostKey = fileNamePostKey;
		this.extension = extension;
		// Starting here rather than calling run directly is what moves the file checks and the
		// pauses off the caller's thread.
		this.start();
	}

	/**
	 * Works through one branch chosen by the key, always in the order R, C, then the low-frequency
	 * spellings if enabled, then Ls, then Rs. With useLFE true, at most seven notifies are sent,
	 * taking 200 + 7 × 500 = 3700 ms in the worst case. With it false, at most four are sent,
	 * taking 200 + 4 × 500 = 2200 ms.
	 */
	public void run() {
		try {
			// Initial 200 ms pause before any lookup, so the first notify arrives at least that
			// long after insert returns. An interrupt is caught and ignored; it only cuts this
			// pause short.
			sleep(200);
		} catch (Exception e) {
		}

		// Both locals are reused for every candidate in the chosen branch. The only value that
		// carries over between candidates is the field fileNameOnDisc.
		String fileName = null;
		File file = null;

		// Joins prefix, key and extension with no dot and without fileNamePostKey. For example,
		// prefix "mix", key "_L" and extension "wav" log mix_Lwav, which is a trace of the inputs
		// rather than any file name that is tried.
		Log.debug(this, fileNamePreKey + key + extension);

		// Every branch compares one exact key with equals, and the keys are all different, so at
		// most one branch runs and their order does not change which one is picked. Calling equals
		// on the literal means a null key fails every test instead of throwing. The first four
		// keys end at the L, so their names skip fileNamePostKey and add a literal dot before the
		// extension.
		if (".L".equals(key)) {

			// With prefix "mix", key ".L" and extension "wav", the right-channel candidate is
			// mix.R.wav. The left-channel file is never looked up or notified here; only its
			// companions are.
			fileName = fileNamePreKey + ".R" + "." + extension;
			file = new File(fileName);
			// getFileNameOnDisc is called before the existence check, so it runs for every
			// candidate, found or not. The panel receives its result rather than the name built on
			// the line above.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			// Both tests are needed: exists alone would also accept a directory named mix.R.wav. A
			// candidate that fails either test skips both the notify and the pause.
			if (file.exists() && file.isFile() == true) {
		        // ChannelLayoutPanel.getInstance() is fetched again for each notify instead of
		        // being kept in a local, so every call goes to whatever instance the singleton
		        // returns at that moment.
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					// The 500 ms pause follows only a successful notify, which spaces the panel
					// updates apart; missing candidates cost no wait. An interrupt is swallowed
					// and ends only this pause, because InterruptedException clears the interrupt
					// flag and later sleeps run in full.
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + ".C" + "." + extension;
			// Center candidate for the same example: mix.C.wav, which is sent through
			// notifyCenterChannelEvent.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Three spellings of the low-frequency file are tried in turn: LFE, then LF, then
				// SW. Each one that exists sends its own notifyLFEChannelEvent, so a folder
				// holding both mix.LFE.wav and mix.SW.wav gets two LFE notifies, the SW one last.
				// When useLFE() is false, none of the three spellings is checked.
				fileName = fileNamePreKey + ".LFE" + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				// mix.LF.wav in the example. It is checked even when the LFE spelling was already
				// found, because the three checks do not depend on each other.
				fileName = fileNamePreKey + ".LF" + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				// mix.SW.wav in the example, the last low-frequency spelling tried and so the last
				// LFE notify sent if several exist.
				fileName = fileNamePreKey + ".SW" + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + ".Ls" + "." + extension;
			// Left surround candidate: mix.Ls.wav. It is checked whatever the LFE setting.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround is always the final candidate, here mix.Rs.wav. After it, the branch
			// ends and the thread finishes.
			fileName = fileNamePreKey + ".Rs" + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("_L".equals(key)) {

			// Key "_L" puts an underscore before the channel marker and nothing after it. With
			// prefix "take" and extension "flac", the right candidate is take_R.flac, and
			// fileNamePostKey is not used.
			fileName = fileNamePreKey + "_R" + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "_C" + "." + extension;
			// Center as take_C.flac. The existence test and the pause work as in the other
			// branches.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Underscore forms of the low-frequency names: take_LFE.flac, take_LF.flac and
				// take_SW.flac, each able to send its own LFE notify.
				fileName = fileNamePreKey + "_LFE" + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				// The LF spelling is tried whether or not take_LFE.flac was found.
				fileName = fileNamePreKey + "_LF" + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "_SW" + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "_Ls" + "." + extension;
			// Left surround as take_Ls.flac.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround as take_Rs.flac, the last candidate of this branch.
			fileName = fileNamePreKey + "_Rs" + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("-L".equals(key)) {

			// Key "-L" uses a hyphen before the marker and ends there. Prefix "song" with
			// extension "aif" gives song-R.aif, and fileNamePostKey plays no part.
			fileName = fileNamePreKey + "-R" + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "-C" + "." + extension;
			// Center candidate song-C.aif.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// The low-frequency spellings become song-LFE.aif, song-LF.aif and song-SW.aif,
				// checked in that order and only when useLFE() is true.
				fileName = fileNamePreKey + "-LFE" + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "-LF" + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "-SW" + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "-Ls" + "." + extension;
			// Left surround candidate song-Ls.aif.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate song-Rs.aif, the last one tried.
			fileName = fileNamePreKey + "-Rs" + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if (" L".equals(key)) {

			// Key " L" holds a leading space that is kept in every name. Prefix "Track" with
			// extension "wav" gives "Track R.wav"; because equals is exact, a key of "L" without
			// the space reaches no branch.
			fileName = fileNamePreKey + " R" + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + " C" + "." + extension;
			// Center candidate "Track C.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates "Track LFE.wav", "Track LF.wav" and "Track SW.wav",
				// tried only with useLFE() true.
				fileName = fileNamePreKey + " LFE" + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + " LF" + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + " SW" + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + " Ls" + "." + extension;
			// Left surround candidate "Track Ls.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate "Track Rs.wav", which ends the branch.
			fileName = fileNamePreKey + " Rs" + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("L.".equals(key)) {

			// Key "L." is the first of the twenty forms with text after the marker: the name is
			// the prefix, the channel plus a dot, fileNamePostKey, a dot and the extension. Prefix
			// "song_", fileNamePostKey "final" and extension "wav" give song_R.final.wav.
			fileName = fileNamePreKey + "R." + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "C." + fileNamePostKey + "." + extension;
			// Center candidate song_C.final.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates song_LFE.final.wav, song_LF.final.wav and
				// song_SW.final.wav, each notifying the LFE channel when found.
				fileName = fileNamePreKey + "LFE." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "LF." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "SW." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "Ls." + fileNamePostKey + "." + extension;
			// Left surround candidate song_Ls.final.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate song_Rs.final.wav, the last lookup for this key.
			fileName = fileNamePreKey + "Rs." + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("L_".equals(key)) {

			// Key "L_" puts an underscore after the marker and none before it, so prefix "mix",
			// fileNamePostKey "v2" and extension "wav" give mixR_v2.wav. Any separator needed
			// before the channel must already be at the end of the prefix.
			fileName = fileNamePreKey + "R_" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "C_" + fileNamePostKey + "." + extension;
			// Center candidate mixC_v2.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates mixLFE_v2.wav, mixLF_v2.wav and mixSW_v2.wav.
				fileName = fileNamePreKey + "LFE_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "LF_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "SW_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "Ls_" + fileNamePostKey + "." + extension;
			// Left surround candidate mixLs_v2.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate mixRs_v2.wav.
			fileName = fileNamePreKey + "Rs_" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("L-".equals(key)) {

			// Key "L-" puts a hyphen after the marker. Prefix "stem " with fileNamePostKey
			// "master" and extension "aiff" gives "stem R-master.aiff".
			fileName = fileNamePreKey + "R-" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "C-" + fileNamePostKey + "." + extension;
			// Center candidate "stem C-master.aiff".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates "stem LFE-master.aiff", "stem LF-master.aiff" and "stem
				// SW-master.aiff", checked only when useLFE() is true.
				fileName = fileNamePreKey + "LFE-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "LF-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "SW-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "Ls-" + fileNamePostKey + "." + extension;
			// Left surround candidate "stem Ls-master.aiff".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate "stem Rs-master.aiff".
			fileName = fileNamePreKey + "Rs-" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("L ".equals(key)) {

			// Key "L " puts a space after the marker. Prefix "Mix_", fileNamePostKey "48k" and
			// extension "wav" give "Mix_R 48k.wav".
			fileName = fileNamePreKey + "R " + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "C " + fileNamePostKey + "." + extension;
			// Center candidate "Mix_C 48k.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates "Mix_LFE 48k.wav", "Mix_LF 48k.wav" and "Mix_SW
				// 48k.wav".
				fileName = fileNamePreKey + "LFE " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "LF " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "SW " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "Ls " + fileNamePostKey + "." + extension;
			// Left surround candidate "Mix_Ls 48k.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate "Mix_Rs 48k.wav", which ends the branch.
			fileName = fileNamePreKey + "Rs " + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if (".L.".equals(key)) {

			// Key ".L." puts a dot on both sides of the marker. Prefix "film", fileNamePostKey
			// "dub" and extension "wav" give film.R.dub.wav, so the extension is reached only
			// after the second dot added here.
			fileName = fileNamePreKey + ".R." + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + ".C." + fileNamePostKey + "." + extension;
			// Center candidate film.C.dub.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates film.LFE.dub.wav, film.LF.dub.wav and film.SW.dub.wav,
				// each sending its own LFE notify when found.
				fileName = fileNamePreKey + ".LFE." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + ".LF." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + ".SW." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + ".Ls." + fileNamePostKey + "." + extension;
			// Left surround candidate film.Ls.dub.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate film.Rs.dub.wav.
			fileName = fileNamePreKey + ".Rs." + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("_L_".equals(key)) {

			// Key "_L_" surrounds the marker with underscores. Prefix "reel1", fileNamePostKey
			// "print" and extension "wav" give reel1_R_print.wav.
			fileName = fileNamePreKey + "_R_" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "_C_" + fileNamePostKey + "." + extension;
			// Center candidate reel1_C_print.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates reel1_LFE_print.wav, reel1_LF_print.wav and
				// reel1_SW_print.wav.
				fileName = fileNamePreKey + "_LFE_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "_LF_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "_SW_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "_Ls_" + fileNamePostKey + "." + extension;
			// Left surround candidate reel1_Ls_print.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate reel1_Rs_print.wav.
			fileName = fileNamePreKey + "_Rs_" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("-L-".equals(key)) {

			// Key "-L-" surrounds the marker with hyphens. Prefix "cue", fileNamePostKey "mix" and
			// extension "wav" give cue-R-mix.wav.
			fileName = fileNamePreKey + "-R-" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "-C-" + fileNamePostKey + "." + extension;
			// Center candidate cue-C-mix.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates cue-LFE-mix.wav, cue-LF-mix.wav and cue-SW-mix.wav,
				// tried only with useLFE() true.
				fileName = fileNamePreKey + "-LFE-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "-LF-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "-SW-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "-Ls-" + fileNamePostKey + "." + extension;
			// Left surround candidate cue-Ls-mix.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate cue-Rs-mix.wav.
			fileName = fileNamePreKey + "-Rs-" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if (" L ".equals(key)) {

			// Key " L " has spaces on both sides. Prefix "Scene", fileNamePostKey "Final" and
			// extension "wav" give "Scene R Final.wav", with both spaces kept exactly.
			fileName = fileNamePreKey + " R " + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + " C " + fileNamePostKey + "." + extension;
			// Center candidate "Scene C Final.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates "Scene LFE Final.wav", "Scene LF Final.wav" and "Scene
				// SW Final.wav".
				fileName = fileNamePreKey + " LFE " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + " LF " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + " SW " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + " Ls " + fileNamePostKey + "." + extension;
			// Left surround candidate "Scene Ls Final.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate "Scene Rs Final.wav".
			fileName = fileNamePreKey + " Rs " + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if (".L_".equals(key)) {

			// Key ".L_" mixes separators: a dot before the marker and an underscore after it.
			// Prefix "mix", fileNamePostKey "v3" and extension "wav" give mix.R_v3.wav.
			fileName = fileNamePreKey + ".R_" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + ".C_" + fileNamePostKey + "." + extension;
			// Center candidate mix.C_v3.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates mix.LFE_v3.wav, mix.LF_v3.wav and mix.SW_v3.wav.
				fileName = fileNamePreKey + ".LFE_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + ".LF_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + ".SW_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + ".Ls_" + fileNamePostKey + "." + extension;
			// Left surround candidate mix.Ls_v3.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate mix.Rs_v3.wav.
			fileName = fileNamePreKey + ".Rs_" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if (".L-".equals(key)) {

			// Key ".L-" has a dot before the marker and a hyphen after it. Prefix "mix",
			// fileNamePostKey "v3" and extension "wav" give mix.R-v3.wav.
			fileName = fileNamePreKey + ".R-" + fileNamePostKey + "." + extension;
			file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + ".C-" + fileNamePostKey + "." + extension;
			// Center candidate mix.C-v3.wav.
			file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates mix.LFE-v3.wav, mix.LF-v3.wav and mix.SW-v3.wav, each
				// with its own LFE notify.
				fileName = fileNamePreKey + ".LFE-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + ".LF-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + ".SW-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + ".Ls-" + fileNamePostKey + "." + extension;
			// Left surround candidate mix.Ls-v3.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate mix.Rs-v3.wav.
			fileName = fileNamePreKey + ".Rs-" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if (".L ".equals(key)) {

			// Key ".L " has a dot before the marker and a space after it. Prefix "mix",
			// fileNamePostKey "v3" and extension "wav" give "mix.R v3.wav".
			fileName = fileNamePreKey + ".R " + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + ".C " + fileNamePostKey + "." + extension;
			// Center candidate "mix.C v3.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates "mix.LFE v3.wav", "mix.LF v3.wav" and "mix.SW v3.wav".
				fileName = fileNamePreKey + ".LFE " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + ".LF " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + ".SW " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + ".Ls " + fileNamePostKey + "." + extension;
			// Left surround candidate "mix.Ls v3.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate "mix.Rs v3.wav".
			fileName = fileNamePreKey + ".Rs " + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("_L.".equals(key)) {

			// Key "_L." has an underscore before the marker and a dot after it. Prefix "take",
			// fileNamePostKey "02" and extension "wav" give take_R.02.wav.
			fileName = fileNamePreKey + "_R." + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "_C." + fileNamePostKey + "." + extension;
			// Center candidate take_C.02.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates take_LFE.02.wav, take_LF.02.wav and take_SW.02.wav.
				fileName = fileNamePreKey + "_LFE." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "_LF." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "_SW." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "_Ls." + fileNamePostKey + "." + extension;
			// Left surround candidate take_Ls.02.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate take_Rs.02.wav.
			fileName = fileNamePreKey + "_Rs." + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("_L-".equals(key)) {

			// Key "_L-" has an underscore before the marker and a hyphen after it. Prefix "take",
			// fileNamePostKey "02" and extension "wav" give take_R-02.wav.
			fileName = fileNamePreKey + "_R-" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "_C-" + fileNamePostKey + "." + extension;
			// Center candidate take_C-02.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates take_LFE-02.wav, take_LF-02.wav and take_SW-02.wav,
				// checked only when useLFE() is true.
				fileName = fileNamePreKey + "_LFE-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "_LF-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "_SW-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "_Ls-" + fileNamePostKey + "." + extension;
			// Left surround candidate take_Ls-02.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate take_Rs-02.wav.
			fileName = fileNamePreKey + "_Rs-" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("_L ".equals(key)) {

			// Key "_L " has an underscore before the marker and a space after it. Prefix "take",
			// fileNamePostKey "02" and extension "wav" give "take_R 02.wav".
			fileName = fileNamePreKey + "_R " + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "_C " + fileNamePostKey + "." + extension;
			// Center candidate "take_C 02.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates "take_LFE 02.wav", "take_LF 02.wav" and "take_SW
				// 02.wav".
				fileName = fileNamePreKey + "_LFE " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "_LF " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "_SW " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "_Ls " + fileNamePostKey + "." + extension;
			// Left surround candidate "take_Ls 02.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate "take_Rs 02.wav".
			fileName = fileNamePreKey + "_Rs " + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("-L.".equals(key)) {

			// Key "-L." has a hyphen before the marker and a dot after it. Prefix "song",
			// fileNamePostKey "edit" and extension "wav" give song-R.edit.wav.
			fileName = fileNamePreKey + "-R." + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "-C." + fileNamePostKey + "." + extension;
			// Center candidate song-C.edit.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates song-LFE.edit.wav, song-LF.edit.wav and
				// song-SW.edit.wav.
				fileName = fileNamePreKey + "-LFE." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "-LF." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "-SW." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "-Ls." + fileNamePostKey + "." + extension;
			// Left surround candidate song-Ls.edit.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate song-Rs.edit.wav.
			fileName = fileNamePreKey + "-Rs." + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("-L_".equals(key)) {

			// Key "-L_" has a hyphen before the marker and an underscore after it. Prefix "song",
			// fileNamePostKey "edit" and extension "wav" give song-R_edit.wav.
			fileName = fileNamePreKey + "-R_" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "-C_" + fileNamePostKey + "." + extension;
			// Center candidate song-C_edit.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates song-LFE_edit.wav, song-LF_edit.wav and
				// song-SW_edit.wav, each sending an LFE notify when found.
				fileName = fileNamePreKey + "-LFE_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "-LF_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "-SW_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "-Ls_" + fileNamePostKey + "." + extension;
			// Left surround candidate song-Ls_edit.wav.
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate song-Rs_edit.wav.
			fileName = fileNamePreKey + "-Rs_" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if ("-L ".equals(key)) {

			// Key "-L " has a hyphen before the marker and a space after it. Prefix "song",
			// fileNamePostKey "edit" and extension "wav" give "song-R edit.wav".
			fileName = fileNamePreKey + "-R " + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + "-C " + fileNamePostKey + "." + extension;
			// Center candidate "song-C edit.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates "song-LFE edit.wav", "song-LF edit.wav" and "song-SW
				// edit.wav".
				fileName = fileNamePreKey + "-LFE " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "-LF " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + "-SW " + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + "-Ls " + fileNamePostKey + "." + extension;
			// Left surround candidate "song-Ls edit.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate "song-Rs edit.wav".
			fileName = fileNamePreKey + "-Rs " + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if (" L.".equals(key)) {

			// Key " L." has a space before the marker and a dot after it. Prefix "Track",
			// fileNamePostKey "mix" and extension "wav" give "Track R.mix.wav".
			fileName = fileNamePreKey + " R." + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + " C." + fileNamePostKey + "." + extension;
			// Center candidate "Track C.mix.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates "Track LFE.mix.wav", "Track LF.mix.wav" and "Track
				// SW.mix.wav".
				fileName = fileNamePreKey + " LFE." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + " LF." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + " SW." + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + " Ls." + fileNamePostKey + "." + extension;
			// Left surround candidate "Track Ls.mix.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate "Track Rs.mix.wav".
			fileName = fileNamePreKey + " Rs." + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if (" L_".equals(key)) {

			// Key " L_" has a space before the marker and an underscore after it. Prefix "Track",
			// fileNamePostKey "mix" and extension "wav" give "Track R_mix.wav".
			fileName = fileNamePreKey + " R_" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + " C_" + fileNamePostKey + "." + extension;
			// Center candidate "Track C_mix.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates "Track LFE_mix.wav", "Track LF_mix.wav" and "Track
				// SW_mix.wav", checked only with useLFE() true.
				fileName = fileNamePreKey + " LFE_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + " LF_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + " SW_" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + " Ls_" + fileNamePostKey + "." + extension;
			// Left surround candidate "Track Ls_mix.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate "Track Rs_mix.wav".
			fileName = fileNamePreKey + " Rs_" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
		else if (" L-".equals(key)) {

			// Key " L-" is the last form checked: a space before the marker and a hyphen after it.
			// Prefix "Track", fileNamePostKey "mix" and extension "wav" give "Track R-mix.wav". A
			// key that reaches past this branch unmatched ends the thread with no lookups.
			fileName = fileNamePreKey + " R-" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
		        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//Center
			fileName = fileNamePreKey + " C-" + fileNamePostKey + "." + extension;
			// Center candidate "Track C-mix.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			//LFE
			if(EncoderInfo.useLFE()) {
				// Low-frequency candidates "Track LFE-mix.wav", "Track LF-mix.wav" and "Track
				// SW-mix.wav", each able to send its own LFE notify.
				fileName = fileNamePreKey + " LFE-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + " LF-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
				fileName = fileNamePreKey + " SW-" + fileNamePostKey + "." + extension;
				file = new File(fileName);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

                if (file.exists() && file.isFile() == true) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			//Ls
			fileName = fileNamePreKey + " Ls-" + fileNamePostKey + "." + extension;
			// Left surround candidate "Track Ls-mix.wav".
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

            if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround candidate "Track Rs-mix.wav". After it, run returns and the thread
			// ends, leaving fileNameOnDisc with this candidate's value.
			fileName = fileNamePreKey + " Rs-" + fileNamePostKey + "." + extension;
			file = new File(fileName);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile() == true) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
	}

}
