package com.soldanor.encoder.settings;

import com.soldanor.logging.Log;

import java.awt.event.ActionEvent;

/**
 * The DestinationFormatsView class maintains a drop box that displays and 
 * enables modification of the destination format selected by the user. 
 */
public final class
DestinationFormatsView extends BaseDropBoxView
{
  // Constructors
  //
  private DestinationFormatsView()  
  {
    // The private constructor plus the holder class means there is a single drop box view per JVM.
    super();
    Log.debug(this, "End of constructor.");
  }

  // Return jar-static object.
  //
  public static DestinationFormatsView getInstance()
  {
    return Singleton.INSTANCE;
  }
  
  // Lazy initialization of static object.
  //
  private static class Singleton
  {
    private static final DestinationFormatsView INSTANCE = new DestinationFormatsView();
  }

  // Reload drop box with available destination formats
  //
  @Override // virtual
  protected void reloadItems()
  {
    // The listener is detached so that removeAllItems and addItem do not fire actionPerformed and
    // push a change into the Controller while reloading.
    unsubscribeSelfFromDropBox();
    
    dropBox.removeAllItems();
    // Only formats the Model reports as legal are listed, in the Model's order.
    for (Constants.DestFormat destFormat : Model.getLegalDestFormats())
      dropBox.addItem(destFormat.getDisplay());
    
    // The listener is reattached after the list is complete, so only user selections reach
    // actionPerformed.
    subscribeSelfWithDropBox();
    Log.debug(this, "Items reloaded.");
  }
  
  // Query drop box's current value, and use it to look up its symbolic.
  //
  @Override // virtual
  protected Integer getSetting()
  {
    // Integer.MIN_VALUE is the sentinel for "no matching format" and is returned when the selected
    // text maps to nothing.
    Integer currentSetting = Integer.MIN_VALUE;
    Constants.DestFormat destFormat = Constants.DestFormat.get((String)dropBox.getSelectedItem());
    
    if (destFormat != null)
      currentSetting = destFormat.getSymbolic();
    
    return currentSetting;
  }

  // Update the drop box to reflect model's destination format.
  //
  @Override // virtual
  protected void updateView()
  {
    // Selecting programmatically would otherwise fire actionPerformed and loop back into the
    // Controller.
    unsubscribeSelfFromDropBox();

    Constants.DestFormat currentFormat = Model.getDestFormat();
    assert (currentFormat != null) : "The Destination Format in the Model is invalid.";
    
    String currentDisplay = currentFormat.getDisplay();
    
    // The selection is made by display string, so it only takes effect if that string is among the
    // reloaded items.
    dropBox.setSelectedItem(currentDisplay);

    subscribeSelfWithDropBox();
    Log.debug(this, "View updated.");
  }
  
  // Update agent: request model to update destination format.
  //
  @Override
  public void actionPerformed(ActionEvent e)
  {
    Integer symbolic = getSetting();
    
    // The Integer is unboxed for this comparison, so the sentinel is compared by value.
    if (symbolic != Integer.MIN_VALUE)
    {
      Log.debug(this, "Destination format changing.");
      // The symbolic value is converted back to the enum constant, so the Controller never
      // receives a raw display string.
      Controller.getInstance().setNewDestFormat(Constants.DestFormat.get(symbolic.intValue()));      
      Log.debug(this, "Destination format changed.");
    }
    else
      Log.error(this, "Invalid destination format symbolic constant. Cannot change format.");
  }
}
