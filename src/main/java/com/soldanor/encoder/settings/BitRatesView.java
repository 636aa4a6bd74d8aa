/*
 * Keeps a drop box of bit rates in step with the Model and passes the user's choice to the
 * Controller. Each reload or selection change first detaches the view as listener and reattaches
 * it afterwards, so changes made in code do not fire actionPerformed. The base constructor runs
 * reloadItems and updateView when the holder class creates the single instance.
 */
package com.soldanor.encoder.settings;

import com.soldanor.logging.Log;

import java.awt.event.ActionEvent;

/**
 * Abstracts the view for bit rates.
 * 
 * This class is a singleton due to the fact that only one view of bit rates can
 * exist.
 * 
 */
public final class BitRatesView extends BaseDropBoxView
{
   /**
    * Shown in place of a zero bit rate; getSetting maps it back to 0.
    */
   private final String NO_CORE = "No Core";

   /**
    * Private constructor for the singleton.
    */
   private BitRatesView()
   {
      Log.debug(this, "End of constructor.");
   }

   /**
    * Returns singleton instance.
    * @return Single instance.
    */
   public static BitRatesView getInstance()
   {
      return Singleton.INSTANCE;
   }

   @Override
   protected void reloadItems()
   {
      int count = Model.getBitRateCount();
      int i;
      unsubscribeSelfFromDropBox();
      dropBox.removeAllItems();
      int maxBitRate = Integer.MAX_VALUE;
      int currentBitRate;
      // Walks from the last Model index down to 0, so the last bit rate is listed first; a count
      // of 0 leaves the box empty.
      for (i = count - 1; i >= 0; i--)
      {
         currentBitRate = Model.getBitRateValue(i);
         if (currentBitRate == 0)
         {
            dropBox.addItem(NO_CORE);
         }
         else
         {
            dropBox.addItem(currentBitRate);
         }
      }
      subscribeSelfWithDropBox();
      Log.debug(this, "Items reloaded.");
   }

   @Override
   public Integer getSetting()
   {
      Integer value;
      try
      {
         String bitRate = dropBox.getSelectedItem().toString();
         if (bitRate.contentEquals(NO_CORE))
         {
            value = 0;
         }
         else
         {
            value = new Integer(bitRate);
         }
      }
      catch (Exception e)
      {
         // Reached when nothing is selected (null item) or the text is not a number.
         value = new Integer(Integer.MIN_VALUE);
      }
      return value;
   }

   @Override
   protected void updateView()
   {
      unsubscribeSelfFromDropBox();
      int bitRate = Model.getBitRate();
      if (bitRate == 0)
      {
         dropBox.setSelectedItem(NO_CORE);
      }
      else
      {
         // Boxed to Integer, so it matches the Integer items added in reloadItems.
         dropBox.setSelectedItem(bitRate);
      }
      subscribeSelfWithDropBox();
      Log.debug(this, "View updated.");
   }

   @Override
   public void actionPerformed(ActionEvent event)
   {
      Log.debug(this, "Bit rate changing.");
      Controller.getInstance().setNewBitRate(getSetting());
      Log.debug(this, "Bit rate changed.");
   }

   /**
    * Singleton initialization.
    */
   private static class Singleton
   {
      /**
       * Instance of the object.
       */
      private static final BitRatesView INSTANCE = new BitRatesView();
   }
}
