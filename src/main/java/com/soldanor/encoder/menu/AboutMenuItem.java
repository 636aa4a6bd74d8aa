package com.soldanor.encoder.menu;

import com.soldanor.encoder.ui.AboutWindow;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

/**
 * <p>The {@code AboutMenuItem} is a class extending {@code JMenuItem}, the item of the
 * {@code AboutMenu}.</p>
 * 
 * <p>Instantiates a {@code JMenuItem} whose {@code execute} method can be called by a {@code JMenu's}
 * ActionListener upon the choosing of this item.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see AboutWindow
 * 
 * @see JMenuItem
 * @see ImageIcon
 * 
 * @see MenuCommand
 * @see AboutMenu
 * 
 * @see File
 */
public class AboutMenuItem extends JMenuItem
    implements MenuCommand
{
    /**
     * Class constructor.
     * Creates the {@code JMenuItem} with a title "About DTS Master/Surround Audio Suite"
     * and a dts image.
     */
    public AboutMenuItem()
    {
        // The icon path is relative to the working directory, so the image only loads when the
        // program starts from the folder holding "images".
        super( "About DTS Master/Surround Audio Suite", 
            new ImageIcon( "images" + File.separator + "dts.jpg" ) );
    }
    
   /**
    * Call the {@code getInstance} method belonging to the {@code AboutWindow} and display the resultant.
    */
    public void execute()
    {
        // The window is a shared instance, so choosing About again reuses the same window instead
        // of opening another.
        AboutWindow.getInstance().show();
    }
    
}
