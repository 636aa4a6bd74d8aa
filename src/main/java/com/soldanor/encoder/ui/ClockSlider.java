/*
 * Provides a shared horizontal image slider that is built when the class loads and returned by
 * getInstance, which builds a new one only if the static field is null.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.helper.GUIHelper;
import com.soldanor.encoder.ui.components.ImageSlider;
import com.soldanor.util.DTSConstants;

import java.awt.Color;

public class ClockSlider extends ImageSlider
{
    private static ClockSlider instance = new ClockSlider();

    public static ClockSlider getInstance()
    {
        if (instance == null)
        {
            instance = new ClockSlider();
        }
        return instance;
    }

    public ClockSlider()
    {
        super(GUIHelper.getImagePath("Bttn_Slider.jpg"),
            DTSConstants.TRACK_COLOR, 3, 0, 0 );
        setOrientation( HORIZONTAL );
        // Opaque so that Swing paints this gray background behind the slider.
        setBackground(new Color(190,190,190));
        setOpaque(true);
    }
}
