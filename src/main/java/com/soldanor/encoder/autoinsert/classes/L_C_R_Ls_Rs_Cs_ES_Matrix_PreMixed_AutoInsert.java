/*
 * Runs as a one-shot background thread that takes the name parts of a file carrying an "L" channel
 * token and looks on disk for the files of the other channels. Each channel file it finds is
 * handed to the channel layout panel. insert stores the prefix, key, suffix and extension and
 * starts the thread. run waits briefly, then picks the single branch whose literal equals key and
 * rebuilds one name per channel by putting R, C, LFE, LF, SW, Ls or Rs where the L stood. Each
 * existing regular file has its on-disc name sent to the matching notify method, in a fixed order
 * and with a pause after every hit. The three low-frequency spellings are tried only when the
 * encoder settings report LFE in use.
 */
package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsert;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;

import java.io.File;

/**
 * A Thread subclass whose whole job happens in run, so each instance does one lookup pass. Nothing
 * here returns a result to the caller; the outcome is the set of notify calls made on the panel
 * singleton from this background thread.
 */
public class L_C_R_Ls_Rs_Cs_ES_Matrix_PreMixed_AutoInsert extends Thread implements AutoInsert {
    /**
     * Token spelling that selects the branch in run. Only 24 exact strings lead to any probe: L
     * with ".", "_", "-" or a space before it, after it, or on both sides in any combination (4 +
     * 4 + 16). Any other value, null included, makes run stop after its log line.
     */
    private String key = null;
    /**
     * Text placed in front of the channel token in every candidate name. Because it starts each
     * path handed to File, any directory part must be inside it; a relative prefix resolves
     * against the process working directory when existence is checked.
     */
    private String fileNamePreKey = null;
    /**
     * Text between the channel token's trailing separator and the extension's dot. It is read only
     * by branches whose key has a separator after L; the four keys with a separator only before L
     * never use it.
     */
    private String fileNamePostKey = null;
    /**
     * Appended after a dot that run inserts itself, so "wav" yields names ending in ".wav". A
     * value that already starts with a dot would give names with two dots in a row.
     */
    private String extension = null;
    /**
     * Overwritten by every probe, hit or miss. After a matched branch finishes it holds the lookup
     * for the right-surround candidate, the last name built, rather than for the last file
     * announced; if key matches nothing it keeps its initial null.
     */
    File fileNameOnDisc = null;

