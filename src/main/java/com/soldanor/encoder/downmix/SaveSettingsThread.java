/*
 * A background thread that fills one Properties object by passing it, with the target path, to the
 * 5.1, 2.0 and options panels in that order, pausing 50 ms between calls.
 */
package com.soldanor.encoder.downmix;

import com.soldanor.encoder.ui.Downmix20Panel;
import com.soldanor.encoder.ui.Downmix51Panel;
import com.soldanor.encoder.ui.DownmixOptionsPanel;

import java.util.Properties;

class SaveSettingsThread extends Thread {

	private String file = null;
	
	
	public SaveSettingsThread(String file) {
		this.file = file;
	}
	
	public void run() {
	  
		// Any exception, including an interrupted sleep, ends the run without a message and skips
		// the remaining panels.
		try{
		  sleep(50);
		  
			// shared by all panels, each adds its settings before writing the file
			Properties temp = new Properties();
			sleep(50);
			
			Downmix51Panel.getInstance().saveSettingsIntoFile(temp,file);
			
			sleep(50);
			
			Downmix20Panel.getInstance().saveSettingsIntoFile(temp,file);
			
			sleep(50);
			
			DownmixOptionsPanel.getInstance().saveSettingsIntoFile(temp,file);
		}
		catch(Exception e){}
		
	}

	
}
