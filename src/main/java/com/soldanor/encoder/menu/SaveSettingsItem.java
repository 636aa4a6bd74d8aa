package com.soldanor.encoder.menu;

import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.encoder.ui.TemplateSaveLoad;
import com.soldanor.util.GeneralizedFileSelector;

import java.io.File;

import javax.swing.JMenuItem;

/**
 * <p>The {@code SaveSettingsItem} is a class extending {@code JMenuItem}, the save item of
 * the {@code SettingsMenu}.</p>
 * 
 * <p>Instatiates a {@code JMenuItem} whose {@code execute} method can be called by a {@code JMenu's}
 * ActionListener upon the choosing of this item.</p>
 * 
 * <p>Shows a file selector, and calls the {@code getInstance} method belonging to
 * {@code TemplateSaveLoad} and executes its {@code saveSettings} method passing a 
 * string of the path to file.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see TemplateSaveLoad
 * 
 * @see GeneralizedFileSelector
 * @see File
 * @see JMenuItem
 * 
 * @see MenuCommand
 * @see SettingsMenu
 */
public class SaveSettingsItem extends JMenuItem
    implements MenuCommand
{
    /**
     * Shared static references, fetched once when the class is loaded.
     */
    private static final UserPreferences preferences = UserPreferences.getInstance();
    /**
     * The folder used last, read to start the chooser there and updated after each save.
     */
    private static final String SETTINGSPATH = UserPreferences.Member.SETTINGSPATH.getName();
    
    /**
     * SaveSettings Menu Item Class Constructor
     */
    public SaveSettingsItem()
    {
        // The label is the menu's visible title.
        super( "Save Current Encoder Settings" );
    }
    
    /**
     * Displays a File Chooser, and collects the save information as a File object.
     * If the chosen file is not null, a setting is updated with the parent directory of
     * the file, then the User Preferences are stored and the File path is appended with
     * required extension, if the user has not included it.
     * 
     * The File path is then passed to the {@code saveSettings} method of {@code TemplateSaveLoad}.
     */    
    public void execute()
    {
        // The proposed name is DTSENC.dtshdsettings inside the folder used last.
        File savePath = GeneralizedFileSelector.fileSelector( GeneralizedFileSelector.Operation.SAVE, GeneralizedFileSelector.Operand.FILES, ClientFrame.getInstance(),
            "Save Encoder Settings", preferences.getPreference( SETTINGSPATH ) + File.separator + "DTSENC" + ".dtshdsettings", "dtshdsettings", "Encoder Settings Files - *.dtshdsettings" );

        // Null means the user cancelled, and nothing is saved or changed.
        if ( savePath != null )
        {
            // The folder is remembered even if the settings save that follows fails.
            preferences.setPreference( SETTINGSPATH, savePath.getParent() );
            preferences.storePreferences();
            
            String path = savePath.getPath();
            
            // only add extension if user did not include it
            if ( !path.endsWith( ".dtshdsettings" ) )
            {
                // "mine" becomes "mine.dtshdsettings"; the check is case-sensitive, so
                // "mine.DTSHDSETTINGS" still gets the extension added.
                path += ".dtshdsettings";
            }
            
            // save the settings to the chosen path
            TemplateSaveLoad.getInstance().saveSettings( path );
        }
    }
    
}
