/*
 * A fixed-size panel holding one text field for a single downmix value, which starts as "INF".
 * Gaining focus clears the exact text "INF" so a number can be typed. Losing focus runs the
 * validation, which rewrites the field without whitespace and shows a modal error dialog on the
 * frame for bad input. Accepted values are "INF", text with a decimal point and both brackets, or
 * a number of zero or more with a decimal point.
 */
package com.soldanor.encoder.downmix;

import com.soldanor.encoder.ui.ClientFrame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DownmixSetting
    extends JPanel
    implements FocusListener
{
  private JTextField textField = new JTextField(5);
  /**
   * Sentinel that validation accepts unchanged and that focus clears.
   */
  private String INF = "INF";

  public DownmixSetting() {
    this.setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
    this.textField.addFocusListener(this);
    this.add(Box.createRigidArea(new Dimension(15,0)));
    this.add(this.textField);
    this.add(Box.createRigidArea(new Dimension(15,0)));
    this.setMaximumSize(new Dimension(115,20));
    this.setMinimumSize(new Dimension(90,20));
    this.setPreferredSize(new Dimension(90,20));
    this.textField.setText("INF");
    this.textField.setBackground(new Color(204,226,246));
    this.textField.setForeground(Color.black);
  }

  public String getValue()
  {
    return this.textField.getText();
  }

  public void setValue(String input)
  {
    this.textField.setText(input);
  }

  /**
   * Drops the first character and cuts at the trimmed length minus one, so "[3.0]" (length 5)
   * gives substring(1, 4) = "3.0". It does not check which characters it removes. Empty or blank
   * input is returned unchanged.
   */
  public String getValueInBrackets() {
  	String input = getValue();
  	if(input.trim().length() == 0) {
  		return getValue();
  	}
  	else {
      input = input.substring(1, input.trim().length()-1 );
  		return input;
  	}
  }

  /**
   * True when both brackets occur anywhere, in either order.
   */
  public boolean hasBrackets() {
    if (getValue().indexOf("[") != -1 && getValue().indexOf("]") != -1 ) {
      return true;
    }
    return false;
  }

  /**
   * Only the exact default is cleared; any other text, including "inf", stays for editing.
   */
  public void focusGained(FocusEvent evt) {
    if (INF.equals(getValue())) {
      this.textField.setText("");
    }
  }

  public void focusLost(FocusEvent evt) {
    isDataValid();
  }

  public void setInputsDisabled() {
    setInputsEnabled(false);
  }

  public void setInputsEnabled() {
    setInputsEnabled(true);
  }

  private void setInputsEnabled(boolean state) {
    this.textField.setEnabled(state);
  }

  /**
   * The enabled state is also what the owning tab uses to decide whether this field is validated.
   */
  public boolean isActive() {
    return this.textField.isEnabled();
  }

  /**
   * Checks run in order, and the first failure shows its dialog and returns false; values that
   * pass fall through to true.
   */
  public boolean isDataValid() {
    // strip all whitespace from the entered value
    StringTokenizer st = new StringTokenizer(getValue());
    String newString = "";
    while (st.hasMoreTokens()) {
      newString += st.nextToken();
    }
    // Written back before any check, so even a rejected value stays in the field without its
    // spaces: " 6. 0" is shown as "6.0".
    this.setValue(newString);
    // "INF" skips all further checks.
    if (!INF.equals(getValue())) {
      if (getValue().trim().length() > 0) {
        // A value without a decimal point, such as "6", is rejected even though it is numeric.
        if (getValue().indexOf(".")!= -1) {
          // Once both brackets appear, the text is accepted without parsing, as with "[1.5]";
          // "[1.5" on its own is rejected.
          if (getValue().indexOf("[") != -1 || getValue().indexOf("]") != -1 ) {
            if ( (getValue().indexOf("[") == -1 && getValue().indexOf("]") != -1) ||
                 (getValue().indexOf("[") != -1 && getValue().indexOf("]") == -1) ) {
              JOptionPane.showMessageDialog(ClientFrame.getInstance(),
                                            "Data in this field is currently invalid.",
                                            "DTS HD Pro Series Encoder Warning",
                                            JOptionPane.ERROR_MESSAGE);
              return false;
            }
            return true;
          }
          Float inputValue;
          try
          {
            // A parse failure such as "1.2.3" lands in the catch below; "0.0" passes because only
            // values below zero fail.
            inputValue = new Float(getValue());
            if (inputValue.floatValue() < 0) {
              JOptionPane.showMessageDialog(ClientFrame.getInstance(),
                                            "Data must be a positive value containing a decimal point.",
                                            "DTS HD Pro Series Encoder Warning",
                                            JOptionPane.ERROR_MESSAGE);
              return false;
            }
          }
          catch (Exception ex)
          {
            JOptionPane.showMessageDialog(ClientFrame.getInstance(),
                                          "Data in this field is currently invalid.",
                                          "DTS HD Pro Series Encoder Warning",
                                          JOptionPane.ERROR_MESSAGE);
            return false;
          }

        }
        else {
          JOptionPane.showMessageDialog(ClientFrame.getInstance(),
                                        "Data must be a positive value containing a decimal point.",
                                        "DTS HD Pro Series Encoder Warning",
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
      else {
        JOptionPane.showMessageDialog(ClientFrame.getInstance(),
                                      "Data must be entered before an encode can occur",
                                      "DTS HD Pro Series Encoder Warning",
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    return true;
  }
}
