package com.soldanor.logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Static logging front end backed by java.util.logging. All messages go to one logger,
 * "com.soldanor"; the source (a String, or else the class of the object) is recorded as the source
 * class of each record. Until setConfigFilePath is called the JDK's default configuration applies.
 * Thread-safe, and never throws.
 */
public final class Log
{
	/** File read from the folder given to setConfigFilePath. */
	private static final String CONFIG_FILE = "logging.properties";

	/**
	 * DEBUG maps to FINE. The JDK default configuration stops at INFO, so debug messages stay
	 * hidden until a configuration file lowers the level.
	 */
	private static final Level DEBUG = Level.FINE;
	private static final Level FATAL = new FatalLevel();

	private static final Logger logger = Logger.getLogger("com.soldanor");

	private Log()
	{
	}

	/**
	 * Reads the logging configuration from logging.properties in the given folder. A missing or
	 * unreadable file keeps the current configuration.
	 */
	public static void setConfigFilePath(String dir)
	{
		File file = new File(dir, CONFIG_FILE);
		try (InputStream in = new FileInputStream(file))
		{
			LogManager.getLogManager().readConfiguration(in);
			// This is logged after the new configuration is read, so it obeys the levels just
			// loaded.
			debug("Log", "Logging configured from " + file.getPath());
		}
		catch (Throwable t)
		{
			// FileNotFoundException and parse errors both land here. INFO is used so the message
			// shows under the default configuration.
			info("Log", "Could not read logging configuration " + file.getPath() + ": " + t);
		}
	}

	public static void debug(Object source, String message)
	{
		log(DEBUG, source, message, null);
	}

	public static void debug(Object source, String message, Throwable t)
	{
		log(DEBUG, source, message, t);
	}

	public static void info(Object source, String message)
	{
		log(Level.INFO, source, message, null);
	}

	public static void info(Object source, String message, Throwable t)
	{
		log(Level.INFO, source, message, t);
	}

	public static void error(Object source, String message)
	{
		log(Level.SEVERE, source, message, null);
	}

	public static void error(Object source, String message, Throwable t)
	{
		log(Level.SEVERE, source, message, t);
	}

	public static void fatal(Object source, String message)
	{
		log(FATAL, source, message, null);
	}

	public static void fatal(Object source, String message, Throwable t)
	{
		log(FATAL, source, message, t);
	}

	private static void log(Level level, Object source, String message, Throwable t)
	{
		try
		{
			// The threshold is tested first, so a suppressed message costs no category lookup.
			if (!logger.isLoggable(level))
				return;
			String category;
			if (source == null)
				category = "null";
			else if (source instanceof String)
				category = (String) source;
			else
				category = source.getClass().getName();
			// The category is passed as the source class and the method is null, so the record
			// carries the caller's category.
			logger.logp(level, category, null, message, t);
		}
		catch (Throwable ignored)
		{
			// Logging must never break the caller.
		}
	}

	/** Level above SEVERE for fatal messages; configurable by its name FATAL. */
	private static final class FatalLevel extends Level
	{
		FatalLevel()
		{
			// SEVERE is 1000, so FATAL is 1100 and passes every threshold that SEVERE passes.
			super("FATAL", Level.SEVERE.intValue() + 100);
		}
	}
}
