/*
 * Exercises every pairing of destination format and channel layout in the settings UI. The user
 * picks one audio file, which is fed into all eight channel slots. A worker thread then walks both
 * drop-down boxes, and for each pair it starts a second thread that sets the output directory and
 * name, applies the core sample rate and validates the settings. The two threads hand off through
 * oktocontinue: the walker clears it before each check, then polls until the checker sets it again
 * on success or on any Exception. Output names point into a testsuite folder under the working
 * directory, created on construction.
 */
package com.soldanor.encoder.test;

import com.soldanor.encoder.settings.ChannelLayoutsView;
import com.soldanor.encoder.settings.Controller;
import com.soldanor.encoder.settings.DestinationFormatsView;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.AudioTabPanel;
import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.encoder.ui.InputFilesPanel;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;
import com.soldanor.util.Utils;
import com.soldanor.util.WavFilter;
import com.soldanor.validation.ValidationException;
import com.soldanor.validation.ValidatorFactory;

import java.io.File;

import javax.swing.JFileChooser;

public class TestAllMTCLCombinations implements TestSuite {
    /**
     * Ends with a separator and is passed as is to setSaveToDirectory.
     */
    private final String TESTSUITEDIR = System.getProperty("user.dir") + File
        .separator + "testsuite" + File.separator;

    //~--- fields ---------------------------------------------------------------

    private boolean       oktocontinue = true;
    /**
     * The chooser opens in the working directory; the constructor adds a WavFilter to it.
     */
    private JFileChooser  fc           = new JFileChooser(System
        .getProperty("user.dir"));

    //~--- constructors ---------------------------------------------------------

    public TestAllMTCLCombinations() {
        fc.addChoosableFileFilter(new WavFilter());

        File f = new File(TESTSUITEDIR);

        if (!f.exists()) {
            // mkdir makes only this last directory; its parent is the working directory.
            f.mkdir();
        }
    }

    //~--- methods --------------------------------------------------------------

    public void runTests() {
        // Modal dialog with no parent frame; the call blocks until the user closes it.
        int          retval      = fc.showOpenDialog(null);
        final File   f           = fc.getSelectedFile();

        // Cancel, an error, or no selected file ends the run before any thread starts.
        if ((retval != JFileChooser.APPROVE_OPTION) || (f == null)) {
            return;
        }

        try {
            // The sleeps below run on this worker thread rather than on the thread that called
            // runTests.
            Runnable job = new Runnable() {
                public void run() {
                    try {
                        addAudioFiles(f.getPath());
                        // Both boxes are reset to their first entry before the walk begins.
                        DestinationFormatsView.getInstance().getDropBox()
                            .setSelectedIndex(0);
                        ChannelLayoutsView.getInstance().getDropBox()
                            .setSelectedIndex(0);

                        try {
                            Thread.sleep(1000);
                        } catch (Exception ex) {
                        }

                        int i = 0;

                        // Item counts are read again on every pass, so if selecting a format
                        // changes the layout list, the inner loop follows its new length.
                        while (i < DestinationFormatsView.getInstance()
                                .getDropBox().getItemCount()) {
                            // Post-increment selects index i and then advances it; with 3 formats
                            // this selects 0, 1 and 2, and then 3 < 3 ends the loop.
                            DestinationFormatsView.getInstance().getDropBox()
                                .setSelectedIndex(i++);
                            int j = 0;

                            while (j < ChannelLayoutsView.getInstance()
                                    .getDropBox().getItemCount()) {
                                // Each index is selected before its test.
                                ChannelLayoutsView.getInstance().getDropBox()
                                    .setSelectedIndex(j++);
                                // Cleared here and set back to true by runAgain once the
                                // combination has been checked, so the wait below can end.
                                oktocontinue = false;
                                Log.debug(this, "testing combination of: "
                                          + Model.getDestFormat()
                                              .getDisplay() + "_"
                                              + Model.getChannelLayout()
                                                  .getDisplay());
                                // Returns at once; the check itself runs on its own thread.
                                runAgain();

                                // Wait until the current combination has finished.
                                do {
                                    try {
                                        // The first poll comes after 2 s. Because runAgain pauses
                                        // 5 s and then 1 s, the flag is set no sooner than about 6
                                        // s in, so the wait usually ends at the 8 s poll or later.
                                        Thread.sleep(2000);
                                    } catch (Exception ex) {}
                                } while (oktocontinue == false);
                            }
                        }
                    } catch (Exception ex) {}
                }
            };

            // Any Exception that escapes inside the job is swallowed by its own catch.
            new Thread(job, "runner1.run").start();
        } catch (Exception ex) {}
    }

