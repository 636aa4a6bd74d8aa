package com.soldanor.encoder.settings;

import com.soldanor.encoder.settings.Constants.ChannelLayout;
import com.soldanor.encoder.settings.Constants.DestFormat;
import com.soldanor.encoder.settings.Constants.StreamType;
import com.soldanor.logging.Log;

import java.util.Observable;
import java.util.Vector;

/**
 * Class Model implements Singleton pattern and it represents
 * a set of settings that user will be permitted to refer to through
 * controller's view in order to configure DTS Encoder.
 */
public final class Model extends Observable  {

    /** Instance of the models' DLL adapter */
    private DTSEncConfigJNI DLL = new DTSEncConfigJNI();
    /** Chosen and set by user last format for encoding */
    private DestFormat destFormat = null;
    /** Chosen and set by user last stream type for encoding */
    private StreamType streamType = null;
    /** Sampling rate chosen and set by user */
    private int samplingRate = 0;
    /** Channel layout chosen and set by user */
    private ChannelLayout channelLayout = null;
    /** Bitrate chosen and set by user */
    private int bitRate = 0;

    /** Count of destinations which are allowed to configure model */
    private int destinationFormatsCount = 0;
    /** Count of stream types which are allowed to configure model */
    private int streamTypesCount = 0;
    /** Count of sampling rates which are allowed to configure model */
    private int samplingRatesCount = 0;
    /** Count of channel layots which are allowed to configure model */
    private int channelLayoutsCount = 0;
    /** Count of bit rates which are allowed to configure model */
    private int bitRatesCount = 0;

    /** Symbolic of current destination */
    private int destinationFormatValue = 0;
    /** Symbolic of current stream type */
    private int streamTypeValue = 0;
    /** Symbolic of current sampling rate */
    private int samplingRateValue = 0;
    /** Symbolic of current channel layout */
    private int channelLayoutValue = 0;
    /** Symbolic of current bit rate */
    private int bitRateValue = 0;

    /**
     * Disables constructor
     */
    private Model()
    {
        Log.debug(this, "End of constructor.");
    }

    /**
     * Returns an instance of the model.
     *
     * @return model's instance
     */
    public static Model getInstance()
    {
        return Singleton.INSTANCE;
    }

    /**
     * Initializes the model and the encoder configuration.
     *
     * @param value initialization value passed to the encoder configuration
     */
    public static void initialize(int value)
    {
        // The filter is cleared before the configuration is initialized, so every initialization
        // starts with the full channel layout list.
        Model model = getInstance();
        Model.set71LayoutsFiltered(false);

        model.DLL.initEncConfig(value);
        // Every change to the native configuration is followed by getEncConfig, so the model's
        // fields are refreshed from the encoder.
        model.DLL.getEncConfig();

        // Observable only notifies when setChanged has been called, so observers are not told
        // without this line.
        model.setChanged();
        model.notifyObservers();
    }

    /**
     * Sets or reset the list of available
     * 7.1 ChannelLayouts
     * @param flag
     */
    protected static void set71LayoutsFiltered(boolean flag)
    {
        Model model = getInstance();
        // A true flag passes a nonzero mask to filter the layouts, and a false flag passes 0 to
        // clear the filter.
        if (flag)
        {
            model.DLL.filterChLayout_7x(4095);
        }
        else
        {
            model.DLL.filterChLayout_7x(0);
        }
        // The configuration is read back so the stored settings match the newly filtered layout
        // list.
        model.DLL.getEncConfig();
    }

    /**
     * Sets up all model's fields and notifies model's
     * observers
     * @param destFormatSet
     * @param streamTypeSet
     * @param samplingRateSet
     * @param channelLayoutSet
     * @param bitRateSet
     */
    protected static void setNewEncoderSettings(int destFormatSet, int streamTypeSet,
            int samplingRateSet, int channelLayoutSet, int bitRateSet)
    {
        Model model = getInstance();

        // setChanged is called before the fields are assigned, and notifyObservers runs only after
        // all five are set. Observers therefore never see a half-updated model.
        model.setChanged();

        // The symbolic codes are mapped to enum constants here, while the sampling rate and
        // bitrate are stored as raw integers.
        model.destFormat = DestFormat.get(destFormatSet);
        model.streamType = StreamType.get(streamTypeSet);
        model.samplingRate = samplingRateSet;
        model.channelLayout = ChannelLayout.get(channelLayoutSet);
        model.bitRate = bitRateSet;

        model.notifyObservers();
    }

