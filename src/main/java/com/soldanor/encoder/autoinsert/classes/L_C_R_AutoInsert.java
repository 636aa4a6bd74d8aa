/*
 * Runs a one-time background scan on a left-channel file name split into pre-key text, key,
 * post-key text and extension. It swaps the L in the key for R and C and, when the encoder uses
 * LFE, for LFE, LF and SW, then reports each resulting name that exists as a regular file to the
 * ChannelLayoutPanel singleton. insert stores the parts in fields and starts the thread. run
 * enters the single branch whose literal equals the key and probes candidates in the fixed order
 * right, center, LFE, LF, SW. It waits 200 ms before probing and 500 ms after each notification.
 */
package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsert;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;

import java.io.File;

/**
 * Looks for the right, center and LFE files that belong with a left channel file
 * and hands the ones found on disc to the channel layout panel.
 */
public class L_C_R_AutoInsert extends Thread implements AutoInsert {

    /**
     * Marker matched literally in run, such as ".L" or " L_"; it stays null until insert runs, and
     * a null key equals none of the literals, so run then only logs and returns.
     */
    private String key = null;
    /**
     * Text in front of the key; every candidate name begins with it unchanged, so whatever path
     * prefix it holds decides which folder is probed.
     */
    private String fileNamePreKey = null;
    /**
     * Text between the key and the extension; read only by keys that end in a separator, while the
     * keys ".L", "_L", "-L" and " L" build names that go straight from marker to extension.
     */
    private String fileNamePostKey = null;
    /**
     * Extension without its leading dot: every candidate name is built as something + "." +
     * extension, so "wav" yields names ending in ".wav".
     */
    private String extension = null;
    /**
     * Holds the value AutoInsertUtils.getFileNameOnDisc returned for the candidate probed most
     * recently; it is overwritten before each existence check, and its toString, not the built
     * candidate string, is what the panel receives.
     */
    File fileNameOnDisc = null;

