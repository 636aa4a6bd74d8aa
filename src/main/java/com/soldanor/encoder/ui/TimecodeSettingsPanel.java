/*
 * Builds the timecode settings panel and keeps its fields consistent: the frame rate list, the
 * encode-entire-file option, start and end time, the encode from/to range and the reference time.
 * User edits reach updateTimeCode through focus, key and action listeners. updateTimeCode asks
 * InputFilesPanel to recompute the timecode and copies start and end into the encode range when
 * the whole file is encoded. Server responses beginning with 'T' arrive in doResponseAction, which
 * fills start, end and range and validates them. The static userModifiedStartTime flag and the
 * previousStartTime snapshot together decide when a Broadcast Wave metadata notice is posted.
 * Other classes reach the shared instance through getInstance.
 */
package com.soldanor.encoder.ui;

import com.soldanor.comm.ResponseListener;
import com.soldanor.encoder.menu.BcastWaveItem;
import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.ui.components.GlassyFormattedTextField;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.LabelComboBox;
import com.soldanor.util.SolidBackgroundWithRoundedBordersPanel;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.text.ParseException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class TimecodeSettingsPanel extends SolidBackgroundWithRoundedBordersPanel implements ResponseListener
{
  /**
   * Shown when the Folder-based Encoding preference is on and the user tries to clear the
   * encode-entire-file checkbox.
   */
  private static final String ENFORCINGERRORMESSAGE = "Only entire file encodings are allowed when using Folder-based Encoding.\n\nPlease refer to the Folder-based Encoding Supplement within the user manual for additional information.";

  /**
   * The frame rate choices come from conf/framerates.properties under the working directory;
   * loadProperties reads its "order" key.
   */
  private final String FRAMERATEPROPSFILEPATH = System.getProperty("user.dir") + File.separator + "conf" + File.separator + "framerates.properties";

  // main panels
  private JPanel mainpanel = new JPanel();
  private JPanel headerpanel = new JPanel();
  private JPanel middlePanel = new JPanel();

  // header components - header image label
  private String headerImage = "." + File.separator + "images" + File.separator + "Label_TmecdeSttngs.jpg";

  // Frame rate and encode entire file row - frameratelabel, framerate,
  // encodeentirefile
  private JLabel frameratelabel = new JLabel(new ImageIcon(System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_TC_FrmeRate.jpg"),
      SwingConstants.LEFT);
  /**
   * Stays null until setupMiddlePanel builds it, so nothing may touch framerate before that call
   * in the constructor.
   */
  private LabelComboBox framerate = null;
  private CustomCheckbox encodeentirefile = new CustomCheckbox(System.getProperty("user.dir") + File.separator + "images" + File.separator
      + "Bttn_EncdeEntreFle_Dis.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Bttn_EncdeEntreFle_Off.jpg",
      System.getProperty("user.dir") + File.separator + "images" + File.separator + "Bttn_EncdeEntreFle_On.jpg");
  // start time and end time row - starttimelabel, starttime, endtimelabel, endtime
  private JLabel starttimelabel = new JLabel(new ImageIcon("." + File.separator + "images" + File.separator + "Label_StrtTme.jpg"));
  private GlassyFormattedTextField starttime = new GlassyFormattedTextField("Start Time");
  private JLabel endtimelabel = new JLabel(new ImageIcon("." + File.separator + "images" + File.separator + "Label_EndTme.jpg"));
  /**
   * The end time is shown as a label rather than an editable field; it is only set from code
   * (setEndTime).
   */
  private DarkGlassyLabel endtime = new DarkGlassyLabel();

  // encode from and encode to row - encodefromlabel, encodefrom, encodetolabel, encodeto
  private JLabel encodefromlabel = new JLabel(new ImageIcon("." + File.separator + "images" + File.separator + "Label_EncdeFrm.jpg"));
  private GlassyFormattedTextField encodefrom = new GlassyFormattedTextField("Encode From");
  private JLabel encodetolabel = new JLabel(new ImageIcon("." + File.separator + "images" + File.separator + "Label_EncdeTo.jpg"));
  private GlassyFormattedTextField encodeto = new GlassyFormattedTextField("Encode To");

  // reference time row - enablereferencetime, referencetimelabel, referencetime
  private CustomCheckbox enablereferencetime = new CustomCheckbox(System.getProperty("user.dir") + File.separator + "images" + File.separator
      + "Bttn_Enble_Rfrnce_TC_Dis.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Bttn_Enble_Rfrnce_TC_Off.jpg",
      System.getProperty("user.dir") + File.separator + "images" + File.separator + "Bttn_Enble_Rfrnce_TC_On.jpg");
  private JLabel referencetimelabel = new JLabel(new ImageIcon("." + File.separator + "images" + File.separator + "endtimelabel.gif"));
  private GlassyTextField referencetime = new GlassyTextField();

  // frame rates
  private final String emptyList[] =
  { };

  /**
   * Static, so the flag is shared by every instance; while true, adviceUserOnTimeCodeOrigin stays
   * silent.
   */
  private static boolean userModifiedStartTime = false;

  // keep track of changes to the frame rate and the start time
  private String previousFrameRate = "";
  /**
   * Snapshot of the start time, taken when the field gains focus or after setStartTime; edits are
   * detected by comparing against it.
   */
  private String previousStartTime = new String(getStartTime());

  /**
   * Set on any key press in the start time field, and cleared when the next 'T' response
   * re-enables the encode button.
   */
  private boolean endTimeNeedsUpdating = false;

  /**
   * Start time taken from the most recent 'T' response in doResponseAction.
   */
  private String cachedStartTime = "";

  // constants
  private final int MAXWIDTH = 75;
  private final int LABELWIDTH = 60;
  private final int MAXHEIGHT = 15;
  private final int BOXMAXWIDTH = 85;
  private final int BOXMAXHEIGHT = 25;

  // singleton support
  private static TimecodeSettingsPanel instance = new TimecodeSettingsPanel();

  public String getFrameRate()
  {
    return framerate.getValue();
  }

  public void setFrameRate(String value)
  {
    framerate.setItemChosen(value);
  }

  /**
   * Joins the frame rate text with all whitespace removed, e.g. "29.97 DF" becomes "29.97DF".
   */
  public String getFrameRateSpecialDropString()
  {
    StringTokenizer tokenizer = new StringTokenizer(getFrameRate());
    String subString = "";
    while (tokenizer.hasMoreTokens())
    {
      subString += tokenizer.nextToken();
    }
    return subString;
  }

  public boolean isDropRateSelected()
  {
    // Case-insensitive: any 'd' or 'D' anywhere in the selected frame rate text counts as
    // drop-frame.
    return (getFrameRate().toLowerCase().indexOf("d") != -1);
  }

  public boolean encodeEntireFile()
  {
    // A ticked but disabled checkbox reads as false, so callers never see entire-file mode while
    // the control is disabled.
    return (encodeentirefile.isEnabled() && encodeentirefile.isSelected());
  }

  public void setEncodeEntireFile(boolean value)
  {
    // Requests are ignored while the checkbox is disabled.
    if (encodeentirefile.isEnabled())
    {
      encodeentirefile.setSelected(value);
    }
  }

  public String getStartTime()
  {
    return starttime.getValue();
  }

  public void setStartTime(String value)
  {
    starttime.setValue(value);
    // Must run before previousStartTime is refreshed below, because the advice compares the new
    // value against the old snapshot.
    adviceUserOnTimeCodeOrigin();
    previousStartTime = new String(getStartTime());
  }

  public String getEndTime()
  {
    return endtime.getValue();
  }

  public void setEndTime(String value)
  {
    // Keeps the first 11 characters after trimming (HH:MM:SS:FF), which drops anything after the
    // frames; a shorter value makes substring throw StringIndexOutOfBoundsException.
    endtime.setValue(value.trim().substring(0, 11));
  }

  public void setEndTimeEqualToStartTime()
  {
    setEndTime(getStartTime());
  }

  public String getEncodeFrom()
  {
    return encodefrom.getValue();
  }

  public void setEncodeFrom(String value)
  {
    encodefrom.setValue(value);
  }

  public void setEncodeFromIfEnabled(String value)
  {
    // Leaves the value untouched while entire-file mode has disabled the range inputs.
    if (encodefrom.getTextField().isEnabled())
    {
      encodefrom.setValue(value);
    }
  }

  public String getEncodeTo()
  {
    return encodeto.getValue();
  }

  public void setEncodeTo(String value)
  {
    encodeto.setValue(value);
  }

  public void setEncodeToIfEnabled(String value)
  {
    if (encodeto.getTextField().isEnabled())
    {
      encodeto.setValue(value);
    }
  }

  public boolean enableReferenceTime()
  {
    // Like encodeEntireFile, this is true only while the checkbox is both enabled and selected.
    return (enablereferencetime.isEnabled() && enablereferencetime.isSelected());
  }

  public void setEnableReferenceTime(boolean value)
  {
    if (enablereferencetime.isEnabled())
    {
      enablereferencetime.setSelected(value);
    }
  }

  public String getReferenceTime()
  {
    return referencetime.getValue();
  }

  public void setReferenceTime(String value)
  {
    referencetime.setValue(value);
  }

  public void setEnabledRefTimeState(boolean status)
  {
    if (!status)
    {
      // Disabling also clears the reference value; enabling keeps whatever the field holds.
      referencetime.setValue("");
    }
    enablereferencetime.setEnabled(status);
    referencetime.setEnabled(status);
  }

  private void updateUserModifiedStartTime()
  {
    // Sets the flag only; it is never cleared here. Only resetUserModifiedStartTime or
    // resetAllTimecodeFields lower it again.
    if (!equivalentTimecodes(previousStartTime, getStartTime()))
    {
      userModifiedStartTime = true;
    }
  }

  public boolean userModifiedStartTime()
  {
    return userModifiedStartTime;
  }

  public void resetUserModifiedStartTime()
  {
    userModifiedStartTime = false;
  }

  private boolean equivalentTimecodes(String t1, String t2)
  {
    boolean equivalent = false;

    // Ignores ':' and ';' separators and letter case, so "00:00:10;00" and "00:00:10:00" count as
    // equal; switching between drop and non-drop notation alone is therefore not an edit.
    if (t1.replace(":", "").replace(";", "").equalsIgnoreCase(t2.replace(":", "").replace(";", "")))
    {
      equivalent = true;
    }

    return equivalent;
  }

  public void adviceUserOnTimeCodeOrigin()
  {
    // The notice is posted only when metadata is in use, the user has not edited the start time,
    // and the start time actually changed from the snapshot.
    if (BcastWaveItem.getInstance().shouldUseMetadata() && !userModifiedStartTime && !equivalentTimecodes(previousStartTime, getStartTime()))
    {
      String warningMessage = "Timecode fields modified using Broadcast Wave metadata.";
      ClientFrame.getInstance().updateMessageArea(warningMessage);
    }
  }

  protected void resetAllTimecodeFields()
  {
    // Setting userModifiedStartTime to true on purpose in order to prevent "using Broadcast Wave metadata" right after a reset()
    userModifiedStartTime = true;
    setStartTime("0");
    // Runs after setStartTime so the end time copies the freshly reset start value.
    setEndTimeEqualToStartTime();
    setEncodeFrom("0");
    setEncodeTo("0");
    // Resetting userModifiedStartTime to false so next time a wav file is open, the advice will be triggered
    resetUserModifiedStartTime();
  }

  /**
   * The startTime first selected by the user when uploading files to the server, even when more than 1 file has been chosen
   * This value is kept typically for use in filepanel where the startTime textfield HAS to be updated every time a different file is chosen
   */
  public String getCachedStartTime()
  {
    return cachedStartTime;
  }

  public static TimecodeSettingsPanel getInstance()
  {
    // lazy instantiate
    if (instance == null)
    {
      // Only reached if instance is null; the static field already holds an instance once the
      // class is initialized.
      instance = new TimecodeSettingsPanel();
    }
    return instance;
  }

  public TimecodeSettingsPanel()
  {
    // call super with images
    super("." + File.separator + "images" + File.separator + "topleftsolidborder.jpg", "." + File.separator + "images" + File.separator
        + "toprightsolidborder.jpg", "." + File.separator + "images" + File.separator + "bottomleftsolidborder.jpg", "." + File.separator + "images"
        + File.separator + "bottomrightsolidborder.jpg", new Color(150, 150, 150));
    // Reports progress on the splash screen while the client starts up.
    ClientFrame.getInstance().updateSplashScreen("Setting up Timecode Settings Panel");

    ClientFrame.getInstance().setUIGloss();
    // set layout
    this.setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));

    // setup main panel
    mainpanel.setLayout(new BoxLayout(mainpanel, BoxLayout.PAGE_AXIS));
    mainpanel.setOpaque(false);

    // build panels
    setupHeaderPanel();
    // setupMiddlePanel creates framerate, so it must run before sizeComponents, loadProperties and
    // the listeners below, which all dereference framerate.
    setupMiddlePanel();

    // add panels to main panel
    mainpanel.add(headerpanel);
    mainpanel.add(middlePanel);

    // set component sizes
    sizeComponents();

    // load properties
    loadProperties();

    // add listeners
    encodeentirefile.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0)
      {
        // Recomputes the timecode first, so the encode range is synced (handleEnableEntirefile)
        // before the Folder-based Encoding check can force the checkbox back on.
        updateTimeCode();
        // Folder-based Encoding only allows entire file encodings
        boolean isFBEAttempt = (Boolean.valueOf(UserPreferences.getInstance().getPreference("FBE"))).booleanValue();
        // Under Folder-based Encoding, clearing the checkbox is undone with setState(true) and an
        // error dialog is shown.
        if (isFBEAttempt & !encodeEntireFile())
        {
          encodeentirefile.setState(true);
          Utils.popupSpecificErrorMessage(ClientFrame.getInstance(), ENFORCINGERRORMESSAGE);
        }
        // Range inputs are editable only when the whole file is not being encoded; this reads the
        // final checkbox state, including any state forced back on above.
        encodefrom.setInputsEnabled(!encodeentirefile.isSelected());
        encodeto.setInputsEnabled(!encodeentirefile.isSelected());
      }
    });
    framerate.getBox().addFocusListener(new FocusListener()
    {
      public void focusGained(FocusEvent arg0)
      {
        // Remembers the rate at focus time so the action listener can tell whether the selection
        // really changed.
        previousFrameRate = framerate.getValue();
      }

      public void focusLost(FocusEvent arg0)
      {
        // nothing to do...
      }
    });
    framerate.getBox().addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0)
      {
        // reset user modified start time if the frame rate changed
        String currentFrameRate = framerate.getValue();
        // A new frame rate clears the user-modified flag, so the Broadcast Wave notice can appear
        // again for the next metadata-driven change.
        if (!previousFrameRate.equalsIgnoreCase(currentFrameRate))
        {
          resetUserModifiedStartTime();
        }
        updateTimeCode();
      }
    });
    // add focus adapters
    starttime.getTextField().addFocusListener(new FocusListener()
    {
      public void focusGained(FocusEvent arg0)
      {
        // Updates the timecode and then snapshots the start time, so focusLost can tell whether
        // the user edited it.
        updateTimeCode();
        previousStartTime = new String(getStartTime());
      }

      public void focusLost(FocusEvent arg0)
      {
        // flag the start time as user modified if it changed
        updateUserModifiedStartTime();
        updateTimeCode();
      }
    });

    starttime.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        // Any keystroke disables encoding until the server's next 'T' response, which re-enables
        // the button in doResponseAction.
        AudioTabPanel.getInstance().setEncodeButtonEnabled(false);
        endTimeNeedsUpdating = true;
      }

      public void keyReleased(KeyEvent arg0)
      {
        // Enter commits the edit the same way losing focus does.
        if (arg0.getKeyCode() == KeyEvent.VK_ENTER)
        {
          updateUserModifiedStartTime();
          updateTimeCode();
        }
      }
    }); // end add keylistener

    // set defaults
    encodeentirefile.setSelected(true);
    encodefrom.setInputsEnabled(!encodeentirefile.isSelected());
    encodeto.setInputsEnabled(!encodeentirefile.isSelected());

    // Exactly 11 characters, which meets setEndTime's length requirement.
    setEndTime("00:00:00:00");

    // Sets the baseline so the first selection change can be compared against the loaded rate.
    previousFrameRate = framerate.getValue();

    // finally add main panel to the content panel
    addToContentPanel(mainpanel);
    // Registers this panel with the Client so server responses reach doResponseAction.
    Client.getInstance().registerResponseListener(this);
  }

  private void setupHeaderPanel()
  {
    // set layout
    headerpanel.setLayout(new BoxLayout(headerpanel, BoxLayout.LINE_AXIS));
    headerpanel.setOpaque(false);

    // add all components
    headerpanel.add(new JLabel(new ImageIcon(headerImage)));
    headerpanel.add(Box.createHorizontalGlue());
  }

  private void setupMiddlePanel()
  {
    // set layout
    middlePanel.setLayout(new BoxLayout(middlePanel, BoxLayout.PAGE_AXIS));
    middlePanel.setOpaque(false);

    // add spacer
    middlePanel.add(Box.createRigidArea(new Dimension(0, 10)));

    // build first row
    framerate = new LabelComboBox(frameratelabel, false, emptyList, true);
    // fix opacity for the label combo box
    framerate.setOpaque(false);

    JPanel row1 = new JPanel();
    row1.setOpaque(false);
    row1.setLayout(new BoxLayout(row1, BoxLayout.LINE_AXIS));
    row1.add(framerate);
    row1.add(Box.createHorizontalGlue());
    row1.add(encodeentirefile);

    // build second row
    starttime.setOpaque(false);
    JPanel row2 = new JPanel();
    row2.setOpaque(false);
    row2.setLayout(new BoxLayout(row2, BoxLayout.LINE_AXIS));
    // The leading glue pushes the start and end time fields to the right edge of the row.
    row2.add(Box.createHorizontalGlue());
    row2.add(starttimelabel);
    row2.add(starttime);
    row2.add(endtimelabel);
    row2.add(endtime);
    endtime.getLabel().setHorizontalAlignment(SwingConstants.LEFT);
    row2.add(Box.createRigidArea(new Dimension(3, 0)));

    // build third row
    encodefrom.setOpaque(false);
    encodeto.setOpaque(false);
    JPanel row3 = new JPanel();
    row3.setOpaque(false);
    row3.setLayout(new BoxLayout(row3, BoxLayout.LINE_AXIS));
    // The same leading glue right-aligns the encode from/to fields.
    row3.add(Box.createHorizontalGlue());
    row3.add(encodefromlabel);
    row3.add(encodefrom);
    row3.add(encodetolabel);
    row3.add(encodeto);
    row3.add(Box.createRigidArea(new Dimension(3, 0)));

    // add rows
    middlePanel.add(row1);
    middlePanel.add(Box.createRigidArea(new Dimension(0, 5)));
    middlePanel.add(row2);
    middlePanel.add(Box.createRigidArea(new Dimension(0, 5)));
    middlePanel.add(row3);
    middlePanel.add(Box.createVerticalGlue());

    // On macOS the timecode fields switch to the client's Mac font.
    if (Utils.isOSMac())
    {
      starttime.getTextField().setFont(ClientFrame.getInstance().getMacFont());
      endtime.getLabel().setFont(ClientFrame.getInstance().getMacFont());
      encodefrom.getTextField().setFont(ClientFrame.getInstance().getMacFont());
      encodeto.getTextField().setFont(ClientFrame.getInstance().getMacFont());
    }
  }

  private void sizeComponents()
  {
    if (Utils.isOSMac())
    {
      framerate.getBox().setFont(ClientFrame.getInstance().getSmallMacFont());
    }

    // box components
    Utils.setJComponentMinimumSize(framerate.getBox(), BOXMAXWIDTH, BOXMAXHEIGHT);
    Utils.setJComponentPreferredSize(framerate.getBox(), BOXMAXWIDTH, BOXMAXHEIGHT);
    Utils.setJComponentMaximumSize(framerate.getBox(), BOXMAXWIDTH, BOXMAXHEIGHT);
    starttime.setMinSize(MAXWIDTH, MAXHEIGHT);
    starttime.setPrefSize(MAXWIDTH, MAXHEIGHT);
    starttime.setMaxSize(MAXWIDTH, MAXHEIGHT);
    endtime.setMinSize(MAXWIDTH, MAXHEIGHT);
    endtime.setPrefSize(MAXWIDTH, MAXHEIGHT);
    endtime.setMaxSize(MAXWIDTH, MAXHEIGHT);
    encodefrom.setMinSize(MAXWIDTH, MAXHEIGHT);
    encodefrom.setPrefSize(MAXWIDTH, MAXHEIGHT);
    encodefrom.setMaxSize(MAXWIDTH, MAXHEIGHT);
    encodeto.setMinSize(MAXWIDTH, MAXHEIGHT);
    encodeto.setPrefSize(MAXWIDTH, MAXHEIGHT);
    encodeto.setMaxSize(MAXWIDTH, MAXHEIGHT);
    referencetime.setMinSize(MAXWIDTH, MAXHEIGHT);
    referencetime.setPrefSize(MAXWIDTH, MAXHEIGHT);
    referencetime.setMaxSize(MAXWIDTH, MAXHEIGHT);

    // label components
    Utils.setJComponentMinimumSize(frameratelabel, LABELWIDTH - 1, MAXHEIGHT);
    Utils.setJComponentPreferredSize(frameratelabel, LABELWIDTH - 1, MAXHEIGHT);
    Utils.setJComponentMaximumSize(frameratelabel, LABELWIDTH - 1, MAXHEIGHT);

    Utils.setJComponentMinimumSize(starttimelabel, LABELWIDTH, MAXHEIGHT);
    Utils.setJComponentPreferredSize(starttimelabel, LABELWIDTH, MAXHEIGHT);
    Utils.setJComponentMaximumSize(starttimelabel, LABELWIDTH, MAXHEIGHT);

    Utils.setJComponentMinimumSize(endtimelabel, LABELWIDTH, MAXHEIGHT);
    Utils.setJComponentPreferredSize(endtimelabel, LABELWIDTH, MAXHEIGHT);
    Utils.setJComponentMaximumSize(endtimelabel, LABELWIDTH, MAXHEIGHT);

    Utils.setJComponentMinimumSize(encodefromlabel, LABELWIDTH, MAXHEIGHT);
    Utils.setJComponentPreferredSize(encodefromlabel, LABELWIDTH, MAXHEIGHT);
    Utils.setJComponentMaximumSize(encodefromlabel, LABELWIDTH, MAXHEIGHT);

    Utils.setJComponentMinimumSize(encodetolabel, LABELWIDTH, MAXHEIGHT);
    Utils.setJComponentPreferredSize(encodetolabel, LABELWIDTH, MAXHEIGHT);
    Utils.setJComponentMaximumSize(encodetolabel, LABELWIDTH, MAXHEIGHT);

    Utils.setJComponentMinimumSize(referencetimelabel, LABELWIDTH, MAXHEIGHT);
    Utils.setJComponentPreferredSize(referencetimelabel, LABELWIDTH, MAXHEIGHT);
    Utils.setJComponentMaximumSize(referencetimelabel, LABELWIDTH, MAXHEIGHT);
  }

  private void loadProperties()
  {
    // load properties
    Properties ratesProperties = Utils.loadPropertiesFromFilename(FRAMERATEPROPSFILEPATH);

    // load array from properties
    if (ratesProperties != null && ratesProperties.getProperty("order") != null)
    {
      String orderString = ratesProperties.getProperty("order");
      // split comma delimited list into string array
      String[] frameRates = Utils.getStringArrayForDelimitedList(orderString, ",");
      // load values into combobox
      Utils.reloadComboBoxList(framerate.getBox(), frameRates);
    }
  }

  /**
   * Standalone entry point that shows the shared panel in a bare frame.
   */
  public static void main(String[] args)
  {
    JFrame f = new JFrame();
    f.getContentPane().setLayout(new BoxLayout(f.getContentPane(), BoxLayout.PAGE_AXIS));
    f.getContentPane().add(TimecodeSettingsPanel.getInstance());
    f.pack();
    f.setVisible(true);
  }

  public void doResponseAction(String response)
  {
    // if its a timecode message...
    if (response.length() > 1 && response.charAt(0) == 'T')
    {
      // break into tokens
      String[] tokens = response.trim().split("\\s");
      // set the start and end time
      cachedStartTime = tokens[1];
      setStartTime(cachedStartTime);
      if (encodeEntireFile())
      {
        // The encode start follows the file start only while the whole file is being encoded.
        setEncodeFrom(cachedStartTime);
      }

      String endTimeForEncode = tokens[2];
      setEndTime(endTimeForEncode);
      // The encode end is also left alone while an encode attempt is under way.
      if (!AudioTabPanel.getInstance().isEncodeAttempt() && encodeEntireFile())
      {
        setEncodeTo(endTimeForEncode);
      }

      // validate all fields
      starttime.validateField();
      // Fields whose inputs are disabled are skipped during validation.
      if (encodefrom.getTextField().isEnabled())
      {
        encodefrom.validateField();
      }
      if (encodeto.getTextField().isEnabled())
      {
        encodeto.validateField();
      }
      AudioTabPanel.getInstance().getReferencetimeField().validateField();

      // Re-enables the encode button only if a start-time keystroke disabled it.
      if (endTimeNeedsUpdating)
      {
        AudioTabPanel.getInstance().setEncodeButtonEnabled(true);
        endTimeNeedsUpdating = false;
      }
    }
  } // end do response action

  /**
   * Reports a drop-frame timecode that names a frame number drop-frame counting skips: seconds
   * "00", frames "00" or "01", and a minute whose last digit is not 0. The encode from/to fields
   * are checked only while their inputs are enabled, and the reference time only while it is
   * enabled.
   */
  public boolean isMessedUpDropTimecode()
  {
    if (!isDropRateSelected())
    {
      return false;
    }
    else
    {
      // Example: "00:01:00;00" matches (minute digit '1', seconds "00", frames "00"), while
      // "00:10:00;00" does not, because its minute ends in 0.
      if (isFullMinute(getStartTime()) && hasZeroOrOneForFrameEnd(getStartTime()) && !hasZeroForMinuteEnd(getStartTime()))
      {
        return true;
      }
      else if (encodefrom.areInputsEnabled() && isFullMinute(getEncodeFrom()) && hasZeroOrOneForFrameEnd(getEncodeFrom())
          && !hasZeroForMinuteEnd(getEncodeFrom()))
      {
        return true;
      }
      else if (encodeto.areInputsEnabled() && isFullMinute(getEncodeTo()) && hasZeroOrOneForFrameEnd(getEncodeTo())
          && !hasZeroForMinuteEnd(getEncodeTo()))
      {
        return true;
      }
      else if (enableReferenceTime() && isFullMinute(getReferenceTime()) && hasZeroOrOneForFrameEnd(getReferenceTime()) && !hasZeroForMinuteEnd(getReferenceTime()))
      {
        return true;
      }
    }
    return false;
  }

  private boolean hasZeroForMinuteEnd(String field)
  {
    // Character 4 is the second minute digit in HH:MM:SS;FF; all three helpers need at least 11
    // characters.
    return (field.substring(4, 5).equals("0"));
  }

  private boolean hasZeroOrOneForFrameEnd(String field)
  {
    // Characters 9-11 are the two frame digits.
    return ((field.substring(9, 11).equals("00")) || (field.substring(9, 11).equals("01")));
  }

  private boolean isFullMinute(String field)
  {
    // Characters 6-8 are the two seconds digits.
    return field.substring(6, 8).equals("00");
  }

  public boolean areTimecodesGreaterThanPossible()
  {
    // The reference time is included only while it is enabled.
    return (timecodeTooHigh(getStartTime()) || timecodeTooHigh(getEncodeFrom()) || timecodeTooHigh(getEncodeTo()) || (enableReferenceTime() && timecodeTooHigh(getReferenceTime())));
  }

  private boolean timecodeTooHigh(String field)
  {
    // Throws NumberFormatException if the first two characters are not digits.
    int hour = new Integer(field.substring(0, 2)).intValue();
    if (hour >= 24)
    {
      // then time must be over 23:59:59;29 so invalid
      return true;
    }
    else if (hour == 23)
    {
      // Could technically be over the max of 23:59:59;29 if at 23:
      int minutes = new Integer(field.substring(3, 5)).intValue();
      if (minutes > 59)
      {
        // then time must be over 23:59:59;29 so invalid
        return true;
      }
      else if (minutes == 59)
      {
        // Could technically be over the max of 23:59:59;29 if at 23:59:
        int seconds = new Integer(field.substring(6, 8)).intValue();
        // Example: "23:59:58:29" returns false; "23:59:59:00" returns true because the seconds
        // reach 59.
        if (seconds >= 59)
        {
          return true;
        }
      }
    }

    return false;
  }

  public boolean isStartTimeDrop()
  {
    // A ';' separator marks drop-frame notation.
    return (getStartTime().indexOf(";") != -1);
  }

  public boolean isEncodeFromDrop()
  {
    return (getEncodeFrom().indexOf(";") != -1);
  }

  public boolean isEncodeToDrop()
  {
    return (getEncodeTo().indexOf(";") != -1);
  }

  public void setMaskFormatter(boolean isDrop)
  {
    String nonDropMask = "##:##:##:##";
    String dropMask = "##:##:##;##";
    String mask = nonDropMask;

    if (isDrop)
    {
      mask = dropMask;
    }

    // Applies the mask to the start time, the encode range and the reference time field held by
    // AudioTabPanel.
    try
    {
      starttime.getFormatter().setMask(mask);
      encodeto.getFormatter().setMask(mask);
      encodefrom.getFormatter().setMask(mask);
      AudioTabPanel.getInstance().getReferencetimeField().getFormatter().setMask(mask);
    }
    catch (ParseException e)
    {
      // mask problems are ignored
    }
  }

  private void handleEnableEntirefile()
  {
    // Checks selection only, not whether the checkbox is enabled, and copies end to encode-to and
    // start to encode-from.
    if (encodeentirefile.isSelected())
    {
      setEncodeTo(getEndTime());
      setEncodeFrom(getStartTime());
    }
  }

  private void updateTimeCode()
  {
    // Does nothing, not even syncing the encode range, while no input file is active.
    if (InputFilesPanel.getInstance().getActiveInputFilePaths().trim().equals(""))
    {
      return;
    }
    // A blank start time skips the recalculation but still lets the encode range sync below.
    if (!getStartTime().trim().equals(""))
    {
      InputFilesPanel.getInstance().updateTimecode();
    }
    handleEnableEntirefile();
  }
}
