package com.soldanor.encoder.ui;

import com.soldanor.util.BackgroundWithLineBordersPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The class provides a label displayed on a glassy background in
 * the UI.
 *
 */
public class GlassyLabel extends BackgroundWithLineBordersPanel
  {
    /**
     * Labels start empty and centered; setValue supplies the text.
     */
    private JLabel field = new JLabel("", SwingConstants.CENTER);
    private JPanel panel = new JPanel();

    /**
     * Constructor.
     */
    public GlassyLabel()
      {
        // Glass border images are read from the images folder under user.dir, and the background
        // color matches the field color.
        super(System.getProperty("user.dir") + File.separator + "images" + File.separator + "topleftglass.jpg",
              System.getProperty("user.dir") + File.separator + "images" + File.separator + "toprightglass.jpg",
              System.getProperty("user.dir") + File.separator + "images" + File.separator + "bottomleftglass.jpg",
              System.getProperty("user.dir") + File.separator + "images" + File.separator + "bottomrightglass.jpg",
              System.getProperty("user.dir") + File.separator + "images" + File.separator + "middleleftglass.jpg",
              System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlerightglass.jpg",
              System.getProperty("user.dir") + File.separator + "images" + File.separator + "middletopglass.jpg",
              System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlebottomglass.jpg",
              new Color(204, 226, 246));

        super.setOpaque(true);
        super.setBackground(new Color(204, 226, 246));

        setOpaque(true);
        setBackground(new Color(204, 226, 246));

        panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));
        panel.setOpaque(false);

        field.setBackground(new Color(204, 226, 246));
        field.setForeground(Color.black);
        field.setBorder(BorderFactory.createEmptyBorder());

        panel.add(field);

        addToContentPanel(panel);

        // Limits the field to 25x25 and the panel to 35x36 until a caller sets a larger maximum.
        setMaxSize(25, 25);
      }


    /**
     * Sets the text to the given string.
     *
     * @param value String to display in the field.
     */
    public void setValue(String value)
    {
      field.setText(value);
    }


    /**
     * Returns the string currently present in the field.
     *
     * @return - The current text of the field.
     */
    public String getValue()
    {
         return field.getText();
    }

    /**
     * Sets the minimum size of the field.
     *
     * @param xLength - The x length of the field.
     * @param yLength - The y length of the field.
     */
    public void setMinSize(int xLength, int yLength)
    {
        field.setMinimumSize(new Dimension(xLength, yLength));
        // The panel is 10 wider and 11 taller than the label to leave room for the glass border;
        // 100x20 gives 110x31.
        setMinimumSize(new Dimension(xLength + 10, yLength + 11));
    }

    /**
     * Sets the preferred size of the field.
     *
     * @param xLength - The x length of the field.
     * @param yLength - The y length of the field.
     */
    public void setPrefSize(int xLength, int yLength)
    {
        field.setPreferredSize(new Dimension(xLength, yLength));
        setPreferredSize(new Dimension(xLength + 10, yLength + 11));
    }

    /**
     * Sets the maximum size of the field.
     *
     * @param xLength - The x length of the field.
     * @param yLength - The y length of the field.
     */
    public void setMaxSize(int xLength, int yLength)
    {
        field.setMaximumSize(new Dimension(xLength, yLength));
        setMaximumSize(new Dimension(xLength + 10, yLength + 11));
    }


    /**
     * Sets the enabled/disabled state of the label to false.
     *
     */
    public void setInputsDisabled()
      {
        setInputsEnabled(false);
      }

    /**
     * Sets the enabled/disabled state of the label to true.
     *
     */
    public void setInputsEnabled()
      {
        setInputsEnabled(true);
      }


    /**
     * Sets the enabled/disabled state of the label.
     *
     */
    public void setInputsEnabled(boolean state)
      {
          field.setEnabled(state);
      }


    /**
     * Get the enabled/disabled state of the label.
     *
     * @return Returns whether or not the field is enabled.
     */
    public boolean areInputsEnabled()
    {
        return field.isEnabled();
    }

    /**
      * Unused font mutator.
      *
      * @param f Unused font.
      */
     public void setFont(Font f)
     {
     }

    /**
     * Returns the reference to the label used in this panel.
     *
     * @return Returns the "inner components" of this panel.
     */
    public JLabel getLabel()
    {
        return this.field;
    }

  }
