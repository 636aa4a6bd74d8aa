/*
 * Callback contract that receives whether LFE has been selected.
 */
package com.soldanor.encoder.ui;

public interface LFEChosenEventListener {
	public void doLFEChosenEventAction(boolean lfeSelected);
}
