/*
 * Builds a vertically stacked Swing panel: a top row with a fixed-width left border image followed
 * by a settings row that starts with one MappingComponent, and a bottom row holding
 * componentLabel. Values pass through that MappingComponent. setPrimaryValue writes its text and
 * its slider, and getPrimaryValue reads the text back without a leading minus. enable and disable
 * toggle the component's elements and keep a local flag that isEnabled reports. Subclasses can
 * append panels to the settings row with addToSettingsPanel. Only the titled constructor creates
 * component, so the value, enable and label methods need that constructor to have run.
 */
package com.soldanor.encoder.ui.components;

import com.soldanor.encoder.ui.FullSetSettingsBean;
import com.soldanor.util.ImagePanel;

import java.io.File;

/**
* Provides a single set of UI elements for
* editing a mapping value
*/
public class SingleSetSettings extends javax.swing.JPanel implements com.soldanor.encoder.ui.FullSetSettingsListener {
     
    protected javax.swing.JLabel componentLabel = new javax.swing.JLabel();
    protected javax.swing.JPanel topPanel = new javax.swing.JPanel();
    protected javax.swing.JPanel bottomPanel = new javax.swing.JPanel();
    protected com.soldanor.encoder.ui.FullSetSettingsListener fullSetSettingsListener = null;
    protected javax.swing.JPanel settingsPanel = new javax.swing.JPanel();
    /**
     * Created only by the titled constructor, and stays null after the no-argument constructor.
     */
    protected MappingComponent component = null;
    /**
     * Starts false and changes only through enable and disable; isEnabled returns it instead of
     * the Swing enabled state.
     */
    protected boolean enablethis = false;
    /**
     * Constructor
     */
    public SingleSetSettings() {}
     
    /**
     * Constructor
     */
    public SingleSetSettings(String setTitle) {
        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.PAGE_AXIS));
        setOpaque(false);
        topPanel.setLayout(new javax.swing.BoxLayout(topPanel, javax.swing.BoxLayout.LINE_AXIS));
        topPanel.setOpaque(false);
        settingsPanel.setLayout(new javax.swing.BoxLayout(settingsPanel, javax.swing.BoxLayout.LINE_AXIS));
        settingsPanel.setOpaque(false);
        //add the left border
        javax.swing.JPanel leftPanel = new javax.swing.JPanel();
        leftPanel.setOpaque(false);
        leftPanel.setLayout(new javax.swing.BoxLayout(leftPanel, javax.swing.BoxLayout.PAGE_AXIS));
        ImagePanel imagePanel = new ImagePanel("images" + File.separator + "Dmx_Border_Left.jpg");
        imagePanel.setLayout(new javax.swing.BoxLayout(imagePanel, javax.swing.BoxLayout.PAGE_AXIS));
        imagePanel.add(new javax.swing.JLabel(new javax.swing.ImageIcon("images" + File.separator + "Dmx_Border_TopLeft.jpg")));
        // Equal minimum, preferred and maximum sizes make BoxLayout hold the border at exactly 4
        // by 130 instead of stretching it.
        imagePanel.setMinimumSize(new java.awt.Dimension(4,130));
        imagePanel.setPreferredSize(new java.awt.Dimension(4,130));
        imagePanel.setMaximumSize  (new java.awt.Dimension(4,130));
        leftPanel.add(imagePanel);
        // The glue takes up leftover height, so the border image stays at the top of the left
        // column.
        leftPanel.add(javax.swing.Box.createVerticalGlue());
        topPanel.add(leftPanel); 
        component = new MappingComponent(setTitle, -400, 125);
        settingsPanel.add(component);         
        topPanel.add(settingsPanel);
        bottomPanel.setOpaque(false);
        bottomPanel.add(componentLabel);
        add(topPanel);
        add(bottomPanel);
    }
     
    /**
     * Trims the component text and drops a single leading minus, so " -12.5 " gives "12.5" and "7"
     * gives "7".
     */
    public String getPrimaryValue() {
        String strVal = "";
        if (component.getValue().trim().startsWith("-"))//neg
            strVal += component.getValue().trim().substring(1,component.getValue().trim().length());
        else
            strVal += component.getValue().trim();
        return strVal;
    }
     
    public void setPrimaryValue(String value) {
        // -400 is shown as minus infinity
        component.setValue((String.valueOf(-400).equals(value))? "-INF": value);
        // The text is set before the slider, and the slider value is parsed as an Integer, so
        // "-400" shows "-INF" with the slider at -400, while "-12.5" throws NumberFormatException
        // after the text has already changed.
        component.getSlider().setValue(new Integer(value).intValue());
    }
     
    protected void addToSettingsPanel(javax.swing.JPanel panel) {
        settingsPanel.add(panel);
    }
     
    public void setPrimaryStringFloatValue(String value) {
        // Changes only the text, and leaves the slider where it was.
        component.setText(value);
    }
     
    public void doNewDataAction(FullSetSettingsBean settingsbean) {
        //NO OP
    }
     
    public boolean isEnabled() {
        return enablethis;
    }
     
    /**
     * Overrides the deprecated Component.enable and disable, keeping enablethis in step with the
     * component's elements.
     */
    public void enable() {
        component.enableElements(true);
        enablethis = true;
    }
     
    public void disable() {
        component.enableElements(false);
        enablethis = false;
    }
     
    public void updateLabels(String setTitle) {
        component.updateLabel(setTitle);
    }
     
    /**
     * Does nothing here.
     * @param val boolean value
     */
    public void enableCheckboxes(boolean val) {}
}
