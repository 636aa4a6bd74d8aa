package com.soldanor.encoder.ui.channellayout;

/**
 * This interface is the event listener for File Drop events for a associated center channel
 */
public interface CenterChannelEventListener
{
   /**
    * Receives the canonical path of each file dropped on the center box, only while that box is
    * enabled.
    */
   public void doCenterChannelEventAction(String sourcefilename);
}
