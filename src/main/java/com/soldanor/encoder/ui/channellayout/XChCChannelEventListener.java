package com.soldanor.encoder.ui.channellayout;

/**
 * Event listener for File Drop events for the XChC channel
 */
public interface XChCChannelEventListener 
{
   /**
    * Receives the canonical path of each file dropped on the enabled centerSrrdBox.
    */
   public void doXChCChannelEventAction(String sourcefilename);
}
