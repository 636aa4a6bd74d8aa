package com.soldanor.encoder.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * <p>The {@code DownmixMenu} is a class defining a {@code JMenu} of DTSEncoder's Downmix
 * Settings options.</p>
 * 
 * <p>The constructor here is used to instantiate it's associated {@code MenuCommand}s and set this 
 * class as the {@code ActionListener}.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see JMenu
 * 
 * @see MenuCommand
 * @see LoadDownmixItem
 * @see SaveDownmixItem
 * 
 * @see ActionListener
 * @see ActionEvent
 */
public class DownmixMenu extends JMenu
    implements ActionListener
{
    /**
     * Requisite constructor
     * 
     * Instantiates the {@code SaveDownmixItem} and {@code LoadDownmixItem} implementing {@code MenuCommand}
     * as the {@code JMenuItem}s of this {@code JMenu}, and sets this Class as their {@code ActionListener}
     */
    public DownmixMenu()
    {
        // The label is the menu's visible title.
        super( "Downmix Settings" );
        // Each item relies on this menu's listener to reach its execute method.
        SaveDownmixItem saveMenuItem = new SaveDownmixItem();
        saveMenuItem.addActionListener( this );
        // Save comes first, so it appears above Load in the menu.
        add( saveMenuItem );
	
        // Load comes second, so it appears below Save in the menu.
        LoadDownmixItem loadMenuItem = new LoadDownmixItem();
        loadMenuItem.addActionListener( this );
        // Both items use the same listener, which casts the event source to MenuCommand.
        add( loadMenuItem );
    }
    
    /*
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
