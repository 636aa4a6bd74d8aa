package com.soldanor.encoder.ui;

import com.soldanor.eventqueue.EventQueueEntry;

import java.awt.event.MouseEvent;

/**
 * Event queue entry that updates the bit rate panel after the premixed shift
 * button is pressed.
 *
 */
class ESPremixedShiftButtonPressedEventQueueEntry implements EventQueueEntry
 {
   MouseEvent e = null;


   /**
    * Constructor.
    *
    * @param e MouseEvent object.
    */
   public ESPremixedShiftButtonPressedEventQueueEntry(MouseEvent e)
   {
     this.e = e;
   }


   /**
    * Updates the bit rate panel settings for the button press.
    *
    */
   public void execute()
   {
      // Unlike the phase shift entry, this one calls handlePremix first, before the display is
      // toggled.
      BitRatePanel.getInstance().handlePremix();
      BitRatePanel.getInstance().toggleDisplay(e);
      BitRatePanel.getInstance().switchSettingsForPreMix();
      BitRatePanel.getInstance().handleRearChannel();
      BitRatePanel.getInstance().handle9624();

      // do bitrate check if it's enabled
      new CheckAllOnThread().start();
   }
}
