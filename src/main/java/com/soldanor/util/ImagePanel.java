package com.soldanor.util;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel whose background is an image stretched to the panel's size; children paint on top. A
 * missing image leaves the panel transparent.
 */
public class ImagePanel extends JPanel {

	private Image image;

	public ImagePanel(String imagePath) {
		ImageIcon icon = new ImageIcon(imagePath);
		// The load is synchronous. A missing or broken file leaves image null and the panel
		// transparent.
		if (icon.getImageLoadStatus() == MediaTracker.COMPLETE && icon.getIconWidth() > 0) {
			image = icon.getImage();
		}
		// Not opaque, so super.paintComponent fills nothing and the parent shows through wherever
		// the image is transparent.
		setOpaque(false);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (image != null) {
			g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
		}
	}
}
