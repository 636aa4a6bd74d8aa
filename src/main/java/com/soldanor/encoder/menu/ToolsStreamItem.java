package com.soldanor.encoder.menu;

import com.soldanor.util.Utils;

import javax.swing.JMenuItem;

/**
 * StreamTools Menu Class.
 * 
 * <p>The {@code ToolsStreamItem} is a class implementing {@code MenuCommand}, the command
 * that launches the StreamTools.</p>
 * 
 * <p>The {@code ToolsStreamItem} uses the {@code execute} method, implemented by the 
 * {@code MenuCommand} interface, to launch the StreamTools.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see MenuCommand
 * @see Utils
 */
public class ToolsStreamItem extends JMenuItem
    implements MenuCommand
{
    /**
     * StreamTools Class Constructor
     */
    public ToolsStreamItem()
    {
        // The label is the menu's visible title.
        super( "Launch DTS-HD StreamTools" );
    }
    
    /**
     * Run the java command to call the StreamTools if the OS is Windows.
     * If the OS is not Windows, run the bash script to call the StreamTools.
     */
    public void execute()
    {
        // Windows runs the jar directly; every other OS runs the bash script.
        if( Utils.isOSWindows() )
        {
            Utils.runCommand( "java -jar DTSTools.jar" );
        }
        else
        {
            // Prints to standard output, not the Log used elsewhere.
            System.out.println( "running this command: source DTSTools.bash" );
            // "source" is a shell builtin, so this only works if runCommand hands the string to a
            // shell.
            Utils.runCommand( "source DTSTools.bash" );
        }
    }
    
}
