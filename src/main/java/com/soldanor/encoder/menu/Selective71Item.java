package com.soldanor.encoder.menu;

import com.soldanor.encoder.settings.Controller;
import com.soldanor.logging.Log;

import javax.swing.JCheckBoxMenuItem;

/**
 * <p>The {@code Selective71Item} is a class extending {@code JCheckboxMenuItem},
 * a toggle to determine if the encoder will display all 7.1 channel layouts, or a
 * filtered list of 7.1 channel layouts.</p>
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
 * @see Controller
 * 
 * @see MenuCommand
 * @see PreferencesMenu
 */
public class Selective71Item extends JCheckBoxMenuItem
    implements MenuCommand
{
    /**
     * Class constructor, private to create a singleton.
     * To get instance access, call {@code Selective71Item.getInstance()}.
     * 
     * In the constructor, the initial state of this {@code JCheckBoxMenuItem} is set.
     * The state is set by reading the appropriate preference, and setting the preference
     * as this {@code JCheckBoxMenuItem} state accordingly.
     */
    private Selective71Item()
    {
        // Checked means all 7.1 layouts are shown, which is the opposite of filtered.
        super( "Display all 7.1 Channel Layouts" );
        
        String preference = UserPreferences.Member.SELECTIVE71.getName();
        // Any value other than "true" (ignoring case), including a missing one, starts unchecked;
        // the Controller filter is not set here.
        setSelected( new Boolean( UserPreferences.getInstance().getPreference( preference ) ) );
    }
    
    /**
     * Returns an instance of this class.
     * 
     * The convention for singleton adds a private static class to encompass a private 
     * and static reference to this class, a pattern whose object reference is
     * initialized on the first load of the class.
     * 
     * @return An instance of the {@code Selective71Item} object
     */
    public static Selective71Item getInstance()
    {
        // One shared item, created lazily through the holder class and only once.
        return Singleton.INSTANCE;
    }
    
    /**
     * Get this {@code JCheckBoxMenuItem} state, its user preference. Set this {@code JCheckBoxMenuItem}
     * with its respective string and update the UserPreferences accordingly.
     * 
     * If the selected state is true, then use the {@code Controller's} {@code set71LayoutsFiltered} method
     * to set false. Else use the {@code Controller's} {@code set71LayoutsFiltered} method to set true.
     */
    public void execute()
    {
        UserPreferences prefs = UserPreferences.getInstance();
        String preference = UserPreferences.Member.SELECTIVE71.getName();
        
        // Swing has already toggled the box, so this stores the new state.
        prefs.setPreference( preference, new Boolean( isSelected() ).toString() );
        Log.debug( this, "Updated preference. " + preference + " = " + prefs.getPreference( preference ) );
        prefs.storePreferences();
        
        // The filter flag is the inverse of the checkbox: checked turns filtering off.
        if ( isSelected() )
        {
            Controller.getInstance().set71LayoutsFiltered( false );
        }
        else
        {
            Controller.getInstance().set71LayoutsFiltered( true );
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
         * Built on the first getInstance call, reading preferences at that time.
         */
        private static final Selective71Item INSTANCE = new Selective71Item();
    }
    
}
