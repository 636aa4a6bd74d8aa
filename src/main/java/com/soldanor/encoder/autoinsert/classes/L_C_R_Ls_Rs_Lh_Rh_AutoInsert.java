/*
 * Given the parts of one file name and a key that gives the separators around its L tag, a
 * background thread builds the names of the matching R, C, LFE, Ls, Rs, Lh and Rh files. It
 * reports each one found to the shared ChannelLayoutPanel. insert copies the four name parts into
 * fields and starts the thread. run waits, logs, then picks one of 24 branches, one for each
 * pairing of leading and trailing separator taken from none, dot, underscore, hyphen and space.
 * Each branch probes its names in the same fixed order, and every probe follows the same steps:
 * resolve the name through AutoInsertUtils.getFileNameOnDisc, test that the file exists, notify
 * the matching panel method, and pause 500 ms after each hit. An instance serves one insert call
 * only, because a Thread can be started once.
 */
package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsert;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;

import java.io.File;

/**
 * A single-use worker that is its own thread. The only state it shares with its caller is the four
 * name parts written by insert and read by run, plus the package-private fileNameOnDisc result.
 */
public class L_C_R_Ls_Rs_Lh_Rh_AutoInsert extends Thread implements AutoInsert {
    
    /**
     * Chooses the naming branch in run. It must equal one of the 24 literals, such as ".L" or
     * "_L-", exactly, including case and any spaces. Otherwise run only logs and returns. A null
     * key matches nothing, because each test calls equals on the literal and not on key.
     */
    private String key = null;
    
    /**
     * Text placed before the separators and the channel tag in every probed name. Java string
     * concatenation turns a null here into the letters null, so a null prefix produces candidates
     * such as null.R.wav in the ".L" branch.
     */
    private String fileNamePreKey = null;
    
    /**
     * Text after the tag's trailing separator. It is read only by the 20 branches whose key ends
     * in a separator. It is ignored by ".L", "_L", "-L" and " L", where the extension follows the
     * tag directly. A null value there becomes the literal text null in the name.
     */
    private String fileNamePostKey = null;
    
    /**
     * The code inserts the dot before this value itself, so the value is given without one. "wav"
     * yields movie.R.wav in the ".L" branch, while ".wav" would yield movie.R..wav.
     */
    private String extension = null;
    
    /**
     * Package-private and overwritten by every probe, whether or not the candidate exists. After a
     * branch has run, it holds the result for that branch's Rh name. Within a probe it is read
     * only after the existence test passes.
     */
    File fileNameOnDisc = null;
    
    /**
     * Entry point. It stores the name parts and hands the work to this object's own thread, so the
     * caller returns at once while the file checks and panel calls happen later in run. A second
     * call on the same instance reaches start again, and Thread.start then throws
     * IllegalThreadStateException, so each lookup needs a new object.
     */
    public void insert(final String key, final String fileNamePreKey, final String fileNamePostKey,
            final String extension) {
        // The fields are written before start, and Thread.start guarantees those writes are
        // visible to the new thread. run therefore sees all four values without extra
        // synchronization; moving these assignments after start would lose that guarantee.
        this.key = key;
        this.fileNamePreKey = fileNamePreKey;
        this.fileNamePostKey = fileNamePostKey;
        this.extension = extension;
        
        // Makes run execute on a new thread. Calling run directly instead would run every wait and
        // panel call on the caller's thread, because each this.sleep call is the static
        // Thread.sleep, which pauses the current thread.
        start();
    }
    
