package com.soldanor.encoder.ui.components;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Primary audio attenuation metadata for BD secondary audio: one mapping column for the primary
 * scale factor plus fade-down and fade-up times in seconds. isEnabled reports the flag that
 * enable and disable set (see SingleSetSettings), and both also switch the fade boxes.
 */
public class PrimaryAudioAttenuationPanel extends SingleSetSettings {

    /**
     * The code names no list of fade times; half-second steps up to 5 seconds are offered.
     */
    private static final String[] FADE_TIMES = { "0.0", "0.5", "1.0", "1.5", "2.0", "2.5", "3.0", "3.5", "4.0",
            "4.5", "5.0" };

    private ArrowIconComboBox fadeDown = new ArrowIconComboBox(FADE_TIMES);

    private ArrowIconComboBox fadeUp = new ArrowIconComboBox(FADE_TIMES);

    public PrimaryAudioAttenuationPanel(String labelImagePath) {
        super(labelImagePath);
        // The fade boxes are added after the superclass has built its settings panel.
        addToSettingsPanel(createFadePanel());
    }

    private JPanel createFadePanel() {
        JPanel panel = new JPanel();
        panel.setOpaque(false);
        panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));
        panel.add(Box.createRigidArea(new Dimension(0, 20)));
        addFadeBox(panel, "Fade Down (sec)", fadeDown);
        panel.add(Box.createRigidArea(new Dimension(0, 10)));
        addFadeBox(panel, "Fade Up (sec)", fadeUp);
        panel.add(Box.createVerticalGlue());
        return panel;
    }

    private void addFadeBox(JPanel panel, String text, JComboBox box) {
        JLabel label = new JLabel(text);
        label.setFont(new Font("Arial", Font.PLAIN, 10));
        label.setAlignmentX(Component.CENTER_ALIGNMENT);
        // A non-editable box only selects items from FADE_TIMES, so the getters always return one
        // of its strings.
        box.setEditable(false);
        box.setBackground(Color.black);
        box.setForeground(Color.orange);
        // Minimum, preferred and maximum are equal, so BoxLayout keeps the box at 60 x 22 instead
        // of stretching it.
        box.setMinimumSize(new Dimension(60, 22));
        box.setPreferredSize(new Dimension(60, 22));
        box.setMaximumSize(new Dimension(60, 22));
        panel.add(label);
        panel.add(Box.createRigidArea(new Dimension(0, 3)));
        panel.add(box);
    }

    public String getFadeDownValue() {
        // Until changed, this is the first item, "0.0".
        return (String) fadeDown.getSelectedItem();
    }

    public String getFadeUpValue() {
        return (String) fadeUp.getSelectedItem();
    }

    /**
     * A value that is not in the list leaves the choice as it was.
     */
    public void setFadeDownSelection(String value) {
        fadeDown.setSelectedItem(value);
    }

    public void setFadeUpSelection(String value) {
        // A value not in the list leaves the choice as it was.
        fadeUp.setSelectedItem(value);
    }

    public void enable() {
        // The superclass sets the flag that isEnabled reports. The fade boxes follow it.
        super.enable();
        fadeDown.setEnabled(true);
        fadeUp.setEnabled(true);
    }

    public void disable() {
        super.disable();
        fadeDown.setEnabled(false);
        fadeUp.setEnabled(false);
    }
}
