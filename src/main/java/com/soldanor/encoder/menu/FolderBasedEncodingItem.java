package com.soldanor.encoder.menu;

import com.soldanor.encoder.ui.AudioTabPanel;
import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.encoder.ui.DownmixOptionsPanel;
import com.soldanor.encoder.ui.TimecodeSettingsPanel;
import com.soldanor.logging.Log;
import com.soldanor.util.Utils;

import javax.swing.JCheckBoxMenuItem;

/**
 * <p>The {@code FolderBasedEncodingItem} is a class extending {@code JCheckboxMenuItem},
 * a toggle to determine if the encoder will automatically or manually output all 
 * encodes to their own folder.</p>
 * 
 * <p>Instantiate and initialize a {@code JCheckboxMenuItem} which belongs to {@code PreferencesMenu}.
 * It's {@code execute} method can be called by a {@code JMenu's} ActionListener upon the choosing
 * of this item, setting the state of the jitem and the appropriate user preference.</p>
 * 
 * <p>This class implements the <i>singleton</i> pattern.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see JCheckboxMenuItem
 * 
 * @see Log
 * 
 * @see MenuCommand
 * @see PreferencesMenu
 */
public class FolderBasedEncodingItem extends JCheckBoxMenuItem
    implements MenuCommand
{
    /**
     * Shown when folder-based encoding is turned on, telling the user that drive space checking
     * has been switched off.
     */
    private final String INFOMESSAGE = "Folder-based Encoding is currently enabled in the Preferences menu." +
                           "\nAuto Drive Space Check has been disabled." + "\n" +
                           "\nPlease refer to the Folder-based Encoding Supplement within the user manual for additional information.";
    
    /**
     * Class constructor, private to create a singleton.
     * To get instance access, call {@code FolderBasedEncodingItem.getInstance()}.
     * 
     * In the constructor, the initial state of this {@code JCheckBoxMenuItem} is set.
     * The state is set by reading the appropriate preference, and setting the preference
     * as this {@code JCheckBoxMenuItem} state accordingly.
     */
    private FolderBasedEncodingItem()
    {
        // The label is the menu's visible title.
        super( "Folder-based Encoding" );
        
        String preference = UserPreferences.Member.FOLDERBASEDENCODING.getName();
        // Only sets the checkbox state; the side effects in execute, such as the read-only
        // filename, are not applied here.
        setSelected( new Boolean( UserPreferences.getInstance().getPreference( preference ) ) );
    }
    
    /**
     * Returns an instance of this class.
     * 
     * The convention for singleton adds a private static class to encompass a private 
     * and static reference to this class, a pattern whose object reference is
     * initialized on the first load of the class.
     * 
     * @return An instance of the {@code FolderBasedEncodingItem} object
     */
    public static FolderBasedEncodingItem getInstance()
    {
        // The same shared item is used by the Preferences menu and by anything else that checks
        // this setting.
        return Singleton.INSTANCE;
    }
    
    /**
     * Get this {@code JCheckBoxMenuItem} state, its user preference. Set this {@code JCheckBoxMenuItem}
     * with its respective string and update the UserPreferences accordingly.
     * 
     * Update the {@code DownmixOptionsPanel} and clear the output entries of the {@code AudioTabPanel}. 
     * If {@code isSelected} returns true, set the output filename to read only, 
     * set the timecode options to encode the entire file, and disable auto drive 
     * space check; also popup a message dialog to inform the user unless preferences are
     * being restored. Else set the output filename to editable and auto drive space check
     * to enabled.
     */
    public void execute()
    {
        // The same method also runs when preferences are being restored, which is why the popup
        // checks restoring().
        UserPreferences prefs = UserPreferences.getInstance();
        String preference = UserPreferences.Member.FOLDERBASEDENCODING.getName();
        AudioTabPanel audioTabPanel = AudioTabPanel.getInstance();
        AutoDriveSpaceCheckItem driveSpaceCheckItem = AutoDriveSpaceCheckItem.getInstance();
        TimecodeSettingsPanel timecodeTabPanel = TimecodeSettingsPanel.getInstance();
        
        // Swing toggles the box before firing, so this is the new state being stored.
        prefs.setPreference( preference, new Boolean( isSelected() ).toString() );
        Log.debug( this, "Updated preference. " + preference + " = " + prefs.getPreference( preference ) );
        prefs.storePreferences();
        // Called with nulls so the downmix panel refreshes from current settings rather than from
        // an update event.
        DownmixOptionsPanel.getInstance().update( null, null );
        // clear old entries
        audioTabPanel.setSaveToDirectory( "" );
        // Old paths are cleared in both directions, so a switch never keeps a path from the other
        // mode.
        audioTabPanel.setSaveToFilename( "" );
        
        // Turning this on forces encoding of the whole file and switches off drive space checking;
        // turning it off re-enables the check but leaves it unchecked.
        if ( isSelected() )
        {
            // set to read only
            audioTabPanel.setOutputFilenameReadOnly( true );
            
            // set encode entire file
            if ( !timecodeTabPanel.encodeEntireFile() )
            {
                // Timecode ranges are not used in folder mode, so whole-file encoding is forced.
                timecodeTabPanel.setEncodeEntireFile( true );
            }
            
            // if the drive space option is selected, click it to deselect it
            if ( driveSpaceCheckItem.isSelected() )
            {
                // doClick is used instead of setSelected so the drive space item's own execute
                // runs and its preference is saved as false.
                driveSpaceCheckItem.doClick();
            }
            
            // disable auto drive space check
            driveSpaceCheckItem.setEnabled( false );
            
            /* Popup Window */
            if ( !UserPreferences.restoring() )
            {
                // provide popup info that drive space check is disabled
                Utils.popupInformationalMessage( ClientFrame.getInstance(), INFOMESSAGE );
            }
        }
        else
        {
            // reset to enabled
            audioTabPanel.setOutputFilenameReadOnly( false );
            // Re-enabled only; the check stays off until the user ticks it again.
            driveSpaceCheckItem.setEnabled( true );
        }
    }
    
    /**
     * Requisite singleton subclass.
     * 
     * Provides the INSTANCE object reference.
     */
    private static class Singleton
    {
        /**
         * Built on the first getInstance call, which reads preferences at that time.
         */
        private static final FolderBasedEncodingItem INSTANCE = new FolderBasedEncodingItem();
    }
    
}
