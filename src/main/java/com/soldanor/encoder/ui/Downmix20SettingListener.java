package com.soldanor.encoder.ui;

/**
 * The Downmix20SettingListener is a interface that the Listner for the
 * Downmix20Setting must implement.
 *
 */
public interface Downmix20SettingListener
{
    /**
     *
     * A delegate method implemented by the user. This method is called
     * after a slider or text field has been modified on the GUI.
     *
     * @param bean A Downmix20SettingsBean fully prepared with the
     *             xchaValue and xchbValue values
     */
    void doNewDataAction(Downmix20SettingsBean bean);
}
