/*
 * Builds the audio layout settings block: a bordered panel holding a row with a column of header
 * images and drop boxes on the left and the channel layout icons view on the right. The drop boxes
 * belong to the StreamTypesView, ChannelLayoutsView and SamplingRatesView singletons, so this
 * panel only places, sizes and styles components it doesn't own. One shared instance is made when
 * the class loads. Its constructor posts a splash message through ClientFrame, so loading this
 * class also touches ClientFrame.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.settings.ChannelLayoutIconsView;
import com.soldanor.encoder.settings.ChannelLayoutsView;
import com.soldanor.encoder.settings.SamplingRatesView;
import com.soldanor.encoder.settings.StreamTypesView;
import com.soldanor.util.BackgroundWithLineBordersPanel;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LayoutPanel extends BackgroundWithLineBordersPanel
{
   private JPanel mainpanel = new JPanel();
   private JPanel middlePanel = new JPanel();
   private JPanel layoutsettingspanel = new JPanel();

   /**
    * Built eagerly during class initialization, so getInstance normally returns this first object.
    */
   private static LayoutPanel instance = new LayoutPanel();
   
   public static LayoutPanel getInstance()
   {
      if (instance == null)
         instance = new LayoutPanel();
      return instance;
   }
   
   /**
    * Public, but each instance adds the same singleton drop boxes and icons view. A Swing
    * component has only one parent, so a second instance would take them away from the first.
    */
   public LayoutPanel()
   {
       // Every image path is built from the working directory in user.dir plus an images folder,
       // so the program has to start in the directory that holds that folder. The last argument is
       // the light gray (190,190,190) background.
       super(System.getProperty("user.dir")+File.separator+"images"+File.separator+"topleftmulticolorborder.jpg",
             System.getProperty("user.dir")+File.separator+"images"+File.separator+"toprightmulticolorborder.jpg",
             System.getProperty("user.dir")+File.separator+"images"+File.separator+"bottomleftmulticolorborder.jpg",
             System.getProperty("user.dir")+File.separator+"images"+File.separator+"bottomrightmulticolorborder.jpg",
             System.getProperty("user.dir")+File.separator+"images"+File.separator+"middleleftmulticolorborder.jpg",
             System.getProperty("user.dir")+File.separator+"images"+File.separator+"middlerightmulticolorborder.jpg",
             System.getProperty("user.dir")+File.separator+"images"+File.separator+"middletopmulticolorborder.jpg",
             System.getProperty("user.dir")+File.separator+"images"+File.separator+"middlebottommulticolorborder.jpg",
             new Color(190,190,190));
       ClientFrame.getInstance().updateSplashScreen("Setting up Layout Panel");
       this.setLayout(new BoxLayout(this,BoxLayout.LINE_AXIS));

       mainpanel.setLayout(new BoxLayout(mainpanel,BoxLayout.PAGE_AXIS));
       
       // The settings column is filled first; setupMiddlePanel then places it to the left of the
       // icons view.
       setupLayoutSettingsPanel();
       setupMiddlePanel();
       // Transparent so the bordered background painted by the superclass shows through.
       mainpanel.setOpaque(false);
       mainpanel.add(middlePanel);
       
       addToContentPanel(mainpanel);
   }
   
   /**
    * Stacks a stream type header and drop box, a layout header and the channel layout box, and a
    * sample rate header and box. Each image or box sits in its own row with a fixed left indent
    * and trailing glue, so it hugs the left edge instead of being centered. Rigid areas give 10 px
    * above each header and 3 px below it.
    */
   private void setupLayoutSettingsPanel()
   {
      layoutsettingspanel.setLayout(new BoxLayout(layoutsettingspanel,BoxLayout.PAGE_AXIS));
      layoutsettingspanel.setOpaque(false);
      
      //StreamTypes Header
      JPanel streamtypelabelpanel = new JPanel();
      streamtypelabelpanel.setLayout(new BoxLayout(streamtypelabelpanel,BoxLayout.LINE_AXIS));
      streamtypelabelpanel.setOpaque(false);
      JLabel streamTypeLabel = new JLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"Label_StreamType.jpg"));
      streamtypelabelpanel.add(Box.createRigidArea(new Dimension(16,0)));
      streamtypelabelpanel.add(streamTypeLabel);
      streamtypelabelpanel.add(Box.createHorizontalGlue());
      
      layoutsettingspanel.add(Box.createRigidArea(new Dimension(0,10)));
      layoutsettingspanel.add(streamtypelabelpanel);
      layoutsettingspanel.add(Box.createRigidArea(new Dimension(0,3)));
      
      //streamtypes dropbox
      JPanel streamtypepanel = new JPanel();
      streamtypepanel.setLayout(new BoxLayout(streamtypepanel,BoxLayout.LINE_AXIS));
      streamtypepanel.setOpaque(false);
      streamtypepanel.add(Box.createRigidArea(new Dimension(15,0)));
      // Only the maximum setter is applied to the stream types box, while the two boxes below also
      // get minimum and preferred values.
      Utils.setJComponentMaximumSize(StreamTypesView.getInstance().getDropBox(),162,250);
      streamtypepanel.add(StreamTypesView.getInstance().getDropBox());
      streamtypepanel.add(Box.createHorizontalGlue());
      
      layoutsettingspanel.add(streamtypepanel);
      layoutsettingspanel.add(Box.createRigidArea(new Dimension(0,5)));

      
      // The channel layout box gets the same 250,25 pair for maximum, minimum and preferred.
      // PrimaryAudioPanel.setAudioSettingsPanel sends the same values.
      Utils.setJComponentMaximumSize(ChannelLayoutsView.getInstance().getDropBox(),250,25);
      Utils.setJComponentMinimumSize(ChannelLayoutsView.getInstance().getDropBox(),250,25);
      Utils.setJComponentPreferredSize(ChannelLayoutsView.getInstance().getDropBox(),250,25);
      
      //layout header
      JPanel layoutLabelPanel = new JPanel();
      layoutLabelPanel.setLayout(new BoxLayout(layoutLabelPanel,BoxLayout.LINE_AXIS));
      layoutLabelPanel.setOpaque(false);
      JLabel layoutLabel = new JLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"Label_Layout_2.jpg"));
      layoutLabelPanel.add(Box.createRigidArea(new Dimension(15,0)));      
      layoutLabelPanel.add(layoutLabel);
      layoutLabelPanel.add(Box.createHorizontalGlue());
      
      layoutsettingspanel.add(Box.createRigidArea(new Dimension(0,10)));
      layoutsettingspanel.add(layoutLabelPanel);
      layoutsettingspanel.add(Box.createRigidArea(new Dimension(0,3)));

      //layoutspanel
      JPanel layoutSetPanel = new JPanel();
      layoutSetPanel.setLayout(new BoxLayout(layoutSetPanel,BoxLayout.LINE_AXIS));
      layoutSetPanel.setOpaque(false);
      layoutSetPanel.add(Box.createRigidArea(new Dimension(15,0)));
      layoutSetPanel.add(ChannelLayoutsView.getInstance().getDropBox());
      layoutSetPanel.add(Box.createHorizontalGlue());
      
      layoutsettingspanel.add(layoutSetPanel);
      layoutsettingspanel.add(Box.createRigidArea(new Dimension(0,7)));

      // This Mac-only font is applied to a shared box. PrimaryAudioPanel.setAudioSettingsPanel
      // later assigns ClientFrame's default font to the same box, so whichever runs last decides
      // the font.
      if (Utils.isOSMac())
      {
         // set the dropbox font here
         ChannelLayoutsView.getInstance().getDropBox().setFont(ClientFrame.getInstance().getMacFont());
      }
      
      //sampling rate header
      JPanel samplingRateLabelPanel = new JPanel();
      samplingRateLabelPanel.setLayout(new BoxLayout(samplingRateLabelPanel,BoxLayout.LINE_AXIS));
      samplingRateLabelPanel.setOpaque(false);
      JLabel samplingRateLabel = new JLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"Label_Smplerate.jpg"),SwingConstants.LEFT);
      samplingRateLabelPanel.add(Box.createRigidArea(new Dimension(15,0)));
      samplingRateLabelPanel.add(samplingRateLabel);
      samplingRateLabelPanel.add(Box.createHorizontalGlue());
      
      layoutsettingspanel.add(Box.createRigidArea(new Dimension(0,10)));
      layoutsettingspanel.add(samplingRateLabelPanel);
      layoutsettingspanel.add(Box.createRigidArea(new Dimension(0,3)));

      // Same Mac-only override for the sample rate box, applied before it is added to its row.
      if (Utils.isOSMac())
      {
         // set the dropbox font here
         SamplingRatesView.getInstance().getDropBox().setFont(ClientFrame.getInstance().getMacFont());
      }

      //samplingratespanel
      JPanel samplingRatesPanel = new JPanel();
      samplingRatesPanel.setLayout(new BoxLayout(samplingRatesPanel,BoxLayout.LINE_AXIS));
      samplingRatesPanel.setOpaque(false);
      samplingRatesPanel.add(Box.createRigidArea(new Dimension(15,0)));
      samplingRatesPanel.add(SamplingRatesView.getInstance().getDropBox());
      samplingRatesPanel.add(Box.createHorizontalGlue());

      layoutsettingspanel.add(samplingRatesPanel);
      
      layoutsettingspanel.add(Box.createRigidArea(new Dimension(0,10)));
      
      // Sizes are set after the box is already placed. PrimaryAudioPanel.setAudioSettingsPanel
      // gives the same box 220,25, so the pair from the later call is the one that stays.
      Utils.setJComponentMaximumSize(SamplingRatesView.getInstance().getDropBox(),250,25);
      Utils.setJComponentMinimumSize(SamplingRatesView.getInstance().getDropBox(),250,25);
      Utils.setJComponentPreferredSize(SamplingRatesView.getInstance().getDropBox(),250,25);

      SamplingRatesView.getInstance().getDropBox().add(Box.createHorizontalGlue());
   }
   
   /**
    * Places the filled settings column, then the shared channel layout icons view, then a 10 px
    * gap at the right edge.
    */
   private void setupMiddlePanel()
   {
      middlePanel.setLayout(new BoxLayout(middlePanel,BoxLayout.LINE_AXIS));
      middlePanel.setOpaque(false);
      
      middlePanel.add(layoutsettingspanel);
      middlePanel.add(ChannelLayoutIconsView.getInstance());
      middlePanel.add(Box.createRigidArea(new Dimension(10,0)));
   }
   
   /**
    * Standalone preview: getInstance triggers class initialization, which builds the panel and
    * calls ClientFrame for the splash message. The frame is then packed to the panel's preferred
    * size and shown.
    */
   public static void main(String args[])
   {
      JFrame frame = new JFrame();
      frame.getContentPane().setLayout(new BoxLayout(frame.getContentPane(),BoxLayout.PAGE_AXIS));
      
      frame.getContentPane().add(LayoutPanel.getInstance());

      frame.pack();
      frame.setVisible(true);
   }
}
