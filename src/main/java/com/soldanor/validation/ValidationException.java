package com.soldanor.validation;

/**
 * Settings failed a Validator; the message is shown to the user.
 */
public class ValidationException extends Exception
{
	/**
	 * Exception is Serializable; a fixed id keeps the serialized form stable.
	 */
	private static final long serialVersionUID = 1L;

	public ValidationException(String message)
	{
		super(message);
	}
}
