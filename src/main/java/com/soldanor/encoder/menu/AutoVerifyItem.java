package com.soldanor.encoder.menu;

import com.soldanor.logging.Log;

import javax.swing.JCheckBoxMenuItem;

/**
 * <p>The {@code AutoVerifyItem} is a class extending {@code JCheckboxMenuItem},
 * a toggle to determine if the encoder will automatically or manually verify the
 * output files.</p>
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
public class AutoVerifyItem extends JCheckBoxMenuItem
    implements MenuCommand
{
    /**
     * Class constructor, private to create a singleton.
     * To get instance access, call {@code AutoVerifyItem.getInstance()}.
     * 
     * In the constructor, the initial state of this {@code JCheckBoxMenuItem} is set.
     * The state is set by reading the appropriate preference, and setting the preference
     * as this {@code JCheckBoxMenuItem} state accordingly.
     */
    private AutoVerifyItem()
    {
        // The label is the menu's visible title.
        super( "Auto Verify" );
        
        String preference = UserPreferences.Member.AUTOVERIFY.getName();
        // Any value other than "true" (ignoring case), including a missing preference, starts the
        // item unchecked.
        setSelected( new Boolean( UserPreferences.getInstance().getPreference( preference ) ) );
    }
    
    /**
     * Returns an instance of this class.
     * 
     * The convention for singleton adds a private static class to encompass a private 
     * and static reference to this class, a pattern whose object reference is
     * initialized on the first load of the class.
     * 
     * @return An instance of the {@code AutoVerifyItem} object
     */
    public static AutoVerifyItem getInstance()
    {
        // The holder class creates the item lazily on first call and only once, guarded by JVM
        // class initialisation.
        return Singleton.INSTANCE;
    }
    
    /**
     * Get this {@code JCheckBoxMenuItem} state, its user preference. Set this {@code JCheckBoxMenuItem}
     * with its respective string and update the UserPreferences accordingly.
     */
    public void execute()
    {
        UserPreferences prefs = UserPreferences.getInstance();
        String preference = UserPreferences.Member.AUTOVERIFY.getName();

        // Swing has already flipped the state before the action fires, so this stores the new
        // value.
        prefs.setPreference( preference, new Boolean( isSelected() ).toString() );
        Log.debug( this, "Updated preference. " + preference + " = " + prefs.getPreference( preference ) );
        // Saved to storage on every toggle.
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
         * Constructed on the first getInstance call, which reads UserPreferences at that moment.
         */
        private static final AutoVerifyItem INSTANCE = new AutoVerifyItem();
    }
}
