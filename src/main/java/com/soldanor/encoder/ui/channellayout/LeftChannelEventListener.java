package com.soldanor.encoder.ui.channellayout;

/**
 * This interface is the event listener for File Drop events for a associated left channel
 */
public interface LeftChannelEventListener
{
   /**
    * Receives the canonical path of each file dropped on the enabled left box.
    */
   public void doLeftChannelEventAction(String sourcefilename);
}
