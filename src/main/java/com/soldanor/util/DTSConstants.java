package com.soldanor.util;

import java.awt.Color;

/**
 * Constants shared by the client's widgets.
 */
public final class DTSConstants
{
	/** Track colour of the image sliders (drawn on the (190,190,190) grey panels). */
	public static final Color TRACK_COLOR = new Color(96, 112, 136);

	/**
	 * Private, so the class only holds constants.
	 */
	private DTSConstants()
	{
	}
}
