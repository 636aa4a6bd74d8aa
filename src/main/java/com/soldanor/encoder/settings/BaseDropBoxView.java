package com.soldanor.encoder.settings;

import com.soldanor.encoder.ui.components.ArrowIconComboBox;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abstracts functionality common to all MVC implementations that rely on a drop
 * box.
 * 
 * 
 */
abstract class BaseDropBoxView implements ActionListener
{
   /**
    * Drop box.
    */
   protected ArrowIconComboBox dropBox = new ArrowIconComboBox();

   /**
    * Flag that marks whether the object is fully constructed.
    */
   protected boolean isFullyConstructed = false;

   /**
    * Constructor.
    */
   public BaseDropBoxView()
   {
      // Everything below runs in the superclass constructor, before subclass field initialisers;
      // subclasses must not rely on their own fields in these calls.
      dropBox.setEditable(false);
      dropBox.setBackground(Color.black);
      dropBox.setForeground(Color.orange);
      // Items are loaded before subscribing, so filling the box fires no action events into this
      // view.
      reloadItems();
      subscribeSelfWithDropBox();
      updateView();
      // Set last so subclasses can tell calls made during construction apart.
      isFullyConstructed = true;
   }

   /**
    * @return Javax Swing component attached to the view.
    */
   public ArrowIconComboBox getDropBox()
   {
      return dropBox;
   }

   /**
    * Subscribes the view to the drop box. If already subscribed, does nothing.
    */
   protected void subscribeSelfWithDropBox()
   {
      ActionListener[] listeners = dropBox.getActionListeners();
      boolean alreadySubscribed = false;
      for (ActionListener actionListener : listeners)
      {
         // Checked first so the same view is never registered twice and actionPerformed fires once
         // per selection.
         if (actionListener.equals(this))
         {
            alreadySubscribed = true;
            break;
         }
      }
      if (!alreadySubscribed)
      {
         dropBox.addActionListener(this);
      }
   }

   /**
    * Unsubscribes the view from the drop box. If equal to the invoking listener,
    * it is removed.
    */
   protected void unsubscribeSelfFromDropBox()
   {
      ActionListener[] listeners = dropBox.getActionListeners();
      for (ActionListener actionListener : listeners)
      {
         if (actionListener.equals(this))
         {
            // Removes every matching registration, not only the first.
            dropBox.removeActionListener(this);
         }
      }
   }

   /**
    * Loads items into the drop box.
    */
   protected abstract void reloadItems();

   /**
    * Extracts the setting from the selected drop box item.
    * @return Setting item as Integer.
    */
   protected abstract Integer getSetting();

   /**
    * Updates the view based on changes in the model.
    */
   protected abstract void updateView();

   /**
    * Called from the drop box when a selection is made of an item.
    * @param event Information about the event and its source.
    */
   public abstract void actionPerformed(ActionEvent event);
}
