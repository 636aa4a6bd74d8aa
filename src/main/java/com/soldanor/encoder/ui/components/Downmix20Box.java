/*
 * Builds a downmix panel with a header image above a decorative left border and two
 * Downmix20Component faders, and exposes the left fader as XCHA and the right as XCHB. The getters
 * turn a fader's dB text into a string without its minus sign, wrapped in square brackets when
 * that fader's inversion checkbox is selected. The setters write a fader's text field and slider.
 * When the slider's position changes, the slider's change listener rewrites the text from that
 * position, so the slider value decides what is finally shown.
 */
package com.soldanor.encoder.ui.components;

import com.soldanor.encoder.helper.GUIHelper;
import com.soldanor.encoder.ui.Downmix20SettingListener;
import com.soldanor.logging.Log;
import com.soldanor.util.ImagePanel;

import java.awt.Dimension;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Downmix20Box extends JPanel {

  private JLabel componentLabel = new JLabel();

  private JPanel topPanel = new JPanel();

  private JPanel bottomPanel = new JPanel();

  private Downmix20Component leftDownmix20Component;

  private Downmix20Component rightDownmix20Component;
  
    private final String imagesPath = "images" + File.separator;

  public Downmix20Box(Downmix20SettingListener downmix20SettingListener,
      String componentImagePath, int minLeftValue, int minRightValue,
      int leftMaxValue, int rightMaxValue) {
    // The min values become each slider's minimum, in tenths of a dB. The max values go to the
    // constructor argument that Downmix20Component uses as its slider height in pixels.
    leftDownmix20Component = new Downmix20Component(imagesPath
            + "Label_Dmx2_L_footer.jpg", minLeftValue, leftMaxValue);
    rightDownmix20Component = new Downmix20Component(imagesPath
            + "Label_Dmx2_R_footer.jpg", minRightValue, rightMaxValue);
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setOpaque(false);
    componentLabel.setIcon(GUIHelper.getImageIconFromImageName(componentImagePath));
    topPanel.setOpaque(false);
    topPanel.add(componentLabel);

    JPanel holderPanel = new JPanel();
    holderPanel.setOpaque(false);
    holderPanel.setLayout(new BoxLayout(holderPanel, BoxLayout.Y_AXIS));
    ImagePanel leftBorderImagePanel = new ImagePanel(imagesPath
            + "Dmx_Border_Left.jpg");
    leftBorderImagePanel.setLayout(new BoxLayout(leftBorderImagePanel,
            BoxLayout.Y_AXIS));
    leftBorderImagePanel.add(new JLabel(new ImageIcon(imagesPath
            + "Dmx_Border_TopLeft.jpg")));
    // A fixed 4x130 size keeps the border strip from stretching in the BoxLayout.
    leftBorderImagePanel.setMinimumSize(new Dimension(4, 130));
    leftBorderImagePanel.setPreferredSize(new Dimension(4, 130));
    leftBorderImagePanel.setMaximumSize(new Dimension(4, 130));
    leftBorderImagePanel.add(Box.createVerticalGlue());
    holderPanel.add(leftBorderImagePanel);
    holderPanel.add(Box.createVerticalGlue());
    topPanel.add(holderPanel);
    bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.X_AXIS));
    bottomPanel.setOpaque(false);
    // A Swing component has only one parent, so adding holderPanel here takes it out of topPanel
    // and places it to the left of the two faders.
    bottomPanel.add(holderPanel);
    bottomPanel.add(leftDownmix20Component);
    bottomPanel.add(rightDownmix20Component);
    add(topPanel);
    add(bottomPanel);
  }

  /**
   * Example: the text "-12.5" with the checkbox selected gives "[12.5]". The text "-INF" with the
   * checkbox clear gives "INF", and "0.0" stays "0.0".
   */
  public String getXCHAValue() {
    String sLeftValue = "";
    if (leftDownmix20Component.isInverted()) {
      sLeftValue = sLeftValue + "[";
    }
    if (leftDownmix20Component.getValue().trim().startsWith("-")) {
      sLeftValue = sLeftValue
              + leftDownmix20Component.getValue().trim().substring(1,
              leftDownmix20Component.getValue().trim().length());
    } else {
      sLeftValue = sLeftValue + leftDownmix20Component.getValue().trim();
    }
    if (leftDownmix20Component.isInverted()) {
      sLeftValue = sLeftValue + "]";
    }
    return sLeftValue;
  }

  /**
   * Uses the same format as getXCHAValue, applied to the right fader.
   */
  public String getXCHBValue() {
    String sRightValue = "";
    if (rightDownmix20Component.isInverted()) {
      sRightValue = sRightValue + "[";
    }
    if (rightDownmix20Component.getValue().trim().startsWith("-")) {
      sRightValue = sRightValue
              + rightDownmix20Component.getValue().trim().substring(1,
              rightDownmix20Component.getValue().trim().length());
    } else {
      sRightValue = sRightValue + rightDownmix20Component.getValue().trim();
    }
    if (rightDownmix20Component.isInverted()) {
      sRightValue = sRightValue + "]";
    }
    return sRightValue;
  }

  public boolean isXCHAInverted() {
    return leftDownmix20Component.isInverted();
  }

  public boolean isXCHBInverted() {
    return rightDownmix20Component.isInverted();
  }

  public void setXCHAValue(String sLeftValue) {
    // "-600" is shown as "-INF", and any other string is shown as given. The slider then takes the
    // raw integer in tenths of a dB. If that moves it, its listener reformats the text, so "-125"
    // ends as "-12.5". A string that is not an integer throws NumberFormatException after the text
    // has already been set.
    leftDownmix20Component.setValue((String.valueOf(-600).equals(sLeftValue)) ? "-INF" : sLeftValue);
    leftDownmix20Component.getSlider().setValue(new Integer(sLeftValue).intValue());
    Log.debug(this, "Setting Downmix 5.1 Box -  XCHA value :" + sLeftValue);
  }

  public void setXCHBValue(String sRightValue) {
    // Follows the same steps as setXCHAValue for the right fader.
    rightDownmix20Component.setValue((String.valueOf(-600).equals(sRightValue))? "-INF" : sRightValue);
    rightDownmix20Component.getSlider().setValue(new Integer(sRightValue).intValue());
    Log.debug(this, "Setting Downmix 5.1 Box -  XCHB value :" + sRightValue);
  }

  public void setXCHAInversionSelected(boolean bSelected) {
    leftDownmix20Component.setInversionSelected(bSelected);
  }

  public void setXCHBInversionSelected(boolean bSelected) {
    rightDownmix20Component.setInversionSelected(bSelected);
  }

  /**
   * Turns on the slider, text field and checkbox of both faders; disable turns them off.
   */
  public void enable() {
    leftDownmix20Component.enableElements(true);
    rightDownmix20Component.enableElements(true);
  }

  public void disable() {
    leftDownmix20Component.enableElements(false);
    rightDownmix20Component.enableElements(false);
  }

  /**
   * Sets both inversion checkboxes to the same state.
   */
  public void setCheckboxesSelected(boolean bNewValue) {
    leftDownmix20Component.setInversionSelected(bNewValue);
    rightDownmix20Component.setInversionSelected(bNewValue);
  }

  /**
   * The arguments are image paths; each fader swaps its label image later, on the event dispatch
   * thread.
   */
  public void updateLabels(String sLeftLabel, String sRightLabel) {
    leftDownmix20Component.updateLabel(sLeftLabel);
    rightDownmix20Component.updateLabel(sRightLabel);
  }

  public void setLeftEnabled(boolean enabled) {
    leftDownmix20Component.enableElements(enabled);
  }

  public void setRightEnabled(boolean enabled) {
    rightDownmix20Component.enableElements(enabled);
  }

  /**
   * Reads the fader panel's own enabled flag, which enableElements sets together with the fader's
   * parts.
   */
  public boolean getLeftEnabled() {
    return leftDownmix20Component.isEnabled();
  }

  public boolean getRightEnabled() {
    return rightDownmix20Component.isEnabled();
  }

  /**
   * The string is read as a positive integer in tenths of a dB and negated, so "125" shows "-12.5"
   * and moves the slider to -125.
   */
  public void setXCH1WithStringFloatValue(String sStringFloat) {
    leftDownmix20Component.setText(sStringFloat);
  }

  public void setXCH2WithStringFloatValue(String sStringFloat) {
    rightDownmix20Component.setText(sStringFloat);
  }
  
  /**
   * Loads the image straight from the given path, while the constructor resolves its name through
   * GUIHelper.
   */
  public void setFadersHeader(String imagePath){
    componentLabel.setIcon(new ImageIcon(imagePath));
  }
}
