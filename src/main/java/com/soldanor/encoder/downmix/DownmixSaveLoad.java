/*
 * Prompts the user for a downmix settings file to load or save, then hands the chosen path to a
 * background thread that does the work. Both prompts reread the last used directory from the
 * shared user preferences and propose "DTSENC.dtshddmx" inside it. On a confirmed choice they
 * store that file's directory back before starting the thread.
 */
package com.soldanor.encoder.downmix;

import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.util.GeneralizedFileSelector;

import java.io.File;

import javax.swing.JFrame;

public class DownmixSaveLoad {
	private final static UserPreferences preferences = UserPreferences.getInstance();
	private final static String SETTINGSPATH = UserPreferences.Member.SETTINGSPATH.getName();
	
		private final GeneralizedFileSelector.Operand operand = GeneralizedFileSelector.Operand.FILES;
		private final JFrame parent = ClientFrame.getInstance();
		private final String extension = "dtshddmx";
		private final String suffix = ".dtshddmx";
		private final String description = "Downmix Settings Files - *.dtshddmx";
		
    private String path = preferences.getPreference(SETTINGSPATH);
    
    /**
     * Created when the class loads. It must stay declared after preferences and SETTINGSPATH
     * because the path field's initializer reads them, and static fields initialize in textual
     * order.
     */
    private static DownmixSaveLoad instance = new DownmixSaveLoad();

	public static DownmixSaveLoad getInstance() {
		if (instance == null) {
			instance = new DownmixSaveLoad();
		}
		return instance;
	}
	
	
  public void promptForLoadFile()  {
   	GeneralizedFileSelector.Operation operation = GeneralizedFileSelector.Operation.LOAD;
  	// Reread on every prompt, so a directory stored by the other prompt is picked up.
  	path = preferences.getPreference(SETTINGSPATH);
 		String project = "DTSENC";
 		String name = path + File.separator + project + suffix;
 		File file = GeneralizedFileSelector.fileSelector(operation, operand, parent, "Load Downmix Settings", name, extension, description);
  		
  	if (file != null) {
  		preferences.setPreference(SETTINGSPATH, file.getParent());
    	preferences.storePreferences();  		
 			// Starts the load thread and returns at once; the panels update later.
 			loadSettings(file.getPath());
  	}
  }
  
  
  public void promptForSaveFile()  {
  	GeneralizedFileSelector.Operation operation = GeneralizedFileSelector.Operation.SAVE;
  	path = preferences.getPreference(SETTINGSPATH);
  	
 		String project = "DTSENC";

				String name = path +  File.separator + project + suffix;
		 		File file = GeneralizedFileSelector.fileSelector(operation, operand, parent, "Save Downmix Settings", name, extension, description);
  		
  		if (file != null) {
  			preferences.setPreference(SETTINGSPATH, file.getParent());
    		preferences.storePreferences();
    		
    		String path = file.getPath();
    		// Only the save path gets the extension added, so "mix" becomes "mix.dtshddmx"; a file
    		// chosen for loading is used exactly as chosen.
    		if (!path.endsWith(suffix)) path += suffix;
    		saveSettings(path);
  		}
  } 
  
  public void loadSettings(String file) {
  	LoadSettingsThread loadSettings = new LoadSettingsThread(file);
  	loadSettings.start();
  }
  
  /**
   * Each call starts a new thread, so two saves in quick succession run at the same time.
   */
  public void saveSettings(String file) {
  	SaveSettingsThread saveSettings = new SaveSettingsThread(file);
  	saveSettings.start();
  }
  
  
  }
