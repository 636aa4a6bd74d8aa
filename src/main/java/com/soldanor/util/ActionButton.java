package com.soldanor.util;

import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Push button drawn only from three images: the disabled image, the normal (off) image, and the
 * on image shown while the button is pressed or the mouse is over it. A disabled button shows
 * its disabled image and fires no action.
 */
public class ActionButton extends JButton {

	public ActionButton(String disabledImage, String offImage, String onImage) {
		super(new ImageIcon(offImage));
		ImageIcon on = new ImageIcon(onImage);
		setDisabledIcon(new ImageIcon(disabledImage));
		// One image serves for both pressed and rollover, so hovering and pressing look alike.
		setPressedIcon(on);
		setRolloverIcon(on);
		setRolloverEnabled(true);

		// Nothing from the look and feel is painted and no margin is added, so the button shows
		// only its image at the image's size.
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
		setMargin(new Insets(0, 0, 0, 0));
		setBorder(null);
		// Centred in vertical boxes, as the image check boxes and panels beside it are.
		setAlignmentX(CENTER_ALIGNMENT);
	}
}
