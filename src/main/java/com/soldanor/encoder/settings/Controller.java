package com.soldanor.encoder.settings;

import com.soldanor.logging.Log;

/**
 * The Controller class receives settings-change notifications from the GUI
 * views, passes the new settings to the Model and then reloads and updates
 * the views.
 */
public final class
Controller
{
  /**
   * The flag is static, so the reentrancy guard is shared by every Controller instance, not held
   * per object.
   */
  private static boolean  isFirstIteration = true;
  private static Controller instance = null;
  
  // Constructors
  //
  public Controller()
  {
    super();
    Log.debug(this, "End of constructor.");
  }

  // Return jar-static object.
  //
  public static Controller getInstance()
  {
    // The instance is created on first call. No synchronisation is done here.
    if (instance == null)
       instance = new Controller();
    
    return instance;
  }

  // Reload and update all views.
  //
  // The guard keeps this method from running again while it is already
  // reloading the views, so a setting changed as a side effect of the
  // reload does not trigger a second reload.
  //
  private void reloadAllViews()
  {
    // A setting change fired while the views are reloading finds the flag false and returns
    // without reloading again.
    if (isFirstIteration == true)
    {
      // The flag is cleared before any view is touched, so nested calls triggered by the reload
      // are ignored.
      isFirstIteration = false;

      // Reload the views with new data
      //
      DestinationFormatsView.getInstance().reloadItems();
      // All item lists are reloaded before any selection is updated, because updateView selects
      // the model's value, which must already be in the refreshed list.
      StreamTypesView.getInstance().reloadItems();
      ChannelLayoutsView.getInstance().reloadItems();
      SamplingRatesView.getInstance().reloadItems();
      BitRatesView.getInstance().reloadItems();      
      Log.debug(this, "All views reloaded.");
      
      // Update all the views to reflect the new data
      //
      DestinationFormatsView.getInstance().updateView();
      StreamTypesView.getInstance().updateView();
      ChannelLayoutsView.getInstance().updateView();
      SamplingRatesView.getInstance().updateView();
      BitRatesView.getInstance().updateView();
      // The channel layout icon is refreshed last, after the selections reflect the model.
      ChannelLayoutIconsView.getInstance().updateIcon();
      Log.debug(this, "All views updated.");

      // We're reentrant again.
      // 
      isFirstIteration = true;
    }
  }
 
  // Set new destination format in the model
  //
  public void setNewDestFormat(Constants.DestFormat destFormat)
  {
    // The assert only runs with -ea. Without it, a null is passed straight to the Model.
    assert (destFormat != null) : "The specified setting is null."; 

    // The model is updated first so that the reload below reads the new value.
    Model.setDestFormat(destFormat);
    reloadAllViews();    
  }
  
  // Set new stream type in the model
  //
  public void setNewStreamType(Constants.StreamType streamType)
  {
    assert (streamType != null) : "The specified setting is null."; 

    Model.setStreamType(streamType);
    reloadAllViews();    
  }

  // Set new channel layout in the model
  //
  public void setNewChannelLayout(Constants.ChannelLayout channelLayout)
  {
    assert (channelLayout != null) : "The specified setting is null."; 

    Model.setChannelLayout(channelLayout);
    reloadAllViews();    
  }
  
  // Set new sampling rate in the model
  //
  public void setNewSamplingRate(int samplingRate)
  {
    // There is no range check here. The int is handed to the Model as given.
    Model.setSamplingRate(samplingRate) ;
    reloadAllViews();    
  }

  // Set new bit rate in the model
  //
  public void setNewBitRate(int bitRate)
  {
    Model.setBitRate(bitRate) ;
    reloadAllViews();    
  }

  // Set filter state for 7.1 layouts
  //
  public void set71LayoutsFiltered(boolean state)
  {
    // The filter changes which layouts the Model reports, so all views are reloaded afterwards.
    Model.set71LayoutsFiltered(state);
    reloadAllViews(); 
  }
    
}
