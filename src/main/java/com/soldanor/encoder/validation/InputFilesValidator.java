/*
 * Checks the Input Files panel in a fixed order: required files present, equal bit widths, equal
 * sample rates, a rate matching the selected setting, consistent stereo and mono pairing, and both
 * stereo channels enabled. It throws a ValidationException with the message of the first check
 * that fails.
 */
package com.soldanor.encoder.validation;

import com.soldanor.encoder.settings.SamplingRatesView;
import com.soldanor.encoder.ui.InputFilesPanel;
import com.soldanor.validation.ValidationException;
import com.soldanor.validation.Validator;

/**
 * Validate that the input files in the Input Files panel are the correct type(s)
 */
public class InputFilesValidator implements Validator {
     
  /**
   * Method To validate data in InputFiles Panel
   */
  public void validate()
    throws ValidationException
  {
        if (!InputFilesPanel.getInstance().hasAllRequiredInputFiles()) {
           throw new ValidationException("Please enter all required input files");
        } 
        else
        if (!InputFilesPanel.getInstance().hasCoreSameBitWidths()) {
           throw new ValidationException("Input files do not have the same bit widths");
        } 
        else
        if (!InputFilesPanel.getInstance().hasCoreSameSampleRates()) {
           throw new ValidationException("Input files do not have the same sample rates");
        }
        else
        if (!InputFilesPanel.getInstance().getCoreSampleRate().equals(
            SamplingRatesView.getInstance().getSetting().toString()))
        {
           throw new ValidationException("Sample Rates of input files do not match the selected Sample Rate");
        } 
        else
        if (!InputFilesPanel.getInstance().arePairedInputsConsistentStereoMono())
        {
           throw new ValidationException("Mono files CAN NOT overwrite Stereo files.  Please clear the Stereo file (using right click) then import the Mono file.");
        } 
        else
        if (!InputFilesPanel.getInstance().bothStereoFilesNotEnabled()) {
           throw new ValidationException("Both channels must be enabled when using stereo files");
        }
  }
     
}//class
