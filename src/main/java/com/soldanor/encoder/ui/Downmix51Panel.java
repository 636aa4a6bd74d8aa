package com.soldanor.encoder.ui;

import com.soldanor.encoder.helper.GUIHelper;
import com.soldanor.encoder.settings.Constants.ChannelLayout;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.components.Downmix51Box;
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

/**
 * The Class Downmix51Panel.
 */
public class Downmix51Panel extends JPanel implements Downmix51SettingListener, Observer {

    /** The title label. */
    private JLabel titleLabel = new JLabel();

    /** The top panel. */
    private JPanel topPanel = new JPanel();

    /** The bottom panel. */
    private JPanel bottomPanel = new JPanel();

    /** The previous properties. */
    public Properties previousProperties = null;

    /**
     * Layout constants used for setting Downmix 5.1 levels based on the Channel Layout. The values are in tenths
     * of a dB (-60, -600 represent -6dB and -60dB respectively).
     */
    public enum LayoutLevels {

        /** The sides71. */
        SIDES_7_1 (
        /* Left Main */-30,
        /* Left XCHA */-600,
        /* Left XCHB */-600,
        /* Right Main */-30,
        /* Right XCHA */-600,
        /* Right XCHB */-600,
        /* Center Main */-30,
        /* Center XCHA */-600,
        /* Center XCHB */-600,
        /* LFE Main */-30,
        /* LFE XCHA */-600,
        /* LFE XCHB */-600,
        /* Lsr Main */-30,
        /* Lsr XCHA */-30,
        /* Lsr XCHB */-600,
        /* Rsr Main */-30,
        /* Rsr XCHA */-600,
        /* Rsr XCHB */-30),

        /** The fronts71. */
        HI_FRONTS_7_1 (
        /* Left Main */-30,
        /* Left XCHA */-60,
        /* Left XCHB */-600,
        /* Right Main */-30,
        /* Right XCHA */-600,
        /* Right XCHB */-60,
        /* Center Main */-30,
        /* Center XCHA */-600,
        /* Center XCHB */-600,
        /* LFE Main */-30,
        /* LFE XCHA */-600,
        /* LFE XCHB */-600,
        /* Lsr */-30,
        /* Lsr XCHA */-600,
        /* Lsr XCHB */-600,
        /* Rsr */-30,
        /* Rsr XCHA */-600,
        /* Rsr XCHB */-600),

        /** The hi sides71. */
        HI_SIDES_7_1 (
        /* Left Main */-30,
        /* Left XCHA */-600,
        /* Left XCHB */-600,
        /* Right Main */-30,
        /* Right XCHA */-600,
        /* Right XCHB */-600,
        /* Center Main */-30,
        /* Center XCHA */-600,
        /* Center XCHB */-600,
        /* LFE Main */-30,
        /* LFE XCHA */-600,
        /* LFE XCHB */-600,
        /* Lsr Main */-30,
        /* Lsr XCHA */-60,
        /* Lsr XCHB */-600,
        /* Rsr Main */-30,
        /* Rsr XCHA */-600,
        /* Rsr XCHB */-60),

        /** The rears71. */
        FOUR_REARS_7_1 (
        /* Left Main */-30,
        /* Left XCHA */-600,
        /* Left XCHB */-600,
        /* Right Main */-30,
        /* Right XCHA */-600,
        /* Right XCHB */-600,
        /* Center Main */-30,
        /* Center XCHA */-600,
        /* Center XCHB */-600,
        /* LFE Main */-30,
        /* LFE XCHA */-600,
        /* LFE XCHB */-600,
        /* Lsr Main */-30,
        /* Lsr XCHA */-45,
        /* Lsr XCHB */-82,
        /* Rsr Main */-30,
        /* Rsr XCHA */-82,
        /* Rsr XCHB */-45),

        /** The center high71. */
        C_HIGH_7_1 (
        /* Left Main */-30,
        /* Left XCHA */-600,
        /* Left XCHB */-600,
        /* Right Main */-30,
        /* Right XCHA */-600,
        /* Right XCHB */-600,
        /* Center Main */-30,
        /* Center XCHA */-600,
        /* Center XCHB */-60,
        /* LFE Main */-30,
        /* LFE XCHA */-600,
        /* LFE XCHB */-600,
        /* Lsr Main */-30,
        /* Lsr XCHA */-60,
        /* Lsr XCHB */-600,
        /* Rsr Main */-30,
        /* Rsr XCHA */-60,
        /* Rsr XCHB */-600),

        /** The overhead71. */
        OVERHEAD_7_1 (
        /* Left Main */-30,
        /* Left XCHA */-600,
        /* Left XCHB */-600,
        /* Right Main */-30,
        /* Right XCHA */-600,
        /* Right XCHB */-600,
        /* Center Main */-30,
        /* Center XCHA */-600,
        /* Center XCHB */-130,
        /* LFE Main */-30,
        /* LFE XCHA */-600,
        /* LFE XCHB */-600,
        /* Lsr Main */-30,
        /* Lsr XCHA */-60,
        /* Lsr XCHB */-100,
        /* Rsr Main */-30,
        /* Rsr XCHA */-60,
        /* Rsr XCHB */-100),

        /** The wide71. */
        WIDE_7_1 (
        /* Left Main */-30,
        /* Left XCHA */-30,
        /* Left XCHB */-600,
        /* Right Main */-30,
        /* Right XCHA */-600,
        /* Right XCHB */-30,
        /* Center Main */-30,
        /* Center XCHA */-600,
        /* Center XCHB */-600,
        /* LFE Main */-30,
        /* LFE XCHA */-600,
        /* LFE XCHB */-600,
        /* Lsr Main */-30,
        /* Lsr XCHA */-600,
        /* Lsr XCHB */-600,
        /* Rsr Main */-30,
        /* Rsr XCHA */-600,
        /* Rsr XCHB */-600),

        /** The sides70. */
        SIDES_7_0 (
        /* Left Main */-30,
        /* Left XCHA */-600,
        /* Left XCHB */-600,
        /* Right Main */-30,
        /* Right XCHA */-600,
        /* Right XCHB */-600,
        /* Center Main */-30,
        /* Center XCHA */-600,
        /* Center XCHB */-600,
        /* LFE Main */-30,
        /* LFE XCHA */-600,
        /* LFE XCHB */-600,
        /* Lsr Main */-30,
        /* Lsr XCHA */-30,
        /* Lsr XCHB */-600,
        /* Rsr Main */-30,
        /* Rsr XCHA */-600,
        /* Rsr XCHB */-30),

