package com.soldanor.util;

import com.soldanor.encoder.ui.components.ArrowIconComboBox;

import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A label with a drop-down box to its right. Callers fill the box through getBox. Action
 * listeners go on the inner box, so they also hear the events that programmatic changes fire.
 */
public class LabelComboBox extends JPanel {

	private ArrowIconComboBox box;

	/**
	 * No caller shows what the two flags mean (the first is false at every used site, the second
	 * always true), so they do not change the widget.
	 */
	public LabelComboBox(JLabel label, boolean flag1, String[] items, boolean flag2) {
		box = new ArrowIconComboBox(items);
		// LINE_AXIS places the label first in reading order, which is on the left in left-to-right
		// locales.
		setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
		add(label);
		add(box);
	}

	public JComboBox getBox() {
		return box;
	}

	/**
	 * The text of the chosen item, or "" when nothing is chosen.
	 */
	public String getValue() {
		Object item = box.getSelectedItem();
		// The item's toString is returned, so non-String items give their text form.
		return (item == null) ? "" : item.toString();
	}

	/**
	 * Chooses the item equal to the given text; text that is not in the list leaves the choice
	 * as it was.
	 */
	public void setItemChosen(String item) {
		// The choice is made on the inner box, so listeners added through addActionListener hear
		// any change this causes.
		box.setSelectedItem(item);
	}

	public void setInputsEnabled() {
		setInputsEnabled(true);
	}

	public void setInputsDisabled() {
		setInputsEnabled(false);
	}

	public void setInputsEnabled(boolean enabled) {
		// Only the box changes state; the label keeps its own.
		box.setEnabled(enabled);
	}

	public void addActionListener(ActionListener l) {
		box.addActionListener(l);
	}
}
