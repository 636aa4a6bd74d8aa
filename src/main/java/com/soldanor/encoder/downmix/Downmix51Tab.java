/*
 * Swing panel holding a six-row by four-column grid of downmix values for downmixing to 5.1, kept
 * enabled or disabled according to the Model's channel layout. Rows are the source channels in the
 * order of text, and columns are Current, XCh1, Center Srrd and XCh2, backed by four parallel
 * DownmixSetting arrays; the getters return each cell's raw string. The panel observes the Model,
 * and every update runs dealWithEnableChange. That method sets the info text, the enable checkbox,
 * allowedToBeEnabled and which columns are editable, and tells DownmixStereoTab whether it may be
 * enabled. A static instance is built when the class loads.
 */
package com.soldanor.encoder.downmix;

import com.soldanor.encoder.settings.Constants;
import com.soldanor.encoder.settings.Model;

import java.awt.Dimension;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Holds all the information for downmixing to 5.1 audio
 * 
 */
public class Downmix51Tab extends JPanel implements Observer {

    /**
     * Empty heading cell, 92 wide, above the row-label column.
     */
    private JLabel blankLabel = new JLabel();

    private JLabel aLabel = new JLabel("Current", SwingConstants.CENTER);

    private JLabel leftLabel = new JLabel("XCh1", SwingConstants.CENTER);

    private JLabel centerLabel = new JLabel("Center Srrd", SwingConstants.CENTER);

    private JLabel rightLabel = new JLabel("XCh2", SwingConstants.CENTER);

    private JPanel enablePanel = new JPanel();

    /**
     * Main switch: dealWithEnableChange sets its selection from the channel layout and then reads
     * it back to decide whether the grid is enabled; isDownmixTo51Chosen reports it.
     */
    private JCheckBox enableSettings = new JCheckBox(" Enable downmix To 5.1");
    
    private JCheckBox enableEmbedded = new JCheckBox(" Embedded Downmix ");
    
    /**
     * Counts as chosen only while it is also enabled; see isLegacymatrixChosen.
     */
    private JCheckBox legacymatrixBox = new JCheckBox(" Use Legacy Matrix ");

    private JPanel settingsPanel = new JPanel();

    private JPanel infoPanel = new JPanel();

    private JLabel infoLabel = new JLabel("test", SwingConstants.CENTER);

    /**
     * Shown in infoLabel by dealWithEnableChange: ISENABLED for at least five main channels,
     * ISNOTENABLED otherwise.
     */
    private final String ISENABLED = "Settings are Active and will be used during the next encode";

    private final String ISNOTENABLED = "Settings are Inactive and will NOT be used during the next encode";

    /**
     * Created during class initialisation, so getInstance normally returns this object without
     * building another.
     */
    private static Downmix51Tab instance = new Downmix51Tab();

    /**
     * In each setting name the first letter gives the column (l = XCh1, c = Center Srrd, r = XCh2,
     * a = Current) and the rest gives the row, as the arrays below show; for example lsrSetting is
     * the XCh1 cell of the Right Srrd row.
     */
    private DownmixSetting lrSetting = new DownmixSetting();

    private DownmixSetting llSetting = new DownmixSetting();

    private DownmixSetting lsrSetting = new DownmixSetting();

    private DownmixSetting lslSetting = new DownmixSetting();

    private DownmixSetting llfeSetting = new DownmixSetting();
    
    private DownmixSetting lcSetting = new DownmixSetting();

    private DownmixSetting crSetting = new DownmixSetting();

    private DownmixSetting clSetting = new DownmixSetting();

    private DownmixSetting csrSetting = new DownmixSetting();

    private DownmixSetting cslSetting = new DownmixSetting();

    private DownmixSetting clfeSetting = new DownmixSetting();
    
    private DownmixSetting ccSetting = new DownmixSetting();

    private DownmixSetting rrSetting = new DownmixSetting();

    private DownmixSetting rlSetting = new DownmixSetting();

    private DownmixSetting rsrSetting = new DownmixSetting();

    private DownmixSetting rslSetting = new DownmixSetting();

    private DownmixSetting rlfeSetting = new DownmixSetting();
    
    private DownmixSetting rcSetting = new DownmixSetting();

    private DownmixSetting arSetting = new DownmixSetting();

    private DownmixSetting alSetting = new DownmixSetting();

    private DownmixSetting asrSetting = new DownmixSetting();

    private DownmixSetting aslSetting = new DownmixSetting();

