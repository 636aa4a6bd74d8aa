package com.soldanor.encoder.ui;

import com.soldanor.encoder.menu.AutoPBRItem;
import com.soldanor.encoder.menu.AutoVerifyItem;
import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.util.GeneralizedFileSelector;

import java.io.File;

/**
 * <p>
 * Description: This class is responsible for asking the user for a filename to log the results of the downmix saturation checks.
 * </p>
 */
public final class DownmixSaturationCheckThread extends Thread
{
   /**
    * Both fields stay null unless a usable file was chosen, and run() does nothing while either is
    * null.
    */
   private String dmxSatCheckFilename = null;
   private String dmxSatCheckDirname = null;


   /**
    * Constructor.
    */
   public DownmixSaturationCheckThread()
   {
      // Prompt for the log file.
      this.promptForDmxSatCheckLog();
   }


   /**
    * Displays a file chooser dialog box and handles the selection.
    *
    */
   private void promptForDmxSatCheckLog()
   {
      // Get the user preferences.
      UserPreferences userPrefs = UserPreferences.getInstance();

      // Initialize the parameters used to display the file chooser dialog box.
      final String path                                  = userPrefs.getPreference(UserPreferences.Member.OUTPUTSPATH.getName());
      final GeneralizedFileSelector.Operation operation  = GeneralizedFileSelector.Operation.SAVE;
      final GeneralizedFileSelector.Operand operand      = GeneralizedFileSelector.Operand.FILES;
      final ClientFrame parent                           = ClientFrame.getInstance();
      final String dialogTitle                           = "Save Downmix Saturation Check Log File";
      // With an outputs path of "C:\out" on Windows this gives
      // "C:\out\DTSEnc_DownmixCheck.dtshd_log.txt".
      String defaultFilename                             = path + File.separator + "DTSEnc_DownmixCheck" + "." + "dtshd_log.txt";
      final String defaultExtension                      = "dtshd_log.txt";
      final String fileDescription                       = "LOG Files";

      // Initialize the save to directory and filename.
      this.dmxSatCheckDirname = null;
      this.dmxSatCheckFilename = null;

      // Get the dialog box result (filename and path chosen).
      File selectedFile = GeneralizedFileSelector.fileSelector(operation, operand, parent, dialogTitle, defaultFilename, defaultExtension, fileDescription);

      // Check if a file was chosen.
      if (selectedFile != null)
      {
         // Store the newly chosen path and filename for accessing later.
         String selectedFilename = selectedFile.getName();
         // Read once so the preference and the stored directory below get the same parent value.
         String selectedParent = selectedFile.getParent();

         // Update the output path preference.
         userPrefs.setPreference(UserPreferences.Member.OUTPUTSPATH.getName(), selectedFile.getParent());
         userPrefs.storePreferences();

         // Store the parent directory and filename for accessing later.
         this.dmxSatCheckDirname = selectedParent;
         this.dmxSatCheckFilename = selectedFilename;

         // Check if the filename is blank.
         if (this.dmxSatCheckFilename.equalsIgnoreCase(""))
         {
            this.dmxSatCheckFilename = null;
         }

         // Ensure the filename and path are not null and the path exists.
         if (this.dmxSatCheckFilename != null && this.dmxSatCheckDirname != null && new File(this.dmxSatCheckDirname).exists())
         {
            // Add the trailing file separator if missing.
            if (!this.dmxSatCheckDirname.endsWith(File.separator))
            {
               // The encode gets a directory that ends in a separator, so a name can be appended
               // to it directly.
               this.dmxSatCheckDirname += File.separator;
            }

            // Strip off the log file extension.
            if (selectedFilename.toLowerCase().endsWith("." + "dtshd_log.txt"))
            {
               // Removes the extension plus its dot, 14 characters, so "Check.dtshd_log.txt"
               // becomes "Check".
               this.dmxSatCheckFilename = this.dmxSatCheckFilename.substring(0, this.dmxSatCheckFilename.length() - ("dtshd_log.txt".length()+1));
            }
         }
         else
         {
            // Reset the filename and directory.
            this.dmxSatCheckDirname = null;
            this.dmxSatCheckFilename = null;
         }
      }
   }


   /**
    * Performs the encode with the downmix saturation check.
    */
   @Override
   public void run()
   {
      // Ensure the directory and filename are not null.
      if (this.dmxSatCheckDirname != null && this.dmxSatCheckFilename != null)
      {
         // Indicate that the down mix saturation check is being performed with this encode.
         DownmixOptionsPanel.getInstance().setDownmixSaturationCheckRequested(true);

         // Store the original directory and filename so they can be restored.
         String origSaveToDirname = AudioTabPanel.getInstance().getSaveToDirectory();
         String origSaveToFilename = AudioTabPanel.getInstance().getSaveToFilename();

         // Set the directory and filename associated with the log file.
         AudioTabPanel.getInstance().setSaveToDirectory(this.dmxSatCheckDirname);
         AudioTabPanel.getInstance().setSaveToFilename(this.dmxSatCheckFilename);

         // Store the original auto-verify and auto-PBR settings so they can be restored.
         boolean origAutoVerifyState = AutoVerifyItem.getInstance().isSelected();
         boolean origAutoPBRState = AutoPBRItem.getInstance().isSelected();

         // Turn off auto-verify and auto-PBR if they are on.
         if (origAutoVerifyState)
         {
            AutoVerifyItem.getInstance().doClick();
         }

         if (origAutoPBRState)
         {
            AutoPBRItem.getInstance().doClick();
         }

         // Ask the Audio tab to perform the encode.
         AudioTabPanel.getInstance().encodeRequest();

         // Restore auto-verify and auto-PBR to the state they were before the encode.
         if (origAutoVerifyState)
         {
            AutoVerifyItem.getInstance().doClick();
         }

         if (origAutoPBRState)
         {
            AutoPBRItem.getInstance().doClick();
         }

         // Restore the original directory and filename.
         AudioTabPanel.getInstance().setSaveToDirectory(origSaveToDirname);
         AudioTabPanel.getInstance().setSaveToFilename(origSaveToFilename);

         // Indicate that the down mix saturation check is completed with this encode.
         DownmixOptionsPanel.getInstance().setDownmixSaturationCheckRequested(false);
      }
   }
}
