package com.soldanor.encoder.ui;

import com.soldanor.util.BackgroundWithLineBordersPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The class provides a simple interface for entering/editing text values in
 * the UI.
 *
 */
public class GlassyTextField extends BackgroundWithLineBordersPanel
  {
    private JTextField field = new JTextField();
    private JPanel panel = new JPanel();
    /**
     * Default limit of 300 characters; setMaxCharacterLimit changes it for later keystrokes.
     */
    private int limit = 300;

    /**
     * Set's the max number of characters allowed to be entered in to the text field.
     *
     * @param limit Integer setting to limit the number of characters.
     */
    public void setMaxCharacterLimit(int limit)
    {
      this.limit = limit;
    }


    /**
     * Constructor.
     */
    public GlassyTextField()
      {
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

        panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
        panel.setOpaque(false);

        field.setBackground(new Color(204, 226, 246));
        field.setForeground(Color.black);
        field.setBorder(BorderFactory.createEmptyBorder());

        panel.add(field);

        addToContentPanel(panel);

        field.setMinimumSize(new Dimension(5, 23));
        // The field never grows past 325 wide, and the panel maximum is set to match at the end of
        // the constructor.
        field.setMaximumSize(new Dimension(325, 23));

        // truncate the text to the character limit
        field.addKeyListener(
          new KeyListener()
          {
            public void keyTyped(KeyEvent ke)
            {
              // The text is cut on both keyTyped and keyReleased, so a typed character past the
              // limit is removed once the key is released; pasted text is not checked until the
              // next key event.
              if(field.getText().length() > limit)
              {
                field.setText(field.getText().substring(0, limit));
              }
            }

            public void keyPressed(KeyEvent ke)
            {
            }

            public void keyReleased(KeyEvent ke)
            {
              if(field.getText().length() > limit)
              {
                field.setText(field.getText().substring(0, limit));
              }
            }
          }
         );

        // Gives a 325x25 field in a 335x36 panel.
        setMaxSize(325, 25);

      }


    /**
     * Sets the text to the given string.
     *
     * @param s String to display in the field.
     */
    public void setValue(String s)
    {
        // Any exception from setText is ignored, so the field can keep its old text without the
        // caller knowing.
        try
        {
            field.setText(s);
        }
        catch (Exception e)
        {
        }
    }


    /**
     * Returns the JTextField value.
     * @return String object
     */
    public String getValue()
    {
        return field.getText();
    }


    /**
     * Sets the minimum size of the field and the panel.
     * @param xLength - The length.
     * @param yLength - The height.
     */
    public void setMinSize(int xLength, int yLength)
    {
        field.setMinimumSize(new Dimension(xLength, yLength));
        // The panel gets 10 extra width and 11 extra height for the glass border; 200x23 gives
        // 210x34.
        setMinimumSize(new Dimension(xLength + 10, yLength + 11));
    }

    /**
     * Sets the preferred size of the field and the panel.
     * @param xLength - The length.
     * @param yLength - The height.
     */
    public void setPrefSize(int xLength, int yLength)
    {
        field.setPreferredSize(new Dimension(xLength, yLength));
        setPreferredSize(new Dimension(xLength + 10, yLength + 11));
    }

    /**
     * Sets the maximum size of the field and the panel.
     * @param xLength - The length.
     * @param yLength - The height.
     */
    public void setMaxSize(int xLength, int yLength)
    {
        field.setMaximumSize(new Dimension(xLength, yLength));
        setMaximumSize(new Dimension(xLength + 10, yLength + 11));
    }


    /**
     * Sets the minimum size of the panel.
     *
     * @param xLength - The length.
     * @param yLength - The height.
     */
    public void setFieldMinSize(int xLength, int yLength)
    {
        // Unlike setMinSize, these field-size setters size only the outer panel and add no border
        // allowance.
        setMinimumSize(new Dimension(xLength, yLength));
    }

    /**
     * Sets the preferred size of the panel.
     *
     * @param xLength - The length.
     * @param yLength - The height.
     */
    public void setFieldPrefSize(int xLength, int yLength)
    {
        setPreferredSize(new Dimension(xLength, yLength));
    }

    /**
     * Sets the maximum size of the panel.
     *
     * @param xLength - The length.
     * @param yLength - The height.
     */
    public void setFieldMaxSize(int xLength, int yLength)
    {
        setMaximumSize(new Dimension(xLength, yLength));
    }

    /**
     * Returns the reference to the text field used in this panel.
     *
     * @return Returns the "inner components" of this panel.
     */
    public JTextField getTextField()
    {
        return this.field;
    }


    /**
     * Disables the field.
     */
    public void setInputsDisabled()
      {
        setInputsEnabled(false);
      }


    /**
     * Enable the field.
     */
    public void setInputsEnabled()
      {
        setInputsEnabled(true);
      }


    /**
     * Enables/disables the field as requested.
     * @param state true to enable the field.
     */
    public void setInputsEnabled(boolean state)
      {
          field.setEnabled(state);
      }


    /**
     * Returns whether the field is enabled.
     * @return true if the field is enabled.
     */
    public boolean areInputsEnabled()
    {
        return field.isEnabled();
    }


    /**
     * Sets the field to be editable.
     *
     * @param e the editable state.
     */
    public void setEditable(boolean e)
    {
      field.setEditable(e);
    }


    /**
     * Set's the font to the text field.
     * @param f Font object.
     */
    public void setFont(Font f)
    {

      // This method can be called by the superclass constructor before the field is assigned, so
      // the null check avoids an exception at that point.
      if (field != null)
      {
        field.setFont(f);
      }
    }

    /**
     * Adds an <code>ActionListener</code>.
     * <p>
     * The <code>ActionListener</code> will receive an <code>ActionEvent</code>
     * when the "enter" is typed.
     *
     * @param  l  the <code>ActionListener</code> that is to be notified
     */
    public void addActionListener(ActionListener l)
    {
      field.addActionListener(l);
    }

    /**
     * Adds a <code>MouseListener</code> to the text field.
     *
     * @param  l  the <code>MouseListener</code> that is to be notified
     */
    public void addMouseListener(MouseListener l)
    {
      // Mouse and key listeners go on the inner text field, so events over the glass border are
      // not reported to them.
      field.addMouseListener(l);
    }


    /**
     * Adds a <code>KeyListener</code>.
     * <p>
     * The <code>KeyListener</code> will receive a <code>KeyEvent</code>
     * when text is typed.
     *
     * @param  l  the <code>KeyListener</code> that is to be notified
     */
    public void addKeyListener(KeyListener l)
    {
      field.addKeyListener(l);
    }


    /**
     * Sets the length of the field.
     * @param length Integer value.
     */
    public void setFieldLength(int length)
    {
      // Columns only affect the preferred width when no preferred size has been set explicitly.
      field.setColumns(length);
    }
  }