    /**
     * Sets up a model's destination's value for our
     * encoding routine
     * @param destFormat
     */
    protected static void setDestFormat(DestFormat destFormat)
    {
        // The assert only runs when assertions are enabled. With assertions disabled, a null
        // argument fails on getSymbolic instead.
        assert destFormat != null : "The specified DestFormat is null.";

        Model model = getInstance();
        model.DLL.setEncConfigDestFormat(destFormat.getSymbolic());
        model.DLL.getEncConfig();
    }

    /**
     * Sets up a model's streamType's value for our
     * encoding routine
     * @param streamType
     */
    protected static void setStreamType(StreamType streamType)
    {
        assert streamType != null : "The specified StreamType is null.";

        Model model = getInstance();
        model.DLL.setEncConfigStreamType(streamType.getSymbolic());
        model.DLL.getEncConfig();
    }

    /**
     * Sets up a model's sampling rate's value for our
     * encoding routine
     * @param samplingRate
     */
    protected static void setSamplingRate(int samplingRate)
    {
        Model model = getInstance();
        model.DLL.setEncConfigSampleRate(samplingRate);
        model.DLL.getEncConfig();
    }

    /**
     * Sets up a model's channel layout's value for our
     * encoding routine
     * @param channelLayout
     */
    protected static void setChannelLayout(ChannelLayout channelLayout)
    {
        assert channelLayout != null : "The specified ChannelLayout is null.";
        Model model = getInstance();
        model.DLL.setEncConfigChLayout(channelLayout.getSymbolic());
        model.DLL.getEncConfig();
    }

    /**
     * Sets up a model's bitrate's value for our
     * encoding routine
     * @param bitRate
     */
    protected static void setBitRate(int bitRate)
    {
        Model model = getInstance();
        model.DLL.setEncConfigBitRate(bitRate);
        model.DLL.getEncConfig();
    }

    /**
     * Accesses current model's dest format field
     * @return
     */
    public static DestFormat getDestFormat()
    {
        return getInstance().destFormat;
    }

    /**
     * Tests wether current destination selected is
     * Blu-ray Disc - Primary Audio
     * @return
     */
    public static boolean isPrimaryAudio()
    {
        boolean result = false;
        DestFormat destFormat = getDestFormat();

        // The result is false for a null format when assertions are disabled. The other
        // destination tests below behave the same way.
        assert destFormat != null : "The Destination Format in the Model is invalid.";

        if (destFormat == DestFormat.BD_PRIMARY)
        {
            result = true;
        }

        return result;
    }

    /**
     * Tests wether current destination selected is
     * Blu-ray Disc - Secondary Audio
     * @return
     */
    public static boolean isSecondaryAudio()
    {
        boolean result = false;
        DestFormat destFormat = getDestFormat();

        assert destFormat != null : "The Destination Format in the Model is invalid.";

        if (destFormat == DestFormat.BD_SECONDARY)
        {
            result = true;
        }

        return result;
    }

    /**
     * Tests wether current destination selected is
     * DVD
     * @return
     */
    public static boolean isDVD()
    {
        boolean result = false;
        DestFormat destFormat = getDestFormat();

        assert destFormat != null : "The Destination Format in the Model is invalid.";

        if (destFormat == DestFormat.DVD)
        {
            result = true;
        }

        return result;
    }

    /**
     * Tests wether current destination selected is
     * Music Disc
     * @return
     */
    public static boolean isMusicDisc()
    {
        boolean result = false;
        DestFormat destFormat = getDestFormat();

        assert destFormat != null : "The Destination Format in the Model is invalid.";

        if (destFormat == DestFormat.DTS_CD)
        {
            result = true;
        }

        return result;
    }

    /**
     * Tests wether current destination selected is
     * DECE
     * @return
     */
    public static boolean isDECE()
    {
        boolean result = false;
        DestFormat destFormat = getDestFormat();

        assert destFormat != null : "The Destination Format in the Model is invalid.";

        if (destFormat == DestFormat.DECE)
        {
            result = true;
        }

        return result;
    }

    /**
     * Accesses current model's stream type field
     * @return
     */
    public static StreamType getStreamType()
    {
        return getInstance().streamType;
    }

    /**
     * Tests wether current stream type selected is Master Audio
     * @return
     */
    public static boolean isLossless()
    {
        boolean response = false;
        // This compares by identity, so a null stream type gives false.
        if(getStreamType() == StreamType.MASTER_AUDIO)
        {
            response = true;
        }
        return response;
    }

    /**
     * Tests wether current stream type selected is
     * High Resolution Audio
     * @return
     */
    public static boolean isHiResAudio()
    {
        boolean response = false;
        if(getStreamType() == StreamType.HI_RES)
        {
            response = true;
        }
        return response;
    }