        /** The es discrete61. */
        ES_DISCRETE_6_1 (
        /* Left Main */-30,
        /* Left XCHA */-600,
        /* Left XCHB */-600,
        /* Right Main */-30,
        /* Right XCHA */-600,
        /* Right XCHB */-600,
        /* Center Main */-30,
        /* Center XCHA */-600,
        /* Center XCHB */-600,
        /* LFE Main */-30,
        /* LFE XCHA */-600,
        /* LFE XCHB */-600,
        /* Ls Main */-30,
        /* Ls XCHA */-60,
        /* Ls XCHB */-600,
        /* Rs Main */-30,
        /* Rs XCHA */-60,
        /* Rs XCHB */-600),

        ;
        /** The left primary. */
        private int leftPrimary;
        /** The left xcha. */
        private int leftXChA;
        /** The left xchb. */
        private int leftXChB;
        /** The right primary. */
        private int rightPrimary;
        /** The right xcha. */
        private int rightXChA;
        /** The right xchb. */
        private int rightXChB;
        /** The center primary. */
        private int centerPrimary;
        /** The center xcha. */
        private int centerXChA;
        /** The center xchb. */
        private int centerXChB;
        /** The lfe primary. */
        private int lfePrimary;
        /** The lfe xcha. */
        private int lfeXChA;
        /** The lfe xchb. */
        private int lfeXChB;
        /** The ls primary. */
        private int lsPrimary;
        /** The ls xcha. */
        private int lsXChA;
        /** The ls xchb. */
        private int lsXChB;
        /** The rs primary. */
        private int rsPrimary;
        /** The rs xcha. */
        private int rsXChA;
        /** The rs xchb. */
        private int rsXChB;

        /**
         * Instantiates a new layout levels.
         *
         * @param leftPrimary the left primary
         * @param leftXChA the left xcha
         * @param leftXChB the left xchb
         * @param rightPrimary the right primary
         * @param rightXChA the right xcha
         * @param rightXChB the right xchb
         * @param centerPrimary the center primary
         * @param centerXChA the center xcha
         * @param centerXChB the center xchb
         * @param lfePrimary the lfe primary
         * @param lfeXChA the lfe xcha
         * @param lfeXChB the lfe xchb
         * @param lsPrimary the ls primary
         * @param lsXChA the ls xcha
         * @param lsXChB the ls xchb
         * @param rsPrimary the rs primary
         * @param rsXChA the rs xcha
         * @param rsXChB the rs xchb
         */
        LayoutLevels(int leftPrimary, int leftXChA, int leftXChB,
                int rightPrimary, int rightXChA, int rightXChB,
                int centerPrimary, int centerXChA, int centerXChB,
                int lfePrimary, int lfeXChA, int lfeXChB,
                int lsPrimary, int lsXChA, int lsXChB,
                int rsPrimary, int rsXChA, int rsXChB) {

            this.leftPrimary = leftPrimary;
            this.leftXChA = leftXChA;
            this.leftXChB = leftXChB;
            this.rightPrimary = rightPrimary;
            this.rightXChA = rightXChA;
            this.rightXChB = rightXChB;
            this.centerPrimary = centerPrimary;
            this.centerXChA = centerXChA;
            this.centerXChB = centerXChB;
            this.lfePrimary = lfePrimary;
            this.lfeXChA = lfeXChA;
            this.lfeXChB = lfeXChB;
            this.lsPrimary = lsPrimary;
            this.lsXChA = lsXChA;
            this.lsXChB = lsXChB;
            this.rsPrimary = rsPrimary;
            this.rsXChA = rsXChA;
            this.rsXChB = rsXChB;
        }

        /**
         * Gets the left primary.
         *
         * @return the left primary
         */
        public final int getLeftPrimary() {
            return leftPrimary;
        }

        /**
         * Gets the left xcha.
         *
         * @return the left xcha
         */
        public final int getLeftXChA() {
            return leftXChA;
        }

        /**
         * Gets the left xchb.
         *
         * @return the left xchb
         */
        public final int getLeftXChB() {
            return leftXChB;
        }

        /**
         * Gets the right primary.
         *
         * @return the right primary
         */
        public final int getRightPrimary() {
            return rightPrimary;
        }

        /**
         * Gets the right xcha.
         *
         * @return the right xcha
         */
        public final int getRightXChA() {
            return rightXChA;
        }

        /**
         * Gets the right xchb.
         *
         * @return the right xchb
         */
        public final int getRightXChB() {
            return rightXChB;
        }

        /**
         * Gets the center primary.
         *
         * @return the center primary
         */
        public final int getCenterPrimary() {
            return centerPrimary;
        }

        /**
         * Gets the center xcha.
         *
         * @return the center xcha
         */
        public final int getCenterXChA() {
            return centerXChA;
        }

        /**
         * Gets the center xchb.
         *
         * @return the center xchb
         */
        public final int getCenterXChB() {
            return centerXChB;
        }

        /**
         * Gets the lfe primary.
         *
         * @return the lfe primary
         */
        public final int getLfePrimary() {
            return lfePrimary;
        }

        /**
         * Gets the lfe xcha.
         *
         * @return the lfe xcha
         */
        public final int getLfeXChA() {
            return lfeXChA;
        }

        /**
         * Gets the lfe xchb.
         *
         * @return the lfe xchb
         */
        public final int getLfeXChB() {
            return lfeXChB;
        }

        /**
         * Gets the ls primary.
         *
         * @return the ls primary
         */
        public final int getLsPrimary() {
            return lsPrimary;
        }

        /**
         * Gets the ls xcha.
         *
         * @return the ls xcha
         */
        public final int getLsXChA() {
            return lsXChA;
        }

        /**
         * Gets the ls xchb.
         *
         * @return the ls xchb
         */
        public final int getLsXChB() {
            return lsXChB;
        }

        /**
         * Gets the rs primary.
         *
         * @return the rs primary
         */
        public final int getRsPrimary() {
            return rsPrimary;
        }

        /**
         * Gets the rs xcha.
         *
         * @return the rs xcha
         */
        public final int getRsXChA() {
            return rsXChA;
        }

        /**
         * Gets the rs xchb.
         *
         * @return the rs xchb
         */
        public final int getRsXChB() {
            return rsXChB;
        }
    }

