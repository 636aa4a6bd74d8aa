/*
 * Transparent singleton panel that lays out LeftPanel's and AudioTabPanel's shared instances side
 * by side. The shared instance is created when the class is initialised, so both of those
 * instances are fetched at that moment.
 */
package com.soldanor.encoder.ui;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

//--------------------------------------------------
public class AudioPanel extends JPanel 
//--------------------------------------------------
{
	// ==========================================================
	// This is a singleton
	// ==========================================================
	private static AudioPanel instance = new AudioPanel();
	//-----------------------------------------------------------
	public static AudioPanel getInstance()
	//-----------------------------------------------------------
	{
		if (instance == null) 
			instance = new AudioPanel();
		return instance;
	}
	// ============================================================
	
	//----------------------------------------------------------
	public AudioPanel()
	//----------------------------------------------------------
	{
		setOpaque(false);

		setLayout(new BoxLayout(this,BoxLayout.LINE_AXIS));
		// The order of the add calls fixes the order along the line axis: LeftPanel first, then
		// AudioTabPanel.
		this.add(LeftPanel.getInstance());
		this.add(AudioTabPanel.getInstance());
	}
}