    private DownmixSetting alfeSetting = new DownmixSetting();
    
    private DownmixSetting acSetting = new DownmixSetting();

    /**
     * Row labels. Index i of text and of each of the four arrays below refers to the same row, so
     * all five must stay the same length and in this order.
     */
    private String[] text = { "  Left", "  Right", "  Left Srrd",
            "  Right Srrd", "  Center", "  LFE" };

    private DownmixSetting leftSettings[] = { llSetting, lrSetting, lslSetting,
            lsrSetting, lcSetting, llfeSetting };

    private DownmixSetting centerSettings[] = { clSetting, crSetting,
            cslSetting, csrSetting, ccSetting, clfeSetting };

    private DownmixSetting rightSettings[] = { rlSetting, rrSetting,
            rslSetting, rsrSetting, rcSetting, rlfeSetting };

    /**
     * Current column. All six cells start at 6.0 in addAllSettings, and they are enabled and
     * disabled separately from the other three columns.
     */
    private DownmixSetting currentSettings[] = { alSetting, arSetting,
            aslSetting, asrSetting, acSetting, alfeSetting };

    /**
     * True while the grid may be edited. It is set by setAllowedToEnable, setNotAllowedToEnable
     * and dealWithEnableChange, and read there to choose between enabling the grid and leaving it
     * off.
     */
    private boolean allowedToBeEnabled = false;

    /**
     * Both conditions are needed because disableAllFields disables the box without clearing it, so
     * a box left checked on an unsuitable layout does not count as chosen.
     */
    public boolean isLegacymatrixChosen() {
        return legacymatrixBox.isSelected() && legacymatrixBox.isEnabled();
    }

    /**
     * Retrieve the only instance of this Downmix51Tab.
     * 
     * @return Downmix51Tab
     */
    public static Downmix51Tab getInstance() {
        // instance is already assigned at class load, so this branch builds one only if the field
        // is null.
        if (instance == null) {
            instance = new Downmix51Tab();
        }
        return instance;
    }

    /**
     * Construct Downmix51Tab
     */
    public Downmix51Tab() {
        // The heading is added before the rows so it sits on top of the settings panel; the legacy
        // row and the info panel follow below in that order.
        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

        settingsPanel.setLayout(new BoxLayout(settingsPanel, BoxLayout.PAGE_AXIS));

        infoPanel.setLayout(new BoxLayout(infoPanel, BoxLayout.LINE_AXIS));

        infoPanel.add(infoLabel);

        addTableHeading();
        addAllSettings();

        add(settingsPanel);

        addLegacyPanel();
        // The grid starts disabled. setAllowedToEnable then selects the checkbox and enables the
        // Current column, and, since a JPanel is visible by default, it also runs
        // dealWithEnableChange to match the Model's current layout.
        disableAllFields();
        add(infoPanel);

        setAllowedToEnable();

        // Fixed spacing below the info panel
        add(Box.createRigidArea(new Dimension(0, 360)));

        add(Box.createVerticalGlue());

        // From here on each Model notification calls update, which reruns dealWithEnableChange.
        Model.getInstance().addObserver(this);

    }

    /**
     * Retrieve whether the button is selected.
     * 
     * @return boolean
     */
    public boolean isDownmixTo51Chosen() {
        return enableSettings.isSelected();
    }
    
    /**
     * Retrieve whether the button is selected.
     * 
     * @return boolean
     */
    public boolean isEmbeddedDownmixChosen() {
        return enableEmbedded.isSelected();
    }

    public boolean useCurrent() {
        return true;
    }

    /**
     * Retrieve the value for LR.
     * 
     * @return String
     */
    public String getlrSetting() {
        // Each getter returns the cell's text as DownmixSetting reports it, with no parsing; the
        // naming rule is given above the setting fields.
        return lrSetting.getValue();
    }

    /**
     * Retrieve the value for LL.
     * 
     * @return String
     */
    public String getllSetting() {
        return llSetting.getValue();
    }

    /**
     * Retrieve the value for LSR.
     * 
     * @return String
     */
    public String getlsrSetting() {
        return lsrSetting.getValue();
    }

    /**
     * Retrieve the value for LSL.
     * 
     * @return String
     */
    public String getlslSetting() {
        return lslSetting.getValue();
    }

    /**
     * Retrieve the value for LLFE.
     * 
     * @return String
     */
    public String getllfeSetting() {
        return llfeSetting.getValue();
    }
    
