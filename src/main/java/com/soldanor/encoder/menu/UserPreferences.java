package com.soldanor.encoder.menu;

import com.soldanor.logging.Log;
import com.soldanor.util.UserPrefsBase;

import java.io.File;

/**
 * Abstracts persistence of settings changed by a user.
 * 
 * This implementation is a singleton because there is only one file that stores
 * user settings.
 * 
 */
public final class UserPreferences extends UserPrefsBase
{
   // Indicates when the system core preferences are being loaded
   private static Boolean restoringPreferences = false;
   private static final String PREFS_FILE = "UserPreferences.properties";
   public static final String PREFS_PATH = System.getProperty("user.home") +
         File.separator + ".DTS" + File.separator + "MAS-SAS" +
         File.separator;

   /**
    * Private constructor for singleton.
    */
   private UserPreferences()
   {
      // The base class is given the directory and file name separately; the path ends with a
      // separator so the two can be joined directly.
      super(PREFS_PATH, PREFS_FILE);
      for (Member member : Member.values())
      {
         String name = member.getName();
         String defaultSetting = member.getDefault();
         String value = getPreference(name);
         // Only missing keys get a default, so values the user already saved are kept; a member
         // whose default is null is left unset.
         if ((value == null) && (defaultSetting != null))
         {
            setPreference(name, defaultSetting);
         }
      }
      Log.debug(this, "End of constructor.");
   }

   /**
    * Returns the singleton instance.
    * @return Single UserPreferences instance.
    */
   public static UserPreferences getInstance()
   {
      return Singleton.INSTANCE;
   }

   @Override
   public boolean storePreferences()
   {
      boolean stored = super.storePreferences();
      if (stored)
      {
         Log.debug(this, "Persistent user preferences were successfully saved.");
      }
      else
      {
         Log.debug(this, "Persistent user preferences could not be saved.");
      }
      return stored;
   }

   /**
    * Runs the two menu items so their stored settings take effect; restoring() reports true while
    * they run.
    */
   public static void restoreUserPreferences()
   {
      // Non-view related items must be restored explicitly
      restoringPreferences = true;
      // Order matters only if the second item depends on state set by the first; both run with the
      // flag raised.
      Selective71Item.getInstance().execute();
      FolderBasedEncodingItem.getInstance().execute();
      restoringPreferences = false;
   }

   /**
    * Lets the executed items tell a restore apart from a user action.
    */
   public static Boolean restoring()
   {
      return restoringPreferences;
   }

   /**
    * Singleton initialization.
    */
   private static class Singleton
   {
      /**
       * Instance of the object.
       */
      private static final UserPreferences INSTANCE = new UserPreferences();
   }

   /**
    * User preference enumeration.
    */
   public enum Member
   {
      AUTODRIVESPACE("AutoDriveSpace", "false"),
      AUTOVERIFY("AutoVerify", "false"),
      AUTOPBR("AutoPBR", "true"),
      BCASTWAVE("BroadcastWAVESupport", "false"),
      SELECTIVE71("All71Layouts", "false"),
      FOLDERBASEDENCODING("FBE", "false"),

      // Open and Save As default directories
      INPUTSPATH("InputsPath", System.getProperty("user.home")),
      OUTPUTSPATH("OutputsPath", System.getProperty("user.home")),
      SETTINGSPATH("SettingsPath", System.getProperty("user.home")),
      /**
       * A stored value of "0" is the default for the concurrency limit.
       */
      MAXCONCURRENCY("MaxConcurrency", "0");

      /** Preference key name. */
      private String name = "";
      /** Default setting */
      private String defaultSetting = null;

      /**
       * Constructor.
       * @param name Name of the enumeration member.
       * @param defaultSetting Default value of the enumeration member.
       */
      Member(String name, String defaultSetting)
      {
         this.name = name;
         this.defaultSetting = defaultSetting;
      }

      /**
       * @return Name of the enumeration member.
       */
      public String getName()
      {
         return this.name;
      }

      /**
       * @return default of the enumeration member.
       */
      public String getDefault()
      {
         return this.defaultSetting;
      }
   }
}
