/*
 * Builds a vertical Swing strip of three level controls for a 5.1 downmix, one column per channel.
 * Each column pairs a vertical slider, counted in tenths of a dB from -600 to 0, with a text field
 * that shows the level in dB. Listeners wired in addListeners keep each pair in step: moving a
 * slider rewrites its field, and pressing Enter in a field moves its slider. Each slider change
 * sends the trimmed text of all three fields to the Downmix51SettingListener in a
 * Downmix51SettingsBean. Two checkboxes under the second and third columns hold invert flags, read
 * through isXCHAInverted and isXCHBInverted.
 */
package com.soldanor.encoder.ui;

import com.soldanor.logging.Log;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The five rows are added top to bottom in constructor order, with a 5-pixel gap before the bottom
 * label, so the panel's row order follows the order of the setup calls.
 */
public class Downmix51Setting extends JPanel {

    /**
     * Column width in pixels. Each label, slider, field and checkbox gets it as its preferred,
     * minimum and maximum width, so BoxLayout cannot stretch or squeeze one column out of line
     * with the rows above and below.
     */
    private final int DEFAULT_WIDTH = 38;

    // Slider values are tenths of a dB; the minimum is shown as -INF
    private final int DEFAULT_MIN = -600;
    private final int DEFAULT_MAX = 0;
    private final int MAJOR_TICK = 200;
    private final int MINOR_TICK = 100;
    
    /**
     * Bevel colors for the text-field borders; the highlight and shadow pairs are identical.
     */
    private Color highlightInner = new Color(155, 199, 232);
    private Color highlightOuter = new Color(0, 0, 240);
    private Color shadowInner =  new Color(155, 199, 232);
    private Color shadowOuter =  new Color(0, 0, 240);

    private Downmix51SettingListener listener = null;
    
    private JPanel toplabelpanel = new JPanel();
    private JLabel primarychannellabel = null;
    private JLabel xchalabel = null;
    private JLabel xchblabel = null;

    private JPanel sliderpanel = new JPanel();
    private JSlider primarychannelslider = new JSlider(JSlider.VERTICAL, DEFAULT_MIN, DEFAULT_MAX, DEFAULT_MIN);
    private JSlider xchaslider = new JSlider(JSlider.VERTICAL, DEFAULT_MIN, DEFAULT_MAX, DEFAULT_MIN);
    private JSlider xchbslider = new JSlider(JSlider.VERTICAL, DEFAULT_MIN, DEFAULT_MAX, DEFAULT_MIN);
    /**
     * Sliders and textFields share index order so that addListeners can pair them by index. Boxes
     * has one fewer entry because the primary column has no checkbox.
     */
    private JSlider [] sliders = {primarychannelslider, xchaslider, xchbslider};
    
    private JPanel valuepanel = new JPanel();
    private JTextField primarychannelfield = new JTextField();
    private JTextField xchafield = new JTextField();
    private JTextField xchbfield = new JTextField();
    private JTextField [] textFields = {primarychannelfield, xchafield, xchbfield};
    
    private JPanel checkboxpanel = new JPanel();
    private JCheckBox xch1box = new JCheckBox();
    private JCheckBox xch2box = new JCheckBox();
    private JCheckBox [] boxes = {xch1box, xch2box};

    private JPanel bottomlabelpanel = new JPanel();
    private JLabel channellabel = null;
    

    public Downmix51Setting(Downmix51SettingListener listener, 
                            String primarychannel, 
                            String xcha, 
                            String xchb) {
        super();
        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
        this.listener = listener;
        setBorder(BorderFactory.createLoweredBevelBorder());
        setBackground(new Color(192, 192, 192));

        setupTopLabelPanel(primarychannel, xcha, xchb);
        setupSliderPanel();
        setupValuePanel();
        setupCheckboxPanel();
        setupBottomLabelPanel(primarychannel);

        // Listeners are attached last, so the setValue calls made during setup never reach the
        // listener. As a result the text fields stay empty until a slider first changes or a
        // setter fills them.
        addListeners();
    }
    
