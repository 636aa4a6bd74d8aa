package com.soldanor.encoder.menu;

import com.soldanor.logging.Log;

import javax.swing.JCheckBoxMenuItem;

/**
 * <p>The {@code AutoPBRItem} is a class extending {@code JCheckboxMenuItem},
 * a toggle to determine if the encoder should compute the Peak Bit Rate for the
 * output encodes.</p>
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
public class AutoPBRItem extends JCheckBoxMenuItem
    implements MenuCommand
{
    /**
     * Initial object reference.
     */
    private static AutoPBRItem instance = new AutoPBRItem();
    
    /**
     * Singleton upon reference, return this object.
     * 
     * @return An instance of this AutoPBRItem
     */
    public static AutoPBRItem getInstance()
    {
        // The field is filled eagerly at class load, so this check only matters if the field is
        // reset to null; it is not synchronised.
        if ( instance == null )
        {
            instance = new AutoPBRItem();
        }
        
        return instance;
    }
    
    /**
     * Class constructor.
     * Intended to be used with the singleton object referenced here as {@code instance}.
     * 
     * In the constructor, the initial state of this {@code JCheckBoxMenuItem} is set.
     * The state is set by reading the appropriate preference, and setting the preference
     * as this {@code JCheckBoxMenuItem} state accordingly.
     */
    public AutoPBRItem()
    {
        // The constructor is public, so other code can create extra items whose state is not
        // shared with the instance held here.
        super( "Auto PBR Analysis" );
        
        String preference = UserPreferences.Member.AUTOPBR.getName();
        // Any preference value other than "true" (ignoring case), including a missing one, leaves
        // the box unchecked.
        setSelected( new Boolean( UserPreferences.getInstance().getPreference( preference ) ) );
    }
    
    /**
     * Get this {@code JCheckBoxMenuItem} state, its user preference. Set this {@code JCheckBoxMenuItem}
     * with its respective string and update the UserPreferences accordingly.
     */
    public void execute()
    {
        UserPreferences prefs = UserPreferences.getInstance();
        String preference = UserPreferences.Member.AUTOPBR.getName();

        // Swing toggles the box before firing, so isSelected is the new state being saved.
        prefs.setPreference( preference, new Boolean( isSelected() ).toString() );
        Log.debug( this, "Updated preference. " + preference + " = " + prefs.getPreference( preference ) );
        // Persisted immediately so the choice survives without an explicit save.
        prefs.storePreferences();
    }
    
}
