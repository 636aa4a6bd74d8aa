/*
 * Builds the left column of the main window: an opaque gray panel that stacks a layout header
 * image above LayoutPanel's singleton and an input files header above InputFilesPanel's singleton,
 * with spacers between them. Constructing it creates both singletons if needed, then calls
 * ChannelLayoutPanel's initListeners. One instance is created when the class loads.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LeftPanel extends JPanel{

  private JPanel mainpanel = new JPanel();
  /**
   * Created at class load; its constructor obtains LayoutPanel and InputFilesPanel through their
   * getInstance methods.
   */
  private static LeftPanel instance = new LeftPanel();
  
  public static LeftPanel getInstance(){

    if (instance == null){
      instance = new LeftPanel();
    }
    return instance;
  }
  
  /**
   * The outer row holds a 10 px left margin and the vertical mainpanel. Inside the column there
   * are 10 px above each header, 5 px between a header and its panel, and 10 px at the bottom.
   */
  public LeftPanel(){

    this.setLayout(new BoxLayout(this,BoxLayout.LINE_AXIS));
    mainpanel.setLayout(new BoxLayout(mainpanel,BoxLayout.PAGE_AXIS));
    this.setOpaque(true);
    this.setBackground(new Color(212,212,212));
    mainpanel.setOpaque(false);
    
    mainpanel.add(Box.createRigidArea(new Dimension(0,10)));
    addLayoutHeader();
    mainpanel.add(Box.createRigidArea(new Dimension(0,5)));
    addComponent(LayoutPanel.getInstance());

    mainpanel.add(Box.createRigidArea(new Dimension(0,10)));
    addInputFilesHeader();
    mainpanel.add(Box.createRigidArea(new Dimension(0,5)));
    addComponent(InputFilesPanel.getInstance());
    mainpanel.add(Box.createRigidArea(new Dimension(0,10)));

    // Runs only after LayoutPanel and InputFilesPanel have been created and added above.
    ChannelLayoutPanel.getInstance().initListeners();
    
    Utils.setJComponentMaximumSize(this, 450, 800);
    
    
    this.add(Box.createRigidArea(new Dimension(10,0)));
    this.add(mainpanel);
  }
  
  /**
   * Appends to the bottom of the column, so a call made after construction lands below the final
   * 10 px spacer.
   */
  public void addComponent(Component comp){
    mainpanel.add(comp);
  }
  
  /**
   * Header row: a 10 px indent, the image, glue pushing it left, and a 10 px right margin, which
   * the input files header lacks.
   */
  private void addLayoutHeader(){
    
    JPanel headerpanel = new JPanel();
    headerpanel.setLayout(new BoxLayout(headerpanel,BoxLayout.LINE_AXIS));
    headerpanel.setOpaque(false);
    JLabel layoutLabel = new JLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"Label_Layout_1.jpg"));
    
    headerpanel.add(Box.createRigidArea(new Dimension(10,0)));
    headerpanel.add(layoutLabel);
    headerpanel.add(Box.createHorizontalGlue());
    headerpanel.add(Box.createRigidArea(new Dimension(10,0)));
    
    mainpanel.add(headerpanel);
  }
  
  private void addInputFilesHeader(){
    
    JPanel headerpanel = new JPanel();
    headerpanel.setLayout(new BoxLayout(headerpanel,BoxLayout.LINE_AXIS));
    headerpanel.setOpaque(false);
    JLabel labelLabel = new JLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"Label_InptFiles.jpg"));
    
    headerpanel.add(Box.createRigidArea(new Dimension(10,0)));
    headerpanel.add(labelLabel);
    headerpanel.add(Box.createHorizontalGlue());
    
    mainpanel.add(headerpanel);
  }

  /**
   * Standalone preview that builds the column, and with it LayoutPanel and InputFilesPanel, then
   * packs and shows it.
   */
  public static void main(String args[]){
    
    JFrame frame = new JFrame();
    frame.getContentPane().setLayout(new BoxLayout(frame.getContentPane(),BoxLayout.PAGE_AXIS));
    
    frame.getContentPane().add(LeftPanel.getInstance());

    frame.pack();
    frame.setVisible(true);
  }

  
}