    /**
     * Pauses 200 ms, logs, then executes the single branch whose literal equals key. The keys are
     * distinct, so at most one branch runs. Each branch probes up to nine names: R, C, LFE, LF,
     * SW, Ls, Rs, Lh, Rh. The three low-frequency forms are probed only when EncoderInfo.useLFE()
     * is true. If all nine files exist, the run takes 200 + 9 × 500 = 4700 ms plus I/O time. With
     * the LFE probes off and six hits, it takes 200 + 6 × 500 = 3200 ms.
     */
    public void run() {
        try {
            // Delays every probe by 200 ms after start. An interrupt ends the wait early, and the
            // empty catch lets the probes go ahead anyway.
            Thread.sleep(200);
        } catch (final Exception e) {
        }
        
        // Only these two name variables are declared outside the branches. Every other candidate
        // name is a final or block-local variable inside its branch.
        String rightExtension = null;
        String centerExtension = null;
        
        // Joins the three parts with no separators and leaves out fileNamePostKey. With prefix
        // "movie", key ".L" and extension "wav", the message reads movie.Lwav, not a file name
        // that is probed.
        Log.debug(this, fileNamePreKey + key + extension);
        if (".L".equals(key)) {
            // Branch for key ".L". The tag ends the name, so each sibling is prefix, dot, tag,
            // dot, extension, and fileNamePostKey is not read. With prefix "movie" and extension
            // "wav", this first probe is movie.R.wav. No branch builds a name for the left channel
            // itself.
            rightExtension = fileNamePreKey + ".R." + extension;
            File f1 = new File(rightExtension);
            // The on-disc name is computed before the existence test, so getFileNameOnDisc runs
            // for every candidate, present or not. Its result reaches the panel only through the
            // if that follows.
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            // Requiring isFile as well as exists skips a directory that carries the candidate
            // name. A missing candidate moves straight on to the next channel, with no
            // notification and no pause.
            if (f1.exists() && f1.isFile()) {
                // Fetches the panel through getInstance for each call and passes the resolved name
                // as a string. This call runs on this worker thread.
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    // The 500 ms pause follows only a successful notification, so the total delay
                    // grows with the number of files found, not the number probed. An exception
                    // from this sleep is swallowed like the first one.
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Reuses f1 for the center candidate movie.C.wav. The same File variable is reassigned
            // for each later probe in the branch.
            centerExtension = fileNamePreKey + ".C." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // The LFE setting is read when the branch reaches this point, not when insert was
            // called. When it is false, the three low-frequency probes are skipped and add no
            // pause.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                // First of three alternative names for the one LFE channel: movie.LFE.wav here,
                // then movie.LF.wav and movie.SW.wav. They are not exclusive. If two exist,
                // notifyLFEChannelEvent is called twice, in the order LFE, LF, SW, each call
                // followed by its own pause.
                lfeExtension = fileNamePreKey + ".LFE." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + ".LF." + extension;
                // Same probe with the shorter tag, movie.LF.wav, reported through the same LFE
                // notification.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + ".SW." + extension;
                // Third low-frequency spelling, movie.SW.wav. Because it is probed last, if it
                // exists its notification is the final one the LFE slot receives in this run.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // The surround pair follows the optional low-frequency block: movie.Ls.wav here, then
            // movie.Rs.wav for the right surround.
            final String leftSurroundExtension = fileNamePreKey + ".Ls." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Right surround goes to notifyRightSurroundChannelEvent. Keeping it after Ls in every
            // branch keeps the notification order the same for all 24 patterns.
            final String rightSurroundExtension = fileNamePreKey + ".Rs." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // The Lh candidate, movie.Lh.wav, is reported through notifyXChAChannelEvent. Every
            // branch pairs Lh with XChA and Rh with XChB, and an edit must keep that pairing.
            final String leftXChExtension = fileNamePreKey + ".Lh." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Last probe of the branch, movie.Rh.wav, sent to notifyXChBChannelEvent. Its
            // getFileNameOnDisc result is what fileNameOnDisc holds after run returns, even when
            // the file is absent.
            final String rightXChExtension = fileNamePreKey + ".Rh." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("_L".equals(key)) {
            // Branch for key "_L". An underscore precedes the tag and nothing follows it, so names
            // are prefix, "_", tag, ".", extension, and fileNamePostKey is unused. With prefix
            // "movie" and extension "wav", the right candidate is movie_R.wav.
            rightExtension = fileNamePreKey + "_R." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movie_C.wav, resolved and tested like every other probe.
            centerExtension = fileNamePreKey + "_C." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Same runtime LFE check as the dot branch. The three underscore-separated
            // low-frequency names below are tried only when it is true.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Low-frequency names here are movie_LFE.wav, then movie_LF.wav, then
                // movie_SW.wav. The comments above the second and third spell them with dots, but
                // this branch builds underscore forms.
                lfeExtension = fileNamePreKey + "_LFE." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "_LF." + extension;
                // Second LFE spelling for this branch, movie_LF.wav. A hit adds another call to
                // the same panel method.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "_SW." + extension;
                // Third LFE spelling for this branch, movie_SW.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // Surround candidates movie_Ls.wav and, next, movie_Rs.wav.
            final String leftSurroundExtension = fileNamePreKey + "_Ls." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "_Rs." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie_Lh.wav, reported as the XChA channel.
            final String leftXChExtension = fileNamePreKey + "_Lh." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie_Rh.wav, reported as the XChB channel and ending this branch.
            final String rightXChExtension = fileNamePreKey + "_Rh." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("-L".equals(key)) {
            // Branch for key "-L". A hyphen precedes the tag and the extension follows it
            // directly. Prefix "movie" gives movie-R.wav for the right channel, and
            // fileNamePostKey is not read.
            rightExtension = fileNamePreKey + "-R." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movie-C.wav.
            centerExtension = fileNamePreKey + "-C." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for hyphen-separated names. It is skipped entirely, with no
            // file-system calls, when useLFE returns false.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // The local starts as null and is assigned immediately, so the null value is never
                // used. Candidates are movie-LFE.wav, movie-LF.wav and movie-SW.wav, in that
                // order.
                lfeExtension = fileNamePreKey + "-LFE." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "-LF." + extension;
                // movie-LF.wav goes to the same LFE notification as the previous probe.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "-SW." + extension;
                // movie-SW.wav, the last low-frequency candidate of this branch.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movie-Ls.wav, followed by movie-Rs.wav below.
            final String leftSurroundExtension = fileNamePreKey + "-Ls." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "-Rs." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie-Lh.wav, the XChA candidate.
            final String leftXChExtension = fileNamePreKey + "-Lh." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie-Rh.wav, the XChB candidate and this branch's final probe.
            final String rightXChExtension = fileNamePreKey + "-Rh." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if (" L".equals(key)) {
            // Branch for key " L", whose leading space must match exactly; a key trimmed to "L"
            // matches no branch. Names are prefix, space, tag, dot, extension, so the right
            // candidate is "movie R.wav".
            rightExtension = fileNamePreKey + " R." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate "movie C.wav". File handles the embedded space as an ordinary
            // character of the name.
            centerExtension = fileNamePreKey + " C." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // The low-frequency probes for space-separated names depend on this check.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates "movie LFE.wav", "movie LF.wav" and "movie SW.wav", probed in that
                // order.
                lfeExtension = fileNamePreKey + " LFE." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + " LF." + extension;
                // "movie LF.wav", reported to the LFE slot if present.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + " SW." + extension;
                // "movie SW.wav", reported to the LFE slot if present.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // Surround candidates "movie Ls.wav" and then "movie Rs.wav".
            final String leftSurroundExtension = fileNamePreKey + " Ls." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + " Rs." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie Lh.wav", sent to notifyXChAChannelEvent.
            final String leftXChExtension = fileNamePreKey + " Lh." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie Rh.wav", sent to notifyXChBChannelEvent, closing the suffix-only branches.
            // Every later branch also reads fileNamePostKey.
            final String rightXChExtension = fileNamePreKey + " Rh." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("L.".equals(key)) {
            // Branch for key "L.". There is no separator before the tag, so it sits directly
            // against the prefix, and a dot plus fileNamePostKey follow it before the final dot
            // and extension. With prefix "movie" and post part "take2", this gives
            // movieR.take2.wav. Splitting "R" and "." into two literals builds the same text as
            // "R.".
            rightExtension = fileNamePreKey + "R" + "." + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movieC.take2.wav.
            centerExtension = fileNamePreKey + "C" + "." + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // From this branch on, every name also carries fileNamePostKey, including the
            // low-frequency ones gated here.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Low-frequency candidates movieLFE.take2.wav, movieLF.take2.wav and
                // movieSW.take2.wav. Here the dot follows the tag, so these are the only branches
                // whose layout matches the .lf and .sw wording above.
                lfeExtension = fileNamePreKey + "LFE." + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "LF." + fileNamePostKey + "." + extension;
                // movieLF.take2.wav, the second low-frequency spelling.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "SW." + fileNamePostKey + "." + extension;
                // movieSW.take2.wav, the third low-frequency spelling.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movieLs.take2.wav, with movieRs.take2.wav probed next.
            final String leftSurroundExtension = fileNamePreKey + "Ls." + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "Rs." + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movieLh.take2.wav for the XChA slot.
            final String leftXChExtension = fileNamePreKey + "Lh." + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movieRh.take2.wav for the XChB slot. If the LFE probes are off and none of these
            // files exist, this branch adds no pause beyond the first 200 ms.
            final String rightXChExtension = fileNamePreKey + "Rh." + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("L_".equals(key)) {
            // Branch for key "L_". The tag follows the prefix directly and an underscore joins it
            // to fileNamePostKey. Prefix "movie" and post part "take2" give movieR_take2.wav.
            rightExtension = fileNamePreKey + "R_" + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movieC_take2.wav.
            centerExtension = fileNamePreKey + "C_" + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Same runtime gate for the underscore-joined low-frequency names.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates movieLFE_take2.wav, movieLF_take2.wav and movieSW_take2.wav.
                lfeExtension = fileNamePreKey + "LFE_" + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "LF_" + fileNamePostKey + "." + extension;
                // movieLF_take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "SW_" + fileNamePostKey + "." + extension;
                // movieSW_take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movieLs_take2.wav, then movieRs_take2.wav.
            final String leftSurroundExtension = fileNamePreKey + "Ls_" + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "Rs_" + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movieLh_take2.wav, the XChA candidate.
            final String leftXChExtension = fileNamePreKey + "Lh_" + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movieRh_take2.wav, the XChB candidate and the end of this branch.
            final String rightXChExtension = fileNamePreKey + "Rh_" + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("L-".equals(key)) {
            // Branch for key "L-". The tag sits against the prefix and a hyphen leads into
            // fileNamePostKey, so the right candidate is movieR-take2.wav.
            rightExtension = fileNamePreKey + "R-" + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movieC-take2.wav.
            centerExtension = fileNamePreKey + "C-" + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the "L-" pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates movieLFE-take2.wav, movieLF-take2.wav and movieSW-take2.wav.
                lfeExtension = fileNamePreKey + "LFE-" + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "LF-" + fileNamePostKey + "." + extension;
                // movieLF-take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "SW-" + fileNamePostKey + "." + extension;
                // movieSW-take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movieLs-take2.wav, then movieRs-take2.wav.
            final String leftSurroundExtension = fileNamePreKey + "Ls-" + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "Rs-" + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movieLh-take2.wav for XChA.
            final String leftXChExtension = fileNamePreKey + "Lh-" + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movieRh-take2.wav for XChB.
            final String rightXChExtension = fileNamePreKey + "Rh-" + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("L ".equals(key)) {
            // Branch for key "L ", with a trailing space that must be present in key. The tag
            // follows the prefix directly and a space separates it from fileNamePostKey, giving
            // "movieR take2.wav".
            rightExtension = fileNamePreKey + "R " + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate "movieC take2.wav".
            centerExtension = fileNamePreKey + "C " + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the "L " pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates "movieLFE take2.wav", "movieLF take2.wav" and "movieSW take2.wav".
                lfeExtension = fileNamePreKey + "LFE " + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "LF " + fileNamePostKey + "." + extension;
                // "movieLF take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "SW " + fileNamePostKey + "." + extension;
                // "movieSW take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // "movieLs take2.wav", then "movieRs take2.wav".
            final String leftSurroundExtension = fileNamePreKey + "Ls " + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "Rs " + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movieLh take2.wav" for XChA.
            final String leftXChExtension = fileNamePreKey + "Lh " + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movieRh take2.wav" for XChB, the last of the prefix-glued patterns. The remaining
            // branches have a separator on both sides of the tag.
            final String rightXChExtension = fileNamePreKey + "Rh " + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if (".L.".equals(key)) {
            // Branch for key ".L.", with a dot on each side of the tag. The right candidate is
            // movie.R.take2.wav. The same prefix under key ".L" would instead probe movie.R.wav,
            // so the key alone decides whether fileNamePostKey appears.
            rightExtension = fileNamePreKey + ".R." + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movie.C.take2.wav.
            centerExtension = fileNamePreKey + ".C." + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the double-dot pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates movie.LFE.take2.wav, movie.LF.take2.wav and movie.SW.take2.wav.
                lfeExtension = fileNamePreKey + ".LFE." + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + ".LF." + fileNamePostKey + "." + extension;
                // movie.LF.take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + ".SW." + fileNamePostKey + "." + extension;
                // movie.SW.take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movie.Ls.take2.wav, then movie.Rs.take2.wav.
            final String leftSurroundExtension = fileNamePreKey + ".Ls." + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + ".Rs." + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie.Lh.take2.wav for XChA.
            final String leftXChExtension = fileNamePreKey + ".Lh." + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie.Rh.take2.wav for XChB.
            final String rightXChExtension = fileNamePreKey + ".Rh." + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("_L_".equals(key)) {
            // Branch for key "_L_", with an underscore on both sides of the tag. The right
            // candidate is movie_R_take2.wav.
            rightExtension = fileNamePreKey + "_R_" + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movie_C_take2.wav.
            centerExtension = fileNamePreKey + "_C_" + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the double-underscore pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates movie_LFE_take2.wav, movie_LF_take2.wav and movie_SW_take2.wav. All
                // three are probed, and each one found triggers its own notification and pause.
                lfeExtension = fileNamePreKey + "_LFE_" + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "_LF_" + fileNamePostKey + "." + extension;
                // movie_LF_take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "_SW_" + fileNamePostKey + "." + extension;
                // movie_SW_take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movie_Ls_take2.wav, then movie_Rs_take2.wav.
            final String leftSurroundExtension = fileNamePreKey + "_Ls_" + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "_Rs_" + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie_Lh_take2.wav for XChA.
            final String leftXChExtension = fileNamePreKey + "_Lh_" + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie_Rh_take2.wav for XChB.
            final String rightXChExtension = fileNamePreKey + "_Rh_" + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("-L-".equals(key)) {
            // Branch for key "-L-", with hyphens on both sides. The right candidate is
            // movie-R-take2.wav.
            rightExtension = fileNamePreKey + "-R-" + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movie-C-take2.wav.
            centerExtension = fileNamePreKey + "-C-" + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the double-hyphen pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates movie-LFE-take2.wav, movie-LF-take2.wav and movie-SW-take2.wav.
                lfeExtension = fileNamePreKey + "-LFE-" + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "-LF-" + fileNamePostKey + "." + extension;
                // movie-LF-take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "-SW-" + fileNamePostKey + "." + extension;
                // movie-SW-take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movie-Ls-take2.wav, then movie-Rs-take2.wav.
            final String leftSurroundExtension = fileNamePreKey + "-Ls-" + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "-Rs-" + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie-Lh-take2.wav for XChA.
            final String leftXChExtension = fileNamePreKey + "-Lh-" + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie-Rh-take2.wav for XChB.
            final String rightXChExtension = fileNamePreKey + "-Rh-" + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if (" L ".equals(key)) {
            // Branch for key " L ", with a space on each side of the tag. Both spaces are part of
            // the literal and of every built name. The right candidate is "movie R take2.wav".
            rightExtension = fileNamePreKey + " R " + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate "movie C take2.wav".
            centerExtension = fileNamePreKey + " C " + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the double-space pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates "movie LFE take2.wav", "movie LF take2.wav" and "movie SW take2.wav".
                lfeExtension = fileNamePreKey + " LFE " + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + " LF " + fileNamePostKey + "." + extension;
                // "movie LF take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + " SW " + fileNamePostKey + "." + extension;
                // "movie SW take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // "movie Ls take2.wav", then "movie Rs take2.wav".
            final String leftSurroundExtension = fileNamePreKey + " Ls " + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + " Rs " + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie Lh take2.wav" for XChA.
            final String leftXChExtension = fileNamePreKey + " Lh " + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie Rh take2.wav" for XChB, the last symmetric pattern. The remaining twelve
            // branches use a different separator on each side.
            final String rightXChExtension = fileNamePreKey + " Rh " + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if (".L_".equals(key)) {
            // Branch for key ".L_": a dot before the tag and an underscore after it. The right
            // candidate is movie.R_take2.wav.
            rightExtension = fileNamePreKey + ".R_" + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movie.C_take2.wav.
            centerExtension = fileNamePreKey + ".C_" + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the dot-then-underscore pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates movie.LFE_take2.wav, movie.LF_take2.wav and movie.SW_take2.wav.
                lfeExtension = fileNamePreKey + ".LFE_" + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + ".LF_" + fileNamePostKey + "." + extension;
                // movie.LF_take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + ".SW_" + fileNamePostKey + "." + extension;
                // movie.SW_take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movie.Ls_take2.wav, then movie.Rs_take2.wav.
            final String leftSurroundExtension = fileNamePreKey + ".Ls_" + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + ".Rs_" + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie.Lh_take2.wav for XChA.
            final String leftXChExtension = fileNamePreKey + ".Lh_" + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie.Rh_take2.wav for XChB.
            final String rightXChExtension = fileNamePreKey + ".Rh_" + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if (".L-".equals(key)) {
            // Branch for key ".L-": a dot before the tag and a hyphen after it. The right
            // candidate is movie.R-take2.wav.
            rightExtension = fileNamePreKey + ".R-" + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movie.C-take2.wav.
            centerExtension = fileNamePreKey + ".C-" + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the dot-then-hyphen pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates movie.LFE-take2.wav, movie.LF-take2.wav and movie.SW-take2.wav.
                lfeExtension = fileNamePreKey + ".LFE-" + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + ".LF-" + fileNamePostKey + "." + extension;
                // movie.LF-take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + ".SW-" + fileNamePostKey + "." + extension;
                // movie.SW-take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movie.Ls-take2.wav, then movie.Rs-take2.wav.
            final String leftSurroundExtension = fileNamePreKey + ".Ls-" + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + ".Rs-" + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie.Lh-take2.wav for XChA.
            final String leftXChExtension = fileNamePreKey + ".Lh-" + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie.Rh-take2.wav for XChB.
            final String rightXChExtension = fileNamePreKey + ".Rh-" + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if (".L ".equals(key)) {
            // Branch for key ".L ": a dot before the tag and a space after it. The right candidate
            // is "movie.R take2.wav".
            rightExtension = fileNamePreKey + ".R " + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate "movie.C take2.wav".
            centerExtension = fileNamePreKey + ".C " + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the dot-then-space pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates "movie.LFE take2.wav", "movie.LF take2.wav" and "movie.SW take2.wav".
                lfeExtension = fileNamePreKey + ".LFE " + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + ".LF " + fileNamePostKey + "." + extension;
                // "movie.LF take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + ".SW " + fileNamePostKey + "." + extension;
                // "movie.SW take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // "movie.Ls take2.wav", then "movie.Rs take2.wav".
            final String leftSurroundExtension = fileNamePreKey + ".Ls " + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + ".Rs " + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie.Lh take2.wav" for XChA.
            final String leftXChExtension = fileNamePreKey + ".Lh " + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie.Rh take2.wav" for XChB.
            final String rightXChExtension = fileNamePreKey + ".Rh " + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("_L.".equals(key)) {
            // Branch for key "_L.": an underscore before the tag and a dot after it. The right
            // candidate is movie_R.take2.wav. This is the mirror of ".L_", and the two keys select
            // different branches.
            rightExtension = fileNamePreKey + "_R." + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movie_C.take2.wav.
            centerExtension = fileNamePreKey + "_C." + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the underscore-then-dot pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates movie_LFE.take2.wav, movie_LF.take2.wav and movie_SW.take2.wav.
                lfeExtension = fileNamePreKey + "_LFE." + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "_LF." + fileNamePostKey + "." + extension;
                // movie_LF.take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "_SW." + fileNamePostKey + "." + extension;
                // movie_SW.take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movie_Ls.take2.wav, then movie_Rs.take2.wav.
            final String leftSurroundExtension = fileNamePreKey + "_Ls." + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "_Rs." + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie_Lh.take2.wav for XChA.
            final String leftXChExtension = fileNamePreKey + "_Lh." + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie_Rh.take2.wav for XChB.
            final String rightXChExtension = fileNamePreKey + "_Rh." + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("_L-".equals(key)) {
            // Branch for key "_L-": an underscore before the tag and a hyphen after it. The right
            // candidate is movie_R-take2.wav.
            rightExtension = fileNamePreKey + "_R-" + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movie_C-take2.wav.
            centerExtension = fileNamePreKey + "_C-" + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the underscore-then-hyphen pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates movie_LFE-take2.wav, movie_LF-take2.wav and movie_SW-take2.wav.
                lfeExtension = fileNamePreKey + "_LFE-" + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "_LF-" + fileNamePostKey + "." + extension;
                // movie_LF-take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "_SW-" + fileNamePostKey + "." + extension;
                // movie_SW-take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movie_Ls-take2.wav, then movie_Rs-take2.wav.
            final String leftSurroundExtension = fileNamePreKey + "_Ls-" + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "_Rs-" + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie_Lh-take2.wav for XChA.
            final String leftXChExtension = fileNamePreKey + "_Lh-" + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie_Rh-take2.wav for XChB.
            final String rightXChExtension = fileNamePreKey + "_Rh-" + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("_L ".equals(key)) {
            // Branch for key "_L ": an underscore before the tag and a space after it. The right
            // candidate is "movie_R take2.wav".
            rightExtension = fileNamePreKey + "_R " + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate "movie_C take2.wav".
            centerExtension = fileNamePreKey + "_C " + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the underscore-then-space pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates "movie_LFE take2.wav", "movie_LF take2.wav" and "movie_SW take2.wav".
                lfeExtension = fileNamePreKey + "_LFE " + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "_LF " + fileNamePostKey + "." + extension;
                // "movie_LF take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "_SW " + fileNamePostKey + "." + extension;
                // "movie_SW take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // "movie_Ls take2.wav", then "movie_Rs take2.wav".
            final String leftSurroundExtension = fileNamePreKey + "_Ls " + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "_Rs " + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie_Lh take2.wav" for XChA.
            final String leftXChExtension = fileNamePreKey + "_Lh " + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie_Rh take2.wav" for XChB.
            final String rightXChExtension = fileNamePreKey + "_Rh " + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("-L.".equals(key)) {
            // Branch for key "-L.": a hyphen before the tag and a dot after it. The right
            // candidate is movie-R.take2.wav.
            rightExtension = fileNamePreKey + "-R." + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movie-C.take2.wav.
            centerExtension = fileNamePreKey + "-C." + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the hyphen-then-dot pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates movie-LFE.take2.wav, movie-LF.take2.wav and movie-SW.take2.wav.
                lfeExtension = fileNamePreKey + "-LFE." + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "-LF." + fileNamePostKey + "." + extension;
                // movie-LF.take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "-SW." + fileNamePostKey + "." + extension;
                // movie-SW.take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movie-Ls.take2.wav, then movie-Rs.take2.wav.
            final String leftSurroundExtension = fileNamePreKey + "-Ls." + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "-Rs." + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie-Lh.take2.wav for XChA.
            final String leftXChExtension = fileNamePreKey + "-Lh." + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie-Rh.take2.wav for XChB.
            final String rightXChExtension = fileNamePreKey + "-Rh." + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("-L_".equals(key)) {
            // Branch for key "-L_": a hyphen before the tag and an underscore after it. The right
            // candidate is movie-R_take2.wav.
            rightExtension = fileNamePreKey + "-R_" + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate movie-C_take2.wav.
            centerExtension = fileNamePreKey + "-C_" + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the hyphen-then-underscore pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates movie-LFE_take2.wav, movie-LF_take2.wav and movie-SW_take2.wav.
                lfeExtension = fileNamePreKey + "-LFE_" + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "-LF_" + fileNamePostKey + "." + extension;
                // movie-LF_take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "-SW_" + fileNamePostKey + "." + extension;
                // movie-SW_take2.wav.
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // movie-Ls_take2.wav, then movie-Rs_take2.wav.
            final String leftSurroundExtension = fileNamePreKey + "-Ls_" + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "-Rs_" + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie-Lh_take2.wav for XChA.
            final String leftXChExtension = fileNamePreKey + "-Lh_" + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // movie-Rh_take2.wav for XChB.
            final String rightXChExtension = fileNamePreKey + "-Rh_" + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if ("-L ".equals(key)) {
            // Branch for key "-L ": a hyphen before the tag and a space after it. The right
            // candidate is "movie-R take2.wav".
            rightExtension = fileNamePreKey + "-R " + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate "movie-C take2.wav".
            centerExtension = fileNamePreKey + "-C " + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the hyphen-then-space pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates "movie-LFE take2.wav", "movie-LF take2.wav" and "movie-SW take2.wav".
                lfeExtension = fileNamePreKey + "-LFE " + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + "-LF " + fileNamePostKey + "." + extension;
                // "movie-LF take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + "-SW " + fileNamePostKey + "." + extension;
                // "movie-SW take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // "movie-Ls take2.wav", then "movie-Rs take2.wav".
            final String leftSurroundExtension = fileNamePreKey + "-Ls " + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + "-Rs " + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie-Lh take2.wav" for XChA.
            final String leftXChExtension = fileNamePreKey + "-Lh " + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie-Rh take2.wav" for XChB.
            final String rightXChExtension = fileNamePreKey + "-Rh " + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if (" L.".equals(key)) {
            // Branch for key " L.": a space before the tag and a dot after it. The right candidate
            // is "movie R.take2.wav".
            rightExtension = fileNamePreKey + " R." + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate "movie C.take2.wav".
            centerExtension = fileNamePreKey + " C." + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the space-then-dot pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates "movie LFE.take2.wav", "movie LF.take2.wav" and "movie SW.take2.wav".
                lfeExtension = fileNamePreKey + " LFE." + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + " LF." + fileNamePostKey + "." + extension;
                // "movie LF.take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + " SW." + fileNamePostKey + "." + extension;
                // "movie SW.take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // "movie Ls.take2.wav", then "movie Rs.take2.wav".
            final String leftSurroundExtension = fileNamePreKey + " Ls." + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + " Rs." + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie Lh.take2.wav" for XChA.
            final String leftXChExtension = fileNamePreKey + " Lh." + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie Rh.take2.wav" for XChB.
            final String rightXChExtension = fileNamePreKey + " Rh." + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if (" L_".equals(key)) {
            // Branch for key " L_": a space before the tag and an underscore after it. The right
            // candidate is "movie R_take2.wav".
            rightExtension = fileNamePreKey + " R_" + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate "movie C_take2.wav".
            centerExtension = fileNamePreKey + " C_" + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the space-then-underscore pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates "movie LFE_take2.wav", "movie LF_take2.wav" and "movie SW_take2.wav".
                lfeExtension = fileNamePreKey + " LFE_" + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + " LF_" + fileNamePostKey + "." + extension;
                // "movie LF_take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + " SW_" + fileNamePostKey + "." + extension;
                // "movie SW_take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // "movie Ls_take2.wav", then "movie Rs_take2.wav".
            final String leftSurroundExtension = fileNamePreKey + " Ls_" + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + " Rs_" + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie Lh_take2.wav" for XChA.
            final String leftXChExtension = fileNamePreKey + " Lh_" + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie Rh_take2.wav" for XChB.
            final String rightXChExtension = fileNamePreKey + " Rh_" + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        } else if (" L-".equals(key)) {
            // Last of the 24 branches, for key " L-": a space before the tag and a hyphen after
            // it. The right candidate is "movie R-take2.wav". A key matching none of the literals
            // falls through here, so nothing is probed.
            rightExtension = fileNamePreKey + " R-" + fileNamePostKey + "." + extension;
            File f1 = new File(rightExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Center candidate "movie C-take2.wav".
            centerExtension = fileNamePreKey + " C-" + fileNamePostKey + "." + extension;
            f1 = new File(centerExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // Low-frequency block for the space-then-hyphen pattern.
            if (EncoderInfo.useLFE()) {
                String lfeExtension = null;
                
                // Candidates "movie LFE-take2.wav", "movie LF-take2.wav" and "movie SW-take2.wav".
                lfeExtension = fileNamePreKey + " LFE-" + fileNamePostKey + "." + extension;
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // allow .lf
                lfeExtension = fileNamePreKey + " LF-" + fileNamePostKey + "." + extension;
                // "movie LF-take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
                
                // also allow .sw
                lfeExtension = fileNamePreKey + " SW-" + fileNamePostKey + "." + extension;
                // "movie SW-take2.wav".
                f1 = new File(lfeExtension);
                fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
                if (f1.exists() && f1.isFile()) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(fileNameOnDisc.toString());
                    try {
                        this.sleep(500);
                    } catch (final Exception e) {
                    }
                }
            }
            
            // "movie Ls-take2.wav", then "movie Rs-take2.wav".
            final String leftSurroundExtension = fileNamePreKey + " Ls-" + fileNamePostKey + "." + extension;
            f1 = new File(leftSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            final String rightSurroundExtension = fileNamePreKey + " Rs-" + fileNamePostKey + "." + extension;
            f1 = new File(rightSurroundExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie Lh-take2.wav" for XChA.
            final String leftXChExtension = fileNamePreKey + " Lh-" + fileNamePostKey + "." + extension;
            f1 = new File(leftXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(fileNameOnDisc.toString());
                try {
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
            
            // "movie Rh-take2.wav" for XChB, the final probe of the final branch.
            final String rightXChExtension = fileNamePreKey + " Rh-" + fileNamePostKey + "." + extension;
            f1 = new File(rightXChExtension);
            fileNameOnDisc = AutoInsertUtils.getFileNameOnDisc(f1);
            if (f1.exists() && f1.isFile()) {
                ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(fileNameOnDisc.toString());
                try {
                    // After this last possible pause, run returns and the thread ends. Its only
                    // results are the panel notifications, the single log line and the value left
                    // in fileNameOnDisc.
                    this.sleep(500);
                } catch (final Exception e) {
                }
            }
        }
    }
}