    /**
     * Feeds the same path to the eight channel slots in a fixed order: left, right, center, left
     * surround, right surround, LFE, XChA, XChB. It pauses 500 ms after each, so the call takes
     * about 4 s.
     */
    private void addAudioFiles(String audiofile) {
        ChannelLayoutPanel.getInstance().notifyLeftChannelEvent(audiofile);

        try {
            Thread.sleep(500);
        } catch (Exception ex) {}

        ChannelLayoutPanel.getInstance().notifyRightChannelEvent(audiofile);

        try {
            Thread.sleep(500);
        } catch (Exception ex) {}

        ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(audiofile);

        try {
            Thread.sleep(500);
        } catch (Exception ex) {}

        ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(
            audiofile);

        try {
            Thread.sleep(500);
        } catch (Exception ex) {}

        ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(
            audiofile);

        try {
            Thread.sleep(500);
        } catch (Exception ex) {}

        ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(audiofile);

        try {
            Thread.sleep(500);
        } catch (Exception ex) {}

        ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(audiofile);

        try {
            Thread.sleep(500);
        } catch (Exception ex) {}

        ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(audiofile);

        try {
            Thread.sleep(500);
        } catch (Exception ex) {}
    }

    /**
     * Starts a checker thread for the current selection and returns at once. Normal completion and
     * every Exception path inside the job set oktocontinue to true, which releases the wait loop
     * in runTests.
     */
    public void runAgain() {
        try {
            Runnable job = new Runnable() {
                public void run() {
                    try {
                        try {
                            try {
                                // Pauses 5 s before reading the model for the file name.
                                Thread.sleep(5000);
                            } catch (Exception ex) {}

                            AudioTabPanel.getInstance().setSaveToDirectory(
                                TESTSUITEDIR);
                            // The file name joins the format's symbolic name and the channel
                            // layout's string form with "_".
                            AudioTabPanel.getInstance().setSaveToFilename(Model
                                .getDestFormat().getSymbolic() + "_" + Model
                                .getChannelLayout());
                            // Throws NumberFormatException if the core sample rate is not an
                            // integer; the outer catch logs it and sets oktocontinue to true.
                            Controller.getInstance().setNewSamplingRate(Integer
                                .parseInt(InputFilesPanel.getInstance()
                                    .getCoreSampleRate()));

                            try {
                                Thread.sleep(1000);
                            } catch (Exception ex) {}

                            // A ValidationException goes to the inner catch, which shows its
                            // message in a popup from this worker thread and still lets the walk
                            // continue.
                            ValidatorFactory.getInstance().validateSettings();
                            oktocontinue = true;
                        } catch (ValidationException ex) {
                            Utils.popupSpecificErrorMessage(ClientFrame
                                .getInstance(), ex.getMessage());
                            oktocontinue = true;
                        }
                    } catch (Exception ex) {
                        Log.debug(this, "combination check failed: " + ex);
                        // Anything other than a validation failure is only logged at debug level
                        // before the walk moves on.
                        oktocontinue = true;
                    }
                }
            };

            new Thread(job, "runner.run").start();
        } catch (Exception ex) {}
    }
}
