/*
 * Reads a comma-separated list of channel layouts ("primaryaudiotests") and a test audio file
 * ("primaryaudiotestaudiofile") from the shared AutoTestSuite properties at construction. It also
 * creates an autotest directory under the working directory. runTests then works on a background
 * thread: it assigns the audio file to all eight channel slots, and for each list entry it swaps
 * the entry's "_" delimiters via Utils.replaceStringDelimiters and hands the result to
 * runTestOnChannelLayout, with 2 s between entries.
 */
package com.soldanor.encoder.test;

import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.logging.Log;
import com.soldanor.util.Utils;

import java.io.File;
import java.util.Properties;
import java.util.StringTokenizer;

//===================================================================
public class TestPrimaryAudioChannelLayouts implements TestSuite 
//===================================================================
{
	private Properties props			= null;
	/**
	 * Layout entries in this list use "_" where the layout text has ", ".
	 */
	private final String KEY			= "primaryaudiotests";
	private final String TESTAUDIOFILENAMEKEY 
										= "primaryaudiotestaudiofile";
	/**
	 * Stays null when the key is absent; new StringTokenizer(null, ",") in runTests then throws a
	 * NullPointerException on the worker thread, ending it after the audio files are added.
	 */
	String alltests						= null;
	private String
	autotestConfigFileArchiveDirectory	= System.getProperty("user.dir")
										+ File.separator
										+ "autotest"
										+ File.separator;

	/**
	 * Absolute path made of the working directory plus the relative property value, e.g.
	 * "tone.wav" becomes the working directory, a separator, then "tone.wav"; stays null when the
	 * key is absent.
	 */
	private String testaudiofile		= null;
	
	public TestPrimaryAudioChannelLayouts()
	{
		File d = new File(autotestConfigFileArchiveDirectory);
		if (!d.exists()) d.mkdir();

		Log.debug(this, "Attempt to load property: " + KEY);
		// Returns null if AutoTestSuite could not load its properties, which is the same result as
		// a missing key.
		alltests = AutoTestSuite.getInstance().getProperty(KEY);
		if (alltests == null)
		{
			Log.debug(this,"Could not run tests in test suite because " + KEY + " propert is not defined");
		}
		
		Log.debug(this, "Attempt to load property: " + TESTAUDIOFILENAMEKEY);
		if (AutoTestSuite.getInstance().getProperty(TESTAUDIOFILENAMEKEY) != null)
		{
			testaudiofile = System.getProperty("user.dir") + 
			File.separator + 
			AutoTestSuite.getInstance().getProperty(TESTAUDIOFILENAMEKEY);
		}
		
		if (testaudiofile == null)
		{
			Log.debug(this,"Could not assign a test audio file because " + 
					TESTAUDIOFILENAMEKEY + " propert is not defined");
		}
	}
	
	//---------------------------------------------------
	public void runTests() 
	//---------------------------------------------------
	{
		try
		{
			Runnable job = new Runnable()
			{
				//-----------------------------------------------------------
				public void run()
				//-----------------------------------------------------------
				{
					// Add the audio files.
					//===========================
					addAudioFiles();
					
					// For each channel combination in the list
					//==========================================
					StringTokenizer t = new StringTokenizer(alltests,",");
					// Empty entries between consecutive commas are skipped by the tokenizer.
					while (t.hasMoreTokens())
					{
						String str = t.nextToken();
						str = Utils.replaceStringDelimiters(str,"_",", ");
						runTestOnChannelLayout(str);
						// runTestOnChannelLayout returns at once, so this 2 s pause is the only
						// spacing between layouts.
						try { Thread.sleep(2000); } catch (Exception ex){}
					}
				}
			};
			// This thread and each per-layout thread share the same name.
			new Thread(job, "runTestOnChannelLayout.run").start();
		}		
		catch (Exception ex1)
		{
			// Only failures to create or start the thread reach this catch; exceptions inside run
			// go to the thread's uncaught-exception handler.
			Log.debug(this,ex1.getMessage(),ex1);
		}
	}
	
	//--------------------------------------------------------------------
	private void runTestOnChannelLayout(String parm_cl)
	//--------------------------------------------------------------------
	{
		try
		{
			
			Runnable job = new Runnable()
			{
				//=========================================================================
				public void run()
				//=========================================================================
				{
				}
			};
			new Thread(job, "runTestOnChannelLayout.run").start();
		}		
		catch (Exception ex1)
		{
			Log.debug(this,ex1.getMessage(),ex1);
		}
	}
	
	/**
	 * Same eight-slot order as in TestAllMTCLCombinations, but 100 ms apart, so about 0.8 s in
	 * total; a null testaudiofile is passed straight through.
	 */
	private void addAudioFiles()
	{
		// Load in the left file.
		//========================================
		ChannelLayoutPanel.getInstance().notifyLeftChannelEvent(testaudiofile);	
		try { Thread.sleep(100); } catch (Exception ex){}
		
		// Load in the right file.
		//========================================
		ChannelLayoutPanel.getInstance().notifyRightChannelEvent(testaudiofile);
		try { Thread.sleep(100); } catch (Exception ex){}
		
		// Load in the center file.
		//=========================================
		ChannelLayoutPanel.getInstance().notifyCenterChannelEvent(testaudiofile);
		try { Thread.sleep(100); } catch (Exception ex){}
		
		// Load in the LeftSurround file.
		//===============================================
		ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(testaudiofile);
		try { Thread.sleep(100); } catch (Exception ex){}
		
		// Load in the RightSurround file.
		//================================================
		ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(testaudiofile);
		try { Thread.sleep(100); } catch (Exception ex){}
		
		// Load in the LFE file.
		//======================================
		ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(testaudiofile);
		try { Thread.sleep(100); } catch (Exception ex){}
		
		// Load in the XChA file.
		//======================================
		ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(testaudiofile);
		try { Thread.sleep(100); } catch (Exception ex){}
		
		// Load in the XChB file.
		//======================================
		ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(testaudiofile);
		try { Thread.sleep(100); } catch (Exception ex){}

	}
}
