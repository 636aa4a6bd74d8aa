/*
 * Pushes saved 5.1 downmix settings from a Properties set into the Downmix51Panel on a background
 * thread. After a short pause it walks the six channel rows (left, right, center, lfe, ls, rs). It
 * first refreshes each row's three image labels, then sets each row's primary, xch1 and xch2 check
 * boxes. Every value is looked up by a key of the form dmx51_<channel>_<slot>_image or
 * dmx51_<channel>_<slot>, and a missing key leaves that part of the panel as it was. The thread
 * keeps the Properties reference it was given and reads it only when run executes, so the entries
 * present at that moment are the ones shown.
 */
package com.soldanor.encoder.ui;

import java.util.Properties;

class ChannelDisplayThread extends Thread
{

  /**
   * Source of every key read in run; it is never null-checked, so run needs a non-null set.
   */
  private Properties properties = null;

  public ChannelDisplayThread(Properties properties)
  {
    this.properties = properties;
  }

  /**
   * When started, this runs on its own thread rather than the Swing event thread and makes a
   * single pass. Each row is fetched again through Downmix51Panel.getInstance() on every call.
   */
  public void run()
  {

    // first wait for data to propogate through
    try
    {
      // Pauses 100 ms before reading. An interruption only ends the pause early, because the
      // exception is swallowed and the updates still run.
      sleep(100);
    }
    catch (Exception e)
    {
    }

    // now update labels
    if ((properties.getProperty("dmx51_left_primary_image") != null) && (properties.getProperty("dmx51_left_xch1_image") != null) && (properties.getProperty("dmx51_left_xch2_image") != null))
    {
      // Labels change only when all three image keys for a channel exist. With the primary and
      // xch1 images set but xch2 missing, the left row keeps its old labels. Arguments go in
      // primary, xch1, xch2 order.
      Downmix51Panel.getInstance().left51.updateLabels(properties.getProperty("dmx51_left_primary_image"), properties.getProperty("dmx51_left_xch1_image"), properties.getProperty("dmx51_left_xch2_image"));
    }

    if ((properties.getProperty("dmx51_right_primary_image") != null) && (properties.getProperty("dmx51_right_xch1_image") != null) && (properties.getProperty("dmx51_right_xch2_image") != null))
    {
      Downmix51Panel.getInstance().right51.updateLabels(properties.getProperty("dmx51_right_primary_image"), properties.getProperty("dmx51_right_xch1_image"), properties.getProperty("dmx51_right_xch2_image"));
    }

    if ((properties.getProperty("dmx51_center_primary_image") != null) && (properties.getProperty("dmx51_center_xch1_image") != null) && (properties.getProperty("dmx51_center_xch2_image") != null))
    {
      Downmix51Panel.getInstance().center51.updateLabels(properties.getProperty("dmx51_center_primary_image"), properties.getProperty("dmx51_center_xch1_image"), properties.getProperty("dmx51_center_xch2_image"));
    }

    if ((properties.getProperty("dmx51_lfe_primary_image") != null) && (properties.getProperty("dmx51_lfe_xch1_image") != null) && (properties.getProperty("dmx51_lfe_xch2_image") != null))
    {
      Downmix51Panel.getInstance().lfe51.updateLabels(properties.getProperty("dmx51_lfe_primary_image"), properties.getProperty("dmx51_lfe_xch1_image"), properties.getProperty("dmx51_lfe_xch2_image"));
    }

    if ((properties.getProperty("dmx51_ls_primary_image") != null) && (properties.getProperty("dmx51_ls_xch1_image") != null) && (properties.getProperty("dmx51_ls_xch2_image") != null))
    {
      Downmix51Panel.getInstance().ls51.updateLabels(properties.getProperty("dmx51_ls_primary_image"), properties.getProperty("dmx51_ls_xch1_image"), properties.getProperty("dmx51_ls_xch2_image"));
    }

    if ((properties.getProperty("dmx51_rs_primary_image") != null) && (properties.getProperty("dmx51_rs_xch1_image") != null) && (properties.getProperty("dmx51_rs_xch2_image") != null))
    {
      Downmix51Panel.getInstance().rs51.updateLabels(properties.getProperty("dmx51_rs_primary_image"), properties.getProperty("dmx51_rs_xch1_image"), properties.getProperty("dmx51_rs_xch2_image"));
    }

    // channel check boxes
    if (properties.getProperty("dmx51_left_primary") != null)
    {
      // Unlike the labels, each check box is set on its own whenever its key exists. new
      // Boolean(String) yields true only for "true" in any letter case, so "TRUE" enables the box
      // while "yes", "1" or an empty value disables it.
      Downmix51Panel.getInstance().left51.setPrimaryEnabled(new Boolean(properties.getProperty("dmx51_left_primary")).booleanValue());
    }
    if (properties.getProperty("dmx51_left_xch1") != null)
    {
      Downmix51Panel.getInstance().left51.setXCh1Enabled(new Boolean(properties.getProperty("dmx51_left_xch1")).booleanValue());
    }
    if (properties.getProperty("dmx51_left_xch2") != null)
    {
      Downmix51Panel.getInstance().left51.setXCh2Enabled(new Boolean(properties.getProperty("dmx51_left_xch2")).booleanValue());
    }
    //---------------------------------
    if (properties.getProperty("dmx51_right_primary") != null)
    {
      Downmix51Panel.getInstance().right51.setPrimaryEnabled(new Boolean(properties.getProperty("dmx51_right_primary")).booleanValue());
    }
    if (properties.getProperty("dmx51_right_xch1") != null)
    {
      Downmix51Panel.getInstance().right51.setXCh1Enabled(new Boolean(properties.getProperty("dmx51_right_xch1")).booleanValue());
    }
    if (properties.getProperty("dmx51_right_xch2") != null)
    {
      Downmix51Panel.getInstance().right51.setXCh2Enabled(new Boolean(properties.getProperty("dmx51_right_xch2")).booleanValue());
    }
    //---------------------------------
    if (properties.getProperty("dmx51_lfe_primary") != null)
    {
      // Check boxes are applied in left, right, lfe, center, ls, rs order, while the label pass
      // above handles center before lfe.
      Downmix51Panel.getInstance().lfe51.setPrimaryEnabled(new Boolean(properties.getProperty("dmx51_lfe_primary")).booleanValue());
    }
    if (properties.getProperty("dmx51_lfe_xch1") != null)
    {
      Downmix51Panel.getInstance().lfe51.setXCh1Enabled(new Boolean(properties.getProperty("dmx51_lfe_xch1")).booleanValue());
    }
    if (properties.getProperty("dmx51_lfe_xch2") != null)
    {
      Downmix51Panel.getInstance().lfe51.setXCh2Enabled(new Boolean(properties.getProperty("dmx51_lfe_xch2")).booleanValue());
    }
    //---------------------------------
    if (properties.getProperty("dmx51_center_primary") != null)
    {
      Downmix51Panel.getInstance().center51.setPrimaryEnabled(new Boolean(properties.getProperty("dmx51_center_primary")).booleanValue());
    }
    if (properties.getProperty("dmx51_center_xch1") != null)
    {
      Downmix51Panel.getInstance().center51.setXCh1Enabled(new Boolean(properties.getProperty("dmx51_center_xch1")).booleanValue());
    }
    if (properties.getProperty("dmx51_center_xch2") != null)
    {
      Downmix51Panel.getInstance().center51.setXCh2Enabled(new Boolean(properties.getProperty("dmx51_center_xch2")).booleanValue());
    }
    //---------------------------------
    if (properties.getProperty("dmx51_ls_primary") != null)
    {
      Downmix51Panel.getInstance().ls51.setPrimaryEnabled(new Boolean(properties.getProperty("dmx51_ls_primary")).booleanValue());
    }
    if (properties.getProperty("dmx51_ls_xch1") != null)
    {
      Downmix51Panel.getInstance().ls51.setXCh1Enabled(new Boolean(properties.getProperty("dmx51_ls_xch1")).booleanValue());
    }
    if (properties.getProperty("dmx51_ls_xch2") != null)
    {
      Downmix51Panel.getInstance().ls51.setXCh2Enabled(new Boolean(properties.getProperty("dmx51_ls_xch2")).booleanValue());
    }
    //---------------------------------
    if (properties.getProperty("dmx51_rs_primary") != null)
    {
      Downmix51Panel.getInstance().rs51.setPrimaryEnabled(new Boolean(properties.getProperty("dmx51_rs_primary")).booleanValue());
    }
    if (properties.getProperty("dmx51_rs_xch1") != null)
    {
      Downmix51Panel.getInstance().rs51.setXCh1Enabled(new Boolean(properties.getProperty("dmx51_rs_xch1")).booleanValue());
    }
    if (properties.getProperty("dmx51_rs_xch2") != null)
    {
      Downmix51Panel.getInstance().rs51.setXCh2Enabled(new Boolean(properties.getProperty("dmx51_rs_xch2")).booleanValue());
    }
  }
}
