/*
 * Menu item labelled Clear that empties one text field, and marks that field with a right-click
 * tooltip.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.menu.MenuCommand;

import javax.swing.JMenuItem;
import javax.swing.JTextField;

//------------------------------------------------------------------------------
// CLEAR_JTEXTFIELD_ITEM
//------------------------------------------------------------------------------
public class ClearJTextFieldItem extends JMenuItem implements MenuCommand
{

  private JTextField field = null;


  public ClearJTextFieldItem(JTextField field)
  {
    super("Clear");
    this.field = field;
    // The field is dereferenced here, so the constructor needs a non-null field.
    this.field.setToolTipText("Right-Click to clear");
  }


  public void execute()
  {
    if (field != null)
    {
      field.setText("");
    }
  }

}
