/*
 * A background thread that reads a settings properties file and applies it. The 5.1 panel always
 * gets the values first. The "use20Downmix" flag then decides whether the 2.0 controls are
 * switched on and filled, or the 2.0 option is unselected. Short sleeps separate the steps.
 */
package com.soldanor.encoder.downmix;

import com.soldanor.encoder.ui.Downmix20Panel;
import com.soldanor.encoder.ui.Downmix51Panel;
import com.soldanor.encoder.ui.DownmixOptionsPanel;
import com.soldanor.util.Utils;

import java.util.Properties;

class LoadSettingsThread extends Thread {
	
	private String file = null;
	
	
	public LoadSettingsThread(String file) {
		this.file = file;
	}
	
	public void run() {
		try{sleep(50);}catch(Exception e){}
		
	  Properties temp = Utils.loadPropertiesFromFilename(file);
		
		try{sleep(200);}catch(Exception e){}
		Downmix51Panel.getInstance().updateDmxSettings(temp);
		try{sleep(200);}catch(Exception e){}
		// A missing key gives new Boolean(null), which is false, so such files take the unselected
		// branch; "TRUE" in any letter case counts as true.
		if(new Boolean(temp.getProperty("use20Downmix")).booleanValue()) {
			DownmixOptionsPanel.getInstance().enable20Buttons();
			DownmixOptionsPanel.getInstance().setEnable20DownmixSelected();
			
			DownmixOptionsPanel.getInstance().handleRestOfStuff(temp);
			Downmix20Panel.getInstance().enableSettings();
			Downmix20Panel.getInstance().updateDmxSettings(temp);
		}
		else {
			DownmixOptionsPanel.getInstance().setEnable20DownmixUnselected();
		}
	}

	
}
