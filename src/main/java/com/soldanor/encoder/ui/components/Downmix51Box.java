/*
 * Lays out three Downmix51Component faders side by side, after a fixed-size left border and above
 * a caption image. The faders are a primary channel and two extra channels, named both XCH1/XCH2
 * and XCHA/XCHB. Each fader's text is reported without its minus sign and in brackets when that
 * fader's inversion checkbox is selected. Integer setters move a fader's slider directly, while
 * the string setters pass through the fader's setText. Methods that act on all three faders go in
 * the same order: primary, XCH1, XCH2.
 */
package com.soldanor.encoder.ui.components;

import com.soldanor.encoder.ui.Downmix51SettingListener;
import com.soldanor.logging.Log;
import com.soldanor.util.ImagePanel;

import java.awt.Dimension;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Downmix51Box extends JPanel {

  private JLabel componentLabel = new JLabel();

  private JPanel topPanel = new JPanel();

  private JPanel bottomPanel = new JPanel();

  private Downmix51SettingListener downmix51SettingListener = null;

  private Downmix51Component currentComponent = null;

  private Downmix51Component xch1Component = null;

  private Downmix51Component xch2Component = null;

  public Downmix51Box(Downmix51SettingListener downmix51SettingListener,
          String currentComponentImagePath, String xch1ComponentImagePath, String xch2ComponentImagePath,
          String componentImagePath) {
    this.downmix51SettingListener = downmix51SettingListener;
    currentComponent = new Downmix51Component(currentComponentImagePath, false, -60, 26);
    xch1Component = new Downmix51Component(xch1ComponentImagePath, true, -600, 125);
    xch2Component = new Downmix51Component(xch2ComponentImagePath, true, -600, 125);
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setOpaque(false);
    topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.X_AXIS));
    topPanel.setOpaque(false);

    JPanel holderPanel = new JPanel();
    holderPanel.setOpaque(false);
    holderPanel.setLayout(new BoxLayout(holderPanel, BoxLayout.Y_AXIS));
    // A 17-pixel gap moves the border strip below the top edge of the row.
    holderPanel.add(Box.createRigidArea(new Dimension(0, 17)));
    ImagePanel leftBorderImagePanel = new ImagePanel("images" + File.separator
            + "Dmx_Border_Left.jpg");
    leftBorderImagePanel.setLayout(new BoxLayout(leftBorderImagePanel, BoxLayout.Y_AXIS));
    leftBorderImagePanel.add(new JLabel(new ImageIcon("images" + File.separator
            + "Dmx_Border_TopLeft.jpg")));
    // A fixed 4x130 size keeps the border strip from stretching in the BoxLayout.
    leftBorderImagePanel.setMinimumSize(new Dimension(4, 130));
    leftBorderImagePanel.setPreferredSize(new Dimension(4, 130));
    leftBorderImagePanel.setMaximumSize(new Dimension(4, 130));
    leftBorderImagePanel.add(Box.createVerticalGlue());
    holderPanel.add(leftBorderImagePanel);
    holderPanel.add(Box.createVerticalGlue());
    topPanel.add(holderPanel);
    topPanel.add(currentComponent);
    topPanel.add(xch1Component);
    topPanel.add(xch2Component);

    componentLabel.setIcon(new ImageIcon(componentImagePath));
    bottomPanel.setOpaque(false);
    bottomPanel.add(componentLabel);

    add(topPanel);
    add(bottomPanel);
  }

  /**
   * Example: "-6.0" with inversion selected gives "[6.0]", and "0.0" with inversion clear gives
   * "0.0"; text without a leading minus is copied unchanged.
   */
  public String getPrimaryChannelValue() {
    String sCenterValue = "";
    if (currentComponent.isInverted()) {
      sCenterValue = sCenterValue + "[";
    }
    if (currentComponent.getValue().trim().startsWith("-")) {
      sCenterValue = sCenterValue
              + currentComponent.getValue().trim().substring(1,
              currentComponent.getValue().trim().length());
    } else {
      sCenterValue = sCenterValue + (currentComponent.getValue().trim());
    }
    if (currentComponent.isInverted()) {
      sCenterValue = sCenterValue + "]";
    }
    return sCenterValue;
  }

  /**
   * Uses the same format as getPrimaryChannelValue, applied to the XCH1 fader.
   */
  public String getXCHAValue() {
    String sLeftValue = "";
    if (xch1Component.isInverted()) {
      sLeftValue = sLeftValue + "[";
    }
    if (xch1Component.getValue().trim().startsWith("-")) {
      sLeftValue = sLeftValue
              + xch1Component.getValue().trim().substring(1,
              xch1Component.getValue().trim().length());
    } else {
      sLeftValue = sLeftValue + xch1Component.getValue().trim();
    }
    if (xch1Component.isInverted()) {
      sLeftValue = sLeftValue + "]";
    }
    return sLeftValue;
  }

  /**
   * Uses the same format, applied to the XCH2 fader.
   */
  public String getXCHBValue() {
    String sRightValue = "";
    if (xch2Component.isInverted()) {
      sRightValue = sRightValue + "[";
    }
    if (xch2Component.getValue().trim().startsWith("-")) {
      sRightValue = sRightValue
              + xch2Component.getValue().trim().substring(1,
              xch2Component.getValue().trim().length());
    } else {
      sRightValue = sRightValue + xch2Component.getValue().trim();
    }
    if (xch2Component.isInverted()) {
      sRightValue = sRightValue + "]";
    }
    return sRightValue;
  }

  public boolean isPrimaryInverted() {
    return currentComponent.isInverted();
  }

  public boolean isXCHAInverted() {
    return xch1Component.isInverted();
  }

  public boolean isXCHBInverted() {
    return xch2Component.isInverted();
  }

  /**
   * The value is logged, then sent to the slider as a raw integer. Any exception is caught and
   * dropped, and the previous position stays.
   */
  public void setPrimaryChannelValue(int iCenterValue) {
    try {
      Log.debug(this, "Setting Downmix 5.1 Box - Primary channel value :" + iCenterValue);
      currentComponent.getSlider().setValue(iCenterValue);
    } catch (Exception e) {
    }
  }

  /**
   * Follows the same steps as setPrimaryChannelValue for the XCH1 fader.
   */
  public void setXCHAValue(int iLeftValue) {
    try {
      Log.debug(this, "Setting Downmix 5.1 Box -  XCHA value :" + iLeftValue);
      xch1Component.getSlider().setValue(iLeftValue);
    } catch (Exception e) {
    }
  }

  /**
   * Follows the same steps as setPrimaryChannelValue for the XCH2 fader.
   */
  public void setXCHBValue(int iRightValue) {
    try {
      Log.debug(this, "Setting Downmix 5.1 Box -  XCHB value :" + iRightValue);
      xch2Component.getSlider().setValue(iRightValue);
    } catch (Exception e) {
    }
  }

  public void setPrimaryInversionSelected(boolean bSelected) {
    currentComponent.setInversionSelected(bSelected);
  }

  public void setXCHAInversionSelected(boolean bSelected) {
    xch1Component.setInversionSelected(bSelected);
  }

  public void setXCHBInversionSelected(boolean bSelected) {
    xch2Component.setInversionSelected(bSelected);
  }

  /**
   * Turns on the elements of all three faders; disable turns them off in the same order.
   */
  public void enable() {
    currentComponent.enableElements(true);
    xch1Component.enableElements(true);
    xch2Component.enableElements(true);
  }

  public void disable() {
    currentComponent.enableElements(false);
    xch1Component.enableElements(false);
    xch2Component.enableElements(false);
  }

  public void enableCheckboxes(boolean enabled) {
  }

  /**
   * Sets all three inversion checkboxes to the same state.
   */
  public void setCheckboxesSelected(boolean bNewValue) {
    currentComponent.setInversionSelected(bNewValue);
    xch1Component.setInversionSelected(bNewValue);
    xch2Component.setInversionSelected(bNewValue);
  }

  /**
   * The arguments are label image paths, in the order primary, XCH1, XCH2.
   */
  public void updateLabels(String sCenterLabel, String sLeftLabel, String sRightLabel) {
    currentComponent.updateLabel(sCenterLabel);
    xch1Component.updateLabel(sLeftLabel);
    xch2Component.updateLabel(sRightLabel);
  }

  public void setPrimaryEnabled(boolean enabled) {
    currentComponent.enableElements(enabled);
  }

  public void setXCh1Enabled(boolean enabled) {
    xch1Component.enableElements(enabled);
  }

  public void setXCh2Enabled(boolean enabled) {
    xch2Component.enableElements(enabled);
  }

  /**
   * Reads the fader panel's enabled flag, which that fader's enableElements sets.
   */
  public boolean getPrimaryEnabled() {
    return currentComponent.isEnabled();

  }

  public boolean getXCh1Enabled() {
    return xch1Component.isEnabled();
  }

  public boolean getXCh2Enabled() {
    return xch2Component.isEnabled();
  }

  /**
   * The string is passed unchanged to the fader's setText, which decides how it is parsed.
   */
  public void setPrimaryWithStringFloatValue(String sStringFloat) {
    currentComponent.setText(sStringFloat);
  }

  public void setXCH1WithStringFloatValue(String sStringFloat) {
    xch1Component.setText(sStringFloat);
  }

  public void setXCH2WithStringFloatValue(String sStringFloat) {
    xch2Component.setText(sStringFloat);
  }
}
