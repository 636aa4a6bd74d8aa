package com.soldanor.encoder.menu;

import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.util.Utils;

import javax.swing.JMenuItem;

/**
 * StreamPlayer Menu Class.
 * 
 * <p>The {@code StreamPlayerItem} is a class implementing {@code MenuCommand}, the command
 * for the {@code PlayerMenu}. </p>
 * 
 * <p>The {@code StreamPlayerItem} uses the execute method, implemented by the {@code MenuCommand} 
 * interface, to launch the StreamPlayer.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see MenuCommand
 * 
 * @see ClientFrame
 * @see Utils
 * 
 * @see PlayerMenu
 */
public class StreamPlayerItem extends JMenuItem
    implements MenuCommand
{
    /**
     * StreamPlayer Class Constructor
     */
    public StreamPlayerItem()
    {
        // The label is the menu's visible title.
        super( "Launch DTS-HD StreamPlayer" );
    }
    
    /**
     * <p>Run the java command to call the StreamPlayer.</p>
     */
    public void execute()
    {
        // The message is shown first so the user gets feedback while the new JVM starts up.
        ClientFrame.getInstance().updateMessageArea( "Starting StreamPlayer, please wait..." );
        // The jar is found relative to the working directory.
        Utils.runCommand( "java -jar DTSStreamPlayer.jar" );
    }
    
}
