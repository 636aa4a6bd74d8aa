package com.soldanor.encoder.ui.channellayout;

/**
 * Event listener for File Drop events for the right channel
 */
public interface RightChannelEventListener
{
   /**
    * Receives the canonical path of each file dropped on the enabled right box.
    */
   public void doRightChannelEventAction(String sourcefilename);

}
