package com.soldanor.encoder.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * <p> The {@code PlayerMenu} is a class defining a {@code JMenu} of DTSEncoder's StreamPlayer Menu.</p>
 * 
 * <p>The {@code PlayerMenu} is a class defining a {@code JMenu}, which contains an instance of a {@code JMenuItem}</p>
 * 
 * <p>The constructor here is used to instantiate it's associated {@code StreamPlayerItem} and set this 
 * class as the {@code ActionListener}.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see JMenu
 * 
 * @see StreamPlayerItem
 * @see MenuCommand
 * 
 * @see ActionListener
 * @see ActionEvent
 */
public class PlayerMenu extends JMenu
    implements ActionListener
{
    /**
     * Class constructor.
     */    
    public PlayerMenu()
    {
        // The label is the menu's visible title.
        super( "StreamPlayer" );
        // The item depends on this menu's listener to reach its execute method.
        StreamPlayerItem streamPlayerItem = new StreamPlayerItem();
        
        // Adding before the listener is attached is harmless, because no event can fire until the
        // menu is shown.
        add( streamPlayerItem );
        // The listener casts the event source to MenuCommand, so only MenuCommand items may use
        // it.
        streamPlayerItem.addActionListener( this );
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