    /** The left51. */
    public Downmix51Box left51 = new Downmix51Box(this, "images" + File.separator + "Label_Dmx_L.jpg", "images" + File.separator
            + "Label_Dmx_Xch1.jpg", "images" + File.separator + "Label_Dmx_Xch2.jpg", "images" + File.separator + "Label_Dmx_L_footer.jpg");

    /** The right51. */
    public Downmix51Box right51 = new Downmix51Box(this, "images" + File.separator + "Label_Dmx_R.jpg", "images" + File.separator
            + "Label_Dmx_Xch1.jpg", "images" + File.separator + "Label_Dmx_Xch2.jpg", "images" + File.separator + "Label_Dmx_R_footer.jpg");

    /** The center51. */
    public Downmix51Box center51 = new Downmix51Box(this, "images" + File.separator + "Label_Dmx_C.jpg", "images" + File.separator
            + "Label_Dmx_Xch1.jpg", "images" + File.separator + "Label_Dmx_Xch2.jpg", "images" + File.separator + "Label_Dmx_C_footer.jpg");

    /** The lfe51. */
    public Downmix51Box lfe51 = new Downmix51Box(this, "images" + File.separator + "Label_Dmx_LFE.jpg", "images" + File.separator
            + "Label_Dmx_Xch1.jpg", "images" + File.separator + "Label_Dmx_Xch2.jpg", "images" + File.separator + "Label_Dmx_LFE_footer.jpg");

    /** The ls51. */
    public Downmix51Box ls51 = new Downmix51Box(this, "images" + File.separator + "Label_Dmx_Ls.jpg", "images" + File.separator
            + "Label_Dmx_Xch1.jpg", "images" + File.separator + "Label_Dmx_Xch2.jpg", "images" + File.separator + "Label_Dmx_Ls_footer.jpg");

    /** The rs51. */
    public Downmix51Box rs51 = new Downmix51Box(this, "images" + File.separator + "Label_Dmx_Rs.jpg", "images" + File.separator
            + "Label_Dmx_Xch1.jpg", "images" + File.separator + "Label_Dmx_Xch2.jpg", "images" + File.separator + "Label_Dmx_Rs_footer.jpg");

    /** The boxes. */
    private Downmix51Box[] boxes = new Downmix51Box[] { left51, right51, center51, lfe51, ls51, rs51 };

    /** The title image name. */
    private String titleImageName = "Label_Dwnmx5.jpg";

    /** The channel limit. */
    Integer channelLimit = ChannelLayout.PA_70_L_R_C_Lss_Rss_Lsr_Rsr.getMainChannelCount();

    /** The previous channel layout. */
    private static ChannelLayout previousChannelLayout = null;

    /** The instance. */
    private static Downmix51Panel instance = new Downmix51Panel();

    /**
     * Shows a new downmix51 panel in its own frame.
     */
    public static void main(String []args){
        new Downmix51Panel().init();
    }

    /**
     * Used only by main, to view the panel in its own frame.
     */
    private void init() {
        JFrame jFrame = new JFrame();
        jFrame.getContentPane().add(this);
        jFrame.pack();
        jFrame.setVisible(true);
    }

    /**
     * Gets the single instance of Downmix51Panel.
     *
     * @return single instance of Downmix51Panel
     */
    public static Downmix51Panel getInstance() {
        // The field is set when the class loads, so this null check only matters if something
        // clears instance later.
        if (instance == null) {
            instance = new Downmix51Panel();
        }

        return instance;
    }

