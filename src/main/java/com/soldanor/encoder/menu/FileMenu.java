package com.soldanor.encoder.menu;

import com.soldanor.encoder.test.AutoTestItem;
import com.soldanor.util.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Properties;

import javax.swing.JMenu;

/**
 * <p>The {@code FileMenu} is a class defining a {@code JMenu} of DTSEncoder's File Menu.</p>
 * 
 * <p>The constructor here is used to instantiate it's associated {@code MenuCommand}s and set this
 * class as thier {@code ActionListener}.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see JMenu
 * 
 * @see AutoTestItem
 * @see AutoPBRItem
 * @see ShowPBRGraphItem
 * @see ExitItem
 * 
 * @see File
 * @see Properties
 * 
 * @see ActionListener
 * @see ActionEvent
 * 
 * @see Utils
 */
public class FileMenu extends JMenu
    implements ActionListener
{
    /**
     * Class constructor.
     * 
     * Checks for the property {@code runautotests}, and if so, then instantiates the {@code AutoTestItem}
     * implementing {@code MenuCommand} as the initial {@code JMenuItem}, and sets this Class as it's
     * {@code ActionListener}.
     * 
     * Next, adds the {@code AutoPBRItem} and {@code ShowPBRGraphItem} implementing {@code MenuCommand}
     * sequentially and sets this Class as their {@code ActionListener}s.
     * 
     * Finally, check for the host OS. If it's not MacOSX, then instantiates
     * the {@code ExitItem} implementing {@code MenuCommand} and sets this Class as its {@code ActionListener}.
     * 
     */
    public FileMenu()
    {
        // The label is the menu's visible title.
        super( "File" );
        
        // parse client properties for: runautotests
        Properties clientProperties =
            Utils.loadPropertiesFromFilename( System.getProperty( "user.dir" ) + 
                File.separator + "conf" + File.separator + "client.properties" );
        
        // The auto-test item appears only when the properties file loads and runautotests is
        // "true", ignoring case and surrounding spaces.
        if ( ( clientProperties != null ) &&
             ( clientProperties.getProperty( "runautotests" ) != null ) &&
             ( clientProperties.getProperty( "runautotests" ).toLowerCase().trim().equals( "true" ) ) )
        {
            // enable the menu option, default disabled
            AutoTestItem autoTestItem = new AutoTestItem();
            // The auto-test item is added first, so it is the top entry when present.
            autoTestItem.addActionListener( this );
            add( autoTestItem );
        }
        
        // This is the same singleton the Preferences menu also adds; Swing keeps a component in
        // only one parent, so whichever menu is built later takes it.
        AutoPBRItem.getInstance().addActionListener( this );
        // Added through the same shared instance, so the item's checked state matches wherever it
        // finally appears.
        add( AutoPBRItem.getInstance() );

        // A new graph item is created each time the menu is built; it is not a singleton.
        ShowPBRGraphItem showPbrItem = new ShowPBRGraphItem();
        showPbrItem.addActionListener( this );
        // Added after the PBR toggle so the two PBR entries sit together.
        add( showPbrItem );

        // only show exit option if OSX is not detected as the host
        if ( !Utils.isOSMac() )
        {
            // On Mac the Exit item is left out, so quitting does not go through ExitItem there.
            ExitItem exitItem = new ExitItem();
            exitItem.addActionListener( this );
            // Exit goes last so it is the bottom entry of the menu.
            add( exitItem );
        }
        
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
