package com.soldanor.encoder.ui.channellayout;

/**
 * Event listener for File Drop events for the left surround channel
 */
public interface LeftSurroundChannelEventListener
{
   /**
    * Receives the canonical path of each file dropped on the enabled left surround box.
    */
   public void doLeftSurroundChannelEventAction(String sourcefilename);
}