    /**
     * Retrieve the value for LC.
     * 
     * @return String
     */
    public String getlcSetting() {
        return lcSetting.getValue();
    }

    /**
     * Retrieve the value for CR.
     * 
     * @return String
     */
    public String getcrSetting() {
        return crSetting.getValue();
    }

    /**
     * Retrieve the value for CL
     * 
     * @return String
     */
    public String getclSetting() {
        return clSetting.getValue();
    }

    /**
     * Retrieve the value for CSR.
     * 
     * @return String
     */
    public String getcsrSetting() {
        return csrSetting.getValue();
    }

    /**
     * Retrieve the value for CSL.
     * 
     * @return String
     */
    public String getcslSetting() {
        return cslSetting.getValue();
    }

    /**
     * Retrieve the value for CLFE.
     * 
     * @return String
     */
    public String getclfeSetting() {
        return clfeSetting.getValue();
    }
    
    /**
     * Retrieve the value for CC.
     * 
     * @return String
     */
    public String getccSetting() {
        return ccSetting.getValue();
    }

    /**
     * Retrieve the value for RR.
     * 
     * @return String
     */
    public String getrrSetting() {
        return rrSetting.getValue();
    }

    /**
     * Retrieve the value for RL
     * 
     * @return String
     */
    public String getrlSetting() {
        return rlSetting.getValue();
    }

    /**
     * Retrieve the value for RSR.
     * 
     * @return String
     */
    public String getrsrSetting() {
        return rsrSetting.getValue();
    }

    /**
     * Retrieve the value for RSL.
     * 
     * @return String
     */
    public String getrslSetting() {
        return rslSetting.getValue();
    }

    /**
     * Retrieve the value for RLFE.
     * 
     * @return String
     */
    public String getrlfeSetting() {
        return rlfeSetting.getValue();
    }
    
    /**
     * Retrieve the value for RC.
     * 
     * @return String
     */
    public String getrcSetting() {
        return rcSetting.getValue();
    }

    /**
     * Retrieve the value for AR.
     * 
     * @return String
     */
    public String getarSetting() {
        // The a-prefixed getters read the Current column.
        return arSetting.getValue();
    }

    /**
     * Retrieve the value for AL
     * 
     * @return String
     */
    public String getalSetting() {
        return alSetting.getValue();
    }

    /**
     * Retrieve the value for ASR.
     * 
     * @return String
     */
    public String getasrSetting() {
        return asrSetting.getValue();
    }

    /**
     * Retrieve the value for ASL.
     * 
     * @return String
     */
    public String getaslSetting() {
        return aslSetting.getValue();
    }

    /**
     * Retrieve the value for ALFE.
     * 
     * @return String
     */
    public String getalfeSetting() {
        return alfeSetting.getValue();
    }
    
    /**
     * Retrieve the value for AC.
     * 
     * @return String
     */
    public String getacSetting() {
        return acSetting.getValue();
    }

    /**
     * Allow the inputs to be enabled, select the downmix button and enable the
     * Current fields.
     */
    public void setAllowedToEnable() {

        // Marks the grid editable, selects the checkbox before enableCurrent and allows
        // DownmixStereoTab. The layout check in dealWithEnableChange then has the final say, but
        // only while the panel is visible.
        allowedToBeEnabled = true;
        enableSettings.setSelected(true);
        enableCurrent();
        DownmixStereoTab.getInstance().setAllowedToEnable();
        if (isVisible())
            dealWithEnableChange();

    }

    /**
     * Do not allow the inputs to be enabled and disable the downmix button.
     */
    public void setNotAllowedToEnable() {
        // Unlike setAllowedToEnable, this always runs dealWithEnableChange. That call re-derives
        // the checkbox and allowedToBeEnabled from the layout, and it enables the grid again when
        // there are at least five main channels.
        this.allowedToBeEnabled = false;
        enableSettings.setSelected(false);
        disableAllFields();
        disableCurrent();
        dealWithEnableChange();
    }

