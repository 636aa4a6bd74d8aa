package com.soldanor.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel framed by eight border images (four corners and four edges) around a solid fill colour.
 * The images are painted, not added as children, and the border room comes from an empty border
 * sized from the images, so subclasses may replace the layout with a BoxLayout. All content goes
 * into the single transparent content panel through addToContentPanel.
 * <p>
 * The constructor calls no method that the subclasses override (setFont, addMouseListener,
 * addKeyListener and the like), because their fields are not yet assigned when it runs.
 */
public class BackgroundWithLineBordersPanel extends JPanel {

	private Image topLeft;
	private Image topRight;
	private Image bottomLeft;
	private Image bottomRight;
	private Image left;
	private Image right;
	private Image top;
	private Image bottom;

	private Color fill;

	/**
	 * This is assigned before the constructor body runs, so the constructor can add it.
	 */
	private JPanel contentPanel = new JPanel(new BorderLayout());

	/**
	 * Image paths are plain file paths; a missing or unreadable file leaves that piece out and
	 * takes no room.
	 */
	public BackgroundWithLineBordersPanel(String topLeftImage, String topRightImage, String bottomLeftImage,
			String bottomRightImage, String middleLeftImage, String middleRightImage, String middleTopImage,
			String middleBottomImage, Color background) {
		// BorderLayout lets the centred content panel fill the area inside the empty border.
		super(new BorderLayout());

		topLeft = loadImage(topLeftImage);
		topRight = loadImage(topRightImage);
		bottomLeft = loadImage(bottomLeftImage);
		bottomRight = loadImage(bottomRightImage);
		left = loadImage(middleLeftImage);
		right = loadImage(middleRightImage);
		top = loadImage(middleTopImage);
		bottom = loadImage(middleBottomImage);
		fill = background;

		// The border room is the widest (or tallest) piece on each side.
		int insetTop = Math.max(height(topLeft), Math.max(height(top), height(topRight)));
		// Corners 10 px wide with a left edge 8 px wide give a 10 px left inset.
		int insetLeft = Math.max(width(topLeft), Math.max(width(left), width(bottomLeft)));
		int insetBottom = Math.max(height(bottomLeft), Math.max(height(bottom), height(bottomRight)));
		int insetRight = Math.max(width(topRight), Math.max(width(right), width(bottomRight)));
		setBorder(BorderFactory.createEmptyBorder(insetTop, insetLeft, insetBottom, insetRight));

		contentPanel.setOpaque(false);
		// This is the panel's only direct child; content goes in through addToContentPanel.
		super.add(contentPanel, BorderLayout.CENTER);
	}

	/**
	 * Puts the component into the bordered content area; it fills that area.
	 */
	public void addToContentPanel(Component component) {
		// BorderLayout keeps one component per position, so a second call displaces the first from
		// the layout.
		contentPanel.add(component, BorderLayout.CENTER);
	}

	public void setMinimumSize(int width, int height) {
		setMinimumSize(new Dimension(width, height));
	}

	public void setPreferredSize(int width, int height) {
		setPreferredSize(new Dimension(width, height));
	}

	public void setMaximumSize(int width, int height) {
		setMaximumSize(new Dimension(width, height));
	}

	/**
	 * Fills the panel with the colour, stretches each edge image between its two corners and
	 * draws the corners at their own size.
	 */
	protected void paintComponent(Graphics g) {
		// super.paintComponent is not called, so the colour replaces the background. With a null
		// colour, nothing is painted beneath the images.
		int w = getWidth();
		int h = getHeight();

		if (fill != null) {
			g.setColor(fill);
			g.fillRect(0, 0, w, h);
		}

		if (top != null) {
			// The edge is stretched between the corners. On a 200 px panel with 10 px corners, it
			// is drawn 180 px wide from x = 10.
			g.drawImage(top, width(topLeft), 0, w - width(topLeft) - width(topRight), height(top), this);
		}
		if (bottom != null) {
			g.drawImage(bottom, width(bottomLeft), h - height(bottom), w - width(bottomLeft) - width(bottomRight),
					height(bottom), this);
		}
		if (left != null) {
			g.drawImage(left, 0, height(topLeft), width(left), h - height(topLeft) - height(bottomLeft), this);
		}
		if (right != null) {
			g.drawImage(right, w - width(right), height(topRight), width(right), h - height(topRight)
					- height(bottomRight), this);
		}

		// Corners are drawn after the edges so they cover the edge ends.
		if (topLeft != null) {
			g.drawImage(topLeft, 0, 0, this);
		}
		if (topRight != null) {
			g.drawImage(topRight, w - width(topRight), 0, this);
		}
		if (bottomLeft != null) {
			g.drawImage(bottomLeft, 0, h - height(bottomLeft), this);
		}
		if (bottomRight != null) {
			g.drawImage(bottomRight, w - width(bottomRight), h - height(bottomRight), this);
		}
	}

	private static Image loadImage(String path) {
		if (path == null) {
			return null;
		}
		ImageIcon icon = new ImageIcon(path);
		// ImageIcon loads synchronously. A missing or broken file gives a status other than
		// COMPLETE or a width of -1 or 0, and the piece is left out.
		if (icon.getImageLoadStatus() != MediaTracker.COMPLETE || icon.getIconWidth() <= 0) {
			return null;
		}
		return icon.getImage();
	}

	private int width(Image image) {
		// Only fully loaded images are kept, so the size is known here and is never -1.
		return (image == null) ? 0 : image.getWidth(this);
	}

	private int height(Image image) {
		return (image == null) ? 0 : image.getHeight(this);
	}
}
