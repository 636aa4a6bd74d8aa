package com.soldanor.encoder.ui;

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
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The Downmix20Setting is a suite of components grouped together for
 * managing the 2.0 downmix settings.<br><br>
 *
 * It is to be used in conjunction to a Downmix20SettingListener that is
 * implemented outside of this class. It handles all of the ChangeEvents of the
 * JSlider's and the ActionEvents of the JTextField's
 *
 */
public class Downmix20Setting extends JPanel
{
    /******************************************************
     *     Components that make up the Downmix20Setting
     *****************************************************/

    private final int DEFAULT_WIDTH = 38;

    /**
     * Slider units are tenths of a dB, so -600 to 0 covers -60.0 to 0.0 dB; the minimum is shown
     * as -INF.
     */
    private final int DEFAULT_MIN = -600;

    private final int DEFAULT_MAX = 0;

    private final int MAJOR_TICK = 200;

    private final int MINOR_TICK = 100;

    private Color highlightInner = new Color(155,199,232);

    private Color highlightOuter = new Color(0,0,240);

    private Color shadowInner = new Color(155,199,232);

    private Color shadowOuter = new Color(0,0,240);

    // Panels
    private JPanel toplabelpanel = new JPanel();

    private JLabel hdrlabel = null;

    private JPanel sliderpanel = new JPanel();

    /**
     * Both sliders start at the minimum, matching the -INF the fields begin with.
     */
    private JSlider xchaslider = new JSlider(JSlider.VERTICAL,
                                            DEFAULT_MIN,DEFAULT_MAX,
                                            DEFAULT_MIN);

    private JSlider xchbslider = new JSlider(JSlider.VERTICAL,
                                            DEFAULT_MIN,DEFAULT_MAX,
                                            DEFAULT_MIN);

    private JPanel valuepanel = new JPanel();

    private JTextField xchafield = new JTextField("-INF");

    private JTextField xchbfield = new JTextField("-INF");

    private JPanel checkboxpanel = new JPanel();

    private JCheckBox xch1box = new JCheckBox();

    private JCheckBox xch2box = new JCheckBox();

    /**
     * Lets enable and disable treat both checkboxes in one loop.
     */
    private JCheckBox boxes[] = { xch1box, xch2box };

    private JPanel bottomlabelpanel = new JPanel();

    private JLabel channellabel = null;

    private Downmix20SettingListener listener = null;


    /******************************************************
     *          Bean Methods, both Set and Get
     *****************************************************/

    /**
     * Retrieves the current value of XCHA.
     *
     * @return the current value of XCHA.
     */
    public String getXCHAValue()
    {
        return xchafield.getText();
    }

    /**
     * Retrieves the current value of XCHB.
     *
     * @return the current value of XCHB.
     */
    public String getXCHBValue()
    {
        return xchbfield.getText();
    }

    /**
     * Sets XCHA to a new value.
     *
     * @param newValue the new value to set
     */
    public void setXCHAValue(String newValue)
    {
        // The raw slider minimum as text, "-600", is shown as -INF; other strings, including
        // "-60.0", are stored unchanged.
        if ( String.valueOf(DEFAULT_MIN).equals(newValue) )
        {
            xchafield.setText("-INF");
        }
        else
        {
            xchafield.setText(newValue);
        }
    }

    /**
     * Sets XCHB to a new value.
     *
     * @param newValue the new value to set
     */
    public void setXCHBValue(String newValue)
    {
        if ( String.valueOf(DEFAULT_MIN).equals(newValue) )
        {
            xchbfield.setText("-INF");
        }
        else
        {
            xchbfield.setText(newValue);
        }

    }

    /**
     * Whether the XCHA channel is inverted or not.
     *
     * @return true if the XCHA checkbox is selected, false otherwise
     */
    public boolean isXCHAInverted()
    {
        return xch1box.isSelected();
    }

    /**
     * Whether the XCHB channel is inverted or not.
     *
     * @return true if the XCHB checkbox is selected, false otherwise
     */
    public boolean isXCHBInverted()
    {
        return xch2box.isSelected();
    }


    /******************************************************
     *          Methods to prepare the Downmix20Setting
     *****************************************************/
    /**
     * Constructs the Downmix20Setting. This builds a set of custom
     * components needed for the GUI down mix layout.
     *
     * @param listener a Downmix20SettingListener that listens for events from
     *        this component so the event can be handled correctly
     * @param label the label to be used in the components
     */
    public Downmix20Setting(Downmix20SettingListener listener, String label)
    {
        // Use 1 column and many rows to represent the controls of the slider
        setLayout(new BoxLayout(this,BoxLayout.PAGE_AXIS));
        // Every slider change is sent to this listener without a null check, so a listener must be
        // given.
        this.listener = listener;

        // Set the border and background to mimic other components
        setBorder(BorderFactory.createLoweredBevelBorder());
        setBackground(new Color(192,192,192));

        // Setup Components
        setupTopLabelPanel(label);
        // The sections are added top to bottom in call order: header, sliders, values, checkboxes,
        // then the bottom label.
        setupSliderPanel();
        setupValuePanel();
        setupCheckboxPanel();
        setupBottomLabelPanel(label);
        addListeners();
    }

