package com.soldanor.encoder.ui;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

//==========================================
// This class is the parent class for the main panels
// that are located within the JFRAME container.

//==========================================
public abstract class AbstractPanel extends JPanel 
{
	// Paint the background image, if one is used, for the main panels.
	//--------------------------------------------------------	
	protected void paintComponent(Graphics g)
	//--------------------------------------------------------
	{
		// Painting the default background first lets the image draw over it rather than be wiped
		// out.
		super.paintComponent(g);
		if (ClientFrame.getInstance().isUsingBgImage())
		{
			ClientFrame.getInstance().paintJComponent(this,g);
		}
	}

	// Sets the maximum Dimensions of this panel.
	//----------------------------------------------------
	public void setComponentMaximumSize(
			int width,
			int height) 
	//---------------------------------------------------- 
	{
		// These setters replace, not adjust, the size the layout manager sees.
		setMaximumSize(new Dimension(width,height));
	}
	// Sets the minimum Dimensions of this panel.
	//----------------------------------------------------
	public void setComponentMinimumSize(
			int width,
			int height) 
	//---------------------------------------------------- 
	{
		setMinimumSize(new Dimension(width,height));
	}
	// Sets the preferred Dimensions of this panel.
	//----------------------------------------------------
	public void setComponentPreferredSize(
			int width,
			int height) 
	//---------------------------------------------------- 
	{
		setPreferredSize(new Dimension(width,height));
	}  
}