    /**
     * Instantiates a new downmix51 panel.
     */
    public Downmix51Panel() {
        // Add this class as an observer of the Model.
        // This is so we can disable all Downmix 5.1 settings if a Matrix file is loaded.
        Model.getInstance().addObserver(this);

        this.setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
        this.setOpaque(false);

        this.titleLabel.setIcon(GUIHelper.getImageIconFromImageName(titleImageName));

        // Add titles and fader boxes.

        this.topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.LINE_AXIS));
        this.topPanel.setOpaque(false);
        this.topPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        this.topPanel.add(titleLabel);
        this.topPanel.add(Box.createHorizontalGlue());

        this.bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.LINE_AXIS));
        this.bottomPanel.setOpaque(false);
        this.bottomPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        this.bottomPanel.add(left51);
        this.bottomPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        this.bottomPanel.add(right51);
        this.bottomPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        this.bottomPanel.add(center51);
        this.bottomPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        this.bottomPanel.add(lfe51);
        this.bottomPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        this.bottomPanel.add(ls51);
        this.bottomPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        this.bottomPanel.add(rs51);
        this.bottomPanel.add(Box.createRigidArea(new Dimension(5, 0)));

        this.add(topPanel);
        this.add(Box.createRigidArea(new Dimension(0, 10)));
        this.add(bottomPanel);

        // The constructor reads the model's current layout and may start a reload thread before
        // the panel is shown.
        this.initializeSettings(Model.getChannelLayout());
    }

    /**
     * Does the action if new settings are available.
     *
     * @param bean the bean
     */
    public void doNewDataAction(Downmix51SettingsBean bean) {

    }

    /**
     * Allows the overall settings of the fader pannels to be disabled.
     */
    public void disableSettings() {
        // Only the panel's own enabled flag changes; disableAllFaders is what disables the faders
        // inside the boxes.
        setEnabled(false);
    }

    /**
     * Makes the fader pannels appear to be active.
     */
    public void enableSettings() {
        setEnabled(true);
    }

    /**
     * Disables all fader in the pannels.
     */
    public void disableAllFaders() {
        left51.disable();
        right51.disable();
        center51.disable();
        lfe51.disable();
        ls51.disable();
        rs51.disable();
    }

    /**
     * Returns a LayoutLevels enumeration for the passed ChannelLayout.
     *
     * @param chanLayout the chan layout
     * @return LayoutLevels enumeration for the passed ChannelLayout.
     */
    private LayoutLevels getLayoutLevels(ChannelLayout chanLayout) {
        LayoutLevels levels = null;

        // Layouts not listed here give null, and update51DownmixSettings then leaves the faders
        // unchanged. A null chanLayout throws NullPointerException at the switch.
        switch (chanLayout) {

        case PA_71_L_R_C_LFE_Lss_Rss_Lsr_Rsr:
            levels = LayoutLevels.SIDES_7_1;
            break;
        case PA_71_L_R_C_LFE_Ls_Rs_Lh_Rh:
            levels = LayoutLevels.HI_FRONTS_7_1;
            break;
        case PA_71_L_R_C_LFE_Ls_Rs_Lhs_Rhs:
            levels = LayoutLevels.HI_SIDES_7_1;
            break;

        case PA_71_L_R_C_LFE_Ls_Rs_Lsr_Rsr:
            levels = LayoutLevels.FOUR_REARS_7_1;
            break;

        case PA_71_L_R_C_LFE_Ls_Rs_Cs_Ch:
            levels = LayoutLevels.C_HIGH_7_1;
            break;
        case PA_71_L_R_C_LFE_Ls_Rs_Cs_Oh:
            levels = LayoutLevels.OVERHEAD_7_1;
            break;
        case PA_71_L_R_C_LFE_Ls_Rs_Lw_Rw:
            levels = LayoutLevels.WIDE_7_1;
            break;
        case PA_70_L_R_C_Lss_Rss_Lsr_Rsr:
            levels = LayoutLevels.SIDES_7_0;
            break;

        case PA_61_ES_Discrete_L_R_C_LFE_Ls_Rs_Cs:
            levels = LayoutLevels.ES_DISCRETE_6_1;
            break;
        default:
            levels = null;
            break;

        }

        return (levels);
    }

    /**
     * Updates all the fader panels based on the ChanLayout.
     *
     * @param currentLayout the current layout
     */
    private void initializeSettings(ChannelLayout currentLayout) {
        update51DownmixSettings(currentLayout);
    }

    /**
     * Updates the 5.1 downmix settings based on the passed in ChannelLayout.
     *
     * @param currentLayout the current layout
     */
    public void update51DownmixSettings(ChannelLayout currentLayout) {
        // Returns before logging, so a layout with no table starts no thread and leaves the faders
        // unchanged.
        LayoutLevels levels = getLayoutLevels(currentLayout);
        if (levels == null) {
            return;
        }

        Log.debug(this, "channel layout " + currentLayout.getDisplay());
        // Every call starts a new thread, and reloads that follow quickly can finish out of order.
        ReloadLayoutLevelsThread reloadFadersThread = new ReloadLayoutLevelsThread(levels);
        reloadFadersThread.start();

    }

    /**
     * Updates the settings in the pannels from the passed Properties object.
     *
     * @param dmxProps the dmx props
     */
    public void updateDmxSettings2(Properties dmxProps) {
        // A null Properties is ignored, and no thread starts.
        if (dmxProps == null) {
            return;
        }

        ReloadModelAndFadersThread reloadFadersThread = new ReloadModelAndFadersThread(dmxProps);
        reloadFadersThread.start();
    }

    /**
     * Updates the settings in the pannels from the passed Properties object.
     *
     * @param dmxProps the dmx props
     */
    public void updateDmxSettings(Properties dmxProps) {
        if (dmxProps == null) {
            return;
        }

        ReloadFadersThread reloadFadersThread = new ReloadFadersThread(dmxProps);
        reloadFadersThread.start();
    }

    /**
     * Saves the settings from the pannels into the file specified by the propertiesFilename parameter.
     *
     * @param modelProperties the model properties
     * @param propertiesFilename the properties filename
     */
    public void saveSettingsIntoFile(Properties modelProperties, String propertiesFilename) {
        // Each channel writes its inverted flag first and then its level. An exception partway
        // through stops all later keys and the store, and earlier keys stay changed in
        // modelProperties.
        try {
            modelProperties.setProperty("51_left_primary_inverted", left51.isPrimaryInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(left51.getPrimaryChannelValue()), "51_left_primary");
            modelProperties.setProperty("51_left_xcha_inverted", left51.isXCHAInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(left51.getXCHAValue()), "51_left_xcha");
            modelProperties.setProperty("51_left_xchb_inverted", left51.isXCHBInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(left51.getXCHBValue()), "51_left_xchb");

            modelProperties.setProperty("51_right_primary_inverted", right51.isPrimaryInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(right51.getPrimaryChannelValue()), "51_right_primary");
            modelProperties.setProperty("51_right_xcha_inverted", right51.isXCHAInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(right51.getXCHAValue()), "51_right_xcha");
            modelProperties.setProperty("51_right_xchb_inverted", right51.isXCHBInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(right51.getXCHBValue()), "51_right_xchb");

            modelProperties.setProperty("51_center_primary_inverted", center51.isPrimaryInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(center51.getPrimaryChannelValue()), "51_center_primary");
            modelProperties.setProperty("51_center_xcha_inverted", center51.isXCHAInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(center51.getXCHAValue()), "51_center_xcha");
            modelProperties.setProperty("51_center_xchb_inverted", center51.isXCHBInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(center51.getXCHBValue()), "51_center_xchb");

            modelProperties.setProperty("51_lfe_primary_inverted", lfe51.isPrimaryInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(lfe51.getPrimaryChannelValue()), "51_lfe_primary");
            modelProperties.setProperty("51_lfe_xcha_inverted", lfe51.isXCHAInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(lfe51.getXCHAValue()), "51_lfe_xcha");
            modelProperties.setProperty("51_lfe_xchb_inverted", lfe51.isXCHBInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(lfe51.getXCHBValue()), "51_lfe_xchb");

            modelProperties.setProperty("51_ls_primary_inverted", ls51.isPrimaryInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(ls51.getPrimaryChannelValue()), "51_ls_primary");
            modelProperties.setProperty("51_ls_xcha_inverted", ls51.isXCHAInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(ls51.getXCHAValue()), "51_ls_xcha");
            modelProperties.setProperty("51_ls_xchb_inverted", ls51.isXCHBInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(ls51.getXCHBValue()), "51_ls_xchb");

            modelProperties.setProperty("51_rs_primary_inverted", rs51.isPrimaryInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(rs51.getPrimaryChannelValue()), "51_rs_primary");
            modelProperties.setProperty("51_rs_xcha_inverted", rs51.isXCHAInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(rs51.getXCHAValue()), "51_rs_xcha");
            modelProperties.setProperty("51_rs_xchb_inverted", rs51.isXCHBInverted() ? "yes" : "no");
            setProperty(modelProperties, getChannelValue(rs51.getXCHBValue()), "51_rs_xchb");

            // A false result is only logged. Callers get no signal that the save failed.
            if (!Utils.storePropertiesToFilename(modelProperties, propertiesFilename)) {
                Log.error(this, "Could not save 5.1 downmix properties to file: " + propertiesFilename);
            }

        } catch (Exception e) {
            Log.error(this, e.getMessage(), e);
        }
    }

    /**
     * Gets the channel value.
     *
     * @param propertyValue the property value
     * @return the channel value
     */
    private String getChannelValue(String propertyValue) {
        // A null value becomes "", and "" then fails the Float parse in setProperty. Only a value
        // wrapped in both brackets is unwrapped, so "[-3.0]" gives "-3.0" while "[-3.0" is kept as
        // it is.
        propertyValue = propertyValue != null ? propertyValue.trim() : "";
        if (propertyValue.startsWith("[") && propertyValue.endsWith("]")) {
            propertyValue = propertyValue.substring(1, propertyValue.length() - 1);
        }

        return propertyValue;
    }

    /**
     * Saves the actual value into the Properties, also converts the INF string if needed.
     *
     * @param modelProperties the model properties
     * @param modelValue the model value
     * @param fieldName the field name
     */
    private void setProperty(Properties modelProperties, String modelValue, String fieldName) {
        // Only the exact strings "INF" and "-INF" map to -600, the same tenths-of-a-dB floor the
        // LayoutLevels tables use.
        if (modelValue.equals("INF") || modelValue.equals("-INF")) {
            modelProperties.setProperty(fieldName, "-600");
        } else {
            // Stored in tenths of a dB as a float string, so a fader value "-3.0" is saved as
            // "-30.0", not as the integer "-30" the layout tables hold. A value that is not
            // numeric throws NumberFormatException, which the catch in saveSettingsIntoFile logs;
            // by then the earlier properties are already set and the file is never written.
            modelProperties.setProperty(fieldName, Float.toString(new Float(modelValue) * 10));
        }
    }

    /**
     * Gets the left51 primary value.
     *
     * @return the left51 primary value
     */
    public String getLeft51PrimaryValue() {
        return left51.getPrimaryChannelValue();
    }

    /**
     * Gets the left51 xcha value.
     *
     * @return the left51 xcha value
     */
    public String getLeft51XCHAValue() {
        return left51.getXCHAValue();
    }

    /**
     * Gets the left51 xchb value.
     *
     * @return the left51 xchb value
     */
    public String getLeft51XCHBValue() {
        return left51.getXCHBValue();
    }

    /**
     * Gets the right51 primary value.
     *
     * @return the right51 primary value
     */
    public String getRight51PrimaryValue() {
        return right51.getPrimaryChannelValue();
    }

    /**
     * Gets the right51 xcha value.
     *
     * @return the right51 xcha value
     */
    public String getRight51XCHAValue() {
        return right51.getXCHAValue();
    }

    /**
     * Gets the right51 xchb value.
     *
     * @return the right51 xchb value
     */
    public String getRight51XCHBValue() {
        return right51.getXCHBValue();
    }

    /**
     * Gets the center51 primary value.
     *
     * @return the center51 primary value
     */
    public String getCenter51PrimaryValue() {
        return center51.getPrimaryChannelValue();
    }

    /**
     * Gets the center51 xcha value.
     *
     * @return the center51 xcha value
     */
    public String getCenter51XCHAValue() {
        return center51.getXCHAValue();
    }

    /**
     * Gets the center51 xchb value.
     *
     * @return the center51 xchb value
     */
    public String getCenter51XCHBValue() {
        return center51.getXCHBValue();
    }

    /**
     * Gets the lfe51 primary value.
     *
     * @return the lfe51 primary value
     */
    public String getLFE51PrimaryValue() {
        return lfe51.getPrimaryChannelValue();
    }

    /**
     * Gets the lfe51 xcha value.
     *
     * @return the lfe51 xcha value
     */
    public String getLFE51XCHAValue() {
        return lfe51.getXCHAValue();
    }

    /**
     * Gets the lfe51 xchb value.
     *
     * @return the lfe51 xchb value
     */
    public String getLFE51XCHBValue() {
        return lfe51.getXCHBValue();
    }

    /**
     * Gets the ls51 primary value.
     *
     * @return the ls51 primary value
     */
    public String getLs51PrimaryValue() {
        return ls51.getPrimaryChannelValue();
    }

    /**
     * Gets the ls51 xcha value.
     *
     * @return the ls51 xcha value
     */
    public String getLs51XCHAValue() {
        return ls51.getXCHAValue();
    }

    /**
     * Gets the ls51 xchb value.
     *
     * @return the ls51 xchb value
     */
    public String getLs51XCHBValue() {
        return ls51.getXCHBValue();
    }

    /**
     * Gets the rs51 primary value.
     *
     * @return the rs51 primary value
     */
    public String getRs51PrimaryValue() {
        return rs51.getPrimaryChannelValue();
    }

    /**
     * Gets the rs51 xcha value.
     *
     * @return the rs51 xcha value
     */
    public String getRs51XCHAValue() {
        return rs51.getXCHAValue();
    }

    /**
     * Gets the rs51 xchb value.
     *
     * @return the rs51 xchb value
     */
    public String getRs51XCHBValue() {
        return rs51.getXCHBValue();
    }

    /* (non-Javadoc)
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    public void update(Observable o, Object arg) {
        // First check to see if an Encoder Mixer Matrix file has been loaded.
        // If so, disable all Downmix 5.1 settings.
        if (Model.isMatrix()) {
            this.disableSettings();
            return;
        }

        // Next check to see if the current Channel Layout can be downmixed.
        // If so enable the settings, else disable.
        if (Model.getChannelLayout().getMainChannelCount().intValue() >= channelLimit.intValue()) {
            this.enableSettings();
        } else {
            this.disableSettings();
        }

        // CD and DVD media override the channel-count result and also disable each fader. This
        // runs before the layout reload check below, so isEnabled() is already false there and no
        // reload happens.
        if (EncoderInfo.isMediaTypeSelectedCD() || EncoderInfo.isMediaTypeSelectedDVD()) {
            this.disableSettings();
            this.disableAllFaders();
        }

        // Reload the downmix levels when the layout changed to one with at least six main channels.
        ChannelLayout currentChannelLayout = Model.getChannelLayout();
        // Compares by reference against a static field shared by every panel instance. The reload
        // is routed through DownmixTabPanel, not this panel's own update51DownmixSettings.
        if (currentChannelLayout != previousChannelLayout
                && this.isEnabled()
                && currentChannelLayout.getMainChannelCount().intValue() >= 6) {
            DownmixTabPanel.getInstance().update51DownmixSettings(currentChannelLayout);
        }
        // Runs on every update, even when the layout is unchanged, and starts a new
        // ChannelDisplayThread each time.
        doChannelDisplayViewChanged(currentChannelLayout.getProperties());
        // Set only after the reload check, so the first update after startup always counts as a
        // layout change.
        previousChannelLayout = currentChannelLayout;

    }

    /**
     * When the panel is disabled this returns false without looking at any fader. Otherwise it
     * returns true as soon as any primary, XCh A or XCh B value has more than one character after
     * the decimal point.
     */
    public boolean extraDigitspastDecimalPoint() {
        if (!isEnabled())
            return (false);

        for (int i = 0; i < boxes.length; i++) {
            if (hasExtraDigitsPastDecimalPoint(boxes[i].getPrimaryChannelValue()) == true) {
                return (true);
            }

            if (hasExtraDigitsPastDecimalPoint(boxes[i].getXCHAValue()) == true) {
                return (true);
            }

            if (hasExtraDigitsPastDecimalPoint(boxes[i].getXCHBValue()) == true) {
                return (true);
            }
        }

        return (false);
    }

    /**
     * Checks only the faders that are enabled. INF and -INF, bare or bracketed, are always
     * accepted. Any other value must have a decimal point, parse as a float, not end in '.', and
     * have a digit before the point. For example "-3.0" passes, while "-3", "-3." and ".5" fail.
     */
    public boolean isValidData() {
        for (int i = 0; i < boxes.length; i++) {
            // The trimmed value goes to doesStartWithoutBeginningDigit, but testValidFloatValue
            // gets the untrimmed one. Surrounding spaces therefore reach the bracket strip, which
            // drops the wrong characters.
            if (boxes[i].getPrimaryEnabled() &&
            		(!boxes[i].getPrimaryChannelValue().trim().equals("INF") &&
            		!boxes[i].getPrimaryChannelValue().trim().equals("-INF")) &&
            		(!boxes[i].getPrimaryChannelValue().trim().equals("[INF]") &&
            		!boxes[i].getPrimaryChannelValue().trim().equals("[-INF]")) &&
            		(testValidFloatValue(boxes[i].getPrimaryChannelValue()) == false ||
                    boxes[i].getPrimaryChannelValue().trim().endsWith(".") ||
                    doesStartWithoutBeginningDigit(boxes[i].getPrimaryChannelValue().trim())
                )) {
                return (false);
            }

            if (boxes[i].getXCh1Enabled() &&
            		(!boxes[i].getXCHAValue().trim().equals("INF") &&
                    !boxes[i].getXCHAValue().trim().equals("-INF")) &&
                    (!boxes[i].getXCHAValue().trim().equals("[INF]") &&
                    !boxes[i].getXCHAValue().trim().equals("[-INF]")) &&
                    (testValidFloatValue(boxes[i].getXCHAValue()) == false ||
                    boxes[i].getXCHAValue().trim().endsWith(".") ||
                    doesStartWithoutBeginningDigit(boxes[i].getXCHAValue().trim())
                    )) {
                return (false);
            }

            if (boxes[i].getXCh2Enabled() &&
            		(!boxes[i].getXCHBValue().trim().equals("INF") &&
            		!boxes[i].getXCHBValue().trim().equals("-INF")) &&
            		(!boxes[i].getXCHBValue().trim().equals("[INF]") &&
            		!boxes[i].getXCHBValue().trim().equals("[-INF]")) &&
                    (testValidFloatValue(boxes[i].getXCHBValue()) == false ||
                    boxes[i].getXCHBValue().trim().endsWith(".") ||
                    doesStartWithoutBeginningDigit(boxes[i].getXCHBValue().trim())
                      )) {
                return (false);
            }
        }

        return (true);
    }

    /**
     * Requires a '.', so "-3" is rejected even though Float would parse it. Brackets are stripped
     * whenever both characters appear anywhere, by dropping the first and last characters.
     * "Infinity" and "NaN" have no dot and fail here, though "1.e5" or "3.0f" would pass the
     * parse.
     */
    private boolean testValidFloatValue(String value) {
        Log.debug(this, "testValidFloatValue: " + value);
        if (value.indexOf("[") != -1 && value.indexOf("]") != -1) {
            value = value.substring(1, value.length() - 1);
        }

        if (value.indexOf(".") == -1) {
            return (false);
        }

        Log.debug(this, "testValidFloatValue after strip: " + value);
        try {
            new Float(value).floatValue();
            return (true);
        } catch (Exception e) {
            Log.debug(this, "invalid float value: " + value);
        }

        return (false);
    }

    /**
     * Returns true when the part after the first '.' has two or more characters, so "-3.0" passes
     * and "-3.05" fails. A leading '[' makes the first and last characters drop, assuming the
     * value ends with ']'. A value with no '.' has one token and returns false. An empty string or
     * one made only of dots leaves no first token and returns false.
     */
    private boolean hasExtraDigitsPastDecimalPoint(String value) {
        if (value == null) {
            return (false);
        }

        if (value.indexOf("[") != -1) {
            value = value.substring(1, value.length() - 1);
        }

        // The tokenizer skips empty tokens, so "..5" splits into the single token "5" and returns
        // false. The check looks only at the second token's length, not at whether it holds
        // digits.
        StringTokenizer toke = new StringTokenizer(value, ".");
        if (toke.hasMoreTokens() == false) {
            return (false);
        }
        toke.nextToken();
        if (toke.hasMoreTokens() == false) {
            return (false);
        }

        String next = toke.nextToken();

        if (next.length() > 1) {
            return (true);
        } else {
            return (false);
        }
    }

    /**
     * Enables all three faders on every channel except LFE; setLFEFadersEnabled handles LFE
     * separately.
     */
    public void setFadersEnabledNotLFE() {
        left51.setPrimaryEnabled(true);
        left51.setXCh1Enabled(true);
        left51.setXCh2Enabled(true);

        right51.setPrimaryEnabled(true);
        right51.setXCh1Enabled(true);
        right51.setXCh2Enabled(true);

        center51.setPrimaryEnabled(true);
        center51.setXCh1Enabled(true);
        center51.setXCh2Enabled(true);

        //LFE left unchanged

        ls51.setPrimaryEnabled(true);
        ls51.setXCh1Enabled(true);
        ls51.setXCh2Enabled(true);

        rs51.setPrimaryEnabled(true);
        rs51.setXCh1Enabled(true);
        rs51.setXCh2Enabled(true);
    }

    public void setLFEFadersEnabled() {
        lfe51.setPrimaryEnabled(true);
        lfe51.setXCh1Enabled(true);
        lfe51.setXCh2Enabled(true);
    }

    protected void doChannelDisplayViewChanged(Properties props) {

        // Cached so updateAllWithPreviousProperties, paintLabels and updateWithPreviousProperties
        // can replay the last layout's labels and enable states later.
        previousProperties = props;
        ChannelDisplayThread cdt = new ChannelDisplayThread(props);
        cdt.start();
    }

    /**
     * Uses whatever previousProperties held when this was called. If no layout update has happened
     * yet it is null, and the Runnable fails on its first getProperty.
     */
    public void updateAllWithPreviousProperties() {
        final Properties props2 = previousProperties;

        Runnable r = new Runnable() {
            public void run() {
                // set images
                if (props2.getProperty("dmx51_left_primary_image") != null && props2.getProperty("dmx51_left_xch1_image") != null && props2.getProperty("dmx51_left_xch2_image") != null) {
                    left51.updateLabels(props2.getProperty("dmx51_left_primary_image"), props2.getProperty("dmx51_left_xch1_image"), props2
                            .getProperty("dmx51_left_xch2_image"));
                }

                if (props2.getProperty("dmx51_right_primary_image") != null && props2.getProperty("dmx51_right_xch1_image") != null && props2.getProperty("dmx51_right_xch2_image") != null) {
                    right51.updateLabels(props2.getProperty("dmx51_right_primary_image"), props2.getProperty("dmx51_right_xch1_image"), props2.getProperty("dmx51_right_xch2_image"));
                }

                if (props2.getProperty("dmx51_center_primary_image") != null && props2.getProperty("dmx51_center_xch1_image") != null && props2.getProperty("dmx51_center_xch2_image") != null) {
                    center51.updateLabels(props2.getProperty("dmx51_center_primary_image"), props2.getProperty("dmx51_center_xch1_image"), props2.getProperty("dmx51_center_xch2_image"));
                }

                if (props2.getProperty("dmx51_lfe_primary_image") != null && props2.getProperty("dmx51_lfe_xch1_image") != null && props2.getProperty("dmx51_lfe_xch2_image") != null) {
                    lfe51.updateLabels(props2.getProperty("dmx51_lfe_primary_image"), props2.getProperty("dmx51_lfe_xch1_image"), props2.getProperty("dmx51_lfe_xch2_image"));
                }

                if (props2.getProperty("dmx51_ls_primary_image") != null && props2.getProperty("dmx51_ls_xch1_image") != null && props2.getProperty("dmx51_ls_xch2_image") != null) {
                    ls51.updateLabels(props2.getProperty("dmx51_ls_primary_image"), props2.getProperty("dmx51_ls_xch1_image"), props2.getProperty("dmx51_ls_xch2_image"));
                }

                if (props2.getProperty("dmx51_rs_primary_image") != null && props2.getProperty("dmx51_rs_xch1_image") != null && props2.getProperty("dmx51_rs_xch2_image") != null) {
                    rs51.updateLabels(props2.getProperty("dmx51_rs_primary_image"), props2.getProperty("dmx51_rs_xch1_image"), props2.getProperty("dmx51_rs_xch2_image"));
                }

                // left 51
                if (props2.getProperty("dmx51_left_primary") != null) {
                    // Boolean parses "true" in any case as true and anything else as false. A key
                    // that is present but misspelled therefore disables the fader, while a missing
                    // key leaves it unchanged.
                    left51.setPrimaryEnabled(new Boolean(props2.getProperty("dmx51_left_primary")).booleanValue());
                }
                if (props2.getProperty("dmx51_left_xch1") != null) {
                    left51.setXCh1Enabled(new Boolean(props2.getProperty("dmx51_left_xch1")).booleanValue());
                }
                if (props2.getProperty("dmx51_left_xch2") != null) {
                    left51.setXCh2Enabled(new Boolean(props2.getProperty("dmx51_left_xch2")).booleanValue());
                }

                // right 51
                if (props2.getProperty("dmx51_right_primary") != null) {
                    right51.setPrimaryEnabled(new Boolean(props2.getProperty("dmx51_right_primary")).booleanValue());
                }
                if (props2.getProperty("dmx51_right_xch1") != null) {
                    right51.setXCh1Enabled(new Boolean(props2.getProperty("dmx51_right_xch1")).booleanValue());
                }
                if (props2.getProperty("dmx51_right_xch2") != null) {
                    right51.setXCh2Enabled(new Boolean(props2.getProperty("dmx51_right_xch2")).booleanValue());
                }

                // lfe 51
                if (props2.getProperty("dmx51_lfe_primary") != null) {
                    lfe51.setPrimaryEnabled(new Boolean(props2.getProperty("dmx51_lfe_primary")).booleanValue());
                }
                if (props2.getProperty("dmx51_lfe_xch1") != null) {
                    lfe51.setXCh1Enabled(new Boolean(props2.getProperty("dmx51_lfe_xch1")).booleanValue());
                }
                if (props2.getProperty("dmx51_lfe_xch2") != null) {
                    lfe51.setXCh2Enabled(new Boolean(props2.getProperty("dmx51_lfe_xch2")).booleanValue());
                }

                // center 51
                if (props2.getProperty("dmx51_center_primary") != null) {
                    center51.setPrimaryEnabled(new Boolean(props2.getProperty("dmx51_center_primary")).booleanValue());
                }
                if (props2.getProperty("dmx51_center_xch1") != null) {
                    center51.setXCh1Enabled(new Boolean(props2.getProperty("dmx51_center_xch1")).booleanValue());
                }
                if (props2.getProperty("dmx51_center_xch2") != null) {
                    center51.setXCh2Enabled(new Boolean(props2.getProperty("dmx51_center_xch2")).booleanValue());
                }

                // ls 51
                if (props2.getProperty("dmx51_ls_primary") != null) {
                    ls51.setPrimaryEnabled(new Boolean(props2.getProperty("dmx51_ls_primary")).booleanValue());
                }
                if (props2.getProperty("dmx51_ls_xch1") != null) {
                    ls51.setXCh1Enabled(new Boolean(props2.getProperty("dmx51_ls_xch1")).booleanValue());
                }
                if (props2.getProperty("dmx51_ls_xch2") != null) {
                    ls51.setXCh2Enabled(new Boolean(props2.getProperty("dmx51_ls_xch2")).booleanValue());
                }

                // rs 51
                if (props2.getProperty("dmx51_rs_primary") != null) {
                    rs51.setPrimaryEnabled(new Boolean(props2.getProperty("dmx51_rs_primary")).booleanValue());
                }
                if (props2.getProperty("dmx51_rs_xch1") != null) {
                    rs51.setXCh1Enabled(new Boolean(props2.getProperty("dmx51_rs_xch1")).booleanValue());
                }
                if (props2.getProperty("dmx51_rs_xch2") != null) {
                    rs51.setXCh2Enabled(new Boolean(props2.getProperty("dmx51_rs_xch2")).booleanValue());
                }

            } // run method
        };

        // set the values
        new Thread(r).start();

    }

    /**
     * The same blank image is used for all three labels of each channel, and afterwards both the
     * panel and every fader are disabled.
     */
    public void clearLabels() {
        left51.updateLabels("images/Label_Dmx_Blank.jpg", "images/Label_Dmx_Blank.jpg", "images/Label_Dmx_Blank.jpg");
        right51.updateLabels("images/Label_Dmx_Blank.jpg", "images/Label_Dmx_Blank.jpg", "images/Label_Dmx_Blank.jpg");
        center51.updateLabels("images/Label_Dmx_Blank.jpg", "images/Label_Dmx_Blank.jpg", "images/Label_Dmx_Blank.jpg");
        lfe51.updateLabels("images/Label_Dmx_Blank.jpg", "images/Label_Dmx_Blank.jpg", "images/Label_Dmx_Blank.jpg");
        ls51.updateLabels("images/Label_Dmx_Blank.jpg", "images/Label_Dmx_Blank.jpg", "images/Label_Dmx_Blank.jpg");
        rs51.updateLabels("images/Label_Dmx_Blank.jpg", "images/Label_Dmx_Blank.jpg", "images/Label_Dmx_Blank.jpg");
        this.disableSettings();
        this.disableAllFaders();
    }

    /**
     * Runs on the calling thread, unlike updateAllWithPreviousProperties. It throws
     * NullPointerException if no channel display properties have been recorded yet.
     */
    public void paintLabels() {
        Properties props2 = this.previousProperties;

        if (props2.getProperty("dmx51_left_primary_image") != null && props2.getProperty("dmx51_left_xch1_image") != null && props2.getProperty("dmx51_left_xch2_image") != null) {
            left51.updateLabels(props2.getProperty("dmx51_left_primary_image"), props2.getProperty("dmx51_left_xch1_image"), props2
                    .getProperty("dmx51_left_xch2_image"));
        }

        if (props2.getProperty("dmx51_right_primary_image") != null && props2.getProperty("dmx51_right_xch1_image") != null && props2.getProperty("dmx51_right_xch2_image") != null) {
            right51.updateLabels(props2.getProperty("dmx51_right_primary_image"), props2.getProperty("dmx51_right_xch1_image"), props2.getProperty("dmx51_right_xch2_image"));
        }

        if (props2.getProperty("dmx51_center_primary_image") != null && props2.getProperty("dmx51_center_xch1_image") != null && props2.getProperty("dmx51_center_xch2_image") != null) {
            center51.updateLabels(props2.getProperty("dmx51_center_primary_image"), props2.getProperty("dmx51_center_xch1_image"), props2.getProperty("dmx51_center_xch2_image"));
        }

        if (props2.getProperty("dmx51_lfe_primary_image") != null && props2.getProperty("dmx51_lfe_xch1_image") != null && props2.getProperty("dmx51_lfe_xch2_image") != null) {
            lfe51.updateLabels(props2.getProperty("dmx51_lfe_primary_image"), props2.getProperty("dmx51_lfe_xch1_image"), props2.getProperty("dmx51_lfe_xch2_image"));
        }

        if (props2.getProperty("dmx51_ls_primary_image") != null && props2.getProperty("dmx51_ls_xch1_image") != null && props2.getProperty("dmx51_ls_xch2_image") != null) {
            ls51.updateLabels(props2.getProperty("dmx51_ls_primary_image"), props2.getProperty("dmx51_ls_xch1_image"), props2.getProperty("dmx51_ls_xch2_image"));
        }

        if (props2.getProperty("dmx51_rs_primary_image") != null && props2.getProperty("dmx51_rs_xch1_image") != null && props2.getProperty("dmx51_rs_xch2_image") != null) {
            rs51.updateLabels(props2.getProperty("dmx51_rs_primary_image"), props2.getProperty("dmx51_rs_xch1_image"), props2.getProperty("dmx51_rs_xch2_image"));
        }

    }

    /**
     * Enables first, then lets update() disable again for matrix files, small layouts or CD/DVD
     * media. update() also calls doChannelDisplayViewChanged, so the next call starts a second
     * display thread with the same properties.
     */
    public void updateWithPreviousProperties() {
        this.enableSettings();
        update(Model.getInstance(), null);
        doChannelDisplayViewChanged(previousProperties);
        this.paintLabels();
        this.updateUI();
    }

    /**
     * Unlike updateWithPreviousProperties, this skips update(), so the matrix, channel-count and
     * media checks do not run and the panel stays enabled.
     */
    public void updateAllWithPreviousPropertiesEnableOnly() {
        this.enableSettings();
        this.paintLabels();
        doChannelDisplayViewChanged(previousProperties);
    }

    /**
     * Whitespace is removed before the test, so "- .5" is judged as "-.5" and rejected. Returns
     * true when no digit comes before the point or the value ends with '.'.
     */
    private boolean doesStartWithoutBeginningDigit(String value) {
        Log.debug(this, "doesStartWithoutBeginningDigit: " + value);
        String value2 = "";

        if (value.indexOf("[") != -1 && value.indexOf("]") != -1) {
            value = value.substring(1, value.length() - 1);
        }

        StringTokenizer toke = new StringTokenizer(value);

        while (toke.hasMoreTokens()) {
            value2 += toke.nextToken();
        }

        Log.debug(this, "doesStartWithoutBeginningDigit final value: " + value2);

        if (value2.startsWith("-.") || value2.startsWith(".") || value2.endsWith(".") ) {
            return (true);
        } 

        return (false);
    }

}
