/*
 * Validates the downmix settings in one else-if chain, throwing a ValidationException with the
 * message of the first rule that is broken. The settings come from EncoderInfo, Model and the
 * DownmixTabPanel, Downmix51Panel and Downmix20Panel singletons. Every branch throws, so at most
 * one message is produced per call.
 */
package com.soldanor.encoder.validation;

import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.Downmix20Panel;
import com.soldanor.encoder.ui.Downmix51Panel;
import com.soldanor.encoder.ui.DownmixTabPanel;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.validation.ValidationException;
import com.soldanor.validation.Validator;

/**
 * Class to validate data in a Downmix Settings Panel
 */
public class DownmixSettingsValidator implements Validator {
  /**
   * Method validate data in a Downmix Settings Panel
   *
   */
  public void validate() throws ValidationException
  {
      // Applies only to lossy primary-audio encodes with a 5.1 downmix. All six coefficients are
      // compared with Left as trimmed strings, so "-3" and "-3.0" count as different.
      if (EncoderInfo.use51Downmix() && EncoderInfo.isPrimaryAudioSelected() &&
         !EncoderInfo.isLosslessSelected()
         && (!EncoderInfo.getLeft51PrimaryValue().trim().equals(EncoderInfo.getRight51PrimaryValue().trim())
             || !EncoderInfo.getLeft51PrimaryValue().trim().equals(EncoderInfo.getCenter51PrimaryValue().trim())
             || !EncoderInfo.getLeft51PrimaryValue().trim().equals(EncoderInfo.getLFE51PrimaryValue().trim())
             || !EncoderInfo.getLeft51PrimaryValue().trim().equals(EncoderInfo.getLs51PrimaryValue().trim())
             || !EncoderInfo.getLeft51PrimaryValue().trim().equals(EncoderInfo.getRs51PrimaryValue().trim())) )
      {
        throw new ValidationException("During Lossy Encodes, the all scaling coefficients for the " +
              "5.1 Downmix MUST be identical. \n" +
              "( L->L, R->R, C->C, etc. must all have the same value ). \n" +
              "Please see the downmix section of the User Guide for more information.");
                                      }
      else
      if(!EncoderInfo.useLegacyMatrix() &&
         Model.getChannelLayout().getMainChannelCount().intValue() == 6 &&
         Model.getChannelLayout().hasLFE() && !Model.isMatrix()
         && !EncoderInfo.isMediaTypeSelectedDVD()
         && !EncoderInfo.isMediaTypeSelectedCD())
      {
        throw new ValidationException("The \"Use Legacy Matrix\" (Downmix)" +
                                      " MUST be used for 6.1 ES Discrete encodes");
      }
      else
      if (DownmixTabPanel.getInstance().extraDigitspastDecimalPoint())
        throw new ValidationException("No more than 1 digit is allowed after decimal point" +
                                      " for Downmix values");
      else
      if (!Downmix51Panel.getInstance().isValidData()) {
        throw new ValidationException("Invalid data in the Downmix 5.1 settings.  Please ensure ALL coefficients are in the \u00d4\u00f8\u03a9xx.x\u00d4\u00f8\u03a9 format or INF in capital letters.");
      }
      else
      if (!Downmix20Panel.getInstance().isValidData()) {
        throw new ValidationException("Invalid data in the Downmix 2.0 settings.  Please ensure ALL coefficients are in the \u00d4\u00f8\u03a9xx.x\u00d4\u00f8\u03a9 format or INF in capital letters.");
      }
      else
      if (EncoderInfo.isMediaTypeSelectedBDSecondaryAudio()) {
         // "INF" skips the range check. Any other text is parsed as a float, so non-numeric text
         // throws NumberFormatException instead of ValidationException.
         if (!EncoderInfo.getPAMappingPrimary().equals("INF")) {  //for BD Secondary Audio Only
            float value = Float.valueOf(EncoderInfo.getPAMappingPrimary()).floatValue();
            // The stored value is positive, with 0 to 60 allowed inclusive: "12" passes, while
            // "61" or "-5" throw.
            if (value < 0.0f || value > 60.0f) {
               throw new ValidationException("For BD Secondary Audio, The Primary Audio Attenuation Metadata Scale Factor Value must be -INF or between 0 and -60 dB");
            }
         }
      }
  }
}//class
