package com.soldanor.encoder.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * <p>The {@code PreferencesMenu} is a class defining a {@code JMenu}, which contains the
 * user preference {@code JCheckboxMenuItem}s as well as the {@code ConcurrentEncodesMenu}.</p>
 * 
 * <p>Instantiate and initialize each {@code JCheckboxMenuItem} and the {@code JMenu}.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see JCheckboxMenuItem
 * @see AutoVerifyItem
 * @see AutoPBRItem
 * @see BcastWaveItem
 * @see Selective71Item
 * @see AutoDriveSpaceCheckItem
 * @see FolderBasedEncodingItem
 * 
 * @see JMenu
 * @see ConcurrentEncodesMenu
 * 
 * @see ActionListener
 * @see ActionEvent
 */
public class PreferencesMenu extends JMenu
    implements ActionListener
{
    /**
     * Class constructor.
     * Adds all {@code JCheckboxMenuItem}s and the {@code ConcurrentEncodesMenu} to this
     * {@code PreferencesMenu}.
     */      
    public PreferencesMenu()
    {
        // The label is the menu's visible title.
        super( "Preferences" );
        
        /* auto verify menu */
        AutoVerifyItem.getInstance().addActionListener( this );
        // All of these items are singletons, so each checkbox state is shared with any other place
        // that uses the same instance.
        add( AutoVerifyItem.getInstance() );

        /* auto pbr analysis menu */
        AutoPBRItem.getInstance().addActionListener( this );
        // AutoPBRItem is also added to the File menu, and a component has only one parent, so this
        // item ends up in whichever menu is built later.
        add( AutoPBRItem.getInstance() );
        
        // The separators group the items in the menu.
        addSeparator();
        
        /* broadcast Wave menu */
        BcastWaveItem.getInstance().addActionListener( this );
        // The broadcast WAV toggle sits in its own group.
        add( BcastWaveItem.getInstance() );

        addSeparator();

        /* selective 7.1 option menu */
        Selective71Item.getInstance().addActionListener( this );
        // The 7.1 layout toggle sits in its own group.
        add( Selective71Item.getInstance() );

        addSeparator();

        /* auto drive space check menu */
        AutoDriveSpaceCheckItem.getInstance().addActionListener( this );
        // The drive space check comes before the folder-based item, which can turn it off and
        // disable it.
        add( AutoDriveSpaceCheckItem.getInstance() );
        
        FolderBasedEncodingItem.getInstance().addActionListener( this );
        // When folder-based encoding is selected, the drive space item above it is disabled.
        add( FolderBasedEncodingItem.getInstance() );

        // This separator puts the concurrency submenu in its own group.
        addSeparator();
        
        /* sub sub concurrent menu */
        ConcurrentEncodesMenu cm = new ConcurrentEncodesMenu();
        // The submenu listens to its own radio items, so this menu's listener is not attached to
        // it.
        add( cm );

    }
    
    /**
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
