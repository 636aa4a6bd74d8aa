package com.soldanor.encoder.ui.channellayout;

/**
 * Event listener for File Drop events for the XChB channel
 */
public interface XChBChannelEventListener 
{
   /**
    * Receives the canonical path of each file dropped on the enabled rbBox.
    */
   public void doXChBChannelEventAction(String sourcefilename);
}
