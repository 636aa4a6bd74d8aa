package com.soldanor.util;

import javax.swing.ButtonGroup;

/**
 * Keeps tab headers mutually exclusive: selecting one deselects the others, and pressing the
 * selected one leaves it selected.
 */
public class TabHeaderGroup extends ButtonGroup {

	/**
	 * The first header added is selected, because its tab is the one shown first.
	 */
	public void addToGroup(TabHeader header) {
		add(header);
		// Only when nothing is selected yet, so later headers are added unselected and the first
		// stays chosen.
		if (getSelection() == null) {
			header.setSelected(true);
		}
	}
}
