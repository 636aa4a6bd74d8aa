/*
 * Builds one vertical channel column from top to bottom: an image label, a border strip, a
 * vertical slider, a text field and either a phase checkbox or vertical glue. The slider runs from
 * a negative minimum up to 0 in tenths, and the text field shows that value divided by ten. The
 * slider and the text field keep each other in step. Moving the slider rewrites the text through
 * setText, and committing or leaving the text field parses it, clamps it to the range and moves
 * the slider through setValueOnSlider. At the minimum the text reads "-INF", except when the
 * minimum is -60, where it reads "-6.0".
 */
package com.soldanor.encoder.ui.components;

import com.soldanor.encoder.helper.GUIHelper;
import com.soldanor.encoder.ui.GlassyTextField;
import com.soldanor.logging.Log;
import com.soldanor.util.CommonUtils;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.DTSConstants;
import com.soldanor.util.ImagePanel;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class Downmix51Component extends JPanel {

    /**
     * Lower end of the slider range in tenths, so -600 is shown as -60.0; a slider at exactly this
     * value is shown as "-INF", or as "-6.0" when this is -60.
     */
    private int myMinValue;

    private ImageSlider slider = new ImageSlider(GUIHelper.getImagePath("Back_Slider.jpg"), DTSConstants.TRACK_COLOR, 7, 3, 3);

    private GlassyTextField textField = new GlassyTextField();

    /**
     * Fixed width in pixels of the slider and of the padding area below it.
     */
    private final int DEFAULT_WIDTH = 28;

    private CustomCheckbox checkbox = new CustomCheckbox(System.getProperty("user.dir") + File.separator + "images" + File.separator + "Bttn_Phase_Off.jpg",
            System.getProperty("user.dir") + File.separator + "images" + File.separator + "Bttn_Phase_Off.jpg", System.getProperty("user.dir") + File.separator +
            "images" + File.separator + "Bttn_Phase_On.jpg");

    private JPanel labelpanel = new JPanel();

    /**
     * Inversion counts only while the checkbox is both enabled and selected, so after
     * enableElements(false) this returns false even if the box stays ticked.
     */
    public boolean isInverted() {
        return checkbox.isEnabled() && checkbox.isSelected();
    }

    /**
     * The change is queued on the Swing event thread through invokeLater, so callers on any thread
     * may use it. It replaces everything in the label row, including the glue added by the
     * constructor, with one image label. It then revalidates and repaints so the new size and
     * picture show.
     */
    public void updateLabel(final String labelnamepath) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                labelpanel.removeAll();
                labelpanel.add(new JLabel(new ImageIcon(labelnamepath)));
                labelpanel.revalidate();
                labelpanel.repaint();
            }
        });
    }

    public Downmix51Component(String labelPath, boolean showCheckbox, int minValue, int sliderHeight) {

        setMinValue(minValue);

        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
        setOpaque(false);

        add(Box.createRigidArea(new Dimension(0, 5)));

        labelpanel.setLayout(new BoxLayout(labelpanel, BoxLayout.LINE_AXIS));
        labelpanel.setOpaque(false);
        labelpanel.add(Box.createHorizontalGlue());
        labelpanel.add(new JLabel(new ImageIcon(labelPath)));
        labelpanel.add(Box.createHorizontalGlue());
        add(labelpanel);

        add(Box.createRigidArea(new Dimension(0, 2)));

        ImagePanel panel = new ImagePanel("images" + File.separator + "Dmx_Border_Top.jpg");
        panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
        panel.add(Box.createHorizontalGlue());
        panel.add(new JLabel(new ImageIcon("images" + File.separator + "Dmx_Border_Top.jpg")));
        panel.add(Box.createHorizontalGlue());
        add(panel);

        slider.setBackground(new Color(150, 150, 150));
        // The range becomes minValue..0 in tenths, and the slider starts at the minimum, which is
        // why the text field below starts as "-INF".
        slider.setMaximum(0);
        slider.setMinimum(minValue);
        slider.setOrientation(javax.swing.SwingConstants.VERTICAL);
        slider.setValue(minValue);

        // Minimum, maximum and preferred sizes are all the same, so BoxLayout keeps the slider at
        // exactly DEFAULT_WIDTH by sliderHeight.
        slider.setMaximumSize(new Dimension(DEFAULT_WIDTH, sliderHeight));
        slider.setMinimumSize(new Dimension(DEFAULT_WIDTH, sliderHeight));
        slider.setPreferredSize(new Dimension(DEFAULT_WIDTH, sliderHeight));

        // Every slider change, including one made by setValueOnSlider, rewrites the text field.
        slider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                processChangeEvent(evt);
            }
        });

        textField.setFont(new Font("Arial", Font.PLAIN, 9));

        add(slider);
        // pads the column so that components with shorter sliders keep the same overall height
        add(Box.createRigidArea(new Dimension(DEFAULT_WIDTH, 125 - sliderHeight)));
        textField.setValue("-INF");

        // The tooltip gives the range in display units; a minimum of -600 gives "Values [0,-60.0]
        // in 0.1 increments".
        float val = new Float(getMinValue() / 10.0);
        textField.setToolTipText("Values [0," + val + "] in 0.1 increments");

        textField.setMaxSize(23, 17);
        textField.setMinSize(23, 17);
        textField.setPrefSize(23, 17);

        // Pressing Enter and losing focus both run the same parse-and-clamp path, so the slider
        // follows the text either way.
        textField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                processTextFieldEvent(evt);
            }
        });
        textField.getTextField().addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                processTextFieldEvent(evt);
            }
        });

        // The selection runs from the second character to the end of the trimmed text, so the
        // first character, such as a leading minus sign, stays unselected.
        textField.getTextField().addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                String str = textField.getTextField().getText().trim();
                textField.getTextField().setSelectionStart(1);
                textField.getTextField().setSelectionEnd(str.length());

            }
        });

        add(textField);
        add(Box.createRigidArea(new Dimension(0, 3)));

        if (showCheckbox) {
            add(checkbox);
        }
        else {
            add(Box.createVerticalGlue());
        }
    }

    private void setMinValue(int minValue) {
        this.myMinValue = minValue;
    }

    private int getMinValue() {
        return myMinValue;
    }

    /**
     * The event source is cast to JSlider, so this only fits the slider it is registered on.
     */
    private void processChangeEvent(javax.swing.event.ChangeEvent evt) {
        javax.swing.JSlider s = (javax.swing.JSlider) evt.getSource();

        setText(textField, s.getValue());
    }

    /**
     * Shows value/10, so -125 becomes "-12.5". A value equal to the minimum shows "-INF", or
     * "-6.0" when the minimum is -60. Any exception is swallowed and the field keeps its last
     * text.
     */
    public void setText(GlassyTextField field, int value) {
        try {

            float val = new Float(value / 10.0);

            if (value == getMinValue()) {
                if (getMinValue() == -60) {
                    field.setValue("-6.0");
                }
                else {
                    field.setValue("-INF");
                }
            }
            else
                field.setValue(String.valueOf(val));
        }
        catch (Exception e) {
        }
    }

    /**
     * Takes a whole-number string, negates it and shows it as setText(field, value) does, so "125"
     * becomes -125 and is shown as "-12.5". Text that is not a whole number leaves the field as it
     * was. In both cases the field's current text is then pushed to the slider.
     */
    public void setText(String value) {
        try {
            // the incoming value is negated before it is shown
            int tempvalue = new Integer(value).intValue() * -1;

            float val = new Float(tempvalue / 10.0);

            if (tempvalue == getMinValue()) {
                if (getMinValue() == -60) {
                    textField.setValue("-6.0");
                }
                else {
                    textField.setValue("-INF");
                }
            }
            else
                textField.setValue(String.valueOf(val));
        }
        catch (Exception e) {
        }
        processTextFieldEvent();
    }

    /**
     * The event source is cast to JTextField, so it must be the text field itself.
     */
    public void processTextFieldEvent(AWTEvent evt) {
        javax.swing.JTextField tf = (javax.swing.JTextField) evt.getSource();
        setValueOnSlider(slider, tf, tf.getText());
    }

    public void processTextFieldEvent() {
        setValueOnSlider(slider, textField.getTextField(), textField.getTextField().getText());
    }

    /**
     * Text that is neither decimal nor whole, such as "-INF", sets "-INF" and moves the slider to
     * the minimum. Any other text is multiplied by ten and truncated toward zero, so "-12.57"
     * becomes -125. A result below the minimum is clamped to it, and a result of 0 or more becomes
     * 0 with the text "0.0".
     */
    public void setValueOnSlider(javax.swing.JSlider slider, javax.swing.JTextField textField, String text) {
        try {

            if (!CommonUtils.isDecimal(text) && !CommonUtils.isWhole(text)) {

                Log.debug(this, "Text field float value :" + text);
                textField.setText("-INF");
                slider.setValue(getMinValue());
                return;
            }

            double dbl = new Double(text.trim()).doubleValue() * 10.0;
            int val = new Double(dbl).intValue();

            // With a minimum of -600, "-75" gives -750, which is raised to -600 while the text
            // first shows "-60.0".
            if (val < getMinValue()) {
                val = getMinValue();
                float minval = new Float(getMinValue() / 10.0);
                textField.setText("" + (minval));
            }
            else if (val == getMinValue()) {
                if (getMinValue() == -60) {
                    textField.setText("-6.0");
                }
                else {
                    textField.setText("-INF");
                }
            }
            else if (val >= 0) {
                val = 0;
                textField.setText("0.0");
            }

            // The slider fires its change listener only when the value actually differs from the
            // current one, and that listener then rewrites the text from the slider value.
            slider.setValue(val);

            Log.debug(this, "Text field float value after validation :" + val);
        }
        catch (Exception e) {
        }
    }

    /**
     * Text in display units, such as "-12.5", gives the value in tenths, as on the slider; text
     * that is no number, such as "-INF", gives the minimum.
     */
    public int getValueAsInteger(String value) {
        // Rounds instead of truncating, so "-12.57" gives -126 here but -125 in setValueOnSlider.
        try {
            return (int) Math.round(new Double(value.trim()).doubleValue() * 10);
        }
        catch (Exception e) {
            return getMinValue();
        }
    }

    /**
     * Switches the slider, the text inputs, the checkbox and the panel together; a disabled
     * checkbox also makes isInverted return false.
     */
    public void enableElements(boolean enable) {

        slider.setEnabled(enable);
        textField.setInputsEnabled(enable);
        checkbox.setEnabled(enable);
        setEnabled(enable);
    }

    public ImageSlider getSlider() {
        return slider;
    }

    /**
     * Returns the displayed text trimmed, in display units or "-INF", not the slider's integer
     * value.
     */
    public String getValue() {
        return textField.getValue().trim();
    }

    public void setValue(String value) {
        textField.setValue(value);
    }

    public void setInversionSelected(boolean inversionSelected) {
        checkbox.setSelected(inversionSelected);
    }

}
