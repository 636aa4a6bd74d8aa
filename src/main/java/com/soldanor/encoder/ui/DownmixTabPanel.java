package com.soldanor.encoder.ui;

import com.soldanor.encoder.settings.Constants;
import com.soldanor.encoder.settings.Model;
import com.soldanor.util.BackgroundWithLineBordersPanel;
import com.soldanor.util.SolidBackgroundWithRoundedBordersPanel;
import com.soldanor.util.TabHeader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Downmix tab: the 5.1 and 2.0 downmix panels on the left, the downmix options on the right, and a
 * tab header button that is enabled from Model updates.
 */
public class DownmixTabPanel extends JPanel implements
        ActionListener, TabChangeListener, AppAppearListener, Observer
{
    // Panels
    private JPanel leftPanel     = new JPanel();
    private JPanel rightPanel    = new JPanel();
    private JPanel mainPanel     = new JPanel();
    private JPanel contentPanel  = new JPanel();

    /** Border panel built from the multicolor border images. */
    private BackgroundWithLineBordersPanel borderPanel =
        new BackgroundWithLineBordersPanel(System.getProperty("user.dir") + File.separator + "images" + File.separator + "topleftmulticolorborder.jpg",
                                           System.getProperty("user.dir") + File.separator + "images" + File.separator + "toprightmulticolorborder.jpg",
                                           System.getProperty("user.dir") + File.separator + "images" + File.separator + "bottomleftmulticolorborder.jpg",
                                           System.getProperty("user.dir") + File.separator + "images" + File.separator + "bottomrightmulticolorborder.jpg",
                                           System.getProperty("user.dir") + File.separator + "images" + File.separator + "middleleftmulticolorborder.jpg",
                                           System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlerightmulticolorborder.jpg",
                                           System.getProperty("user.dir") + File.separator + "images" + File.separator + "middletopmulticolorborder.jpg",
                                           System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlebottommulticolorborder.jpg",
                                           new Color(190, 190, 190));

    /** Tab header built from the downmix button images. */
    private TabHeader tabheader =
        new TabHeader(System.getProperty("user.dir") + File.separator + "images" + File.separator + "Bttn_Dwnmx_Dis.jpg",
                      System.getProperty("user.dir") + File.separator + "images" + File.separator + "Bttn_Dwnmx_Off.jpg",
                      System.getProperty("user.dir") + File.separator + "images" + File.separator + "Bttn_Dwnmx_On.jpg");

    /**
     * These border images use paths relative to the working directory, while the panels above
     * build theirs from user.dir.
     */
    private SolidBackgroundWithRoundedBordersPanel dmx51 =
        new SolidBackgroundWithRoundedBordersPanel("." + File.separator + "images" + File.separator  + "topleftsolidborder.jpg", "." + File.separator + "images" + File.separator + "toprightsolidborder.jpg", "." + File.separator + "images" + File.separator + "bottomleftsolidborder.jpg", "." + File.separator + "images" + File.separator + "bottomrightsolidborder.jpg", new Color(150, 150, 150));

    private SolidBackgroundWithRoundedBordersPanel dmx20 =
        new SolidBackgroundWithRoundedBordersPanel("." + File.separator + "images" + File.separator + "topleftsolidborder.jpg", "." + File.separator + "images" + File.separator + "toprightsolidborder.jpg", "." + File.separator + "images" + File.separator + "bottomleftsolidborder.jpg", "." + File.separator + "images" + File.separator + "bottomrightsolidborder.jpg", new Color(150, 150, 150));


    // singleton pattern
    private static DownmixTabPanel instance = new DownmixTabPanel();

    public static DownmixTabPanel getInstance()
    {
        if (instance == null)
        {
            instance = new DownmixTabPanel();
        }

        return instance;
    }


    /** Constructor. */
    public DownmixTabPanel()
    {
        // The constructor reports its progress to the splash screen, so creating this panel is
        // part of application start-up.
        ClientFrame.getInstance().updateProgressBar(5);
        ClientFrame.getInstance().updateSplashScreen("Setting up Downmix Panel");

        // set up this panel
        setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
        setOpaque(false);

        // set up the content panel
        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.PAGE_AXIS));
        contentPanel.setOpaque(false);

        // set up the various inner panels and then add them into place
        setupLeftPanel();
        setupRightPanel();
        // Must follow the left and right panel setup, since it places those panels into the main
        // panel.
        addComponents();

        // initialize components and add them into the input frame
        tabheader.addActionListener(this);

        // register this object as a listener
        MainPanel.getInstance().registerTabChangeListener(this);
        // The tab header is added to the main panel's button row, and this panel is shown when
        // that header is selected.
        MainPanel.getInstance().addPanelButton(tabheader);

        // register this as a listener for application appearence to finish
        ClientFrame.getInstance().registerAppAppearListener(this);

        // get this object registered as the observer of the Model
        Model.getInstance().addObserver(this);
    }


    /** Sets up the left panel for use. */
    private void setupLeftPanel()
    {
        leftPanel.setOpaque(false);

        // add components into border panels
        dmx51.addToContentPanel(Downmix51Panel.getInstance());
        dmx20.addToContentPanel(Downmix20Panel.getInstance());

        // add components together
        leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.PAGE_AXIS));
        leftPanel.add(Box.createRigidArea(new Dimension(0, 10)));
        leftPanel.add(dmx51);
        leftPanel.add(Box.createRigidArea(new Dimension(0, 10)));
        leftPanel.add(dmx20);
        leftPanel.add(Box.createRigidArea(new Dimension(0, 10)));
    }

    /** Sets up the right panel for use. */
    private void setupRightPanel()
    {
        // set up the right panel with the downmix options
        rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.PAGE_AXIS));
        rightPanel.setOpaque(false);

        rightPanel.add(Box.createRigidArea(new Dimension(0, 10)));
        rightPanel.add(DownmixOptionsPanel.getInstance());
        rightPanel.add(Box.createRigidArea(new Dimension(0, 10)));
    }


     /** Adds components to the content panel in the correct locations. */
     private void addComponents()
     {
       // set up the main panel, then add it into the content panel
       mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.LINE_AXIS));
       mainPanel.setOpaque(false);

       mainPanel.add(Box.createRigidArea(new Dimension(10, 0)));
       mainPanel.add(leftPanel);
       mainPanel.add(Box.createRigidArea(new Dimension(10, 0)));
       mainPanel.add(rightPanel);
       mainPanel.add(Box.createRigidArea(new Dimension(10, 0)));

       borderPanel.addToContentPanel(mainPanel);
       contentPanel.add(borderPanel);
       contentPanel.add(Box.createRigidArea(new Dimension(0, 10)));

       add(Box.createRigidArea(new Dimension(10, 0)));
       add(contentPanel);
       add(Box.createRigidArea(new Dimension(10, 0)));
     }


    /**
     * This method is the method specified in the ActionListener interface.
     *
     * @param  e  ActionEvent object
     */
    public void actionPerformed(ActionEvent e)
    {
      // A press that leaves the header unselected only refreshes the UI and does not switch
      // panels.
      if (tabheader.isSelected())
      {
        MainPanel.getInstance().replacePanel(this);
      }

    // update UI whenever it's pressed
    this.updateUI();
    }


    /** Handles the tab change event by updating the 2.0 downmix options or disabling the 2.0 downmix settings.
     *
     * @param c  Component involved in the tab change.
     */
    public void doTabChangeAction(JComponent c)
    {
       // When 2-channel downmix is off, the 2.0 settings are disabled on every tab change rather
       // than refreshed.
       if (DownmixOptionsPanel.getInstance().use20Downmix())
       {
         DownmixOptionsPanel.getInstance().manage2ChDmixOptions();
       }
       else
       {
         Downmix20Panel.getInstance().disableSettings();
       }
    }


     /** Updates the downmix 5.1 panel based off of the configuration of the given channel layout.
      *
      * @param channelLayout Current channel layout.
      */
     public void update51DownmixSettings(Constants.ChannelLayout channelLayout)
     {
       Downmix51Panel.getInstance().update51DownmixSettings(channelLayout);
     }

     /** Updates the Downmix 20 Panel. */
     public void update20DownmixSettings()
     {
       Downmix20Panel.getInstance().update20DownmixSettings();
     }


     /**
      * Indicates if either downmix panel has extra digits past the decimal point.
      *
      * @return true if the 5.1 or 2.0 downmix panel reports extra digits
      */
     public boolean extraDigitspastDecimalPoint()
     {
       // Short-circuits: the 2.0 panel is not asked when the 5.1 panel already reports extra
       // digits.
       return (Downmix51Panel.getInstance().extraDigitspastDecimalPoint() || Downmix20Panel.getInstance().extraDigitspastDecimalPoint());
     }


     public void doAppAppearAction()
     {
       DownmixOptionsPanel.getInstance().resizeHeight(dmx51.getHeight(), dmx20.getHeight());
     }


     /**
      * Does the current channel layout allow the use of 2-channel downmixing.
      * For this to happen, the current channel layout has to have at least as many main channels
      * as the L R C Ls Rs layout.
      *
      * @return Boolean indicating whether the layout allows it
      */
     public Boolean is20DmixAllowedByLayout()
     {
        // The five-channel L R C Ls Rs layout sets the minimum main channel count; a layout with
        // fewer main channels disallows 2.0 downmix.
        Integer mainChannelCountLSRSLayout = Constants.ChannelLayout.PA_50_L_R_C_Ls_Rs.getMainChannelCount();

        Boolean okLayout = false;
        if (Model.getChannelLayout().getMainChannelCount() >= mainChannelCountLSRSLayout)
        {
           okLayout = true;
        }

        return okLayout;
     }


     /**
      * Receives Model and channel layout change notifications.
      *
      * @param o Observable object
      * @param arg Object sent by the Observable's notifyObservers() call.
      */
     public void update(Observable o, Object arg)
     {
        // DOWNMIX SETTINGS
        // disable downmix panel completely when in CD or DVD mode
        if (EncoderInfo.isMediaTypeSelectedCD() || EncoderInfo.isMediaTypeSelectedDVD())
        {
           tabheader.setEnabled(false);
        }
        // allow only if matrixing is off and the channel layout allows 2-channel downmixing
        else if (is20DmixAllowedByLayout() && !Model.isMatrix())
        {
           tabheader.setEnabled(true);
        }
        else
        {
           tabheader.setEnabled(false);
        }
     }
}
