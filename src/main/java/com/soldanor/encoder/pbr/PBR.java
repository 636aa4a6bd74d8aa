package com.soldanor.encoder.pbr;

import com.soldanor.logging.Log;

/**
 * Wraps a native library; the native method works only after the constructor has loaded it.
 */
class PBR
{
   /**
    * Constructor - Load shared library
    */
   public PBR() {
      Log.debug(this, "try to load PBR library dec_sw_ll");
      // Throws UnsatisfiedLinkError if the library is not on java.library.path, so the object is
      // never built without it.
      System.loadLibrary("dec_sw_ll");
      Log.debug(this, "successfully loaded PBR library dec_sw_ll");
   }

   /**
    * Get PBR resources and initilize internal objects
    */
   public void initPBR()
   {
   }

   /**
    * PBR call
    */
   public native void DTSGeneratePBRSchedEncFileMain(String mnhfile);
}
