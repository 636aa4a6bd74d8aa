/*
 * Callback that receives the three field values each time a slider changes.
 */
package com.soldanor.encoder.ui;

public interface Downmix51SettingListener {

    void doNewDataAction(Downmix51SettingsBean newdata);
}
