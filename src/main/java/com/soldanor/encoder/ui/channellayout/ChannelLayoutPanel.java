/*
 * Shows the channel-layout image and relays files dropped on speaker boxes to listeners registered
 * for each channel. Nine Vectors hold the listeners, one per channel; each register method appends
 * to its Vector and each notify method walks it in registration order, passing the dropped file's
 * path. The private helpers size the LFE box, lay out the nine speaker boxes in six rows appended
 * to this panel after mainPanel, and attach drop handlers that turn each dropped file into a
 * canonical path and call the matching notify method only while the target box is enabled.
 * getInstance hands out one shared panel, but the public constructor can still make others, each
 * with its own listener lists.
 */
package com.soldanor.encoder.ui.channellayout;

import com.soldanor.logging.Log;
import com.soldanor.util.DTSFileDrop;
import com.soldanor.util.DTSFileDropListener;
import com.soldanor.util.ImagePanel;
import com.soldanor.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This class defines the display panel for ChannelLayout.
 */

public class ChannelLayoutPanel extends JPanel
{
   /**
    * Each speaker box loads its icon from the images folder under the working directory
    * (user.dir), so the icons depend on where the program is started; the box sizes itself to the
    * icon's width and height.
    */
   private SpeakerChannelLabel leftBox         = new SpeakerChannelLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"speakerL.gif"));
   private SpeakerChannelLabel rightBox        = new SpeakerChannelLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"speakerR.gif"));
   private SpeakerChannelLabel leftSrrdBox     = new SpeakerChannelLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"speakerLs.gif"));
   private SpeakerChannelLabel rightSrrdBox    = new SpeakerChannelLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"speakerRs.gif"));
   private SpeakerChannelLabel centerBox       = new SpeakerChannelLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"speakerC.gif"));
   private SpeakerChannelLabel lfeBox          = new SpeakerChannelLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"speakerLFE.gif"));
   /**
    * lbBox, rbBox and centerSrrdBox are the drop targets that feed the XChA, XChB and XChC
    * listeners respectively (see addFileDropListeners).
    */
   private SpeakerChannelLabel lbBox           = new SpeakerChannelLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"speakerLb.gif"));
   private SpeakerChannelLabel rbBox           = new SpeakerChannelLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"speakerRb.gif"));
   private SpeakerChannelLabel centerSrrdBox   = new SpeakerChannelLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"speakerCs.gif"));

   /**
    * Placed in row 3 ahead of the LFE box by constructGrid.
    */
   private JLabel              pointerLabel    = new JLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"pointer.gif"));
   
   private ImagePanel          toplayoutborderpanel = new ImagePanel(System.getProperty("user.dir")+File.separator+"images"+File.separator+"channellayouttopborder.gif");
   private ImagePanel          bottomlayoutborderpanel = new ImagePanel(System.getProperty("user.dir")+File.separator+"images"+File.separator+"channellayoutbottomborder.gif");
  
   /**
    * Horizontal container whose only child is imageLabel; it is the first child of this panel.
    */
   private JPanel              mainPanel = new JPanel();
   
   /**
    * MAXHEIGHT is the height of the single-height rows and MAXWIDTH the width every row and
    * full-width spacer is pinned to.
    */
   private final int MAXHEIGHT = 25;
   private final int MAXWIDTH = 240;

   /**
    * Side length of the square LFE box and height of the row that holds it.
    */
   private final int LFEHEIGHT = 50;
   
   private JLabel              imageLabel = new JLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"L_R.gif"),SwingConstants.LEFT);
  
   /**
    * Created during class initialization, so getInstance normally finds it already set; creating
    * it also builds every image-backed component above.
    */
   private static ChannelLayoutPanel instance = new ChannelLayoutPanel();

   /**
    * One list per channel, kept in registration order, which is the order the matching notify
    * method calls them.
    */
   private Vector <LeftChannelEventListener>            leftChannelEventListeners            = new Vector();
   private Vector <RightChannelEventListener>           rightChannelEventListeners           = new Vector();
   private Vector <CenterChannelEventListener>          centerChannelEventListeners          = new Vector();
   private Vector <LFEChannelEventListener>             lfeChannelEventListeners             = new Vector();
   private Vector <LeftSurroundChannelEventListener>    leftSurroundChannelEventListeners    = new Vector(); 
   private Vector <RightSurroundChannelEventListener>   rightSurroundChannelEventListeners   = new Vector();
   private Vector <XChAChannelEventListener>            xChAChannelEventListeners            = new Vector();
   private Vector <XChBChannelEventListener>            xChBChannelEventListeners            = new Vector();
   private Vector <XChCChannelEventListener>            xChCChannelEventListeners            = new Vector();
   
   /**
    * Stacks this panel's children top to bottom, while mainPanel lays its own children left to
    * right.
    */
   public ChannelLayoutPanel()
   {
      setLayout (new BoxLayout(this, BoxLayout.Y_AXIS));
      
      mainPanel.setLayout (new BoxLayout(mainPanel, BoxLayout.X_AXIS));
      
      // Pins both border panels at 144 by 5 pixels (MAXWIDTH 240 minus 96); giving maximum,
      // minimum and preferred size the same value stops BoxLayout from stretching or shrinking
      // them.
      Utils.setJComponentMaximumSize(toplayoutborderpanel, (MAXWIDTH-96), 5);
      Utils.setJComponentMinimumSize(toplayoutborderpanel, (MAXWIDTH-96), 5);
      Utils.setJComponentPreferredSize(toplayoutborderpanel, (MAXWIDTH-96), 5);   
 
      Utils.setJComponentMaximumSize (bottomlayoutborderpanel, (MAXWIDTH-96), 5);
      Utils.setJComponentMinimumSize (bottomlayoutborderpanel, (MAXWIDTH-96), 5);
      Utils.setJComponentPreferredSize(bottomlayoutborderpanel, (MAXWIDTH-96), 5);
      
      // Fills mainPanel before adding it, so the channel-layout image is the first row of this
      // panel.
      setupMainPanel();
    
      add (mainPanel);     
   }

   public void initListeners()
   {
   }

   /**
    * Returns the shared panel; the null check only builds one if the field is null. Listeners
    * registered on a panel made with the public constructor are not reached through this instance.
    */
   public static ChannelLayoutPanel getInstance()
   {
       if (instance == null)
          instance = new ChannelLayoutPanel();
    
       return instance;
   }
   
   /**
    * Register for event of changes on this channel
    * @param listener
    */
   public void registerLeftChannelEventListener (LeftChannelEventListener listener)
   {
      // Appends without checking for duplicates or null: a listener added twice is called twice
      // per drop, and a null entry makes the notify loop throw NullPointerException at that
      // position, so later listeners are not called.
      leftChannelEventListeners.add (listener);
   }
   
   /**
    * Register for event of changes on this channel
    * @param listener
    */
   public void registerRightChannelEventListener (RightChannelEventListener listener)
   {
      rightChannelEventListeners.add (listener);
   }
   
   /**
    * Register for event of changes on this channel
    * @param listener
    */
   public void registerCenterChannelEventListener (CenterChannelEventListener listener)
   {
      centerChannelEventListeners.add(listener);
   }

   /**
    * Register for event of changes on this channel
    * @param listener
    */
   public void registerLFEChannelEventListener (LFEChannelEventListener listener)
   {
      lfeChannelEventListeners.add(listener);
   }
   
   /**
    * Register for event of changes on this channel
    * @param listener
    */
   public void registerLeftSurroundChannelEventListener (LeftSurroundChannelEventListener listener)
   {
      leftSurroundChannelEventListeners.add(listener);
   }
      
   /**
    * Register for event of changes on this channel
    * @param listener
    */
   public void registerRightSurroundChannelEventListener (RightSurroundChannelEventListener listener)
   {
      rightSurroundChannelEventListeners.add(listener);
   }
   
   /**
    * Register for event of changes on this channel
    * @param listener
    */
   public void registerXChAChannelEventListener (XChAChannelEventListener listener)
   {
      // Listeners here are reached by files dropped on lbBox.
      xChAChannelEventListeners.add(listener);
   }
   
   /**
    * Register for event of changes on this channel
    * @param listener
    */     
   public void registerXChBChannelEventListener (XChBChannelEventListener listener)
   {
      // Listeners here are reached by files dropped on rbBox.
      xChBChannelEventListeners.add(listener);
   }
   
   /**
    * Register for event of changes on this channel
    * @param listener
    */   
   public void registerXChCChannelEventListener (XChCChannelEventListener listener)
   {
      // Listeners here are reached by files dropped on centerSrrdBox.
      xChCChannelEventListeners.add(listener);
   }
   
   /**
    * Calls every registered left listener in registration order with the same path. size() is
    * re-read each pass, so a listener registered during the loop is called in this pass too; an
    * exception from one listener leaves the loop and the rest are not called. With no listeners
    * nothing happens. The other notify methods follow this same pattern for their own channel.
    */
   public void notifyLeftChannelEvent (String sourcefilename)
   {
      for(int i = 0; i < leftChannelEventListeners.size(); i++)
      {
         leftChannelEventListeners.elementAt(i).doLeftChannelEventAction(sourcefilename);
      }
   }
   
   public void notifyRightChannelEvent (String sourcefilename)
   {
      for(int i = 0; i < rightChannelEventListeners.size(); i++)
      {
         rightChannelEventListeners.elementAt(i).doRightChannelEventAction(sourcefilename);
      }
   }
   
   public void notifyCenterChannelEvent (String sourcefilename)
   {
      for(int i = 0; i < centerChannelEventListeners.size(); i++)
      {
         centerChannelEventListeners.elementAt(i).doCenterChannelEventAction(sourcefilename);
      }
   }
   
   public void notifyLFEChannelEvent (String sourcefilename)
   {
      for(int i = 0; i < lfeChannelEventListeners.size(); i++)
      {
         lfeChannelEventListeners.elementAt(i).doLFEChannelEventAction(sourcefilename);
      }
   }
   
   public void notifyLeftSurroundChannelEvent (String sourcefilename)
   {
      for(int i = 0; i < leftSurroundChannelEventListeners.size(); i++)
      {
         leftSurroundChannelEventListeners.elementAt(i).doLeftSurroundChannelEventAction(sourcefilename);
      }
   }
 
   public void notifyRightSurroundChannelEvent (String sourcefilename)
   {
      for(int i = 0; i < rightSurroundChannelEventListeners.size(); i++)
      {
         rightSurroundChannelEventListeners.elementAt(i).doRightSurroundChannelEventAction(sourcefilename);
      }
   }
   
   /**
    * Triggered by drops on lbBox; XChB drops come from rbBox and XChC drops from centerSrrdBox.
    */
   public void notifyXChAChannelEvent (String sourcefilename)
   {
      for(int i = 0; i < xChAChannelEventListeners.size(); i++)
      {
         xChAChannelEventListeners.elementAt(i).doXChAChannelEventAction(sourcefilename);
      }
   }
   
   public void notifyXChBChannelEvent (String sourcefilename)
   {
      for(int i = 0; i < xChBChannelEventListeners.size(); i++)
      {
         xChBChannelEventListeners.elementAt(i).doXChBChannelEventAction(sourcefilename);
      }
   }
   
   public void notifyXChCChannelEvent (String sourcefilename)
   {
      for(int i = 0; i < xChCChannelEventListeners.size(); i++)
      {
         xChCChannelEventListeners.elementAt(i).doXChCChannelEventAction(sourcefilename);
      }
   }

   /**
    * Sizes the LFE box
    */
   private void sizeAllBoxes()
   {
       //LFE
       Utils.setJComponentMaximumSize (lfeBox, LFEHEIGHT, LFEHEIGHT);
       // Together with the maximum size above, pins lfeBox at 50 by 50, replacing the icon-based
       // size its constructor set.
       Utils.setJComponentMinimumSize (lfeBox, LFEHEIGHT, LFEHEIGHT);
       Utils.setJComponentPreferredSize (lfeBox, LFEHEIGHT, LFEHEIGHT);
   }

   /**
    *  Does the GUI creation/construction of the channels and their associated
    *  space/positioning stuff
    */

   private void constructGrid()
   {
      // 1st Row
      
      JPanel jp1 = new JPanel();
      // Transparent so this panel's background shows between the boxes; every row and spacer
      // repeats this.
      jp1.setOpaque(false);
      jp1.setLayout (new BoxLayout(jp1, BoxLayout.X_AXIS));
      // Row 1 is fixed at 240 by 25 pixels: left, center and right boxes separated by two 75-pixel
      // spacers, which take 150 of the 240 pixels and leave 90 for the three icons.
      Utils.setJComponentMaximumSize (jp1, MAXWIDTH, MAXHEIGHT);
      Utils.setJComponentMinimumSize (jp1, MAXWIDTH, MAXHEIGHT);
      Utils.setJComponentPreferredSize (jp1, MAXWIDTH, MAXHEIGHT);
      JLabel jl = new JLabel();
      jl.setOpaque(false);
      Utils.setJComponentMaximumSize (jl, 75, MAXHEIGHT);
      Utils.setJComponentMinimumSize (jl, 75, MAXHEIGHT);
      Utils.setJComponentPreferredSize (jl, 75, MAXHEIGHT);
      JLabel jl2 = new JLabel();
      jl2.setOpaque(false);
      Utils.setJComponentMaximumSize (jl2, 75, MAXHEIGHT);
      Utils.setJComponentMinimumSize (jl2, 75, MAXHEIGHT);
      Utils.setJComponentPreferredSize (jl2, 75, MAXHEIGHT);
      // Add order is the left-to-right order in the row's X_AXIS BoxLayout.
      jp1.add(leftBox);
      jp1.add(jl);
      jp1.add(centerBox);
      jp1.add(jl2);
      jp1.add(rightBox);
      // Each add(row) appends to this panel's Y_AXIS layout, so rows appear top to bottom in the
      // order they are added here.
      add(jp1);

      //2nd Row
      
      JPanel jp2 = new JPanel();
      jp2.setOpaque(false);
      jp2.setLayout (new BoxLayout(jp2, BoxLayout.X_AXIS));
      Utils.setJComponentMaximumSize (jp2, MAXWIDTH, MAXHEIGHT);
      Utils.setJComponentMinimumSize (jp2, MAXWIDTH, MAXHEIGHT);
      Utils.setJComponentPreferredSize (jp2, MAXWIDTH, MAXHEIGHT);
      JLabel jl11 = new JLabel();
      jl11.setOpaque(false);
      // Row 2 is an empty 240 by 25 spacer that only puts vertical space between the front row and
      // the LFE row.
      Utils.setJComponentMaximumSize (jl11, MAXWIDTH, MAXHEIGHT);
      Utils.setJComponentMinimumSize (jl11, MAXWIDTH, MAXHEIGHT);
      Utils.setJComponentPreferredSize (jl11, MAXWIDTH, MAXHEIGHT);
      jp2.add(jl11);
      add(jp2);

      //3rd Row
      
      JPanel jp3 = new JPanel();
      jp3.setOpaque(false);
      jp3.setLayout (new BoxLayout(jp3, BoxLayout.X_AXIS));
      // Row 3 is 50 pixels high to fit the 50 by 50 LFE box sized in sizeAllBoxes.
      Utils.setJComponentMaximumSize (jp3, MAXWIDTH, LFEHEIGHT);
      Utils.setJComponentMinimumSize (jp3, MAXWIDTH, LFEHEIGHT);
      Utils.setJComponentPreferredSize (jp1, MAXWIDTH, LFEHEIGHT);
      JLabel jl3 = new JLabel();
      jl3.setOpaque(false);
      // Leading spacer width is (240/2)-(50/2) = 120-25 = 95 pixels, so pointerLabel starts 95
      // pixels from the row's left edge.
      Utils.setJComponentMaximumSize (jl3, (MAXWIDTH/2)-(LFEHEIGHT/2), LFEHEIGHT);
      Utils.setJComponentMinimumSize (jl3, (MAXWIDTH/2)-(LFEHEIGHT/2), LFEHEIGHT);
      Utils.setJComponentPreferredSize (jl3, (MAXWIDTH/2)-(LFEHEIGHT/2), LFEHEIGHT);
      JLabel jl4 = new JLabel();
      jl4.setOpaque(false);
      // A 50 by 50 gap between the pointer and the LFE box; jl5 after the box is only 1 pixel
      // wide.
      Utils.setJComponentMaximumSize (jl4, LFEHEIGHT, LFEHEIGHT);
      Utils.setJComponentMinimumSize (jl4, LFEHEIGHT, LFEHEIGHT);
      Utils.setJComponentPreferredSize (jl4, LFEHEIGHT, LFEHEIGHT);
      JLabel jl5 = new JLabel();
      jl5.setOpaque(false);
      Utils.setJComponentMaximumSize (jl5, 1, LFEHEIGHT);
      Utils.setJComponentMinimumSize (jl5, 1, LFEHEIGHT);
      Utils.setJComponentPreferredSize (jl5, 1, LFEHEIGHT);
      jp3.add(jl3);
      jp3.add(pointerLabel);
      jp3.add(jl4);
      jp3.add(lfeBox);
      jp3.add(jl5);
      add(jp3);

      //4th Row

      JPanel jp4 = new JPanel();
      jp4.setOpaque(false);
      jp4.setLayout (new BoxLayout(jp4, BoxLayout.X_AXIS));
      // Row 4 height is (int)(25*1.20) = 30 pixels; the 165-pixel spacer between the two surround
      // boxes leaves 75 of the 240 pixels for their icons.
      Utils.setJComponentMaximumSize(jp4, MAXWIDTH, (int)(MAXHEIGHT*1.20));
      Utils.setJComponentMinimumSize(jp4, MAXWIDTH, (int)(MAXHEIGHT*1.20));
      Utils.setJComponentPreferredSize(jp4, MAXWIDTH, (int)(MAXHEIGHT*1.20));
      JLabel jl6 = new JLabel();
      jl6.setOpaque(false);
      Utils.setJComponentMaximumSize (jl6, 165, (int)(MAXHEIGHT*1.20));
      Utils.setJComponentMinimumSize (jl6, 165, (int)(MAXHEIGHT*1.20));
      Utils.setJComponentPreferredSize (jl6, 165, (int)(MAXHEIGHT*1.20));
      jp4.add(leftSrrdBox);
      jp4.add(jl6);
      jp4.add(rightSrrdBox);
      add(jp4);

      //5th Row
      
      JPanel jp5 = new JPanel();
      jp5.setOpaque(false);
      jp5.setLayout (new BoxLayout(jp5, BoxLayout.X_AXIS));
      Utils.setJComponentMaximumSize (jp5, MAXWIDTH, MAXHEIGHT);
      Utils.setJComponentMinimumSize (jp5, MAXWIDTH, MAXHEIGHT);
      Utils.setJComponentPreferredSize (jp5, MAXWIDTH, MAXHEIGHT);
      JLabel jl7 = new JLabel(); jl7.setOpaque(false);
      // Row 5 is another empty 240 by 25 spacer before the rear row.
      Utils.setJComponentMaximumSize (jl7, MAXWIDTH, MAXHEIGHT);
      Utils.setJComponentMinimumSize (jl7, MAXWIDTH, MAXHEIGHT);
      Utils.setJComponentPreferredSize (jl7, MAXWIDTH, MAXHEIGHT);      
      jp5.add(jl7);
      add(jp5);
      
   //6th Row-center rear surround 

      JPanel jp6 = new JPanel();
      jp6.setOpaque(false);
      jp6.setLayout (new BoxLayout(jp6, BoxLayout.X_AXIS));
      Utils.setJComponentMaximumSize (jp6, MAXWIDTH, MAXHEIGHT);
      Utils.setJComponentMinimumSize (jp6, MAXWIDTH, MAXHEIGHT);
      Utils.setJComponentPreferredSize (jp6, MAXWIDTH, MAXHEIGHT);
      JLabel jl8 = new JLabel();
      jl8.setOpaque(false);
      // Row 6 spacers are 50, 25, 25 and 37 pixels, 137 in all, leaving 103 of the 240 pixels for
      // the three rear icons.
      Utils.setJComponentMaximumSize (jl8, 50, MAXHEIGHT);
      Utils.setJComponentMinimumSize (jl8, 50, MAXHEIGHT);
      Utils.setJComponentPreferredSize (jl8, 50, MAXHEIGHT);
      JLabel jl9 = new JLabel();
      jl9.setOpaque(false);
      Utils.setJComponentMaximumSize (jl9, 25, MAXHEIGHT);
      Utils.setJComponentMinimumSize (jl9, 25, MAXHEIGHT);
      Utils.setJComponentPreferredSize (jl9, 25, MAXHEIGHT);
      JLabel jl10 = new JLabel();
      jl10.setOpaque(false);
      Utils.setJComponentMaximumSize (jl10, 25, MAXHEIGHT);
      Utils.setJComponentMinimumSize (jl10, 25, MAXHEIGHT);
      Utils.setJComponentPreferredSize (jl10, 25, MAXHEIGHT);
      JLabel jl12 = new JLabel();
      jl12.setOpaque(false);
      Utils.setJComponentMaximumSize (jl12, 37, MAXHEIGHT);
      Utils.setJComponentMinimumSize (jl12, 37, MAXHEIGHT);
      Utils.setJComponentPreferredSize (jl12, 37, MAXHEIGHT);
      // Left to right: gap, lbBox, gap, centerSrrdBox, gap, rbBox, gap.
      jp6.add(jl8);
      jp6.add(lbBox);
      jp6.add(jl9);
      jp6.add(centerSrrdBox);
      jp6.add(jl10);
      jp6.add(rbBox);
      jp6.add(jl12);
      add(jp6);
   }
    
   /**
    * Adds file drop listeners to the individual speaker channel boxes
    */
   private void addFileDropListeners()
   {
      // Each DTSFileDrop ties one box to an anonymous listener. All nine handlers share one shape:
      // for every dropped file, in array order, log its canonical path, then forward it only if
      // the box is enabled, so a drop on a disabled box is logged but reaches no listener.
      new DTSFileDrop(leftBox, new DTSFileDropListener()
         {
            public void filesDropped(java.io.File[] files)
            {
               // Several files in one drop give one notify call per file; three files dropped on
               // leftBox produce three notifyLeftChannelEvent calls.
               for(int i=0; i<files.length; i++)
               {
                   try
                   {
                      // getCanonicalPath runs twice per file; an IOException from either call is
                      // caught below, that file is skipped and the loop goes on with the next.
                      // Inside the anonymous class, the this passed to Log.debug is the listener
                      // object, not the panel.
                      Log.debug(this, "Left file dropped: " + files[i].getCanonicalPath());
                      if(leftBox.isEnabled())
                         notifyLeftChannelEvent(files[i].getCanonicalPath());
                   }
                   catch(IOException e)
                   {
                       Log.debug(this,e.getMessage(),e);
                   }
               }
            }
         });
      
      new DTSFileDrop(rightBox, new DTSFileDropListener()
         {
            public void filesDropped(java.io.File[] files)
            {
               for(int i=0; i<files.length; i++)
               {
                   try
                   {
                      Log.debug(this, "Right file dropped: " + files[i].getCanonicalPath());
                      if(rightBox.isEnabled())
                         notifyRightChannelEvent(files[i].getCanonicalPath());
                   }
                   catch(IOException e)
                   {
                      Log.debug(this,e.getMessage(),e);
                   }
               }
            }
         });
      
      new DTSFileDrop(centerBox, new DTSFileDropListener()
         {
            public void filesDropped(java.io.File[] files)
            {
               for(int i=0; i<files.length; i++)
               {
                   try
                   {
                      Log.debug(this, "Center file dropped: " + files[i].getCanonicalPath());
                      if(centerBox.isEnabled())
                         notifyCenterChannelEvent(files[i].getCanonicalPath());
                   }
                   catch(IOException e)
                   {
                       Log.debug(this,e.getMessage(),e);
                   }
               }
            }
         });

      new DTSFileDrop(leftSrrdBox, new DTSFileDropListener()
         {
            public void filesDropped(java.io.File[] files)
            {
               for(int i=0; i<files.length; i++)
               {
                   try
                   {
                      Log.debug(this, "Left Surround file dropped: " + files[i].getCanonicalPath());
                      if(leftSrrdBox.isEnabled())
                          notifyLeftSurroundChannelEvent(files[i].getCanonicalPath());
                   }
                   catch(IOException e)
                   {
                        Log.debug(this,e.getMessage(),e);
                   }
               }
            }
         });

      new DTSFileDrop(rightSrrdBox, new DTSFileDropListener()
         {
            public void filesDropped(java.io.File[] files)
            {
               for(int i=0; i<files.length; i++)
               {
                   try
                   {
                      Log.debug(this, "Right Surround file dropped: " + files[i].getCanonicalPath());
                      if(rightSrrdBox.isEnabled())
                          notifyRightSurroundChannelEvent(files[i].getCanonicalPath());
                   }
                   catch(IOException e)
                   {
                        Log.debug(this,e.getMessage(),e);
                   }
               }
            }
         });
      
      new DTSFileDrop(lfeBox, new DTSFileDropListener()
         {
            public void filesDropped(java.io.File[] files)
            {
               for(int i=0; i<files.length; i++)
               {
                   try
                   {
                      Log.debug(this, "LFE file dropped: " + files[i].getCanonicalPath());
                      if(lfeBox.isEnabled())
                         notifyLFEChannelEvent(files[i].getCanonicalPath());
                   }
                   catch(IOException e)
                   {
                        Log.debug(this,e.getMessage(),e);
                   }
               }
            }
         });

      // Drops on the lbBox speaker are sent to the XChA listeners.
      new DTSFileDrop(lbBox, new DTSFileDropListener()
         {
            public void filesDropped(java.io.File[] files)
            {
               for(int i=0; i<files.length; i++)
               {
                   try
                   {
                      Log.debug(this, "XChA file dropped: " + files[i].getCanonicalPath());
                      if(lbBox.isEnabled())
                          notifyXChAChannelEvent(files[i].getCanonicalPath());
                   }
                   catch(IOException e)
                   {
                        Log.debug(this,e.getMessage(),e);
                   }
               }
            }
         });

      // Drops on the rbBox speaker are sent to the XChB listeners.
      new DTSFileDrop(rbBox, new DTSFileDropListener()
         {
            public void filesDropped(java.io.File[] files)
            {
               for(int i=0; i<files.length; i++)
               {
                   try
                   {
                      Log.debug(this,"XChB file dropped: " + files[i].getCanonicalPath());
                      if(rbBox.isEnabled())
                         notifyXChBChannelEvent(files[i].getCanonicalPath());
                   }
                   catch(IOException e)
                   {
                       Log.debug(this,e.getMessage(),e);
                   }
               }
            }
         });

      // Drops on the centerSrrdBox speaker are sent to the XChC listeners.
      new DTSFileDrop(centerSrrdBox, new DTSFileDropListener()
         {
            public void filesDropped(java.io.File[] files)
            {
               for(int i=0; i<files.length; i++)
               {
                   try
                   {
                      Log.debug(this, "XChC file dropped: " + files[i].getCanonicalPath());
                      if(centerSrrdBox.isEnabled())
                          notifyXChCChannelEvent(files[i].getCanonicalPath());
                   }
                   catch(IOException e)
                   {
                       // Unlike the other handlers, this one prints the stack trace to standard
                       // error rather than logging through Log.
                       e.printStackTrace();
                   }
               }
            }
         });
   }

   /**
    * Switches the LFE box on or off: setEnabled sets the flag the LFE drop handler checks before
    * forwarding, and enableBox or disableBox restores or clears the icon and opacity.
    */
   public void doLFEChosenEventAction(boolean chosen)
   {
      lfeBox.setEnabled(chosen);
      if(chosen)
         lfeBox.enableBox("LFE");
     else
         lfeBox.disableBox();
   }
   
   /**
    * imageLabel is left-aligned (SwingConstants.LEFT) and is the only component mainPanel holds.
    */
   private void setupMainPanel()
   {
      mainPanel.add(imageLabel);
   }
   
     /**
      * Standalone preview: puts the shared instance in a frame that pack() sizes to its
      * components' preferred sizes.
      */
     public static void main(String[] args)
     {
	JFrame frame = new JFrame();
	frame.getContentPane().setLayout (new BoxLayout(frame.getContentPane(), BoxLayout.Y_AXIS));
        frame.getContentPane().add(ChannelLayoutPanel.getInstance());
	frame.pack();
	frame.setVisible (true);
     }
}
