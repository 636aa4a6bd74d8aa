package com.soldanor.encoder.ui;

import javax.swing.JComponent;

/**
 * Implementers are notified when the selected tab changes.
 */
public interface TabChangeListener {

     /**
     * This method is fired whenever there is a tab change.
     * It uses the observer pattern.
     * @param component The current component the user wants to change to.
     */
    public void doTabChangeAction( JComponent component );

}
