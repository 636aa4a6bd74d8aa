/*
 * Pairs a left-channel audio file with its sibling channel files and hands each one found on disk
 * to the channel layout panel. A caller splits the file name around a left marker into four parts:
 * the prefix before it, the marker itself, the text after it and the extension. It passes them to
 * insert, which stores them in fields and starts this object's own thread. The thread's run method
 * picks a naming pattern from the exact marker string and builds the right-channel name, plus the
 * LFE, LF and SW names when EncoderInfo.useLFE is true. For each of these that exists as a regular
 * file it notifies ChannelLayoutPanel, pausing after each notification; results leave only through
 * those notifications, the debug log and the fileNameOnDisc field.
 */
package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsert;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;

import java.io.File;

/**
 * One-shot thread: Thread.start throws IllegalThreadStateException on a second call, so each
 * insert needs a fresh instance. All input passes from insert to run through the fields below, and
 * nothing is handed back to the caller.
 */
public class L_R_AutoInsert extends Thread implements AutoInsert {

    /**
     * Exact marker text found in the name, such as ".L" or "_L_". run compares it with equals, so
     * case and every separator character must match one of the listed forms; any other value, null
     * included, loads nothing.
     */
    private String key = null;
    /**
     * Part of the name before the marker. Every candidate name starts with it, and no directory is
     * added anywhere else, so any path must already be part of it. A relative value is resolved
     * against the working directory when File checks it.
     */
    private String fileNamePreKey = null;
    /**
     * Text between the marker and the extension. Only markers that end in a separator use it; the
     * four markers ".L", "_L", "-L" and " L" ignore it except in the first debug line.
     */
    private String fileNamePostKey = null;
    /**
     * Extension without its leading dot, because every candidate name inserts "." before it; for a
     * file ending in ".wav" this would hold "wav".
     */
    private String extension = null;
    /**
     * Holds the result of the latest AutoInsertUtils.getFileNameOnDisc call. It is overwritten for
     * every candidate, found or not, so after run it holds the last candidate tried: right when
     * useLFE is false, SW when it is true, null when no marker matched. Package-private, so
     * same-package classes can read it.
     */
    File fileNameOnDisc = null;
    