    private void setupTopLabelPanel(String primarychannel, String xcha, String xchb) {
        toplabelpanel.setLayout(new BoxLayout(toplabelpanel, BoxLayout.LINE_AXIS));
        toplabelpanel.setBackground(new Color(192, 192, 192));
        primarychannellabel = new JLabel(primarychannel, SwingConstants.CENTER);
        xchalabel = new JLabel(xcha, SwingConstants.CENTER);
        xchblabel = new JLabel(xchb, SwingConstants.CENTER);
        
        primarychannellabel.setPreferredSize(new Dimension(DEFAULT_WIDTH, 20));
        primarychannellabel.setMinimumSize(new Dimension(DEFAULT_WIDTH, 20));
        primarychannellabel.setMaximumSize(new Dimension(DEFAULT_WIDTH, 20));
        xchalabel.setPreferredSize(new Dimension(DEFAULT_WIDTH, 20));
        xchalabel.setMinimumSize(new Dimension(DEFAULT_WIDTH, 20));
        xchalabel.setMaximumSize(new Dimension(DEFAULT_WIDTH, 20));
        xchblabel.setPreferredSize(new Dimension(DEFAULT_WIDTH, 20));
        xchblabel.setMinimumSize(new Dimension(DEFAULT_WIDTH, 20));
        xchblabel.setMaximumSize(new Dimension(DEFAULT_WIDTH, 20));
        
        toplabelpanel.add(primarychannellabel);
        toplabelpanel.add(xchalabel);
        toplabelpanel.add(xchblabel);
        
        add(toplabelpanel);
    }
    
    private void setupSliderPanel() {

        sliderpanel.setLayout(new BoxLayout(sliderpanel, BoxLayout.LINE_AXIS));

        for (int ii = 0; ii < sliders.length; ii++) {
            sliders[ii].setBackground(new Color(162, 162, 162));
            sliders[ii].createStandardLabels(1, DEFAULT_MIN);
            sliders[ii].setPreferredSize(new Dimension(DEFAULT_WIDTH, 150));
            sliders[ii].setMinimumSize(new Dimension(DEFAULT_WIDTH, 150));
            sliders[ii].setMaximumSize(new Dimension(DEFAULT_WIDTH, 150));
            sliders[ii].setValue(DEFAULT_MIN);

            sliderpanel.add(sliders[ii]);
        }
        
        add(sliderpanel);
    }
    
    /**
     * Returns the field's text, not the slider value. The result may be "-INF", a dB string such
     * as "-12.5", whatever the user typed, or empty before any update.
     */
    public String getPrimaryChannelValue() {
        return primarychannelfield.getText().trim();
    }
    
    public String getXCHAValue() {
        return xchafield.getText().trim();
    }
    
    public String getXCHBValue() {
        return xchbfield.getText().trim();
    }
    
    /**
     * Writes "-INF" for "-600", then moves the slider by parsing value as an integer in tenths of
     * a dB. If that changes the slider, its change listener rewrites the field and notifies the
     * listener. A string such as "-12.5" makes the integer parse throw NumberFormatException.
     */
    public void setPrimaryChannelValue(String value) {
        Log.debug(this, "setPrimaryChannelValue: " + value);
        if (String.valueOf(DEFAULT_MIN).equals(value)) {
            primarychannelfield.setText("-INF");
        }
        primarychannelslider.setValue(new Integer(value).intValue());
    }
    
    /**
     * Sets only the text: "-600" shows as "-INF" and any other value is shown as given. The slider
     * keeps its position, so no listener event fires.
     */
    public void setXCHAValue(String value) {
        Log.debug(this, "setXCHAValue: " + value);
        if (String.valueOf(DEFAULT_MIN).equals(value)) {
            xchafield.setText("-INF");
        } else {
            xchafield.setText(value);
        }
    }
    
    /**
     * Works like setXCHAValue, for the third column.
     */
    public void setXCHBValue(String value) {
        Log.debug(this, "setXCHBValue: " + value);
        if (String.valueOf(DEFAULT_MIN).equals(value)) {
            xchbfield.setText("-INF");
        } else {
            xchbfield.setText(value);
        }
    }
    
