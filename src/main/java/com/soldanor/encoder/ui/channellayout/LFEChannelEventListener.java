package com.soldanor.encoder.ui.channellayout;

/**
 * This interface is the event listener for File Drop events for a associated LFE channel
 */
public interface LFEChannelEventListener
{
   /**
    * Receives the canonical path of each file dropped on the enabled LFE box.
    */
   public void doLFEChannelEventAction(String sourcefilename);
}
