/*
 * Builds the output path from the save directory, the separator, the filename and the file type,
 * then refuses the encode in two cases. If an unfinished queued job targets the same path, it
 * throws at once. If the file exists on disk, it shows an error dialog under the system look and
 * feel, restores the previous look and feel, and then throws.
 */
package com.soldanor.encoder.validation;

import com.soldanor.encoder.ui.Client;
import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.jobqueue.JobQueueEntry;
import com.soldanor.logging.Log;
import com.soldanor.util.Utils;
import com.soldanor.validation.ValidationException;
import com.soldanor.validation.Validator;

import java.io.File;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.jdom.Document;

/**
 * Validates if the output file for this job
 * already exists.  If it does, it throws an overwrite exception
 */
public class FileOverwriteValidator implements Validator 
{
        /**
         * Holds the look and feel from before the dialog so that it can be put back afterwards.
         */
        LookAndFeel currentLookAndFeel;
    public void validate() throws ValidationException
    {
     String destinationFilename = EncoderInfo.getSaveToDirectory()  + File.separator+EncoderInfo.getSaveToFilename();
     // The type is appended only when it does not already occur anywhere in the path. For example,
     // "/out" + "mix" + type "X" gives "/out/mixX", while a name already containing "X", or a
     // directory containing it, gets nothing added.
     if ( destinationFilename.indexOf(EncoderInfo.getFileType()) == -1 ) {
       destinationFilename += EncoderInfo.getFileType();
     }
     Log.debug(this,"checking for file overwrite: "+ destinationFilename);
     // The queue is checked first, so a path that is both queued and on disk gets the queue
     // message.
     if (doesFileExistsInJobQueue(destinationFilename))
     {
        throw new ValidationException("The destination filename exists in a pending job in the Encode Queue. Please rename the file or choose a different directory.");
     }
     else
     if ( Utils.doesFileExist(destinationFilename) ) {
                 // The ValidationException is caught and rethrown so that the general catch below
                 // does not swallow it. Any other failure, such as from setLookAndFeel, is
                 // printed, and validation then returns without throwing.
                 try {
                   currentLookAndFeel = UIManager.getLookAndFeel();
                    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                        JOptionPane.showMessageDialog(ClientFrame.getInstance(), "This filename already exists in the specified directory. Overwriting is not allowed.", "Overwriting is Disallowed", JOptionPane.ERROR_MESSAGE);
                        if (currentLookAndFeel != null) UIManager.setLookAndFeel(currentLookAndFeel);
                        throw new ValidationException("Encode attempt canceled");
                } catch (ValidationException ve) {
                    throw ve;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    }
     
     private boolean doesFileExistsInJobQueue(String filename) {         
          File selectedFile = new File(filename);
          boolean alreadyEnqueued = false;
          // Each job's path is the three XML values joined with no separator inserted, so a match
          // requires the stored directory text to end in one. Both sides go through File.getPath
          // before the trimmed comparison.
          for ( Iterator jobIt = Client.getInstance().getJobQueueInstance().getAllJobs().iterator(); jobIt.hasNext(); ) {
             try {
                JobQueueEntry entry =  (JobQueueEntry) jobIt.next();
                Document doc = entry.getData();
                String temp = (doc.getRootElement().getChild("savetodirectory").getValue() + doc.getRootElement().getChild("savetofilename").getValue() + doc.getRootElement().getChild("filetype").getValue());
                File compare = new File(temp);
                if (compare.getPath().trim().equals(selectedFile.getPath().trim())) { 
                     // Finished jobs are ignored, so an earlier completed job to the same path
                     // does not block the encode.
                     if ( entry.isFinished() == false )  {
                        alreadyEnqueued = true;
                        break;
                     }
                }
             } catch ( Exception e ) { 
                // Jobs whose data cannot be read, for example because a child element is missing,
                // are skipped instead of failing validation.
                continue; 
             }
          }

        return alreadyEnqueued;          
     }
}
