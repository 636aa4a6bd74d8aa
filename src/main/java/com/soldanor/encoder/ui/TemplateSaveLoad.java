/*
 * Writes the encoder's current settings into a Properties file and reads such a file back into the
 * user interface. saveSettings starts a Properties object with the compatibility marker, lets
 * saveSettingsIntoFile add the audio values read from EncoderInfo and store the file, then passes
 * the same object and file name to the three downmix panels. promptForLoadFile asks the user for a
 * file, remembers its folder and calls loadSettings, which refuses files whose marker differs and
 * otherwise pushes the stored keys into the Controller and the panel singletons.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.menu.BcastWaveItem;
import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.settings.ChannelLayoutsView;
import com.soldanor.encoder.settings.Constants;
import com.soldanor.encoder.settings.Controller;
import com.soldanor.logging.Log;
import com.soldanor.util.GeneralizedFileSelector;
import com.soldanor.util.Utils;

import java.io.File;
import java.util.Properties;

public class TemplateSaveLoad
{
    /**
     * Key and value written first into every file by saveSettings; loadSettings accepts a file
     * only when this key holds this value, compared ignoring case, so any other file gets an error
     * popup instead of being applied.
     */
    public static final String SETTINGS_COMPATIBILITY_PROPERTY = "settingsCompatibility";
    public static final String SETTINGS_COMPATIBILITY_VALUE = "2.5";

    private static TemplateSaveLoad instance = new TemplateSaveLoad();
    /**
     * Returns the instance created when the class is loaded; the null check builds a new one only
     * if that field is unset.
     */
    public static TemplateSaveLoad getInstance()
    {
        if (instance == null)
        {
            instance = new TemplateSaveLoad ();
        }
        return instance;
    }

    /**
     * Copies the audio, bit stream, timecode, mono mapping and legacy downmix values from
     * EncoderInfo into the given Properties and stores the whole object to fileName, so keys
     * already present, such as the compatibility marker, are written too. Booleans go through
     * String.valueOf as "true" or "false", which loadSettings reads back with Boolean.valueOf.
     */
    public void saveSettingsIntoFile(Properties properties, String fileName)
    {
        try
        {
            properties.setProperty("mediatype", EncoderInfo.getMediaType ());
            properties.setProperty("producttype", EncoderInfo.getProductType ());
            properties.setProperty("channellayout", EncoderInfo.getChannelLayout ());
            properties.setProperty("samplerate", EncoderInfo.getSampleRateSelected ());
            properties.setProperty("dialognormalization", EncoderInfo.getDialogNormalization ());
            properties.setProperty("bitrate", EncoderInfo.getBitRate ());
            properties.setProperty("attenuation", String.valueOf (EncoderInfo.getAttenuation ()));
            properties.setProperty("esphaseshift", String.valueOf (EncoderInfo.getESPhaseShift ()));
            properties.setProperty("premix", String.valueOf (EncoderInfo.isPremixed ()));

            properties.setProperty("tcframerate", EncoderInfo.getFrameRate ());
            properties.setProperty("encodeentirefile",
                String.valueOf (EncoderInfo.getEncodeEntireFile ()));
            properties.setProperty("starttime", EncoderInfo.getTimecodeStartTime ());
            properties.setProperty("endtime", EncoderInfo.getTimecodeEndTime ());
            properties.setProperty("encodefrom", EncoderInfo.getTimecodeEncodeFrom ());
            properties.setProperty("encodeto", EncoderInfo.getTimecodeEncodeTo ());

            properties.setProperty("usereferencetime", String.valueOf (EncoderInfo.getTimecodeUseReferenceTime ()));
            properties.setProperty("referencetime", EncoderInfo.getTimecodeReferenceTime ());

            properties.setProperty("programinfo", EncoderInfo.getProgramInfo ());
            properties.setProperty("useaaf",
                String.valueOf (EncoderInfo.useAAF ()));

            properties.setProperty("aaffilename", EncoderInfo.getAAFFilename ());

            // A mapping string containing INF anywhere, such as "-INF", is stored as the fixed
            // value 600 instead of being parsed; any other value must parse as a float or the
            // Float constructor throws.
            if (EncoderInfo.getMonoMappingLeft ().indexOf ("INF") != -1)
            {
                properties.setProperty("monoMetadataLValue", "600");
            }
            else
            {
                // Stored in tenths: "3.5" becomes "35".
                String tmpIntString = String.valueOf (Math.round ((new Float (EncoderInfo.getMonoMappingLeft ()).floatValue ()) * 10.));
                // A negative level keeps its sign, so "-3.5" becomes "-35", and halves round up:
                // "0.25" times 10 is 2.5 and is stored as "3".
                properties.setProperty("monoMetadataLValue", tmpIntString);
            }

            // Same INF test and tenths scaling as the left channel, here for the right channel;
            // the center, LFE, Ls and Rs blocks below repeat it under their own keys.
            if (EncoderInfo.getMonoMappingRight ().indexOf ("INF") != -1)
            {
                properties.setProperty("monoMetadataRValue", "600");
            }
            else
            {
                String tmpIntString = String.valueOf (Math.round ((new Float (EncoderInfo.getMonoMappingRight ()).floatValue ()) * 10.));
                properties.setProperty("monoMetadataRValue", tmpIntString);
            }

            if (EncoderInfo.getMonoMappingCenter ().indexOf ("INF") != -1)
            {
                properties.setProperty("monoMetadataCValue", "600");
            }
            else
            {
                String tmpIntString = String.valueOf (Math.round ((new Float (EncoderInfo.getMonoMappingCenter ()).floatValue ()) * 10.));
                properties.setProperty("monoMetadataCValue", tmpIntString);
            }

            if (EncoderInfo.getMonoMappingLFE ().indexOf ("INF") != -1)
            {
                properties.setProperty("monoMetadataLFEValue", "600");
            }
            else
            {
                String tmpIntString = String.valueOf (Math.round ((new Float (EncoderInfo.getMonoMappingLFE ()).floatValue ()) * 10.));
                properties.setProperty("monoMetadataLFEValue", tmpIntString);
            }

            if (EncoderInfo.getMonoMappingLs ().indexOf ("INF") != -1)
            {
                properties.setProperty("monoMetadataLsValue", "600");
            }
            else
            {
                String tmpIntString = String.valueOf (Math.round ((new Float (EncoderInfo.getMonoMappingLs ()).floatValue ()) * 10.));
                properties.setProperty("monoMetadataLsValue", tmpIntString);
            }

            if (EncoderInfo.getMonoMappingRs ().indexOf ("INF") != -1)
            {
                properties.setProperty("monoMetadataRsValue", "600");
            }
            else
            {
                String tmpIntString = String.valueOf (Math.round ((new Float (EncoderInfo.getMonoMappingRs ()).floatValue ()) * 10.));
                properties.setProperty("monoMetadataRsValue", tmpIntString);
            }

            // -INF is the fader's minimum, -400.
            if (EncoderInfo.getPAMappingPrimary ().indexOf ("INF") != -1)
            {
                // Unlike the mono keys, which use 600, the INF case of the primary audio mapping
                // stores 400; other values get the same tenths scaling, so "-12.5" becomes "-125".
                properties.setProperty("paMetadataPrimaryValue", "400");
            }
            else
            {
                String tmpIntString =
                    String.valueOf (Math.round ((
                        new Float (EncoderInfo.getPAMappingPrimary ()).floatValue ()) * 10.));
                properties.setProperty("paMetadataPrimaryValue", tmpIntString);
            }

            properties.setProperty("usePrimaryAudioAttenuation",
                String.valueOf (EncoderInfo.usePrimaryAudioAttenuation ()));

            // Fade up and fade down are stored as the raw strings EncoderInfo returns, without
            // scaling.
            properties.setProperty("paMappingFadeUpValue", EncoderInfo.getPAMappingFadeUp ());
            properties.setProperty("paMappingFadeDownValue", EncoderInfo.getPAMappingFadeDown ());

            properties.setProperty("useexpressdialogmode",
                String.valueOf (EncoderInfo.useExpressDialogMode ()));

            properties.setProperty("usewideremapping",
                String.valueOf (EncoderInfo.enableRemapping ()));

            // Legacy Properties
            properties.setProperty("useLegacyMatrix", String.valueOf (EncoderInfo.useLegacyMatrix()));
            properties.setProperty("use51Downmix", String.valueOf (EncoderInfo.use51Downmix ()));
            // use20Downmix and isEmbeddedDownmix written here drive the 2.0 downmix branch at the
            // end of loadSettings.
            properties.setProperty("isEmbeddedDownmix", String.valueOf (EncoderInfo.isEmbeddedDownmix ()));
            properties.setProperty("use20Downmix", String.valueOf (EncoderInfo.use20Downmix ()));
            properties.setProperty("use9624", String.valueOf(EncoderInfo.use9624()));

            // A false return from the store helper is only logged and nothing is thrown, so the
            // caller cannot tell the save failed.
            if (!Utils.storePropertiesToFilename (properties, fileName))
            {
                Log.error (this, "Could not save encoder properties to file: "+ fileName);
            }
        }

        catch (Exception exception)
        {
            // Any exception above lands here and is only logged; when it comes from reading or
            // parsing a value, the store call is skipped and this method writes no file.
            Log.error (this, exception.getMessage(), exception);
        }

    }


    /**
     * Opens a file dialog and allows the user to pick a settings file. After
     * selection, this method will then load the settings from it.
     */
    public void promptForLoadFile() {

        // The picker opens in the folder saved under the SETTINGSPATH preference and filters for
        // the dtshdsettings extension.
        UserPreferences userPrefs = UserPreferences.getInstance ();
        String key = UserPreferences.Member.SETTINGSPATH.getName ();
        File settingsFile = GeneralizedFileSelector.fileSelector(
                GeneralizedFileSelector.Operation.LOAD,
                GeneralizedFileSelector.Operand.FILES,
                ClientFrame.getInstance (),
                "Load Encoder Settings",
                userPrefs.getPreference (key),
                "dtshdsettings",
                "Encoder Settings Files - *.dtshdsettings");

        // A null result means no file was chosen, and nothing changes.
        if (settingsFile != null) {

            // The chosen file's folder becomes the new default and is written out before loading,
            // so it is kept even if loading fails.
            userPrefs.setPreference(key, settingsFile.getParent ());
            userPrefs.storePreferences ();

            BcastWaveItem waveItem = BcastWaveItem.getInstance ();
            // When broadcast wave metadata is in use, the item is unselected for the load and
            // selected again by the block below.
            boolean temporaryDisable = waveItem.shouldUseMetadata ();

            if (temporaryDisable) {
                waveItem.setSelected (false);
            }

            loadSettings (settingsFile.getPath ());

            if (temporaryDisable) {
                // Enable the bcast button with a safety unselect/delay/select
                // so that the metadata button is disabled properly.
                try {
                    // An interruption is ignored; the item is reselected either way.
                    Thread.sleep (100);
                } catch (InterruptedException e) {

                }
                waveItem.setSelected (true);
            }
        }
    }

     /**
     * Saves the state of various fields to disk. The user may later
     * get these settings back through promptForLoadFile().
     * @param filename The filename to save the settings to.
     */
    public void saveSettings ( final String filename ) {

        // A fresh Properties object starts with only the compatibility marker; every call below
        // adds to this same object, so keys from earlier calls are still in it when later calls
        // receive it.
        Properties properties = new Properties ();
        properties.setProperty (SETTINGS_COMPATIBILITY_PROPERTY,
                                SETTINGS_COMPATIBILITY_VALUE);

        // Audio Properties Tab
        TemplateSaveLoad.getInstance ().saveSettingsIntoFile (properties, filename);
        // Downmix 5.1 Tab Properties
        Downmix51Panel.getInstance ().saveSettingsIntoFile (properties, filename);
        // Downmix 2.0 Tab Properties
        Downmix20Panel.getInstance ().saveSettingsIntoFile (properties, filename);
        // Downmix Options Tab Properties
        DownmixOptionsPanel.getInstance ().saveSettingsIntoFile (properties, filename);

    }


    /**
     * Loads the state of various fields from disk and applies them to the
     * corresponding panels.
     * @param filename The filename to load the settings from.
     */
    private void loadSettings ( final String filename ) {

        Controller controller = Controller.getInstance ();
        AudioSettingsPanel audioSettings = AudioSettingsPanel.getInstance ();
        BitRatePanel bitRatePanel = BitRatePanel.getInstance ();
        TimecodeSettingsPanel timecodePanel = TimecodeSettingsPanel.getInstance ();
        AudioTabPanel audioPanelTab = AudioTabPanel.getInstance ();
        BitStreamTabPanel bitStreamTabPanel =   BitStreamTabPanel.getInstance ();
        DownmixOptionsPanel downmixOptionsPanel =   DownmixOptionsPanel.getInstance ();
        Downmix20Panel downmix20Panel = Downmix20Panel.getInstance ();

        Properties prop = Utils.loadPropertiesFromFilename(filename);
        String strValue = "";

        String compat = prop.getProperty (SETTINGS_COMPATIBILITY_PROPERTY);
        if ((compat != null) &&
            (compat.equalsIgnoreCase (SETTINGS_COMPATIBILITY_VALUE))) {

            // Each key here is applied only when present, so a file lacking a key leaves the
            // current value in the UI as it is.
            strValue = prop.getProperty("mediatype");
            if (strValue != null) {
                // The stored strings are turned back into Constants values by their get lookups
                // before reaching the controller.
                controller.setNewDestFormat (Constants.DestFormat.get (strValue));
            }

            strValue = prop.getProperty("producttype");
            if (strValue != null) {
                controller.setNewStreamType (Constants.StreamType.get (strValue));
            }

            strValue = prop.getProperty("channellayout");
            if (strValue != null) {
                controller.setNewChannelLayout (Constants.ChannelLayout.get(strValue));
            }

            strValue = prop.getProperty("bitrate");
            if (strValue != null) {
                // The stored value is divided by 1000 with integer division, so "1509000" and
                // "1509999" both give 1509; Integer.parseInt throws NumberFormatException for
                // non-numeric text and nothing here catches it.
                controller.setNewBitRate (Integer.parseInt (strValue) / 1000);
            }

            strValue = prop.getProperty("samplerate");
            if (strValue != null) {
                controller.setNewSamplingRate (Integer.parseInt (strValue));
            }

            strValue = prop.getProperty("dialognormalization");
            if (strValue != null) {
                audioSettings.setDialogNormalization (strValue);
            }

            strValue = prop.getProperty("use9624");
            if (strValue != null) {
                // Boolean.valueOf yields true only for "true" in any letter case; any other text,
                // such as "yes", is read as false.
                bitRatePanel.set9624 (Boolean.valueOf (strValue));
            }

            strValue = prop.getProperty("attenuation");
            if (strValue != null) {
                bitRatePanel.setAttenuationSelected (Boolean.valueOf (strValue));
            }

            strValue = prop.getProperty("esphaseshift");
            if (strValue != null) {
                bitRatePanel.setESPhaseShiftSelected (Boolean.valueOf (strValue));
            }

            strValue = prop.getProperty("premix");
            if (strValue != null) {
                bitRatePanel.setPremixedSelected (Boolean.valueOf (strValue));
            }


            strValue = prop.getProperty("tcframerate");
            if (strValue != null) {
                timecodePanel.setFrameRate (strValue);
            }

            strValue = prop.getProperty("encodeentirefile");
            if (strValue != null) {
                timecodePanel.setEncodeEntireFile (Boolean.valueOf (strValue));
            }

            // Timecode fields are refreshed after the frame rate and the entire-file flag are set
            // and before the reference, start and encode times below are applied.
            InputFilesPanel.getInstance().updateTimecode();

            strValue = prop.getProperty("usereferencetime");
            if (strValue != null) {
                audioPanelTab.setEnableReferenceTime (Boolean.valueOf (strValue));
            }

            strValue = prop.getProperty("referencetime");
            if (strValue != null) {
                // Only the first 11 characters after trimming are kept, e.g. "01:00:00:00 extra"
                // gives "01:00:00:00"; a trimmed value shorter than 11 characters makes substring
                // throw StringIndexOutOfBoundsException.
                strValue = strValue.trim ().substring (0, 11);
                audioPanelTab.setReferenceTime (strValue);
            }

            strValue = prop.getProperty("starttime");
            if (strValue != null) {
                timecodePanel.setStartTime (strValue);
            }

            strValue = prop.getProperty("encodefrom");
            if (strValue != null) {
                timecodePanel.setEncodeFrom (strValue);
            }

            strValue = prop.getProperty("encodeto");
            if (strValue != null) {
                timecodePanel.setEncodeTo (strValue);
            }

            strValue = prop.getProperty ("programinfo");
            if (strValue != null) {
                bitStreamTabPanel.setProgramInfo (strValue);
            }

            strValue = prop.getProperty ("useexpressdialogmode");
            if (strValue != null) {
                bitStreamTabPanel.setEnableDialogMode (Boolean.valueOf (strValue));
            }

            strValue = prop.getProperty ("usewideremapping");
            if (strValue != null) {
                bitStreamTabPanel.setEnableRemapping (Boolean.valueOf (strValue));
            }

            Log.debug(this, "Setting template values for BitStreamTabPanel");
            // The whole Properties object is handed over, so the panel reads the keys it needs
            // itself; the mono and primary audio mapping values are not read anywhere else in this
            // method.
            bitStreamTabPanel.setTemplateValues(prop);

            // Downmix 5.1 Tab Properties
            Downmix51Panel.getInstance ().updateDmxSettings (prop);

            // Downmix Options Tab Properties
            downmixOptionsPanel.handleRestOfStuff (prop);

            // Downmix 2.0 Tab Properties
            strValue = prop.getProperty ("use20Downmix");
            // Only a stored "true" enables the 2.0 downmix: the options panel buttons are enabled
            // and selected, handleRestOfStuff runs a second time after that, and the 2.0 panel is
            // enabled before its settings are loaded. A missing or other value unselects the 2.0
            // downmix.
            if ((strValue != null) && (Boolean.valueOf (strValue))) {
                downmixOptionsPanel.enable20Buttons ();
                downmixOptionsPanel.setEnable20DownmixSelected ();
                downmixOptionsPanel.handleRestOfStuff (prop);

                downmix20Panel.enableSettings ();
                downmix20Panel.updateDmxSettings (prop);
                
                strValue = prop.getProperty ("isEmbeddedDownmix");
                // The embed option is selected only for a stored "true"; otherwise it is
                // explicitly unselected, so an earlier selection does not carry over.
                if ((strValue != null) && (Boolean.valueOf (strValue))) {
                    downmixOptionsPanel.setEnable20EmbedSelected ();
                }
                else {
                    downmixOptionsPanel.setEnable20EmbedUnselected ();
                }
            }
            else {
                downmixOptionsPanel.setEnable20DownmixUnselected ();
            }

            // Refresh Again
            if (Utils.isOSMac ()) {
                audioSettings.updateUIDialNorm();
                ChannelLayoutsView.getInstance ().getDropBox ().updateUI ();
            }

            strValue = prop.getProperty ("useaaf");
            if (strValue != null) {
                BitStreamTabPanel.getInstance().setUseAAF(false);
            }
        }
        else {
            // Reached when the marker is missing or different; nothing from the file is applied.
            Utils.popupSpecificErrorMessage (ClientFrame.getInstance(),
                                             "The selected settings file is not compatible with this release of MAS.");
        }
    }
}
