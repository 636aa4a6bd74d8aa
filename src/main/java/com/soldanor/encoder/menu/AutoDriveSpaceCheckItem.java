package com.soldanor.encoder.menu;

import com.soldanor.logging.Log;

import javax.swing.JCheckBoxMenuItem;

/**
 * <p>The {@code AutoDriveSpaceCheckItem} is a class extending {@code JCheckboxMenuItem},
 * a toggle to determine if the encoder will automatically or manually check if the
 * destination drive has sufficient disk space for the output.</p>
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
public class AutoDriveSpaceCheckItem extends JCheckBoxMenuItem
    implements MenuCommand
{
    /**
     * Class constructor, private to create a singleton.
     * To get instance access, call {@code AutoDriveSpaceCheckItem.getInstance()}.
     * 
     * In the constructor, the initial state of this {@code JCheckBoxMenuItem} is set.
     * The state is set by reading the appropriate preference, and setting the preference
     * as this {@code JCheckBoxMenuItem} state accordingly.
     */
    private AutoDriveSpaceCheckItem()
    {
        super( "Auto Drive Space Check" );
        
        String preference = UserPreferences.Member.AUTODRIVESPACE.getName();
        // Any preference value other than "true" (ignoring case), including a missing one, leaves
        // the box unchecked.
        setSelected( new Boolean( UserPreferences.getInstance().getPreference( preference ) ) );
    }
    
    /**
     * Returns an instance of this class.
     * 
     * The convention for singleton adds a private static class to encompass a private 
     * and static reference to this class, a pattern whose object reference is
     * initialized on the first load of the class.
     * 
     * @return An instance of the {@code AutoDriveSpaceCheckItem} object
     */
    public static AutoDriveSpaceCheckItem getInstance()
    {
        // The holder class defers construction until first call, and the JVM's class
        // initialisation makes that creation happen once even across threads.
        return Singleton.INSTANCE;
    }
    
    /**
     * Get this {@code JCheckBoxMenuItem} state, its user preference. Set this {@code JCheckBoxMenuItem}
     * with its respective string and update the UserPreferences accordingly.
     */
    public void execute()
    {
        UserPreferences prefs = UserPreferences.getInstance();
        String preference = UserPreferences.Member.AUTODRIVESPACE.getName();

        // Swing has already toggled the box before the action fires, so isSelected here is the new
        // state being saved.
        prefs.setPreference( preference, new Boolean( isSelected() ).toString() );
        Log.debug( this, "Updated preference. " + preference + " = " + prefs.getPreference( preference ) );
        // Written to storage on every toggle, so the setting survives a crash without a separate
        // save.
        prefs.storePreferences();
    }
    
    /**
     * Requisite singleton subclass.
     * 
     * Provides the INSTANCE object reference.
     */
    private static class Singleton
    {
        /**
         * Construction reads preferences, so UserPreferences must be usable before the first
         * getInstance call.
         */
        private static final AutoDriveSpaceCheckItem INSTANCE = new AutoDriveSpaceCheckItem();
    }
    
}
