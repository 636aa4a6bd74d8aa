package com.soldanor.encoder.ui.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * Slider look with an image thumb over a plain track line.
 * <ul>
 * <li>trackWidthAdj: thickness of the track line in pixels.</li>
 * <li>thumbOverhangAdj: how far the track line runs past the thumb's end positions.</li>
 * <li>thumbLocationAdj: shift of the thumb across the track (right for a vertical slider, down
 * for a horizontal one).</li>
 * </ul>
 * Without a loadable thumb image the default thumb is used.
 */
public class ImageSliderUI extends BasicSliderUI {

    private ImageIcon thumbIcon;

    private Color trackColor;

    private int trackWidthAdj;

    private int thumbOverhangAdj;

    private int thumbLocationAdj;

    public ImageSliderUI(ImageIcon thumbIcon, Color trackColor, int trackWidthAdj, int thumbOverhangAdj,
            int thumbLocationAdj) {
        // BasicSliderUI ignores the slider passed here; the slider arrives in installUI.
        super(null);
        this.thumbIcon = thumbIcon;
        this.trackColor = trackColor;
        this.trackWidthAdj = trackWidthAdj;
        this.thumbOverhangAdj = thumbOverhangAdj;
        this.thumbLocationAdj = thumbLocationAdj;
    }

    private boolean hasThumbImage() {
        // An icon whose image did not load has no positive size, so it counts as no thumb image.
        return thumbIcon != null && thumbIcon.getIconWidth() > 0 && thumbIcon.getIconHeight() > 0;
    }

    protected Dimension getThumbSize() {
        if (hasThumbImage()) {
            // The thumb rectangle is exactly the image size, so painting at its origin covers it.
            return new Dimension(thumbIcon.getIconWidth(), thumbIcon.getIconHeight());
        }
        return super.getThumbSize();
    }

    protected void calculateThumbLocation() {
        // The base method rebuilds thumbRect on every layout, so the shift is added each time on
        // top of a fresh position.
        super.calculateThumbLocation();
        if (slider.getOrientation() == JSlider.VERTICAL) {
            thumbRect.x += thumbLocationAdj;
        }
        else {
            thumbRect.y += thumbLocationAdj;
        }
    }

    public void paintTrack(Graphics g) {
        Rectangle t = trackRect;
        // With no track colour, the slider's foreground is used.
        g.setColor(trackColor != null ? trackColor : slider.getForeground());
        if (slider.getOrientation() == JSlider.VERTICAL) {
            // The line is centred across the track. For a 20-wide track and width 4, x = t.x + 8.
            // It runs thumbOverhangAdj past each end.
            int x = t.x + (t.width - trackWidthAdj) / 2;
            g.fillRect(x, t.y - thumbOverhangAdj, trackWidthAdj, t.height + 2 * thumbOverhangAdj);
        }
        else {
            int y = t.y + (t.height - trackWidthAdj) / 2;
            g.fillRect(t.x - thumbOverhangAdj, y, t.width + 2 * thumbOverhangAdj, trackWidthAdj);
        }
    }

    public void paintThumb(Graphics g) {
        if (hasThumbImage()) {
            thumbIcon.paintIcon(slider, g, thumbRect.x, thumbRect.y);
        }
        else {
            super.paintThumb(g);
        }
    }

    /**
     * The slider never takes focus, so no focus mark is drawn.
     */
    public void paintFocus(Graphics g) {
    }
}
