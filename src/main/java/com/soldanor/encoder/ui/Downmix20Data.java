package com.soldanor.encoder.ui;

import com.soldanor.logging.Log;

public class Downmix20Data implements Downmix20SettingListener
{
    private String left = null;
    private String right = null;

    /**
     * Default Constructor.
     */
    public Downmix20Data()
    {
    }

    /**
     * Performs the action defined in the panel when a new value is submitted.
     *
     * @param bean An instance of a Downmix20SettingsBean
     */
    public void doNewDataAction(Downmix20SettingsBean bean)
    {
        // Both values are replaced on every event, even when only one slider changed.
        left = bean.getLeft();
        right = bean.getRight();
        Log.info(this,bean.getLeft() + "|" + bean.getRight());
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
