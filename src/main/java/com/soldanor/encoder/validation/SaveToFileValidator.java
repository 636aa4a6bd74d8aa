/*
 * Validates the output directory and filename held by the AudioTabPanel singleton, throwing a
 * ValidationException on the first failure. The checks run in order: the folder-based-encoding
 * directory, an empty directory, an empty filename, then illegal characters. It then strips known
 * file-type suffixes from the filename and writes the result back to the panel, before finally
 * checking that the directory exists. That write-back happens even when the final directory check
 * throws.
 */
package com.soldanor.encoder.validation;

import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.ui.AudioTabPanel;
import com.soldanor.jobqueue.JobQueue;
import com.soldanor.validation.ValidationException;
import com.soldanor.validation.Validator;

import java.io.File;

/**
 * Validates the directory and filename of the output file
 * for this job.
 */
public class SaveToFileValidator implements Validator {
  /**
   * Validate save to file settings
   */
  public void validate() throws ValidationException
  {
     // If no suffix matches below, this trimmed name is the one written back.
     String filename = AudioTabPanel.getInstance().getSaveToFilename().trim();
     
     // The exclusive-directory check runs only when the "FBE" preference is not "true".
     if ( !(Boolean.valueOf(UserPreferences.getInstance().getPreference("FBE")).booleanValue()) ) {
        if (JobQueue.isFBEExclusiveDir(AudioTabPanel.getInstance().getSaveToDirectory())) {
           throw new ValidationException("The requested output directory has already been used for Folder-based Encodings.\nPlease choose a different directory.\n\nPlease refer to the Folder-based Encoding Supplement within the user manual for additional information.");
        }
     }
     
     if (AudioTabPanel.getInstance().getSaveToDirectory().trim().length() == 0) {
       throw new ValidationException("Please provide a directory to save the encoded file.");
     }
     
     if(AudioTabPanel.getInstance().getSaveToFilename().trim().length() == 0){
         throw new ValidationException("Please provide a valid file name to save the encoded file.");
     }
     
     if ( AudioTabPanel.getInstance().doesFilenameContainIllegalCharacters() ) {
      throw new ValidationException("Filename for encoded file cannot contain characters: " +
                                    AudioTabPanel.getInstance().getIllegalCharString() );
     }
     
     // Inside the loops the panel name is not updated, so the last matching type in array order
     // wins, and the outer loop only repeats the same work. The cut is made at the first
     // occurrence of that type, so with types [".a"] the name "x.a.a" becomes "x".
     for(int j=0; j<AudioTabPanel.getInstance().getFileTypes().length; j++){
         for(int i=0; i<AudioTabPanel.getInstance().getFileTypes().length; i++){
             if(AudioTabPanel.getInstance().getSaveToFilename().trim().endsWith(AudioTabPanel.getInstance().getFileTypes()[i])){
                 filename = AudioTabPanel.getInstance().getSaveToFilename().trim().substring(0,AudioTabPanel.getInstance().getSaveToFilename().trim().indexOf(AudioTabPanel.getInstance().getFileTypes()[i]));
             }
         }
     }
     
     AudioTabPanel.getInstance().setSaveToFilename(filename);
     
     // This pass reads the name just written, so up to two stacked suffixes are removed. With
     // types [".a", ".b"], "x.b.a" becomes "x.b" after the first pass and "x" after this one.
     for(int j=0; j<AudioTabPanel.getInstance().getFileTypes().length; j++){
         for(int i=0; i<AudioTabPanel.getInstance().getFileTypes().length; i++){
             if(AudioTabPanel.getInstance().getSaveToFilename().trim().endsWith(AudioTabPanel.getInstance().getFileTypes()[i])){
                 filename = AudioTabPanel.getInstance().getSaveToFilename().trim().substring(0,AudioTabPanel.getInstance().getSaveToFilename().trim().indexOf(AudioTabPanel.getInstance().getFileTypes()[i]));
             }
         }
     }
     
     AudioTabPanel.getInstance().setSaveToFilename(filename);

     // The directory must both exist and be a directory, which is checked last, after the filename
     // has been rewritten.
     File checkIfDirectoryValidDir = new File(AudioTabPanel.getInstance().getSaveToDirectory().trim());
     if(!(checkIfDirectoryValidDir.exists() && checkIfDirectoryValidDir.isDirectory())){
        throw new ValidationException("The directory listed is not a valid directory, please choose another directory");
     }
  }
     
}//class
