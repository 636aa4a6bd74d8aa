package com.soldanor.util;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;

import org.junit.Test;

public class LabelComboBoxTest {

	@Test
	public void emptyBoxGivesEmptyValue() {
		LabelComboBox box = new LabelComboBox(new JLabel(), false, new String[0], true);
		assertEquals("", box.getValue());
	}

	@Test
	public void setItemChosenSelectsListedItemsOnly() {
		LabelComboBox box = new LabelComboBox(new JLabel(), false, new String[0], true);
		box.getBox().addItem("24");
		box.getBox().addItem("29.97 DF");
		box.setItemChosen("29.97 DF");
		assertEquals("29.97 DF", box.getValue());
		box.setItemChosen("31");
		assertEquals("29.97 DF", box.getValue());
	}
}