    /**
     * Determine if all the Current (alSetting, arSetting, aslSetting, asrSetting, etc) text
     * fields have the same value.
     * 
     * @return boolean, false also if a value is not in a correct numerical format
     */
    public boolean areAllCurrentFieldsSameValue() {
        // Compares parsed float values exactly: "6" and "6.0" both give 6.0f and match, while
        // "6.0" and "6.01" do not. Bracketed values are compared by their bracket contents,
        // otherwise by the whole text. Mixed bracket use, a parse failure or any other exception
        // gives false.
        try {
            boolean valValids=doAllCurrentFieldsHaveConsistentBracketsOrNot();
            if(!valValids)return false;
            // The consistency check has passed, so the first cell's bracket state holds for all
            // six.
            if (currentSettings[0].hasBrackets()) {
                float value = new Float(currentSettings[0]
                        .getValueInBrackets()).floatValue();
                for (int i = 1; i < currentSettings.length; i++) {
                    if (!(value == new Float(
                            currentSettings[i].getValueInBrackets())
                            .floatValue())) {
                        return false;
                    }
                }
                return true;
            } else {
                float value = new Float(currentSettings[0].getValue())
                        .floatValue();
                for (int i = 1; i < currentSettings.length; i++) {
                    if (!(value == new Float(currentSettings[i].getValue())
                            .floatValue())) {
                        return false;
                    }
                }
                return true;
            }
        } catch (Exception nfe) {
            return false;
        }
    }


	/**
	 * Check that the Current fields either all have brackets or all lack them.
	 */
	public boolean doAllCurrentFieldsHaveConsistentBracketsOrNot() {
        // Comparing each cell with cell 0 is enough, because equality with one reference makes all
        // six agree.
        for (int i = 1; i < currentSettings.length; i++) {
			if(!(currentSettings[0].hasBrackets()==currentSettings[i].hasBrackets())){
				return false;
			}
		}
		return true;
	}

    /**
     * Works in three stages. First the main channel count sets the info text and the checkbox;
     * then a layout with no LFE and six or seven main channels forces everything off; last, the
     * checkbox state decides which columns are enabled. In every third-stage branch,
     * DownmixStereoTab is allowed only with at least five main channels and primary audio.
     */
    private void dealWithEnableChange() {
        Constants.ChannelLayout layout = Model.getChannelLayout();
        // Example: five main channels give ISENABLED and a selected checkbox, while four give
        // ISNOTENABLED and a cleared checkbox.
        if (layout.getMainChannelCount().intValue() >= 5) {
            infoLabel.setText(ISENABLED);
            allowedToBeEnabled = true;
            enableSettings.setSelected(true);
        } else {
            infoLabel.setText(ISNOTENABLED);
            allowedToBeEnabled = false;
            enableSettings.setSelected(false);
        }

        // A layout with no LFE and six or seven main channels clears both the checkbox and
        // allowedToBeEnabled, so the checks below take the disable branch.
        if ((layout.hasLFE() == false)
                && (layout.getMainChannelCount().intValue() == 6 || layout
                        .getMainChannelCount().intValue() == 7)) {
            disableAllFields();
            disableSelected();
            disableCurrent();
            allowedToBeEnabled = false;
            enableSettings.setSelected(false);
        }

        // Checkbox cleared: all four columns end up disabled.
        if (enableSettings.isSelected() == false) {
            disableAllFields();
            disableCurrent();
            if (layout.getMainChannelCount().intValue() >= 5) {
                if (Model.isPrimaryAudio()) {
                    DownmixStereoTab.getInstance().setAllowedToEnable();
                } else {
                    DownmixStereoTab.getInstance().setNotAllowedToEnable();
                }
            } else {
                DownmixStereoTab.getInstance().setNotAllowedToEnable();
            }
        } else {

            // with six main channels only the center column stays editable
            if (allowedToBeEnabled == true) {
                // Example: five main channels with LFE enable every column, then
                // disableCenterChannel locks Center Srrd and leaves XCh1, XCh2 and Current
                // editable. Six main channels lock XCh1 and XCh2 instead.
                enableAllFields();
                enableCurrent();
                if (layout.getMainChannelCount().intValue() == 6) {
                    enableCenterChannel();
                } else {
                    disableCenterChannel();
                }

                // Same stereo-tab rule as in the disabled branch above.
                if (layout.getMainChannelCount().intValue() >= 5) {
                    if (Model.isPrimaryAudio()) {
                        DownmixStereoTab.getInstance().setAllowedToEnable();
                    } else {
                        DownmixStereoTab.getInstance()
                                .setNotAllowedToEnable();
                    }
                } else {
                    DownmixStereoTab.getInstance().setNotAllowedToEnable();
                }

            } else {
                enableSettings.setSelected(false);

                if (layout.getMainChannelCount().intValue() >= 5) {

                    if (Model.isPrimaryAudio()) {
                        DownmixStereoTab.getInstance().setAllowedToEnable();
                    } else {
                        DownmixStereoTab.getInstance()
                                .setNotAllowedToEnable();
                    }

                } else {
                    DownmixStereoTab.getInstance().setNotAllowedToEnable();
                }
            }

        }
    }
    
