package com.soldanor.encoder.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * <p>The {@code AboutMenu} is a class defining a {@code JMenu} of DTSEncoder's About Menu.</p>
 * 
 * <p>The constructor here is used to instantiate it's associated {@code MenuCommand} and set this class
 * as it's {@code ActionListener}.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see JMenu
 * 
 * @see MenuCommand
 * @see AboutMenuItem
 * 
 * @see ActionListener
 * @see ActionEvent
 */
public class AboutMenu extends JMenu
    implements ActionListener
{
    /**
     * Requisite constructor
     * 
     * Instantiates the {@code AboutMenuItem} as the {@code JMenuItem} of this {@code JMenu}, and
     * sets this Class as its {@code ActionListener}
     */
    public AboutMenu()
    {
        // The label is the menu's visible title.
        super( "About" );
        // The item has no listener of its own, so choosing it only works because this menu relays
        // the event to its execute method.
        AboutMenuItem aboutMenuItem = new AboutMenuItem();
        aboutMenuItem.addActionListener( this );
	// Added after the listener is attached so the item is never shown without a handler.
	add( aboutMenuItem );
    }
    
    /**
     * Calls the {@code execute} method belonging to the
     * {@code MenuCommand} that is the source of the passed {@code ActionEvent} object.
     */
    @Override
    public void actionPerformed( ActionEvent actionEvent )
    {
        // cast the source as a MenuCommand object and run its execute method
        ( ( MenuCommand ) actionEvent.getSource() ).execute();
    }
}
