package com.soldanor.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TabHeaderGroupTest {

	private static TabHeader header(String name) {
		return new TabHeader("images/Bttn_" + name + "_Dis.jpg", "images/Bttn_" + name + "_Off.jpg",
				"images/Bttn_" + name + "_On.jpg");
	}

	@Test
	public void oneHeaderSelectedAtATime() {
		TabHeader audio = header("Audio");
		TabHeader downmix = header("Dwnmx");
		TabHeaderGroup group = new TabHeaderGroup();
		group.addToGroup(audio);
		group.addToGroup(downmix);
		assertTrue(audio.isSelected());
		assertFalse(downmix.isSelected());

		downmix.doClick();
		assertFalse(audio.isSelected());
		assertTrue(downmix.isSelected());

		// pressing the shown tab again leaves it shown
		downmix.doClick();
		assertTrue(downmix.isSelected());
		assertFalse(audio.isSelected());
	}
}
