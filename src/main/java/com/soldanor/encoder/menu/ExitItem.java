package com.soldanor.encoder.menu;

import com.soldanor.encoder.ui.Client;
import com.soldanor.encoder.ui.ClientFrame;

import javax.swing.JMenuItem;

/**
 * <p>The {@code ExitItem} is a class extending {@code JMenuItem}, the exit item of the
 * {@code FileMenu}.</p>
 * 
 * <p>Instantiates a {@code JMenuItem} whose {@code execute} method can be called by a {@code JMenu's}
 * ActionListener upon the choosing of this item.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see JMenuItem
 * 
 * @see UserPreferences
 * @see Client
 * @see ClientFrame
 * 
 * @see MenuCommand
 * @see FileMenu
 */
public class ExitItem extends JMenuItem
    implements MenuCommand
{
    /**
     * Class constructor.
     */      
    public ExitItem()
    {
        // assign the Menu Item a name
        super( "Exit" );    
    }
    
    /**
    * Saves the user settings, checks if there are any active encodes and prompts appropriately
    * for an exit command.
    * 
    * Call the {@code storePreferences} method belonging to {@code UserPreferences} to
    * save the user settings to file. Check if there are any active jobs, if true, call the
    * ClientFrame's {@code promptForCancel} method to quit nicely. If false send an exit 
    * command, and exit after a sleep of 200 milliseconds.
    */
    public void execute()
    {
        //save user settings
        UserPreferences.getInstance().storePreferences();
        
        // Exit happens at once only when no job is running; otherwise the user decides through the
        // cancel prompt.
        if ( !Client.getInstance().getJobQueueInstance().isAnyJobCurrentlyInProcess() )
        {
            // Tells the server to quit before this process ends.
            Client.getInstance().sendCommand( "X" );
            
            try
            {
                // Gives the exit command a short time to go out before the JVM stops; an
                // interruption is ignored and exit still happens.
                Thread.sleep( 200 );
                
            } catch ( Exception e ) { }
            
            // Ends the JVM whether or not the server acknowledged the command.
            System.exit( 0 );
        }
        else
        {        
            // prompt for canceling any jobs in process
            ClientFrame.getInstance().promptForCancel();
        }
    }
    
}
