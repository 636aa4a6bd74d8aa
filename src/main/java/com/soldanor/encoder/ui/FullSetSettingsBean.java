/*
 * Carries six per-channel string values (left, right, center, LFE, Ls, Rs) that are fixed at
 * construction and exposed only through getters, since the class has no setters.
 */
package com.soldanor.encoder.ui;

/**
 * This class represents a bean used for transferring data within the framework from one point to another.
 */
public class FullSetSettingsBean
{
   /**
    * The null initializers are always overwritten by the constructor.
    */
   private String left    = null;
   private String right   = null;
   private String center  = null;
   private String lfe     = null;
   private String ls      = null;
   private String rs      = null;


   /**
    * Stores each argument as given, with no validation, so null or empty values pass through to
    * the getters unchanged.
    */
   public FullSetSettingsBean(String left, String right, String center, String lfe, String ls, String rs)
   {
      this.left = left;
      this.right = right;
      this.center = center;
      this.lfe = lfe;
      this.ls = ls;
      this.rs = rs;
   }

   public String getLeft()
   {
      return this.left;
   }

   public String getRight()
   {
      return this.right;
   }

   public String getCenter()
   {
      return this.center;
   }

   public String getLFE()
   {
      return this.lfe;
   }

   public String getLS()
   {
      return this.ls;
   }

   public String getRS()
   {
      return this.rs;
   }
}
