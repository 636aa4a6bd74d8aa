package com.soldanor.util;

import javax.swing.JPanel;

/**
 * Type of PBRGraphWindow's graphPanel field, which nothing assigns: the PBR graph itself is
 * built by com.soldanor.graph.Graph. Running it only repaints the panel.
 */
public class CartesianGraphPanel extends JPanel implements Runnable {

	/**
	 * repaint may be called from any thread, so any thread may run this.
	 */
	public void run() {
		repaint();
	}
}