    /**
     * Stores the four name parts, then starts this thread, so the disk search and the pauses run
     * off the caller's thread and insert returns at once. The fields are written before start, and
     * Thread.start makes those writes visible to run; writing them after start would race with
     * run. None of the parts is checked here, and a null part becomes the text "null" when run
     * concatenates it.
     */
    public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension) {
        this.key = key;
        this.fileNamePreKey = fileNamePreKey;
        this.fileNamePostKey = fileNamePostKey;
        this.extension = extension;
        // Starts run on a new thread; a second insert on the same instance throws
        // IllegalThreadStateException from this call, after the fields have already been
        // overwritten.
        this.start();
    }

    /**
     * Looks for the right and LFE files matching the dropped left file and loads them into their channels.
     */
    @Override
    public void run() {

        Log.debug(this, "started run");

        try {
            // Waits 200 milliseconds before the first lookup; the caller is not held up because
            // this runs on the new thread. An interrupt only ends this wait early: the exception
            // is swallowed, the interrupt status is cleared, and the search carries on.
            sleep(200);
        } catch (Exception e) {
        }

        // Candidate names and File handles for the right channel and the three low-frequency
        // spellings. Each branch fills only what it uses; branches with text after the marker keep
        // the right-channel name in _extension instead of right_Name.
        String right_Name = null;
        String lfe_Name = null;
        String _extension = null;

        String sw_Name = null;
        String lf_Name = null;
        File rightFileNameOnDisc = null;
        File lfeFileNameOnDisc = null;
        File swFileNameOnDisc = null;
        File lfFileNameOnDisc = null;

        // Rebuilds the name from its parts without the dot before the extension: prefix "song",
        // marker ".L", empty post part and extension "wav" print as "song.Lwav".
        Log.debug(this, "AutoLoad input file: " + this.fileNamePreKey + this.key + this.fileNamePostKey + this.extension);
        // The four markers with nothing between them and the extension (".L", "_L", "-L", " L")
        // build prefix + separator + channel + "." + extension. Every later marker keeps the post
        // part as well. Only exact equality selects a branch, so at most one runs, and a marker
        // matching none ends run after the log line above.
        if (".L".equals(key)) {
            // With prefix "song" and extension "wav" the right-channel candidate is "song.R.wav";
            // the separator before the channel letter copies the marker's.
            right_Name = fileNamePreKey + ".R." + extension;
            rightFileNameOnDisc = new File(right_Name);
            // Resolved before the existence test and stored in the shared field; only its string
            // form reaches the panel, and only when the candidate turns out to be a regular file.
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            // Reports isFile and exists separately, which shows whether a skipped candidate was
            // missing or was a directory.
            Log.debug(this, "Left file auto import drop .L: " + rightFileNameOnDisc.isFile() + " exists : " + rightFileNameOnDisc.exists());
            // Prints the resolved name before the existence test, so it appears even when the
            // right-channel file is absent.
            Log.debug(this, "_______________ fileName : " + fileNameOnDisc.toString());
            // isFile already implies exists; together they skip both a missing candidate and a
            // directory of the same name, and neither case notifies the panel or pauses.
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {

                // The panel gets the string form of what getFileNameOnDisc returned, not
                // right_Name itself.
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    // Half-second pause taken only after a successful notification, so missing
                    // siblings add no delay. With right, LFE, LF and SW all present, run lasts
                    // about 200 + 4 × 500 = 2200 ms plus file checks. Notifications reach the
                    // panel at least 500 ms apart.
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The low-frequency search runs only if EncoderInfo.useLFE returns true here, read on
            // this thread after the right channel is done; without it the right channel is the
            // only sibling tried.
            if (EncoderInfo.useLFE()) {
                // Same example: prefix "song" and extension "wav" give "song.LFE.wav".
                lfe_Name = fileNamePreKey + ".LFE." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                // Replaces the shared field with this candidate's resolved name whether or not the
                // file exists, so the right channel's value is no longer held there.
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                // Second low-frequency spelling, "song.LF.wav" in the example. It is tried even
                // when the LFE file was already found; no candidate stops the search.
                lf_Name = fileNamePreKey + ".LF." + extension;
                lfFileNameOnDisc = new File(lf_Name);


                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    // LF files go to the same notifyLFEChannelEvent as LFE files. If several
                    // spellings exist, the panel receives one LFE notification per existing file,
                    // in the order LFE, LF, SW.
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                // Third spelling, "song.SW.wav"; like LF it is routed to the LFE notification
                // rather than a channel of its own.
                sw_Name = fileNamePreKey + ".SW." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    // Reached only if the SW file exists; it may be the second or third LFE
                    // notification in this run.
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        }
        else if ("_L".equals(key)) {
            // Underscore form: prefix "take" and extension "aif" give "take_R.aif". As in the dot
            // form, no post part is used, so a name with text after the marker belongs to another
            // branch.
            right_Name = fileNamePreKey + "_R." + extension;
            rightFileNameOnDisc = new File(right_Name);

            // Resolved before the test, as in every branch, so the field changes even when
            // "take_R.aif" is missing.
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);

            // Logs the File object, whose string form is the constructed path, not the resolved
            // name the panel would receive.
            Log.debug(this, "file to be checked for = " + rightFileNameOnDisc);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }


            // Low-frequency spellings with underscores: "take_LFE.aif", "take_LF.aif",
            // "take_SW.aif", each checked on its own and sent to the LFE notification when
            // present.
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + "_LFE." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);


                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "_LF." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + "_SW." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        }
        else if ("-L".equals(key)) {
            // Hyphen form: prefix "mix" and extension "wav" give "mix-R.wav"; "mix_R.wav" would
            // not be looked for here, because the separator is copied from the marker.
            right_Name = fileNamePreKey + "-R." + extension;
            rightFileNameOnDisc = new File(right_Name);

            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);

            Log.debug(this, "file to be checked for = " + rightFileNameOnDisc);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Tries "mix-LFE.wav", then "mix-LF.wav", then "mix-SW.wav"; the 500 ms pause follows
            // only the ones that exist.
            if (EncoderInfo.useLFE()) {

                lfe_Name = fileNamePreKey + "-LFE." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "-LF." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + "-SW." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        }
        else if (" L".equals(key)) {
            // Space form with exactly one space: prefix "Mix" gives "Mix R.wav". A marker with two
            // spaces or a tab matches no branch in the chain.
            right_Name = fileNamePreKey + " R." + extension;
            rightFileNameOnDisc = new File(right_Name);

            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);

            Log.debug(this, "file to be checked for = " + rightFileNameOnDisc);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Builds "Mix LFE.wav", "Mix LF.wav" and "Mix SW.wav"; the space stays in the name
            // passed to File.
            if (EncoderInfo.useLFE()) {

                lfe_Name = fileNamePreKey + " LFE." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + " LF." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + " SW." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        }
        else if ("L.".equals(key)) {
            // From here on the marker ends in a separator and the post part is kept: prefix +
            // channel + separator + post + "." + extension. This marker has nothing before "L", so
            // the prefix must already end with whatever precedes it. Prefix "drums_", post "v2"
            // and extension "wav" give "drums_R.v2.wav".
            _extension = fileNamePreKey + "R." + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            // Logs the three parts separately, which shows how the name was split when a sibling
            // is not found.
            Log.debug(this, "Left file auto import drop L.: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // For the same parts the group tries "drums_LFE.v2.wav", "drums_LF.v2.wav" and
            // "drums_SW.v2.wav".
            if (EncoderInfo.useLFE()) {

                // The channel text replaces the whole "L" while both separators stay where they
                // were, so only the letters differ between sibling names.
                lfe_Name = fileNamePreKey + "LFE." + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "LF." + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + "SW." + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        }
        else if ("L_".equals(key)) {
            // Underscore after the channel letter and nothing added before it: prefix "bass.",
            // post "final", extension "wav" give "bass.R_final.wav".
            _extension = fileNamePreKey + "R_" + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop L_: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);

            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {

                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // With those parts: "bass.LFE_final.wav", "bass.LF_final.wav", "bass.SW_final.wav",
            // each sent to the LFE notification when it is a regular file.
            if (EncoderInfo.useLFE()) {

                lfe_Name = fileNamePreKey + "LFE_" + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "LF_" + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);

                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {

                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + "SW_" + fileNamePostKey + "." + extension;

                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {

                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

            }

        }
        else if ("L-".equals(key)) {
            // Hyphen after the channel letter: prefix "stem ", post "mix", extension "wav" give
            // "stem R-mix.wav".
            _extension = fileNamePreKey + "R-" + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop L_: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);

            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {

                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // Tries "stem LFE-mix.wav", "stem LF-mix.wav" and "stem SW-mix.wav" when LFE output is
            // on.
            if (EncoderInfo.useLFE()) {

                lfe_Name = fileNamePreKey + "LFE-" + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "LF-" + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);

                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {

                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + "SW-" + fileNamePostKey + "." + extension;

                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {

                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

            }

        }
        else if ("L ".equals(key)) {
            // Space after the channel letter: prefix "cue-", post "take3", extension "flac" give
            // "cue-R take3.flac".
            _extension = fileNamePreKey + "R " + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop (L ): " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {

                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Low-frequency candidates "cue-LFE take3.flac", "cue-LF take3.flac" and "cue-SW
            // take3.flac", in that order.
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + "LFE " + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "LF " + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);

                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {

                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + "SW " + fileNamePostKey + "." + extension;

                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

            }

        }
        else if (".L.".equals(key)) {
            // Dots on both sides of the channel: prefix "song", post "master", extension "wav"
            // give "song.R.master.wav". A file named "song_R.master.wav" is not looked for here;
            // it belongs to the "_L." branch.
            _extension = fileNamePreKey + ".R." + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop .L.: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Follows the same pattern: "song.LFE.master.wav", "song.LF.master.wav",
            // "song.SW.master.wav".
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + ".LFE." + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);
                // Each low-frequency candidate is resolved separately, so the field ends on the SW
                // candidate if all three are tried.
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + ".LF." + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                sw_Name = fileNamePreKey + ".SW." + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {

                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

            }

        }
        else if ("_L_".equals(key)) {
            // Underscores on both sides: the same parts give "song_R_master.wav", and the group
            // tries "song_LFE_master.wav", "song_LF_master.wav" and "song_SW_master.wav".
            _extension = fileNamePreKey + "_R_" + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop _L_: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {

                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Entered only when useLFE is true; the right channel above has already been notified
            // and paused for if it existed.
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + "_LFE_" + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "_LF_" + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + "_SW_" + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }


        }
        else if ("-L-".equals(key)) {
            // Hyphens on both sides: "song-R-master.wav" for the same parts.
            _extension = fileNamePreKey + "-R-" + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop _L_: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Tries "song-LFE-master.wav", "song-LF-master.wav" and "song-SW-master.wav"; each
            // existing one produces its own LFE notification.
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + "-LFE-" + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "-LF-" + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                sw_Name = fileNamePreKey + "-SW-" + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }


        }
        else if (" L ".equals(key)) {
            // Single spaces on both sides: "song R master.wav"; both spaces must be single for the
            // marker to match.
            _extension = fileNamePreKey + " R " + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop ( L ): " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Candidates "song LFE master.wav", "song LF master.wav" and "song SW master.wav".
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + " LFE " + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + " LF " + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                sw_Name = fileNamePreKey + " SW " + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        }
        else if ("_L.".equals(key)) {
            // Mixed separators from here on, underscore before and dot after: "song_R.master.wav"
            // for prefix "song", post "master", extension "wav".
            _extension = fileNamePreKey + "_R." + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop _L.: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {

                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The group keeps the same mix: "song_LFE.master.wav", "song_LF.master.wav",
            // "song_SW.master.wav".
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + "_LFE." + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "_LF." + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                sw_Name = fileNamePreKey + "_SW." + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {

                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        } else if ("_L-".equals(key)) {
            // Underscore before, hyphen after: "song_R-master.wav".
            _extension = fileNamePreKey + "_R-" + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop _L.: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {

                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Tries "song_LFE-master.wav", "song_LF-master.wav" and "song_SW-master.wav".
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + "_LFE-" + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "_LF-" + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + "_SW-" + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        }
        else if ("_L ".equals(key)) {
            // Underscore before, space after: "song_R master.wav".
            _extension = fileNamePreKey + "_R " + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop _L : " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());

                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Candidates "song_LFE master.wav", "song_LF master.wav", "song_SW master.wav".
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + "_LFE " + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "_LF " + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + "_SW " + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        }
        else if ("-L.".equals(key)) {
            // Hyphen before, dot after: "song-R.master.wav".
            _extension = fileNamePreKey + "-R." + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop _L.: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Tries "song-LFE.master.wav", "song-LF.master.wav" and "song-SW.master.wav".
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + "-LFE." + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "-LF." + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                sw_Name = fileNamePreKey + "-SW." + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {

                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }


        }
        else if ("-L_".equals(key)) {
            // Hyphen before, underscore after: "song-R_master.wav".
            _extension = fileNamePreKey + "-R_" + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop _L.: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Candidates "song-LFE_master.wav", "song-LF_master.wav", "song-SW_master.wav".
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + "-LFE_" + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "-LF_" + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + "-SW_" + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {

                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }


        }
        else if ("-L ".equals(key)) {
            // Hyphen before, space after: "song-R master.wav".
            _extension = fileNamePreKey + "-R " + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop _L : " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Tries "song-LFE master.wav", "song-LF master.wav" and "song-SW master.wav".
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + "-LFE " + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + "-LF " + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + "-SW " + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        }
        else if (" L.".equals(key)) {
            // Space before, dot after: "song R.master.wav".
            _extension = fileNamePreKey + " R." + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop  L.: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Candidates "song LFE.master.wav", "song LF.master.wav", "song SW.master.wav".
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + " LFE." + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + " LF." + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + " SW." + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        }
        else if (" L_".equals(key)) {
            // Space before, underscore after: "song R_master.wav".
            _extension = fileNamePreKey + " R_" + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop  L_: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // Tries "song LFE_master.wav", "song LF_master.wav" and "song SW_master.wav".
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + " LFE_" + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + " LF_" + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                sw_Name = fileNamePreKey + " SW_" + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        }
        else if (" L-".equals(key)) {
            // Last marker in the chain, space before and hyphen after: "song R-master.wav". A
            // marker that is none of the listed strings, such as ".l" in lower case, falls through
            // and loads nothing.
            _extension = fileNamePreKey + " R-" + fileNamePostKey + "." + extension;
            rightFileNameOnDisc = new File(_extension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(rightFileNameOnDisc);
            Log.debug(this, "Left file auto import drop  L_: " + "fileNamePreKey : " + fileNamePreKey + " : fileNamePostKey : " + fileNamePostKey + " : extension : " + extension);
            if (rightFileNameOnDisc.exists() && rightFileNameOnDisc.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // Candidates "song LFE-master.wav", "song LF-master.wav" and then the SW spelling
            // below.
            if (EncoderInfo.useLFE()) {
                lfe_Name = fileNamePreKey + " LFE-" + fileNamePostKey + "." + extension;
                lfeFileNameOnDisc = new File(lfe_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfeFileNameOnDisc);
                if (lfeFileNameOnDisc.exists() && lfeFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }


                lf_Name = fileNamePreKey + " LF-" + fileNamePostKey + "." + extension;
                lfFileNameOnDisc = new File(lf_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfFileNameOnDisc);
                if (lfFileNameOnDisc.exists() && lfFileNameOnDisc.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }



                // "song SW-master.wav" is the last candidate of this branch. After it run returns
                // and the thread ends, leaving fileNameOnDisc set to this candidate's resolved
                // name.
                sw_Name = fileNamePreKey + " SW-" + fileNamePostKey + "." + extension;
                swFileNameOnDisc = new File(sw_Name);

                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(swFileNameOnDisc);
                if (swFileNameOnDisc.exists() && swFileNameOnDisc.isFile()) {
                    // Like every low-frequency spelling, the SW file goes to the LFE notification;
                    // the pause after it only delays the end of the thread.
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        } 
    }
}
