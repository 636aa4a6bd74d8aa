package com.soldanor.encoder.ui;

/**
 * C style printf formatting over an Object array, backed by String.format (for example
 * "%02d:%02d:%02d:%03d" with four Integers).
 */
public class PrintfFormat
{
	private final String format;

	public PrintfFormat(String format)
	{
		this.format = format;
	}

	public String sprintf(Object[] params)
	{
		// String.format throws IllegalFormatException when params do not fit the format, for
		// example a String given for %d.
		return String.format(format, params);
	}
}
