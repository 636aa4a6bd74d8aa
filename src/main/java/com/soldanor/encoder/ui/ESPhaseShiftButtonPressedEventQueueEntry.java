package com.soldanor.encoder.ui;

import com.soldanor.eventqueue.EventQueueEntry;

import java.awt.event.MouseEvent;

/**
 * Event queue entry that updates the bit rate panel after the phase shift
 * button is pressed.
 *
 */
class ESPhaseShiftButtonPressedEventQueueEntry implements EventQueueEntry
 {
   /**
    * Kept so that execute(), which runs later from the event queue, can pass the original event to
    * toggleDisplay.
    */
   MouseEvent e = null;


   /**
    * Constructor.
    *
    * @param e MouseEvent object.
    */
   public ESPhaseShiftButtonPressedEventQueueEntry(MouseEvent e)
   {
     this.e = e;
   }


   /**
    * Updates the bit rate panel settings for the button press.
    *
    */
   public void execute()
   {
      // These updates run in this order; the bit rate check thread is started only after all four.
      BitRatePanel.getInstance().toggleDisplay(e);
      BitRatePanel.getInstance().switchSettingsForPreMix();
      BitRatePanel.getInstance().handleRearChannel();
      BitRatePanel.getInstance().handle9624();

      // do bitrate check if it's enabled
      new CheckAllOnThread().start();
   }
}
