/*
 * Given the channel token found in one audio file's name, a background thread looks for sibling
 * files of the other channels by rewriting that token, and reports each file it finds to the
 * shared ChannelLayoutPanel. insert stores the name parts and starts the thread; run waits 200 ms,
 * picks the one branch whose token equals key exactly, then tries candidate names in a fixed
 * order: R, C, LFE/LF/SW, Lst/Ls, Rst/Rs, S/Cs. EncoderInfo.useLFE() gates the three low-frequency
 * names and EncoderInfo.isPremixed() gates S and Cs. Keys that end in L ignore fileNamePostKey,
 * and keys with a trailing separator place it between the new token and the extension.
 */
package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsert;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;

import java.io.File;

/**
 * Each instance serves a single call to insert, because insert calls Thread.start, which throws
 * IllegalThreadStateException if called a second time on the same thread. The lookups run off the
 * caller's thread, so insert returns at once and the panel notifications arrive later, spaced out
 * by sleeps.
 */
public class L_C_R_Ls_Rs_Cs_ES_Matrix_AutoInsert extends Thread implements
		AutoInsert {

	/**
	 * Channel token as it appears in the source file name, separators included, e.g. ".L" or "
	 * L_". run compares it with equals, so matching is exact and case-sensitive; a null or
	 * unlisted value matches no branch, and run then does nothing after logging.
	 */
	private String key = null;
	/**
	 * Text of the file name before the token; it starts every candidate path, so any directory
	 * part the caller includes carries over to each candidate. A null value is concatenated as the
	 * four characters "null".
	 */
	private String fileNamePreKey = null;
	/**
	 * Text between the token and the extension. Only branches whose key ends in a separator use
	 * it; the four keys ending in the letter L (".L", "_L", "-L", " L") build names without it,
	 * whatever it holds.
	 */
	private String fileNamePostKey = null;
	/**
	 * Extension without its leading dot: every candidate adds a literal "." before it, so "wav"
	 * gives names ending ".wav", while ".wav" would give names ending "..wav".
	 */
	private String extension = null;

	/**
	 * Holds what AutoInsertUtils.getFileNameOnDisc returned for the latest candidate. It is set
	 * before the existence check, so it is overwritten for every candidate tried, found or not;
	 * its toString is what the panel receives when the file exists. It is written only by this
	 * thread while run is going.
	 */
	File fileNameOnDisc = null;

	/**
	 * Copies the four name parts into fields and only then starts the thread. Because the writes
	 * come before start(), and the Java memory model makes actions before Thread.start visible to
	 * the started thread, run sees these values without any locking.
	 */
	public void insert(String key, String fileNamePreKey,
			String fileNamePostKey, String extension) {
		this.key = key;
		this.fileNamePreKey = fileNamePreKey;
		this.fileNamePostKey = fileNamePostKey;
		this.extension = extension;
		start();
	}

	/**
	 * Waits briefly, logs the incoming name, then runs the branch whose token equals key. Each
	 * candidate follows one pattern: build the name, pass it through
	 * AutoInsertUtils.getFileNameOnDisc, and, only if the path exists and is a regular file,
	 * notify the panel slot for that channel and pause 500 ms. The left channel itself is never
	 * looked up here. Run time grows with the files found: with R, C, Ls and Rs present it is
	 * about 200 + 4 × 500 = 2200 ms; with all eleven names present, LFE on and not premixed, 200 +
	 * 11 × 500 = 5700 ms.
	 */
	@Override
	public void run() {

		try {
			// Initial 200 ms pause before any lookup. Any exception, InterruptedException
			// included, is swallowed; since sleep clears the interrupted flag when it throws, an
			// interrupt only shortens this pause and the whole scan still runs.
			sleep(200);
		} catch (Exception e) {
		}

		// Logs prefix, key and extension joined with no separator, so for "song", ".L" and "wav"
		// the line reads "song.Lwav"; fileNamePostKey is not part of the message.
		Log.debug(this, fileNamePreKey + key + extension);

		// Key .L: the token ends the base name, so each candidate is prefix + "." + channel + "."
		// + extension and fileNamePostKey is not used.
		if (".L".equals(key)) {
			// With prefix "song" and extension "wav" this is "song.R.wav".
			String temp = fileNamePreKey + ".R" + "." + extension;
			File f = null;
			// f keeps the candidate path as built; only fileNameOnDisc, the value returned by
			// getFileNameOnDisc, is passed to the panel.
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			// Both checks matter: exists() is also true for a directory named like song.R.wav,
			// which isFile() rejects, so only regular files reach the panel.
			if (f.exists() && f.isFile()) {
				// Right channel slot. The panel is fetched through getInstance for every
				// notification rather than held in a field.
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					// Half-second gap after each successful notification, so consecutive panel
					// updates are spaced apart; nothing waits when a candidate is missing.
					// Interrupts are ignored exactly as in the initial pause.
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Center candidate, "song.C.wav" in the running example. temp and f are reused for
			// every candidate, each step replacing the previous one.
			temp = fileNamePreKey + ".C" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Low-frequency names are tried only when EncoderInfo.useLFE() is true; otherwise an
			// LFE file lying beside the source is never reported. The flag is read at this point,
			// after the initial wait and the R and C lookups.
			if (EncoderInfo.useLFE()) {
				// Three spellings, LFE, LF and SW, are all tried and all go to
				// notifyLFEChannelEvent; if song.LFE.wav and song.SW.wav both exist, the LFE slot
				// is notified twice, LFE first and SW last.
				temp = fileNamePreKey + ".LFE" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				// Second spelling, "song.LF.wav". Each spelling is a separate exact lookup, so
				// finding song.LFE.wav does not stop this one from being tried.
				temp = fileNamePreKey + ".LF" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				// Third spelling, "song.SW.wav", routed to the same LFE slot.
				temp = fileNamePreKey + ".SW" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// Left surround is tried under two names, Lst then Ls, both sent to
			// notifyLeftSurroundChannelEvent; with both files present the panel gets two calls for
			// that slot in that order.
			temp = fileNamePreKey + ".Lst" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.Ls.wav" in the running example; this lookup happens whether or not the Lst
			// name was found.
			temp = fileNamePreKey + ".Ls" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// Right surround mirrors the left: Rst first, then Rs, both to
			// notifyRightSurroundChannelEvent.
			temp = fileNamePreKey + ".Rst" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + ".Rs" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// S and Cs are tried only when EncoderInfo.isPremixed() is false, so with premixed
			// input these names are skipped even if the files exist. The flag is read only now,
			// after all earlier lookups and pauses.
			if (!EncoderInfo.isPremixed()) {
				// S and Cs, e.g. "song.S.wav" and "song.Cs.wav", both go to
				// notifyXChAChannelEvent, so with both present that slot is notified twice, S then
				// Cs.
				temp = fileNamePreKey + ".S" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".Cs" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if ("_L".equals(key)) {
			// Key _L: same eleven-name sequence as for .L, with an underscore as the joiner and no
			// fileNamePostKey. Prefix "take" and extension "aif" give "take_R.aif" here.
			String temp = fileNamePreKey + "_R" + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			// A missing "take_R.aif" only skips the notification and its pause; the scan goes on
			// to the center name regardless.
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "take_C.aif" in the running example, sent to the center slot.
			temp = fileNamePreKey + "_C" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE names "take_LFE.aif", "take_LF.aif" and "take_SW.aif" are looked up only when
			// useLFE() is true at this moment.
			if (EncoderInfo.useLFE()) {
				temp = fileNamePreKey + "_LFE" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_LF" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_SW" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "take_Lst.aif", then "take_Ls.aif", both reported to the left surround slot.
			temp = fileNamePreKey + "_Lst" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "_Ls" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "take_Rst.aif", then "take_Rs.aif", both reported to the right surround slot.
			temp = fileNamePreKey + "_Rst" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "_Rs" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// With non-premixed input, "take_S.aif" and "take_Cs.aif" are tried last, both for the
			// XChA slot.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "_S" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_Cs" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}

		}
		else if ("-L".equals(key)) {
			// Key -L: hyphen joiner and no fileNamePostKey. Prefix "mix" and extension "wav" give
			// "mix-R.wav". f starts as null only to be replaced at once; every candidate gets a
			// fresh File.
			String temp = fileNamePreKey + "-R" + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "mix-C.wav", the center candidate.
			temp = fileNamePreKey + "-C" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "mix-LFE.wav", "mix-LF.wav" and "mix-SW.wav" are tried only with useLFE() true; each
			// found file adds a notification and a 500 ms pause.
			if (EncoderInfo.useLFE()) {
				temp = fileNamePreKey + "-LFE" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-LF" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-SW" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "mix-Lst.wav" and "mix-Ls.wav" for the left surround slot.
			temp = fileNamePreKey + "-Lst" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "-Ls" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "mix-Rst.wav" and "mix-Rs.wav" for the right surround slot.
			temp = fileNamePreKey + "-Rst" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "-Rs" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "mix-S.wav" and "mix-Cs.wav" for the XChA slot, skipped when the input is premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "-S" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-Cs" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if (" L".equals(key)) {
			// Key " L": a space joins prefix and channel, with no fileNamePostKey. Prefix "mix"
			// and extension "wav" give "mix R.wav"; the space is kept verbatim in the path handed
			// to File.
			String temp = fileNamePreKey + " R" + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "mix C.wav" for the center slot.
			temp = fileNamePreKey + " C" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "mix LFE.wav", "mix LF.wav" and "mix SW.wav", gated by useLFE().
			if (EncoderInfo.useLFE()) {
				temp = fileNamePreKey + " LFE" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " LF" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " SW" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "mix Lst.wav" and "mix Ls.wav" for the left surround slot.
			temp = fileNamePreKey + " Lst" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + " Ls" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "mix Rst.wav" and "mix Rs.wav" for the right surround slot.
			temp = fileNamePreKey + " Rst" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + " Rs" + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "mix S.wav" and "mix Cs.wav" for the XChA slot, only for non-premixed input.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + " S" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " Cs" + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if ("L.".equals(key)) {
			// Key L.: the token has no leading separator, so the channel letters follow the prefix
			// directly and a dot follows them; from here on fileNamePostKey is used. Prefix "mix",
			// post "take1" and extension "wav" give "mixR.take1.wav".
			String temp = fileNamePreKey + "R." + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			// The panel receives the value from getFileNameOnDisc, not temp itself, although the
			// existence test uses f built from temp.
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "mixC.take1.wav" for the center slot.
			temp = fileNamePreKey + "C." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "mixLFE.take1.wav", "mixLF.take1.wav" and "mixSW.take1.wav", gated by useLFE().
				temp = fileNamePreKey + "LFE." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "LF." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "SW." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "mixLst.take1.wav" and "mixLs.take1.wav" for the left surround slot.
			temp = fileNamePreKey + "Lst." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "Ls." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "mixRst.take1.wav" and "mixRs.take1.wav" for the right surround slot.
			temp = fileNamePreKey + "Rst." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "Rs." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "mixS.take1.wav" and "mixCs.take1.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "S." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "Cs." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if ("L_".equals(key)) {
			// Key L_: channel letters right after the prefix, then an underscore and
			// fileNamePostKey. Prefix "01", post "final" and extension "wav" give "01R_final.wav".
			// An empty post gives "01R_.wav".
			String temp = fileNamePreKey + "R_" + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "01C_final.wav" for the center slot.
			temp = fileNamePreKey + "C_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "01LFE_final.wav", "01LF_final.wav" and "01SW_final.wav", gated by useLFE().
				temp = fileNamePreKey + "LFE_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "LF_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "SW_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "01Lst_final.wav" and "01Ls_final.wav" for the left surround slot.
			temp = fileNamePreKey + "Lst_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "Ls_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "01Rst_final.wav" and "01Rs_final.wav" for the right surround slot.
			temp = fileNamePreKey + "Rst_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "Rs_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "01S_final.wav" and "01Cs_final.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "S_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "Cs_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if ("L-".equals(key)) {
			// Key L-: channel letters right after the prefix, then a hyphen and fileNamePostKey.
			// Prefix "01", post "final" and extension "wav" give "01R-final.wav".
			String temp = fileNamePreKey + "R-" + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "01C-final.wav" for the center slot.
			temp = fileNamePreKey + "C-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "01LFE-final.wav", "01LF-final.wav" and "01SW-final.wav", gated by useLFE().
				temp = fileNamePreKey + "LFE-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "LF-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "SW-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "01Lst-final.wav" and "01Ls-final.wav" for the left surround slot.
			temp = fileNamePreKey + "Lst-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "Ls-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "01Rst-final.wav" and "01Rs-final.wav" for the right surround slot.
			temp = fileNamePreKey + "Rst-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "Rs-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "01S-final.wav" and "01Cs-final.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "S-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "Cs-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if ("L ".equals(key)) {
			// Key "L ": channel letters right after the prefix, then a space and fileNamePostKey.
			// Prefix "01", post "final" and extension "wav" give "01R final.wav".
			String temp = fileNamePreKey + "R " + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "01C final.wav" for the center slot.
			temp = fileNamePreKey + "C " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "01LFE final.wav", "01LF final.wav" and "01SW final.wav", gated by useLFE().
				temp = fileNamePreKey + "LFE " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "LF " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "SW " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "01Lst final.wav" and "01Ls final.wav" for the left surround slot.
			temp = fileNamePreKey + "Lst " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "Ls " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "01Rst final.wav" and "01Rs final.wav" for the right surround slot.
			temp = fileNamePreKey + "Rst " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "Rs " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "01S final.wav" and "01Cs final.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "S " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "Cs " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if (".L.".equals(key)) {
			// Key .L.: dots on both sides of the channel letters, then fileNamePostKey. Prefix
			// "song", post "v2" and extension "wav" give "song.R.v2.wav"; an empty post gives
			// "song.R..wav", and a null post gives "song.R.null.wav".
			String temp = fileNamePreKey + ".R." + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.C.v2.wav" for the center slot.
			temp = fileNamePreKey + ".C." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song.LFE.v2.wav", "song.LF.v2.wav" and "song.SW.v2.wav", gated by useLFE().
				temp = fileNamePreKey + ".LFE." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".LF." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".SW." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song.Lst.v2.wav" and "song.Ls.v2.wav" for the left surround slot.
			temp = fileNamePreKey + ".Lst." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + ".Ls." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.Rst.v2.wav" and "song.Rs.v2.wav" for the right surround slot.
			temp = fileNamePreKey + ".Rst." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + ".Rs." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.S.v2.wav" and "song.Cs.v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + ".S." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".Cs." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
				else if ("_L_".equals(key)) {
			// Key _L_: underscores on both sides of the channel letters. Prefix "song", post "v2"
			// and extension "wav" give "song_R_v2.wav".
			String temp = fileNamePreKey + "_R_" + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song_C_v2.wav" for the center slot.
			temp = fileNamePreKey + "_C_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song_LFE_v2.wav", "song_LF_v2.wav" and "song_SW_v2.wav", gated by useLFE().
				temp = fileNamePreKey + "_LFE_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_LF_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_SW_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song_Lst_v2.wav" and "song_Ls_v2.wav" for the left surround slot.
			temp = fileNamePreKey + "_Lst_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "_Ls_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song_Rst_v2.wav" and "song_Rs_v2.wav" for the right surround slot.
			temp = fileNamePreKey + "_Rst_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "_Rs_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song_S_v2.wav" and "song_Cs_v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "_S_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_Cs_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if ("-L-".equals(key)) {
			// Key -L-: hyphens on both sides of the channel letters. Prefix "song", post "v2" and
			// extension "wav" give "song-R-v2.wav".
			String temp = fileNamePreKey + "-R-" + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song-C-v2.wav" for the center slot.
			temp = fileNamePreKey + "-C-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song-LFE-v2.wav", "song-LF-v2.wav" and "song-SW-v2.wav", gated by useLFE().
				temp = fileNamePreKey + "-LFE-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-LF-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-SW-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song-Lst-v2.wav" and "song-Ls-v2.wav" for the left surround slot.
			temp = fileNamePreKey + "-Lst-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "-Ls-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song-Rst-v2.wav" and "song-Rs-v2.wav" for the right surround slot.
			temp = fileNamePreKey + "-Rst-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "-Rs-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song-S-v2.wav" and "song-Cs-v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "-S-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-Cs-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
			else if (" L ".equals(key)) {
			// Key " L ": spaces on both sides of the channel letters. Prefix "song", post "v2" and
			// extension "wav" give "song R v2.wav".
			String temp = fileNamePreKey + " R " + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song C v2.wav" for the center slot.
			temp = fileNamePreKey + " C " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song LFE v2.wav", "song LF v2.wav" and "song SW v2.wav", gated by useLFE().
				temp = fileNamePreKey + " LFE " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " LF " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " SW " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song Lst v2.wav" and "song Ls v2.wav" for the left surround slot.
			temp = fileNamePreKey + " Lst " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + " Ls " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song Rst v2.wav" and "song Rs v2.wav" for the right surround slot.
			temp = fileNamePreKey + " Rst " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + " Rs " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song S v2.wav" and "song Cs v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + " S " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " Cs " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if (".L_".equals(key)) {
			// Key .L_: mixed separators are copied exactly, a dot before the channel letters and
			// an underscore after. Prefix "song", post "v2" and extension "wav" give
			// "song.R_v2.wav"; a file named song.R.v2.wav is not found by this branch.
			String temp = fileNamePreKey + ".R_" + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.C_v2.wav" for the center slot.
			temp = fileNamePreKey + ".C_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song.LFE_v2.wav", "song.LF_v2.wav" and "song.SW_v2.wav", gated by useLFE().
				temp = fileNamePreKey + ".LFE_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".LF_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".SW_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song.Lst_v2.wav" and "song.Ls_v2.wav" for the left surround slot.
			temp = fileNamePreKey + ".Lst_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + ".Ls_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.Rst_v2.wav" and "song.Rs_v2.wav" for the right surround slot.
			temp = fileNamePreKey + ".Rst_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + ".Rs_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.S_v2.wav" and "song.Cs_v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + ".S_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".Cs_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if (".L-".equals(key)) {
			// Key .L-: dot before the channel letters, hyphen after. Prefix "song", post "v2" and
			// extension "wav" give "song.R-v2.wav".
			String temp = fileNamePreKey + ".R-" + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.C-v2.wav" for the center slot.
			temp = fileNamePreKey + ".C-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song.LFE-v2.wav", "song.LF-v2.wav" and "song.SW-v2.wav", gated by useLFE().
				temp = fileNamePreKey + ".LFE-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".LF-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".SW-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song.Lst-v2.wav" and "song.Ls-v2.wav" for the left surround slot.
			temp = fileNamePreKey + ".Lst-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + ".Ls-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.Rst-v2.wav" and "song.Rs-v2.wav" for the right surround slot.
			temp = fileNamePreKey + ".Rst-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + ".Rs-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.S-v2.wav" and "song.Cs-v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + ".S-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".Cs-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if (".L ".equals(key)) {
			// Key ".L ": dot before the channel letters, space after. Prefix "song", post "v2" and
			// extension "wav" give "song.R v2.wav".
			String temp = fileNamePreKey + ".R " + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.C v2.wav" for the center slot.
			temp = fileNamePreKey + ".C " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song.LFE v2.wav", "song.LF v2.wav" and "song.SW v2.wav", gated by useLFE().
				temp = fileNamePreKey + ".LFE " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".LF " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".SW " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song.Lst v2.wav" and "song.Ls v2.wav" for the left surround slot.
			temp = fileNamePreKey + ".Lst " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + ".Ls " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.Rst v2.wav" and "song.Rs v2.wav" for the right surround slot.
			temp = fileNamePreKey + ".Rst " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + ".Rs " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song.S v2.wav" and "song.Cs v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + ".S " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + ".Cs " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if ("_L.".equals(key)) {
			// Key _L.: underscore before the channel letters, dot after. Prefix "song", post "v2"
			// and extension "wav" give "song_R.v2.wav".
			String temp = fileNamePreKey + "_R." + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song_C.v2.wav" for the center slot.
			temp = fileNamePreKey + "_C." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song_LFE.v2.wav", "song_LF.v2.wav" and "song_SW.v2.wav", gated by useLFE().
				temp = fileNamePreKey + "_LFE." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_LF." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_SW." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song_Lst.v2.wav" and "song_Ls.v2.wav" for the left surround slot.
			temp = fileNamePreKey + "_Lst." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "_Ls." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song_Rst.v2.wav" and "song_Rs.v2.wav" for the right surround slot.
			temp = fileNamePreKey + "_Rst." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "_Rs." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song_S.v2.wav" and "song_Cs.v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "_S." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_Cs." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if ("_L-".equals(key)) {
			// Key _L-: underscore before the channel letters, hyphen after. Prefix "song", post
			// "v2" and extension "wav" give "song_R-v2.wav".
			String temp = fileNamePreKey + "_R-" + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song_C-v2.wav" for the center slot.
			temp = fileNamePreKey + "_C-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song_LFE-v2.wav", "song_LF-v2.wav" and "song_SW-v2.wav", gated by useLFE().
				temp = fileNamePreKey + "_LFE-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_LF-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_SW-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song_Lst-v2.wav" and "song_Ls-v2.wav" for the left surround slot.
			temp = fileNamePreKey + "_Lst-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "_Ls-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song_Rst-v2.wav" and "song_Rs-v2.wav" for the right surround slot.
			temp = fileNamePreKey + "_Rst-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "_Rs-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song_S-v2.wav" and "song_Cs-v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "_S-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_Cs-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if ("_L ".equals(key)) {
			// Key "_L ": underscore before the channel letters, space after. Prefix "song", post
			// "v2" and extension "wav" give "song_R v2.wav".
			String temp = fileNamePreKey + "_R " + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song_C v2.wav" for the center slot.
			temp = fileNamePreKey + "_C " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song_LFE v2.wav", "song_LF v2.wav" and "song_SW v2.wav", gated by useLFE().
				temp = fileNamePreKey + "_LFE " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_LF " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_SW " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song_Lst v2.wav" and "song_Ls v2.wav" for the left surround slot.
			temp = fileNamePreKey + "_Lst " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "_Ls " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song_Rst v2.wav" and "song_Rs v2.wav" for the right surround slot.
			temp = fileNamePreKey + "_Rst " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "_Rs " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song_S v2.wav" and "song_Cs v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "_S " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "_Cs " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if ("-L.".equals(key)) {
			// Key -L.: hyphen before the channel letters, dot after. Prefix "song", post "v2" and
			// extension "wav" give "song-R.v2.wav".
			String temp = fileNamePreKey + "-R." + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song-C.v2.wav" for the center slot.
			temp = fileNamePreKey + "-C." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song-LFE.v2.wav", "song-LF.v2.wav" and "song-SW.v2.wav", gated by useLFE().
				temp = fileNamePreKey + "-LFE." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-LF." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-SW." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song-Lst.v2.wav" and "song-Ls.v2.wav" for the left surround slot.
			temp = fileNamePreKey + "-Lst." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "-Ls." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song-Rst.v2.wav" and "song-Rs.v2.wav" for the right surround slot.
			temp = fileNamePreKey + "-Rst." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "-Rs." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song-S.v2.wav" and "song-Cs.v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "-S." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-Cs." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if ("-L_".equals(key)) {
			// Key -L_: hyphen before the channel letters, underscore after. Prefix "song", post
			// "v2" and extension "wav" give "song-R_v2.wav".
			String temp = fileNamePreKey + "-R_" + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song-C_v2.wav" for the center slot.
			temp = fileNamePreKey + "-C_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song-LFE_v2.wav", "song-LF_v2.wav" and "song-SW_v2.wav", gated by useLFE().
				temp = fileNamePreKey + "-LFE_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-LF_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-SW_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song-Lst_v2.wav" and "song-Ls_v2.wav" for the left surround slot.
			temp = fileNamePreKey + "-Lst_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "-Ls_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song-Rst_v2.wav" and "song-Rs_v2.wav" for the right surround slot.
			temp = fileNamePreKey + "-Rst_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "-Rs_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song-S_v2.wav" and "song-Cs_v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "-S_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-Cs_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if ("-L ".equals(key)) {
			// Key "-L ": hyphen before the channel letters, space after. Prefix "song", post "v2"
			// and extension "wav" give "song-R v2.wav".
			String temp = fileNamePreKey + "-R " + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song-C v2.wav" for the center slot.
			temp = fileNamePreKey + "-C " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song-LFE v2.wav", "song-LF v2.wav" and "song-SW v2.wav", gated by useLFE().
				temp = fileNamePreKey + "-LFE " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-LF " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-SW " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song-Lst v2.wav" and "song-Ls v2.wav" for the left surround slot.
			temp = fileNamePreKey + "-Lst " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "-Ls " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song-Rst v2.wav" and "song-Rs v2.wav" for the right surround slot.
			temp = fileNamePreKey + "-Rst " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + "-Rs " + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song-S v2.wav" and "song-Cs v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + "-S " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + "-Cs " + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if (" L.".equals(key)) {
			// Key " L.": space before the channel letters, dot after. Prefix "song", post "v2" and
			// extension "wav" give "song R.v2.wav".
			String temp = fileNamePreKey + " R." + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song C.v2.wav" for the center slot.
			temp = fileNamePreKey + " C." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song LFE.v2.wav", "song LF.v2.wav" and "song SW.v2.wav", gated by useLFE().
				temp = fileNamePreKey + " LFE." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " LF." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " SW." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song Lst.v2.wav" and "song Ls.v2.wav" for the left surround slot.
			temp = fileNamePreKey + " Lst." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + " Ls." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song Rst.v2.wav" and "song Rs.v2.wav" for the right surround slot.
			temp = fileNamePreKey + " Rst." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + " Rs." + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song S.v2.wav" and "song Cs.v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + " S." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " Cs." + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if (" L_".equals(key)) {
			// Key " L_": space before the channel letters, underscore after. Prefix "song", post
			// "v2" and extension "wav" give "song R_v2.wav".
			String temp = fileNamePreKey + " R_" + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song C_v2.wav" for the center slot.
			temp = fileNamePreKey + " C_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song LFE_v2.wav", "song LF_v2.wav" and "song SW_v2.wav", gated by useLFE().
				temp = fileNamePreKey + " LFE_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " LF_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " SW_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song Lst_v2.wav" and "song Ls_v2.wav" for the left surround slot.
			temp = fileNamePreKey + " Lst_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + " Ls_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song Rst_v2.wav" and "song Rs_v2.wav" for the right surround slot.
			temp = fileNamePreKey + " Rst_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + " Rs_" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song S_v2.wav" and "song Cs_v2.wav" for the XChA slot, only when not premixed.
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + " S_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " Cs_" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}
		else if (" L-".equals(key)) {
			// Key " L-": space before the channel letters, hyphen after; this is the last key
			// form, and any other key leaves run with no lookups. Prefix "song", post "v2" and
			// extension "wav" give "song R-v2.wav".
			String temp = fileNamePreKey + " R-" + fileNamePostKey + "." + extension;
			File f = null;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song C-v2.wav" for the center slot.
			temp = fileNamePreKey + " C-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (EncoderInfo.useLFE()) {
				// "song LFE-v2.wav", "song LF-v2.wav" and "song SW-v2.wav", gated by useLFE().
				temp = fileNamePreKey + " LFE-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " LF-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " SW-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			// "song Lst-v2.wav" and "song Ls-v2.wav" for the left surround slot.
			temp = fileNamePreKey + " Lst-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + " Ls-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyLeftSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song Rst-v2.wav" and "song Rs-v2.wav" for the right surround slot.
			temp = fileNamePreKey + " Rst-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
						fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			temp = fileNamePreKey + " Rs-" + fileNamePostKey + "." + extension;
			f = new File(temp);
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
			if (f.exists() && f.isFile()) {
				ChannelLayoutPanel.getInstance()
						.notifyRightSurroundChannelEvent(
								fileNameOnDisc.toString());
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// "song S-v2.wav" and "song Cs-v2.wav" for the XChA slot, only when not premixed;
			// after these the thread ends and fileNameOnDisc keeps the value for "song Cs-v2.wav".
			if (!EncoderInfo.isPremixed()) {
				temp = fileNamePreKey + " S-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				temp = fileNamePreKey + " Cs-" + fileNamePostKey + "." + extension;
				f = new File(temp);
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f);
				if (f.exists() && f.isFile()) {
					ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
							fileNameOnDisc.toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

			}
		}

	}

}
