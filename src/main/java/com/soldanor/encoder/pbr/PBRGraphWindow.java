package com.soldanor.encoder.pbr;

import com.soldanor.util.BackgroundWithLineBordersPanel;
import com.soldanor.util.CartesianGraphPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Abstracts the window presenting the PBR schedule graph on a file
 *
 */
public class PBRGraphWindow extends JFrame
{
   /**
    * file holding the PBR schedule to graph
    */
   private String graphfile = null;

   /**
    * the main panel
    */
   private BackgroundWithLineBordersPanel mainPanel = new BackgroundWithLineBordersPanel(
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "topleftmulticolorborder.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "toprightmulticolorborder.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "bottomleftmulticolorborder.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "bottomrightmulticolorborder.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "middleleftmulticolorborder.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlerightmulticolorborder.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "middletopmulticolorborder.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlebottommulticolorborder.jpg",
         new Color(190, 190, 190));

   /**
    * the content panel containing the graph panel
    */
   private JPanel contentPanel = new JPanel();

   /**
    * the graph panel
    */
   private CartesianGraphPanel graphPanel = null;

   /**
    * progress bar
    */
   private JProgressBar bar = new JProgressBar();

   /**
    * panel to position horizontally
    */
   private JPanel leftrightPanel = new JPanel();

   /**
    * panel to position vertically
    */
   private JPanel updownPanel = new JPanel();

   /**
    * Second bordered panel with its own images and colour; the constructor never adds it to the
    * window.
    */
   private BackgroundWithLineBordersPanel graphpanel = new BackgroundWithLineBordersPanel(
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_topleft.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_topright.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_bottomleft.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_bottomright.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_left.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_right.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_top.jpg",
         System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_bottom.jpg",
         new Color(172, 203, 232));

   /**
    * Constructor
    *
    */
   public PBRGraphWindow(JPanel cgp)
   {
      super("Peak Bit Rate Schedule Graph on File");

      // Assigns the field to itself, so graphfile stays null after construction.
      this.graphfile = graphfile;

      // Set the window icon
      this.setIconImage(new ImageIcon("images" + File.separator + "dts.jpg").getImage());

      // Set the main panel layout
      this.getContentPane().setLayout(new BoxLayout(this.getContentPane(), BoxLayout.PAGE_AXIS));

      // Initialize the horizontal positioning panel
      leftrightPanel.setLayout(new BoxLayout(leftrightPanel, BoxLayout.LINE_AXIS));
      leftrightPanel.setOpaque(true);
      leftrightPanel.setBackground(new Color(214, 215, 214));

      // Initialize the vertical positioning panel
      updownPanel.setLayout(new BoxLayout(updownPanel, BoxLayout.PAGE_AXIS));
      updownPanel.setOpaque(false);

      contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.PAGE_AXIS));
      contentPanel.setOpaque(true);
      contentPanel.setBackground(new Color(189, 190, 189));

      contentPanel.add(Box.createVerticalGlue());
      // The caller's panel sits between two glues, which centre it vertically inside the content
      // panel.
      this.contentPanel.add(cgp);
      contentPanel.add(Box.createVerticalGlue());
      
      // Content goes into the bordered main panel, which is then padded by 10 pixels on each side
      // through the two box panels.
      mainPanel.addToContentPanel(contentPanel);

      // Set the vertical spacing
      updownPanel.add(Box.createRigidArea(new Dimension(0, 10)));
      // Set the content panel
      updownPanel.add(mainPanel);
      // Set the vertical spacing
      updownPanel.add(Box.createRigidArea(new Dimension(0, 10)));
      // Set the horizontal spacing
      leftrightPanel.add(Box.createRigidArea(new Dimension(10, 0)));
      // Set the updown panel
      leftrightPanel.add(updownPanel);
      // Set the horizontal spacing
      leftrightPanel.add(Box.createRigidArea(new Dimension(10, 0)));
      // Set the leftright panel
      this.getContentPane().add(leftrightPanel);

      // Lay out the components, then set the window size
      pack();
      // Called after pack(), so this fixed size replaces the packed size.
      setSize(700, 600);
   }
   
   /**
    * Helper method used to add an image to the header of the GraphPanel.
    * @param imageFileName header image to show.
    */
   private void addHeaderImage(String imageFileName) {
      //Create a panel that uses BoxLayout.
      JPanel leftrightPanel = new JPanel();
      // Local panel shadows the field of the same name; the header is appended to the content pane
      // after what is already there.
      leftrightPanel.setLayout(new BoxLayout(leftrightPanel, BoxLayout.LINE_AXIS));
      leftrightPanel.setOpaque(false);
      leftrightPanel.add(new JLabel(new ImageIcon(imageFileName)));
      this.getContentPane().add(leftrightPanel);
   }

   /**
    * @return the bar panel.
    */
   private JPanel getBarPanel() {
      // A fresh wrapper each call, so the shared bar can only sit in one returned panel at a time.
      JPanel leftrightPanel = new JPanel();
      leftrightPanel.setLayout(new BoxLayout(leftrightPanel, BoxLayout.LINE_AXIS));
      leftrightPanel.setOpaque(false);
      leftrightPanel.add(this.bar);
      return leftrightPanel;
   }

   /**
    * Start graphing
    */
   public void startGraphing()
   {
      (new Thread(this.graphPanel)).start();

      // graphPanel is never assigned in the shown code, so the thread is built from a null field
      // here.
      this.show();
   }
}
