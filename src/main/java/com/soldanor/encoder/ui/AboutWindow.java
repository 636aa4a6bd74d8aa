/*
 * Singleton frame showing the about box: a logo image above five orange text lines from
 * conf/about.properties, in a black, non-resizable window centred on screen. The shared instance
 * is built when the class is initialised, and its title asks ClientFrame's instance for the
 * version, so ClientFrame is obtained at that moment too. props and logoicon are field
 * initialisers, so they are ready before the constructor body calls setupMainPanel.
 */
package com.soldanor.encoder.ui;

import com.soldanor.util.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.util.Properties;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutWindow extends JFrame 
{
    private JPanel      mainpanel = new JPanel();
    private Properties  props = Utils.loadPropertiesFromFilename(
    System.getProperty("user.dir") + 
    File.separator + "conf" + File.separator + "about.properties");
    private ImageIcon   logoicon = new ImageIcon(System.getProperty("user.dir") + 
		File.separator + "images" + File.separator + "dtslogo_large_black.jpg");
    // This is a singleton
    //==========================
    private static AboutWindow instance = new AboutWindow();
    
    //---------------------------------------------------
    public static AboutWindow getInstance()
    //---------------------------------------------------
    {
    	if (instance == null) 
    		instance = new AboutWindow();
    	return instance;
    }

    //---------------------------------------------------
    public AboutWindow()
    //---------------------------------------------------
    {
	super("About DTS HD Master Audio Suite Version " + 
	      ClientFrame.getInstance().getVersion());

	getContentPane().setLayout(new BoxLayout(getContentPane(),
		BoxLayout.PAGE_AXIS));
	getContentPane().setBackground(Color.black);
	// This icon path is relative, so it is resolved against the process's current directory,
	// unlike the absolute paths built from user.dir above.
	setIconImage(new ImageIcon("images" + File.separator + "dts.jpg")
		.getImage());
	setupMainPanel();
	// In the vertical content pane these rigid areas are 10 px wide and 0 px high, placed above
	// and below mainpanel.
	this.getContentPane().add(Box.createRigidArea(new Dimension(10, 0)));
	this.getContentPane().add(mainpanel);
	this.getContentPane().add(Box.createRigidArea(new Dimension(10, 0)));
	// pack runs first, so the frame has its final size when it is positioned.
	this.pack();
	Utils.setLocationInMiddleOfScreen(this);
	setResizable(false);
    }

    private void setupMainPanel() {
        mainpanel.setLayout(new BoxLayout(mainpanel, BoxLayout.PAGE_AXIS));
        mainpanel.setOpaque(false);
        setupLogoPanel();
        addNewInfoPanel(props.getProperty("master"), 16);
        addNewInfoPanel("Version: " + props.getProperty("version"), 12);
        addNewInfoPanel(props.getProperty("revision"), 12);
        addNewInfoPanel(props.getProperty("date"), 12);
        String email = props.getProperty("email");
        // The email is padded with a space on each side; a missing key shows as " null ".
        addNewInfoPanel(" " + email + " ", 12);
    }

    private void setupLogoPanel() {
        JPanel  p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.LINE_AXIS));
        p.setOpaque(true);
        p.add(new JLabel(logoicon));
        mainpanel.add(p);
        mainpanel.add(Box.createRigidArea(new Dimension(0, 10)));
    }

    private void addNewInfoPanel(String txt, int size) {
        JPanel      p = new JPanel();
        JLabel      l;

        // Unlike AboutSplashWindow, these strips are transparent, so the black content pane shows
        // through the non-opaque mainpanel.
        p.setOpaque(false);
        p.setLayout(new BoxLayout(p, BoxLayout.LINE_AXIS));
        l = new JLabel(txt);
        l.setFont(new Font("Arial", Font.PLAIN, size));
        l.setForeground(Color.orange);
        p.add(Box.createHorizontalGlue());
        p.add(l);
        p.add(Box.createHorizontalGlue());
        mainpanel.add(p);
        mainpanel.add(Box.createRigidArea(new Dimension(0, 10)));
    }
}
