package com.soldanor.util;

import java.util.regex.Pattern;

/**
 * Checks on number text. A true result means the trimmed text parses as a double.
 */
public final class CommonUtils
{
	private static final Pattern WHOLE = Pattern.compile("[+-]?\\d+");
	/**
	 * A digit is needed on at least one side of the point, so "." and "-." fail. There is no
	 * exponent form.
	 */
	private static final Pattern DECIMAL = Pattern.compile("[+-]?(\\d+\\.\\d*|\\.\\d+)");

	private CommonUtils()
	{
	}

	/** A number with a decimal point, such as "-12.5", "3." or ".5". */
	public static boolean isDecimal(String s)
	{
		return s != null && DECIMAL.matcher(s.trim()).matches();
	}

	/** A whole number, such as "-12". */
	public static boolean isWhole(String s)
	{
		// "12" is whole but not decimal: the two patterns never match the same text.
		return s != null && WHOLE.matcher(s.trim()).matches();
	}
}
