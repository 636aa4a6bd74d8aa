/*
 * Menu item labelled Clear; executing it resets one InputFileSetting and tells InputFilesPanel
 * that a file was removed.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.menu.MenuCommand;
import com.soldanor.logging.Log;

import javax.swing.JMenuItem;

//------------------------------------------------------------------------------
// CLEAR_INPUT_FILE_SETTING_ITEM
//------------------------------------------------------------------------------
public class ClearInputFileSettingItem extends JMenuItem implements MenuCommand
{

  InputFileSetting setting = null;

  public ClearInputFileSettingItem(InputFileSetting setting)
  {
    super("Clear");
    this.setting = setting;
  }

  public void execute()
  {
    Log.debug(this, "clear input file setting: " + setting);
    // A null setting is only logged; nothing is cleared and no removal event is sent.
    if (setting != null)
    {
      setting.clearSettings();

      InputFilesPanel.getInstance().alertInputFileRemovedEvent();
    }
  }

}
