package com.soldanor.encoder.menu;

import com.soldanor.encoder.ui.Client;
import com.soldanor.logging.Log;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * <p>The {@code ConcurrentEncodesMenu} is a class extending {@code JMenu}, a toggle to determine
 * how many encodes will be allowed to run concurrently.</p>
 * 
 * <p>Instantiate a {@code JMenu} and implement a {@code JRadioButtonMenuItem} for each 
 * potential option -- the number of available processors. The constructor will set the state
 * of the appropriate {@code JRadioButtonMenuItem} on both the detected processors, and the
 * user preference.</p>
 * 
 * <p>When a {@code JRadioButtonMenuItem} is selected from this menu, the value is stored in preference
 * and the menu selection is sent to the backend server.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see JRadioButtonMenuItem
 * 
 * @see Log
 * 
 * @see Client
 * 
 * @see ActionListener
 * @see ActionEvent
 */
public class ConcurrentEncodesMenu extends JMenu
    implements ActionListener
{
    /**
     * Preferences
     */
    private UserPreferences Prefs = UserPreferences.getInstance();
    
    /**
     * The name of the max concurrency preference.
     */
    private String preference = UserPreferences.Member.MAXCONCURRENCY.getName();
    
    /**
     * Class constructor.
     * 
     * In the constructor, the initial state of this {@code JMenu} {@code JRadioButtonMenuItem}s
     * are not set until all options are instantiated. Once all options are initialized, the state
     * is set by reading the appropriate preference, and the resulting value is stored back
     * to the user preferences.
     */
    public ConcurrentEncodesMenu()
    {
        // The label is the menu's visible title.
        super( "Max Concurrent Encodes" ); // title
        ButtonGroup bg = new ButtonGroup();

        /* Get the number of available processors - used in generating the number of JRadioButtonMenuItem. */
        Integer processors = Runtime.getRuntime().availableProcessors();
        // The processor count sets how many options are offered, so the choices differ between
        // machines.
        Log.debug( this, "Available processors detected: " + processors );
        // One radio item per processor; index i stands for a concurrency of i + 1.
        JRadioButtonMenuItem[] jRadioButtonMenuItem = new JRadioButtonMenuItem[ processors ];
        
        /* add the processor cores to the menu */
        for ( Integer curProcessor = 0; curProcessor < processors; curProcessor++ )
        {
            Integer processIndex = curProcessor + 1;
            // The item label is the number itself, and actionPerformed sends that text as the
            // value.
            jRadioButtonMenuItem[ curProcessor ] = new JRadioButtonMenuItem( processIndex.toString() );
            jRadioButtonMenuItem[ curProcessor ].addActionListener( this );
            bg.add( jRadioButtonMenuItem[ curProcessor ] );
            add( jRadioButtonMenuItem[ curProcessor ] );
        }
        
        // Throws NumberFormatException if the stored preference is missing or not an integer.
        int set = new Integer( Prefs.getPreference( preference ) );
        
        /* set the concurrency level */
        Integer concurrencyLevel = 0;
        
        // Zero or negative means no usable setting, so a default is picked.
        if ( set <= 0 )
        {
            
            // With a single processor the index stays 0, a concurrency of 1.
            if ( processors > 1 )
            {
                // Half the processors as an index: 8 processors give index 3, a concurrency of 4;
                // 3 processors give index 0, a concurrency of 1.
                concurrencyLevel = ( processors / 2 ) - 1;     // default to half of available processors
            }
            
        }
        else if ( set > processors )
        {
            // Clamped to the top option: a stored 12 on 8 processors becomes 8.
            concurrencyLevel = processors - 1;  // set limit to number of available processors
        }
        else
        {
            // Converts the 1-based setting to the array index.
            concurrencyLevel = set - 1;         // match settings
        }
            
        // The ButtonGroup makes this the only selected item.
        jRadioButtonMenuItem[ concurrencyLevel ].setSelected( true );
        
        // store the resulting setting
        storeConcurrency( ( concurrencyLevel + 1 ) + "" );
    }

    /**
     * Stores the passed value as the user preference associated with max concurrent encodes.
     */
    private void storeConcurrency( String maxConcurrency )
    {
        // Every change is stored immediately, both at startup and on each selection.
        Prefs.setPreference( preference, maxConcurrency );
        Log.debug( this, "Updated preference. " + preference + " = " + Prefs.getPreference( preference ) );
        Prefs.storePreferences();
    }
    
    /**
     * Detects the selection of a JRadioButtonMenuItem, updates the user preference
     * and sends the update to the backend server.
     */
    public void actionPerformed( ActionEvent actionEvent )
    {
        // the selected concurrency level
        String maxConcurrency =
                ( ( JRadioButtonMenuItem ) actionEvent.getSource() ).getText();
        
        // store the setting
        storeConcurrency( maxConcurrency );

        // update changes to backend server
        String cmd = "Q C " + maxConcurrency;
        // The server gets "Q C " followed by the number, e.g. "Q C 4".
        Client.getInstance().sendCommand( cmd );
        Log.debug( this, "send: " + cmd );
    }
    
}
