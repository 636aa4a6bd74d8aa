package com.soldanor.encoder.ui;

import com.soldanor.logging.Log;

import java.awt.Component;
import java.awt.Dimension;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/**
 * The purpose of the RightPanel class is to encapsulate the right panel in the
 * encoder user interface.
 */
public class RightPanel extends AbstractPanel {

   private JPanel dividerPanel = new JPanel ();
   private JLabel dividerLabel = new JLabel (new ImageIcon
            ( System.getProperty ("user.dir") +
              File.separator + "images" + File.separator + "divider.gif" ),
              SwingConstants.LEFT );
   private JPanel mainpanel   = new JPanel ();
   private JTabbedPane tabbedPane = new JTabbedPane ();
   /**
    * Eagerly created when the class loads, so getInstance normally returns this object; the null
    * check there only matters if this field has not been set yet.
    */
   private static RightPanel instance = new RightPanel ();

   /**
    * This method retrieves the singleton for this class.
    *
    * @return Instance The RightPanel singleton.
    */
   public static RightPanel getInstance () {

      // The check is not synchronized; two threads arriving while the field is null could each
      // build a panel.
      if ( instance == null ) {
         instance = new RightPanel ();
      }

      return ( instance );
   }

   /**
    * This constructor will prepare the BoxLayout and create the object.
    */
   public RightPanel ()
   {
      // The outer panel lays out left to right so the tabbed column sits between two 10-pixel
      // horizontal spacers.
      setLayout( new BoxLayout ( this, BoxLayout.LINE_AXIS ) );
      // The inner column stacks top to bottom: a 10-pixel gap, the tabbed pane, then another
      // 10-pixel gap.
      mainpanel.setLayout( new BoxLayout ( mainpanel, BoxLayout.PAGE_AXIS ) );
      setOpaque (false);
      mainpanel.setOpaque (false);
      
      add( Box.createRigidArea( new Dimension (10, 0) ));
      
      // Splash updates happen during construction, so ClientFrame's singleton must already be
      // usable when this panel is first created.
      ClientFrame.getInstance().updateSplashScreen("Adding Audio Tab Settings");
      ClientFrame.getInstance().updateProgressBar(5);
      
      // The short pauses give the splash screen time to repaint; an interrupt is ignored and
      // construction carries on.
      try { Thread.sleep(150); } catch (Exception e) { }
      
      // Tab order follows insertion order, so Audio is always the first tab and Downmix the
      // second.
      addTab ("Audio", AudioPanel.getInstance () );
      addTab ("Downmix", new DownmixTabPanel ());
      
      ClientFrame.getInstance().updateSplashScreen("Adding Downmix To 5.1 Tab Settings");
      // Each call reports a step of 5; three calls here add 15 to the progress bar in total.
      ClientFrame.getInstance().updateProgressBar(5);
      
      try { Thread.sleep(150); } catch (Exception e) { }
      
      ClientFrame.getInstance().updateProgressBar(5);
      
      try { Thread.sleep(150); } catch (Exception e) { }
      
      mainpanel.add( Box.createRigidArea( new Dimension (0, 10)));
      mainpanel.add (tabbedPane);
      mainpanel.add( Box.createRigidArea( new Dimension (0, 10)));
      // The column must be added after its contents and between the two spacers, or the horizontal
      // margins end up on the wrong side.
      add(mainpanel);
      add( Box.createRigidArea( new Dimension (10, 0)));
      Log.debug (this, "Finished loading Right Panel");
   }
      
   /**
    * Appends the specified panel to the end of this panel.
    * @param panel The panel to add.
    */
   public void addPanel ( final JPanel panel ) {
      // Adds beside the existing content on the horizontal axis, after the trailing spacer, not
      // into the tabbed pane.
      add( panel );
   }
   
    /**
    * Adds a tab with the given title and component.
    * @param title The tab title.
    * @param component The component shown in the tab.
    */
   public void addTab ( final String title, final Component component ) {
      tabbedPane.addTab (title, component);
   }

    /**
    * Adds a tab with the given title, icon and component.
    * @param title The tab title.
    * @param icon The tab icon.
    * @param component The component shown in the tab.
    */
   public void addTab ( final String title, final Icon icon, final Component component ) {
      tabbedPane.addTab (title, icon, component);
   }
   
    /**
    * Adds a tab with the given title, icon, component and tooltip.
    * @param title The tab title.
    * @param icon The tab icon.
    * @param component The component shown in the tab.
    * @param toolTip The tab tooltip.
    */
   public void addTab ( final String title, final Icon icon,
           final Component component, String toolTip ) {
      tabbedPane.addTab (title, icon, component, toolTip);
   }
}
