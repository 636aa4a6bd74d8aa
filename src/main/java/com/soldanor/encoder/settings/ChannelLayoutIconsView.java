package com.soldanor.encoder.settings;

import com.soldanor.logging.Log;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Abstracts the view for the MVC implementation concerning the channel layout
 * icons.
 * 
 * The class is a singleton due to the fact that only one view of channel layout
 * icons can exist.
 * 
 */
public final class ChannelLayoutIconsView extends JPanel
{
   /** Control that sets the view. */
   private static JLabel label = new JLabel();

   /**
    * Private constructor.
    */
   private ChannelLayoutIconsView()
   {
      super();
      setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
      this.add(label);
      updateIcon();
      Log.debug(this, "End of constructor.");
   }

   /**
    * Returns singleton instance.
    * @return Single instance.
    */
   public static ChannelLayoutIconsView getInstance()
   {
      return Singleton.INSTANCE;
   }

   /**
    * Update the icon based on the channel layout in the model.
    */
   public void updateIcon()
   {
      // Label is static and shared; the icon always follows the model's current channel layout.
      label.setIcon(Model.getChannelLayout().getIcon());
   }

   /**
    * Singleton initialization.
    */
   private static class Singleton
   {
      /**
       * Instance of the object.
       */
      private static final ChannelLayoutIconsView INSTANCE = new ChannelLayoutIconsView();
   }
}
