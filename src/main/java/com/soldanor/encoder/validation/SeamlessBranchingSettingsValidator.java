package com.soldanor.encoder.validation;

import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.validation.ValidationException;
import com.soldanor.validation.Validator;

import java.io.File;

/**
 * Class to validate data in a Seamless Branching Settings Panel
 */
public class SeamlessBranchingSettingsValidator implements Validator {
  /**
   * Method validate data in a Seamless Branching Settings Panel
   *
   */
  public void validate()
    throws ValidationException
  {
      final boolean singleClipSelected = EncoderInfo.isSingleClipSelected();
      final boolean branchPointsSelected = EncoderInfo.isBranchPointsSelected();

      // True only when both modes are selected. Neither mode alone or no mode passes.
      if((singleClipSelected | branchPointsSelected) && !(singleClipSelected ^ branchPointsSelected)){//both modes are on
          throw new ValidationException("Only one Seamless Branching mode can be active.");
      }

      if(branchPointsSelected){//seamless branching

          final String fileName = EncoderInfo.getCSVFilename();//get the filename

          // The CSV file must be named, end in ".csv" ignoring case, and exist on disk. These are
          // checked in that order.
          if(fileName == null || fileName.equalsIgnoreCase("")){//if there is no csv file
              throw new ValidationException("A CSV file must be specified for Seamless Branching.");
          }
          else if(!fileName.toLowerCase().endsWith(".csv")){//if its not a csv file
              throw new ValidationException("Only CSV files allowed for Seamless Branching.");
          }
          else if(!new File(fileName).exists()){//if the file doesn't exist
              throw new ValidationException("The specified CSV file does not exist.");
          }

      }

  }
}//class
