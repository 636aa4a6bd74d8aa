/*
 * Keeps one shared record of the slot names read from an AAF file through a JNI parser, plus the
 * user's attenuation and panning values. Those values sit in two snapshots: setters write a staged
 * copy and getters read an active copy. commitChanges checks the staged values for unset entries
 * and duplicates, and copies them to active only when they pass. loadMetadata starts an edit
 * session. After construction or invalidate() it re-reads the file's slots and resets staging;
 * otherwise it restarts staging from the active values when those are valid.
 */
package com.soldanor.encoder.aafmetadata;

import com.soldanor.encoder.ui.BitStreamTabPanel;
import com.soldanor.logging.Log;
import com.soldanor.util.AAFParseJNI;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public final class AAFMetadata
{
	  /**
	   * One parser is shared, and loadMetadata always pairs open with close on it.
	   */
	  private static       AAFParseJNI         aafParseJNI = new AAFParseJNI();
  /**
   * Starts true so the first loadMetadata reads the file; invalidate sets it back to true.
   */
  private              boolean             aafFileChanged = true;

  /**
   * Getters read only activeSettings, so a setter's change is visible only after a successful
   * commitChanges.
   */
  private              Settings            activeSettings = new Settings();
  private              Settings            stagedSettings = new Settings();


  /**
   * Maps each distinct trimmed slot name to the first slot index that carried it. slotNames keeps
   * the same names in file order, which the Hashtable does not preserve.
   */
  private              Hashtable<String, Integer> aafSlots = new Hashtable<String, Integer>();
  private              ArrayList<String>          slotNames = new ArrayList<String>();


  public static AAFMetadata getInstance()
  {
    return Singleton.INSTANCE;
  }


  /**
   * Define a static class to hold a single instance of this class.
   */
  private static class Singleton
  {
    /**
     * The holder class is initialised only on the first getInstance call, and JVM class
     * initialisation makes that creation happen once.
     */
    private static final AAFMetadata INSTANCE = new AAFMetadata();
  }
  
  private AAFMetadata()
  {
    Log.debug(this, "End of constructor.");
  }


  /**
   * Returns false only when the file had to be re-read and open failed. aafFileChanged then stays
   * true, so the next call retries. The staged settings have already been reset even on failure.
   */
  protected Boolean loadMetadata()
  {
    Boolean returnValue = true;
    String  aafFile     = "";
    Integer result      = 0;


    if (aafFileChanged)
    {
      returnValue     = false;

      stagedSettings = null;
      stagedSettings = new Settings();

      aafFile = BitStreamTabPanel.getInstance().getAAFFilename();
      // The file name comes from the bitstream tab, and an open result of 0 is treated as success.
      result  = aafParseJNI.open(aafFile);

      if (result.intValue() == 0)
      {
        Log.debug(this, "-- Successfully opened: " + aafFile);

        // Cleared only after a successful open, so a failed open leaves the previous file's slots
        // in place.
        aafSlots.clear();
        slotNames.clear();

        Integer slotCount = aafParseJNI.getSlotCount();
        Integer slot      = 0;
        String  slotName  = "";

        Log.debug(this, "-- Total slots in AAF file: " +
                        slotCount);

        if (slotCount > 0)
        {
          for (slot = 0; slot < slotCount; slot++)
          {
            // Names are trimmed before the duplicate check. For example, slots 0 "Dialog", 1
            // "Dialog " and 2 "Music" yield Dialog→0 and Music→2, with slotNames [Dialog, Music].
            slotName = aafParseJNI.getSlotName(slot).trim();

            if (!slotNames.contains(slotName))
            {
              //----------------------------------------------------------------
              //
              //  There can be multiple channels of metadata associated
              //  with a particular slot.  Hence we only store the first
              //  one that corresponds to a given slot name.
              //
              //----------------------------------------------------------------
              aafSlots.put(slotName, new Integer(slot));
              slotNames.add(slotName);

              Log.debug(this, "-- Slot: "  + slot +
                              "; Name: " + slotName);
            }
          }
        }

        aafFileChanged = false;
        returnValue    = true;
      }
      else
      {
        Log.debug(this, "-- Could not open " + aafFile +
                        " open() returned: " + result);
      }


      // close runs whether or not open succeeded.
      result = aafParseJNI.close();

      Log.debug(this, "-- aafParseJNI.close() returned: " + result);
    }
    else
    {
      stagedSettings = null;

      // A committed, valid state seeds the new edit session; otherwise editing starts from
      // defaults with every value unset.
      if (activeSettings.validity == Validity.OK)
      {
        stagedSettings = new Settings(activeSettings);
      }
      else
      {
        stagedSettings = new Settings();
      }
    }


    return returnValue;
  }


  /**
   * Returns the stored list itself, so changes a caller makes to it alter the slot names kept
   * here.
   */
  protected ArrayList<String> getSlotNames()
  {
    return slotNames;
  }

  public String getName(final Integer slot)
  {
    //------------------------------------------------------------------------
    //
    //  If the requested slot is not available, then send back a blank string.
    //
    //------------------------------------------------------------------------
    String  name = "";
    Integer obtainedSlot;


    // Each slot index is stored at most once, so the reverse lookup scans the entries and stops at
    // the only match.
    if (aafSlots.containsValue(slot))
    {
      Iterator iterator = aafSlots.entrySet().iterator();

      while (iterator.hasNext())
      {
        Map.Entry pairs = (Map.Entry) iterator.next();

        obtainedSlot = (Integer) pairs.getValue();

        if (obtainedSlot.compareTo(slot) == 0)
        {
          name = (String) pairs.getKey();

          break;
        }
      }
    }


    return name;
  }


  public Integer getSlot(final String name)
  {
    //------------------------------------------------------------------------
    //
    //  If the requested slot is not available, then return Integer.MIN_VALUE.
    //
    //------------------------------------------------------------------------
    Integer slot = Integer.MIN_VALUE;


    if (aafSlots.containsKey(name))
    {
      slot = aafSlots.get(name);
    }


    return slot;
  }


  public void setAttenuationKind(final Attenuation attenuationKind)
  {
    stagedSettings.attenuationKind = attenuationKind;
  }


  public Attenuation getAttenuationKind()
  {
    return activeSettings.attenuationKind;
  }


  public void setPanningState(final boolean panningEnabled)
  {
    stagedSettings.panningEnabled = panningEnabled;
  }


  public boolean isPanningActive()
  {
    return activeSettings.panningEnabled;
  }


  /**
   * A null channel sets the single unison value; a channel sets that channel's own value. Either
   * way only the staged copy changes.
   */
  public void setAttenuation(final Channel    channel,
                             final Integer    unisonAttenuation)
  {
    if (channel == null)
    {
      stagedSettings.unisonAttenuation     = unisonAttenuation;
    }
    else
    {
      //----------------------------------------------------------------
      //
      //  Calling assert below assures that the channel indices remain
      //  consistent throughout the program's evolution.
      //
      //----------------------------------------------------------------
      switch (channel)
      {
        case LF:
          stagedSettings.lfAttenuation = unisonAttenuation;
          break;
        case RF:
          stagedSettings.rfAttenuation = unisonAttenuation;
          break;
        case C:
          stagedSettings.cAttenuation  = unisonAttenuation;
          break;
        case LFE:
          stagedSettings.lfeAttenuation = unisonAttenuation;
          break;
        case LS:
          stagedSettings.lsAttenuation = unisonAttenuation;
          break;
        case RS:
          stagedSettings.rsAttenuation = unisonAttenuation;
          break;
        default:
          assert false : "Enumeration constant overlooked in attenuation.";
      }
    }
  }

  public Integer getAttenuation(final Channel channel)
  {
    Integer attenuation  = Integer.MIN_VALUE;


    if (channel == null)
    {
      attenuation         = activeSettings.unisonAttenuation;
    }
    else
    {
      //----------------------------------------------------------------
      //
      //  Calling assert below assures that the channel indices remain
      //  consistent throughout the program's evolution.
      //
      //----------------------------------------------------------------
      switch (channel)
      {
        case LF:
          attenuation = activeSettings.lfAttenuation;
          break;
        case RF:
          attenuation = activeSettings.rfAttenuation;
          break;
        case C:
          attenuation = activeSettings.cAttenuation;
          break;
        case LFE:
          attenuation = activeSettings.lfeAttenuation;
          break;
        case LS:
          attenuation = activeSettings.lsAttenuation;
          break;
        case RS:
          attenuation = activeSettings.rsAttenuation;
          break;
        default:
          assert false : "Enumeration constant overlooked in attenuation.";
      }
    }


    return attenuation;
  }


  /**
   * Panning has no LFE case. LFE falls to the assert and, with assertions disabled, is ignored,
   * while a null channel throws NullPointerException at the switch.
   */
  public void setPanning(final Channel    channel,
                              final Integer    lfPanning)
  {
    //----------------------------------------------------------------
    //
    //  Calling assert below assures that the channel indices remain
    //  consistent throughout the program's evolution.
    //
    //----------------------------------------------------------------
    switch (channel)
    {
      case LF:
        stagedSettings.lfPanning = lfPanning;
        break;
      case RF:
        stagedSettings.rfPanning = lfPanning;
        break;

        case C:
          stagedSettings.cPanning = lfPanning;
          break;
        case LS:
          stagedSettings.lsPanning = lfPanning;
          break;
        case RS:
          stagedSettings.rsPanning = lfPanning;
          break;
        default:
          assert false : "Illegal enumeration constant for panning.";
    }
  }


  /**
   * LFE, with assertions disabled, returns MIN_VALUE.
   */
  public Integer getPanning(final Channel channel)
  {
    Integer   panning   = Integer.MIN_VALUE;


    switch (channel)
    {
      case LF:
        panning = activeSettings.lfPanning;
        break;
      case RF:
        panning = activeSettings.rfPanning;
        break;

        case C:
          panning = activeSettings.cPanning;
          break;
        case LS:
          panning = activeSettings.lsPanning;
          break;
        case RS:
          panning = activeSettings.rsPanning;
          break;
        default:
          assert false : "Illegal enumeration constant for panning.";
    }


    return panning;
  }


  /**
   * Gathers the values the chosen mode needs: one for UNISON, six for INDEPENDENT, plus five
   * panning values when panning is enabled. It then checks them in that order, and only an OK
   * result replaces the active settings.
   */
  public Validity commitChanges()
  {
    Validity      returnValue = Validity.INCOMPLETE;
    ArrayList     tempList    = new ArrayList();
    ArrayList     seenList    = new ArrayList();


    stagedSettings.validity = Validity.INCOMPLETE;


    switch(stagedSettings.attenuationKind)
    {
      case UNISON:
        tempList.add(stagedSettings.unisonAttenuation);
        break;
      case INDEPENDENT:
        tempList.add(stagedSettings.lfAttenuation);
        tempList.add(stagedSettings.rfAttenuation);
        tempList.add(stagedSettings.cAttenuation);
        tempList.add(stagedSettings.lfeAttenuation);
        tempList.add(stagedSettings.lsAttenuation);
        tempList.add(stagedSettings.rsAttenuation);
        break;
      default:
        assert false : "Attenuation enumeration constant overlooked.";
    }


    if (stagedSettings.panningEnabled)
    {
      tempList.add(stagedSettings.lfPanning);
      tempList.add(stagedSettings.rfPanning);
      tempList.add(stagedSettings.cPanning);
      tempList.add(stagedSettings.lsPanning);
      tempList.add(stagedSettings.rsPanning);
    }


    // Attenuation and panning values share one seen list. So unison 3 with LF panning 3 gives
    // DUPLICATES, and INDEPENDENT with LF 1, RF 2 and C 1 stops at C with DUPLICATES.
    for (Integer value : (ArrayList<Integer>) tempList)
    {
      // Checking stops at the first problem in list order. An unset value after a duplicate is
      // therefore reported as DUPLICATES, and an unset value before it as INCOMPLETE.
      if (value.intValue() == Integer.MIN_VALUE)
      {
        stagedSettings.validity = Validity.INCOMPLETE;

        break;
      }
      else if (seenList.contains(value))
      {
        stagedSettings.validity = Validity.DUPLICATES;

        break;
      }
      else
      {
        seenList.add(value);

        stagedSettings.validity = Validity.OK;
      }
    }


    // On failure activeSettings is left untouched, so getters keep returning the last committed
    // values.
    if (stagedSettings.validity == Validity.OK)
    {
      activeSettings = null;

      // A copy is made so later setter calls on the staged object cannot reach the active one.
      activeSettings = new Settings(stagedSettings);

      // This is the OK validity just copied from the staged settings.
      returnValue    =  getValidity();
    }
    else
    {
      returnValue    =  stagedSettings.validity;
    }


    return returnValue;
  }


  public void invalidate()
  {
    // Marking active INCOMPLETE stops the next loadMetadata from seeding staging with it; the flag
    // forces the file to be re-read.
    activeSettings.validity = Validity.INCOMPLETE;
    aafFileChanged          = true;
  }


  public Validity getValidity()
  {
    return activeSettings.validity;
  }


  /*
   * Data structure for settings data collected from user input or AAF file
   */
  private class Settings
  {
    protected Validity              validity           = Validity.INCOMPLETE;
    protected Attenuation           attenuationKind    = Attenuation.UNISON;
    /**
     * Integer.MIN_VALUE marks a value the user has not set; commitChanges reports it as
     * INCOMPLETE.
     */
    protected Integer               unisonAttenuation  = Integer.MIN_VALUE;
    protected Integer               lfAttenuation      = Integer.MIN_VALUE;
    protected Integer               rfAttenuation      = Integer.MIN_VALUE;
    protected Integer               cAttenuation       = Integer.MIN_VALUE;
    protected Integer               lfeAttenuation     = Integer.MIN_VALUE;
    protected Integer               lsAttenuation      = Integer.MIN_VALUE;
    protected Integer               rsAttenuation      = Integer.MIN_VALUE;
    protected boolean               panningEnabled     = false;
    protected Integer               lfPanning          = Integer.MIN_VALUE;
    protected Integer               rfPanning          = Integer.MIN_VALUE;
    protected Integer               cPanning           = Integer.MIN_VALUE;
    protected Integer               lsPanning          = Integer.MIN_VALUE;
    protected Integer               rsPanning          = Integer.MIN_VALUE;

    
    /*
     * Default constructor
     */
    public Settings()
    {
    }
    
    
    /*
     * Copy constructor
     */
    public Settings(final Settings settings)
    {
      // Validity is copied too, so an active copy made from an OK staged object is OK.
      this.validity           = settings.validity;
      this.attenuationKind    = settings.attenuationKind;
      this.unisonAttenuation  = new Integer(settings.unisonAttenuation);
      this.lfAttenuation      = new Integer(settings.lfAttenuation);
      this.rfAttenuation      = new Integer(settings.rfAttenuation);
      this.cAttenuation       = new Integer(settings.cAttenuation);
      this.lfeAttenuation     = new Integer(settings.lfeAttenuation);
      this.lsAttenuation      = new Integer(settings.lsAttenuation);
      this.rsAttenuation      = new Integer(settings.rsAttenuation);
      // The Boolean is unboxed back to the primitive field.
      this.panningEnabled     = new Boolean(settings.panningEnabled);
      this.lfPanning          = new Integer(settings.lfPanning);
      this.rfPanning          = new Integer(settings.rfPanning);
      this.cPanning           = new Integer(settings.cPanning);
      this.lsPanning          = new Integer(settings.lsPanning);
      this.rsPanning          = new Integer(settings.rsPanning);
    }
  }
  
  /*
   * Validity states of the current AAFMetadata object.
   */
  public enum Validity
  {
    OK,           // All values are good and the current state is stored in
                  // activeSettings data object.
    INCOMPLETE,   // One or more items are missing
    DUPLICATES    // One or more items are duplicated
  }
    
    
  /*
   * Attenuation types
   */
  public enum Attenuation
  {
    UNISON,      // All attenuation values are the same integer
    INDEPENDENT  // Each of the attenuation values are independently assigned
  }

  /*
   * Channel names
   */
  public enum Channel
  {
    LF,
    RF,
    C,
    LFE,
    LS,
    RS
  }
}
