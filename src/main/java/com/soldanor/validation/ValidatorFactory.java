package com.soldanor.validation;

import com.soldanor.logging.Log;
import com.soldanor.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Runs the settings validators before a job is queued. The validator classes, and their order, come
 * from the "order" list of conf/validators.properties: comma separated class names implementing
 * Validator, each with a public no-argument constructor, created once by reflection. When
 * conf/client.properties has runautotests=true, the classes of the "autotestorder" list are run
 * after them (the auto-test suite waits for the always-failing TestValidator).
 */
public final class ValidatorFactory
{
	/**
	 * Resolved once from user.dir when the class loads.
	 */
	private static final String CONF_DIR = System.getProperty("user.dir") + File.separator + "conf" + File.separator;
	private static final String PROPERTYFILENAME = CONF_DIR + "validators.properties";
	private static final String ORDER = "order";
	private static final String AUTOTESTORDER = "autotestorder";

	/**
	 * Created on first use under the class lock. A factory built from an unreadable list is kept
	 * too, so the list is not read again while the program runs.
	 */
	private static ValidatorFactory instance = null;

	/** null when the validator list could not be read. */
	private final List<Validator> validators;

	public static synchronized ValidatorFactory getInstance()
	{
		if (instance == null)
			instance = new ValidatorFactory(readValidatorClassNames());
		return instance;
	}

	/**
	 * @param classNames the validator classes in the order they run, or null when no list could be
	 *                   read; a name that cannot be created as a Validator is logged and skipped
	 */
	ValidatorFactory(String[] classNames)
	{
		// null is kept as a marker so that validateSettings refuses every job rather than passing
		// with no checks.
		if (classNames == null)
		{
			Log.error(this, "No validator list; every encode is refused. Check " + PROPERTYFILENAME);
			validators = null;
			return;
		}
		validators = new ArrayList<Validator>();
		for (String name : classNames)
		{
			try
			{
				// Needs an accessible no-argument constructor. A missing class or a constructor
				// that throws skips this name only; the others still load.
				Object o = Class.forName(name).getDeclaredConstructor().newInstance();
				// A non-Validator class is skipped. If every name is skipped, the list is empty
				// and validateSettings passes everything.
				if (o instanceof Validator)
				{
					validators.add((Validator) o);
					Log.debug(this, "Validator loaded: " + name);
				}
				else
				{
					Log.error(this, "Not a Validator, skipped: " + name);
				}
			}
			catch (Exception e)
			{
				Log.error(this, "Could not create validator " + name, e);
			}
		}
	}

	/**
	 * Runs every validator in order; the first failure stops the rest and is passed on.
	 */
	public void validateSettings() throws ValidationException
	{
		if (validators == null)
			throw new ValidationException("The settings cannot be validated: the validator list "
					+ PROPERTYFILENAME + " could not be read.");
		// A validator runs only after every earlier one has passed, so it may rely on their
		// checks.
		for (Validator validator : validators)
		{
			validator.validate();
		}
	}

	/** The "order" list, followed by the "autotestorder" list when auto tests are on. */
	private static String[] readValidatorClassNames()
	{
		Properties props = Utils.loadPropertiesFromFilename(PROPERTYFILENAME);
		// A missing file and a missing order key both give null, which refuses every encode. An
		// autotestorder list on its own is not enough.
		if (props == null || props.getProperty(ORDER) == null)
			return null;
		List<String> names = new ArrayList<String>();
		for (String name : Utils.getStringArrayForDelimitedList(props.getProperty(ORDER), ","))
		{
			names.add(name);
		}
		// client.properties is read only when autotestorder is present, because && stops at the
		// first false.
		if (props.getProperty(AUTOTESTORDER) != null && isRunningAutoTests())
		{
			for (String name : Utils.getStringArrayForDelimitedList(props.getProperty(AUTOTESTORDER), ","))
			{
				names.add(name);
			}
		}
		return names.toArray(new String[names.size()]);
	}

	/** Same test as the File menu's: client.properties runautotests is "true" (any case, trimmed). */
	private static boolean isRunningAutoTests()
	{
		Properties client = Utils.loadPropertiesFromFilename(CONF_DIR + "client.properties");
		// " TRUE " counts as on, and "yes" does not.
		return client != null && client.getProperty("runautotests") != null
				&& client.getProperty("runautotests").toLowerCase().trim().equals("true");
	}
}
