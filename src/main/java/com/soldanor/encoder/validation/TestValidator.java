/*
 * Throws a ValidationException with a fixed test message on every validate call.
 */
package com.soldanor.encoder.validation;

import com.soldanor.validation.ValidationException;
import com.soldanor.validation.Validator;

/**
 * Validator that always fails.
 */
public class TestValidator implements Validator {

    public TestValidator() {
    }

    public void validate() throws ValidationException {
        throw new ValidationException("Test Validation Exception");

    }

}
