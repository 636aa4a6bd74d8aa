/*
 * Shows a 2-pixel blue border around the inner text field while it has focus, and restores the
 * border the field had at construction when focus leaves; init registers this object as the
 * field's focus listener after super() has built the field.
 */
package com.soldanor.encoder.ui.components;

import com.soldanor.encoder.ui.GlassyTextField;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.border.Border;
import javax.swing.border.LineBorder;

public class BlueBorderGlassyTextField extends GlassyTextField implements FocusListener {

	private Border defaultBorder = null;
  
	private static Border focusBorder = new LineBorder(Color.blue, 2); 

	public BlueBorderGlassyTextField() {
		super();
		init();		
	}	
  
	protected void init() {
		defaultBorder = getTextField().getBorder();
		getTextField().addFocusListener(this);
	}
	
	public void focusGained(FocusEvent e) {
    // The blue border appears only while this component is focus-traversable, but focusLost always
    // restores the default.
    if (isFocusTraversable())
		  getTextField().setBorder(focusBorder);
	}

	public void focusLost(FocusEvent e) {
		getTextField().setBorder(defaultBorder);
	}
}