    /**
     * test wether current stream type selected is ES
     * @return
     */
    public static boolean isES()
    {
        boolean response = false;
        if(getStreamType() == StreamType.DIGITAL_SURROUND_ES)
        {
            response = true;
        }
        return response;
    }

    /**
     * test wether current stream type selected is
     * Express
     * @return
     */
    public static boolean isExpress()
    {
        boolean response = false;
        if(getStreamType() == StreamType.EXPRESS)
        {
            response = true;
        }
        return response;
    }


    /**
     * Accesses current model's sampling rate field
     * @return
     */
    public static int getSamplingRate()
    {
        return getInstance().samplingRate;
    }

    /**
     * Accesses current model's bitrate field
     * @return
     */
    public static int getBitRate()
    {
        return getInstance().bitRate;
    }

    /**
     * Accesses current model's channel layout field
     * @return
     */
    public static ChannelLayout getChannelLayout()
    {
        return getInstance().channelLayout;
    }

    /**
     * test wether current channel layout selected is
     * Matrix
     * @return
     */
    public static boolean isMatrix()
    {
        boolean result = false;

        ChannelLayout channelLayout = getChannelLayout();
        if (channelLayout == ChannelLayout.PA_60_ES_Matrix_L_R_C_Ls_Rs_Cs ||
            channelLayout == ChannelLayout.PA_61_ES_Matrix_L_R_C_LFE_Ls_Rs_Cs)
        {
            result = true;
        }

        return result;
    }

    /**
     * test wether current channel layout selected is
     * LtRt
     * @return
     */
    public static boolean isLtRt()
    {
        boolean result = false;

        ChannelLayout channelLayout = getChannelLayout();
        if (channelLayout == ChannelLayout.PA_20_Lt_Rt ||
            channelLayout == ChannelLayout.PA_21_Lt_Rt_LFE)
        {
            result = true;
        }

        return result;
    }

    /**
     * Sets up the count of possible destinations for
     * encoding
     * @param count
     */
    protected static void setDestinationFormatCount(int count)
    {
        Model model = getInstance();
        model.destinationFormatsCount = count;
    }

    /**
     * Gets all possible destinations for encoding
     * @return
     */
    protected static Vector<DestFormat> getLegalDestFormats()
    {
        Model model = getInstance();

        // The native call does not return the count. The count is read from
        // destinationFormatsCount afterwards, so it relies on the call storing it through
        // setDestinationFormatCount.
        model.DLL.getDestFormatCnt();
        int size = model.destinationFormatsCount;
        // A count of 0 gives an empty vector.
        Vector<DestFormat> formats = new Vector<DestFormat>(size);

        for (int i = 0; i < size; i++)
        {
            // Each element is fetched one index at a time through the same store-then-read pattern
            // as the count.
            formats.add(DestFormat.get(getDestinationFormatValue(i)));
        }

        return formats;
    }

    /**
     * Sets up the count of possible stream types for
     * encoding
     * @param count
     */
    protected static void setStreamTypeCount(int count)
    {
        Model model = getInstance();
        model.streamTypesCount = count;
    }

    /**
     * Gets all possible stream types for encoding
     * @return
     */
    protected static Vector<StreamType> getLegalStreamTypes()
    {
        Model model = getInstance();

        // The count comes back through setStreamTypeCount during this call and is read from the
        // field afterwards.
        model.DLL.getStreamTypeCnt();
        int size = model.streamTypesCount;
        Vector<StreamType> streams = new Vector<StreamType>(size);

        for (int i = 0; i < size; i++)
        {
            streams.add(StreamType.get(getStreamTypeValue(i)));
        }

        return streams;
    }

    /**
     * Sets up the count of possible sampling rates for
     * encoding
     * @param count
     */
    protected static void setSamplingRateCount(int count)
    {
        Model model = getInstance();
        model.samplingRatesCount = count;
    }

    /**
     * Gets the count of possible sampling rates for encoding
     * @return
     */
    protected static int getSamplingRateCount()
    {
        Model model = getInstance();
        // The count is refreshed from the native side on every call, not cached.
        model.DLL.getSampleRateCnt();
        return model.samplingRatesCount;
    }

    /**
     * Sets up the count of possible channel layouts for
     * encoding
     * @param count
     */
    protected static void setChannelLayoutCount(int count)
    {
        Model model = getInstance();
        model.channelLayoutsCount = count;
    }