    /**
     * Adds a fixed 200-wide row holding the legacy checkbox, then an empty 200 by 20 panel below
     * it as spacing.
     */
    private void addLegacyPanel() {
    	JPanel legacyPanel = new JPanel();
    	legacyPanel.setLayout(new BoxLayout(legacyPanel, BoxLayout.LINE_AXIS));
    	
    	legacymatrixBox.setMaximumSize(new Dimension(200, 20));
    	legacymatrixBox.setMinimumSize(new Dimension(200, 20));
    	legacymatrixBox.setPreferredSize(new Dimension(200, 20));
    	legacyPanel.setMaximumSize(new Dimension(200, 30));
    	legacyPanel.setMinimumSize(new Dimension(200, 30));
    	legacyPanel.setPreferredSize(new Dimension(200, 30));
    	
        legacyPanel.add(legacymatrixBox);
        JPanel embPanel = new JPanel();
        embPanel.setMaximumSize(new Dimension(200, 20));
        embPanel.setMinimumSize(new Dimension(200, 20));
        embPanel.setPreferredSize(new Dimension(200, 20));
        add(legacyPanel);
        add(embPanel);
	}

    /**
     * The column headings follow the cell order in addSetting: blank over the labels, then
     * Current, XCh1, Center Srrd and XCh2.
     */
    private void addTableHeading() {
        JPanel tablePanel = new JPanel();
        tablePanel.setLayout(new BoxLayout(tablePanel, BoxLayout.LINE_AXIS));

        blankLabel.setMaximumSize(new Dimension(92, 20));
        blankLabel.setMinimumSize(new Dimension(92, 20));
        blankLabel.setPreferredSize(new Dimension(92, 20));

        aLabel.setMaximumSize(new Dimension(80, 20));
        aLabel.setMinimumSize(new Dimension(80, 20));
        aLabel.setPreferredSize(new Dimension(80, 20));

        leftLabel.setMaximumSize(new Dimension(80, 20));
        leftLabel.setMinimumSize(new Dimension(80, 20));
        leftLabel.setPreferredSize(new Dimension(80, 20));

        centerLabel.setMaximumSize(new Dimension(80, 20));
        centerLabel.setMinimumSize(new Dimension(80, 20));
        centerLabel.setPreferredSize(new Dimension(80, 20));

        rightLabel.setMaximumSize(new Dimension(80, 20));
        rightLabel.setMinimumSize(new Dimension(80, 20));
        rightLabel.setPreferredSize(new Dimension(80, 20));

        tablePanel.add(blankLabel);
        tablePanel.add(aLabel);
        tablePanel.add(leftLabel);
        tablePanel.add(centerLabel);
        tablePanel.add(rightLabel);

        settingsPanel.add(tablePanel);
    }

    /**
     * Builds one row per entry of text, so text.length bounds the indexes into all four arrays,
     * and sets each Current cell to 6.0.
     */
    private void addAllSettings() {

        for (int i = 0; i < text.length; i++) {
            addSetting(text[i], currentSettings[i], leftSettings[i],
                    centerSettings[i], rightSettings[i]);
            currentSettings[i].setValue("6.0");
        }

        // The surround rows get their own defaults, mirrored between XCh1 and XCh2. The XCh1
        // column takes 11.2466 for Right Srrd and 7.5413 for Left Srrd, the XCh2 column takes the
        // reverse, and Center Srrd takes 9.0104 for both.
        lsrSetting.setValue("11.2466");
        lslSetting.setValue("7.5413");

        rslSetting.setValue("11.2466");
        rsrSetting.setValue("7.5413");

        cslSetting.setValue("9.0104");
        csrSetting.setValue("9.0104");

    }

