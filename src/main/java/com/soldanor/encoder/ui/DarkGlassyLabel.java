package com.soldanor.encoder.ui;

import com.soldanor.util.BackgroundWithLineBordersPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class provides a JLabel framed by dark glass image borders.
 */
public class DarkGlassyLabel extends BackgroundWithLineBordersPanel
{
    private JLabel field             = new JLabel( "", JLabel.CENTER );
    private JPanel panel             = new JPanel();

    /**
     * Default Constructor
     *
     * Initializes the label
     */
	public DarkGlassyLabel()
	{
        // Every border image is resolved against the working directory, so the label only finds
        // them when the program runs from the folder holding images.
        super(
              System.getProperty("user.dir") + File.separator +
              "images" + File.separator + "DarkGlass_topleft.jpg",
              System.getProperty("user.dir") + File.separator +
              "images" + File.separator + "DarkGlass_topright.jpg",
              System.getProperty("user.dir") + File.separator +
              "images" + File.separator + "DarkGlass_bottomleft.jpg",
              System.getProperty("user.dir") + File.separator +
              "images" + File.separator + "DarkGlass_bottomright.jpg",
              System.getProperty("user.dir") + File.separator +
              "images" + File.separator + "DarkGlass_left.jpg",
              System.getProperty("user.dir") + File.separator +
              "images" + File.separator + "DarkGlass_right.jpg",
              System.getProperty("user.dir") + File.separator +
              "images" + File.separator + "DarkGlass_top.jpg",
              System.getProperty("user.dir") + File.separator +
              "images" + File.separator + "DarkGlass_bottom.jpg",
              new Color(172, 203, 232)
        );

        // Both the super calls and the plain calls are made; with no overrides in this class they
        // reach the same methods, so the colour is applied twice.
        super.setOpaque(true);
        super.setBackground(new Color(172, 203, 232));
        setOpaque(true);
        setBackground(new Color(172, 203, 232));

        panel.setLayout(new BoxLayout( panel, BoxLayout.PAGE_AXIS ));
        panel.setOpaque(false);

        // The label is not opaque by default, so this background shows only if opacity is turned
        // on for it.
        field.setBackground( new Color(172, 203, 232) );
        field.setForeground( Color.black );
        field.setBorder( BorderFactory.createEmptyBorder() );
        
        panel.add( field );
        addToContentPanel( panel );

        // The label defaults to a 25 by 25 maximum; the outer panel is then capped at 35 by 36.
        setMaxSize( 25, 25 );
	}

    /**
     * Set the labels text to the given string
     * 
     */
    public void setValue( String value ) {
	    field.setText( value );
	}

    /**
     * Retrieve the labels text value.
     *
     * @return the content of the text label.
     */
	public String getValue( ) {
	    return field.getText();
	}
	
	/**
	 * Set the components minimun size to the given values
	 *
     * @param width dim value
     * @param height dim value
	 */
	public void setMinSize( int width, int height ) {
	    field.setMinimumSize( new Dimension( width, height ) );
	    // The outer panel is kept 10 wider and 11 taller than the label to leave room for the
	    // glass borders, e.g. 25x25 becomes 35x36.
	    this.setMinimumSize( new Dimension( width + 10, height + 11 ) );
	}

	/**
	 * Set the components preferred size to the given values
	 *
     * @param width dim value
     * @param height dim value
	 */
	public void setPrefSize( int width, int height ) {
	    field.setPreferredSize( new Dimension( width, height ) );
	    this.setPreferredSize( new Dimension( width + 10, height + 11 ) );
	}

	/**
	 * Set the components maximum size to the given values.
	 *
     * @param width dim value
     * @param height dim value
	 */
	public void setMaxSize( int width, int height ) {
	    field.setMaximumSize( new Dimension( width, height ) );
	    this.setMaximumSize( new Dimension( width + 10, height + 11 ) );
	}

	/**
	 * Dissalows inputs from the user.
	 */
	public void setInputsDisabled() {
	    setInputsEnabled( false );
	}

    /**
	 * Allows inputs from the user.
	 */
	public void setInputsEnabled() {
	    setInputsEnabled( true );
	}

    /**
     * Enables/Disables field depending on the boolean argument.
     *
     * @param bln determines if the field should be enabled or disabled.
     */
	public void setInputsEnabled( boolean bln ) {
	    // Only the inner label is enabled or disabled; the framing panel keeps its state.
	    field.setEnabled( bln );
	}

    /**
     * Determines if a field's is enabled/disabled.
     *
     * @return true|false
     */
	public boolean areInputsEnabled( ) {
	    return field.isEnabled();
	}

    /**
     * to prevent the font from being overwritten
     * by the inherited behavior.
     *
     * @param font the new font to set the label to
     */
	@Override
	public void setFont( Font font )
	{
	    // do nothing to prevent the font from being overwritten
        //  by the inherited behavior
	}

    /**
     * Returns the label object
     * 
     * @return the label object
     */
    public JLabel getLabel() {
        return field;
    }
}
