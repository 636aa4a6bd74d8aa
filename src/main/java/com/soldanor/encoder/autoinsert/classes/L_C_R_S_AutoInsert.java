/*
 * Runs on its own thread to look for companion files next to an input file and report each one it
 * finds to the channel layout panel. A caller passes insert a key, the name text before and after
 * that key, and an extension. insert stores them and starts the thread. run waits briefly, picks
 * the branch whose literal equals the key, and builds candidate names by swapping the marker L for
 * R, C, LFE, LF, SW, S and Cs. Each candidate that exists as a regular file is passed through
 * AutoInsertUtils.getFileNameOnDisc and sent to the matching notify method of the
 * ChannelLayoutPanel singleton, followed by a 500 ms pause.
 */
package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsert;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;

import java.io.File;

/**
 * One instance serves one lookup, because insert calls Thread.start, which the JVM allows only
 * once per thread object. A second insert on the same instance throws IllegalThreadStateException
 * after it has overwritten the stored fields. The work happens in run on the new thread, so insert
 * returns at once and the caller never learns which companions were found.
 */
public class L_C_R_S_AutoInsert extends Thread implements AutoInsert {

	/**
	 * The separator pattern that surrounds the marker L, for example ".L", "_L_" or " L-". run
	 * compares it with string literals, so the match is exact and case-sensitive. A null key or
	 * any text outside those literals matches no branch, and run then only logs and sleeps.
	 */
	private String key = null;
	/**
	 * Everything in the input name that comes before the key. Every candidate name starts with it
	 * unchanged, so it may carry a directory path, which new File then resolves against the
	 * working directory if it is relative.
	 */
	private String fileNamePreKey = null;
	/**
	 * Text after the key up to the extension dot. Only the branches whose key has a separator
	 * after L use it. The four keys ".L", "_L", "-L" and " L" ignore it. A null value in the other
	 * branches becomes the literal text "null" inside the name, because Java string concatenation
	 * converts null that way.
	 */
	private String fileNamePostKey = null;
	/**
	 * Extension without its leading dot, since every candidate name adds the dot itself. For
	 * example "wav" gives "movie.R.mix.wav", while passing ".wav" would give "movie.R.mix..wav".
	 */
	private String extension = null;

	/**
	 * Overwritten on every probe, before the existence check, with the mapped form of the
	 * candidate just built. After run ends it holds the result for the backsurround candidate of
	 * the matched branch. It stays null when no branch matched. It is package-private and written
	 * from the worker thread without synchronization.
	 */
	File fileNameOnDisc = null;