    private void addSetting(String label, DownmixSetting a, DownmixSetting left,
            DownmixSetting center, DownmixSetting right) {
        // Each row is a horizontal strip: a label 75 to 90 wide, followed by the four cells, each
        // 70 to 80 wide, in heading order.
        JPanel rowPanel = new JPanel();
        rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.LINE_AXIS));

        JLabel tempLabel = new JLabel(label);
        tempLabel.setMaximumSize(new Dimension(90, 20));
        tempLabel.setMinimumSize(new Dimension(75, 20));
        tempLabel.setPreferredSize(new Dimension(75, 20));

        add(enablePanel);

        rowPanel.add(tempLabel);
        rowPanel.add(a);
        rowPanel.add(left);
        rowPanel.add(center);
        rowPanel.add(right);

        a.setMaximumSize(new Dimension(80, 20));
        a.setMinimumSize(new Dimension(70, 20));
        a.setPreferredSize(new Dimension(70, 20));

        left.setMaximumSize(new Dimension(80, 20));
        left.setMinimumSize(new Dimension(70, 20));
        left.setPreferredSize(new Dimension(70, 20));

        center.setMaximumSize(new Dimension(80, 20));
        center.setMinimumSize(new Dimension(70, 20));
        center.setPreferredSize(new Dimension(70, 20));

        right.setMaximumSize(new Dimension(80, 20));
        right.setMinimumSize(new Dimension(70, 20));
        right.setPreferredSize(new Dimension(70, 20));

        settingsPanel.add(rowPanel);
    }

    /**
     * Enables XCh1, Center Srrd and XCh2 plus the embedded and legacy checkboxes; the Current
     * column has its own enableCurrent.
     */
    public void enableAllFields() {
        for (int i = 0; i < leftSettings.length; i++) {
            leftSettings[i].setInputsEnabled();
            centerSettings[i].setInputsEnabled();
            rightSettings[i].setInputsEnabled();
       }
        enableEmbedded.setEnabled(true);
        legacymatrixBox.setEnabled(true);
    }

    /**
     * Also disables the legacy box, which makes isLegacymatrixChosen false and so brings back full
     * checking in allDataValid.
     */
    public void disableAllFields() {
        for (int i = 0; i < leftSettings.length; i++) {
            leftSettings[i].setInputsDisabled();
            centerSettings[i].setInputsDisabled();
            rightSettings[i].setInputsDisabled();
        }
        enableEmbedded.setEnabled(false);
        legacymatrixBox.setEnabled(false);
    }

    public void disableSelected() {
        enableSettings.setSelected(false);
    }

    public void disableCenterChannel() {
        // Does nothing unless the downmix checkbox is selected. When it is, XCh1 and XCh2 become
        // editable and Center Srrd is locked, with Current left as it was.
        if (isDownmixTo51Chosen()) {
            for (int i = 0; i < centerSettings.length; i++) {
                leftSettings[i].setInputsEnabled();
                centerSettings[i].setInputsDisabled();
                rightSettings[i].setInputsEnabled();
            }
        }
    }

    public void enableCenterChannel() {
        // The reverse of disableCenterChannel: only Center Srrd stays editable among the three mix
        // columns, again only while the checkbox is selected.
        if (isDownmixTo51Chosen()) {
            for (int i = 0; i < centerSettings.length; i++) {
                leftSettings[i].setInputsDisabled();
                centerSettings[i].setInputsEnabled();
                rightSettings[i].setInputsDisabled();
            }
        }
    }

    public void enableCurrent() {
        for (int i = 0; i < currentSettings.length; i++) {
            currentSettings[i].setInputsEnabled();
        }

    }

    public void disableCurrent() {
        for (int i = 0; i < currentSettings.length; i++) {
            currentSettings[i].setInputsDisabled();
        }

    }

    /**
     * Check that all of the data is valid in the DownmixSettings
     * 
     * @return boolean
     */
    public boolean allDataValid() {
    	// A chosen legacy matrix skips checking entirely.
    	if (isLegacymatrixChosen()) {
            return true;
        }
        // Walks the grid row by row and checks only cells that report isActive. The first active
        // cell with invalid data returns false, so an inactive cell never fails validation.
        for (int i = 0; i < centerSettings.length; i++) {

            if (centerSettings[i].isActive()
                    && centerSettings[i].isDataValid() == false) {
                return false;
            }

            if (leftSettings[i].isActive()
                    && leftSettings[i].isDataValid() == false) {
                return false;
            }

            if (currentSettings[i].isActive()
                    && currentSettings[i].isDataValid() == false) {
                return false;
            }

            if (rightSettings[i].isActive()
                    && rightSettings[i].isDataValid() == false) {
                return false;
            }
        }

        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */

    public void update(Observable o, Object arg) {
    	
        // Both arguments are ignored; every Model notification re-derives the enabled state from
        // the current layout.
        dealWithEnableChange();

    }

}