    /**
     * Records the four name parts and starts the thread, returning at once; all disk checks and
     * panel notifications happen later on the new thread. A Thread can be started only once, so
     * call this once per instance: a second call still overwrites the fields, then start throws
     * IllegalThreadStateException.
     */
    public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension) {
        this.key = key;
        this.fileNamePreKey = fileNamePreKey;
        this.fileNamePostKey = fileNamePostKey;
        this.extension = extension;

        // Must follow the four assignments: Thread.start makes every write made before it visible
        // to the new thread, so run reads the values just stored. Calling it earlier would let run
        // see stale or null fields.
        start();
    }

    /**
     * Runs on the thread started by insert. After a 200 ms wait and a debug log it enters at most
     * one branch of the else-if chain chosen by key. Worst case, with every file present and LFE
     * on, the pauses add up to 200 + 7 × 500 = 3700 ms; with LFE off at most 200 + 4 × 500 = 2200
     * ms.
     */
    @Override
    public void run() {
        try {
            // Fixed 200 ms delay before the first disk check. The catch below discards any
            // exception, an interrupt included, so the wait may end early and run simply carries
            // on with the probes.
            Thread.sleep(200);
        } catch (Exception e) {

        }

        // Scratch values reused by every probe. Each probe assigns a fresh name and File before
        // testing, so nothing from an earlier probe leaks into a later one.
        String newFileName = null;
        File newFile = null;

        // Joins the three stored parts exactly as they are, with no dot added between key and
        // extension: prefix "mix", key ".L", extension "wav" log as "mix.Lwav". This runs even
        // when key matches no branch below.
        Log.debug(this, fileNamePreKey + key + extension);

        // Each key is compared with the string literal as receiver, so a null key fails every test
        // instead of throwing. This first group of four keys has its separator only before L and
        // builds names as prefix + separator + channel + "." + extension, never reading
        // fileNamePostKey.
        if (".L".equals(key)) {
            // right
            newFileName = fileNamePreKey + ".R." + extension;
            // Example for key ".L" with prefix "mix" and extension "wav": the candidates in order
            // are "mix.R.wav", "mix.C.wav", then, if LFE is on, "mix.LFE.wav", "mix.LF.wav" and
            // "mix.SW.wav", and finally "mix.Ls.wav" and "mix.Rs.wav".
            newFile = new File(newFileName);
            // The on-disc name is looked up before existence is known. This call therefore runs
            // for every candidate, missing ones included, and its result replaces fileNameOnDisc
            // even when nothing will be sent.
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // Both tests must pass, so a directory with the candidate's name is skipped just like
            // a missing path. Either kind of miss sends nothing and adds no pause.
            if (newFile.exists() && newFile.isFile()) {
                // The panel gets the text of the on-disc lookup, not newFileName itself. The
                // notify method called decides which channel slot the file lands in.
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                // A hit is followed by a 500 ms pause before the next probe, so successive
                // notifications reach the panel at least half a second apart. The empty catch
                // means an interrupt only shortens the pause; the remaining probes still run.
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + ".C." + extension;
            // Center is probed next no matter what the right probe found, since every probe stands
            // alone. A missing right file neither skips nor delays this one.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // EncoderInfo.useLFE() is read once, here, for this pass. When it is false none of
                // the three low-frequency spellings is built or looked up and no LFE notification
                // is sent. When it is true, LFE, LF and SW are tried in that order, and each one
                // that exists goes to notifyLFEChannelEvent.
                newFileName = fileNamePreKey + ".LFE." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // Second low-frequency spelling, sent to the same LFE notify method as the first.
                // If "mix.LFE.wav" and "mix.LF.wav" both exist, the panel gets two LFE
                // notifications 500 ms apart, the LF one last.
                newFileName = fileNamePreKey + ".LF." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // Third spelling, also routed to the LFE slot. With all three present the LFE
                // method is called three times and the SW file is the last one sent.
                newFileName = fileNamePreKey + ".SW." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + ".Ls." + extension;
            // Left surround is probed after the low-frequency group whether or not LFE is enabled.
            // The bare L name itself is never built in any branch; only the other channel tokens
            // are substituted.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + ".Rs." + extension;
            // Right surround is the final probe of every branch, so its lookup is the value
            // fileNameOnDisc keeps once run returns.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

        } else if ("_L".equals(key)) {
            // right
            newFileName = fileNamePreKey + "_R." + extension;
            // Underscore-before variant: prefix "take" with extension "aif" gives "take_R.aif",
            // "take_C.aif", "take_LFE.aif", "take_LF.aif", "take_SW.aif", "take_Ls.aif" and
            // "take_Rs.aif". fileNamePostKey plays no part here.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // Matching is on the exact name as built. A file spelled with other letter case, such
            // as "take_r.aif", is found only where the file system itself ignores case.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "_C." + extension;
            // Example of timing in this branch: if only "take_R.aif" and "take_C.aif" exist, run
            // makes two notify calls and spends 200 + 500 + 500 = 1200 ms in pauses.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // With LFE disabled this whole group is passed over, so a file like "take_LFE.aif"
                // stays unannounced even when it is present on disk.
                newFileName = fileNamePreKey + "_LFE." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "take_LF.aif" is tried whether or not "take_LFE.aif" was found; a hit on one
                // spelling does not stop the next.
                newFileName = fileNamePreKey + "_LF." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // A hit on "take_SW.aif" is reported through the LFE notification, the same slot
                // as the two spellings before it.
                newFileName = fileNamePreKey + "_SW." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "_Ls." + extension;
            // Left surround for this key is "take_Ls.aif". The token is "Ls" with a lower-case s,
            // matched exactly as written.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "_Rs." + extension;
            // "take_Rs.aif" is the last candidate; when the else-if chain reaches its end, run
            // returns and the thread ends.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("-L".equals(key)) {
            // right
            newFileName = fileNamePreKey + "-R." + extension;
            // Hyphen-before variant: prefix "mix" and extension "wav" give "mix-R.wav",
            // "mix-C.wav", "mix-LFE.wav", "mix-LF.wav", "mix-SW.wav", "mix-Ls.wav" and
            // "mix-Rs.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // An existing path that is not a regular file, such as a folder named "mix-R.wav",
            // fails isFile and is skipped without a pause.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "-C." + extension;
            // Center for this key is "mix-C.wav"; its lookup overwrites the one stored for the
            // right candidate.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // The three low-frequency candidates here are "mix-LFE.wav", "mix-LF.wav" and
                // "mix-SW.wav", all checked only when useLFE reported true at the start of this
                // group.
                newFileName = fileNamePreKey + "-LFE." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // Because "mix-LF.wav" is a separate candidate, a file named "mix-LFE.wav" does
                // not satisfy this probe; the names are compared whole, not by prefix.
                newFileName = fileNamePreKey + "-LF." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // Last of the low-frequency spellings for the hyphen-before key.
                newFileName = fileNamePreKey + "-SW." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "-Ls." + extension;
            // Probed even when LFE is off; with LFE off this branch makes exactly four candidates:
            // R, C, Ls and Rs.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "-Rs." + extension;
            // Ends the hyphen-before branch; none of the other key branches run afterwards, since
            // they sit in the same else-if chain.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if (" L".equals(key)) {
            // right
            newFileName = fileNamePreKey + " R." + extension;
            // Space-before variant: the space is kept literally in the path, so prefix "mix" and
            // extension "wav" give "mix R.wav", "mix C.wav", "mix LFE.wav", "mix LF.wav", "mix
            // SW.wav", "mix Ls.wav" and "mix Rs.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // The check uses the name exactly as built with its embedded space; File does no
            // trimming, so "mix R.wav" and "mixR.wav" are different candidates.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + " C." + extension;
            // Center here is "mix C.wav". Its position in the order (second) is the same in every
            // branch.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // Space-separated LFE spelling "mix LFE.wav"; like the others it is tried only
                // when the LFE setting is on.
                newFileName = fileNamePreKey + " LFE." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "mix LF.wav", reported to the LFE slot when present.
                newFileName = fileNamePreKey + " LF." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "mix SW.wav", the last low-frequency candidate for this key.
                newFileName = fileNamePreKey + " SW." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + " Ls." + extension;
            // "mix Ls.wav" is announced as left surround when it exists as a regular file.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + " Rs." + extension;
            // Last of the four leading-separator keys. Any key from here on has a separator after
            // L and uses fileNamePostKey.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("L.".equals(key)) {
            // right
            newFileName = fileNamePreKey + "R." + fileNamePostKey + "." + extension;
            // Trailing-separator group: names are prefix + channel + separator + fileNamePostKey +
            // "." + extension. Prefix "mix_", post "final" and extension "wav" give
            // "mix_R.final.wav", "mix_C.final.wav", "mix_LFE.final.wav", "mix_LF.final.wav",
            // "mix_SW.final.wav", "mix_Ls.final.wav" and "mix_Rs.final.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // String concatenation turns a null fileNamePostKey into the text "null", so a null
            // suffix gives candidates like "mix_Rnull.wav" rather than an exception.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "C." + fileNamePostKey + "." + extension;
            // Center candidate "mix_C.final.wav": the suffix stays the same for every channel;
            // only the token before the dot changes.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "mix_LFE.final.wav", probed when LFE is on.
                newFileName = fileNamePreKey + "LFE." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "mix_LF.final.wav"; reported to the LFE slot like the others in this group.
                newFileName = fileNamePreKey + "LF." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "mix_SW.final.wav" completes the low-frequency group for the "L." key.
                newFileName = fileNamePreKey + "SW." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "Ls." + fileNamePostKey + "." + extension;
            // Left surround becomes "mix_Ls.final.wav", the token sitting right after the prefix
            // with no separator of its own.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "Rs." + fileNamePostKey + "." + extension;
            // "mix_Rs.final.wav" is the final candidate for the "L." key.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("L_".equals(key)) {
            // right
            newFileName = fileNamePreKey + "R_" + fileNamePostKey + "." + extension;
            // Underscore-after variant: prefix "mix-", post "v2" and extension "wav" give
            // "mix-R_v2.wav", "mix-C_v2.wav", "mix-LFE_v2.wav", "mix-LF_v2.wav", "mix-SW_v2.wav",
            // "mix-Ls_v2.wav" and "mix-Rs_v2.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // A found file sends its on-disc lookup text to the right-channel notification and
            // then pauses; a miss moves straight on to center.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "C_" + fileNamePostKey + "." + extension;
            // "mix-C_v2.wav" is checked next.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // With LFE enabled, the first low-frequency candidate is "mix-LFE_v2.wav".
                newFileName = fileNamePreKey + "LFE_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "mix-LF_v2.wav", the second spelling.
                newFileName = fileNamePreKey + "LF_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "mix-SW_v2.wav", the third spelling, again routed to the LFE slot.
                newFileName = fileNamePreKey + "SW_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "Ls_" + fileNamePostKey + "." + extension;
            // "mix-Ls_v2.wav" goes to the left-surround notification.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "Rs_" + fileNamePostKey + "." + extension;
            // "mix-Rs_v2.wav" closes the "L_" branch.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("L-".equals(key)) {
            // right
            newFileName = fileNamePreKey + "R-" + fileNamePostKey + "." + extension;
            // Hyphen-after variant: prefix "stem" and post "01" with extension "wav" give
            // "stemR-01.wav", "stemC-01.wav", "stemLFE-01.wav", "stemLF-01.wav", "stemSW-01.wav",
            // "stemLs-01.wav" and "stemRs-01.wav". No separator is inserted between prefix and
            // token.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // If both "stemR-01.wav" and every later candidate exist with LFE on, this branch
            // makes seven notify calls and spends 3500 ms in post-hit pauses.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "C-" + fileNamePostKey + "." + extension;
            // "stemC-01.wav" for center.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "stemLFE-01.wav" when LFE is on.
                newFileName = fileNamePreKey + "LFE-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "stemLF-01.wav".
                newFileName = fileNamePreKey + "LF-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "stemSW-01.wav".
                newFileName = fileNamePreKey + "SW-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "Ls-" + fileNamePostKey + "." + extension;
            // "stemLs-01.wav" for left surround.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "Rs-" + fileNamePostKey + "." + extension;
            // "stemRs-01.wav" for right surround, the last probe of the "L-" key.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("L ".equals(key)) {
            // right
            newFileName = fileNamePreKey + "R " + fileNamePostKey + "." + extension;
            // Space-after variant: prefix "Mix " and post "take" with extension "wav" give "Mix R
            // take.wav", "Mix C take.wav", "Mix LFE take.wav", "Mix LF take.wav", "Mix SW
            // take.wav", "Mix Ls take.wav" and "Mix Rs take.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // Any trailing space in the prefix is part of the candidate too; the branch only adds
            // the space that follows the channel token.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "C " + fileNamePostKey + "." + extension;
            // Center candidate "Mix C take.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "Mix LFE take.wav", checked only with LFE on.
                newFileName = fileNamePreKey + "LFE " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "Mix LF take.wav".
                newFileName = fileNamePreKey + "LF " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "Mix SW take.wav".
                newFileName = fileNamePreKey + "SW " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "Ls " + fileNamePostKey + "." + extension;
            // "Mix Ls take.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "Rs " + fileNamePostKey + "." + extension;
            // Right surround "Mix Rs take.wav" ends the four trailing-only keys; the remaining
            // keys have separators on both sides of L.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if (".L.".equals(key)) {
            // right
            newFileName = fileNamePreKey + ".R." + fileNamePostKey + "." + extension;
            // Two-sided group: names are prefix + separator + channel + separator +
            // fileNamePostKey + "." + extension, with each separator copied from its side of the
            // key. For ".L." with prefix "song", post "v1" and extension "wav" the candidates are
            // "song.R.v1.wav", "song.C.v1.wav", "song.LFE.v1.wav", "song.LF.v1.wav",
            // "song.SW.v1.wav", "song.Ls.v1.wav" and "song.Rs.v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // This key differs from ".L" only in the second separator plus suffix: ".L." uses
            // fileNamePostKey, while ".L" goes straight to the extension.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + ".C." + fileNamePostKey + "." + extension;
            // "song.C.v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song.LFE.v1.wav", tried when LFE is on.
                newFileName = fileNamePreKey + ".LFE." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song.LF.v1.wav".
                newFileName = fileNamePreKey + ".LF." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song.SW.v1.wav".
                newFileName = fileNamePreKey + ".SW." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + ".Ls." + fileNamePostKey + "." + extension;
            // "song.Ls.v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + ".Rs." + fileNamePostKey + "." + extension;
            // "song.Rs.v1.wav", last candidate for ".L.".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("_L_".equals(key)) {
            // right
            newFileName = fileNamePreKey + "_R_" + fileNamePostKey + "." + extension;
            // Underscores on both sides: prefix "song", post "v1", extension "wav" give
            // "song_R_v1.wav", "song_C_v1.wav", "song_LFE_v1.wav", "song_LF_v1.wav",
            // "song_SW_v1.wav", "song_Ls_v1.wav" and "song_Rs_v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // As in every probe, the lookup stored in fileNameOnDisc before this test is what gets
            // sent, so the text the panel shows is whatever AutoInsertUtils derived from this
            // candidate.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "_C_" + fileNamePostKey + "." + extension;
            // "song_C_v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song_LFE_v1.wav" when LFE is on.
                newFileName = fileNamePreKey + "_LFE_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song_LF_v1.wav".
                newFileName = fileNamePreKey + "_LF_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song_SW_v1.wav".
                newFileName = fileNamePreKey + "_SW_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "_Ls_" + fileNamePostKey + "." + extension;
            // "song_Ls_v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "_Rs_" + fileNamePostKey + "." + extension;
            // "song_Rs_v1.wav" closes the "_L_" branch.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("-L-".equals(key)) {
            // right
            newFileName = fileNamePreKey + "-R-" + fileNamePostKey + "." + extension;
            // Hyphens on both sides: "song-R-v1.wav", "song-C-v1.wav", "song-LFE-v1.wav",
            // "song-LF-v1.wav", "song-SW-v1.wav", "song-Ls-v1.wav" and "song-Rs-v1.wav" for prefix
            // "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // A missing right file here costs no pause; the next candidate is checked right away.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "-C-" + fileNamePostKey + "." + extension;
            // "song-C-v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song-LFE-v1.wav" when LFE is on.
                newFileName = fileNamePreKey + "-LFE-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song-LF-v1.wav".
                newFileName = fileNamePreKey + "-LF-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song-SW-v1.wav".
                newFileName = fileNamePreKey + "-SW-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "-Ls-" + fileNamePostKey + "." + extension;
            // "song-Ls-v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "-Rs-" + fileNamePostKey + "." + extension;
            // "song-Rs-v1.wav", last for "-L-".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if (" L ".equals(key)) {
            // right
            newFileName = fileNamePreKey + " R " + fileNamePostKey + "." + extension;
            // Spaces on both sides: "song R v1.wav", "song C v1.wav", "song LFE v1.wav", "song LF
            // v1.wav", "song SW v1.wav", "song Ls v1.wav" and "song Rs v1.wav" for prefix "song",
            // post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // Both spaces are literal parts of the path, so a file named with two spaces or a tab
            // in either place does not match.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + " C " + fileNamePostKey + "." + extension;
            // "song C v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song LFE v1.wav" when LFE is on.
                newFileName = fileNamePreKey + " LFE " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song LF v1.wav".
                newFileName = fileNamePreKey + " LF " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song SW v1.wav".
                newFileName = fileNamePreKey + " SW " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + " Ls " + fileNamePostKey + "." + extension;
            // "song Ls v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + " Rs " + fileNamePostKey + "." + extension;
            // "song Rs v1.wav", last for " L ". The next twelve keys mix two different separators.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if (".L_".equals(key)) {
            // right
            newFileName = fileNamePreKey + ".R_" + fileNamePostKey + "." + extension;
            // Dot before, underscore after: "song.R_v1.wav", "song.C_v1.wav", "song.LFE_v1.wav",
            // "song.LF_v1.wav", "song.SW_v1.wav", "song.Ls_v1.wav" and "song.Rs_v1.wav" for prefix
            // "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // The separators are taken from the key side by side, never swapped: ".L_" finds
            // "song.R_v1.wav" but not "song_R.v1.wav", which belongs to the "_L." key.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + ".C_" + fileNamePostKey + "." + extension;
            // "song.C_v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song.LFE_v1.wav" when LFE is on.
                newFileName = fileNamePreKey + ".LFE_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song.LF_v1.wav".
                newFileName = fileNamePreKey + ".LF_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song.SW_v1.wav".
                newFileName = fileNamePreKey + ".SW_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + ".Ls_" + fileNamePostKey + "." + extension;
            // "song.Ls_v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + ".Rs_" + fileNamePostKey + "." + extension;
            // "song.Rs_v1.wav", last for ".L_".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if (".L-".equals(key)) {
            // right
            newFileName = fileNamePreKey + ".R-" + fileNamePostKey + "." + extension;
            // Dot before, hyphen after: "song.R-v1.wav", "song.C-v1.wav", "song.LFE-v1.wav",
            // "song.LF-v1.wav", "song.SW-v1.wav", "song.Ls-v1.wav" and "song.Rs-v1.wav" for prefix
            // "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // As everywhere, only a regular file counts; after a hit the 500 ms pause follows
            // before center is tried.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + ".C-" + fileNamePostKey + "." + extension;
            // "song.C-v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song.LFE-v1.wav" when LFE is on.
                newFileName = fileNamePreKey + ".LFE-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song.LF-v1.wav".
                newFileName = fileNamePreKey + ".LF-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song.SW-v1.wav".
                newFileName = fileNamePreKey + ".SW-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + ".Ls-" + fileNamePostKey + "." + extension;
            // "song.Ls-v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + ".Rs-" + fileNamePostKey + "." + extension;
            // "song.Rs-v1.wav", last for ".L-".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if (".L ".equals(key)) {
            // right
            newFileName = fileNamePreKey + ".R " + fileNamePostKey + "." + extension;
            // Dot before, space after: "song.R v1.wav", "song.C v1.wav", "song.LFE v1.wav",
            // "song.LF v1.wav", "song.SW v1.wav", "song.Ls v1.wav" and "song.Rs v1.wav" for prefix
            // "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // With LFE off and all four remaining files present, this branch sends four
            // notifications and pauses 2000 ms after the initial 200 ms.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + ".C " + fileNamePostKey + "." + extension;
            // "song.C v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song.LFE v1.wav" when LFE is on.
                newFileName = fileNamePreKey + ".LFE " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song.LF v1.wav".
                newFileName = fileNamePreKey + ".LF " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song.SW v1.wav".
                newFileName = fileNamePreKey + ".SW " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + ".Ls " + fileNamePostKey + "." + extension;
            // "song.Ls v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + ".Rs " + fileNamePostKey + "." + extension;
            // "song.Rs v1.wav", last for ".L ".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("_L.".equals(key)) {
            // right
            newFileName = fileNamePreKey + "_R." + fileNamePostKey + "." + extension;
            // Underscore before, dot after: "song_R.v1.wav", "song_C.v1.wav", "song_LFE.v1.wav",
            // "song_LF.v1.wav", "song_SW.v1.wav", "song_Ls.v1.wav" and "song_Rs.v1.wav" for prefix
            // "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // This key and "_L" share the leading underscore; the dot after the token plus the
            // suffix is what separates "song_R.v1.wav" from "song_R.wav".
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "_C." + fileNamePostKey + "." + extension;
            // "song_C.v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song_LFE.v1.wav" when LFE is on.
                newFileName = fileNamePreKey + "_LFE." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song_LF.v1.wav".
                newFileName = fileNamePreKey + "_LF." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song_SW.v1.wav".
                newFileName = fileNamePreKey + "_SW." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "_Ls." + fileNamePostKey + "." + extension;
            // "song_Ls.v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "_Rs." + fileNamePostKey + "." + extension;
            // "song_Rs.v1.wav", last for "_L.".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("_L-".equals(key)) {
            // right
            newFileName = fileNamePreKey + "_R-" + fileNamePostKey + "." + extension;
            // Underscore before, hyphen after: "song_R-v1.wav", "song_C-v1.wav",
            // "song_LFE-v1.wav", "song_LF-v1.wav", "song_SW-v1.wav", "song_Ls-v1.wav" and
            // "song_Rs-v1.wav" for prefix "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // Each candidate is tested once; there is no retry, so a file that appears after its
            // probe has run is not picked up by this pass.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "_C-" + fileNamePostKey + "." + extension;
            // "song_C-v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song_LFE-v1.wav" when LFE is on.
                newFileName = fileNamePreKey + "_LFE-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song_LF-v1.wav".
                newFileName = fileNamePreKey + "_LF-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song_SW-v1.wav".
                newFileName = fileNamePreKey + "_SW-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "_Ls-" + fileNamePostKey + "." + extension;
            // "song_Ls-v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "_Rs-" + fileNamePostKey + "." + extension;
            // "song_Rs-v1.wav", last for "_L-".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("_L ".equals(key)) {
            // right
            newFileName = fileNamePreKey + "_R " + fileNamePostKey + "." + extension;
            // Underscore before, space after: "song_R v1.wav", "song_C v1.wav", "song_LFE v1.wav",
            // "song_LF v1.wav", "song_SW v1.wav", "song_Ls v1.wav" and "song_Rs v1.wav" for prefix
            // "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // The right candidate is always the first probe, so a right file is announced before
            // any other channel of the same set.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "_C " + fileNamePostKey + "." + extension;
            // "song_C v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song_LFE v1.wav" when LFE is on.
                newFileName = fileNamePreKey + "_LFE " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song_LF v1.wav".
                newFileName = fileNamePreKey + "_LF " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song_SW v1.wav".
                newFileName = fileNamePreKey + "_SW " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "_Ls " + fileNamePostKey + "." + extension;
            // "song_Ls v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "_Rs " + fileNamePostKey + "." + extension;
            // "song_Rs v1.wav", last for "_L ".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("-L.".equals(key)) {
            // right
            newFileName = fileNamePreKey + "-R." + fileNamePostKey + "." + extension;
            // Hyphen before, dot after: "song-R.v1.wav", "song-C.v1.wav", "song-LFE.v1.wav",
            // "song-LF.v1.wav", "song-SW.v1.wav", "song-Ls.v1.wav" and "song-Rs.v1.wav" for prefix
            // "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // On a hit the notify call runs on this background thread, and the pause that follows
            // keeps this thread busy for 500 ms before the center check.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "-C." + fileNamePostKey + "." + extension;
            // "song-C.v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song-LFE.v1.wav" when LFE is on.
                newFileName = fileNamePreKey + "-LFE." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song-LF.v1.wav".
                newFileName = fileNamePreKey + "-LF." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song-SW.v1.wav".
                newFileName = fileNamePreKey + "-SW." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "-Ls." + fileNamePostKey + "." + extension;
            // "song-Ls.v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "-Rs." + fileNamePostKey + "." + extension;
            // "song-Rs.v1.wav", last for "-L.".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("-L_".equals(key)) {
            // right
            newFileName = fileNamePreKey + "-R_" + fileNamePostKey + "." + extension;
            // Hyphen before, underscore after: "song-R_v1.wav", "song-C_v1.wav",
            // "song-LFE_v1.wav", "song-LF_v1.wav", "song-SW_v1.wav", "song-Ls_v1.wav" and
            // "song-Rs_v1.wav" for prefix "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // The lookup in fileNameOnDisc was already replaced for this candidate, even if this
            // test fails and nothing is sent.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "-C_" + fileNamePostKey + "." + extension;
            // "song-C_v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song-LFE_v1.wav" when LFE is on.
                newFileName = fileNamePreKey + "-LFE_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song-LF_v1.wav".
                newFileName = fileNamePreKey + "-LF_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song-SW_v1.wav".
                newFileName = fileNamePreKey + "-SW_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "-Ls_" + fileNamePostKey + "." + extension;
            // "song-Ls_v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "-Rs_" + fileNamePostKey + "." + extension;
            // "song-Rs_v1.wav", last for "-L_".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if ("-L ".equals(key)) {
            // right
            newFileName = fileNamePreKey + "-R " + fileNamePostKey + "." + extension;
            // Hyphen before, space after: "song-R v1.wav", "song-C v1.wav", "song-LFE v1.wav",
            // "song-LF v1.wav", "song-SW v1.wav", "song-Ls v1.wav" and "song-Rs v1.wav" for prefix
            // "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // If nothing but the two surround files exist, the only notify calls are left surround
            // then right surround, with 1000 ms of pauses in total after the 200 ms start.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + "-C " + fileNamePostKey + "." + extension;
            // "song-C v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song-LFE v1.wav" when LFE is on.
                newFileName = fileNamePreKey + "-LFE " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song-LF v1.wav".
                newFileName = fileNamePreKey + "-LF " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song-SW v1.wav".
                newFileName = fileNamePreKey + "-SW " + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + "-Ls " + fileNamePostKey + "." + extension;
            // "song-Ls v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + "-Rs " + fileNamePostKey + "." + extension;
            // "song-Rs v1.wav", last for "-L ".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if (" L.".equals(key)) {
            // right
            newFileName = fileNamePreKey + " R." + fileNamePostKey + "." + extension;
            // Space before, dot after: "song R.v1.wav", "song C.v1.wav", "song LFE.v1.wav", "song
            // LF.v1.wav", "song SW.v1.wav", "song Ls.v1.wav" and "song Rs.v1.wav" for prefix
            // "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // The leading space comes from the key, not the prefix, so a prefix ending in its own
            // space would give two spaces before the token.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + " C." + fileNamePostKey + "." + extension;
            // "song C.v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song LFE.v1.wav" when LFE is on.
                newFileName = fileNamePreKey + " LFE." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song LF.v1.wav".
                newFileName = fileNamePreKey + " LF." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song SW.v1.wav".
                newFileName = fileNamePreKey + " SW." + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + " Ls." + fileNamePostKey + "." + extension;
            // "song Ls.v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + " Rs." + fileNamePostKey + "." + extension;
            // "song Rs.v1.wav", last for " L.".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if (" L_".equals(key)) {
            // right
            newFileName = fileNamePreKey + " R_" + fileNamePostKey + "." + extension;
            // Space before, underscore after: "song R_v1.wav", "song C_v1.wav", "song LFE_v1.wav",
            // "song LF_v1.wav", "song SW_v1.wav", "song Ls_v1.wav" and "song Rs_v1.wav" for prefix
            // "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // Same two-step test as every probe: the path must exist and be a regular file before
            // the right-channel notification is sent.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + " C_" + fileNamePostKey + "." + extension;
            // "song C_v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song LFE_v1.wav" when LFE is on.
                newFileName = fileNamePreKey + " LFE_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song LF_v1.wav".
                newFileName = fileNamePreKey + " LF_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song SW_v1.wav".
                newFileName = fileNamePreKey + " SW_" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + " Ls_" + fileNamePostKey + "." + extension;
            // "song Ls_v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + " Rs_" + fileNamePostKey + "." + extension;
            // "song Rs_v1.wav", last for " L_".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        } else if (" L-".equals(key)) {
            // right
            newFileName = fileNamePreKey + " R-" + fileNamePostKey + "." + extension;
            // Space before, hyphen after, the final key in the chain: "song R-v1.wav", "song
            // C-v1.wav", "song LFE-v1.wav", "song LF-v1.wav", "song SW-v1.wav", "song Ls-v1.wav"
            // and "song Rs-v1.wav" for prefix "song", post "v1", extension "wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            // Any key that reached this point without matching, such as "L" alone or ".l", falls
            // out of the chain with no probe and no notification.
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // center
            newFileName = fileNamePreKey + " C-" + fileNamePostKey + "." + extension;
            // "song C-v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // lfe
            if (EncoderInfo.useLFE()) {
                // "song LFE-v1.wav" when LFE is on.
                newFileName = fileNamePreKey + " LFE-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song LF-v1.wav".
                newFileName = fileNamePreKey + " LF-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }

                // "song SW-v1.wav".
                newFileName = fileNamePreKey + " SW-" + fileNamePostKey + "." + extension;
                newFile = new File(newFileName);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
                if (newFile.exists() && newFile.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {

                    }
                }
            }

            // left surround
            newFileName = fileNamePreKey + " Ls-" + fileNamePostKey + "." + extension;
            // "song Ls-v1.wav".
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }

            // right surround
            newFileName = fileNamePreKey + " Rs-" + fileNamePostKey + "." + extension;
            // "song Rs-v1.wav" is the very last candidate. After it run returns, the thread ends,
            // and fileNameOnDisc keeps this candidate's lookup.
            newFile = new File(newFileName);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(newFile);
            if (newFile.exists() && newFile.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {

                }
            }
        }

    }
}
