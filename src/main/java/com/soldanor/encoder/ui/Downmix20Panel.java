/*
 * Lays out six Downmix20Box controls (left, right, center, lfe, ls, rs), each holding an A and a B
 * value with an inversion flag per value, and moves those settings between the controls and
 * Properties objects. Construction first sets every value to -600 and applies overrides from
 * conf/downmix20.properties under the working directory, then builds the layout and registers the
 * panel as an observer of Model. updateDmxSettings loads 20_-prefixed keys on the Swing event
 * thread, while saveSettingsIntoFile writes the same keys back with each value multiplied by 10
 * and the inversion flags as yes or no. isValidData and extraDigitspastDecimalPoint check the
 * typed text, and each Model notification either disables the panel for CD or DVD media or
 * re-enables it and reapplies the channel layout's header images and per-side enable flags.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.helper.GUIHelper;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.components.Downmix20Box;
import com.soldanor.logging.Log;
import com.soldanor.util.Utils;

import java.awt.Dimension;
import java.io.File;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class Downmix20Panel extends JPanel implements Downmix20SettingListener, Observer {
    private JLabel titleLabel = new JLabel();
    private JPanel topPanel = new JPanel();
    private JPanel bottomPanel = new JPanel();
    /**
     * Each box receives this panel as its first argument while the panel's later fields, such as
     * boxes and props, are still null and the constructor body has not run, so a box must not call
     * back into the panel from its own constructor.
     */
    private Downmix20Box left20 = new Downmix20Box(this,
            "Label_Dmx2_L.jpg", -400, -600, 89, 125);
    private Downmix20Box right20 = new Downmix20Box(this,
            "Label_Dmx2_R.jpg", -600, -400, 125, 89);
    private Downmix20Box center20 = new Downmix20Box(this,
            "Label_Dmx2_C.jpg", -600, -600, 125, 125);
    private Downmix20Box lfe20 = new Downmix20Box(this,
            "Label_Dmx2_LFE.jpg", -600, -600, 125, 125);
    private Downmix20Box ls20 = new Downmix20Box(this,
            "Label_Dmx2_Ls.jpg", -600, -600, 125, 125);
    private Downmix20Box rs20 = new Downmix20Box(this,
            "Label_Dmx2_Rs.jpg", -600, -600, 125, 125);

    //make an array so you can more easily iterate through them
    private Downmix20Box[] boxes = {left20,right20,center20,lfe20,ls20,rs20};
    /**
     * Read once by the constructor for the title icon, so changing it afterwards does not change
     * the label already shown.
     */
    String titleImageName = "Label_Dwnmx2.jpg";
    /**
     * Filled when the class is initialized, so the first use of the class already builds a panel,
     * reads the properties file and registers that panel with Model.
     */
    private static Downmix20Panel instance = new Downmix20Panel();
    /**
     * Instance field initializers run before the constructor body, so this file has been read by
     * the time the constructor calls initializeSettings; update20DownmixSettings checks for a null
     * result before using it.
     */
    private Properties props =  Utils.loadPropertiesFromFilename(System.getProperty("user.dir") + File.separator +
            "conf" + File.separator + "downmix20.properties");

    /**
     * Builds a panel separate from the shared instance; since loading the class to run main also
     * creates the static instance, two panels end up registered with Model.
     */
    public static void main(String[] args) {
        Downmix20Panel panel = new Downmix20Panel();
        panel.init();
    }

	/**
	 * Wraps the panel in a new frame whose size comes from pack, that is, from the panel's
	 * preferred layout.
	 */
	private void init() {
		JFrame frame = new JFrame();
		frame.getContentPane().add(this);
		frame.pack();
		frame.setEnabled(true);
	}

    /**
     * Builds a new panel only when instance is null; because the field is filled at class
     * initialization, callers normally get that eager object, and every call returns the same one.
     */
    public static Downmix20Panel getInstance() {
        if (instance == null) {
            instance = new Downmix20Panel();
        }
        return instance;
    }

    /**
     * Values are seeded before any layout so the boxes already hold file or default values when
     * added, and the Model registration comes last so update cannot be called before the layout
     * exists.
     */
    public Downmix20Panel() {
        initializeSettings();
        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
        setOpaque(false);
        titleLabel.setIcon(GUIHelper.getImageIconFromImageName(titleImageName));
        topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.LINE_AXIS));
        topPanel.setOpaque(false);
        topPanel.add(Box.createRigidArea(new Dimension(5,0)));
        topPanel.add(titleLabel);
        topPanel.add(Box.createHorizontalGlue());

        bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.LINE_AXIS));
        bottomPanel.setOpaque(false);
        // Seven 35-pixel struts separate the six boxes and pad both ends, adding 245 pixels of
        // fixed horizontal space to the row.
        bottomPanel.add(Box.createRigidArea(new Dimension(35, 0)));
        bottomPanel.add(left20);
        bottomPanel.add(Box.createRigidArea(new Dimension(35, 0)));
        bottomPanel.add(right20);
        bottomPanel.add(Box.createRigidArea(new Dimension(35, 0)));
        bottomPanel.add(center20);
        bottomPanel.add(Box.createRigidArea(new Dimension(35, 0)));
        bottomPanel.add(lfe20);
        bottomPanel.add(Box.createRigidArea(new Dimension(35, 0)));
        bottomPanel.add(ls20);
        bottomPanel.add(Box.createRigidArea(new Dimension(35, 0)));
        bottomPanel.add(rs20);
        bottomPanel.add(Box.createRigidArea(new Dimension(35, 0)));
        // Vertical struts of 5, 10 and 5 pixels put 20 pixels of fixed space above, between and
        // below the title row and the box row.
        add(Box.createRigidArea(new Dimension(0, 5)));
        add(topPanel);
        add(Box.createRigidArea(new Dimension(0, 10)));
        add(bottomPanel);
        add(Box.createRigidArea(new Dimension(0, 5)));
        Model.getInstance().addObserver(this);
    }

	public void doNewDataAction(Downmix20SettingsBean settings) {

	}

	/**
	 * Reads the current channel layout from Model on each call, so header images and per-side
	 * enable flags follow whatever layout is active when the panel is enabled.
	 */
	public void enableSettings() {
        setEnabled(true);
        doChannelDisplayViewChanged(Model.getChannelLayout().getProperties());

	}

	/**
	 * After this, isEnabled reports false, which makes extraDigitspastDecimalPoint skip its check,
	 * while isValidData still looks at whichever halves each box reports enabled.
	 */
	public void disableSettings() {
        setEnabled(false);
        left20.disable();
        right20.disable();
        center20.disable();
        lfe20.disable();
        ls20.disable();
        rs20.disable();
	}

    /**
     * Delegates to update20DownmixSettings, so a new panel starts with -600 values, any file
     * overrides and cleared checkboxes.
     */
    private void initializeSettings() {
        update20DownmixSettings();

    }
    /**
     * Set the Lt/Rt downmix settings
     */
    public void set20LtRtDmixSettings() {
        // Writes a fixed preset directly on the caller's thread: left A -30, right B -30, center A
        // and B -60, ls A -46 and B -106, rs A -106 and B -46, every other value -600, with only
        // the B inversion of ls and rs selected.
        left20.setXCHAValue(String.valueOf(-600));
        left20.setXCHAValue("-30");
        left20.setXCHAInversionSelected(false);
        left20.setXCHBValue(String.valueOf(-600));
        left20.setXCHBInversionSelected(false);

        right20.setXCHAValue(String.valueOf(-600));
        right20.setXCHAInversionSelected(false);
        right20.setXCHBValue(String.valueOf(-600));
        right20.setXCHBValue("-30");
        right20.setXCHBInversionSelected(false);

        center20.setXCHAValue(String.valueOf(-600));
        center20.setXCHAValue("-60");
        center20.setXCHAInversionSelected(false);
        center20.setXCHBValue(String.valueOf(-600));
        center20.setXCHBValue("-60");
        center20.setXCHBInversionSelected(false);

        lfe20.setXCHAValue(String.valueOf(-600));
        lfe20.setXCHAInversionSelected(false);
        lfe20.setXCHBValue(String.valueOf(-600));
        lfe20.setXCHBInversionSelected(false);

        ls20.setXCHAValue(String.valueOf(-600));
        ls20.setXCHAValue("-46");
        ls20.setXCHAInversionSelected(false);
        ls20.setXCHBValue(String.valueOf(-600));
        ls20.setXCHBValue("-106");
        ls20.setXCHBInversionSelected(true);

        rs20.setXCHAValue(String.valueOf(-600));
        rs20.setXCHAValue("-106");
        rs20.setXCHAInversionSelected(false);
        rs20.setXCHBValue(String.valueOf(-600));
        rs20.setXCHBValue("-46");
        rs20.setXCHBInversionSelected(true);
    }

    /**
     * Resets every value to -600, overrides each one whose unprefixed key (left_xcha through
     * rs_xchb) is present in the panel's file, and then clears all checkboxes; file text is passed
     * on unchanged, without the suffix trimming that updateDmxSettings applies, and these keys
     * differ from the 20_ keys that updateDmxSettings reads and saveSettingsIntoFile writes.
     */
    public void update20DownmixSettings() {
        left20.setXCHAValue("-600");
        left20.setXCHBValue("-600");
        right20.setXCHAValue("-600");
        right20.setXCHBValue("-600");
        center20.setXCHAValue("-600");
        center20.setXCHBValue("-600");
        lfe20.setXCHAValue("-600");
        lfe20.setXCHBValue("-600");
        ls20.setXCHAValue("-600");
        ls20.setXCHBValue("-600");
        rs20.setXCHAValue("-600");
        rs20.setXCHBValue("-600");
        // When the file could not be loaded, every value keeps -600.
        if (props != null) {
            if (props.getProperty("left_xcha") != null)
                left20.setXCHAValue(props.getProperty("left_xcha"));
            if (props.getProperty("left_xchb") != null)
                left20.setXCHBValue(props.getProperty("left_xchb"));
            if (props.getProperty("right_xcha") != null)
                right20.setXCHAValue(props.getProperty("right_xcha"));
            if (props.getProperty("right_xchb") != null)
                right20.setXCHBValue(props.getProperty("right_xchb"));
            if (props.getProperty("center_xcha") != null)
                center20.setXCHAValue(props.getProperty("center_xcha"));
            if (props.getProperty("center_xchb") != null)
                center20.setXCHBValue(props.getProperty("center_xchb"));
            if (props.getProperty("lfe_xcha") != null)
                lfe20.setXCHAValue(props.getProperty("lfe_xcha"));
            if (props.getProperty("lfe_xchb") != null)
                lfe20.setXCHBValue(props.getProperty("lfe_xchb"));
            if (props.getProperty("ls_xcha") != null)
                ls20.setXCHAValue(props.getProperty("ls_xcha"));
            if (props.getProperty("ls_xchb") != null)
                ls20.setXCHBValue(props.getProperty("ls_xchb"));
            if (props.getProperty("rs_xcha") != null)
                rs20.setXCHAValue(props.getProperty("rs_xcha"));
            if (props.getProperty("rs_xchb") != null)
                rs20.setXCHBValue(props.getProperty("rs_xchb"));
        }

        // Runs whether or not the file loaded, so the checkboxes start unselected after every
        // call.
        left20.setCheckboxesSelected(false);
        right20.setCheckboxesSelected(false);
        center20.setCheckboxesSelected(false);
        lfe20.setCheckboxesSelected(false);
        ls20.setCheckboxesSelected(false);
        rs20.setCheckboxesSelected(false);
    }

    /**
     * Returns at once on null props without queuing anything. The props object is read later on
     * the event thread and is not copied here, so any change the caller makes to it before the
     * task runs is what gets applied.
     */
    public void updateDmxSettings(final Properties props) {
        if (props == null)
            return;
        // The work is queued on the Swing event thread, so the control updates happen there in
        // order.
        Runnable updateTask = new Runnable() {
            public void run() {
                // Re-initialize.
                left20.setXCHAValue("-600");
                left20.setXCHBValue("-600");
                right20.setXCHAValue("-600");
                right20.setXCHBValue("-600");
                center20.setXCHAValue("-600");
                center20.setXCHBValue("-600");
                lfe20.setXCHAValue("-600");
                lfe20.setXCHBValue("-600");
                ls20.setXCHAValue("-600");
                ls20.setXCHBValue("-600");
                rs20.setXCHAValue("-600");
                rs20.setXCHBValue("-600");
                // A key equal to -600 after trimming is skipped and keeps the reset value;
                // otherwise text without a dot is passed as is, and text with a dot loses its last
                // two characters, so "-30.0" becomes "-30" and "-600.0", which the trimmed -600
                // test does not catch, becomes "-600". The passed text itself is not trimmed.
                if (props.getProperty("20_left_xcha") != null &&
                        !props.getProperty("20_left_xcha").trim().equals("-600")) {
                    if (props.getProperty("20_left_xcha").indexOf(".") == -1) {
                        left20.setXCH1WithStringFloatValue(props.getProperty("20_left_xcha"));
                    }
                    else {
                        left20.setXCH1WithStringFloatValue(props.getProperty("20_left_xcha").substring(0, props.getProperty("20_left_xcha").length() - 2));
                    }
                }
                // Same rule for the B value, which goes to setXCH2WithStringFloatValue instead of
                // setXCH1WithStringFloatValue.
                if (props.getProperty("20_left_xchb") != null &&
                        !props.getProperty("20_left_xchb").trim().equals("-600")) {
                    if (props.getProperty("20_left_xchb").indexOf(".") == -1) {
                        left20.setXCH2WithStringFloatValue(props.getProperty("20_left_xchb"));
                    }
                    else {
                        left20.setXCH2WithStringFloatValue(props.getProperty("20_left_xchb").substring(0, props.getProperty("20_left_xchb").length() - 2));
                    }
                }
                // The A/B pattern repeats for each remaining channel key pair through 20_rs_xchb.
                if (props.getProperty("20_right_xcha") != null &&
                    !props.getProperty("20_right_xcha").trim().equals("-600")) {
                    if (props.getProperty("20_right_xcha").indexOf(".") == -1) {
                        right20.setXCH1WithStringFloatValue(props.getProperty("20_right_xcha"));
                    }
                    else {
                        right20.setXCH1WithStringFloatValue(props.getProperty("20_right_xcha").substring(0,props.getProperty("20_right_xcha").length() - 2));
                    }
                }
                if (props.getProperty("20_right_xchb") != null &&
                    !props.getProperty("20_right_xchb").trim().equals("-600")) {
                    if (props.getProperty("20_right_xchb").indexOf(".") == -1) {
                        right20.setXCH2WithStringFloatValue(props.getProperty("20_right_xchb"));
                    }
                    else {
                        right20.setXCH2WithStringFloatValue(props.getProperty("20_right_xchb").substring(0,props.getProperty("20_right_xchb").length() - 2));
                    }
                }
                if (props.getProperty("20_center_xcha") != null &&
                     !props.getProperty("20_center_xcha").trim().equals("-600")) {
                    if (props.getProperty("20_center_xcha").indexOf(".") == -1) {
                        center20.setXCH1WithStringFloatValue(props.getProperty("20_center_xcha"));
                    }
                    else {
                        center20.setXCH1WithStringFloatValue(props.getProperty("20_center_xcha").substring(0,props.getProperty("20_center_xcha").length() - 2));
                    }
                }
                if (props.getProperty("20_center_xchb") != null &&
                     !props.getProperty("20_center_xchb").trim().equals("-600")) {
                    if (props.getProperty("20_center_xchb").indexOf(".") == -1) {
                        center20.setXCH2WithStringFloatValue(props.getProperty("20_center_xchb"));
                    }
                    else {
                        center20.setXCH2WithStringFloatValue(props.getProperty("20_center_xchb").substring(0,props.getProperty("20_center_xchb").length() - 2));
                    }
                }
                if (props.getProperty("20_lfe_xcha") != null &&
                        !props.getProperty("20_lfe_xcha").trim().equals("-600")) {
                    if (props.getProperty("20_lfe_xcha").indexOf(".") == -1) {
                        lfe20.setXCH1WithStringFloatValue(props.getProperty("20_lfe_xcha"));
                    }
                    else {
                        lfe20.setXCH1WithStringFloatValue(props.getProperty("20_lfe_xcha").substring(0,props.getProperty("20_lfe_xcha").length() - 2));
                    }
                }
                if (props.getProperty("20_lfe_xchb") != null &&
                        !props.getProperty("20_lfe_xchb").trim().equals("-600")) {
                    if (props.getProperty("20_lfe_xchb").indexOf(".") == -1) {
                        lfe20.setXCH2WithStringFloatValue(props.getProperty("20_lfe_xchb"));
                    }
                    else {
                        lfe20.setXCH2WithStringFloatValue(props.getProperty("20_lfe_xchb").substring(0,props.getProperty("20_lfe_xchb").length() - 2));
                    }
                }
                if (props.getProperty("20_ls_xcha") != null &&
                        !props.getProperty("20_ls_xcha").trim().equals("-600")) {
                    if (props.getProperty("20_ls_xcha").indexOf(".") == -1) {
                        ls20.setXCH1WithStringFloatValue(props.getProperty("20_ls_xcha"));
                    }
                    else {
                        ls20.setXCH1WithStringFloatValue(props.getProperty("20_ls_xcha").substring(0,props.getProperty("20_ls_xcha").length() - 2));
                    }
                }
                if (props.getProperty("20_ls_xchb") != null &&
                        !props.getProperty("20_ls_xchb").trim().equals("-600")) {
                    if (props.getProperty("20_ls_xchb").indexOf(".") == -1) {
                        ls20.setXCH2WithStringFloatValue (props.getProperty("20_ls_xchb"));
                    }
                    else {
                        ls20.setXCH2WithStringFloatValue (props.getProperty("20_ls_xchb").substring(0,props.getProperty("20_ls_xchb").length() - 2));
                    }
                }
                if (props.getProperty("20_rs_xcha") != null &&
                        !props.getProperty("20_rs_xcha").trim().equals("-600")) {
                    if (props.getProperty("20_rs_xcha").indexOf(".") == -1) {
                        rs20.setXCH1WithStringFloatValue(props.getProperty("20_rs_xcha"));
                    }
                    else {
                        rs20.setXCH1WithStringFloatValue(props.getProperty("20_rs_xcha").substring(0,props.getProperty("20_rs_xcha").length() - 2));
                    }
                }
                if (props.getProperty("20_rs_xchb") != null &&
                        !props.getProperty("20_rs_xchb").trim().equals("-600")) {
                    if (props.getProperty("20_rs_xchb").indexOf(".") == -1) {
                        rs20.setXCH2WithStringFloatValue(props.getProperty("20_rs_xchb"));
                    }
                    else {
                        rs20.setXCH2WithStringFloatValue(props.getProperty("20_rs_xchb").substring(0,props.getProperty("20_rs_xchb").length() - 2));
                    }
                }

                //a missing inversion key counts as a value other than "YES"
                left20.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("20_left_xcha_inverted")));
                // Matching ignores case, so the lowercase yes written by saveSettingsIntoFile
                // reads back as selected and its no as cleared.
                left20.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("20_left_xchb_inverted")));
                right20.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("20_right_xcha_inverted")));
                right20.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("20_right_xchb_inverted")));
                center20.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("20_center_xcha_inverted")));
                center20.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("20_center_xchb_inverted")));
                lfe20.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("20_lfe_xcha_inverted")));
                lfe20.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("20_lfe_xchb_inverted")));
                ls20.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("20_ls_xcha_inverted")));
                ls20.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("20_ls_xchb_inverted")));
                rs20.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("20_rs_xcha_inverted")));
                rs20.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("20_rs_xchb_inverted")));
            }
        };
        // invokeLater returns before any control changes, so a caller reading box values right
        // after this call may still see the old ones.
        SwingUtilities.invokeLater(updateTask);
    }

    /**
     * Each value is saved under its 20_ key through getChannelValue and setProperty, next to a
     * yes/no inversion key, and then the whole props object is written to filename. Any exception,
     * such as a NumberFormatException from text that is not a number, is logged and ends the
     * method, leaving the earlier keys set in the caller's props and the file unwritten.
     */
    public void saveSettingsIntoFile(Properties props, String filename) {
        try {
            //save the 2.0 values and their inversion flags; values are multiplied by 10
            props.setProperty("20_left_xcha_inverted",(left20.isXCHAInverted() ? "yes" : "no"));
            // Example: box text "[-3.0]" is unwrapped to "-3.0" and stored as "-30.0", and "-INF"
            // is stored as "-600".
            setProperty(props, getChannelValue(left20.getXCHAValue()), "20_left_xcha");
            props.setProperty("20_left_xchb_inverted",(left20.isXCHBInverted() ? "yes" : "no"));
            setProperty(props, getChannelValue(left20.getXCHBValue()), "20_left_xchb");
            props.setProperty("20_right_xcha_inverted",(right20.isXCHAInverted() ? "yes" : "no"));
            setProperty(props, getChannelValue(right20.getXCHAValue()), "20_right_xcha");
            props.setProperty("20_right_xchb_inverted",(right20.isXCHBInverted() ? "yes" : "no"));
            setProperty(props, getChannelValue(right20.getXCHBValue()), "20_right_xchb");
            props.setProperty("20_center_xcha_inverted",(center20.isXCHAInverted() ? "yes" : "no"));
            setProperty(props, getChannelValue(center20.getXCHAValue()), "20_center_xcha");
            props.setProperty("20_center_xchb_inverted",(center20.isXCHBInverted() ? "yes" : "no"));
            setProperty(props, getChannelValue(center20.getXCHBValue()), "20_center_xchb");

            props.setProperty("20_lfe_xcha_inverted",(lfe20.isXCHAInverted() ? "yes" : "no"));
            setProperty(props, getChannelValue(lfe20.getXCHAValue()), "20_lfe_xcha");
            props.setProperty("20_lfe_xchb_inverted",(lfe20.isXCHBInverted() ? "yes" : "no"));
            setProperty(props, getChannelValue(lfe20.getXCHBValue()), "20_lfe_xchb");
            props.setProperty("20_ls_xcha_inverted",(ls20.isXCHAInverted() ? "yes" : "no"));
            setProperty(props, getChannelValue(ls20.getXCHAValue()), "20_ls_xcha");
            props.setProperty("20_ls_xchb_inverted",(ls20.isXCHBInverted() ? "yes" : "no"));
            setProperty(props, getChannelValue(ls20.getXCHBValue()), "20_ls_xchb");
            props.setProperty("20_rs_xcha_inverted",(rs20.isXCHAInverted() ? "yes" : "no"));
            setProperty(props, getChannelValue(rs20.getXCHAValue()), "20_rs_xcha");
            props.setProperty("20_rs_xchb_inverted",(rs20.isXCHBInverted() ? "yes" : "no"));
            setProperty(props, getChannelValue(rs20.getXCHBValue()), "20_rs_xchb");

            // A false result from storePropertiesToFilename is logged as an error here rather than
            // thrown.
            if (!Utils.storePropertiesToFilename(props, filename))  {
                Log.error(this, "Could not save 2.0 downmix properties to file: " + filename);
            }
        } catch (Exception ex) {
            Log.error(this, ex.getMessage(), ex);
        }
    }

    /**
     * Never returns null: null becomes an empty string, outer whitespace is trimmed and one
     * enclosing bracket pair is removed, so " [1.5] " yields "1.5" while "[1.5" is only trimmed.
     */
    private String getChannelValue(String value) {
        String tempValue = value != null ? value.trim() : "";
        if (tempValue.startsWith("[") && tempValue.endsWith("]")) {
            tempValue = tempValue.substring(1, tempValue.length()-1);
        }
        return tempValue;
    }

    /**
     * strValue must not be null, which getChannelValue guarantees here. An empty or non-numeric
     * string makes the Float parse throw NumberFormatException, which propagates to
     * saveSettingsIntoFile.
     */
    private void setProperty(Properties props, String strValue, String key) {
        // The exact strings "INF" and "-INF" map to "-600"; other values go to the Float parse.
        if(strValue.equals("INF") || strValue.equals("-INF")) {
            props.setProperty(key , "-600");
        } else {
            // Float.toString writes the scaled value with a decimal point, e.g. "-3.0" becomes
            // "-30.0", the form whose last two characters updateDmxSettings drops when reading it
            // back.
            props.setProperty(key, Float.toString(new Float(strValue).floatValue() * 10));
        }
    }


    /**
     * Each getter returns the box text as it stands, so it may still carry the brackets or INF
     * forms that the save path strips or maps, and it is not scaled by 10.
     */
    public String getLeft20XCHAValue() {
        return left20.getXCHAValue();
    }
    public String getLeft20XCHBValue() {
        return left20.getXCHBValue();
    }
	public String getRight20XCHAValue() {
		return right20.getXCHAValue();
	}
	public String getRight20XCHBValue() {
		return right20.getXCHBValue();
	}
    public String getCenter20XCHAValue() {
        return center20.getXCHAValue();
    }
    public String getCenter20XCHBValue() {
        return center20.getXCHBValue();
    }
    public String getLFE20XCHAValue() {
        return lfe20.getXCHAValue();
    }
    public String getLFE20XCHBValue() {
        return lfe20.getXCHBValue() ;
    }
    public String getLs20XCHAValue() {
        return ls20.getXCHAValue();
    }

    public String getLs20XCHBValue() {
        return ls20.getXCHBValue();
    }
    public String getRs20XCHAValue() {
        return rs20.getXCHAValue();
    }
    public String getRs20XCHBValue() {
        return rs20.getXCHBValue();
    }

    /**
     * Returns false outright while the panel is disabled; otherwise returns true as soon as any A
     * or B value, checked box by box in left, right, center, lfe, ls, rs order, has more than one
     * character after its first dot, including halves the layout has disabled.
     */
    public boolean extraDigitspastDecimalPoint() {
        if (!isEnabled()) {
            return false;
        }
        for (int i = 0; i < boxes.length; i++) {
            if (hasExtraDigitsPastDecimalPoint(boxes[i].getXCHAValue())) {
                return true;
            }
            if (hasExtraDigitsPastDecimalPoint(boxes[i].getXCHBValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * If a "[" appears anywhere, the first and last characters are dropped. Leading dots are
     * skipped as delimiters, so ".25" yields the single token "25" and reports false, while
     * "-3.25" yields "-3" and "25" and reports true; only the part between the first and second
     * dots counts, so "1.2.34" reports false.
     */
    private boolean hasExtraDigitsPastDecimalPoint(String val) {
        if (val == null) {
            return false;
        }
        if (val.indexOf("[") != -1) {
            val = val.substring(1, val.length() - 1);
        }
        // A value that is empty or made only of dots yields no tokens and reports no extra digits.
        StringTokenizer st = new StringTokenizer (val,".");
        if (st.hasMoreTokens()) st.nextToken();
        if (st.hasMoreTokens()) {
            String theRightNumbers = st.nextToken();
            if (theRightNumbers.length() > 1) {
                return true;
            }
            else {
                return false;
            }
        }
        else return false;
    }
    /**
     * Checks only the halves each box reports enabled, regardless of the panel's own enabled
     * state, and returns false at the first bad one. Accepted: "-3.0" and "[INF]"; rejected: "-3"
     * (no dot), "3." (trailing dot), ".5" and "-.5" (no leading digit) and "x.5" (not a number).
     */
    public boolean isValidData() {
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].getLeftEnabled()) {
                // infinite values are accepted, anything else must look like "VALUE.VALUE"
                if (!boxes[i].getXCHAValue().trim().equals("INF") && !boxes[i].getXCHAValue().trim().equals("-INF") &&
                        !boxes[i].getXCHAValue().trim().equals("[INF]") && !boxes[i].getXCHAValue().trim().equals("[-INF]")) {
                    if (!this.testValidFloatValue (boxes[i].getXCHAValue ()) || boxes[i].getXCHAValue().trim().endsWith(".") ||
                            doesStartWithoutBeginningDigit(boxes[i].getXCHAValue().trim())) {
                        return false;
                    }
                }
            }
            if (boxes[i].getRightEnabled()) {
                // infinite values are accepted, anything else must look like "VALUE.VALUE"
                if (!boxes[i].getXCHBValue().trim().equals("INF") && !boxes[i].getXCHBValue().trim().equals("-INF") &&
                        !boxes[i].getXCHBValue().trim().equals("[INF]") && !boxes[i].getXCHBValue().trim().equals("[-INF]")) {
                    if (!this.testValidFloatValue (boxes[i].getXCHBValue ()) || boxes[i].getXCHBValue().trim().endsWith(".") ||
                            doesStartWithoutBeginningDigit(boxes[i].getXCHBValue().trim()))  {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * The value must contain a "." and convert to a floating point number.
     */
    private boolean testValidFloatValue(String strValue) {
        Log.debug(this,"testValidFloatValue: " + strValue);
        // Brackets are stripped by position, dropping the first and last characters whenever both
        // appear anywhere in the text. The parse is done only to see whether it throws; standard
        // float parsing also accepts surrounding whitespace and a trailing f or d, so "1.5f"
        // passes.
        if ((strValue.indexOf("[")) != -1 && (strValue.indexOf("]")) != -1) {
            strValue = strValue.substring(1, strValue.length() - 1);
        }
        if (strValue.indexOf(".") == -1) {
            return false;
        }
        else {
            Log.debug(this,"testValidFloatValue after strip: " + strValue);
            try {
                new Float(strValue).floatValue();
                return true;
            }
            catch (Exception ex) {
                Log.debug(this, "invalid float value: " + strValue);
                return false;
            }
        }
    }

    /**
     * Copies the layout's dmx20_<channel>_image keys into box headers, then its
     * dmx20_<channel>_left and _right flags into each side's enabled state. A missing key leaves
     * that setting untouched, and Boolean parsing treats any text other than true, in any case, as
     * false, so "yes" disables the side.
     */
    private void doChannelDisplayViewChanged(Properties props_) {
        String leftImage = props_.getProperty("dmx20_left_image");
        if(leftImage != null) {
            left20.setFadersHeader(leftImage);
        }
        String rightImage = props_.getProperty("dmx20_right_image");
        if(rightImage != null) {
            right20.setFadersHeader(rightImage);
        }
        String centerImage = props_.getProperty("dmx20_center_image");
        if(centerImage != null) {
            center20.setFadersHeader(centerImage);
        }
        String lfeImage = props_.getProperty("dmx20_lfe_image");
        if(lfeImage != null) {
            lfe20.setFadersHeader(lfeImage);
        }
        String lsImage = props_.getProperty("dmx20_ls_image");
        if(lsImage != null) {
            ls20.setFadersHeader(lsImage);
        }
        String rsImage = props_.getProperty("dmx20_rs_image");
        if(rsImage != null) {
            rs20.setFadersHeader(rsImage);
        }


        if(props_.getProperty("dmx20_left_left") != null) {
            left20.setLeftEnabled(new Boolean(props_.getProperty("dmx20_left_left")).booleanValue());
        }

        if(props_.getProperty("dmx20_left_right") != null) {
            left20.setRightEnabled(new Boolean(props_.getProperty("dmx20_left_right")).booleanValue());
        }

        if(props_.getProperty("dmx20_right_left") != null) {
            right20.setLeftEnabled(new Boolean(props_.getProperty("dmx20_right_left")).booleanValue());
        }
        if(props_.getProperty("dmx20_right_right") != null) {
            right20.setRightEnabled(new Boolean(props_.getProperty("dmx20_right_right")).booleanValue());
        }

        if(props_.getProperty("dmx20_lfe_left") != null) {
            lfe20.setLeftEnabled(new Boolean(props_.getProperty("dmx20_lfe_left")).booleanValue());
        }
        if(props_.getProperty("dmx20_lfe_right") != null) {
            lfe20.setRightEnabled(new Boolean(props_.getProperty("dmx20_lfe_right")).booleanValue());
        }

        if(props_.getProperty("dmx20_center_left") != null) {
            center20.setLeftEnabled(new Boolean(props_.getProperty("dmx20_center_left")).booleanValue());
        }
        if(props_.getProperty("dmx20_center_right") != null) {
            center20.setRightEnabled(new Boolean(props_.getProperty("dmx20_center_right")).booleanValue());
        }

        if(props_.getProperty("dmx20_ls_left") != null) {
            ls20.setLeftEnabled(new Boolean(props_.getProperty("dmx20_ls_left")).booleanValue());
        }
        if(props_.getProperty("dmx20_ls_right") != null) {
            ls20.setRightEnabled(new Boolean(props_.getProperty("dmx20_ls_right")).booleanValue());
        }

        if(props_.getProperty("dmx20_rs_left") != null) {
            rs20.setLeftEnabled(new Boolean(props_.getProperty("dmx20_rs_left")).booleanValue());
        }
        if(props_.getProperty("dmx20_rs_right") != null) {
            rs20.setRightEnabled(new Boolean(props_.getProperty("dmx20_rs_right")).booleanValue());
        }
    }

    /**
     * Besides a leading "." or "-.", a trailing "." also returns true. Brackets are dropped by
     * position when both appear anywhere in the text.
     */
    private boolean doesStartWithoutBeginningDigit(String str) {
        Log.debug(this, "doesStartWithoutBeginningDigit: " + str);
        String compactString = "";
        if ((str.indexOf("[")) !=  -1 && (str.indexOf("]")) !=  -1) {
            str = str.substring(1, str.length() - 1);
        }
        // The default StringTokenizer delimiters are space, tab, newline, carriage return and form
        // feed, so joining the tokens removes all of them and "- .5" is compacted to "-.5", which
        // returns true.
        StringTokenizer st = new StringTokenizer (str);
        while (st.hasMoreTokens()) {
            compactString+=st.nextToken();
        }
        Log.debug(this, "doesStartWithoutBeginningDigit final value: " + compactString);
        return (compactString.startsWith("-.") || compactString.startsWith(".")) || compactString.endsWith(".");
    }

	/**
	 * Called synchronously on whichever thread notifies the observers, not queued to the event
	 * thread as updateDmxSettings is. Both arguments are ignored; the choice comes only from the
	 * media type in EncoderInfo, with CD or DVD disabling everything and any other type enabling
	 * the panel and reapplying the layout.
	 */
	public void update(Observable arg0, Object arg1) {
		if ((EncoderInfo.isMediaTypeSelectedCD()) || (EncoderInfo.isMediaTypeSelectedDVD())) {
		    disableSettings();
        } else {
            enableSettings();
        }
	}
}
