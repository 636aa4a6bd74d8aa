/*
 * Runs on a background thread that takes the parts of a left-channel file name, split around its
 * channel key, and finds the sibling channel files that sit next to it on disk. insert stores the
 * four name parts and starts the thread. run waits 200 ms and picks the one branch whose literal
 * equals the key. That branch probes the candidates in a fixed order: R, C, then LFE, LF and SW
 * only when EncoderInfo.useLFE() is true, then Ls, Rs, Lsr and Rsr. Each candidate name swaps the
 * L in the key for the channel tag, so key "_L." with prefix "Mix", post key "final" and extension
 * "wav" probes "Mix_R.final.wav" first. Each regular file found goes to a channel-specific notify
 * method on ChannelLayoutPanel.getInstance(), followed by a 500 ms pause.
 */
package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsert;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;

import java.io.File;

/**
 * Each instance is one-shot. insert ends by calling Thread.start, and Java throws
 * IllegalThreadStateException if start is called a second time on the same thread object, so every
 * left-channel file needs a new instance. The caller returns from insert at once, while the
 * probing and the panel notifications happen on this thread.
 */
public class L_C_R_Ls_Rs_Lsr_Rsr_AutoInsert extends Thread implements AutoInsert {
	/**
	 * Channel key as found in the left file name. run compares it using exact, case-sensitive
	 * String.equals against literals such as ".L" or " L-". A null key, or one that matches no
	 * literal, runs no branch, so the thread ends after logging without notifying anything.
	 */
	private String key = null;
	/**
	 * Text placed before the key in every candidate name. Any directory has to be part of it,
	 * because java.io.File resolves a name that has no directory part against the current working
	 * directory.
	 */
	private String fileNamePreKey = null;
	/**
	 * Text placed after the key. Only the branches whose key has a separator after L (such as "L."
	 * or "-L_") use it, followed by "." and the extension; the four keys ending in L ignore it. A
	 * null value is concatenated as the text "null", so key "L." with prefix "Mix" builds
	 * "MixR.null.wav".
	 */
	private String fileNamePostKey = null;
	/**
	 * Extension without its dot, because run always adds one. "wav" yields "Mix.R.wav" for key
	 * ".L", while ".wav" would yield "Mix.R..wav" and match a different file.
	 */
	private String extension = null;
	/**
	 * Package-private and overwritten for every candidate, whether or not that file exists. Once
	 * run returns it holds the helper's result for the last candidate of the matched branch, which
	 * is the Rsr name in every branch. It stays null when no branch matched.
	 */
	File	fileNameOnDisc = null;

	/**
	 * Stores the name parts and starts the thread. The fields are assigned before start, and
	 * Thread.start creates a happens-before edge to the started thread, so run sees all four
	 * values without any further synchronization.
	 */
	public void insert( String nKey, String nFileNamePreKey, String nFileNamePostKey, String nExtension )
	{
		key = nKey;
		fileNamePreKey = nFileNamePreKey;
		fileNamePostKey = nFileNamePostKey;
		extension = nExtension;
		// Kept last so that the new thread never starts with some of the fields still unassigned.
		start();
	}

