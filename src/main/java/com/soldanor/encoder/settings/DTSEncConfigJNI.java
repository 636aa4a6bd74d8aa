/*
 * Connects the Java settings code to the native DTSEncConfig library. The constructor loads the
 * library, and the native methods send int values and array indexes into it. The public callback
 * methods pass each value they receive straight to the matching static Model setter. Every native
 * method returns void, so no result comes back as a return value; values reach the Java side only
 * when a callback is invoked. The class keeps no state of its own.
 */
package com.soldanor.encoder.settings;

import com.soldanor.logging.Log;

/**
 * The DTSEncConfigJNI class declares the native methods of the DTSEncConfig
 * library and receives its callbacks, which it forwards to the Model.
 */
   
public final class DTSEncConfigJNI
{
   // Native methods
   //
   public native void filterChLayout_7x(int param);
   public native void initEncConfig(int destFmt); 
  
   public native void getEncConfig();
   public native void getDestFormatCnt();
   public native void getStreamTypeCnt();
   public native void getSampleRateCnt();
   public native void getChLayoutCnt();
   public native void getBitRateCnt();

   public native void getDestFormatValue(int arrayIndex);
   public native void getStreamTypeValue(int arrayIndex);
   public native void getSampleRateValue(int arrayIndex);
   public native void getChLayoutValue(int arrayIndex);
   public native void getBitRateValue(int arrayIndex);
  
   /**
    * These setters take plain int values rather than the Constants enums, so callers pass a
    * symbolic number.
    */
   public native void setEncConfigDestFormat(int destFmt);
   public native void setEncConfigStreamType(int streamType);
   public native void setEncConfigSampleRate(int sampleRate);
   public native void setEncConfigChLayout(int chLayout);
   public native void setEncConfigBitRate(int bitRate);
    
   // Callbacks from native code
   //
   public void setEncConfig       (int valueDestFormat, int valueStreamType, int valueSampleRate,
                                   int valueChLayout,   int valueBitRate) 
   {
      // Passes all five settings to the Model in one call, unlike the single-value callbacks
      // below.
      Model.setNewEncoderSettings(valueDestFormat, valueStreamType, valueSampleRate, 
                                  valueChLayout, valueBitRate);    
   }

   public void setDestFormatCnt   (int valueDestFormatCnt) 
   {
      Model.setDestinationFormatCount(valueDestFormatCnt);
   }
    
   public void setStreamTypeCnt   (int valueStreamTypeCnt) 
   {
      Model.setStreamTypeCount(valueStreamTypeCnt);
   }
    
   public void setSampleRateCnt   (int valueSampleRateCnt) 
   {
      Model.setSamplingRateCount(valueSampleRateCnt);
   }

   public void setChLayoutCnt     (int valueChLayoutCnt) 
   {
      Model.setChannelLayoutCount(valueChLayoutCnt);
   }
   
   public void setBitRateCnt      (int valueBitRateCnt) 
   {
      Model.setBitRateCount(valueBitRateCnt);
   }

   public void setDestFormatValue (int valueDestFormat)
   {
      Model.setDestinationFormatValue(valueDestFormat);
   }
    
   public void setStreamTypeValue (int valueStreamType)
   {
      Model.setStreamTypeValue(valueStreamType);
   }
   
   public void setSampleRateValue (int valueSampleRate)
   {
      Model.setSamplingRateValue(valueSampleRate);
   }
   
   public void setChLayoutValue   (int valueChLayout)
   {
      Model.setChannelLayoutValue(valueChLayout);
   }
   
   public void setBitRateValue    (int valueBitRate)
   {
      Model.setBitRateValue(valueBitRate);
   }
   
   // Constructors
   //
   public DTSEncConfigJNI() 
   {
      try
      {
         // Loads by base name, so the JVM maps it to the platform's file name and searches
         // java.library.path.
         System.loadLibrary("DTSEncConfig");
      }
      catch (Exception | UnsatisfiedLinkError e)
      {
           // A failed load is only logged, so the object is still constructed and any later native
           // call throws UnsatisfiedLinkError.
           Log.debug(this, e.getMessage());
      }
   }
  
}
