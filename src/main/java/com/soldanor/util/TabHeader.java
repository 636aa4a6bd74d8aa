package com.soldanor.util;

import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

/**
 * Image tab button: the off image for a tab that is not shown, the on image for the selected
 * tab and the disabled image while the tab cannot be chosen. A TabHeaderGroup keeps one header
 * selected at a time.
 */
public class TabHeader extends JToggleButton {

	public TabHeader(String disabledImage, String offImage, String onImage) {
		super(new ImageIcon(offImage));
		// One disabled icon serves both states, so a disabled tab looks the same whether or not it
		// was the selected one.
		ImageIcon disabled = new ImageIcon(disabledImage);
		setSelectedIcon(new ImageIcon(onImage));
		setDisabledIcon(disabled);
		setDisabledSelectedIcon(disabled);

		// With no border, fill, focus ring or margin, the button is the size of its images.
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
		setMargin(new Insets(0, 0, 0, 0));
		setBorder(null);
	}
}