    /***
     * Sets up the top label panel with appropriate properties.
     *
     * @param label the label to be used by the panel
     *
     */
    private void setupTopLabelPanel(String label)
    {
        toplabelpanel.setLayout(new BoxLayout(toplabelpanel,BoxLayout.LINE_AXIS));
        toplabelpanel.setBackground(new Color(192,192,192));
        hdrlabel = new JLabel(label,JLabel.CENTER);
        toplabelpanel.add(hdrlabel);
        add(toplabelpanel);
    }

    /**
     * Setup the bottom panel with appropriate properties.
     *
     * @param label the label to be used by the panel
     */
    private void setupBottomLabelPanel(String label)
    {
        bottomlabelpanel.setLayout(new BoxLayout(bottomlabelpanel,
                                                BoxLayout.LINE_AXIS));
        bottomlabelpanel.setBackground(new Color(192,192,192));
        channellabel = new JLabel(label,JLabel.CENTER);
        bottomlabelpanel.add(channellabel);
        add(Box.createRigidArea(new Dimension(0,5)));
        add(bottomlabelpanel);
    }

    /**
     * Add and setup slider panels.
     */
    private void setupSliderPanel()
    {

        JSlider[] sliders = {
                              xchaslider,
                              xchbslider
                            };

        // Add labels and sliders
        sliderpanel.setLayout(new BoxLayout(sliderpanel,BoxLayout.LINE_AXIS));
        for (int i = 0; i < sliders.length; i++)
        {

            sliders[i].setBackground(new Color(162,162,162));

            // Create the standard labels
            sliders[i].createStandardLabels(1,DEFAULT_MIN);

            sliders[i].setPaintTicks(false);

            sliders[i].setPreferredSize(new Dimension(DEFAULT_WIDTH,150));
            sliders[i].setMinimumSize(new Dimension(DEFAULT_WIDTH,150));
            sliders[i].setMaximumSize(new Dimension(DEFAULT_WIDTH,150));

            sliderpanel.add(sliders[i]);
        }

        // Add Sliders to the component
        add(sliderpanel);
    }

    /**
     * Setup the values panel so it is displayed
     * with appropriate properties.
     */
    private void setupValuePanel()
    {

        valuepanel.setLayout(new BoxLayout(valuepanel,BoxLayout.LINE_AXIS));

        JTextField[] fields = {
                                xchafield,
                                xchbfield
                              };

        // Add the fields
        for (int i = 0; i < fields.length; i++)
        {

            fields[i].setMaximumSize(new Dimension(DEFAULT_WIDTH,25));
            fields[i].setPreferredSize(new Dimension(DEFAULT_WIDTH,25));
            fields[i].setSelectionColor(java.awt.Color.BLUE);

            // Give the field a bevelled border
            fields[i].setBorder(BorderFactory.createBevelBorder(0,
                                                                highlightOuter,
                                                                highlightInner,
                                                                shadowOuter,
                                                                shadowInner));

            // Add the tooltip text to the component

            Integer defaultMinVal = new Integer(-60);
            Integer defaultMaxVal = new Integer(0);

            String toolTipText =
                "Range of values from " + defaultMinVal.toString() +
                " to " + defaultMaxVal.toString() + " in 0.1 increments";

            fields[i].setToolTipText(toolTipText);

            fields[i].setBackground(new Color(204,226,246));

            // Add the field
            valuepanel.add(fields[i]);
        }

        // Add Fields to the component
        add(valuepanel);
    }

    /**
     * Set up the check box panels for all channels
     */
    private void setupCheckboxPanel()
    {
        checkboxpanel.setLayout(new BoxLayout(checkboxpanel,BoxLayout.LINE_AXIS));
        checkboxpanel.setBackground(new Color(192,192,192));

        // Ignore the highlight for now
        xch1box.setOpaque(false);
        xch1box.setBorderPaintedFlat(true);
        xch2box.setOpaque(false);
        xch2box.setBorderPaintedFlat(true);

        xch1box.setPreferredSize(new Dimension(DEFAULT_WIDTH,20));
        xch1box.setMinimumSize(new Dimension(DEFAULT_WIDTH,20));
        xch1box.setMaximumSize(new Dimension(DEFAULT_WIDTH,20));
        xch2box.setPreferredSize(new Dimension(DEFAULT_WIDTH,20));
        xch2box.setMinimumSize(new Dimension(DEFAULT_WIDTH,20));
        xch2box.setMaximumSize(new Dimension(DEFAULT_WIDTH,20));


        // Add an offset for the Checkboxes
        checkboxpanel.add(Box.createRigidArea(new Dimension(DEFAULT_WIDTH,0)));

        checkboxpanel.add(xch1box);
        checkboxpanel.add(xch2box);

        add(checkboxpanel);
    }

