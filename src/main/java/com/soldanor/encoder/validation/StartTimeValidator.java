package com.soldanor.encoder.validation;

import com.soldanor.encoder.ui.TimecodeSettingsPanel;
import com.soldanor.validation.ValidationException;
import com.soldanor.validation.Validator;

public class StartTimeValidator implements Validator {
    /**
     * No-op constructor
     */
    public StartTimeValidator() {};

    /**
     * Tests if the Start Time in the field differs from the cached Start Time
     */
    public void validate() throws ValidationException
    {
        final TimecodeSettingsPanel settings = TimecodeSettingsPanel.getInstance();
        // Any difference from the cached value, ignoring case, fails. The cache is not updated
        // here.
        if(!settings.getStartTime().equalsIgnoreCase( settings.getCachedStartTime())){
            throw new ValidationException("Please check the Start Time.");
        }
    }
}
