package com.soldanor.encoder.menu;

import com.soldanor.encoder.downmix.DownmixSaveLoad;

import javax.swing.JMenuItem;

/**
 * <p>The {@code SaveDownmixItem} is a class extending {@code JMenuItem}, the save item of
 * the {@code DownmixMenu}.</p>
 * 
 * <p>Instantiates a {@code JMenuItem} whose {@code execute} method can be called by a {@code JMenu's}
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
public class SaveDownmixItem extends JMenuItem
    implements MenuCommand
{
    /**
     * Class constructor.
     */
    public SaveDownmixItem()
    {
        // The label is the menu's visible title.
        super( "Save Downmix Settings" );
    }
    
    /**
     * Calls the {@code getInstance} method belonging to the {@code DownmixSaveLoad}
     * and calls the {@code promptForSaveFile} method belonging to same.
     */
    public void execute()
    {
        // All file prompting and saving happen in the shared DownmixSaveLoad instance.
        DownmixSaveLoad.getInstance().promptForSaveFile();
    }
    
}