    /**
     * Add all listeners to all components
     */
    private void addListeners()
    {

        /***
         *  When the slider is dragged, change value of the textbox
         */

        xchaslider.addChangeListener(
            new ChangeListener()
            {
                public void stateChanged(ChangeEvent e)
                {

                    // Intercept the value to one decimal place
                    float fixedValue = (float) ( xchaslider.getValue() / 10.0 );

                    // At -600 this first writes "-60.0", and the check below then replaces it with
                    // -INF.
                    setXCHAValue(String.valueOf(fixedValue));

                    // Set the Field to -INF if the value was -600 (max way
                    //  when the field is the left)
                    if ( xchaslider.getValue() == DEFAULT_MIN )
                    {
                        setXCHAValue ( "-INF" );
                    }

                    // The listener gets both current field texts, so the bean always carries the
                    // pair and not only the changed value.
                    listener.doNewDataAction(
                        new Downmix20SettingsBean(getXCHAValue(),
                        getXCHBValue()));
                }
            }
        );

        xchbslider.addChangeListener(
            new ChangeListener()
            {
                public void stateChanged(ChangeEvent e)
                {

                    // Intercept the value to one decimal place
                    float fixedValue = (float) ( xchbslider.getValue() / 10.0 );

                    setXCHBValue( String.valueOf( fixedValue ) );

                    // Set the Field to -INF if the value was -600 (max way
                    // when the field is the left)
                    if ( xchbslider.getValue() == DEFAULT_MIN )
                    {
                        setXCHBValue ( "-INF" );
                    }

                    // Call the delegate action
                    listener.doNewDataAction(
                        new Downmix20SettingsBean( getXCHAValue(),
                        getXCHBValue() ) );
                }
            }
        );

        /***
         *  When pressing Enter in the text box, change value of the slider
         **/

        xchafield.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    // default value to current state
                    float value = ( xchaslider.getValue() / 10.0F );

                    try
                    {
                        // get the value out of the text box
                        float enteredValue = new Float( getXCHAValue() ).floatValue();

                        // Update slider ticks
                        value = enteredValue * 10;

                        // Fractions beyond one decimal are truncated toward zero, e.g. -12.37
                        // becomes -123.
                        int intval = ( int ) value;

                        // Prevent values inserted above or below from going
                        // above or below the intended value
                        if ( enteredValue < DEFAULT_MIN )
                        {
                            intval = DEFAULT_MIN;
                        }
                        else if ( enteredValue > DEFAULT_MAX )
                        {
                            intval = DEFAULT_MAX;
                        }

                        // Set the new value in the slider
                        xchaslider.setValue(intval);
                    }

                    // Exception handler for text fields with invalid input
                    catch (Exception ex)
                    {
                        // set the field to -INF as the value was too far left
                        if ( (int) value == DEFAULT_MIN )
                        {
                            setXCHAValue ( "-INF" );
                        }
                        else
                        {
                            setXCHAValue( String.valueOf( value ) );
                        }
                    }
                }
            }
        );

        xchbfield.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    // default value to current state
                    float value = ( xchbslider.getValue() / 10.0F );

                    try
                    {
                        // get the value out of the text box
                        float enteredValue = new Float( getXCHBValue()).floatValue();

                        // Update slider ticks
                        value = enteredValue * 10;

                        int intval = (int) value;

                        // Prevent values inserted above or below from going
                        // above or below the intended value
                        if (enteredValue < DEFAULT_MIN)
                        {
                            intval = DEFAULT_MIN;
                        }
                        else if (enteredValue > DEFAULT_MAX)
                        {
                            intval = DEFAULT_MAX;
                        }

                        // Set the new value in the slider
                        xchbslider.setValue(intval);
                    }

                    // Exception handler for text fields with invalid input
                    catch ( Exception ex ) {

                        // the Field to -INF if the value was -600 (max way
                        //  when the field is the left)
                        if ( (int) value == DEFAULT_MIN ) {
                            setXCHBValue ( "-INF" );
                        }
                        else {
                            setXCHBValue( String.valueOf(value) );
                        }
                    }
                }
            }
        );
    }

    /**
     * Enables all components in the frame.
     */
    public void enable()
    {
        JSlider[] sliders = {
                                xchaslider,
                                xchbslider
                            };

        JTextField[] fields = {
                                xchafield,
                                xchbfield
                              };

        for (int loop = 0; loop < sliders.length; loop++)
        {
            sliders[loop].setEnabled(true);
        }

        for (int loop = 0; loop < fields.length; loop++)
        {
            fields[loop].setEnabled(true);
        }

        for (int loop = 0; loop < boxes.length; loop++)
        {
            boxes[loop].setEnabled(true);
        }
    }

    /**
     * Disables all components in the frame.
     */

    public void disable()
    {
        JSlider[] sliders = {
                                xchaslider,
                                xchbslider
                            };

        JTextField[] fields = {
                                xchafield,
                                xchbfield
                              };

        for (int loop = 0; loop < sliders.length; loop++)
        {
            sliders[loop].setEnabled(false);
        }

        for (int loop = 0; loop < fields.length; loop++)
        {
            fields[loop].setEnabled(false);
        }

        for (int loop = 0; loop < boxes.length; loop++)
        {
            boxes[loop].setEnabled(false);
        }
    }
}
