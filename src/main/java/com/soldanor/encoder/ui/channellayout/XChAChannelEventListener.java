package com.soldanor.encoder.ui.channellayout;

/**
 * Event listener for File Drop events for the XChA channel
 */
public interface XChAChannelEventListener 
{
   /**
    * Receives the canonical path of each file dropped on the enabled lbBox.
    */
   public void doXChAChannelEventAction(String sourcefilename);
}