    /**
     * Gets all possible channel layout for encoding
     * @return
     */
    protected static Vector<ChannelLayout> getLegalChannelLayouts()
    {
        Model model = getInstance();

        // The count comes back through setChannelLayoutCount during this call and is read from the
        // field afterwards.
        model.DLL.getChLayoutCnt();
        int size = model.channelLayoutsCount;
        Vector<ChannelLayout> layouts = new Vector<ChannelLayout>(size);
        for (int i = 0; i < size; i++)
        {
            layouts.add(ChannelLayout.get(getChannelLayoutValue(i)));
        }

        return layouts;
    }

    /**
     * Sets up the count of possible bitrates for
     * encoding
     * @param count
     */
    protected static void setBitRateCount(int count)
    {
        Model model = getInstance();
        model.bitRatesCount = count;
    }

    /**
     * Gets the count of possible bitrates for encoding
     * @return
     */
    protected static int getBitRateCount()
    {
        Model model = getInstance();
        // The count is refreshed from the native side on every call, not cached.
        model.DLL.getBitRateCnt();
        return model.bitRatesCount;
    }

    /**
     * Sets up model's destinationFormatValue
     * @param formatValue
     */
    protected static void setDestinationFormatValue(int formatValue)
    {
        Model model = getInstance();
        model.destinationFormatValue = formatValue;
    }

    /**
     * Gets a model's specified destinationFormatValue
     * @param index
     * @return
     */
    private static int getDestinationFormatValue(int index)
    {
        Model model = getInstance();
        // An index outside 0 to count-1 skips the native call and returns the value left by the
        // previous lookup. For example, with a count of 3, index 3 repeats the value for whatever
        // index was fetched last.
        if (index >= 0 && index < model.destinationFormatsCount)
        {
            // The native call reports its result through setDestinationFormatValue.
            model.DLL.getDestFormatValue(index);
        }

        return model.destinationFormatValue;
    }

    /**
     * Sets up model's streamTypeValue
     * @param streamValue
     */
    protected static void setStreamTypeValue(int streamValue)
    {
        Model model = getInstance();
        model.streamTypeValue = streamValue;
    }

    /**
     * Gets a model's specified streamTypeValue
     * @param index
     * @return
     */
    private static int getStreamTypeValue(int index)
    {
        Model model = getInstance();
        // The same rule applies here: an out-of-range index returns the previous stream type value
        // unchanged.
        if (index >= 0 && index < model.streamTypesCount)
        {
            model.DLL.getStreamTypeValue(index);
        }

        return model.streamTypeValue;
    }

    /**
     * Sets up model's samplingRateValue
     * @param samplingValue
     */
    protected static void setSamplingRateValue(int samplingValue)
    {
        Model model = getInstance();
        model.samplingRateValue = samplingValue;
    }

    /**
     * Gets a model's specified samplingRateValue
     * @param index
     * @return
     */
    protected static int getSamplingRateValue(int index)
    {
        Model model = getInstance();
        // An out-of-range index returns the previously stored sampling rate. The bounds use the
        // count from the last getSamplingRateCount call.
        if (index >= 0 && index < model.samplingRatesCount)
        {
            model.DLL.getSampleRateValue(index);
        }

        return model.samplingRateValue;
    }

    /**
     * Sets up model's channelLayoutValue
     * @param layoutValue
     */
    protected static void setChannelLayoutValue(int layoutValue)
    {
        Model model = getInstance();
        model.channelLayoutValue = layoutValue;
    }

    /**
     * Gets a model's specified channelLayoutValue
     * @param index
     * @return
     */
    private static int getChannelLayoutValue(int index)
    {
        Model model = getInstance();
        // An out-of-range index returns the previously stored channel layout value.
        if (index >= 0 && index < model.channelLayoutsCount)
        {
            model.DLL.getChLayoutValue(index);
        }

        return model.channelLayoutValue;
    }

    /**
     * Sets up model's bitRateValue
     * @param bitRateValue
     */
    protected static void setBitRateValue(int bitRateValue)
    {
        Model model = getInstance();
        model.bitRateValue  = bitRateValue;
    }

    /**
     * Gets a model's specified bitRateValue
     * @param index
     * @return
     */
    protected static int getBitRateValue(int index)
    {
        Model model = getInstance();

        // An out-of-range index returns the previously stored bitrate. The bounds use the count
        // from the last getBitRateCount call.
        if (index >= 0 && index < model.bitRatesCount)
        {
            model.DLL.getBitRateValue(index);
        }

        return model.bitRateValue;
    }


    /**
     * Implementation of the Singleton pattern.
     * This class is responsible for lazy creation
     * the instance of the Model class.
     */
    private static class Singleton
    {
        /** Instance of the model. */
        private final static Model INSTANCE = new Model();
    }
}
