package com.soldanor.encoder.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * <p>The {@code SaveRecallSettingsMenu} is a class defining a {@code JMenu} of DTSEncoder's
 * Save/Recall Settings options.</p>
 * 
 * <p>The constructor here is used to instantiate it's associated {@code JMenu}s and set this 
 * class as the {@code ActionListener}.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see JMenu
 * 
 * @see SettingsMenu
 * @see DownmixMenu
 * 
 * @see ActionListener
 * @see ActionEvent
 */
public class SaveRecallSettingsMenu extends JMenu
    implements ActionListener
{
    /**
     * Requisite constructor
     * 
     * Instantiates the {@code SettingsMenu} and {@code DownmixMenu} as the {@code JMenu}s
     * of this {@code JMenu}, and sets this Class as their {@code ActionListener}.
     */    
    public SaveRecallSettingsMenu()
    {
        // The label is the menu's visible title.
        super( "Save/Recall Settings" );
        
        // The submenus handle their own items; the listener attached here only gets submenu
        // events.
        SettingsMenu settingsMenu = new SettingsMenu();
        settingsMenu.addActionListener( this );
        // Encoder settings come first, then downmix settings.
        add( settingsMenu );
	
        DownmixMenu downmixMenu = new DownmixMenu();
        downmixMenu.addActionListener( this );
        // The listener casts the source to MenuCommand, which these submenus are not, so it must
        // never actually fire for them.
        add( downmixMenu );
    }
    
    /**
     * Calls the {@code execute} method belonging to the {@code MenuCommand} that is
     * the source of the passed {@code ActionEvent} object.
     */
    @Override
    public void actionPerformed( ActionEvent actionEvent )
    {
        // cast the source as a MenuCommand object and run its execute method
        ( ( MenuCommand ) actionEvent.getSource() ).execute();
    }
    
}