    /**
     * Stores the name parts and starts auto inserting the Right, Center and LFE channels
     * on this thread.
     */
    public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension) {
        // All four fields are assigned before start(), and Thread.start makes these writes visible
        // to the new thread, so run reads them without any extra synchronization.
        this.key = key;
        this.fileNamePreKey = fileNamePreKey;
        this.fileNamePostKey = fileNamePostKey;
        this.extension = extension;
        // Thread.start may be called only once per Thread object, so an instance serves a single
        // insert call; a second call overwrites the fields and then fails with
        // IllegalThreadStateException.
        start();
    }

    /**
     * Executes on the new thread and returns nothing; its only output is one panel notification
     * per candidate that exists as a regular file, plus one debug log line.
     */
    public void run() {
        try {
            // Waits 200 ms before the first probe; an interrupt here is caught and ignored, so it
            // only shortens the wait and the scan still runs.
            sleep(200);
        } catch (Exception e) {
        }

        // These locals exist only to build File objects for the probes; nothing outside run reads
        // them.
        String rightChannelName = null;
        String centerChannelName = null;
        String lfeChannelName = null;
        // Joins the pre-key text, key and extension directly with no separator and without
        // fileNamePostKey, so for keys such as "L_" the logged text is not the full file name.
        Log.debug(this, fileNamePreKey + key + extension);
        // Keys are compared with exact, case-sensitive equals, so at most one branch runs and a
        // key such as ".l" or a plain "L" does nothing after the log. For ".L" the post-key text
        // is unused: pre-key "mix" and extension "wav" give the right candidate mix.R.wav.
        if (".L".equals(key)) {
            rightChannelName = fileNamePreKey + ".R" + "." + extension;
            // The File is built from the raw candidate string, so java.io.File resolves a relative
            // name against the process working directory.
            File f3 = new File(rightChannelName);
            // The on-disc name is fetched before the existence test, so this call runs for missing
            // candidates too; its result is used only inside the if that follows.
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            // exists() alone would also accept a directory named mix.R.wav; requiring isFile()
            // skips directories as well as paths that do not exist.
            if (f3.exists() && f3.isFile()) {
                // The panel is fetched through getInstance() at every notification rather than
                // being stored in a field.
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    // The 500 ms pause follows only a successful notification, so a missing
                    // channel costs no time; with right and center both present, the center notice
                    // comes at least 500 ms after the right one. An interrupt only cuts this pause
                    // short.
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // Center is probed whether or not the right file was found; for the same inputs the
            // candidate is mix.C.wav.
            centerChannelName = fileNamePreKey + ".C" + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // LFE candidates are probed only when EncoderInfo.useLFE() returns true at this
            // moment; otherwise this branch ends after center and can send at most two
            // notifications.
            if (EncoderInfo.useLFE()) {
                // Three spellings are tried in turn, each independently of the others. If both
                // mix.LFE.wav and mix.SW.wav exist, notifyLFEChannelEvent is called twice, first
                // with the LFE file and at least 500 ms later with the SW file.
                lfeChannelName = fileNamePreKey + ".LFE" + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // The local lfef1 and the shared field are reused here, so after this line nothing
                // refers to the ".LFE" candidate any more.
                lfeChannelName = fileNamePreKey + ".LF" + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // This is the last spelling for ".L"; because every other key is handled in an
                // else-if, run returns once this check and its pause are done.
                lfeChannelName = fileNamePreKey + ".SW" + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if ("_L".equals(key)) {
            // Underscore form with no post-key text: pre-key "song" and extension "flac" give
            // song_R.flac.
            rightChannelName = fileNamePreKey + "_R" + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The candidate song_C.flac keeps an upper-case C, so whether a lower-case spelling
            // also matches depends on how the file system compares names.
            centerChannelName = fileNamePreKey + "_C" + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // useLFE() is read once here, before any of this branch's three LFE probes.
            if (EncoderInfo.useLFE()) {
                // Probes song_LFE.flac, then song_LF.flac, then song_SW.flac; each one that is a
                // regular file sends its own LFE notification.
                lfeChannelName = fileNamePreKey + "_LFE" + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "_LF" + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "_SW" + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if ("-L".equals(key)) {
            // Hyphen form: pre-key "take" and extension "aiff" give take-R.aiff; fileNamePostKey
            // is not read here even if insert received a value for it.
            rightChannelName = fileNamePreKey + "-R" + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate take-C.aiff is checked even when take-R.aiff was missing; right
            // and center are independent checks.
            centerChannelName = fileNamePreKey + "-C" + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // With LFE disabled, this branch probes only the two names above.
            if (EncoderInfo.useLFE()) {
                // The LFE spellings are tried in the order take-LFE.aiff, take-LF.aiff,
                // take-SW.aiff, and a hit on one does not stop the later probes.
                lfeChannelName = fileNamePreKey + "-LFE" + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "-LF" + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "-SW" + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if (" L".equals(key)) {
            // Space form: pre-key "Track 1" and extension "wav" give "Track 1 R.wav". The single
            // space is part of the key literal, so a key written with a tab or two spaces matches
            // no branch.
            rightChannelName = fileNamePreKey + " R" + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is "Track 1 C.wav", built the same way with the space kept in
            // front of the letter.
            centerChannelName = fileNamePreKey + " C" + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // As in the other branches, the LFE switch is read only after the right and center
            // probes have finished.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + " LFE" + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // The middle spelling, "Track 1 LF.wav", is still probed when "Track 1 LFE.wav"
                // was found just before.
                lfeChannelName = fileNamePreKey + " LF" + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + " SW" + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if ("L.".equals(key)) {
            // This is the first key that uses fileNamePostKey. The key ends in a dot, so pre-key
            // "mix_", post-key "v2" and extension "wav" give mix_R.v2.wav: the L is replaced and
            // the dot after it is kept.
            rightChannelName = fileNamePreKey + "R" + "." + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // Center candidate mix_C.v2.wav. If fileNamePostKey is null, string concatenation
            // inserts the text "null", giving mix_C.null.wav, so callers must supply the post-key
            // part for keys like this one.
            centerChannelName = fileNamePreKey + "C" + "." + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // When LFE is in use, the three LFE spellings keep the dot before the post-key text,
            // in the same way as the right and center names.
            if (EncoderInfo.useLFE()) {
                // The first LFE candidate for the example is mix_LFE.v2.wav, followed by
                // mix_LF.v2.wav and mix_SW.v2.wav.
                lfeChannelName = fileNamePreKey + "LFE" + "." + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "LF" + "." + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "SW" + "." + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if ("L_".equals(key)) {
            // Trailing underscore: pre-key "scene_", post-key "final" and extension "wav" give
            // scene_R_final.wav, with the separator kept after the replaced letter.
            rightChannelName = fileNamePreKey + "R_" + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center name scene_C_final.wav comes from the same pattern, pre-key + "C_" +
            // post-key.
            centerChannelName = fileNamePreKey + "C_" + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // When useLFE() is false, the two probes above are all this branch does.
            if (EncoderInfo.useLFE()) {
                // scene_LFE_final.wav, scene_LF_final.wav and scene_SW_final.wav are probed in
                // that order.
                lfeChannelName = fileNamePreKey + "LFE_" + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "LF_" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "SW_" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if ("L-".equals(key)) {
            // Trailing hyphen: pre-key "cue-", post-key "mixdown" and extension "wav" give
            // cue-R-mixdown.wav.
            rightChannelName = fileNamePreKey + "R-" + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // cue-C-mixdown.wav is probed next, whatever the right probe found.
            centerChannelName = fileNamePreKey + "C-" + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // Each LFE hit below triggers its own notification followed by a 500 ms pause, so
            // three hits add at least 1.5 s to the run.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + "LFE-" + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // The LF spelling for the example is cue-LF-mixdown.wav.
                lfeChannelName = fileNamePreKey + "LF-" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "SW-" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if ("L ".equals(key)) {
            // Trailing space: pre-key "Film ", post-key "Stem" and extension "wav" give "Film R
            // Stem.wav"; the space after the letter separates it from the post-key text.
            rightChannelName = fileNamePreKey + "R " + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is "Film C Stem.wav".
            centerChannelName = fileNamePreKey + "C " + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The LFE setting is checked only now, so a change made while the earlier probes were
            // paused can still take effect for this part.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + "LFE " + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // "Film LF Stem.wav" is probed even if "Film LFE Stem.wav" was just reported.
                lfeChannelName = fileNamePreKey + "LF " + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "SW " + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if (".L.".equals(key)) {
            // Dots on both sides: pre-key "reel1", post-key "print" and extension "wav" give
            // reel1.R.print.wav. The literal ".R" followed by "." spells the same ".R." as the
            // key's own pattern.
            rightChannelName = fileNamePreKey + ".R" + "." + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // reel1.C.print.wav is the center candidate.
            centerChannelName = fileNamePreKey + ".C" + "." + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // LFE spellings below use the same dot-bounded form, such as reel1.LFE.print.wav.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + ".LFE" + "." + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + ".LF" + "." + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // The SW spelling for the example is reel1.SW.print.wav.
                lfeChannelName = fileNamePreKey + ".SW" + "." + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if ("_L_".equals(key)) {
            // Underscores on both sides: pre-key "show", post-key "mix" and extension "pcm" give
            // show_R_mix.pcm.
            rightChannelName = fileNamePreKey + "_R_" + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate show_C_mix.pcm differs from the right one only in its marker
            // letter.
            centerChannelName = fileNamePreKey + "_C_" + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // Without LFE the branch ends here, after at most two notifications.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + "_LFE_" + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // The middle LFE spelling for the example is show_LF_mix.pcm.
                lfeChannelName = fileNamePreKey + "_LF_" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "_SW_" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if ("-L-".equals(key)) {
            // Hyphens on both sides: pre-key "ep", post-key "v3" and extension "wav" give
            // ep-R-v3.wav.
            rightChannelName = fileNamePreKey + "-R-" + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // ep-C-v3.wav is probed next.
            centerChannelName = fileNamePreKey + "-C-" + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // When LFE is used, ep-LFE-v3.wav, ep-LF-v3.wav and ep-SW-v3.wav follow, each reported
            // separately if it exists.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + "-LFE-" + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "-LF-" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "-SW-" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if (" L ".equals(key)) {
            // Spaces on both sides: pre-key "Main", post-key "Final" and extension "wav" give
            // "Main R Final.wav".
            rightChannelName = fileNamePreKey + " R " + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is "Main C Final.wav".
            centerChannelName = fileNamePreKey + " C " + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The three LFE candidates below keep both surrounding spaces, such as "Main LFE
            // Final.wav".
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + " LFE " + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + " LF " + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // "Main SW Final.wav" is the last probe for this key.
                lfeChannelName = fileNamePreKey + " SW " + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if (".L_".equals(key)) {
            // Dot before and underscore after: pre-key "cut", post-key "01" and extension "wav"
            // give cut.R_01.wav, so each side keeps its own separator.
            rightChannelName = fileNamePreKey + ".R_" + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is cut.C_01.wav.
            centerChannelName = fileNamePreKey + ".C_" + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // LFE probing uses the same mixed separators, starting with cut.LFE_01.wav.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + ".LFE_" + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + ".LF_" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // The SW spelling for the example is cut.SW_01.wav.
                lfeChannelName = fileNamePreKey + ".SW_" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if (".L-".equals(key)) {
            // Dot before and hyphen after: pre-key "cut", post-key "02" and extension "wav" give
            // cut.R-02.wav.
            rightChannelName = fileNamePreKey + ".R-" + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is cut.C-02.wav.
            centerChannelName = fileNamePreKey + ".C-" + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // With LFE enabled, cut.LFE-02.wav, cut.LF-02.wav and cut.SW-02.wav are each tried.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + ".LFE-" + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + ".LF-" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + ".SW-" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if (".L ".equals(key)) {
            // Dot before and space after: pre-key "cut", post-key "03" and extension "wav" give
            // "cut.R 03.wav".
            rightChannelName = fileNamePreKey + ".R " + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is "cut.C 03.wav".
            centerChannelName = fileNamePreKey + ".C " + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The LFE group reads useLFE() only after both earlier probes and any pauses they
            // caused.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + ".LFE " + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // The LF candidate for the example is "cut.LF 03.wav".
                lfeChannelName = fileNamePreKey + ".LF " + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + ".SW " + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if ("_L.".equals(key)) {
            // Underscore before and dot after: pre-key "demo", post-key "48k" and extension "wav"
            // give demo_R.48k.wav.
            rightChannelName = fileNamePreKey + "_R." + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The center candidate is demo_C.48k.wav.
            centerChannelName = fileNamePreKey + "_C." + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // LFE candidates follow the same shape, such as demo_LFE.48k.wav.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + "_LFE." + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "_LF." + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // demo_SW.48k.wav is probed last and is reported even if an earlier LFE spelling
                // was already reported.
                lfeChannelName = fileNamePreKey + "_SW." + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        } else if ("_L-".equals(key)) {
            // Underscore before and hyphen after: pre-key "demo", post-key "48k" and extension
            // "wav" give demo_R-48k.wav.
            rightChannelName = fileNamePreKey + "_R-" + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is demo_C-48k.wav.
            centerChannelName = fileNamePreKey + "_C-" + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // When LFE is used, demo_LFE-48k.wav, demo_LF-48k.wav and demo_SW-48k.wav are probed
            // in that order.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + "_LFE-" + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "_LF-" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "_SW-" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if ("_L ".equals(key)) {
            // Underscore before and space after: pre-key "demo", post-key "48k" and extension
            // "wav" give "demo_R 48k.wav".
            rightChannelName = fileNamePreKey + "_R " + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is "demo_C 48k.wav".
            centerChannelName = fileNamePreKey + "_C " + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // Without LFE, this branch sends at most two notifications and pauses at most twice.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + "_LFE " + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // The LF candidate for the example is "demo_LF 48k.wav".
                lfeChannelName = fileNamePreKey + "_LF " + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "_SW " + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if ("-L.".equals(key)) {
            // Hyphen before and dot after: pre-key "intro", post-key "dry" and extension "wav"
            // give intro-R.dry.wav.
            rightChannelName = fileNamePreKey + "-R." + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The center candidate is intro-C.dry.wav.
            centerChannelName = fileNamePreKey + "-C." + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // LFE candidates keep the hyphen and the dot, starting with intro-LFE.dry.wav.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + "-LFE." + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "-LF." + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // The SW spelling for the example is intro-SW.dry.wav.
                lfeChannelName = fileNamePreKey + "-SW." + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

        } else if ("-L_".equals(key)) {
            // Hyphen before and underscore after: pre-key "intro", post-key "dry" and extension
            // "wav" give intro-R_dry.wav.
            rightChannelName = fileNamePreKey + "-R_" + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is intro-C_dry.wav.
            centerChannelName = fileNamePreKey + "-C_" + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // With LFE on, intro-LFE_dry.wav, intro-LF_dry.wav and intro-SW_dry.wav are each
            // checked independently.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + "-LFE_" + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "-LF_" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "-SW_" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if ("-L ".equals(key)) {
            // Hyphen before and space after: pre-key "intro", post-key "dry" and extension "wav"
            // give "intro-R dry.wav".
            rightChannelName = fileNamePreKey + "-R " + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is "intro-C dry.wav".
            centerChannelName = fileNamePreKey + "-C " + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The LFE switch is read here, after the right and center results are already in the
            // panel.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + "-LFE " + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // The LF candidate for the example is "intro-LF dry.wav".
                lfeChannelName = fileNamePreKey + "-LF " + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + "-SW " + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if (" L.".equals(key)) {
            // Space before and dot after: pre-key "Scene 4", post-key "alt" and extension "wav"
            // give "Scene 4 R.alt.wav".
            rightChannelName = fileNamePreKey + " R." + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is "Scene 4 C.alt.wav".
            centerChannelName = fileNamePreKey + " C." + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // LFE candidates keep the leading space and trailing dot, starting with "Scene 4
            // LFE.alt.wav".
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + " LFE." + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + " LF." + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // The SW spelling for the example is "Scene 4 SW.alt.wav".
                lfeChannelName = fileNamePreKey + " SW." + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if (" L_".equals(key)) {
            // Space before and underscore after: pre-key "Scene 4", post-key "alt" and extension
            // "wav" give "Scene 4 R_alt.wav".
            rightChannelName = fileNamePreKey + " R_" + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is "Scene 4 C_alt.wav".
            centerChannelName = fileNamePreKey + " C_" + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // When LFE is used, "Scene 4 LFE_alt.wav", "Scene 4 LF_alt.wav" and "Scene 4
            // SW_alt.wav" are probed in that order.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + " LFE_" + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + " LF_" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + " SW_" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
        } else if (" L-".equals(key)) {
            // This is the last key handled. Pre-key "Scene 4", post-key "alt" and extension "wav"
            // give "Scene 4 R-alt.wav", and a key equal to none of the literals reaches the end of
            // run having sent no notification.
            rightChannelName = fileNamePreKey + " R-" + fileNamePostKey + "." + extension;
            File f3 = new File(rightChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f3);
            if (f3.exists() && f3.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // The center candidate is "Scene 4 C-alt.wav".
            centerChannelName = fileNamePreKey + " C-" + fileNamePostKey + "." + extension;
            File f2 = new File(centerChannelName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f2);
            if (f2.exists() && f2.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // Without LFE the thread ends after the center probe and any pause it caused.
            if (EncoderInfo.useLFE()) {
                lfeChannelName = fileNamePreKey + " LFE-" + fileNamePostKey + "." + extension;
                File lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                lfeChannelName = fileNamePreKey + " LF-" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
                // The final probe of this branch is "Scene 4 SW-alt.wav"; after its pause, run
                // returns and the thread ends.
                lfeChannelName = fileNamePreKey + " SW-" + fileNamePostKey + "." + extension;
                lfef1 = new File(lfeChannelName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(lfef1);
                if (lfef1.exists() && lfef1.isFile()) {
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
