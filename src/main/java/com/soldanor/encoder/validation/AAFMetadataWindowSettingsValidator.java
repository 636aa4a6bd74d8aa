package com.soldanor.encoder.validation;

import com.soldanor.encoder.aafmetadata.AAFMetadata;
import com.soldanor.encoder.ui.BitStreamTabPanel;
import com.soldanor.validation.ValidationException;
import com.soldanor.validation.Validator;

/**
 * Validates if AAF is used that the AAF metadata is valid.
 * If not used, no validation takes place.
 */
public class AAFMetadataWindowSettingsValidator implements Validator {

  public void validate()  throws ValidationException {
      // When AAF is not in use nothing is checked. Any validity other than OK fails.
      if ((BitStreamTabPanel.getInstance().useAAF())) {
          if (!(AAFMetadata.getInstance().getValidity()==AAFMetadata.Validity.OK)) {
              throw new ValidationException("AAF Metadata is invalid.");
          }
      }
  }

}
