/*
 * Lays out five channel mapping columns in one row after a fixed-size left border image: left,
 * right, centre, left surround and right surround. A sixth LFE column is driven through the same
 * kinds of methods but is never added to the panel. Each channel has a getter, two setters and a
 * label updater. The getter returns the column's text with one leading minus sign removed. One
 * setter writes both the text and the slider, and the other hands a raw string to the column's
 * setText. enable and disable switch all six columns and a flag that isEnabled reports.
 */
package com.soldanor.encoder.ui.components;

import com.soldanor.encoder.ui.FullSetSettingsBean;
import com.soldanor.encoder.ui.FullSetSettingsListener;
import com.soldanor.util.ImagePanel;

import java.awt.Dimension;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FullSetSettings extends JPanel implements FullSetSettingsListener {

    private JLabel componentLabel = new JLabel();

    private JPanel topPanel = new JPanel();

    private JPanel bottomPanel = new JPanel();

    private FullSetSettingsListener fullSetSettingsListener = null;

    private MappingComponent lComponent = null;

    private MappingComponent rComponent = null;

    private MappingComponent cComponent = null;

    private MappingComponent lfeComponent = null;

    private MappingComponent lsComponent = null;

    private MappingComponent rsComponent = null;

    /**
     * Reported by isEnabled in place of Component's own enabled state; it starts false and only
     * enable and disable change it.
     */
    private boolean enablethis = false;

    public FullSetSettings(String leftlabel, String rightlabel, String centerlabel, String lfe, String lslabel, String rslabel) {

        // All six columns get the same two arguments, -600 and 125.
        lComponent = new MappingComponent(leftlabel, -1 * 600, 125);

        rComponent = new MappingComponent(rightlabel, -1 * 600, 125);

        cComponent = new MappingComponent(centerlabel, -1 * 600, 125);

        lfeComponent = new MappingComponent(lfe, -1 * 600, 125);

        lsComponent = new MappingComponent(lslabel, -1 * 600, 125);

        rsComponent = new MappingComponent(rslabel, -1 * 600, 125);

        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
        setOpaque(false);

        topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.LINE_AXIS));
        topPanel.setOpaque(false);

        JPanel addedpanel = new JPanel();
        addedpanel.setOpaque(false);
        addedpanel.setLayout(new BoxLayout(addedpanel, BoxLayout.PAGE_AXIS));

        // Equal minimum, preferred and maximum sizes pin the border image panel to 4 by 130
        // pixels, and the glue below it in addedpanel takes any extra height.
        ImagePanel imagePanel = new ImagePanel("images" + File.separator + "Dmx_Border_Left.jpg");
        imagePanel.setLayout(new BoxLayout(imagePanel, BoxLayout.PAGE_AXIS));
        imagePanel.add(new JLabel(new ImageIcon("images" + File.separator + "Dmx_Border_TopLeft.jpg")));
        imagePanel.setMinimumSize(new Dimension(4, 130));
        imagePanel.setPreferredSize(new Dimension(4, 130));
        imagePanel.setMaximumSize(new Dimension(4, 130));
        addedpanel.add(imagePanel);
        addedpanel.add(Box.createVerticalGlue());
        topPanel.add(addedpanel);

        // the LFE component is created but not shown
        topPanel.add(lComponent);
        topPanel.add(rComponent);
        topPanel.add(cComponent);
        topPanel.add(lsComponent);
        topPanel.add(rsComponent);

        // componentLabel is created empty and is given no text in this class.
        bottomPanel.setOpaque(false);
        bottomPanel.add(componentLabel);

        add(topPanel);
        add(bottomPanel);
    }

    /**
     * Removes only the first character, and only when the trimmed text starts with "-": "-12.5"
     * gives "12.5", "-INF" gives "INF" and "3.0" is returned as it is. The other five getters work
     * the same way on their own columns.
     */
    public String getLValue() {
        String value = "";
        if (lComponent.getValue().trim().startsWith("-")) {
            value += lComponent.getValue().trim().substring(1, lComponent.getValue().trim().length());
        }
        else {
            value += lComponent.getValue().trim();
        }
        return value;
    }

    /**
     * The string goes to the text as it is, and to the slider after parsing with new Integer. A
     * non-integer string therefore throws NumberFormatException after the text has already been
     * set. "-400" is shown as "-INF", while the slider still gets -400. The other five setters do
     * the same for their columns.
     */
    public void setLValue(String value) {
        lComponent.setValue(String.valueOf(-400).equals(value) ? "-INF" : value);
        lComponent.getSlider().setValue(new Integer(value).intValue());
    }

    public String getRValue() {
        String value = "";
        if (rComponent.getValue().trim().startsWith("-")) {
            value += rComponent.getValue().trim().substring(1, rComponent.getValue().trim().length());
        }
        else {
            value += rComponent.getValue().trim();
        }
        return value;
    }

    public void setRValue(String value) {
        rComponent.setValue(String.valueOf(-400).equals(value) ? "-INF" : value);
        rComponent.getSlider().setValue(new Integer(value).intValue());
    }

    public String getCValue() {
        String value = "";
        if (cComponent.getValue().trim().startsWith("-")) {
            value += cComponent.getValue().trim().substring(1, cComponent.getValue().trim().length());
        }
        else {
            value += cComponent.getValue().trim();
        }
        return value;
    }

    public void setCValue(String value) {
        cComponent.setValue(String.valueOf(-400).equals(value) ? "-INF" : value);
        cComponent.getSlider().setValue(new Integer(value).intValue());
    }

    public String getLFEValue() {
        String value = "";
        if (lfeComponent.getValue().trim().startsWith("-")) {
            value += lfeComponent.getValue().trim().substring(1, lfeComponent.getValue().trim().length());
        }
        else {
            value += lfeComponent.getValue().trim();
        }
        return value;
    }

    public void setLFEValue(String value) {
        lfeComponent.setValue(String.valueOf(-400).equals(value) ? "-INF" : value);
        lfeComponent.getSlider().setValue(new Integer(value).intValue());
    }

    public String getLSValue() {
        String value = "";
        if (lsComponent.getValue().trim().startsWith("-")) {
            value += lsComponent.getValue().trim().substring(1, lsComponent.getValue().trim().length());
        }
        else {
            value += lsComponent.getValue().trim();
        }
        return value;
    }

    public void setLSValue(String value) {
        lsComponent.setValue(String.valueOf(-400).equals(value) ? "-INF" : value);
        lsComponent.getSlider().setValue(new Integer(value).intValue());
    }

    public String getRSValue() {
        String value = "";
        if (rsComponent.getValue().trim().startsWith("-")) {
            value += rsComponent.getValue().trim().substring(1, rsComponent.getValue().trim().length());
        }
        else {
            value += rsComponent.getValue().trim();
        }
        return value;
    }

    public void setRSValue(String value) {
        rsComponent.setValue(String.valueOf(-400).equals(value) ? "-INF" : value);
        rsComponent.getSlider().setValue(new Integer(value).intValue());
    }

    /**
     * Returns the flag, not Component's enabled state, which enable and disable leave unchanged.
     */
    @Override
    public boolean isEnabled() {
        return enablethis;
    }

    /**
     * Overrides Component.enable(), which Component.setEnabled(true) reaches through
     * enable(boolean), so setEnabled on this panel switches all six columns.
     */
    @Override
    public void enable() {
        lComponent.enableElements(true);
        rComponent.enableElements(true);
        cComponent.enableElements(true);
        lfeComponent.enableElements(true);
        lsComponent.enableElements(true);
        rsComponent.enableElements(true);
        enablethis = true;
    }

    /**
     * Reached from setEnabled(false) in the same way as enable.
     */
    @Override
    public void disable() {
        lComponent.enableElements(false);
        rComponent.enableElements(false);
        cComponent.enableElements(false);
        lfeComponent.enableElements(false);
        lsComponent.enableElements(false);
        rsComponent.enableElements(false);
        enablethis = false;
    }

    public void doNewDataAction(FullSetSettingsBean newSettings) {

    }

    public void enableCheckboxes(boolean enable) {

    }

    /**
     * Label paths come in the same left, right, centre, LFE, left surround, right surround order
     * as the constructor takes them.
     */
    public void updateLabels(String leftlabel, String rightlabel, String centerlabel, String lfelabel, String lslabel, String rslabel) {
        lComponent.updateLabel(leftlabel);
        rComponent.updateLabel(rightlabel);
        cComponent.updateLabel(centerlabel);
        lfeComponent.updateLabel(lfelabel);
        lsComponent.updateLabel(lslabel);
        rsComponent.updateLabel(rslabel);
    }

    /**
     * Passes the raw string to the column's setText, without the -400 check or integer parse that
     * setLValue does; the five methods below do the same for their columns.
     */
    public void setLStringFloatValue(String value) {
        lComponent.setText(value);
    }

    public void setRStringFloatValue(String value) {
        rComponent.setText(value);
    }

    public void setCStringFloatValue(String value) {
        cComponent.setText(value);
    }

    public void setLFEStringFloatValue(String value) {
        lfeComponent.setText(value);
    }

    public void setLSStringFloatValue(String value) {
        lsComponent.setText(value);
    }

    public void setRSStringFloatValue(String value) {
        rsComponent.setText(value);
    }

}
