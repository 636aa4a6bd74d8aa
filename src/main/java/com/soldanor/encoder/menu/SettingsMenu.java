package com.soldanor.encoder.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * <p>The {@code SettingsMenu}is a class defining a {@code JMenu} of
 * DTSEncoder's Save Settings Menu.</p>
 * 
 * <p>The constructor here is used to instantiate it's associated {@code MenuCommand} and set this class
 * as thier {@code ActionListener}.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see JMenu
 * 
 * @see MenuCommand
 * @see SaveSettingsItem
 * @see LoadSettingsItem
 * 
 * @see ActionListener
 * @see ActionEvent
 */
public class SettingsMenu extends JMenu
    implements ActionListener
{
    /**
     * Requisite constructor
     * 
     * Instantiates the {@code SaveSettingsItem} and {@code LoadSettingsItem} implementing {@code MenuCommand}
     * as the {@code JMenuItem}s of this {@code JMenu}, and sets this Class as their {@code ActionListener}
     */
    public SettingsMenu()
    {
        // The label is the menu's visible title.
        super( "Encoder Settings" );
        // Each item relies on this menu's listener to reach its execute method.
        SaveSettingsItem saveSettingsMenuItem = new SaveSettingsItem();
        saveSettingsMenuItem.addActionListener( this );
        // Save comes first, so it appears above Load.
        add( saveSettingsMenuItem );
	
        // Load comes second, so it appears below Save.
        LoadSettingsItem loadSettingsMenuItem = new LoadSettingsItem();
        loadSettingsMenuItem.addActionListener( this );
        // Both items share the listener, which casts the source to MenuCommand.
        add( loadSettingsMenuItem );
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
