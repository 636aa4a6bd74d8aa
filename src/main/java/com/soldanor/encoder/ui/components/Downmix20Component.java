/*
 * A vertical fader for one downmix channel. It has a slider whose integer range runs from a
 * negative minimum up to 0 in tenths of a dB, a text field that shows the same level in dB, and a
 * phase-inversion checkbox, all framed by border images. Slider and text stay in step both ways.
 * Moving the slider formats its value into the text. Pressing Enter or leaving the field parses
 * and clamps the text and writes it to the slider, whose listener may then reformat the text. The
 * minimum is shown as "-INF", except that a minimum of -400 is shown as "-40.0".
 */
package com.soldanor.encoder.ui.components;

import com.soldanor.encoder.helper.GUIHelper;
import com.soldanor.encoder.ui.GlassyTextField;
import com.soldanor.logging.Log;
import com.soldanor.util.CommonUtils;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.DTSConstants;
import com.soldanor.util.ImagePanel;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Downmix20Component extends JPanel {

  private int myMinValue;

  private ImageSlider slider = new ImageSlider(GUIHelper.getImagePath("Back_Slider.jpg"), DTSConstants.TRACK_COLOR,  7, 3, 3);

  private GlassyTextField textField = new GlassyTextField();

  /**
   * This is the fixed pixel width of the fader column.
   */
  private final int DEFAULT_WIDTH = 28;

  /**
   * These image paths are resolved under the working directory, while the border images use
   * relative paths.
   */
  private CustomCheckbox checkbox = new CustomCheckbox(System.getProperty("user.dir")
          + File.separator + "images" + File.separator + "Bttn_Phase_Off.jpg",
          System.getProperty("user.dir") + File.separator + "images"
          + File.separator + "Bttn_Phase_Off.jpg", System.getProperty("user.dir")
          + File.separator + "images" + File.separator + "Bttn_Phase_On.jpg");

  private JPanel labelpanel = new JPanel();

  public boolean isInverted() {
    return checkbox.isSelected();
  }

  /**
   * The image swap runs on the event dispatch thread through invokeLater, so callers on other
   * threads do not change the panel directly.
   */
  public void updateLabel(final String labelnamepath) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        labelpanel.removeAll();
        labelpanel.add(new JLabel(new ImageIcon(labelnamepath)));
      }
    });
  }

  /**
   * height fixes the slider's pixel height. The rigid area below pads the column so that slider
   * plus gap is 125 pixels; for example, a height of 60 gives a 65-pixel gap.
   */
  public Downmix20Component(String bottomImagePath, int minValue, int height) {
    setMinValue(minValue);
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setOpaque(false);
    ImagePanel topImagePanel = new ImagePanel("images" + File.separator
            + "Dmx_Border_Top.jpg");
    topImagePanel.setLayout(new BoxLayout(topImagePanel, BoxLayout.X_AXIS));
    topImagePanel.add(Box.createHorizontalGlue());
    topImagePanel.add(new JLabel(new ImageIcon("images" + File.separator
            + "Dmx_Border_Top.jpg")));
   topImagePanel.add(Box.createHorizontalGlue());
    add(topImagePanel);
    slider.setBackground(new Color(150, 150, 150));
    // The range becomes minValue..0. The slider starts at the minimum, which matches the initial
    // "-INF" text.
    slider.setMaximum(0);
    slider.setMinimum(minValue);
    slider.setOrientation(javax.swing.SwingConstants.VERTICAL);
    slider.setValue(minValue);
    slider.setMaximumSize(new Dimension(DEFAULT_WIDTH, height));
    slider.setMinimumSize(new Dimension(DEFAULT_WIDTH, height));
    slider.setPreferredSize(new Dimension(DEFAULT_WIDTH, height));
    slider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        processChangeEvent(e);
      }
    });
    textField.setFont(new Font("Arial", Font.PLAIN, 9));
    add(slider);
    add(Box.createRigidArea(new Dimension(DEFAULT_WIDTH, 125 - height)));
    textField.setValue("-INF");
    // Example: a minimum of -600 gives the tooltip "Values [0,-60.0] in 0.1 increments".
    float minFloatValue = (new Float(getMinValue() / 10.00)).floatValue();
    textField.setToolTipText("Values [0,"+minFloatValue+"] in 0.1 increments");
    textField.setMinSize(23, 17);
    textField.setPrefSize(23, 17);
    textField.setMaxSize(23, 17);
    // Both Enter and focus loss run the same parse-and-clamp path into the slider.
    textField.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        processTextFieldEvent(e);
      }
    });
    textField.getTextField().addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        processTextFieldEvent(e);
      }
    });
    textField.getTextField().addFocusListener(
            new java.awt.event.FocusAdapter() {
              public void focusGained(java.awt.event.FocusEvent e) {
                String value = textField.getTextField().getText().trim();
                // The selection runs from the second character to the end, so the first character,
                // such as a leading minus, is left out; for "-12.5" only "12.5" is selected.
                textField.getTextField().setSelectionStart(1);
                textField.getTextField().setSelectionEnd(value.length());
              }
            });
    add(textField);
    add(Box.createRigidArea(new Dimension(0, 3)));
    
    //Checkbox Panel
    JPanel chkPanel = new JPanel();
    chkPanel.setLayout(new BoxLayout(chkPanel, BoxLayout.X_AXIS));
    chkPanel.setOpaque(false);
    chkPanel.add(Box.createHorizontalGlue());
    chkPanel.add(checkbox);
    chkPanel.add(Box.createHorizontalGlue());
    add(chkPanel);

    //image panel
    JPanel bottomPanel = new JPanel();
    bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.X_AXIS));
    bottomPanel.setOpaque(false);

    bottomPanel.add(Box.createHorizontalGlue());
    bottomPanel.add(new JLabel(new ImageIcon(bottomImagePath)));
    bottomPanel.add(Box.createHorizontalGlue());
    add(bottomPanel);
  }

  private void setMinValue(int minimumValue) {
    myMinValue = minimumValue;
  }

  private int getMinValue() {
    return myMinValue;
  }

  private void processChangeEvent(ChangeEvent e) {
    JSlider source = (JSlider) e.getSource();
    int value = source.getValue();
    setText(this.textField, value);
  }

  /**
   * Converts slider tenths to dB text: -125 becomes "-12.5". At the minimum the text is "-INF", or
   * "-40.0" when the minimum is -400.
   */
  private void setText(GlassyTextField textField, int value) {
    float floatValue = (new Float(value / 10.00)).floatValue();
    if (value == getMinValue()) {
      if (getMinValue() == -400)
        textField.setValue("-40.0");
      else
        textField.setValue("-INF");
    } else
      textField.setValue(String.valueOf(floatValue));
  }

  /**
   * msg is a positive level in tenths and is negated first, so "125" becomes -125 and shows
   * "-12.5". The method then parses that text back into the slider. A non-integer msg throws
   * NumberFormatException before anything changes.
   */
  public void setText(String msg){
    int intValue = (new Integer(msg)).intValue() * -1;
    float floatValue = (new Float(intValue / 10.00)).floatValue();
    if (intValue == getMinValue()) {
      if (getMinValue() == -400)
        textField.setValue("-40.0");
      else
        textField.setValue("-INF");
    } else
      textField.setValue(String.valueOf(floatValue));

    processTextFieldEvent();
  }

  private void processTextFieldEvent(AWTEvent e) {
    JTextField source = (JTextField) e.getSource();
    String value = source.getText();
    setValueOnSlider(slider, source, value);
  }

  public void processTextFieldEvent() {
      JTextField source = textField.getTextField();
      String value = source.getText();
      setValueOnSlider(slider, source, value);
  }

  /**
   * Parses dB text into tenths, truncating toward zero, so "-12.57" becomes -125. It then clamps.
   * Below the minimum, the minimum is used and its dB value is written: with a minimum of -600,
   * "-70" becomes "-60.0". Exactly the minimum shows "-INF", or "-40.0" for -400. Zero or above
   * becomes 0 and shows "0.0". Text that both CommonUtils checks reject shows "-INF" and moves the
   * slider to the minimum.
   */
  private void setValueOnSlider(JSlider slider, JTextField source, String value) {
    if (CommonUtils.isDecimal(value) || CommonUtils.isWhole(value)) {
      double doubleValue = (new Double(value.trim())).doubleValue() * 10;
      int intValue = (new Double(doubleValue)).intValue();
      if (intValue < getMinValue()) {
        intValue = getMinValue();
        float floatValue = (new Float(getMinValue() / 10.00)).floatValue();
        source.setText("" + floatValue);
      } else if (intValue == getMinValue()){
        if (getMinValue() == -400)
          source.setText("-40.0");
        else
          source.setText("-INF");
      } else if(intValue >= 0) {
        intValue = 0;
        source.setText("0.0");
      }
      // If this moves the slider, its change listener reformats the text again. For example,
      // "-60.0" at a minimum of -600 then becomes "-INF".
      slider.setValue(intValue);
      Log.debug(this, "Text field float value after validation :" + intValue);
    } else {
      Log.debug(this, "Text field float value :" + value);
      source.setText("-INF");
      slider.setValue(getMinValue());
    }
  }

  public int getValueAsInteger(String str) {
    try {
      // The text is in dB, such as "-12.5", and the value in tenths, as on the slider; text that
      // is no number, such as "-INF", is the minimum.
      return (int) Math.round(new Double(str.trim()).doubleValue() * 10);
    } catch (Exception e) {
    }
    return getMinValue();
  }

  /**
   * Also sets this panel's own enabled flag, which the boxes read back through isEnabled.
   */
  public void enableElements(boolean enable) {
    slider.setEnabled(enable);
    textField.setInputsEnabled(enable);
    checkbox.setEnabled(enable);
    setEnabled(enable);
  }

  public ImageSlider getSlider() {
    return slider;
  }

  /**
   * Returns the trimmed display text, such as "-12.5" or "-INF", not the slider's integer.
   */
  public String getValue() {
    return textField.getValue().trim();
  }

  public void setValue(String value) {
    textField.setValue(value);
  }

  public void setInversionSelected(boolean bSelected) {
    checkbox.setSelected(bSelected);
  }
}
