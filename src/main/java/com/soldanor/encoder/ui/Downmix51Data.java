package com.soldanor.encoder.ui;

import com.soldanor.logging.Log;

public class Downmix51Data implements Downmix51SettingListener
{
    private String primary = null;
    private String left = null;
    private String right = null;

    /**
     * Default Constructor.
     */
    public Downmix51Data()
    {
    }

    /**
     * Performs the action defined in the panel when a new value is submitted.
     *
     * @param bean An instance of a Downmix51SettingsBean
     */
    public void doNewDataAction(Downmix51SettingsBean bean)
    {
        primary = bean.getPrimary();
        left = bean.getLeft();
        right = bean.getRight();
        // Primary is stored but not included in the log line.
        Log.info(this,bean.getLeft() + "|" + bean.getRight());
    }

    /**
     * Returns primary value.
     * 
     * @return primary value
     */
    public String getPrimary()
    {
        return primary;
    }

    /**
     * Returns left value.
     * 
     * @return left value
     */
    public String getLeft()
    {
        return left;
    }

    /**
     * Returns right value.
     * 
     * @return right value
     */
    public String getRight()
    {
        return right;
    }
}
