/*
 * Checks CustomCheckbox by sending mouse releases straight to its label. A click flips the
 * selection before action listeners run, and a disabled box ignores clicks and keeps its state.
 */
package com.soldanor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Before;
import org.junit.Test;

public class CustomCheckboxTest {

	private CustomCheckbox box;

	/** selection state seen by each listener call */
	private List<Boolean> heard = new ArrayList<Boolean>();

	@Before
	public void setUp() {
		box = new CustomCheckbox("images/Bttn_Dmx_LoRo_Dis.jpg", "images/Bttn_Dmx_LoRo_Off.jpg",
				"images/Bttn_Dmx_LoRo_On.jpg");
		// A 20 by 20 size puts the release point 5,5 inside the label's bounds.
		box.getLabel().setSize(20, 20);
		// Each listener call records the selection as it stands at that moment.
		box.addActionListener(e -> heard.add(box.isSelected()));
	}

	private void click() {
		JLabel label = box.getLabel();
		// Only a button 1 MOUSE_RELEASED is sent, with no press before it. dispatchEvent delivers
		// it on this thread before returning.
		label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false,
				MouseEvent.BUTTON1));
	}

	@Test
	public void clickTogglesBeforeListenersRun() {
		click();
		click();
		// true and then false show that each click toggled the box first and notified the
		// listeners after.
		assertEquals(List.of(true, false), heard);
		assertFalse(box.isSelected());
	}

	@Test
	public void disabledBoxIgnoresClicksAndKeepsSelection() {
		box.setSelected(true);
		// The box is selected before it is disabled, so the test shows that disabling neither
		// clears the selection nor lets a click flip it.
		box.setEnabling(false);
		click();
		assertTrue(heard.isEmpty());
		assertTrue(box.isSelected());
		assertFalse(box.isEnabled());
	}
}
