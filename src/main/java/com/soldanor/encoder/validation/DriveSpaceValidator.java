/*
 * When the AUTODRIVESPACE preference is true, compares free space in the save directory, obtained
 * through StorageJNI, with the combined size of the input files. When space is low or unknown, it
 * asks the user through a confirm dialog, and declining throws ValidationException "Encode attempt
 * canceled". Before the dialogs, it switches the global Swing look and feel to the system one, and
 * that setting stays in effect afterwards.
 */
package com.soldanor.encoder.validation;

import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.ui.AudioTabPanel;
import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.encoder.ui.InputFilesPanel;
import com.soldanor.util.StorageJNI;
import com.soldanor.validation.ValidationException;
import com.soldanor.validation.Validator;

import java.math.BigInteger;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class DriveSpaceValidator implements Validator 
{
    public void validate() throws ValidationException {
    UserPreferences prefs = UserPreferences.getInstance();
    String autoDriveSpace = UserPreferences.Member.AUTODRIVESPACE.getName();

    // new Boolean(String) is true only for "true" in any case, so a missing or different value
    // skips the storage check.
    if (new Boolean(prefs.getPreference(autoDriveSpace)).booleanValue()) {
        // check drive space
            checkStorageRequirements();
        }
    }

    private void checkStorageRequirements() throws ValidationException
    {
        // use the system look and feel for the dialogs
        try {
            // A failure here is only printed, and the dialogs then use whatever look and feel is
            // current.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        } catch (InstantiationException e1) {
            e1.printStackTrace();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        } catch (UnsupportedLookAndFeelException e1) {
            e1.printStackTrace();
        } 

        ClientFrame mainFrame = ClientFrame.getInstance();  

        BigInteger zero = BigInteger.ZERO;
        // Integer.MIN_VALUE serves as a negative sentinel, so any failure ends up in the
        // unknown-storage branch below.
        BigInteger unknownStorage = BigInteger.valueOf(Integer.MIN_VALUE);
        BigInteger availableStorage = unknownStorage; // negative until determined
        String dir = AudioTabPanel.getInstance().getSaveToDirectory();
        try {
            StorageJNI storageJNI = new StorageJNI();

            availableStorage = BigInteger.valueOf(Long.valueOf(storageJNI.getAvailableSpaceAt(dir)).longValue());

        } catch (Exception e) {
            availableStorage = unknownStorage;
        }

        boolean proceedWithConvert = true;
        // BigInteger.compareTo returns -1, 0 or 1, so this tests for any negative amount,
        // including the sentinel.
        if (availableStorage.compareTo(zero) == -1) { // can't determine storage available

            // OK_OPTION equals YES_NO_OPTION (0) as an option type, so a Yes/No dialog appears and
            // Yes returns 0. Closing the window returns CLOSED_OPTION and counts as declining.
            int choice = JOptionPane.showConfirmDialog(mainFrame,
                "Could not determine available storage space. Continue anyway?",
                "Available storage space unknown",
                JOptionPane.OK_OPTION,
                JOptionPane.WARNING_MESSAGE);
            if (choice != JOptionPane.OK_OPTION) {
                proceedWithConvert = false;
            }

            } else { // can determine space.  Warn if free space is at most 80% of the combined input size
                // Takes 80% of the input size by integer division. With inputs of 1000 bytes the
                // threshold is 800, so 800 bytes free warns and 801 does not.
                int comparison = InputFilesPanel.getInstance().getCombinedStorageSizeOfInputs().multiply(BigInteger.valueOf(8)).divide(BigInteger.valueOf(10)).compareTo(availableStorage);
                if (comparison >= 0) {
                    int choice = JOptionPane.showConfirmDialog(mainFrame,
                            "There may be insufficient free space on the destination volume. Would you like to proceed?",
                            "Storage space low",
                            JOptionPane.OK_OPTION,
                            JOptionPane.WARNING_MESSAGE);
                        if (choice != JOptionPane.OK_OPTION) {
                            proceedWithConvert = false;
                        }

                }

            }

            // Both branches feed this one flag, so either refusal produces the same exception.
            if (!proceedWithConvert) {
                throw new ValidationException("Encode attempt canceled");
            }
        }
}
