/*
 * Wraps a masked JFormattedTextField in a glass-bordered panel for entering a timecode as
 * HH:MM:SS:FF, with '0' as the placeholder. validateField runs after each key release that changes
 * the text and whenever inputs are enabled. It checks the value against the drop-frame state and
 * frame rate read from the TimecodeSettingsPanel instance. On failure it turns the field red,
 * beeps and posts a message to the ClientFrame message area; otherwise it restores the normal
 * background. Size setters size the inner field and make the outer panel larger to leave room for
 * its border.
 */
package com.soldanor.encoder.ui.components;

import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.encoder.ui.TimecodeSettingsPanel;
import com.soldanor.util.BackgroundWithLineBordersPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.File;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.MaskFormatter;

public class GlassyFormattedTextField extends BackgroundWithLineBordersPanel {

    private JFormattedTextField field = null;

    private JPanel panel = new JPanel();

    MaskFormatter formatter = new MaskFormatter();

    String fieldName = "";

    /**
     * Last text seen by the key listener, so validation runs only when a key release actually
     * changed the text.
     */
    String previousText = "";

    public GlassyFormattedTextField(String fieldName) {

        super(System.getProperty("user.dir") + File.separator + "images" + File.separator + "topleftglass.jpg", System.getProperty("user.dir") + File.separator + "images" +
                File.separator + "toprightglass.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "bottomleftglass.jpg", System.getProperty("user.dir") +
                File.separator + "images" + File.separator + "bottomrightglass.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "middleleftglass.jpg",
                System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlerightglass.jpg", System.getProperty("user.dir") + File.separator + "images" +
                        File.separator + "middletopglass.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlebottomglass.jpg", new Color(204, 226,
                        246));
        this.fieldName = fieldName;
        super.setOpaque(true);
        super.setBackground(new Color(204, 226, 246));
        this.setOpaque(true);
        this.setBackground(new Color(204, 226, 246));
        try {
            // A ParseException from the mask is swallowed, and the field is still built with this
            // formatter.
            formatter.setMask("##:##:##:##");
        }
        catch (ParseException ex) {
        }
        formatter.setPlaceholderCharacter('0');
        field = new JFormattedTextField(formatter);
        previousText = field.getText();
        panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));
        panel.setOpaque(false);
        field.setBackground(new Color(204, 226, 246));
        field.setForeground(Color.black);
        field.setBorder(BorderFactory.createEmptyBorder());
        field.setSelectionColor(new Color(16, 200, 239));
        panel.add(field);
        addToContentPanel(panel);
        field.setMinimumSize(new Dimension(5, 23));
        field.setMaximumSize(new Dimension(325, 23));
        field.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent keyEvent) {

                // Keys that leave the text unchanged, such as arrows or Shift, return here without
                // validating, so an invalid value beeps once per edit rather than once per key.
                String tempText = field.getText();
                if (previousText.equals(tempText))
                    return;
                previousText = tempText;
                validateField();
            }

        });
        setMaxSize(325, 25);
    }

    public void setValue(String value) {
        field.setText(value);
    }

    public String getValue() {
        return field.getText();
    }

    /**
     * The outer panel is 10 pixels wider and 11 taller than the field to leave room for the
     * border, so 23 by 17 gives 33 by 28; the same holds for setPrefSize and setMaxSize.
     */
    public void setMinSize(int width, int height) {

        field.setMinimumSize(new Dimension(width, height));
        setMinimumSize(new Dimension(width + 10, height + 11));
    }

    public void setPrefSize(int width, int height) {
        field.setPreferredSize(new Dimension(width, height));
        setPreferredSize(new Dimension(width + 10, height + 11));
    }

    public void setMaxSize(int width, int height) {
        field.setMaximumSize(new Dimension(width, height));
        setMaximumSize(new Dimension(width + 10, height + 11));
    }

    /**
     * Sets only the outer panel's size, not the inner field's; the two methods below do the same.
     */
    public void setFieldMinSize(int width, int height) {
        setMinimumSize(new Dimension(width, height));
    }

    public void setFieldPrefSize(int width, int height) {
        setPreferredSize(new Dimension(width, height));
    }

    public void setFieldMaxSize(int width, int height) {
        setMaximumSize(new Dimension(width, height));
    }

    public JTextField getTextField() {
        return field;
    }

    public void setInputsDisabled() {
        setInputsEnabled(false);
    }

    public void setInputsEnabled() {
        setInputsEnabled(true);
    }

    /**
     * Enabling validates again, so an invalid value turns red once more; disabling resets the
     * background to the normal colour.
     */
    public void setInputsEnabled(boolean enable) {
        field.setEnabled(enable);
        if (enable)
            validateField();
        else
            field.setBackground(new Color(204, 226, 246));
    }

    public boolean areInputsEnabled() {
        return field.isEnabled();
    }

    public void setEditable(boolean editable) {
        field.setEditable(editable);
    }

    /**
     * field is still null while the superclass constructor runs, so a setFont call made from there
     * returns without effect.
     */
    public void setFont(Font f) {
        if (field == null)
            return;
        field.setFont(f);
    }

    /**
     * These listener methods attach to the inner field, so listeners get the text field's events
     * rather than the panel's.
     */
    public void addActionListener(ActionListener l) {

        field.addActionListener(l);
    }

    public void addMouseListener(MouseListener l) {

        field.addMouseListener(l);
    }

    public void addKeyListener(KeyListener l) {
        field.addKeyListener(l);
    }

    public void setFieldLength(int number) {
        field.setColumns(number);
    }

    /**
     * The drop-frame check takes priority over the range check, and a disabled field gets no
     * message and the normal background. At a rate of "29.97" the highest allowed frame is 29, so
     * "12:00:00:30" fails and "23:59:59:29" passes.
     */
    public void validateField() {

        String msg = null;
        boolean messedUpDropTimecode = TimecodeSettingsPanel.getInstance().isMessedUpDropTimecode();
        if (field.isEnabled()) {
            if (messedUpDropTimecode) {
                msg = "For drop frame timecode, every frame :00 & :01 are dropped for each minute change except for minutes with 0\u00eds (" 
                    + "00:, 10:, 20:, 30:, 40: & 50). Please enter a valid drop frame timecode.";
            }
            else if (getHour() > 23 || getMinute() > 59 || getSecond() > 59 || getFrame() > getMaxAllowedFrameRate()) {
                msg = "The '" + fieldName + "' timecode entered exceeds the SMPTE timecode limit. 23:59:59:" + getMaxAllowedFrameRate();
            }
        }
        if (msg != null) {
            field.setBackground(Color.RED);
            Toolkit.getDefaultToolkit().beep();
            ClientFrame.getInstance().updateMessageArea(msg);
        }
        else
            field.setBackground(new Color(204, 226, 246));
    }

    /**
     * Each part is read from fixed positions in "HH:MM:SS:FF": 0-2, 3-5, 6-8 and 9-11.
     */
    private int getHour() {
        return Integer.valueOf(field.getText().substring(0, 2));
    }

    private int getMinute() {
        return Integer.valueOf(field.getText().substring(3, 5));
    }

    private int getSecond() {
        return Integer.valueOf(field.getText().substring(6, 8));
    }

    private int getFrame() {
        return Integer.valueOf(field.getText().substring(9, 11));

    }

    /**
     * Returns the highest allowed frame number: the rate is cut at the first 'd' or 'D', rounded,
     * and one is subtracted. "29.97" and "29.97 DF" both give 29, and "25" gives 24.
     */
    private int getMaxAllowedFrameRate() {
        String dt = TimecodeSettingsPanel.getInstance().getFrameRate();
        // strip a drop-frame suffix before parsing the rate
        int index = dt.toLowerCase().indexOf("d");
        if (index != -1) {
            dt = dt.substring(0, index);
        }
        return (int) Math.round(Double.valueOf(dt.trim())) - 1;
    }

    public MaskFormatter getFormatter() {
        return formatter;
    }

    /**
     * Only the stored reference changes; the text field keeps the formatter it was given in the
     * constructor.
     */
    public void setFormatter(MaskFormatter formatter) {
        this.formatter = formatter;
    }

}
