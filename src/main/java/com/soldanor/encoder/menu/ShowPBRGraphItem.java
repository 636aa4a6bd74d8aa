package com.soldanor.encoder.menu;

import com.soldanor.encoder.pbr.PBRGraphWindow;
import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.graph.Graph;
import com.soldanor.util.GeneralizedFileSelector;

import java.awt.Color;
import java.io.File;

import javax.swing.JMenuItem;

/**
 * <p>The {@code ShowPBRGraphItem} is a class extending {@code JMenuItem}, the PBR graph item
 * of the {@code FileMenu}.</p>
 * 
 * <p>Instantiates a {@code JMenuItem} whose {@code execute} method can be called by a {@code JMenu's}
 * ActionListener upon the choosing of this item.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 * 
 * @see FileMenu
 * 
 * @see File
 * @see JMenuItem
 * @see Color
 * 
 * @see UserPreferences
 * 
 * @see Graph
 * 
 * @see PBRGraphWindow
 * 
 * @see MenuCommand
 */
public class ShowPBRGraphItem extends JMenuItem
    implements MenuCommand
{
    /**
     * Shared static references, fetched once when the class is loaded.
     */
    private static final UserPreferences preferences = UserPreferences.getInstance();
    /**
     * The chooser starts in the stored outputs folder, and that folder is updated after each pick.
     */
    private static final String OUTPUTSPATH = UserPreferences.Member.OUTPUTSPATH.getName();
    
    /**
     * Class Constructor.
     */
    public ShowPBRGraphItem()
    {
        // The label is the menu's visible title.
        super( "Open PBR Analysis Graph" );
    }
    
    /**
     * Display a {@code GeneralizedFileSelector} to collect the user provided a {@code File} location
     * to the appropriate file type, defined in the {@code execute} command.
     * If the {@code File} is not null, then update the user preferences and call up a new chart
     * using the {@code getChart} method belonging to {@code Graph}.
     */    
    public void execute()
    {
        // Only .dtspbr files are offered; the graph reads the file as comma-separated values.
        File pbrfile = GeneralizedFileSelector.fileSelector( GeneralizedFileSelector.Operation.LOAD, GeneralizedFileSelector.Operand.FILES, ClientFrame.getInstance(),
            "Open PBR Schedule File", preferences.getPreference( OUTPUTSPATH ), "dtspbr", "Peak Bit Rate Schedule Files - *.dtspbr" );

        // Null means the user cancelled, so no window opens.
        if ( pbrfile != null )
        {
            // update the preferences
            preferences.setPreference( OUTPUTSPATH, pbrfile.getParent() );
            // The folder is saved before the graph is built, so it is kept even if parsing fails.
            preferences.storePreferences();
            
            // show the chart window
            PBRGraphWindow chartWindow = new PBRGraphWindow( Graph.getChart( pbrfile.getPath(), ",", "Peak Bit Rate Analysis", "", "Timecode", "kbps", new Color( 189, 190, 189 ) ) );
            // Each pick opens a new 700 x 600 window; earlier windows stay open.
            chartWindow.setSize( 700, 600 );
            // The grey passed to the graph is RGB 189, 190, 189.
            chartWindow.setVisible( true );
        }
        
    }
    
}
