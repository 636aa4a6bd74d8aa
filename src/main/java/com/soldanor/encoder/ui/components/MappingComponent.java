package com.soldanor.encoder.ui.components;

/**
 * One metadata mapping column: the label image on top, a vertical slider in tenths of a dB from
 * the minimum up to 0, and its text field. It is the downmix column without the phase checkbox.
 */
public class MappingComponent extends Downmix51Component {

    public MappingComponent(String labelPath, int minValue, int sliderHeight) {
        // Passing false leaves out the phase checkbox.
        super(labelPath, false, minValue, sliderHeight);
    }
}