	/**
	 * Only records the four parts and starts the thread. The assignments must come before start(),
	 * because Thread.start guarantees that the new thread sees writes made before it. Setting the
	 * fields after start could let run read nulls.
	 */
	public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension) {
		this.key = key;
		this.fileNamePreKey = fileNamePreKey;
		this.fileNamePostKey = fileNamePostKey;
		this.extension = extension;

		// Hands off to run on a new thread. Calling run directly instead would block the caller
		// for up to several seconds of sleeps.
		start();
	}

	/**
	 * Probes a fixed list of candidate names for the matched key, in the same order in every
	 * branch: right, center, then LFE, LF and SW when LFE is enabled, then surround and
	 * backsurround. The left channel itself is never probed here. With every companion present and
	 * LFE on, run takes about 200 + 7 × 500 = 3700 ms. With LFE off it takes 200 + 4 × 500 = 2200
	 * ms.
	 */
	public void run() {
		try {
			// The 200 ms pause happens before any file is checked. Any exception from sleep,
			// including an interrupt, is swallowed, so an interrupt only cuts this pause short and
			// the probing still runs.
			sleep(200);
		} catch (Exception e) {
		}

		// Reused for every candidate in the chosen branch. Each probe replaces it, so nothing
		// carries over from one channel to the next.
		File file = null;

		// Logs the prefix, key and extension joined with no separator and without the post-key
		// text, so the logged string is not the name the branches build. For example "movie",
		// ".L." and "wav" log as "movie.L.wav".
		Log.debug(this, "AutoLoad input file: " + fileNamePreKey + key + extension);

		/*
		 * file name format: preKEY**PostKey.extension
		 */
		if (".L".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + ".R." + extension);
			// The first branch covers a key of ".L" with nothing after the marker. The name is
			// prefix + ".R." + extension, so "movie", "wav" gives "movie.R.wav". fileNamePostKey
			// is not used anywhere in this branch. The mapping runs even when the file is absent,
			// so fileNameOnDisc changes on every probe.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			// Both checks are needed: exists() alone also accepts a directory with that name, and
			// isFile() rejects directories and other non-regular entries. A missing file just
			// moves on to the next candidate, with no notification and no pause.
			if (file.exists() && file.isFile()) {
				// The right-channel candidate goes to the panel's right-channel notifier as the
				// string form of the mapped name, not of the probed File.
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					// The 500 ms pause follows only a successful notification, which spaces
					// consecutive panel notifications at least half a second apart. Exceptions,
					// interrupts included, are swallowed, as in the opening sleep.
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + ".C." + extension);
			// Center candidate: "movie.C.wav" for the same inputs. It is reported through
			// notifyCenterChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// EncoderInfo.useLFE() is read at this moment, on the worker thread, after the right
			// and center probes and their pauses. A setting changed after insert but before this
			// point is therefore honoured. When it returns false, the LFE, LF and SW names are
			// never built.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + ".LFE." + extension);
				// Three alternative spellings follow, LFE, LF and SW, and all three go to
				// notifyLFEChannelEvent. If several exist, the panel receives each in turn, LFE
				// first and SW last, each followed by its own 500 ms pause.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + ".LF." + extension);
				// Second low-frequency spelling: "movie.LF.wav". It is probed whether or not the
				// LFE file above was found.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + ".SW." + extension);
				// Third low-frequency spelling: "movie.SW.wav". It goes to the same LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + ".S." + extension);
			// Surround candidate "movie.S.wav". It is probed whatever the LFE setting, and it goes
			// to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + ".Cs." + extension);
			// Backsurround uses the two-letter marker Cs, giving "movie.Cs.wav". It shares
			// notifyXChAChannelEvent with the surround candidate, so when both exist that notifier
			// receives S first and then Cs.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("_L".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "_R." + extension);
			// Key "_L": underscore before the marker and nothing after it. The extension dot
			// follows the marker directly, so "movie" and "wav" give "movie_R.wav".
			// fileNamePostKey is ignored here, as in the ".L" branch.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "_C." + extension);
			// Center becomes "movie_C.wav". The right probe above has already finished, along with
			// its pause if the file existed.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the "_L" pattern, evaluated fresh in this branch.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "_LFE." + extension);
				// "movie_LFE.wav". The LF and SW probes below run even if this one succeeds, so
				// one insert can report up to three low-frequency files.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "_LF." + extension);
				// "movie_LF.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "_SW." + extension);
				// "movie_SW.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "_S." + extension);
			// "movie_S.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "_Cs." + extension);
			// "movie_Cs.wav" is the last probe of this branch. Its mapped name is what
			// fileNameOnDisc keeps after run returns.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("-L".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "-R." + extension);
			// Key "-L": hyphen before the marker and nothing after it. "movie" and "wav" give
			// "movie-R.wav". The post key is unused.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "-C." + extension);
			// "movie-C.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// The low-frequency probes for the hyphen pattern are skipped entirely when useLFE()
			// is false.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "-LFE." + extension);
				// "movie-LFE.wav". The LF spelling comes next, so if both exist the LFE notifier
				// receives LFE first.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "-LF." + extension);
				// "movie-LF.wav". Note that this name is also what a literal "LF" channel would
				// produce, which is why it shares the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "-SW." + extension);
				// "movie-SW.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "-S." + extension);
			// "movie-S.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "-Cs." + extension);
			// "movie-Cs.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if (" L".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + " R." + extension);
			// Key " L": a single space before the marker and nothing after it. "movie" and "wav"
			// give "movie R.wav". The space sits inside the name and needs no escaping for
			// java.io.File.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + " C." + extension);
			// "movie C.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the leading-space pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + " LFE." + extension);
				// "movie LFE.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + " LF." + extension);
				// "movie LF.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + " SW." + extension);
				// "movie SW.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + " S." + extension);
			// "movie S.wav". It is probed whether or not any low-frequency file was found.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + " Cs." + extension);
			// "movie Cs.wav", the final probe for the " L" pattern.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("L.".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "R." + fileNamePostKey + "." + extension);
			// Keys from here on carry a separator after the marker, and the post key is inserted
			// between that separator and the extension dot. For "L." the right name is prefix +
			// "R." + post + "." + ext, so "movie." with "mix" and "wav" gives "movie.R.mix.wav".
			// Any separator before L must therefore already end the prefix.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "C." + fileNamePostKey + "." + extension);
			// "movie.C.mix.wav" for the same inputs, sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the trailing-dot pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "LFE." + fileNamePostKey + "." + extension);
				// "movie.LFE.mix.wav". The dot after the marker comes from the literal and the dot
				// before the extension is added separately.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "LF." + fileNamePostKey + "." + extension);
				// "movie.LF.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "SW." + fileNamePostKey + "." + extension);
				// "movie.SW.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "S." + fileNamePostKey + "." + extension);
			// "movie.S.mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "Cs." + fileNamePostKey + "." + extension);
			// "movie.Cs.mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("L_".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "R_" + fileNamePostKey + "." + extension);
			// Key "L_": an underscore follows the marker. Prefix "movie_" with post "mix" and
			// extension "wav" gives "movie_R_mix.wav". An empty post key gives "movie_R_.wav",
			// keeping the trailing underscore.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "C_" + fileNamePostKey + "." + extension);
			// "movie_C_mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the trailing-underscore pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "LFE_" + fileNamePostKey + "." + extension);
				// "movie_LFE_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "LF_" + fileNamePostKey + "." + extension);
				// "movie_LF_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "SW_" + fileNamePostKey + "." + extension);
				// "movie_SW_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "S_" + fileNamePostKey + "." + extension);
			// "movie_S_mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "Cs_" + fileNamePostKey + "." + extension);
			// "movie_Cs_mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("L-".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "R-" + fileNamePostKey + "." + extension);
			// Key "L-": a hyphen follows the marker. "movie-" with "mix" and "wav" gives
			// "movie-R-mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "C-" + fileNamePostKey + "." + extension);
			// "movie-C-mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the trailing-hyphen pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "LFE-" + fileNamePostKey + "." + extension);
				// "movie-LFE-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "LF-" + fileNamePostKey + "." + extension);
				// "movie-LF-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "SW-" + fileNamePostKey + "." + extension);
				// "movie-SW-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "S-" + fileNamePostKey + "." + extension);
			// "movie-S-mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "Cs-" + fileNamePostKey + "." + extension);
			// "movie-Cs-mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("L ".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "R " + fileNamePostKey + "." + extension);
			// Key "L ": a space follows the marker. "movie " with "mix" and "wav" gives "movie R
			// mix.wav". The space belongs to the literal, so the post key should not start with
			// one or the name would contain two.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "C " + fileNamePostKey + "." + extension);
			// "movie C mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the trailing-space pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "LFE " + fileNamePostKey + "." + extension);
				// "movie LFE mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "LF " + fileNamePostKey + "." + extension);
				// "movie LF mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "SW " + fileNamePostKey + "." + extension);
				// "movie SW mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "S " + fileNamePostKey + "." + extension);
			// "movie S mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "Cs " + fileNamePostKey + "." + extension);
			// "movie Cs mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if (".L.".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + ".R." + fileNamePostKey + "." + extension);
			// Key ".L.": the marker has a dot on both sides, so the literal carries both dots.
			// Prefix "movie" with post "mix" and extension "wav" gives "movie.R.mix.wav". This is
			// the same file the "L." branch finds when its prefix is "movie.".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + ".C." + fileNamePostKey + "." + extension);
			// "movie.C.mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the dot-enclosed pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + ".LFE." + fileNamePostKey + "." + extension);
				// "movie.LFE.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + ".LF." + fileNamePostKey + "." + extension);
				// "movie.LF.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + ".SW." + fileNamePostKey + "." + extension);
				// "movie.SW.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + ".S." + fileNamePostKey + "." + extension);
			// "movie.S.mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + ".Cs." + fileNamePostKey + "." + extension);
			// "movie.Cs.mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("_L_".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "_R_" + fileNamePostKey + "." + extension);
			// Key "_L_": underscores on both sides. "movie", "mix", "wav" gives "movie_R_mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "_C_" + fileNamePostKey + "." + extension);
			// "movie_C_mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the underscore-enclosed pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "_LFE_" + fileNamePostKey + "." + extension);
				// "movie_LFE_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "_LF_" + fileNamePostKey + "." + extension);
				// "movie_LF_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "_SW_" + fileNamePostKey + "." + extension);
				// "movie_SW_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "_S_" + fileNamePostKey + "." + extension);
			// "movie_S_mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "_Cs_" + fileNamePostKey + "." + extension);
			// "movie_Cs_mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("-L-".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "-R-" + fileNamePostKey + "." + extension);
			// Key "-L-": hyphens on both sides. "movie", "mix", "wav" gives "movie-R-mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "-C-" + fileNamePostKey + "." + extension);
			// "movie-C-mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the hyphen-enclosed pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "-LFE-" + fileNamePostKey + "." + extension);
				// "movie-LFE-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "-LF-" + fileNamePostKey + "." + extension);
				// "movie-LF-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "-SW-" + fileNamePostKey + "." + extension);
				// "movie-SW-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "-S-" + fileNamePostKey + "." + extension);
			// "movie-S-mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "-Cs-" + fileNamePostKey + "." + extension);
			// "movie-Cs-mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if (" L ".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + " R " + fileNamePostKey + "." + extension);
			// Key " L ": spaces on both sides. "movie", "mix", "wav" gives "movie R mix.wav". Only
			// this exact three-character key selects the branch. A key with a tab or a doubled
			// space falls through every comparison.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + " C " + fileNamePostKey + "." + extension);
			// "movie C mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the space-enclosed pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + " LFE " + fileNamePostKey + "." + extension);
				// "movie LFE mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + " LF " + fileNamePostKey + "." + extension);
				// "movie LF mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + " SW " + fileNamePostKey + "." + extension);
				// "movie SW mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + " S " + fileNamePostKey + "." + extension);
			// "movie S mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + " Cs " + fileNamePostKey + "." + extension);
			// "movie Cs mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if (".L_".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + ".R_" + fileNamePostKey + "." + extension);
			// The remaining keys mix two different separators around the marker. For ".L_", a dot
			// before and an underscore after, "movie", "mix", "wav" gives "movie.R_mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + ".C_" + fileNamePostKey + "." + extension);
			// "movie.C_mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the dot-then-underscore pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + ".LFE_" + fileNamePostKey + "." + extension);
				// "movie.LFE_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + ".LF_" + fileNamePostKey + "." + extension);
				// "movie.LF_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + ".SW_" + fileNamePostKey + "." + extension);
				// "movie.SW_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + ".S_" + fileNamePostKey + "." + extension);
			// "movie.S_mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + ".Cs_" + fileNamePostKey + "." + extension);
			// "movie.Cs_mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if (".L-".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + ".R-" + fileNamePostKey + "." + extension);
			// Key ".L-": a dot before and a hyphen after. "movie", "mix", "wav" gives
			// "movie.R-mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + ".C-" + fileNamePostKey + "." + extension);
			// "movie.C-mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the dot-then-hyphen pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + ".LFE-" + fileNamePostKey + "." + extension);
				// "movie.LFE-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + ".LF-" + fileNamePostKey + "." + extension);
				// "movie.LF-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + ".SW-" + fileNamePostKey + "." + extension);
				// "movie.SW-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + ".S-" + fileNamePostKey + "." + extension);
			// "movie.S-mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + ".Cs-" + fileNamePostKey + "." + extension);
			// "movie.Cs-mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if (".L ".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + ".R " + fileNamePostKey + "." + extension);
			// Key ".L ": a dot before and a space after. "movie", "mix", "wav" gives "movie.R
			// mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + ".C " + fileNamePostKey + "." + extension);
			// "movie.C mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the dot-then-space pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + ".LFE " + fileNamePostKey + "." + extension);
				// "movie.LFE mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + ".LF " + fileNamePostKey + "." + extension);
				// "movie.LF mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + ".SW " + fileNamePostKey + "." + extension);
				// "movie.SW mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + ".S " + fileNamePostKey + "." + extension);
			// "movie.S mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + ".Cs " + fileNamePostKey + "." + extension);
			// "movie.Cs mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("_L.".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "_R." + fileNamePostKey + "." + extension);
			// Key "_L.": an underscore before and a dot after. "movie", "mix", "wav" gives
			// "movie_R.mix.wav", with two dots in the final name.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "_C." + fileNamePostKey + "." + extension);
			// "movie_C.mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the underscore-then-dot pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "_LFE." + fileNamePostKey + "." + extension);
				// "movie_LFE.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "_LF." + fileNamePostKey + "." + extension);
				// "movie_LF.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "_SW." + fileNamePostKey + "." + extension);
				// "movie_SW.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "_S." + fileNamePostKey + "." + extension);
			// "movie_S.mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "_Cs." + fileNamePostKey + "." + extension);
			// "movie_Cs.mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("_L-".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "_R-" + fileNamePostKey + "." + extension);
			// Key "_L-": an underscore before and a hyphen after. "movie", "mix", "wav" gives
			// "movie_R-mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "_C-" + fileNamePostKey + "." + extension);
			// "movie_C-mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the underscore-then-hyphen pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "_LFE-" + fileNamePostKey + "." + extension);
				// "movie_LFE-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "_LF-" + fileNamePostKey + "." + extension);
				// "movie_LF-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "_SW-" + fileNamePostKey + "." + extension);
				// "movie_SW-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "_S-" + fileNamePostKey + "." + extension);
			// "movie_S-mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "_Cs-" + fileNamePostKey + "." + extension);
			// "movie_Cs-mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("_L ".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "_R " + fileNamePostKey + "." + extension);
			// Key "_L ": an underscore before and a space after. "movie", "mix", "wav" gives
			// "movie_R mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "_C " + fileNamePostKey + "." + extension);
			// "movie_C mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the underscore-then-space pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "_LFE " + fileNamePostKey + "." + extension);
				// "movie_LFE mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "_LF " + fileNamePostKey + "." + extension);
				// "movie_LF mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "_SW " + fileNamePostKey + "." + extension);
				// "movie_SW mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "_S " + fileNamePostKey + "." + extension);
			// "movie_S mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "_Cs " + fileNamePostKey + "." + extension);
			// "movie_Cs mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("-L.".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "-R." + fileNamePostKey + "." + extension);
			// Key "-L.": a hyphen before and a dot after. "movie", "mix", "wav" gives
			// "movie-R.mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "-C." + fileNamePostKey + "." + extension);
			// "movie-C.mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the hyphen-then-dot pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "-LFE." + fileNamePostKey + "." + extension);
				// "movie-LFE.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "-LF." + fileNamePostKey + "." + extension);
				// "movie-LF.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "-SW." + fileNamePostKey + "." + extension);
				// "movie-SW.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "-S." + fileNamePostKey + "." + extension);
			// "movie-S.mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "-Cs." + fileNamePostKey + "." + extension);
			// "movie-Cs.mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("-L_".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "-R_" + fileNamePostKey + "." + extension);
			// Key "-L_": a hyphen before and an underscore after. "movie", "mix", "wav" gives
			// "movie-R_mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "-C_" + fileNamePostKey + "." + extension);
			// "movie-C_mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the hyphen-then-underscore pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "-LFE_" + fileNamePostKey + "." + extension);
				// "movie-LFE_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "-LF_" + fileNamePostKey + "." + extension);
				// "movie-LF_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "-SW_" + fileNamePostKey + "." + extension);
				// "movie-SW_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "-S_" + fileNamePostKey + "." + extension);
			// "movie-S_mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "-Cs_" + fileNamePostKey + "." + extension);
			// "movie-Cs_mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if ("-L ".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + "-R " + fileNamePostKey + "." + extension);
			// Key "-L ": a hyphen before and a space after. "movie", "mix", "wav" gives "movie-R
			// mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + "-C " + fileNamePostKey + "." + extension);
			// "movie-C mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the hyphen-then-space pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + "-LFE " + fileNamePostKey + "." + extension);
				// "movie-LFE mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + "-LF " + fileNamePostKey + "." + extension);
				// "movie-LF mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + "-SW " + fileNamePostKey + "." + extension);
				// "movie-SW mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + "-S " + fileNamePostKey + "." + extension);
			// "movie-S mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + "-Cs " + fileNamePostKey + "." + extension);
			// "movie-Cs mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		} else if (" L.".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + " R." + fileNamePostKey + "." + extension);
			// Key " L.": a space before and a dot after. "movie", "mix", "wav" gives "movie
			// R.mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + " C." + fileNamePostKey + "." + extension);
			// "movie C.mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the space-then-dot pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + " LFE." + fileNamePostKey + "." + extension);
				// "movie LFE.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + " LF." + fileNamePostKey + "." + extension);
				// "movie LF.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + " SW." + fileNamePostKey + "." + extension);
				// "movie SW.mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + " S." + fileNamePostKey + "." + extension);
			// "movie S.mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + " Cs." + fileNamePostKey + "." + extension);
			// "movie Cs.mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

		} else if (" L_".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + " R_" + fileNamePostKey + "." + extension);
			// Key " L_": a space before and an underscore after. "movie", "mix", "wav" gives
			// "movie R_mix.wav".
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + " C_" + fileNamePostKey + "." + extension);
			// "movie C_mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the space-then-underscore pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + " LFE_" + fileNamePostKey + "." + extension);
				// "movie LFE_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + " LF_" + fileNamePostKey + "." + extension);
				// "movie LF_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + " SW_" + fileNamePostKey + "." + extension);
				// "movie SW_mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + " S_" + fileNamePostKey + "." + extension);
			// "movie S_mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + " Cs_" + fileNamePostKey + "." + extension);
			// "movie Cs_mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

		} else if (" L-".equals(key)) {
			/*
			 * right
			 */
			file = new File(fileNamePreKey + " R-" + fileNamePostKey + "." + extension);
			// Key " L-" is the last pattern, with a space before and a hyphen after. "movie",
			// "mix", "wav" gives "movie R-mix.wav". A key matching none of the branches falls past
			// this one, and run returns without probing anything.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * center(dialog)
			 */
			file = new File(fileNamePreKey + " C-" + fileNamePostKey + "." + extension);
			// "movie C-mix.wav", sent to the center notifier.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			// LFE gate for the space-then-hyphen pattern.
			if (EncoderInfo.useLFE() == true) {
				/*
				 * lfe
				 */
				file = new File(fileNamePreKey + " LFE-" + fileNamePostKey + "." + extension);
				// "movie LFE-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * lf
				 */
				file = new File(fileNamePreKey + " LF-" + fileNamePostKey + "." + extension);
				// "movie LF-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}

				/*
				 * sw
				 */
				file = new File(fileNamePreKey + " SW-" + fileNamePostKey + "." + extension);
				// "movie SW-mix.wav", sent to the LFE notifier.
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

				if (file.exists() && file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());

					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}

			/*
			 * surround
			 */
			file = new File(fileNamePreKey + " S-" + fileNamePostKey + "." + extension);
			// "movie S-mix.wav", sent to notifyXChAChannelEvent.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			/*
			 * backsurround
			 */
			file = new File(fileNamePreKey + " Cs-" + fileNamePostKey + "." + extension);
			// "movie Cs-mix.wav" is the last probe in the method. Its mapped name stays in
			// fileNameOnDisc once the thread ends.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);

			if (file.exists() && file.isFile()) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());

				try {
					sleep(500);
				} catch (Exception e) {
				}
			}
		}
	}

}