	// Looks for the sibling channel files of the inserted left channel file and
	// hands every one that exists to the channel layout panel.
	@Override
	public void run()
	{
		// Reused for every candidate. Nothing from an earlier probe carries over to the next one,
		// except through fileNameOnDisc.
		File file = null;

		// Delays the first probe by 200 ms. If the thread is interrupted during this sleep, the
		// empty catch swallows the InterruptedException; throwing it clears the interrupt status,
		// so the later sleeps run their full length and probing goes on as usual.
		try {
			sleep(200);
		}
		catch ( Exception e ) {
		}

		String cn = "";

		// Logs the prefix, key and extension joined with no separator and without the post key, so
		// "Mix", ".L" and "wav" log "Mix.Lwav". It is a trace of the inputs, not a name that is
		// probed.
		Log.debug( this, fileNamePreKey + key + extension );

		// First of the keys with nothing after L: the candidate is prefix + separator + tag + "."
		// + extension, and fileNamePostKey is not read. The branch literals are all distinct and
		// only the first equal one runs, so at most one branch runs per thread.
		if( ".L".equals( key ) == true ) {
			// With prefix "Mix" and extension "wav" this probes "Mix.R.wav", the right-channel
			// counterpart of "Mix.L.wav".
			cn = fileNamePreKey + ".R." + extension;
			file = new File( cn );
			// The helper is called before the existence check, so it runs for absent candidates
			// too. The panel receives only the helper's result, never the raw cn string.
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			// Both tests are needed. exists alone would also accept a directory with this name,
			// which isFile rejects. An absent candidate is skipped silently, with no notification
			// and no wait.
			if( file.exists() == true && file.isFile() == true ) {
				// ChannelLayoutPanel.getInstance() is fetched again for every notification, and
				// the panel is given the helper's File turned into a string by toString, not the
				// path built above.
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					// Runs only after a notification, so consecutive panel notifications are at
					// least 500 ms apart while a miss costs no time. With all nine candidates
					// present and useLFE true, run takes at least 200 + 9 × 500 = 4700 ms; with
					// useLFE false, at most six hits give at least 3200 ms.
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// The centre file is probed second, so when both exist its notification reaches the
			// panel after the right one: "Mix.C.wav".
			cn = fileNamePreKey + ".C." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// useLFE is read once at this point in the branch. When it is false, the three
			// low-frequency candidates are neither built nor probed, and files with those names
			// are ignored even if they exist.
			if( EncoderInfo.useLFE() == true ) {
				// Three tag spellings, LFE, LF and SW, are tried in that order, and each reports
				// through notifyLFEChannelEvent. If "Mix.LFE.wav" and "Mix.SW.wav" both exist, the
				// panel receives two LFE notifications 500 ms apart, with the SW file last.
				cn = fileNamePreKey + ".LFE." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				// The second LFE spelling, "Mix.LF.wav", is probed even when the first one was
				// found, so no spelling takes precedence over another.
				cn = fileNamePreKey + ".LF." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				// "Mix.SW.wav" is the last LFE spelling. A hit here is the final call to
				// notifyLFEChannelEvent in this run.
				cn = fileNamePreKey + ".SW." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			// The surround pair comes after the LFE group whatever useLFE is; "Mix.Ls.wav" goes to
			// notifyLeftSurroundChannelEvent.
			cn = fileNamePreKey + ".Ls." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix.Rs.wav" goes to notifyRightSurroundChannelEvent, after the left surround
			// notification when both exist.
			cn = fileNamePreKey + ".Rs." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// The Lsr tag is reported through notifyXChAChannelEvent, not through a surround
			// method: "Mix.Lsr.wav".
			cn = fileNamePreKey + ".Lsr." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// The Rsr tag goes to notifyXChBChannelEvent. This is the last candidate, so the value
			// left in fileNameOnDisc comes from "Mix.Rsr.wav".
			cn = fileNamePreKey + ".Rsr." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					// Even after the last hit the thread still sleeps 500 ms before it ends, so a
					// finished search keeps the thread alive half a second longer.
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "_L".equals( key ) == true ) {
			// Key "_L" puts an underscore between prefix and tag and, like ".L", ignores
			// fileNamePostKey. Prefix "Scene" and extension "wav" make this first probe
			// "Scene_R.wav".
			cn = fileNamePreKey + "_R." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Scene_C.wav" is checked whether or not the right file existed. Each candidate is
			// independent, so an absent channel never stops the later ones.
			cn = fileNamePreKey + "_C." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true, the underscore form gives "Scene_LFE.wav", "Scene_LF.wav" and
			// "Scene_SW.wav", each sent to notifyLFEChannelEvent when present.
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "_LFE." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "_LF." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "_SW." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			// "Scene_Ls.wav" and then "Scene_Rs.wav" go to the left and right surround notify
			// methods.
			cn = fileNamePreKey + "_Ls." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_Rs." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Scene_Lsr.wav" is reported through notifyXChAChannelEvent, and "Scene_Rsr.wav" next
			// through notifyXChBChannelEvent.
			cn = fileNamePreKey + "_Lsr." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_Rsr." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "-L".equals( key ) == true ) {
			// Hyphen form of the keys that end in L: prefix "Take" and extension "aif" give
			// "Take-R.aif". fileNamePostKey plays no part, so a null post key does not change
			// these names, unlike in the branches that use it.
			cn = fileNamePreKey + "-R." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-C." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// When useLFE is false, "Take-LFE.aif", "Take-LF.aif" and "Take-SW.aif" are never
			// probed, so this branch sends at most six notifications instead of nine.
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "-LFE." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "-LF." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "-SW." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			// The surround probes run after the LFE block. With useLFE true and "Take-LFE.aif"
			// present, "Take-Ls.aif" is therefore reported at least 500 ms after the LFE file.
			cn = fileNamePreKey + "-Ls." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-Rs." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-Lsr." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Take-Rsr.aif" is the final probe. If it exists, its 500 ms sleep is the last thing
			// the thread does.
			cn = fileNamePreKey + "-Rsr." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( " L".equals( key ) == true ) {
			// Space form of the keys that end in L: prefix "Mix" and extension "wav" give "Mix
			// R.wav". The space is kept literally in the name given to java.io.File, which needs
			// no quoting for it.
			cn = fileNamePreKey + " R." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix C.wav" is the centre candidate. A file named "Mix_C.wav" or "Mix.C.wav" does
			// not match, because the separator has to be the same as in the key.
			cn = fileNamePreKey + " C." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// The low-frequency candidates for the space form are "Mix LFE.wav", "Mix LF.wav" and
			// "Mix SW.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + " LFE." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + " LF." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + " SW." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + " Ls." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " Rs." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix Lsr.wav" and then "Mix Rsr.wav" are the XChA and XChB candidates for the space
			// form.
			cn = fileNamePreKey + " Lsr." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " Rsr." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "L.".equals( key ) == true ) {
			// From this key on, text follows the tag: the candidate is prefix + tag + separator +
			// fileNamePostKey + "." + extension. No separator is added before the tag here, so any
			// separator has to end the prefix: prefix "Mix_", post key "final" and extension "wav"
			// give "Mix_R.final.wav".
			cn = fileNamePreKey + "R." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix_C.final.wav" keeps the post key and the extension exactly as the right-channel
			// name does; only the tag changes.
			cn = fileNamePreKey + "C." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true this key probes "Mix_LFE.final.wav", "Mix_LF.final.wav" and
			// "Mix_SW.final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "LFE." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "LF." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "SW." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			// A null fileNamePostKey turns this probe into "Mix_Ls.null.wav" through string
			// concatenation, and it only matches if a file has exactly that name.
			cn = fileNamePreKey + "Ls." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "Rs." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "Lsr." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix_Rsr.final.wav" ends the branch and sets the final value of fileNameOnDisc.
			cn = fileNamePreKey + "Rsr." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "L_".equals( key ) == true ) {
			// Key "L_" joins the tag and the post key with an underscore: prefix "Song-", post key
			// "mix" and extension "wav" give "Song-R_mix.wav".
			cn = fileNamePreKey + "R_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Song-C_mix.wav" is the centre candidate. The dot that ends the name is added only
			// before the extension, never between tag and post key in this branch.
			cn = fileNamePreKey + "C_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// The LFE names here are "Song-LFE_mix.wav", "Song-LF_mix.wav" and "Song-SW_mix.wav",
			// probed only when useLFE is true.
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "LFE_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "LF_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "SW_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + "Ls_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "Rs_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Song-Lsr_mix.wav" goes to notifyXChAChannelEvent, and "Song-Rsr_mix.wav" below goes
			// to notifyXChBChannelEvent.
			cn = fileNamePreKey + "Lsr_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "Rsr_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "L-".equals( key ) == true ) {
			// Key "L-" joins the tag and the post key with a hyphen: prefix "Mix_", post key "v2"
			// and extension "wav" give "Mix_R-v2.wav".
			cn = fileNamePreKey + "R-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix_C-v2.wav" is probed next. A hit is reported at least 500 ms after any
			// right-channel hit.
			cn = fileNamePreKey + "C-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true this probes "Mix_LFE-v2.wav", "Mix_LF-v2.wav" and "Mix_SW-v2.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "LFE-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "LF-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "SW-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + "Ls-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "Rs-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix_Lsr-v2.wav" and "Mix_Rsr-v2.wav" close the hyphen-after-tag branch.
			cn = fileNamePreKey + "Lsr-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "Rsr-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "L ".equals( key ) == true ) {
			// Key "L " puts a space after the tag: prefix "Mix_", post key "final" and extension
			// "wav" give "Mix_R final.wav".
			cn = fileNamePreKey + "R " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "C " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates here are "Mix_LFE final.wav", "Mix_LF final.wav" and
			// "Mix_SW final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "LFE " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "LF " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "SW " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			// "Mix_Ls final.wav" goes to the left surround method; the space stays inside the file
			// name.
			cn = fileNamePreKey + "Ls " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "Rs " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "Lsr " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix_Rsr final.wav" is the last probe for this key.
			cn = fileNamePreKey + "Rsr " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( ".L.".equals( key ) == true ) {
			// Dots on both sides of the tag: prefix "Mix", post key "final" and extension "wav"
			// give "Mix.R.final.wav". Key ".L" with the same prefix would probe "Mix.R.wav"
			// instead, because that branch never adds the post key.
			cn = fileNamePreKey + ".R." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix.C.final.wav" is the centre candidate for the two-dot key.
			cn = fileNamePreKey + ".C." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix.LFE.final.wav", "Mix.LF.final.wav" and
			// "Mix.SW.final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + ".LFE." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + ".LF." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + ".SW." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + ".Ls." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + ".Rs." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix.Lsr.final.wav" is reported through notifyXChAChannelEvent, and
			// "Mix.Rsr.final.wav" through notifyXChBChannelEvent.
			cn = fileNamePreKey + ".Lsr." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + ".Rsr." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "_L_".equals( key ) == true ) {
			// Underscores on both sides: prefix "Mix", post key "final" and extension "wav" give
			// "Mix_R_final.wav".
			cn = fileNamePreKey + "_R_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix_C_final.wav" is tried next, independently of whether the right file was found.
			cn = fileNamePreKey + "_C_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix_LFE_final.wav", "Mix_LF_final.wav" and
			// "Mix_SW_final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "_LFE_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "_LF_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "_SW_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + "_Ls_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_Rs_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix_Lsr_final.wav" then "Mix_Rsr_final.wav" finish the double-underscore branch.
			cn = fileNamePreKey + "_Lsr_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_Rsr_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "-L-".equals( key ) == true ) {
			// Hyphens on both sides: prefix "Mix", post key "final" and extension "wav" give
			// "Mix-R-final.wav".
			cn = fileNamePreKey + "-R-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-C-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix-LFE-final.wav", "Mix-LF-final.wav" and
			// "Mix-SW-final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "-LFE-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "-LF-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "-SW-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			// "Mix-Ls-final.wav" and "Mix-Rs-final.wav" go to the left and right surround methods
			// in that order.
			cn = fileNamePreKey + "-Ls-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-Rs-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-Lsr-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix-Rsr-final.wav" is the final probe for the double-hyphen key.
			cn = fileNamePreKey + "-Rsr-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( " L ".equals( key ) == true ) {
			// Spaces on both sides of the tag: prefix "Mix", post key "final" and extension "wav"
			// give "Mix R final.wav".
			cn = fileNamePreKey + " R " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " C " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix LFE final.wav", "Mix LF final.wav" and "Mix
			// SW final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + " LFE " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + " LF " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + " SW " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + " Ls " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " Rs " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix Lsr final.wav" goes to notifyXChAChannelEvent, and "Mix Rsr final.wav" next
			// goes to notifyXChBChannelEvent.
			cn = fileNamePreKey + " Lsr " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " Rsr " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( ".L_".equals( key ) == true ) {
			// Dot before and underscore after the tag: prefix "Mix", post key "final" and
			// extension "wav" give "Mix.R_final.wav".
			cn = fileNamePreKey + ".R_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + ".C_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix.LFE_final.wav", "Mix.LF_final.wav" and
			// "Mix.SW_final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + ".LFE_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + ".LF_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + ".SW_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			// "Mix.Ls_final.wav" is the left surround candidate for this mixed key.
			cn = fileNamePreKey + ".Ls_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + ".Rs_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + ".Lsr_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix.Rsr_final.wav" ends this branch.
			cn = fileNamePreKey + ".Rsr_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( ".L-".equals( key ) == true ) {
			// Dot before and hyphen after the tag: prefix "Mix", post key "final" and extension
			// "wav" give "Mix.R-final.wav".
			cn = fileNamePreKey + ".R-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + ".C-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix.LFE-final.wav", "Mix.LF-final.wav" and
			// "Mix.SW-final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + ".LFE-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + ".LF-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + ".SW-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + ".Ls-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + ".Rs-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix.Lsr-final.wav" and "Mix.Rsr-final.wav" are the XChA and XChB candidates.
			cn = fileNamePreKey + ".Lsr-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + ".Rsr-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( ".L ".equals( key ) == true ) {
			// Dot before and space after the tag: prefix "Mix", post key "final" and extension
			// "wav" give "Mix.R final.wav".
			cn = fileNamePreKey + ".R " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + ".C " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix.LFE final.wav", "Mix.LF final.wav" and
			// "Mix.SW final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + ".LFE " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + ".LF " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + ".SW " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			// "Mix.Ls final.wav" and then "Mix.Rs final.wav" are the surround candidates.
			cn = fileNamePreKey + ".Ls " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + ".Rs " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + ".Lsr " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + ".Rsr " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "_L.".equals( key ) == true ) {
			// Underscore before and dot after the tag: prefix "Mix", post key "final" and
			// extension "wav" give "Mix_R.final.wav". Key "L." with prefix "Mix_" builds the same
			// names, so two splits of one file name lead to the same probes.
			cn = fileNamePreKey + "_R." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_C." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix_LFE.final.wav", "Mix_LF.final.wav" and
			// "Mix_SW.final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "_LFE." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "_LF." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "_SW." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + "_Ls." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_Rs." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix_Lsr.final.wav" feeds notifyXChAChannelEvent, and "Mix_Rsr.final.wav" feeds
			// notifyXChBChannelEvent.
			cn = fileNamePreKey + "_Lsr." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_Rsr." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "_L-".equals( key ) == true ) {
			// Underscore before and hyphen after the tag: prefix "Mix", post key "final" and
			// extension "wav" give "Mix_R-final.wav".
			cn = fileNamePreKey + "_R-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_C-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix_LFE-final.wav", "Mix_LF-final.wav" and
			// "Mix_SW-final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "_LFE-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "_LF-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "_SW-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			// "Mix_Ls-final.wav" is reported before "Mix_Rs-final.wav" when both exist.
			cn = fileNamePreKey + "_Ls-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_Rs-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_Lsr-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix_Rsr-final.wav" is the last candidate here.
			cn = fileNamePreKey + "_Rsr-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "_L ".equals( key ) == true ) {
			// Underscore before and space after the tag: prefix "Mix", post key "final" and
			// extension "wav" give "Mix_R final.wav". Key "L " with prefix "Mix_" yields the same
			// names.
			cn = fileNamePreKey + "_R " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_C " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix_LFE final.wav", "Mix_LF final.wav" and
			// "Mix_SW final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "_LFE " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "_LF " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "_SW " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + "_Ls " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_Rs " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix_Lsr final.wav" and then "Mix_Rsr final.wav" close this branch.
			cn = fileNamePreKey + "_Lsr " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "_Rsr " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "-L.".equals( key ) == true ) {
			// Hyphen before and dot after the tag: prefix "Mix", post key "final" and extension
			// "wav" give "Mix-R.final.wav".
			cn = fileNamePreKey + "-R." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-C." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix-LFE.final.wav", "Mix-LF.final.wav" and
			// "Mix-SW.final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "-LFE." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "-LF." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "-SW." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + "-Ls." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-Rs." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix-Lsr.final.wav" goes to notifyXChAChannelEvent, and "Mix-Rsr.final.wav" goes to
			// notifyXChBChannelEvent.
			cn = fileNamePreKey + "-Lsr." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-Rsr." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "-L_".equals( key ) == true ) {
			// Hyphen before and underscore after the tag: prefix "Mix", post key "final" and
			// extension "wav" give "Mix-R_final.wav".
			cn = fileNamePreKey + "-R_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-C_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix-LFE_final.wav", "Mix-LF_final.wav" and
			// "Mix-SW_final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "-LFE_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "-LF_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "-SW_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			// "Mix-Ls_final.wav" and "Mix-Rs_final.wav" are the surround candidates for this key.
			cn = fileNamePreKey + "-Ls_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-Rs_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-Lsr_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix-Rsr_final.wav" is the final probe of this branch.
			cn = fileNamePreKey + "-Rsr_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( "-L ".equals( key ) == true ) {
			// Hyphen before and space after the tag: prefix "Mix", post key "final" and extension
			// "wav" give "Mix-R final.wav".
			cn = fileNamePreKey + "-R " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-C " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix-LFE final.wav", "Mix-LF final.wav" and
			// "Mix-SW final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + "-LFE " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "-LF " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + "-SW " + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + "-Ls " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-Rs " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix-Lsr final.wav" then "Mix-Rsr final.wav" finish this branch.
			cn = fileNamePreKey + "-Lsr " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + "-Rsr " + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( " L.".equals( key ) == true ) {
			// Space before and dot after the tag: prefix "Mix", post key "final" and extension
			// "wav" give "Mix R.final.wav".
			cn = fileNamePreKey + " R." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " C." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix LFE.final.wav", "Mix LF.final.wav" and "Mix
			// SW.final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + " LFE." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + " LF." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + " SW." + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + " Ls." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " Rs." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix Lsr.final.wav" is reported through notifyXChAChannelEvent, and "Mix
			// Rsr.final.wav" through notifyXChBChannelEvent.
			cn = fileNamePreKey + " Lsr." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " Rsr." + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( " L_".equals( key ) == true ) {
			// Space before and underscore after the tag: prefix "Mix", post key "final" and
			// extension "wav" give "Mix R_final.wav".
			cn = fileNamePreKey + " R_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " C_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix LFE_final.wav", "Mix LF_final.wav" and "Mix
			// SW_final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + " LFE_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + " LF_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + " SW_" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			cn = fileNamePreKey + " Ls_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " Rs_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix Lsr_final.wav" and then "Mix Rsr_final.wav" end this branch.
			cn = fileNamePreKey + " Lsr_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " Rsr_" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
		else if( " L-".equals( key ) == true ) {
			// Space before and hyphen after the tag, the last key handled: prefix "Mix", post key
			// "final" and extension "wav" give "Mix R-final.wav". A key that matches none of the
			// literals above falls through every branch and the thread ends.
			cn = fileNamePreKey + " R-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " C-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyCenterChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// With useLFE true the candidates are "Mix LFE-final.wav", "Mix LF-final.wav" and "Mix
			// SW-final.wav".
			if( EncoderInfo.useLFE() == true ) {
				cn = fileNamePreKey + " LFE-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + " LF-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
				cn = fileNamePreKey + " SW-" + fileNamePostKey + "." + extension;
				file = new File( cn );
				fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
				if( file.exists() == true && file.isFile() == true ) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent( fileNameOnDisc.toString() );
					try {
						sleep( 500 );
					}
					catch ( Exception e ) {
					}
				}
			}

			// "Mix Ls-final.wav" and "Mix Rs-final.wav" go to the left and right surround methods
			// in turn.
			cn = fileNamePreKey + " Ls-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " Rs-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			cn = fileNamePreKey + " Lsr-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChAChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}

			// "Mix Rsr-final.wav" is the last candidate of the last branch. After this probe, and
			// its sleep if the file exists, run returns and the thread ends.
			cn = fileNamePreKey + " Rsr-" + fileNamePostKey + "." + extension;
			file = new File( cn );
			fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc( file );
			if( file.exists() == true && file.isFile() == true ) {
				ChannelLayoutPanel.getInstance().notifyXChBChannelEvent( fileNameOnDisc.toString() );
				try {
					sleep( 500 );
				}
				catch ( Exception e ) {
				}
			}
		}
	}
}
