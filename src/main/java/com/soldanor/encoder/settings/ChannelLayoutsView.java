package com.soldanor.encoder.settings;

import com.soldanor.logging.Log;

import java.awt.event.ActionEvent;
import java.util.Vector;

/**
 * Abstracts the view for channel layouts.
 * 
 * This class is a singleton due to the fact that only one view of channel
 * layouts can exist.
 * 
 */
public final class ChannelLayoutsView extends BaseDropBoxView
{
   /**
    * Private constructor for the singleton.
    */
   private ChannelLayoutsView()
   {
      Log.debug(this, "End of constructor.");
   }
   
   /**
    * Returns singleton instance.
    * @return Single instance.
    */
   public static ChannelLayoutsView getInstance()
   {
      return Singleton.INSTANCE;
   }

   /**
    * Loads the legal channel layouts into the drop box.
    */
   @Override
   protected void reloadItems()
   {
      unsubscribeSelfFromDropBox();
      dropBox.removeAllItems();
      Vector allLayouts = Model.getLegalChannelLayouts();
      String display = "";
      String previousDisplay = "";
      String displayItem;
      for (int i = allLayouts.size() - 1; i >= 0; i--)
      {
         // Reverse order, so the box lists layouts last to first of the model's legal list.
         display = ((Constants.ChannelLayout) allLayouts.elementAt(i)).getDisplay();
         
         // Remove ES from the name
         if (Model.isLossless() || Model.isHiResAudio())
         {
            // Remove ES
            displayItem = display.replaceFirst(" ES ", " ");
         }
         else
         {
            displayItem = display;
         }
         dropBox.addItem(displayItem);
      }
      subscribeSelfWithDropBox();
      Log.debug(this, "Items reloaded.");
   }

   /**
    * Extracts the setting from the selected drop box item.
    * @return Setting item as Integer.
    */
   @Override
   protected Integer getSetting()
   {
      // Integer.MIN_VALUE is returned when no layout matches the displayed text.
      Integer value = Integer.MIN_VALUE;
      String layoutDisplayString = (String) dropBox.getSelectedItem();
      String layoutName = layoutDisplayString;
      
      // Add ES back to channel string for 6.1 and 6.0
      if (Model.isLossless() || Model.isHiResAudio())
      {
         // Restores the ES dropped by reloadItems so the lookup finds the real layout name; "6.1"
         // is tested before "6.0".
         if (layoutDisplayString.contains("6.1"))
         {
            // Add ES after 6.1
            layoutName = layoutDisplayString.replaceFirst("6.1 ", "6.1 ES ");
         }
         else
         {
            if (layoutDisplayString.contains("6.0"))
            {
               // Add ES after 6.0
               layoutName = layoutDisplayString.replaceFirst("6.0 ", "6.0 ES ");
            }
         }
      }
      
      Constants.ChannelLayout channelLayout = Constants.ChannelLayout.get(layoutName);
      if (channelLayout != null)
      {
         value = channelLayout.getSymbolic();
      }
      return value;
   }

   /**
    * Updates the view based on changes in the model.
    */
   @Override
   protected void updateView()
   {
      unsubscribeSelfFromDropBox();
      Constants.ChannelLayout channelLayout = Model.getChannelLayout();
      String layoutDisplayString;
      assert channelLayout != null : "The Channel Layout in the Model is invalid.";
      
      String displayString = channelLayout.getDisplay();
      if (Model.isLossless() || Model.isHiResAudio())
      {
         // Must strip ES exactly as reloadItems does, or setSelectedItem finds no matching item.
         layoutDisplayString = displayString.replaceFirst(" ES ", " ");
      }
      else
      {
         layoutDisplayString = displayString;
      }
      
      dropBox.setSelectedItem(layoutDisplayString);
      subscribeSelfWithDropBox();
      Log.debug(this, "View updated.");
   }

   /**
    * Called from the drop box when a selection is made of an item.
    * @param event Information about the event and its source.
    */
   @Override
   public void actionPerformed(ActionEvent event)
   {
      Integer validChannelLayout = getSetting();
      // Only a real layout reaches the controller; MIN_VALUE means the text matched nothing.
      if (validChannelLayout.intValue() != Integer.MIN_VALUE)
      {
         Log.debug(this, "Channel layout changing.");
         Controller.getInstance().setNewChannelLayout(Constants.ChannelLayout.get(validChannelLayout.intValue()));
         Log.debug(this, "Channel layout changed.");
      }
      else
      {
         Log.error(this, "Invalid channel layout symbolic constant. Cannot change layouts.");
      }
   }
   
   /**
    * Singleton initialization.
    */
   private static class Singleton
   {
      /**
       * Instance of the object.
       */
      private static final ChannelLayoutsView INSTANCE = new ChannelLayoutsView();
   }
}
