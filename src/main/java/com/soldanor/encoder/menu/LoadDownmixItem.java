package com.soldanor.encoder.menu;

import com.soldanor.encoder.downmix.DownmixSaveLoad;

import javax.swing.JMenuItem;

/**
 * <p>The {@code LoadDownmixItem} is a class extending {@code JMenuItem}, the load item of
 * the {@code DownmixMenu}.</p>
 * 
 * <p>Instatiates a {@code JMenuItem} whose {@code execute} method can be called by a {@code JMenu's}
 * ActionListener upon the choosing of this item.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see DownmixSaveLoad
 * 
 * @see JMenuItem
 * 
 * @see MenuCommand
 * @see DownmixMenu
 */
public class LoadDownmixItem extends JMenuItem
    implements MenuCommand
{
    /**
     * Class constructor.
     */
    public LoadDownmixItem()
    {
        // The label is the menu's visible title.
        super( "Load Downmix Settings" );
    }

    /**
     * Calls the {@code getInstance} method belonging to the {@code DownmixSaveLoad}
     * and calls the {@code promptForLoadFile} method belonging to same.
     */
    public void execute()
    {
        // All file prompting and loading happen in the shared DownmixSaveLoad instance.
        DownmixSaveLoad.getInstance().promptForLoadFile();
    }
    
}
