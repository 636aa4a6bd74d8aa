package com.soldanor.encoder.menu;

import javax.swing.JMenuItem;

/**
 * <p>The {@code LogoItem} is a class extending {@code JMenuItem}, a logo menu item.</p>
 * 
 * <p>Instantiates a {@code JMenuItem} whose {@code execute} method can be called by a {@code JMenu's}
 * ActionListener upon the choosing of this item.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see JMenuItem
 * 
 * @see MenuCommand
 */
public class LogoItem extends JMenuItem
    implements MenuCommand
{
    /**
     * Class constructor.
     */
    public LogoItem()
    {
        // The label is the menu's visible title; choosing this item does nothing.
        super( "Logo" );
    }
    
    /**
     * <p>This method is defined by the {@code MenuCommand} but does nothing in this implementation.</p>
     */
    public void execute() {}
    
}
