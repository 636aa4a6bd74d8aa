/*
 * Checks that ValidatorFactory runs the validators named in its list in the listed order and stops
 * at the first ValidationException. It also checks that a null list makes validateSettings throw.
 * Each validator records its name in a shared static list, which is cleared before every test.
 */
package com.soldanor.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ValidatorFactoryTest
{
	/**
	 * The factory is given class names rather than instances, so the validators report through
	 * this static list.
	 */
	static final List<String> ran = new ArrayList<String>();

	public static class First implements Validator
	{
		public void validate()
		{
			ran.add("First");
		}
	}

	public static class Second implements Validator
	{
		public void validate()
		{
			ran.add("Second");
		}
	}

	public static class Failing implements Validator
	{
		public void validate() throws ValidationException
		{
			ran.add("Failing");
			throw new ValidationException("Please enter all required input files");
		}
	}

	private static String name(Class<?> c)
	{
		// getName gives the binary name, such as
		// com.soldanor.validation.ValidatorFactoryTest$First, with a dollar sign for nested
		// classes.
		return c.getName();
	}

	@Before
	public void clear()
	{
		ran.clear();
	}

	@Test
	public void validatorsRunInListedOrderAndStopAtTheFirstFailure()
	{
		// Second is listed twice, and its second run, which comes after Failing, must not happen.
		ValidatorFactory factory = new ValidatorFactory(new String[] {
				name(Second.class), name(First.class), name(Failing.class), name(Second.class) });
		try
		{
			factory.validateSettings();
			fail("expected a ValidationException");
		}
		catch (ValidationException e)
		{
			assertEquals("Please enter all required input files", e.getMessage());
		}
		// The listed order decides what runs first, and nothing after Failing runs.
		assertEquals(Arrays.asList("Second", "First", "Failing"), ran);
	}

	@Test(expected = ValidationException.class)
	public void missingValidatorListRefusesEveryEncode() throws ValidationException
	{
		// With no class names at all, validation fails instead of passing.
		new ValidatorFactory(null).validateSettings();
	}
}