    private void setupValuePanel() {
        valuepanel.setLayout(new BoxLayout(valuepanel, BoxLayout.LINE_AXIS));
        
        for (int ii = 0; ii < textFields.length; ii++) {
            textFields[ii].setMaximumSize(new Dimension(DEFAULT_WIDTH, 25));
            textFields[ii].setPreferredSize(new Dimension(DEFAULT_WIDTH, 25));
            textFields[ii].setSelectionColor(Color.BLUE);
            textFields[ii].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED,
                    highlightOuter,
                    highlightInner,
                    shadowOuter,
                    shadowInner));
            // The tooltip limits are in dB, the unit the field shows, while the sliders count
            // tenths.
            Integer min = new Integer(-60);
            Integer max = new Integer(0);
            String tip = "Range of values from" + min.toString() + " to " + max.toString() + " in 0.1 increments";
            textFields[ii].setToolTipText(tip);
            textFields[ii].setBackground(new Color(204, 226, 246));
            valuepanel.add(textFields[ii]);
        }
        
        add(valuepanel);
    }
    
    /**
     * Reads the first checkbox, which sits under the second column.
     */
    public boolean isXCHAInverted() {
        return xch1box.isSelected();
    }
    
    public boolean isXCHBInverted() {
        return xch2box.isSelected();
    }
    
    private void setupCheckboxPanel() {

        checkboxpanel.setLayout(new BoxLayout(checkboxpanel, BoxLayout.LINE_AXIS));
        checkboxpanel.setBackground(new Color(192, 192, 192));

        xch1box.setOpaque(false);
        xch1box.setBorderPaintedFlat(true);
        xch2box.setOpaque(false);
        xch2box.setBorderPaintedFlat(true);
        xch1box.setPreferredSize(new Dimension(DEFAULT_WIDTH, 20));
        xch1box.setMinimumSize(new Dimension(DEFAULT_WIDTH, 20));
        xch1box.setMaximumSize(new Dimension(DEFAULT_WIDTH, 20));
        xch2box.setPreferredSize(new Dimension(DEFAULT_WIDTH, 20));
        xch2box.setMinimumSize(new Dimension(DEFAULT_WIDTH, 20));
        xch2box.setMaximumSize(new Dimension(DEFAULT_WIDTH, 20));
        
        // A spacer one column wide leaves the primary column without a box, so the two checkboxes
        // fall under the second and third columns.
        checkboxpanel.add(Box.createRigidArea(new Dimension(DEFAULT_WIDTH, 0)));
        checkboxpanel.add(xch1box);
        checkboxpanel.add(xch2box);

        add(checkboxpanel);
    }

    private void setupBottomLabelPanel(String channelname) {
        bottomlabelpanel.setLayout(new BoxLayout(bottomlabelpanel, BoxLayout.LINE_AXIS));
        bottomlabelpanel.setBackground(new Color(192, 192, 192));

        // FIXME: i18n
        channellabel = new JLabel("Downmix " + channelname, SwingConstants.CENTER);
        
        bottomlabelpanel.add(channellabel);
        add(Box.createRigidArea(new Dimension(0, 5)));
        add(bottomlabelpanel);
    }
    
    /**
     * Pairs each slider with its field by index, which relies on sliders and textFields having the
     * same length and order.
     */
    private void addListeners() {
       
        for (int ii = 0; ii < textFields.length; ii++) {
            addSliderListener(sliders[ii], textFields[ii]);
            addTextFieldListener(sliders[ii], textFields[ii]);
        }
        
    }
    
    /**
     * Example: a slider at -125 gives -12.5, so the field reads "-12.5"; at -600 that text is
     * replaced with "-INF". The bean is built after the field is updated, so it carries the new
     * text for this column and the current text of the other two.
     */
    private void addSliderListener(final JSlider slider, final JTextField textField) {
        slider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                float value = new Float(slider.getValue()/10.0).floatValue();
                textField.setText(String.valueOf(value));
                if (slider.getValue() == DEFAULT_MIN) {
                    textField.setText("-INF");
                }
                listener.doNewDataAction(new Downmix51SettingsBean(getPrimaryChannelValue(),
                        getXCHAValue(),
                        getXCHBValue()));
            }
        });
    }

    /**
     * Runs when Enter is pressed in the field. For example, "-12.5" is multiplied by 10 and
     * rounded to -125, then set on the slider; the slider's change listener then rewrites the
     * field and notifies the listener. Text that does not parse as a float is ignored, and the
     * slider stays where it is.
     */
    private void addTextFieldListener(final JSlider slider, final JTextField textField) {
        textField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                try {
                    Float flt = new Float(textField.getText());
                    int value = Math.round(flt.floatValue() * 10.0f);
                    if (flt.floatValue() < DEFAULT_MIN ) {
                        value = DEFAULT_MIN;
                    } else if (flt.floatValue() > DEFAULT_MAX) {
                        value = DEFAULT_MAX;
                    }

                    slider.setValue(value);
                } catch (Exception ee) {
                }
            }
        });
    }
 
    
    /**
     * Enables every slider, field and checkbox; the panel's own enabled state is left unchanged.
     */
    @Override
    public void enable() {
        for (int ii = 0; ii < sliders.length; ii++) {
            sliders[ii].setEnabled(true);
        }
        for (int ii = 0; ii < textFields.length; ii++) {
            textFields[ii].setEnabled(true);
        }
        for (int ii = 0; ii < boxes.length; ii++) {
            boxes[ii].setEnabled(true);
        }
    }
    
    /**
     * Disables the same child controls; the getters still return the fields' text.
     */
    @Override
    public void disable() {
        for (int ii = 0; ii < sliders.length; ii++) {
            sliders[ii].setEnabled(false);
        }
        for (int ii = 0; ii < textFields.length; ii++) {
            textFields[ii].setEnabled(false);
        }
        for (int ii = 0; ii < boxes.length; ii++) {
            boxes[ii].setEnabled(false);
        }
    }
    
}
