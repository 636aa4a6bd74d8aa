/*
 * A JSlider that draws itself with an ImageSliderUI built from a thumb image, a track colour and
 * three adjustment numbers, and that reports its own UI class ID in place of the standard one.
 */
package com.soldanor.encoder.ui.components;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JSlider;

public class ImageSlider extends JSlider {
    private static final String uiClassID = "DTSSliderUI";

    private ImageIcon thumbIcon;

    private Color trackColor;

    private ImageSliderUI sliderUI;

    int trackWidthAdj;

    int thumbOverhangAdjb;

    int thumbLocationAdj;
    
    public ImageSlider(String thumbName, Color trackColor, int trackWidthAdj, int thumbOverhangAdjb, int thumbLocationAdj) {
        // Not focusable, so clicking the slider does not take focus away from other inputs.
        setFocusable(false);

        this.thumbIcon = new ImageIcon(thumbName);

        this.trackColor = trackColor;

        this.trackWidthAdj = trackWidthAdj;
        this.thumbOverhangAdjb = thumbOverhangAdjb;
        this.thumbLocationAdj = thumbLocationAdj;

        // Installs the custom UI now that every field it needs has been set.
        updateUI();
    }

    public void updateUI() {
        // called by the JSlider constructor before the thumb icon is set
        if (thumbIcon == null) {
            return;
        }

        updateLabelUIs();

        sliderUI = new ImageSliderUI(thumbIcon, trackColor, trackWidthAdj, thumbOverhangAdjb, thumbLocationAdj);
        setUI(sliderUI);
    }

    public String getUIClassID() {
        return uiClassID;
    }

}
