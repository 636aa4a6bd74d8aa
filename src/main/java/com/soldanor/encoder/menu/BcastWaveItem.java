package com.soldanor.encoder.menu;

import com.soldanor.logging.Log;

import javax.swing.JCheckBoxMenuItem;

/**
 * <p>The {@code BcastWaveItem} is a class extending {@code JCheckboxMenuItem},
 * a toggle to determine whether the Broadcast WAVE metadata tags will be added to
 * the output WAV file.</p>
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
public class BcastWaveItem extends JCheckBoxMenuItem
    implements MenuCommand
{
    /**
     * Class constructor, private to create a singleton.
     * To get instance access, call {@code BcastWaveItem.getInstance()}.
     * 
     * In the constructor, the initial state of this {@code JCheckBoxMenuItem} is set.
     * The state is set by reading the appropriate preference, and setting the preference
     * as this {@code JCheckBoxMenuItem} state accordingly.
     */
    private BcastWaveItem()
    {
        // The label is the menu's visible title.
        super( "Broadcast WAVE Support" );
        
        String preference = UserPreferences.Member.BCASTWAVE.getName();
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
     * @return An instance of the {@code BcastWaveItem} object
     */
    public static BcastWaveItem getInstance()
    {
        // One shared item, created lazily through the holder class and only once.
        return Singleton.INSTANCE;
    }
    
    /**
     * Get this {@code JCheckBoxMenuItem} state, its user preference. Set this {@code JCheckBoxMenuItem}
     * with its respective string and update the UserPreferences accordingly.
     */
    public void execute()
    {
        UserPreferences prefs = UserPreferences.getInstance();
        String preference = UserPreferences.Member.BCASTWAVE.getName();

        // Swing has already toggled the box when this runs, so the stored value is the new state.
        prefs.setPreference( preference, new Boolean( isSelected() ).toString() );
        Log.debug( this, "Updated preference. " + preference + " = " + prefs.getPreference( preference ) );
        // Persisted immediately on each toggle.
        prefs.storePreferences();
    }

    /**
     * Return the state boolean value.
     * 
     * @return The state of this {@code JCheckBoxMenuItem}
     */
    public boolean shouldUseMetadata()
    {
        // Reads the live checkbox state, which can differ from the stored preference only until
        // execute has run.
        return isSelected();
    }
    
    /**
     * Requisite singleton subclass.
     * 
     * Provides the INSTANCE object reference.
     */
    private static class Singleton
    {
        /**
         * Constructed on the first getInstance call, reading preferences at that time.
         */
        private static final BcastWaveItem INSTANCE = new BcastWaveItem();
    }
    
}
