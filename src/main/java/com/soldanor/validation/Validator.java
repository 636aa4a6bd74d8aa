package com.soldanor.validation;

/**
 * One check of the encoder settings, run before a job is queued.
 */
public interface Validator
{
	/** Throws with a message for the user when the settings fail this check. */
	void validate() throws ValidationException;
}
