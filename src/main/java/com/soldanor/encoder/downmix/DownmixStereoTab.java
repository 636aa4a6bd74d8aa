/*
 * Builds the stereo downmix tab. It has a table of six source rows (Left, Right, Left Srrd, Right
 * Srrd, Center, LFE) with a Left and a Right column of value fields, an "Embedded Downmix"
 * checkbox and an enable checkbox. Ticking the enable checkbox turns the fields on and updates the
 * info line, unless outside code has locked the tab with setNotAllowedToEnable. Other code reads
 * each cell through its getter and calls allDataValid, which checks only enabled fields.
 */
package com.soldanor.encoder.downmix;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class DownmixStereoTab
    extends JPanel
{
  private JLabel blankLabel = new JLabel();
  private JLabel leftLabel = new JLabel("Left",SwingConstants.LEFT);
  private JLabel rightLabel = new JLabel("Right",SwingConstants.LEFT);
  private JPanel enablePanel = new JPanel();
  private JPanel embeddedPanel = new JPanel();
  private JPanel settingsPanel = new JPanel();
  private JLabel testLabel = new JLabel("test");
  private JCheckBox enableSettings = new JCheckBox(" Enable downmix to Stereo ");
  private JCheckBox enableEmbedded = new JCheckBox(" Embedded Downmix ");
  private JPanel infoPanel = new JPanel();
  private JLabel infoLabel = new JLabel("test",SwingConstants.CENTER);

  /**
   * Info-line texts, switched by the enable checkbox and by setNotAllowedToEnable.
   */
  private final String ISENABLED = "Settings are Active and will be used during the next encode";
  private final String ISNOTENABLED = "Settings are Inactive and will NOT be used during the next encode";

  /**
   * Built when the class loads, so getInstance normally returns it without taking the null branch.
   */
  private static DownmixStereoTab instance = new DownmixStereoTab();

  public static DownmixStereoTab getInstance() {
    if(instance == null)
      instance = new DownmixStereoTab();
    return instance;
  }

  private DownmixSetting lrSetting = new DownmixSetting();
  private DownmixSetting llSetting = new DownmixSetting();
  private DownmixSetting lsrSetting = new DownmixSetting();
  private DownmixSetting lslSetting = new DownmixSetting();
  private DownmixSetting llfeSetting = new DownmixSetting();
  private DownmixSetting lcSetting = new DownmixSetting();

  private DownmixSetting rrSetting = new DownmixSetting();
  private DownmixSetting rlSetting = new DownmixSetting();
  private DownmixSetting rsrSetting = new DownmixSetting();
  private DownmixSetting rslSetting = new DownmixSetting();
  private DownmixSetting rlfeSetting = new DownmixSetting();
  private DownmixSetting rcSetting = new DownmixSetting();

  private String[] text =  {"Left","Right","Left Srrd","Right Srrd","Center","LFE"};
  /**
   * Position i matches row label text[i], so leftSettings[1] is lrSetting in the Left column's
   * "Right" row. enableAllFields and allDataValid walk both arrays by the same index.
   */
  private DownmixSetting[] leftSettings =  new DownmixSetting[] {llSetting,lrSetting,lslSetting,lsrSetting,lcSetting,llfeSetting};
  private DownmixSetting[] rightSettings =  new DownmixSetting[] {rlSetting,rrSetting,rslSetting,rsrSetting,rcSetting,rlfeSetting};

  /**
   * Gate set from outside; while it is false, the enable checkbox cannot stay ticked.
   */
  private boolean allowedToBeEnabled = true;

  public boolean is51StereoDownmixChosen() {
    // Reads only the tick; setNotAllowedToEnable clears it, so a locked tab reports false.
    return enableSettings.isSelected();
  }

  public boolean isEmbeddedDownmixChosen() {
    // Also requires the checkbox to be enabled. disableAllFields disables it, so a tick left from
    // before the downmix was switched off counts as not chosen.
    return enableEmbedded.isSelected() && enableEmbedded.isEnabled();
  }

  public String getlrSetting() {
    return lrSetting.getValue();
  }

  public String getllSetting() {
    return llSetting.getValue();
  }

  public String getlsrSetting() {
    return lsrSetting.getValue();
  }

  public String getlslSetting() {
    return lslSetting.getValue();
  }

  public String getllfeSetting() {
    return llfeSetting.getValue();
  }

  public String getlcSetting() {
    return lcSetting.getValue();
  }


  public String getrrSetting() {
    return rrSetting.getValue();
  }

  public String getrlSetting() {
    return rlSetting.getValue();
  }

  public String getrsrSetting() {
    return rsrSetting.getValue();
  }

  public String getrslSetting() {
    return rslSetting.getValue();
  }

  public String getrlfeSetting() {
    return rlfeSetting.getValue();
  }

  public String getrcSetting() {
    return rcSetting.getValue();
  }

  /**
   * Only lifts the lock; the fields stay disabled until the user ticks the enable checkbox again.
   */
  public void setAllowedToEnable() {
    this.allowedToBeEnabled = true;
  }

  /**
   * Unticks, disables every field and the embedded checkbox, and sets the inactive text in one
   * step, so the tab is never left half enabled.
   */
  public void setNotAllowedToEnable() {
    this.allowedToBeEnabled = false;
    this.enableSettings.setSelected(false);
    disableAllFields();
    this.infoLabel.setText(ISNOTENABLED);
  }

  public DownmixStereoTab() {
    this.setLayout(new BoxLayout(this,BoxLayout.PAGE_AXIS));
    this.add(Box.createRigidArea(new Dimension(0,10)));
    settingsPanel.setLayout(new BoxLayout(settingsPanel,BoxLayout.LINE_AXIS));
    infoPanel.setLayout(new BoxLayout(infoPanel, BoxLayout.LINE_AXIS));
    infoPanel.add(infoLabel);
    // Runs on user clicks. Calling setSelected from code does not fire action events, which is why
    // setNotAllowedToEnable updates the fields and label itself.
    enableSettings.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        if (enableSettings.isSelected() == false) {
          disableAllFields();
          infoLabel.setText(ISNOTENABLED);
        }
        else {
          if (allowedToBeEnabled) {
            enableAllFields();
            infoLabel.setText(ISENABLED);
          }
          else {
            // Reverts the user's tick while locked, so the checkbox always matches the disabled
            // fields.
            enableSettings.setSelected(false);
            infoLabel.setText(ISNOTENABLED);
          }
        }
      }
    });

    // Components are added top to bottom in this order. settingsPanel lays its children left to
    // right, so the headings, then leftSettings, then rightSettings become its three columns. All
    // fields start disabled.
    setupDefaultValues();
    addTopColumnLabels();
    addTableHeading();
    addSettingsPanel();
    addSetting(leftSettings);
    addSetting(rightSettings);
    addEmbeddedPanel();
    addEnablePanel();
    this.add(Box.createRigidArea(new Dimension(0,30)));
    this.add(infoPanel);
    this.add(Box.createVerticalGlue());
    disableAllFields();
    enableEmbedded.setSelected(false);
  }


  private void addEmbeddedPanel() {
    embeddedPanel.setLayout(new BoxLayout(embeddedPanel,BoxLayout.LINE_AXIS));

    embeddedPanel.add(enableEmbedded);
    enableEmbedded.setMaximumSize(new Dimension(200,20));
    enableEmbedded.setMinimumSize(new Dimension(200,20));
    enableEmbedded.setPreferredSize(new Dimension(200,20));

    embeddedPanel.setMaximumSize(new Dimension(200,30));
    embeddedPanel.setMinimumSize(new Dimension(200,30));
    embeddedPanel.setPreferredSize(new Dimension(200,30));

    this.add(embeddedPanel);
  }

  private void addSettingsPanel() {
    this.add(settingsPanel);
  }

  private void addEnablePanel() {
    enablePanel.setLayout(new BoxLayout(enablePanel,BoxLayout.LINE_AXIS));
    enablePanel.setMaximumSize(new Dimension(200,20));
    enablePanel.setMinimumSize(new Dimension(200,20));
    enablePanel.setPreferredSize(new Dimension(200,20));

    enablePanel.add(enableSettings);
    JPanel blank = new JPanel();
    blank.setMaximumSize(new Dimension(200,20));
    blank.setMinimumSize(new Dimension(200,20));
    blank.setPreferredSize(new Dimension(200,20));
    // The empty 200x20 panel goes straight onto the tab as vertical space above the enable
    // checkbox.
    this.add(blank);
    this.add(enablePanel);
  }

  private void addTopColumnLabels() {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel,BoxLayout.LINE_AXIS));
    panel.add(Box.createRigidArea(new Dimension(75,0)));
    panel.add(leftLabel);
    panel.add(Box.createRigidArea(new Dimension(60,0)));
    panel.add(rightLabel);
    this.add(panel);
  }

  /**
   * Each row label is followed by an empty panel in the single heading column. Labels use the same
   * 70 to 80 by 20 pixel sizes as the fields in addSetting, so the rows of all three columns line
   * up.
   */
  private void addTableHeading() {
    JPanel tempPanel = new JPanel();
    tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.PAGE_AXIS));
    for (int i = 0; i < text.length; i++) {
      JPanel panel = new JPanel();
      panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));
      JLabel label = new JLabel(text[i]);
      label.setMaximumSize(new Dimension(80,20));
      label.setMinimumSize(new Dimension(70,20));
      label.setPreferredSize(new Dimension(70,20));

      tempPanel.add(label);
      tempPanel.add(panel);
    }
    settingsPanel.add(tempPanel);
   }


  private void addSetting(DownmixSetting[] settings) {
    JPanel tempPanel = new JPanel();
    tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.PAGE_AXIS));
    for (int i = 0; i < settings.length; i++) {
      settings[i].setMaximumSize(new Dimension(80,20));
      settings[i].setMinimumSize(new Dimension(70,20));
      settings[i].setPreferredSize(new Dimension(70,20));
      tempPanel.add(settings[i]);
    }
    settingsPanel.add(tempPanel);
  }

  public void enableAllFields() {
    for (int i = 0; i < leftSettings.length; i++) {
      leftSettings[i].setInputsEnabled();
      rightSettings[i].setInputsEnabled();
    }
    // After the loop enables all twelve fields, these two are disabled again. The Left column's
    // Right row and the Right column's Left row therefore keep their "INF" defaults and are
    // skipped by allDataValid.
    lrSetting.setInputsDisabled();
    rlSetting.setInputsDisabled();
    this.enableEmbedded.setEnabled(true);
  }

  /**
   * Disables all twelve fields; their values are kept, and the getters still return them.
   */
  public void disableAllFields() {
    for (int i = 0; i < leftSettings.length; i++) {
      leftSettings[i].setInputsDisabled();
      rightSettings[i].setInputsDisabled();
    }
    this.enableEmbedded.setEnabled(false);
  }

  /**
   * Mirror-image defaults: each column gets 6.0 from its own side, 9.0 from its own surround and
   * from Center, and "INF" from the opposite side, the opposite surround and LFE.
   */
  private void setupDefaultValues() {
		llSetting.setValue("6.0");lrSetting.setValue("INF");
		lslSetting.setValue("9.0");lsrSetting.setValue("INF");
		lcSetting.setValue("9.0");llfeSetting.setValue("INF");
		rlSetting.setValue("INF");rrSetting.setValue("6.0");
		rslSetting.setValue("INF");rsrSetting.setValue("9.0");
		rcSetting.setValue("9.0");rlfeSetting.setValue("INF");
  }


  /**
   * Walks the rows top to bottom, checking the Left cell and then the Right cell, and stops at the
   * first failure, so at most one error dialog appears. Checked fields are also rewritten without
   * whitespace. Disabled fields are skipped, so with the downmix off the result is true.
   */
  public boolean allDataValid() {
    for (int i = 0; i < leftSettings.length; i++) {
      if (leftSettings[i].isActive()) {
        if (!leftSettings[i].isDataValid())
          return false;
      }
      if (rightSettings[i].isActive()) {
        if (!rightSettings[i].isDataValid())
          return false;
      }
    }
    return true;
  }
}
