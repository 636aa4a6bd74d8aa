/*
 * Holds the test-suite settings and starts each listed suite. The shared instance loads
 * conf/testsuite.properties under the working directory when it is built. run reads the
 * comma-separated "teststorun" entry and creates each named class by reflection as a TestSuite,
 * then calls runTests on it. Other suites read their own keys through getProperty, so they depend
 * on this load having worked. If no properties were loaded, or the key is absent, nothing runs and
 * only a debug message is logged.
 */
package com.soldanor.encoder.test;

import com.soldanor.logging.Log;
import com.soldanor.util.Utils;

import java.io.File;
import java.util.Properties;
import java.util.StringTokenizer;

public class AutoTestSuite 
{
	private Properties props			= null;
	private final String TESTSTORUN	 	= "teststorun";
	private final String PROPERTYFILENAME =
		System.getProperty("user.dir") + File.separator +
		"conf" + File.separator + "testsuite.properties";
	
	public String getProperty(String parm_key)
	{
		// Returns null both when the file failed to load and when the key is absent, so callers
		// cannot tell the two apart.
		if (props==null) return null;
		return props.getProperty(parm_key);
	}
	
	// ==========================================================
	// This is a singleton
	// ==========================================================
	private static AutoTestSuite instance = new AutoTestSuite();
	
	//-----------------------------------------------------------
	public static AutoTestSuite getInstance()
	//-----------------------------------------------------------
	{
		if (instance == null) 
			instance = new AutoTestSuite();
		return instance;
	}
	// ============================================================
	
	public AutoTestSuite()
	{
		// Load the test suite properties file.
		//-----------------------------------------------
		props = Utils.loadPropertiesFromFilename(PROPERTYFILENAME);
		Log.debug(this, "" + props);
	}
	
	public void run()
	{
		if (props == null) 
		{
			Log.debug(this,"Could not run all tests in test suite because properties file is not loaded");
			return;
		}

		String str = props.getProperty(TESTSTORUN);
		if (str == null) 
		{
			Log.debug(this,"Could not run tests in test suite because " + TESTSTORUN + " propert is not defined");
			return;
		}
		
		// Tokens are used as written, without trimming; StringTokenizer skips empty entries
		// between consecutive commas.
		StringTokenizer disabledTypes = new StringTokenizer(str,",");
		while (disabledTypes.hasMoreTokens())
		{
			String type = disabledTypes.nextToken();
			// Suites are started one after another on this thread; the suites shown start worker
			// threads and return at once, so their work can overlap.
			runTestSuite(type);
		}
	}
	
	/////////////////////////////////////////////////////////////////////
	private void runTestSuite(String parm_testsuiteclassname)
	/////////////////////////////////////////////////////////////////////
	{
		if (parm_testsuiteclassname==null) return;
		try 
		{
			// The named class needs a public no-argument constructor, because newInstance is used.
			TestSuite suite = 
				(TestSuite)Class.forName(parm_testsuiteclassname).newInstance();
			Log.info(this,"Running test Suite: " + suite);
			suite.runTests();
		} 
		catch (Exception ex) 
		{
			// Any Exception lands here, including one thrown by runTests itself, and is logged as
			// a load failure; the loop in run then carries on with the next name.
			Log.info(this,"Could not load test suite: " + parm_testsuiteclassname);
		}
	}
}
