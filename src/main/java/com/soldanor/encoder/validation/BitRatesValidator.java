package com.soldanor.encoder.validation;

import com.soldanor.encoder.settings.BitRatesView;
import com.soldanor.validation.ValidationException;
import com.soldanor.validation.Validator;

/**
 * Validates if a particular Bit Rate is valid.  A value of MIN_VALUE
 * for Bit Rate is (generally) indicative of an illegal/unrecognized
 * Bit Rate.
 */
public class BitRatesValidator implements Validator {
     
    public void validate()
       throws ValidationException
    {
       // Integer.MIN_VALUE is the sentinel for no recognised bit rate. Any other value passes.
       if ( BitRatesView.getInstance().getSetting().compareTo(Integer.valueOf(Integer.MIN_VALUE)) == 0 ) {
          throw new ValidationException("No Valid Bit Rates Specified");
       }
    }   
     
}//class
