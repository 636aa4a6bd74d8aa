/*
 * Finds the sibling channel files that belong with one input file and reports each one it finds to
 * the channel layout panel, on a background thread. insert gets the input name split into four
 * parts: the text before a left-channel marker, the marker, the text after it and the extension.
 * It stores them and starts the thread. run waits briefly and picks a naming pattern by exact
 * match on the marker. It then builds up to nine sibling names with other channel labels and, for
 * each one that is an existing regular file, passes its on-disc form to the panel and pauses. The
 * LFE, LF and SW names are tried only when EncoderInfo.useLFE() is true.
 */
package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsert;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;

import java.io.File;

/**
 * Runs as its own thread, so the file checks and the pauses between notifications do not hold up
 * the thread that calls insert. Each instance handles a single call to insert, because insert ends
 * in Thread.start and a Thread can be started only once. A second call on the same object throws
 * IllegalThreadStateException from start, so create a fresh instance for every input file.
 */
public class L_C_R_Ls_Rs_Cs_ES_Discrete_AutoInsert extends Thread implements
    AutoInsert {
    /**
     * These are the four name parts given to insert, and run reads them. A candidate is rebuilt as
     * fileNamePreKey, then the channel label with the marker's separators, then fileNamePostKey
     * for markers that end in a separator, then a dot and the extension. All four stay null until
     * insert runs. A null part shows up as the text null inside a built name, because Java string
     * concatenation turns null into that word.
     */
    private String key = null, fileNamePreKey = null, fileNamePostKey = null,
        extension = null;
    /**
     * Holds the on-disc name of the candidate run checked most recently. It is reassigned for
     * every candidate, whether or not that file exists. After run finishes it therefore holds the
     * Cs name of the matched branch, which is the last one tried, and not the last file sent to
     * the panel. If the key matches no branch it stays null.
     */
    File fileNameOnDisc = null;

    /**
     * Sets nothing up. The name parts arrive through insert, and every field stays null until
     * then.
     */
    public L_C_R_Ls_Rs_Cs_ES_Discrete_AutoInsert() {
    }

    /**
     * Stores the four name parts and launches the worker. It returns at once with no result,
     * because every outcome reaches the panel from run on the other thread. keyP must equal one of
     * the exact markers tested in run, such as ".L" or "_L-"; any other value leaves the thread
     * doing nothing but logging. run adds the dot before extensionP itself, so "wav" gives
     * "mix_R.wav" while ".wav" gives "mix_R..wav".
     */
    public void insert(String keyP, String fileNamePreKeyP,
                       String fileNamePostKeyP, String extensionP) {
        key = keyP;
        fileNamePreKey = fileNamePreKeyP;
        fileNamePostKey = fileNamePostKeyP;
        extension = extensionP;
        // start must stay the last step. Thread.start makes every write done before it visible to
        // the new thread, so run is sure to see all four assignments above. An assignment moved
        // after start could be read by run as null or as an old value.
        start();
    }

    /**
     * Runs on the worker thread. The key is compared with 24 markers; the first exact match
     * chooses a branch. Every branch tries the same channel labels in the same order: right,
     * center, then LFE, LF and SW when useLFE is on, then Ls, Rs, S and Cs. A key that matches
     * none, null included, leaves run with only the log line. The order of the else-if tests does
     * not change which branch runs, because each test compares the whole key and no two markers
     * are equal.
     */
    @Override
    public void run() {
        // Waits 200 ms before the first lookup. If the thread is interrupted during this wait, the
        // exception is caught and the scan starts at once.
        try {
            sleep(200);
        } catch (Exception e) {
        }
        // One local per channel label. Each is assigned in the matched branch just before its file
        // is tested, and none is read after its own block. When useLFE is false, lfeFile, lfFile
        // and swFile are never assigned and stay null for the whole run.
        String rightFile = null, centerFile = null, lfeFile = null, lfFile =
            null, swFile = null, leftSurroundFile = null,
            rightSurroundFile = null, xChAFile = null, csFile = null;
        // Reused for every candidate. Each block replaces it with a new File for the name just
        // built, then checks that File.
        File file = null;
        // Logs the three parts joined directly, with no dot before the extension and without
        // fileNamePostKey, so the text is not the same as any name built below. For example,
        // prefix "mix", key ".L" and extension "wav" log as "mix.Lwav".
        Log.debug(this, fileNamePreKey + key + extension);
        // The key is the left channel marker as found in the input file name;
        // the remaining channel files are derived from it by swapping in the
        // other channel names and passed on to the channel layout panel.
        if (".L".equals(key)) {
            // Markers with a separator only in front sit right before the extension, so
            // fileNamePostKey plays no part in these names. With fileNamePreKey "/audio/mix" and
            // extension "wav", the right channel is looked for as "/audio/mix.R.wav", which
            // matches an input named "/audio/mix.L.wav".
            rightFile = fileNamePreKey + ".R." + extension;
            file = new File(rightFile);
            // The on-disc name is fetched before the existence test, so it is computed for every
            // candidate whether the file is found or not. It is passed on only when the test below
            // succeeds.
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            // Both checks must pass. A directory that carries the candidate name exists but is not
            // a file, so it is skipped. A missing channel is not an error; the scan just moves on
            // to the next label.
            if (file.exists() && file.isFile()) {
                // The panel gets the string form of the on-disc name from AutoInsertUtils, not the
                // name built above. run sends no notification for the left channel, so the right
                // channel is always the first one reported.
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    // Half a second passes after each file that was found and reported, and none
                    // after a miss. With all nine names present and useLFE on, run sleeps 200 + 9
                    // × 500 = 4700 ms in total. With useLFE off, only six names are tried, which
                    // gives at most 200 + 6 × 500 = 3200 ms of sleeping. An interrupted pause ends
                    // early and the scan goes on.
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Center always follows right. The order of these blocks fixes the order in which the
            // panel hears about each channel. Each branch holds its own copy of the sequence, so a
            // change of order has to be made in all 24 branches to stay the same for every marker.
            centerFile = fileNamePreKey + ".C." + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // EncoderInfo.useLFE() is read when the scan reaches this point, not when insert was
            // called. When it returns false, no LFE, LF or SW name is even built, so such files
            // are ignored even if they exist.
            if (EncoderInfo.useLFE()) {
                // ".LFE." is tried before ".LF.". Each candidate is a complete name checked with
                // exists, not a prefix match, so "mix.LFE.wav" and "mix.LF.wav" are two separate
                // lookups that can both succeed.
                lfeFile = fileNamePreKey + ".LFE." + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                // A ".LF." file is reported through the same LFE notification as ".LFE.", so the
                // call alone does not tell the panel which of the two labels was found.
                lfFile = fileNamePreKey + ".LF." + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                // ".SW." is a third label that is also sent as an LFE notification. If two or
                // three of these labels exist, the panel gets one LFE call per file, in the order
                // LFE, LF, SW, 500 ms apart.
                swFile = fileNamePreKey + ".SW." + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            // From here on, the names are tried whatever useLFE returned. The label is "Ls" with a
            // lower-case s, and exists compares names the way the file system does. On a
            // case-sensitive file system, "mix.LS.wav" is therefore not found under this name.
            leftSurroundFile = fileNamePreKey + ".Ls." + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Right surround matches left surround: the example prefix gives "/audio/mix.Rs.wav",
            // which is reported through the right-surround notification.
            rightSurroundFile = fileNamePreKey + ".Rs." + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The ".S." label is reported through notifyXChAChannelEvent. This class uses no other
            // notification for it.
            xChAFile = fileNamePreKey + ".S." + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // ".Cs." is the last label tried in every branch, and it is also reported through the
            // XChA notification. When both ".S." and ".Cs." exist, the panel receives two XChA
            // calls, S first and Cs second.
            csFile = fileNamePreKey + ".Cs." + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            // This is the last check of the ".L" branch. After it (and its pause, if the file was
            // found), run returns and the thread ends.
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("_L".equals(key)) {
            // The same lookups with an underscore before each label. With fileNamePreKey "take3"
            // and extension "flac", the right channel is "take3_R.flac". The marker is compared
            // exactly, so "_l" selects no branch at all, and "_L " selects the space-after form
            // further down.
            rightFile = fileNamePreKey + "_R." + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            // The built name itself is what gets tested here. The on-disc form fetched on the line
            // above only decides what text the panel receives.
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "_C." + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // With useLFE on, and both "take3_LFE.flac" and "take3_SW.flac" present, two LFE
            // notifications go out, LFE first then SW, each followed by a 500 ms pause. The
            // missing "take3_LF.flac" in between costs no pause.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "_LFE." + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                // "take3_LF.flac" would be reported as LFE, just like the "_LFE" spelling tried
                // just before it.
                lfFile = fileNamePreKey + "_LF." + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "_SW." + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            // The underscore form of left surround is "take3_Ls.flac". This block and the three
            // after it run even when useLFE is false.
            leftSurroundFile = fileNamePreKey + "_Ls." + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "_Rs." + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "take3_S.flac" and, below, "take3_Cs.flac" both go to the XChA notification, in that
            // order.
            xChAFile = fileNamePreKey + "_S." + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            csFile = fileNamePreKey + "_Cs." + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("-L".equals(key)) {
            // Hyphen form with a separator only in front. Prefix "Song" and extension "aiff" give
            // "Song-R.aiff", then "Song-C.aiff", and so on up to "Song-Cs.aiff". Any text that
            // followed the marker in the input name is not used.
            rightFile = fileNamePreKey + "-R." + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "-C." + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The hyphen LFE names are "Song-LFE.aiff", "Song-LF.aiff" and "Song-SW.aiff". All
            // three are tried only when useLFE is true.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "-LFE." + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "-LF." + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                // If all three hyphen LFE files exist, this SW file brings the third LFE call and
                // adds a third 500 ms pause to the thread's running time.
                swFile = fileNamePreKey + "-SW." + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + "-Ls." + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "-Rs." + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + "-S." + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            csFile = fileNamePreKey + "-Cs." + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if (" L".equals(key)) {
            // A single space separates the prefix from the label, so "Song R.aiff" is built. The
            // space is part of the marker and of every name built here, and File takes it
            // literally.
            rightFile = fileNamePreKey + " R." + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The center name becomes "Song C.aiff". If the prefix ended in a space itself, the
            // built name would contain two spaces and would only match a file named that way.
            centerFile = fileNamePreKey + " C." + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Inside this block the names "Song LFE.aiff", "Song LF.aiff" and "Song SW.aiff" are
            // built, each with a space before the label.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + " LFE." + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + " LF." + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + " SW." + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            // "Song Ls.aiff" is tried next. As in every branch, a found file's on-disc form is
            // sent, not this built string.
            leftSurroundFile = fileNamePreKey + " Ls." + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + " Rs." + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + " S." + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // With Cs, the space-in-front branch ends. At most nine files can be reported from it.
            csFile = fileNamePreKey + " Cs." + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("L.".equals(key)) {
            // Markers with a separator after the label put the label first and fileNamePostKey
            // after it. Prefix "/audio/", post part "session1" and extension "wav" give
            // "/audio/R.session1.wav" for an input named "/audio/L.session1.wav". The finished
            // name holds two dots, the marker's and the one before the extension.
            rightFile = fileNamePreKey + "R." + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The center is "/audio/C.session1.wav". From this branch onward, every name also uses
            // fileNamePostKey, so a null post part gives names such as "/audio/C.null.wav".
            centerFile = fileNamePreKey + "C." + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // Here the LFE group builds "/audio/LFE.session1.wav", "/audio/LF.session1.wav" and
            // "/audio/SW.session1.wav".
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "LFE." + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "LF." + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "SW." + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

            // This branch is separated from the LFE block by a blank line only; the Ls lookup runs
            // whatever useLFE returned, just as in the other branches.
            leftSurroundFile = fileNamePreKey + "Ls." + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "Rs." + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + "S." + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The Cs name "/audio/Cs.session1.wav" is built in a single expression, giving the
            // same result as the two-line form used for the other labels.
            csFile = fileNamePreKey + "Cs." + fileNamePostKey + "." + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("L_".equals(key)) {
            // Underscore after the label. Prefix "stems/", post part "final" and extension "wav"
            // give "stems/R_final.wav", then "stems/C_final.wav", and so on.
            rightFile = fileNamePreKey + "R_" + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "C_" + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The LFE candidates are "stems/LFE_final.wav", "stems/LF_final.wav" and
            // "stems/SW_final.wav", each tested separately.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "LFE_" + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "LF_" + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "SW_" + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            // Left surround here is "stems/Ls_final.wav". A file named "stems/LS_final.wav" is a
            // different name and is found only where the file system ignores case.
            leftSurroundFile = fileNamePreKey + "Ls_" + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "Rs_" + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + "S_" + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "stems/Cs_final.wav" is the last lookup. This is where the L_ branch ends.
            csFile = fileNamePreKey + "Cs_" + fileNamePostKey + "." + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("L-".equals(key)) {
            // Hyphen after the label: prefix "mix_", post part "v2" and extension "wav" give
            // "mix_R-v2.wav". The prefix is copied unchanged, including any separator it ends
            // with.
            rightFile = fileNamePreKey + "R-" + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "C-" + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // LFE names in this form look like "mix_LFE-v2.wav". With useLFE false, the thread
            // reaches Ls directly and skips three file checks.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "LFE-" + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "LF-" + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "SW-" + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            // "mix_Ls-v2.wav" and, next, "mix_Rs-v2.wav" are tried in that order.
            leftSurroundFile = fileNamePreKey + "Ls-" + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "Rs-" + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + "S-" + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The Cs check ends the L- branch, and with it the thread.
            csFile = fileNamePreKey + "Cs-" + fileNamePostKey + "." + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("L ".equals(key)) {
            // Space after the label: prefix "Stems/", post part "Final" and extension "wav" give
            // "Stems/R Final.wav".
            rightFile = fileNamePreKey + "R " + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "C " + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The LFE group here builds "Stems/LFE Final.wav", "Stems/LF Final.wav" and "Stems/SW
            // Final.wav".
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "LFE " + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "LF " + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "SW " + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + "Ls " + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "Rs " + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "Stems/S Final.wav" is the S name in this form, and it is reported through the XChA
            // notification.
            xChAFile = fileNamePreKey + "S " + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            csFile = fileNamePreKey + "Cs " + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if (".L.".equals(key)) {
            // Separators on both sides of the label. Prefix "mix", post part "v2" and extension
            // "wav" give "mix.R.v2.wav". Compare the ".L" branch, where the same parts give
            // "mix.R.wav" because the post part is left out.
            rightFile = fileNamePreKey + ".R." + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + ".C." + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // With useLFE on, "mix.LFE.v2.wav", "mix.LF.v2.wav" and "mix.SW.v2.wav" are checked in
            // turn. Each hit causes one LFE call and one pause.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + ".LFE." + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + ".LF." + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + ".SW." + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

            // "mix.Ls.v2.wav" is looked up whatever useLFE returned.
            leftSurroundFile = fileNamePreKey + ".Ls." + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + ".Rs." + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + ".S." + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix.Cs.v2.wav" is the final candidate of the ".L." form.
            csFile = fileNamePreKey + ".Cs." + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("_L_".equals(key)) {
            // Underscores on both sides: "mix_R_v2.wav" for the example parts. With a null post
            // part, the name becomes "mix_R_null.wav", which is looked up like any other name.
            rightFile = fileNamePreKey + "_R_" + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "_C_" + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The LFE names become "mix_LFE_v2.wav", "mix_LF_v2.wav" and "mix_SW_v2.wav".
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "_LFE_" + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "_LF_" + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "_SW_" + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + "_Ls_" + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "_Rs_" + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + "_S_" + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix_Cs_v2.wav" is the last lookup of the "_L_" form.
            csFile = fileNamePreKey + "_Cs_" + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("-L-".equals(key)) {
            // Hyphens on both sides: "mix-R-v2.wav", "mix-C-v2.wav", and so on.
            rightFile = fileNamePreKey + "-R-" + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "-C-" + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // With useLFE true, "mix-LFE-v2.wav", "mix-LF-v2.wav" and "mix-SW-v2.wav" are tried.
            // If all three exist, the LFE notification fires three times.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "-LFE-" + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "-LF-" + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "-SW-" + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + "-Ls-" + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "-Rs-" + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + "-S-" + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix-Cs-v2.wav" is tried last. As elsewhere, fileNameOnDisc keeps this candidate's
            // on-disc form after run returns.
            csFile = fileNamePreKey + "-Cs-" + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if (" L ".equals(key)) {
            // Spaces on both sides: prefix "mix", post part "v2" and extension "wav" give "mix R
            // v2.wav".
            rightFile = fileNamePreKey + " R " + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + " C " + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The LFE group here builds "mix LFE v2.wav", "mix LF v2.wav" and "mix SW v2.wav".
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + " LFE " + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + " LF " + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + " SW " + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + " Ls " + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + " Rs " + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + " S " + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix Cs v2.wav" ends the " L " form.
            csFile = fileNamePreKey + " Cs " + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if (".L_".equals(key)) {
            // A dot before the label and an underscore after it: "mix.R_v2.wav". The two
            // separators come from the marker as it was matched, so ".L_" and "_L." build
            // different names.
            rightFile = fileNamePreKey + ".R_" + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + ".C_" + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // With useLFE on, this branch checks "mix.LFE_v2.wav" first.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + ".LFE_" + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + ".LF_" + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + ".SW_" + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + ".Ls_" + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + ".Rs_" + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + ".S_" + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix.Cs_v2.wav" is the last candidate in this branch.
            csFile = fileNamePreKey + ".Cs_" + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if (".L-".equals(key)) {
            // A dot before the label and a hyphen after it: "mix.R-v2.wav".
            rightFile = fileNamePreKey + ".R-" + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + ".C-" + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The LFE names are "mix.LFE-v2.wav", "mix.LF-v2.wav" and "mix.SW-v2.wav".
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + ".LFE-" + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + ".LF-" + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + ".SW-" + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + ".Ls-" + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + ".Rs-" + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + ".S-" + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix.Cs-v2.wav" closes this branch.
            csFile = fileNamePreKey + ".Cs-" + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if (".L ".equals(key)) {
            // A dot before the label and a space after it: "mix.R v2.wav". The dot before the
            // extension is still added, so the name holds two dots.
            rightFile = fileNamePreKey + ".R " + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + ".C " + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The LFE group here builds "mix.LFE v2.wav" and its LF and SW counterparts.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + ".LFE " + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + ".LF " + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + ".SW " + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + ".Ls " + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + ".Rs " + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + ".S " + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix.Cs v2.wav" is tried last for the ".L " marker.
            csFile = fileNamePreKey + ".Cs " + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("_L.".equals(key)) {
            // An underscore before the label and a dot after it: "mix_R.v2.wav".
            rightFile = fileNamePreKey + "_R." + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "_C." + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
            // No blank line sets this test apart, but it is the same useLFE gate every branch uses
            // before its LFE, LF and SW lookups.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "_LFE." + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "_LF." + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "_SW." + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + "_Ls." + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "_Rs." + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + "_S." + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix_Cs.v2.wav" ends the "_L." form.
            csFile = fileNamePreKey + "_Cs." + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("_L-".equals(key)) {
            // An underscore before the label and a hyphen after it: "mix_R-v2.wav".
            rightFile = fileNamePreKey + "_R-" + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "_C-" + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // With useLFE on, "mix_LFE-v2.wav" is the first name of the LFE group.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "_LFE-" + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "_LF-" + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "_SW-" + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + "_Ls-" + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "_Rs-" + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + "_S-" + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix_Cs-v2.wav" is the final name tried for "_L-".
            csFile = fileNamePreKey + "_Cs-" + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("_L ".equals(key)) {
            // An underscore before the label and a space after it: "mix_R v2.wav".
            rightFile = fileNamePreKey + "_R " + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "_C " + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The LFE names are "mix_LFE v2.wav", "mix_LF v2.wav" and "mix_SW v2.wav".
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "_LFE " + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "_LF " + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "_SW " + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + "_Ls " + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "_Rs " + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + "_S " + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix_Cs v2.wav" is this branch's last check.
            csFile = fileNamePreKey + "_Cs " + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("-L.".equals(key)) {
            // A hyphen before the label and a dot after it: "mix-R.v2.wav".
            rightFile = fileNamePreKey + "-R." + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "-C." + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // With useLFE true, the LFE group here starts at "mix-LFE.v2.wav".
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "-LFE." + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "-LF." + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "-SW." + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

            leftSurroundFile = fileNamePreKey + "-Ls." + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "-Rs." + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + "-S." + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix-Cs.v2.wav" closes the "-L." form.
            csFile = fileNamePreKey + "-Cs." + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("-L_".equals(key)) {
            // A hyphen before the label and an underscore after it: "mix-R_v2.wav".
            rightFile = fileNamePreKey + "-R_" + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "-C_" + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The LFE candidates are "mix-LFE_v2.wav", "mix-LF_v2.wav" and "mix-SW_v2.wav".
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "-LFE_" + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "-LF_" + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "-SW_" + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + "-Ls_" + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "-Rs_" + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + "-S_" + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix-Cs_v2.wav" is the last lookup for "-L_".
            csFile = fileNamePreKey + "-Cs_" + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if ("-L ".equals(key)) {
            // A hyphen before the label and a space after it: "mix-R v2.wav".
            rightFile = fileNamePreKey + "-R " + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + "-C " + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // With useLFE on, "mix-LFE v2.wav" is checked first.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + "-LFE " + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + "-LF " + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + "-SW " + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + "-Ls " + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + "-Rs " + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + "-S " + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix-Cs v2.wav" ends this branch.
            csFile = fileNamePreKey + "-Cs " + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if (" L.".equals(key)) {
            // A space before the label and a dot after it: "mix R.v2.wav".
            rightFile = fileNamePreKey + " R." + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + " C." + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The LFE group builds "mix LFE.v2.wav", "mix LF.v2.wav" and "mix SW.v2.wav".
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + " LFE." + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + " LF." + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + " SW." + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }

            leftSurroundFile = fileNamePreKey + " Ls." + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + " Rs." + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + " S." + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix Cs.v2.wav" is the final candidate for " L.".
            csFile = fileNamePreKey + " Cs." + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if (" L_".equals(key)) {
            // A space before the label and an underscore after it: "mix R_v2.wav".
            rightFile = fileNamePreKey + " R_" + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + " C_" + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // With useLFE on, "mix LFE_v2.wav" is the first LFE name tried.
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + " LFE_" + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + " LF_" + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + " SW_" + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + " Ls_" + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + " Rs_" + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + " S_" + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix Cs_v2.wav" closes the " L_" form.
            csFile = fileNamePreKey + " Cs_" + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }
        } else if (" L-".equals(key)) {
            // The last marker tested. A space before the label and a hyphen after it give "mix
            // R-v2.wav". A key matching none of the 24 markers falls past this test, so the log
            // line is the thread's only effect.
            rightFile = fileNamePreKey + " R-" + fileNamePostKey + "."
                + extension;
            file = new File(rightFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            centerFile = fileNamePreKey + " C-" + fileNamePostKey + "."
                + extension;
            file = new File(centerFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // The LFE candidates here are "mix LFE-v2.wav", "mix LF-v2.wav" and "mix SW-v2.wav".
            if (EncoderInfo.useLFE()) {
                lfeFile = fileNamePreKey + " LFE-" + fileNamePostKey + "."
                    + extension;
                file = new File(lfeFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                lfFile = fileNamePreKey + " LF-" + fileNamePostKey + "."
                    + extension;
                file = new File(lfFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }

                swFile = fileNamePreKey + " SW-" + fileNamePostKey + "."
                    + extension;
                file = new File(swFile);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
                if (file.exists() && file.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        sleep(500);
                    } catch (Exception e) {
                    }
                }
            }
            leftSurroundFile = fileNamePreKey + " Ls-" + fileNamePostKey + "."
                + extension;
            file = new File(leftSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            rightSurroundFile = fileNamePreKey + " Rs-" + fileNamePostKey + "."
                + extension;
            file = new File(rightSurroundFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            xChAFile = fileNamePreKey + " S-" + fileNamePostKey + "."
                + extension;
            file = new File(xChAFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    sleep(500);
                } catch (Exception e) {
                }
            }

            // "mix Cs-v2.wav" is the last name built in the whole method.
            csFile = fileNamePreKey + " Cs-" + fileNamePostKey + "."
                + extension;
            file = new File(csFile);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(file);
            // After this check, run returns and the thread ends. The fields keep their values, and
            // the instance cannot be started again.
            if (file.exists() && file.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    // A pause after the last file found delays the end of the thread by half a
                    // second, with nothing left to do after it.
                    sleep(500);
                } catch (Exception e) {
                }
            }
        }
    }
}
