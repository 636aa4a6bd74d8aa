/*
 * Checks the current audio encode settings read from EncoderInfo, Model and the BitStreamTabPanel
 * singleton. It throws a ValidationException carrying a user-facing message for the first conflict
 * it finds, and returns normally when there is none. The first three checks run one after another,
 * and the rest form a single else-if chain. Every branch throws, so the order of the checks
 * decides which message the user sees.
 */
package com.soldanor.encoder.validation;

import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.BitStreamTabPanel;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.validation.ValidationException;
import com.soldanor.validation.Validator;

public class AudioSettingsValidator implements Validator {
     
    /**
     * Method validate data in an Audio Settings Panel
     */
    public void validate() throws ValidationException
    {
     
          // Lossless encodes with a matrix layout must be premixed.
          if(EncoderInfo.isLosslessSelected() &&  !EncoderInfo.isPremixed() &&
             Model.isMatrix())
          {
             throw new ValidationException("Premixed setting must be chosen for Lossless 6.X ES Matrix Encodes");
          }
     
          //Check for phase shift and block premixing from being used simultaneously
          if(EncoderInfo.getESPhaseShift() && EncoderInfo.isPremixed())
             throw new ValidationException("Premixing cannot be used with ES Phase Shift");
     
          // Sample rate and bit rate are compared as exact trimmed strings. The layout is matched
          // case-insensitively by substring, so any layout containing "lt" or "1.0" (for example
          // "2.0 - Lt/Rt") triggers this.
          if (EncoderInfo.isDVDSelected() &&
              EncoderInfo.getSampleRate().trim().equals("96000") &&
              EncoderInfo.getBitRate().trim().equals("754000") &&
                    (EncoderInfo.getChannelLayout().toLowerCase().indexOf("lt")!=-1 ||
                    EncoderInfo.getChannelLayout().toLowerCase().indexOf("1.0")!=-1))// Mono
                     throw new ValidationException("Lt/Rt and Mono encodes cannot occur with DVD Format with input media having 96 kHz Sample Rate and 754 kbps Bit Rate");
     
          // Covers primary or secondary ES discrete layouts with six main channels plus LFE.
          // Unlike the DVD check, the bit rate here is compared untrimmed against "768000" and
          // "960000".
          if ((Model.isPrimaryAudio() || Model.isSecondaryAudio()) &&
              EncoderInfo.isESProductSelected() &&
              !Model.isMatrix() && Model.getChannelLayout().getMainChannelCount().intValue() == 6 &&
              Model.getChannelLayout().hasLFE() && !EncoderInfo.useLegacyMatrix() &&
              (EncoderInfo.getBitRate().equals("768000") || EncoderInfo.getBitRate().equals("960000")))
          {
             throw new ValidationException("The 'Use Legacy Matrix' (Downmix) must be used for 6.1 ES Discrete encodes with bit rates equal to 768 or 960 kbps.");
          } else
          if (EncoderInfo.use9624() && EncoderInfo.use20Downmix()) {
             throw new ValidationException("96/24 Core not allowed with Downmix to 2.0");
          }else
          if (EncoderInfo.getChannelLayout().trim().startsWith("2.0 - Lt/Rt") && EncoderInfo.isMediaTypeSelectedHDDVDSecondaryAudio()) {
             throw new ValidationException("Sorry, but Lt/Rt is not currently available with HD DVD Secondary Audio.");
          }else
          if(!Model.isMatrix() && Model.getChannelLayout().getMainChannelCount().intValue() == 6/*ESDiscrete6A*/ &&
             EncoderInfo.getDialogNormalizationWithoutUnits().trim().indexOf("-31") == -1)
          {
              throw new ValidationException("Dialog Normalization must be set to -31 dBFS for a"+
                                            " 6.x ES Discrete channel layout");
          }      
          else
          if (BitStreamTabPanel.getInstance().isMonoMetaDataInvalid()) {
              throw new ValidationException("Bitstream: At least one of the Mono Panning faders MUST be greater than INF");
          }else
          if (BitStreamTabPanel.getInstance().useAAF() && BitStreamTabPanel.getInstance().getAAFFilename().length() == 0) {
              throw new ValidationException("AAF File Not Loaded!  Please go to the Bitstream" +
                                            " tab and load an AAF file");
          }
    }
     
}//class
