package com.soldanor.encoder.ui;

/**
 * An interface used to create a listener for when the input file has been removed
 *
 */
public interface InputFileRemovedEventListener {
	/**
	 * Called once the input file has been cleared, so the implementer can reset dependent state.
	 */
	public void doInputFileRemovedEventAction();

}
