package com.soldanor.encoder.ui.channellayout;

/**
 * Event listener for File Drop events for the right surround channel
 */
public interface RightSurroundChannelEventListener 
{
   /**
    * Receives the canonical path of each file dropped on the enabled right surround box.
    */
   public void doRightSurroundChannelEventAction(String sourcefilename);
}
