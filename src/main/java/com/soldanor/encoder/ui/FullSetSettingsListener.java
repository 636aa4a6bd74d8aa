package com.soldanor.encoder.ui;

/**
 * Listener for new full set settings data.
 */
public interface FullSetSettingsListener
{
    /**
     * Invoked when new data is available.
     * @param ssb FullSetSettings bean object to use.
     */
    public void doNewDataAction(FullSetSettingsBean ssb);
}
