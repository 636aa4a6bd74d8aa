/*
 * Marks the spot where a file for one speaker channel can be dropped, drawn either as a gray
 * 25-pixel text square or as an icon. The icon form stores its icon so the box can be hidden and
 * shown again: disableBox removes the icon and makes the label transparent, enableBox puts the
 * stored icon back and makes it opaque. The enable override ties the component's enabled flag to
 * that look.
 */
package com.soldanor.encoder.ui.channellayout;

import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.util.Utils;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Denotes the area where a speaker entry can be dropped.
 */
public class SpeakerChannelLabel extends JLabel
{
   private final int  MAXHEIGHT     = 25;

   private ImageIcon imageicon  = null;
   private boolean useicon = false;

   /**
    * Uses the font and border of ClientFrame's instance; imageicon stays null here, so a later
    * enableBox shows no icon.
    */
   public SpeakerChannelLabel(String labeltext)
   {
      super(labeltext,SwingConstants.CENTER);
      Utils.setJComponentMaximumSize(this, MAXHEIGHT, MAXHEIGHT);
      Utils.setJComponentMinimumSize(this, MAXHEIGHT, MAXHEIGHT);
      Utils.setJComponentPreferredSize(this, MAXHEIGHT, MAXHEIGHT);
      setBackground(Color.gray);
      setForeground(Color.white);
      setOpaque(true);
      setFont(ClientFrame.getInstance().getDefaultFont());
      setBorder(ClientFrame.getInstance().getBorder());
   }

   /**
    * Fixes all three sizes to the icon's own width and height; a null icon throws
    * NullPointerException at getIconWidth. Opacity stays at JLabel's default until enableBox is
    * called.
    */
   public SpeakerChannelLabel(ImageIcon imageicon)
   {
      this.imageicon = imageicon;
      setIcon(imageicon);
      useicon = true;
      
      Utils.setJComponentMaximumSize(this, imageicon.getIconWidth(), imageicon.getIconHeight());
      Utils.setJComponentMinimumSize(this, imageicon.getIconWidth(), imageicon.getIconHeight());
      Utils.setJComponentPreferredSize(this, imageicon.getIconWidth(), imageicon.getIconHeight());
   }
  
   public void disableBox()
   {
      setOpaque(false);
      setIcon(null);
   }
   
   public void enableBox(String labeltext)
   {
      setOpaque(true);

      setIcon(this.imageicon);
   }
    
   public void enableBox()
   {
      setOpaque(true);

      setIcon(this.imageicon);
   }
   
   /**
    * Overrides the deprecated enable(boolean), changing appearance as well as the enabled flag.
    */
   @Override
   public void enable(boolean flag)
   {
      // Component.setEnabled passes through enable(boolean), so setEnabled calls reach this
      // override too; super.enable updates the flag before the look changes.
      super.enable(flag);
      if(!flag)
         disableBox();
      else
         enableBox();
   }
}
