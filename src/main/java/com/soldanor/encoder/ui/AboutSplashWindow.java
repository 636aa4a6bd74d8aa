/*
 * Builds the about text inside a splash window. Five lines from conf/about.properties (master,
 * version, revision, date, email) become orange Arial labels on black strips: the first at 16 pt,
 * the rest at 12 pt, each centred and followed by a 10 px gap. The strips go into the superclass
 * content area through addToContentPanel, and the constructor then calls resizeIt.
 */
package com.soldanor.encoder.ui;

import com.soldanor.util.SplashWindow;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.util.Properties;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutSplashWindow extends SplashWindow 
{
    private JPanel      mainpanel = new JPanel();
    /**
     * Field initialisers run after super(filename) returns and before setupMainPanel, so props is
     * set when the labels are built; if loading returned null, getProperty throws a
     * NullPointerException.
     */
    private Properties  props     = 
        Utils.loadPropertiesFromFilename(System.getProperty("user.dir")
                                         + File.separator + "conf"
                                         + File.separator
                                         + "about.properties");

    //~--- constructors ---------------------------------------------------------

    public AboutSplashWindow(String filename) {
        super(filename);
        setupMainPanel();
        // Called only after all strips have been added.
        super.resizeIt();
    }

    //~--- methods --------------------------------------------------------------

    private void setupMainPanel() {
        mainpanel.setLayout(new BoxLayout(mainpanel, BoxLayout.PAGE_AXIS));
        mainpanel.setOpaque(false);
        addNewInfoPanel(props.getProperty("master"), 16);
        // A missing key yields the text "Version: null", because string concatenation turns null
        // into "null".
        addNewInfoPanel("Version: " + props.getProperty("version"), 12);
        addNewInfoPanel(props.getProperty("revision"), 12);
        addNewInfoPanel(props.getProperty("date"), 12);
        addNewInfoPanel(props.getProperty("email"), 12);
    }

    private void addNewInfoPanel(String txt, int size) {
        JPanel      p = new JPanel();
        JLabel      l;

        p.setOpaque(true);
        p.setBackground(Color.black);
        p.setLayout(new BoxLayout(p, BoxLayout.LINE_AXIS));
        l = new JLabel(txt);
        l.setFont(new Font("Arial", Font.PLAIN, size));
        l.setForeground(Color.orange);
        l.setBackground(Color.black);
        // Glue on both sides of the label centres it within the strip.
        p.add(Box.createHorizontalGlue());
        p.add(l);
        p.add(Box.createHorizontalGlue());
        addToContentPanel(p);
        addToContentPanel(Box.createRigidArea(new Dimension(0, 10)));
    }
}
