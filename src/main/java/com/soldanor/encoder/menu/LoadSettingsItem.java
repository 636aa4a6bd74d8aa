package com.soldanor.encoder.menu;

import com.soldanor.encoder.ui.TemplateSaveLoad;

import javax.swing.JMenuItem;

/**
 * <p>The {@code LoadSettingsItem} is a class extending {@code JMenuItem}, the load item of
 * the {@code SettingsMenu}.</p>
 * 
 * <p>Instatiates a {@code JMenuItem} whose {@code execute} method can be called by a {@code JMenu's}
 * ActionListener upon the choosing of this item.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see TemplateSaveLoad
 * 
 * @see JMenuItem
 * 
 * @see MenuCommand
 * @see SettingsMenu
 */
public class LoadSettingsItem extends JMenuItem
    implements MenuCommand
{
    /**
     * Class constructor.
     */
    public LoadSettingsItem()
    {
        // The label is the menu's visible title.
        super( "Load Encoder Settings" );
    }

    /**
     * Calls the {@code getInstance} method belonging to the {@code TemplateSaveLoad}
     * and executes the {@code promptForLoadFile} method belonging to same.
     */
    public void execute()
    {
        // Choosing the file and applying it are handled by the shared TemplateSaveLoad instance.
        TemplateSaveLoad.getInstance().promptForLoadFile();
    }
    
}
