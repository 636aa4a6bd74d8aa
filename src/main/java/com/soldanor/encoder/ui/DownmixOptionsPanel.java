/*
 * Builds the downmix options button column and keeps its enabled and selected states consistent
 * with the encoder Model. The 5.1 group holds the reset and legacy matrix buttons. The 2.0 group
 * holds recall/save, saturation check, enable 2.0, reset 2.0, embed and a LoRo/LtRt pair. The
 * panel observes the Model, and each update() re-derives which controls are usable from media
 * type, channel count, matrix, lossless and DECE Express flags. Click listeners push changes into
 * DownmixTabPanel and Downmix20Panel and then call manage2ChDmixOptions to settle the pair and the
 * 2.0 settings panel. The query methods count a flag only when its control is both enabled and
 * selected, so disabling a control also turns its setting off for callers. handleRestOfStuff reads
 * back the same property keys that saveSettingsIntoFile writes.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.downmix.DownmixSaveLoad;
import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.settings.Constants;
import com.soldanor.encoder.settings.Model;
import com.soldanor.logging.Log;
import com.soldanor.util.ActionButton;
import com.soldanor.util.BackgroundWithLineBordersPanel;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class DownmixOptionsPanel extends BackgroundWithLineBordersPanel
        implements TabChangeListener, Observer {

    /**
     * Image paths resolve against the working directory at run time, so the process must be
     * started from the folder that holds "images".
     */
    private static final String imagesPath = System.getProperty("user.dir") + File.separator
                                             + "images" + File.separator;

    private JPanel mainPanel = new JPanel();
    private JPanel dmx20ButtonPanel = new JPanel();
    private JPanel dmx51ButtonPanel = new JPanel();

    private CustomCheckbox enableDmx20 = new CustomCheckbox(imagesPath +
                                                            "Bttn_Enble_Dwnmx_Dis.jpg", imagesPath +
                                                            "Bttn_Enble_Dwnmx_Off.jpg", imagesPath +
                                                            "Bttn_Enble_Dwnmx_On.jpg");
    private CustomCheckbox embedDmx = new CustomCheckbox(imagesPath + "Bttn_Embd_Dwnmx_Dis.jpg",
                                                         imagesPath + "Bttn_Embd_Dwnmx_Off.jpg",
                                                         imagesPath + "Bttn_Embd_Dwnmx_On.jpg");
    private ActionButton resetDmx51 = new ActionButton(imagesPath + "Bttn_Reset_Dwnmx51_Dis.jpg",
                                                       imagesPath + "Bttn_Reset_Dwnmx5.jpg",
                                                       imagesPath + "Bttn_Reset_Dwnmx5.jpg");
    private CustomCheckbox legacy = new CustomCheckbox(imagesPath + "Bttn_UseLgcyMtrx_Dis.jpg",
                                                       imagesPath + "Bttn_UseLgcyMtrx_Off.jpg",
                                                       imagesPath + "Bttn_UseLgcyMtrx_On.jpg");
    private ActionButton resetDmx20 = new ActionButton(imagesPath + "Bttn_Reset_Dwnmx2_Dis.jpg",
                                                       imagesPath + "Bttn_Reset_Dwnmx2_On.jpg",
                                                       imagesPath + "Bttn_Reset_Dwnmx2_On.jpg");
    private ActionButton saturationCheck = new ActionButton(imagesPath +
                                                            "Bttn_Saturation_Check_Dis.jpg", imagesPath +
                                                            "Bttn_Saturation_Check_Off.jpg", imagesPath +
                                                            "Bttn_Saturation_Check_On.jpg");

    private ActionButton recallSettings = new ActionButton(imagesPath +
                                                           "Bttn_Recall_Settings_Dis.jpg", imagesPath +
                                                           "Bttn_Recall_Settings_Off.jpg", imagesPath +
                                                           "Bttn_Recall_Settings_On.jpg");
    private ActionButton saveSettings = new ActionButton(imagesPath + "Bttn_Save_Settings_Dis.jpg",
                                                         imagesPath + "Bttn_Save_Settings_Off.jpg",
                                                         imagesPath + "Bttn_Save_Settings_On.jpg");

    private CustomCheckbox dmxLoRo = new CustomCheckbox(imagesPath + "Bttn_Dmx_LoRo_Dis.jpg",
                                                        imagesPath + "Bttn_Dmx_LoRo_Off.jpg",
                                                        imagesPath + "Bttn_Dmx_LoRo_On.jpg");
    private CustomCheckbox dmxLtRt = new CustomCheckbox(imagesPath + "Bttn_Dmx_LtRt_Dis.jpg",
                                                        imagesPath + "Bttn_Dmx_LtRt_Off.jpg",
                                                        imagesPath + "Bttn_Dmx_LtRt_On.jpg");


    /**
     * Destination format seen by the last non-CD/DVD update(). It starts null, so the first such
     * update with a non-null format counts as a change. It is compared by identity, not equals().
     */
    private static Constants.DestFormat previousDestFormat = null;

    /**
     * Static, so the flag is shared by every instance. It is set through the protected setter and
     * read through the getter; nothing else in this class reads it.
     */
    private static boolean downmixSaturationCheckRequested = false;

    /**
     * Created eagerly when the class loads. The constructor calls ClientFrame, Model and MainPanel
     * singletons, so those must already be usable by then.
     */
    private static DownmixOptionsPanel instance = new DownmixOptionsPanel();


    public static DownmixOptionsPanel getInstance() {
        if (instance == null) {
            instance = new DownmixOptionsPanel();
        }  // end if()
        return instance;
    }// end getInstance()


    /**
     * The eight images are the corner and edge pieces of the line border, followed by the
     * background colour.
     */
    public DownmixOptionsPanel() {
        super(imagesPath + "DmxButtonBorder_TopLeft.jpg", imagesPath +
              "DmxButtonBorder_TopRight.jpg", imagesPath + "DmxButtonBorder_BottomLeft.jpg",
              imagesPath + "DmxButtonBorder_BottomRight.jpg", imagesPath +
              "DmxButtonBorder_Left.jpg", imagesPath + "DmxButtonBorder_Right.jpg", imagesPath +
              "DmxButtonBorder_Top.jpg", imagesPath + "DmxButtonBorder_Bottom.jpg",
              new Color(190, 190, 190));

        ClientFrame.getInstance().updateSplashScreen("Setting up Downmix Options");

        // register this class as an observer of the Model changes
        Model.getInstance().addObserver(this);

        // register this class to as listener to the Main Panel for it's
        // tab's events'
        MainPanel.getInstance().registerTabChangeListener(this);

        // setup panels and their components
        setupdmx20ButtonPanel();
        // Both groups must be filled before addComponents stacks them into mainPanel.
        setupdmx51ButtonPanel();

        // add listeners to the buttone componens
        addListeners();

        // add components to container
        addComponents();

        // initial mode
        embedDmx.setEnabled(false);
        // Starting state until the first Model notification: embed and legacy are unusable, and
        // the LoRo/LtRt pair is disabled with LoRo pre-selected so that one of the two is always
        // on.
        legacy.setEnabled(false);
        dmxLoRo.setEnabling(false);
        dmxLtRt.setEnabling(false);
        dmxLoRo.setState(true);
        dmxLtRt.setState(false);
    }// end DownmixOptionsPanel()


    /**
     * Stacks the 5.1 group above the 2.0 group. The vertical glue between them takes any extra
     * height.
     */
    private void addComponents() {
        this.mainPanel.setLayout(new BoxLayout(this.mainPanel, BoxLayout.Y_AXIS));
        this.mainPanel.setOpaque(false);
        this.mainPanel.add(this.dmx51ButtonPanel);
        this.mainPanel.add(Box.createVerticalGlue());
        this.mainPanel.add(this.dmx20ButtonPanel);

        // add the whole thing to container
        addToContentPanel(this.mainPanel);

        // The 2.0 settings start disabled. Only the listeners, manage2ChDmixOptions and
        // handleRestOfStuff turn them back on.
        Downmix20Panel.getInstance().disableSettings();
    }// end addComponents()

    /**
     * A checkbox that is still selected but disabled reports false. The three getters below follow
     * the same rule.
     */
    public boolean use20Downmix() {
        return (this.enableDmx20.isEnabled() && this.enableDmx20.isSelected() ? true : false);
    }// end use20Downmix()


    public boolean isEmbeddedDownmix() {
        return (this.embedDmx.isEnabled() && this.embedDmx.isSelected() ? true : false);
    }// end isEmbeddedDownmix()


    public boolean is2ChDmixLoRo() {
        return (this.dmxLoRo.isEnabled() && this.dmxLoRo.isSelected() ? true : false);
    }// end is2ChDmixLoRo()


    public boolean is2ChDmixLtRt() {
        return (this.dmxLtRt.isEnabled() && this.dmxLtRt.isSelected() ? true : false);
    }// end is2ChDmixLtRt()


    /**
     * Six main channels with LFE, without matrix, on DVD forces the legacy matrix whatever the
     * button shows. Every such call posts the message again, including the call made while saving
     * settings.
     */
    public boolean useLegacyMatrix() {
        Constants.ChannelLayout channelLayout = Model.getChannelLayout();

        // The legacy matrix is ALWAYS used for 6 channels with LFE on DVD
        // there is no control for this selection for this alternative so we
        // force the flag here
        if (channelLayout.getMainChannelCount() == 6 && channelLayout.hasLFE() &&
            !Model.isMatrix() && EncoderInfo.isMediaTypeSelectedDVD()) {
            ClientFrame.getInstance().updateMessageArea("Legacy Matrix will be used");
            return true;
        }// end if()

        return (this.legacy.isEnabled() && this.legacy.isSelected() ? true : false);
    }// end useLegacyMatrix()


    private void addListeners() {
        // add listeners for the UI buttons here
        this.resetDmx51.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent event) {
                    // Resetting 5.1 is ignored while the downmix tab is disabled. The current
                    // layout is passed so the defaults match it.
                    if (DownmixTabPanel.getInstance().isEnabled()) {
                        Log.debug(this, "Reset 5.1 downmix settings");
                        DownmixTabPanel.getInstance().update51DownmixSettings(Model
                                                                              .getChannelLayout());
                    }// end if()
                }    // end actionPerformed()
        });          // end ActionListener{}

        this.resetDmx20.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent event) {
                    // Only selection is checked here, not whether the enable 2.0 box is enabled.
                    if (enableDmx20.isSelected()) {
                        Log.debug(this, "Reset 2.0 downmix settings");
                        DownmixTabPanel.getInstance().update20DownmixSettings();
                    }// end if()
                }    // end actionPerformed()
        });          // end ActionListener{}

        this.enableDmx20.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent event) {
                    // setTo31 covers secondary audio or DECE with five main channels plus LFE. If
                    // the user unticks the box, it is re-enabled, and for secondary audio it is
                    // ticked again, so it cannot be switched off. DECE stays unticked.
                    Constants.ChannelLayout channelLayout = Model.getChannelLayout();

                    // for secondary audio or DECE with 5 main channels and LFE, keep the dmx20 checkbox on
                    boolean setTo31 =
                        ((Model.isSecondaryAudio() || Model.isDECE()) && channelLayout.getMainChannelCount() == 5 &&
                         channelLayout.hasLFE());

                    if (setTo31 && !enableDmx20.isSelected()) {
                        if (!enableDmx20.isEnabled()) {
                            enableDmx20.setEnabled(true);
                        }    // end if()

                        if (Model.isSecondaryAudio()) {
                            enableDmx20.setSelected(true);
                        }// end if()
                    }    // end if()

                    // In DECE Express the embed box mirrors the 2.0 flag exactly: enabled and
                    // selected both equal use20Downmix().
                    if (Model.isDECE() && Model.isExpress()) {
                        embedDmx.setEnabled(use20Downmix());
                        embedDmx.setSelected(use20Downmix());
                    }    // end if()

                    Log.debug(this, "Enable 2.0 downmix settings");
                    // Enables or disables the 2.0 settings and reset button directly.
                    // manage2ChDmixOptions then re-evaluates them. For example, with 2.0 ticked,
                    // no embed and LtRt chosen, the settings end up disabled again.
                    if (enableDmx20.isSelected()) {
                        // enable the settings
                        Downmix20Panel.getInstance().enableSettings();
                        resetDmx20.setEnabled(true);
                        handleEmbeddedDownmix();
                    } else {
                        // disable the settings
                        Downmix20Panel.getInstance().disableSettings();
                        resetDmx20.setEnabled(false);
                        embedDmx.setEnabled(false);
                    }    // end if()

                    manage2ChDmixOptions();
                }        // end actionPerformed()
        });

        this.embedDmx.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent event) {
                    Constants.ChannelLayout channelLayout = Model.getChannelLayout();

                    // in case of primary audio with fewer than 5 main channels then disable
                    Boolean setTo31 = (Model.isPrimaryAudio() && channelLayout.getMainChannelCount() < 5);
                    // Primary audio with fewer than five main channels cannot embed, so the box is
                    // locked out after the click.
                    if (setTo31) {
                        embedDmx.setEnabled(false);
                    }                       // end if()

                    // in case of secondary audio with 5 main channels and LFE then keep it selected
                    setTo31 =
                        (Model.isSecondaryAudio() && channelLayout.getMainChannelCount() == 5 &&
                         channelLayout.hasLFE());
                    // Secondary audio with five main channels plus LFE forces embed back on if the
                    // click cleared it.
                    if (setTo31 && !embedDmx.isSelected()) {
                        if (!embedDmx.isEnabled()) {
                            embedDmx.setEnabled(true);
                        }                                               // end if()

                        embedDmx.setState(true);
                    }                                                   // end if()

                    // DECE Express overrides the steps above: embed state follows the 2.0 flag.
                    if (Model.isDECE() && Model.isExpress()) {
                        embedDmx.setState(use20Downmix());
                    }

                    // With LtRt chosen, embedding reloads the full 2.0 settings from the tab,
                    // while an unembedded downmix applies the LtRt preset instead.
                    if (dmxLtRt.isSelected()) {
                        if (embedDmx.isSelected()) {
                            DownmixTabPanel.getInstance().update20DownmixSettings();
                        } else {
                            Downmix20Panel.getInstance().set20LtRtDmixSettings();
                        }                                               // end if()
                    }                                                   // end if()

                    manage2ChDmixOptions();
                }                               // end actionPerformed()
        });                                     // end ActionListener{}

        // Adding a listener to handle 2ch LoRo dmix option.
        this.dmxLoRo.addActionListener(new ActionListener() {
                // LoRo and LtRt act like radio buttons. A click on LoRo clears LtRt, or else puts
                // LoRo back on, so clicks cannot leave both off.
                public void actionPerformed(java.awt.event.ActionEvent event) {
                    if (dmxLtRt.isSelected()) {
                        dmxLtRt.setState(false);
                    } else {
                        dmxLoRo.setState(true);
                    }    // end if()
                    DownmixTabPanel.getInstance().update20DownmixSettings();
                    manage2ChDmixOptions();
                }        // end actionPerformed()
        });              // end ActionListener{}

        // Adding a listener to handle 2ch LtRt dmix option.
        this.dmxLtRt.addActionListener(new ActionListener() {
                // Mirror of the LoRo handler. It applies the LtRt preset rather than the general
                // 2.0 settings refresh.
                public void actionPerformed(java.awt.event.ActionEvent event) {
                    if (dmxLoRo.isSelected()) {
                        dmxLoRo.setState(false);
                    } else {
                        dmxLtRt.setState(true);
                    }    // end if()
                    Downmix20Panel.getInstance().set20LtRtDmixSettings();
                    manage2ChDmixOptions();
                }        // end actionPerformed()
        });              // end ActionListener{}


        this.legacy.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent event) {
                    // an enabled legacy matrix button cannot be deselected
                    if (legacy.isEnabled() && !legacy.isSelected()) {
                        legacy.setSelected(true);
                    }// end if()
                }    // end actionPerformed()
        });          // end ActionListener{}

        this.saturationCheck.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent event) {
                    // we are not worrying about the status of the button here
                    // so ....
                    // just start the thread here
                    DownmixSaturationCheckThread saturationCheckThread = new DownmixSaturationCheckThread();
                    saturationCheckThread.start();
                }        // end actionPerformed()
        });              // end ActionListener{}

        // Content recall settings button
        this.recallSettings.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent event) {
                    DownmixSaveLoad.getInstance().promptForLoadFile();
                }// end actionPerformed()
        });  // end ActionListener(){}

        // Content save settings button
        this.saveSettings.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent event) {
                    // prompt for the file to save the settings into
                    DownmixSaveLoad.getInstance().promptForSaveFile();
                }// end actionPerformed()
        });  // end ActionListener(){}
    }        // end addListeners()


    /**
     * Writes the shared static flag, even though it is called on an instance.
     */
    protected void setDownmixSaturationCheckRequested(boolean downmixSaturationCheckRequested) {
        DownmixOptionsPanel.downmixSaturationCheckRequested = downmixSaturationCheckRequested;
    }    // end setDownmixSaturationCheckRequested()


    public boolean getDownmixSaturationCheckRequested() {
        return downmixSaturationCheckRequested;
    }    // end getDownmixSaturationCheckRequested()


    /**
     * this method handles the notification from the Model that some of it's
     * properties have changed, this method checks for such changes and handles
     * them accordingly
     *
     * @param obj
     * @param arg
     */
    public void update(Observable obj, Object arg) {
        // CD and DVD targets get every button in this panel disabled. Other media enable
        // everything first and then narrow it down.
        if (EncoderInfo.isMediaTypeSelectedCD() || EncoderInfo.isMediaTypeSelectedDVD()) {
            disableButtons();
            disableOtherButtons();
        } else {
            enableButtons();
            enableOtherButtons();

            Constants.DestFormat destFormat = Model.getDestFormat();
            Constants.ChannelLayout channelLayout = Model.getChannelLayout();
            // Secondary audio, or primary audio with fewer than five main channels, resets the
            // pair to LoRo and reloads the 2.0 settings.
            if (Model.isSecondaryAudio() ||
                (Model.isPrimaryAudio() && channelLayout.getMainChannelCount() < 5)) {
                dmxLoRo.setState(true);
                dmxLtRt.setState(false);

                DownmixTabPanel.getInstance().update20DownmixSettings();
            }// end if()

            // Secondary audio with five main channels plus LFE always has 2.0 downmix ticked.
            if (channelLayout.getMainChannelCount() == 5 && channelLayout.hasLFE() && Model.isSecondaryAudio()) {
                enableDmx20.setSelected(true);
            }// end if()

            // In DECE Express, a change of destination format clears the 2.0 and embed choices.
            // The same format on the next notification leaves them alone.
            if (Model.isDECE() && Model.isExpress()) {
                if (destFormat != previousDestFormat) {
                    enableDmx20.setSelected(false);
                    embedDmx.setEnabled(false);
                    embedDmx.setSelected(false);
                }
            }

            // Six or more main channels in matrix mode leave no 2.0 controls usable.
            if (channelLayout.getMainChannelCount() >= 6 && Model.isMatrix()) {
                disable20Buttons();
            }// end if()

            // Re-applies the layout rules. Several enable calls above run again here, and this
            // pass decides the final state.
            handleTurnOnOffStuff();

            // Stored only in this branch. After switching to CD or DVD and back, the comparison is
            // against the format from before the switch.
            previousDestFormat = destFormat;
        }// end if()
    }// end update()

    /**
     * The pair is usable only when 2.0 is on, embed is off and there are at least five main
     * channels. The settings panel is live when 2.0 is on and either embed is on or LoRo is
     * chosen. Example: five channels, 2.0 on, no embed, LtRt chosen gives an enabled pair and
     * disabled settings.
     */
    protected void manage2ChDmixOptions() {
        if (use20Downmix() && !embedDmx.isSelected() && Model.getChannelLayout().getMainChannelCount() >= 5) {
            dmxLoRo.setEnabling(true);
            dmxLtRt.setEnabling(true);
        } else {
            dmxLoRo.setEnabling(false);
            dmxLtRt.setEnabling(false);
        }

        if (use20Downmix() && (isEmbeddedDownmix() || dmxLoRo.isSelected())) {
            Downmix20Panel.getInstance().enableSettings();
            resetDmx20.setEnabled(true);
        } else {
            Downmix20Panel.getInstance().disableSettings();
            resetDmx20.setEnabled(false);
        }
    }

    /**
     * Runs the layout rules in a fixed order: channel count first, then the five-channel override,
     * then embed, then legacy. A later step can undo an earlier one.
     */
    private void handleTurnOnOffStuff() {
        Constants.ChannelLayout channelLayout = Model.getChannelLayout();
        if (channelLayout.getMainChannelCount() >= 5) {
            this.enableButtons();

            if (Model.isMatrix()) {
                // Matrix mode with five or more main channels disables 2.0, but the five-channel
                // block below re-enables it. So only six or more channels stay locked.
                disable20Buttons();
            }// end if()
        } else {
            this.disableButtons();

            enable20Buttons();
            // Fewer than five main channels unticks 2.0 on every Model notification, overriding
            // the user's last choice.
            enableDmx20.setSelected(false);

            handleEmbeddedDownmix();

            this.enableOtherButtons();
        }// end if()

        // Dont allow 5.1 dmixing for this condition
        if (channelLayout.getMainChannelCount() == 5) {
            // Exactly five main channels cannot use the 5.1 reset, but the 2.0 controls are
            // re-enabled.
            this.disable51Buttons();
            this.enable20Buttons();
        }// end if()

        handleEmbeddedDownmix();

        // The final embed and legacy states are decided here, after all enable and disable steps.
        handleLegacyMatrix();
    }// end handleTurnOnOffStuff()


    /**
     * Embed is handled after enable20Buttons because handleEmbeddedDownmix reads use20Downmix(),
     * which needs the enable 2.0 box to be enabled.
     */
    private void enableButtons() {
        enable51Buttons();
        enable20Buttons();

        // handle the embedded button state
        handleEmbeddedDownmix();

        // enable all other buttons
        enableOtherButtons();
    }    // end enableButtons()


    private void disableButtons() {
        disable51Buttons();
        disable20Buttons();

        // disable the rest of the buttons
        disableOtherButtons();
    }    // end disableButtons()


    private void enable51Buttons() {
        this.resetDmx51.setEnabled(true);
    }    // end enable51Buttons()


    /**
     * Leaves the embed box untouched; its state comes from handleEmbeddedDownmix.
     */
    public void enable20Buttons() {
        this.resetDmx20.setEnabled(true);
        this.enableDmx20.setEnabled(true);
    }    // end enable20Buttons()

    /**
     * These four setters change selection only. Enabled states and the LoRo/LtRt pair stay as they
     * are until the next manage2ChDmixOptions or update().
     */
    public void setEnable20EmbedSelected() {
        this.embedDmx.setSelected(true);
    }    // end setEnable20EmbedSelected()


    public void setEnable20EmbedUnselected() {
        this.embedDmx.setSelected(false);
    }    // end setEnable20EmbedUnselected()


    public void setEnable20DownmixSelected() {
        this.enableDmx20.setSelected(true);
    }    // end setEnable20DownmixSelected()


    public void setEnable20DownmixUnselected() {
        this.enableDmx20.setSelected(false);
    }    // end setEnable20DownmixUnselected()


    private void disable51Buttons() {
        this.resetDmx51.setEnabled(false);
    }    // end disable51Buttons()


    /**
     * Disabling embed as well makes isEmbeddedDownmix() report false along with use20Downmix().
     */
    private void disable20Buttons() {
        this.resetDmx20.setEnabled(false);
        this.enableDmx20.setEnabled(false);
        this.embedDmx.setEnabled(false);
    }    // end disable20Buttons()


    /**
     * Because && binds tighter than ||, the check enables for lossless or hi-res with seven or
     * more main channels, or for lossless non-matrix six plus LFE. Example: hi-res with six plus
     * LFE stays disabled.
     */
    private void enableOtherButtons() {
        Constants.ChannelLayout channelLayout = Model.getChannelLayout();
        // A missing "FBE" preference reads as false.
        if( !Boolean.valueOf(UserPreferences.getInstance().getPreference("FBE")) &&
                ((Model.isLossless() || Model.isHiResAudio()) &&
                channelLayout.getMainChannelCount() >= 7 ||
                (Model.isLossless() && !Model.isMatrix() &&
                 channelLayout.getMainChannelCount() == 6 &&
                 channelLayout.hasLFE())) ){
            this.saturationCheck.setEnabled(true);
        }else{
            this.saturationCheck.setEnabled(false);
        }//end if()


        // Save and recall are always usable outside CD and DVD.
        this.saveSettings.setEnabled(true);
        this.recallSettings.setEnabled(true);
    }// end enableOtherButtons()


    private void disableOtherButtons() {
        this.saturationCheck.setEnabled(false);

        this.saveSettings.setEnabled(false);
        this.recallSettings.setEnabled(false);
    }    // end disableOtherButtons()


    /**
     * With lossless and 2.0 on, embed is allowed except at exactly six main channels, and is
     * blocked below five when the tab's layout allows 2.0. Otherwise, BD secondary with five plus
     * LFE gets embed selected with its enabled state untouched. DECE Express with five plus LFE
     * gets it enabled, and every other case disables it. Whenever 2.0 is off, the result is
     * therefore a disabled embed.
     */
    private void handleEmbeddedDownmix() {
        Constants.ChannelLayout channelLayout = Model.getChannelLayout();

        boolean setTo20 = (EncoderInfo.isLosslessSelected() && use20Downmix());
        if (setTo20) {
            this.embedDmx.setEnabled(channelLayout.getMainChannelCount() != 6);

            if (DownmixTabPanel.getInstance().is20DmixAllowedByLayout() && channelLayout.getMainChannelCount() < 5) {
                this.embedDmx.setEnabled(false);
            }// end if()
        } else {
            // select embedded dmix for BD Secondary with 5 main channels and LFE
            boolean setTo31 = (EncoderInfo.isMediaTypeSelectedBDSecondaryAudio() &&
                               channelLayout.getMainChannelCount() == 5) && channelLayout.hasLFE() && use20Downmix();
            if (setTo31) {
                this.embedDmx.setSelected(true);
            } else {
                // check and enable embedded dmix for DECE Express with 5 main channels and LFE
                setTo31 =
                    (Model.isDECE() && Model.isExpress() &&
                     (channelLayout.getMainChannelCount() == 5) && channelLayout.hasLFE()) && use20Downmix();
                if (setTo31) {
                    this.embedDmx.setEnabled(true);
                } else {
                    this.embedDmx.setEnabled(false);
                }    // end if()
            }        // end if()
        }        // end if()
    }            // end handleEmbeddedDownmix()


    private void handleLegacyMatrix() {
        Constants.ChannelLayout cLayout = Model.getChannelLayout();
        // Six main channels without matrix turns legacy on. Since its click handler blocks
        // unticking, it stays on while enabled. In all other cases it is disabled but keeps its
        // last selection.
        if(cLayout.getMainChannelCount() == 6 && !Model.isMatrix()){
            legacy.setEnabled(true);
            legacy.setSelected(true);
        }else{
            legacy.setEnabled(false);
        }// end if()
    }// end handleLegacyMatrix()


    /**
     * Lays out the 2.0 group top to bottom: recall, save, saturation check, glue, enable 2.0,
     * reset, embed, then LoRo and LtRt side by side.
     */
    private void setupdmx20ButtonPanel() {
        Box dmxBox = Box.createHorizontalBox();
        dmxBox.setOpaque(false);
        dmxBox.add(this.dmxLoRo);
        dmxBox.add(Box.createHorizontalStrut(5));
        dmxBox.add(this.dmxLtRt);

        this.dmx20ButtonPanel.setLayout(new BoxLayout(this.dmx20ButtonPanel, BoxLayout.Y_AXIS));
        this.dmx20ButtonPanel.setOpaque(false);
        this.dmx20ButtonPanel.add(this.recallSettings);
        this.dmx20ButtonPanel.add(Box.createRigidArea(new Dimension(0, 5)));
        this.dmx20ButtonPanel.add(this.saveSettings);
        this.dmx20ButtonPanel.add(Box.createRigidArea(new Dimension(0, 5)));
        this.dmx20ButtonPanel.add(this.saturationCheck);
        this.dmx20ButtonPanel.add(Box.createVerticalGlue());
        this.dmx20ButtonPanel.add(this.enableDmx20);
        this.dmx20ButtonPanel.add(Box.createVerticalStrut(5));
        this.dmx20ButtonPanel.add(this.resetDmx20);
        this.dmx20ButtonPanel.add(Box.createRigidArea(new Dimension(0, 5)));
        this.dmx20ButtonPanel.add(this.embedDmx);
        this.dmx20ButtonPanel.add(Box.createRigidArea(new Dimension(0, 5)));
        this.dmx20ButtonPanel.add(dmxBox);
    }    // end setupdmx20ButtonPanel()


    /**
     * The 5.1 group holds only its reset button above the legacy matrix toggle.
     */
    private void setupdmx51ButtonPanel() {
        this.dmx51ButtonPanel.setLayout(new BoxLayout(this.dmx51ButtonPanel, BoxLayout.Y_AXIS));
        this.dmx51ButtonPanel.setOpaque(false);
        this.dmx51ButtonPanel.add(this.resetDmx51);
        this.dmx51ButtonPanel.add(Box.createRigidArea(new Dimension(0, 5)));
        this.dmx51ButtonPanel.add(this.legacy);
    }    // end setupdmx51ButtonPanel()


    /**
     * this function gets called whenever resize event happens at the
     * container, nothing needs to be done here
     *
     * @param width
     * @param height
     */
    public void resizeHeight(int width, int height) {}    // end resizeHeight()


    /**
     * Legacy Matrix method is provided to the object of this class to be able to
     * handle the legacy matrix selection and other related information as
     * required
     */
    public void doLegacyMatrix() {
        if (this.legacy == null) {
            return;
        }// end if()

        // Skipped while the main frame is hidden, for example while the splash screen is still
        // being built.
        if (!ClientFrame.getInstance().isVisible()) {
            return;
        }// end if()

        // A selected legacy matrix clears the 5.1 labels. Otherwise the previous 5.1 properties
        // are restored, in enable-only mode.
        if (this.legacy.isSelected()) {
            Downmix51Panel.getInstance().clearLabels();
        } else {
            Downmix51Panel.getInstance().updateAllWithPreviousPropertiesEnableOnly();
        }// end if()

        Downmix51Panel.getInstance().updateUI();
    }    // end doLegacyMatrix()


    public void doTabChangeAction(JComponent component) {
        // Tab changes refresh the 5.1 panel only while the legacy button is usable.
        if (this.legacy.isEnabled()) {
            this.doLegacyMatrix();
        }// end if()
    }    // end doTabChangeAction()


    public void handleRestOfStuff(Properties properties) {
        // new Boolean(String) is true only for "true" in any letter case, so a missing key
        // restores as false.
        this.dmxLoRo.setState(new Boolean(properties.getProperty("is2ChDmixLoRo")).booleanValue());
        this.dmxLtRt.setState(new Boolean(properties.getProperty("is2ChDmixLtRt")).booleanValue());

        // synchronize the embedded downmix checkbox selection state with the use 2.0 downmix checkbox
        boolean use20Downmix = new Boolean(properties.getProperty("use20Downmix")).booleanValue();
        // Restoring with 2.0 on enables the controls but does not tick the enable 2.0 box itself.
        if (use20Downmix) {
            this.dmxLoRo.setEnabling(true);
            this.dmxLtRt.setEnabling(true);

            this.enableDmx20.setEnabled(true);
            Downmix20Panel.getInstance().enableSettings();

            this.resetDmx20.setEnabled(true);
            boolean isEmbeddedDownmix = new Boolean(properties.getProperty("isEmbeddedDownmix")).booleanValue();
            if (isEmbeddedDownmix) {
                // In this branch the property is already true, so this selects embed.
                // handleEmbeddedDownmix then decides whether it stays usable.
                this.embedDmx.setSelected(new Boolean(properties.getProperty("isEmbeddedDownmix")).booleanValue());
            } else {
                this.embedDmx.setSelected(false);
            }    // end if ()

            handleEmbeddedDownmix();
        } else {
            // Restoring with 2.0 off still makes the 2.0 controls usable for five or more main
            // channels, with embed enabled but cleared. Fewer channels lock them all.
            if (Model.getChannelLayout().getMainChannelCount() >= 5) {
                this.enableDmx20.setEnabled(true);
                Downmix20Panel.getInstance().enableSettings();

                this.resetDmx20.setEnabled(true);

                this.embedDmx.setEnabled(true);
                this.embedDmx.setSelected(false);
            } else {
                this.enableDmx20.setEnabled(false);
                Downmix20Panel.getInstance().disableSettings();

                this.resetDmx20.setEnabled(false);

                this.embedDmx.setEnabled(false);
            }    // end if ()
        }        // end if ()
    }            // end handleRestOfStuff()


    /**
     * this method helps DownmixPanel to save some of the information in the
     * properties file
     *
     * @param filename
     */
    public void saveSettingsIntoFile(Properties properties, String filename) {
        // save the down mix flags from here
        properties.setProperty("useLegacyMatrix", String.valueOf(this.useLegacyMatrix()));
        // The flags written here use the enabled-and-selected getters. The LoRo and LtRt keys
        // below store raw selection even while the pair is disabled, matching how
        // handleRestOfStuff reads them back.
        properties.setProperty("use51Downmix", String.valueOf(EncoderInfo.use51Downmix()));
        properties.setProperty("isEmbeddedDownmix", String.valueOf(this.isEmbeddedDownmix()));
        properties.setProperty("use20Downmix", String.valueOf(this.use20Downmix()));
        properties.setProperty("is2ChDmixLoRo", "" + this.dmxLoRo.isSelected());
        properties.setProperty("is2ChDmixLtRt", "" + this.dmxLtRt.isSelected());

        // store properties to a filename
        boolean result = Utils.storePropertiesToFilename(properties, filename);
        // A failed write is only logged. Callers get no result, so the user is not told that
        // saving failed.
        if (result == false) {
            Log.error(this, "Could not save downmix options to file: " + filename);
        }    // end if()
    }        // end saveSettingsIntoFile()
}
