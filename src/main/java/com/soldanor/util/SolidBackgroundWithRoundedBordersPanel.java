package com.soldanor.util;

import java.awt.Color;

/**
 * Rounded rectangle in a solid colour: four corner images with the edges and the interior
 * filled by the colour. Content goes in through addToContentPanel, as in the line-bordered panel
 * this extends without edge images.
 */
public class SolidBackgroundWithRoundedBordersPanel extends BackgroundWithLineBordersPanel {

	public SolidBackgroundWithRoundedBordersPanel(String topLeftImage, String topRightImage, String bottomLeftImage,
			String bottomRightImage, Color fill) {
		// Null for the four edge images: only the corners come from image files, and the edges
		// take the fill colour.
		super(topLeftImage, topRightImage, bottomLeftImage, bottomRightImage, null, null, null, null, fill);
	}
}
