package com.soldanor.encoder.settings;

import com.soldanor.logging.Log;
import com.soldanor.util.Utils;

import java.io.File;
import java.util.Properties;

import javax.swing.ImageIcon;

/**
 * The Constants class contains constant values and lookup enums used
 * by the DTS Encoder settings.
 */
public final class Constants
{
  /**
   * Built once at class load from the process working directory, so icons are looked for in
   * <working dir>/images/ and launching from another directory changes where every icon is read
   * from.
   */
  private static final String imagesPath = System.getProperty("user.dir")
      + File.separator + "images" + File.separator;                       // <working dir>/images/
  
  /**
   * Resolved from the working directory like imagesPath, so the per-layout properties files are
   * read from <working dir>/display/.
   */
  private static final String propertiesPath = System.getProperty("user.dir")
      + File.separator + "display" + File.separator;                           // <working dir>/display/
    
  /**
   * The trailing dot matters because each ChannelLayout appends a bare class name, e.g.
   * "C_AutoInsert" becomes "com.soldanor.encoder.autoinsert.classes.C_AutoInsert".
   */
  private static final String autoInsertPackage = "com.soldanor.encoder.autoinsert.classes."; // package of the autoinsert classes
    
  /**
   * Also ends in a dot, e.g. "C_Configurator" becomes "com.soldanor.encoder.config.C_Configurator".
   */
  private static final String configPackage = "com.soldanor.encoder.config.";          // package of the configurator classes

  //
  // Constants (not to be confused with Settings) are set / defined here
  // to use across more than one package.
  //
  public static final int SAS = 0x39;
  public static final int MAS = 0x3A;

  // Constructors
  //
  private Constants()  
  {
    // The constructor is private, so getInstance is the only way to obtain the object.
    Log.debug(this, "End of constructor.");
  }

  // Return jar-static object.
  //
  public static Constants getInstance()
  {
    // The holder class is initialised on the first call, and JVM class initialisation guarantees
    // INSTANCE is created exactly once, even across threads.
    return Singleton.INSTANCE;
  }
  
  // Lazy initialization of static object.
  //
  private static class Singleton
  {
    /**
     * Creating the instance here rather than in a static field of Constants keeps it from being
     * built until getInstance is first called.
     */
    private static final Constants INSTANCE = new Constants();
  }

  // Type-Safe Enums
  //
  //
  public enum
  ChannelLayout
  {
    //
    // Each channel layout is identified by its symbolic value; the display
    // description is used to look it up from the GUI.
    //
    SA_10_C(
            1,                                         // symbolic value of channel layout    
            1,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "1.0 - Mono (LBR)",                        // channel layout display description
            "C.gif",                                   // channel layout display image name
            "C_LBR.properties",                        // channel layout display properties file
            "C_AutoInsert",                            // channel layout autoinsert class name
            "C_Configurator"                           // channel layout configurator class name
            ),
            
    /**
     * Symbolic values run 1 to 31 with no gaps or repeats. get(int) returns the first match, so a
     * duplicate value would hide every later constant that uses it.
     */
    SA_20_Lo_Ro(
            2,                                         // symbolic value of channel layout    
            2,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "2.0 - Stereo (LBR)",                      // channel layout display description
            "L_R.gif",                                 // channel layout display image name
            "L_R_LBR.properties",                      // channel layout display properties file
            "L_R_AutoInsert",                          // channel layout autoinsert class name
            "L_R_Configurator"                         // channel layout configurator class name
            ),
            
    /**
     * The ".1" in the description matches hasLFE true. The LFE is not counted in the main channel
     * count, so 5.1 stores 5.
     */
    SA_51_L_R_C_LFE_Ls_Rs(
            3,                                         // symbolic value of channel layout    
            5,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "5.1 - L, R, C, LFE, Ls, Rs (LBR)",        // channel layout display description
            "L_C_R_Ls_Rs_LFE.gif",                     // channel layout display image name
            "L_R_C_LFE_Ls_Rs_LBR.properties",          // channel layout display properties file
            "L_C_R_Ls_Rs_AutoInsert",                  // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Configurator"                 // channel layout configurator class name
            ),
            
    /**
     * The SA_ and PA_ mono layouts share C.gif, C_AutoInsert and C_Configurator and differ only in
     * symbolic value, description and properties file.
     */
    PA_10_C(
            4,                                         // symbolic value of channel layout    
            1,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "1.0 - C (Mono)",                          // channel layout display description
            "C.gif",                                   // channel layout display image name
            "C.properties",                            // channel layout display properties file
            "C_AutoInsert",                            // channel layout autoinsert class name
            "C_Configurator"                           // channel layout configurator class name
            ),
            
    /**
     * This layout reuses the mono autoinsert and configurator classes, so the LFE difference is
     * carried only by hasLFE, the icon and the properties file.
     */
    PA_11_C_LFE(
            5,                                         // symbolic value of channel layout    
            1,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "1.1 - C, LFE",                            // channel layout display description
            "C_LFE.jpg",                               // channel layout display image name
            "C_LFE.properties",                        // channel layout display properties file
            "C_AutoInsert",                            // channel layout autoinsert class name
            "C_Configurator"                           // channel layout configurator class name
            ),
            
    PA_20_Lt_Rt(
            6,                                         // symbolic value of channel layout    
            2,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "2.0 - Lt, Rt",                            // channel layout display description
            "Lt_Rt.gif",                               // channel layout display image name
            "Lt_Rt.properties",                        // channel layout display properties file
            "Lt_Rt_AutoInsert",                        // channel layout autoinsert class name
            "Lt_Rt_Configurator"                       // channel layout configurator class name
            ),
            
    PA_20_Lo_Ro(
            7,                                         // symbolic value of channel layout    
            2,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "2.0 - L, R",                              // channel layout display description
            "L_R.gif",                                 // channel layout display image name
            "L_R.properties",                          // channel layout display properties file
            "L_R_AutoInsert",                          // channel layout autoinsert class name
            "L_R_Configurator"                         // channel layout configurator class name
            ),

    /**
     * This layout shares Lt_Rt.gif and Lt_Rt.properties with PA_20_Lt_Rt. The two constants differ
     * in hasLFE, symbolic value and description.
     */
    PA_21_Lt_Rt_LFE(
            8,                                         // symbolic value of channel layout    
            2,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "2.1 - Lt, Rt, LFE",                       // channel layout display description
            "Lt_Rt.gif",                               // channel layout display image name
            "Lt_Rt.properties",                        // channel layout display properties file
            "Lt_Rt_AutoInsert",                        // channel layout autoinsert class name
            "Lt_Rt_Configurator"                       // channel layout configurator class name
            ),
            
    /**
     * This layout has its own icon and properties file, but it reuses the L_R autoinsert and
     * configurator classes of the 2.0 layouts.
     */
    PA_21_L_R_LFE(
            9,                                         // symbolic value of channel layout    
            2,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "2.1 - L, R, LFE",                         // channel layout display description
            "L_R_LFE.gif",                             // channel layout display image name
            "L_R_LFE.properties",                      // channel layout display properties file
            "L_R_AutoInsert",                          // channel layout autoinsert class name
            "L_R_Configurator"                         // channel layout configurator class name
            ),
            
    PA_30_L_R_S(
            10,                                        // symbolic value of channel layout    
            3,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "3.0 - L, R, S",                           // channel layout display description
            "L_R_S.gif",                               // channel layout display image name
            "L_R_S.properties",                        // channel layout display properties file
            "L_R_S_AutoInsert",                        // channel layout autoinsert class name
            "L_R_S_Configurator"                       // channel layout configurator class name
            ),

    PA_30_L_C_R(
            11,                                        // symbolic value of channel layout    
            3,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "3.0 - L, C, R",                           // channel layout display description
            "L_C_R.gif",                               // channel layout display image name
            "L_C_R.properties",                        // channel layout display properties file
            "L_C_R_AutoInsert",                        // channel layout autoinsert class name
            "L_C_R_Configurator"                       // channel layout configurator class name
            ),

    PA_31_L_R_S_LFE(
            12,                                        // symbolic value of channel layout    
            3,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "3.1 - L, R, S, LFE",                      // channel layout display description
            "L_R_S_LFE.gif",                           // channel layout display image name
            "L_R_S_LFE.properties",                    // channel layout display properties file
            "L_R_S_AutoInsert",                        // channel layout autoinsert class name
            "L_R_S_Configurator"                       // channel layout configurator class name
            ),

    PA_31_L_C_R_LFE(
            13,                                        // symbolic value of channel layout    
            3,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "3.1 - L, C, R, LFE",                      // channel layout display description
            "L_C_R_LFE.gif",                           // channel layout display image name
            "L_C_R_LFE.properties",                    // channel layout display properties file
            "L_C_R_AutoInsert",                        // channel layout autoinsert class name
            "L_C_R_Configurator"                       // channel layout configurator class name
            ),

    PA_40_L_C_R_S(
            14,                                        // symbolic value of channel layout    
            4,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "4.0 - L, C, R, S",                        // channel layout display description
            "L_C_R_S.gif",                             // channel layout display image name
            "L_C_R_S.properties",                      // channel layout display properties file
            "L_C_R_S_AutoInsert",                      // channel layout autoinsert class name
            "L_C_R_S_Configurator"                     // channel layout configurator class name
            ),

    PA_40_L_R_Ls_Rs(
            15,                                        // symbolic value of channel layout    
            4,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "4.0 - L, R, Ls, Rs",                      // channel layout display description
            "L_R_Ls_Rs.gif",                           // channel layout display image name
            "L_R_Ls_Rs.properties",                    // channel layout display properties file
            "L_R_Ls_Rs_AutoInsert",                    // channel layout autoinsert class name
            "L_R_Ls_Rs_Configurator"                   // channel layout configurator class name
            ),

    PA_41_L_C_R_S_LFE(
            16,                                        // symbolic value of channel layout    
            4,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "4.1 - L, C, R, S, LFE",                   // channel layout display description
            "L_C_R_S_LFE.gif",                         // channel layout display image name
            "L_C_R_S_LFE.properties",                  // channel layout display properties file
            "L_C_R_S_AutoInsert",                      // channel layout autoinsert class name
            "L_C_R_S_Configurator"                     // channel layout configurator class name
            ),

    PA_41_L_R_Ls_Rs_LFE(
            17,                                        // symbolic value of channel layout    
            4,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "4.1 - L, R, Ls, Rs, LFE",                 // channel layout display description
            "L_R_Ls_Rs_LFE.gif",                       // channel layout display image name
            "L_R_Ls_Rs_LFE.properties",                // channel layout display properties file
            "L_R_Ls_Rs_AutoInsert",                    // channel layout autoinsert class name
            "L_R_Ls_Rs_Configurator"                   // channel layout configurator class name
            ),

    PA_50_L_R_C_Ls_Rs(
            18,                                        // symbolic value of channel layout    
            5,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "5.0 - L, R, C, Ls, Rs",                   // channel layout display description
            "L_C_R_Ls_Rs.gif",                        // channel layout display image name
            "L_R_C_Ls_Rs.properties",                 // channel layout display properties file
            "L_C_R_Ls_Rs_AutoInsert",                 // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Configurator"                // channel layout configurator class name
            ),
            
    PA_51_L_R_C_LFE_Ls_Rs(
            19,                                        // symbolic value of channel layout    
            5,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "5.1 - L, R, C, LFE, Ls, Rs",              // channel layout display description
            "L_C_R_Ls_Rs_LFE.gif",                     // channel layout display image name
            "L_R_C_LFE_Ls_Rs.properties",              // channel layout display properties file
            "L_C_R_Ls_Rs_AutoInsert",                  // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Configurator"                 // channel layout configurator class name
            ),
            
    /**
     * Matrix and Discrete 6.x layouts have the same channel count and channel names. They are told
     * apart by their ES_Matrix or ES_Discrete class names.
     */
    PA_60_ES_Matrix_L_R_C_Ls_Rs_Cs(
            20,                                        // symbolic value of channel layout    
            6,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "6.0 ES Matrix - L, R, C, Ls, Rs, Cs",     // channel layout display description
            "L_C_R_Ls_Rs_MatrixCs.gif",               // channel layout display image name
            "L_R_C_Ls_Rs_Cs_60_ES_Matrix.properties",  // channel layout display properties file
            "L_C_R_Ls_Rs_Cs_ES_Matrix_AutoInsert",     // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Cs_ES_Matrix_Configurator"    // channel layout configurator class name
            ),
            
    PA_61_ES_Matrix_L_R_C_LFE_Ls_Rs_Cs(
            21,                                        // symbolic value of channel layout    
            6,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "6.1 ES Matrix - L, R, C, LFE, Ls, Rs, Cs", // channel layout display description
            "L_C_R_Ls_Rs_MatrixCs_LFE.gif",            // channel layout display image name
            "L_R_C_LFE_Ls_Rs_Cs_61_ES_Matrix.properties", // channel layout display properties file
            "L_C_R_Ls_Rs_Cs_ES_Matrix_AutoInsert",     // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Cs_ES_Matrix_Configurator"    // channel layout configurator class name
            ),
            
    /**
     * The description string, not the enum name, is what get(String) matches, so it must stay
     * unique across all constants.
     */
    PA_60_ES_Discrete_L_R_C_Ls_Rs_Cs(
            22,                                        // symbolic value of channel layout    
            6,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "6.0 ES Discrete - L, R, C, Ls, Rs, Cs",   // channel layout display description
            "L_C_R_Ls_Rs_Cs.gif",                      // channel layout display image name
            "L_R_C_Ls_Rs_Cs_60_ES_Discrete.properties", // channel layout display properties file
            "L_C_R_Ls_Rs_Cs_ES_Discrete_AutoInsert",   // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Cs_ES_Discrete_Configurator"  // channel layout configurator class name
            ),
            
    PA_61_ES_Discrete_L_R_C_LFE_Ls_Rs_Cs(
            23,                                        // symbolic value of channel layout    
            6,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "6.1 ES Discrete - L, R, C, LFE, Ls, Rs, Cs", // channel layout display description
            "L_C_R_Ls_Rs_Cs_LFE.gif",                  // channel layout display image name
            "L_R_C_LFE_Ls_Rs_Cs_61_ES_Discrete.properties", // channel layout display properties file
            "L_C_R_Ls_Rs_Cs_ES_Discrete_AutoInsert",   // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Cs_ES_Discrete_Configurator"  // channel layout configurator class name
            ),
            
    PA_70_L_R_C_Lss_Rss_Lsr_Rsr(
            24,                                        // symbolic value of channel layout    
            7,                                         // number of main (full band) channels
            false,                                     // channel layout has LFE?
            "7.0 - L, R, C, Lss, Rss, Lsr, Rsr",       // channel layout display description
            "L_C_R_Lss_Rss_Lsr_Rsr.gif",               // channel layout display image name
            "L_R_C_Lss_Rss_Lsr_Rsr.properties",        // channel layout display properties file
            "L_C_R_Lss_Rss_Lsr_Rsr_AutoInsert",        // channel layout autoinsert class name
            "L_C_R_Lss_Rss_Lsr_Rsr_Configurator"       // channel layout configurator class name
            ),
            
    /**
     * Several 7.1 layouts share the count of 7 main channels plus LFE. They are distinguished only
     * by symbolic value, description and resource names.
     */
    PA_71_L_R_C_LFE_Ls_Rs_Lw_Rw(
            25,                                        // symbolic value of channel layout    
            7,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "7.1 - L, R, C, LFE, Ls, Rs, Lw, Rw",      // channel layout display description
            "L_C_R_Ls_Rs_Lw_Rw_LFE.gif",               // channel layout display image name
            "L_R_C_LFE_Ls_Rs_Lw_Rw.properties",        // channel layout display properties file
            "L_C_R_Ls_Rs_Lw_Rw_AutoInsert",            // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Lw_Rw_Configurator"           // channel layout configurator class name
            ),
            
    PA_71_L_R_C_LFE_Ls_Rs_Cs_Oh(
            26,                                        // symbolic value of channel layout    
            7,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "7.1 - L, R, C, LFE, Ls, Rs, Cs, Oh",      // channel layout display description
            "L_C_R_Ls_Rs_Cs_Oh_LFE.gif",               // channel layout display image name
            "L_R_C_LFE_Ls_Rs_Cs_Oh.properties",        // channel layout display properties file
            "L_C_R_Ls_Rs_Cs_Oh_AutoInsert",            // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Cs_Oh_Configurator"           // channel layout configurator class name
            ),
            
    PA_71_L_R_C_LFE_Ls_Rs_Cs_Ch(
            27,                                        // symbolic value of channel layout    
            7,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "7.1 - L, R, C, LFE, Ls, Rs, Cs, Ch",      // channel layout display description
            "L_C_R_Ls_Rs_Cs_Ch_LFE.gif",               // channel layout display image name
            "L_R_C_LFE_Ls_Rs_Cs_Ch.properties",        // channel layout display properties file
            "L_C_R_Ls_Rs_Cs_Ch_AutoInsert",            // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Cs_Ch_Configurator"           // channel layout configurator class name
            ),
            
    PA_71_L_R_C_LFE_Ls_Rs_Lsr_Rsr(
            28,                                        // symbolic value of channel layout    
            7,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "7.1 - L, R, C, LFE, Ls, Rs, Lsr, Rsr",    // channel layout display description
            "L_C_R_Ls_Rs_Lsr_Rsr_LFE.gif",             // channel layout display image name
            "L_R_C_LFE_Ls_Rs_Lsr_Rsr.properties",      // channel layout display properties file
            "L_C_R_Ls_Rs_Lsr_Rsr_AutoInsert",          // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Lsr_Rsr_Configurator"         // channel layout configurator class name
            ),
            
    PA_71_L_R_C_LFE_Ls_Rs_Lhs_Rhs(
            29,                                        // symbolic value of channel layout    
            7,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "7.1 - L, R, C, LFE, Ls, Rs, Lhs, Rhs",    // channel layout display description
            "L_C_R_Ls_Rs_Lhs_Rhs_LFE.gif",             // channel layout display image name
            "L_R_C_LFE_Ls_Rs_Lhs_Rhs.properties",      // channel layout display properties file
            "L_C_R_Ls_Rs_Lhs_Rhs_AutoInsert",          // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Lhs_Rhs_Configurator"         // channel layout configurator class name
            ),
            
    PA_71_L_R_C_LFE_Ls_Rs_Lh_Rh(
            30,                                        // symbolic value of channel layout    
            7,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "7.1 - L, R, C, LFE, Ls, Rs, Lh, Rh",      // channel layout display description
            "L_C_R_Ls_Rs_Lh_Rh_LFE.gif",               // channel layout display image name
            "L_R_C_LFE_Ls_Rs_Lh_Rh.properties",        // channel layout display properties file
            "L_C_R_Ls_Rs_Lh_Rh_AutoInsert",            // channel layout autoinsert class name
            "L_C_R_Ls_Rs_Lh_Rh_Configurator"           // channel layout configurator class name
            ),
            
    PA_71_L_R_C_LFE_Lss_Rss_Lsr_Rsr(
            31,                                        // symbolic value of channel layout    
            7,                                         // number of main (full band) channels
            true,                                      // channel layout has LFE?
            "7.1 - L, R, C, LFE, Lss, Rss, Lsr, Rsr",  // channel layout display description
            "L_C_R_Lss_Rss_Lsr_Rsr_LFE.gif",           // channel layout display image name
            "L_R_C_LFE_Lss_Rss_Lsr_Rsr.properties",    // channel layout display properties file
            "L_C_R_Lss_Rss_Lsr_Rsr_AutoInsert",        // channel layout autoinsert class name
            "L_C_R_Lss_Rss_Lsr_Rsr_Configurator"       // channel layout configurator class name
            );
    
    // ChannelLayout attributes.
    //
    private Integer                                    symbolic;
    /**
     * Fields are boxed types. Every constant passes literals, so none of them is ever null.
     */
    private Integer                                    mainChannels;
    private Boolean                                    hasLFE;
    private String                                     display;
    private ImageIcon                                  icon;
    private Properties                                 properties;
    private String                                     autoInsert;
    private String                                     configurator;

    // ChannelLayout's Constructor.
    //
    ChannelLayout(Integer       symbolic, 
                  Integer       mainChannels, 
                  Boolean       hasLFE,
                  String        display, 
                  String        icon,
                  String        properties,
                  String        autoInsert,
                  String        configurator
                  )
    {
      this.symbolic = symbolic;
      this.mainChannels = mainChannels;
      this.hasLFE = hasLFE;
      this.display = display;
      // The file name is kept as the icon description, so code that matches icons by description
      // compares against names like "C.gif", not against display text.
      this.icon = new ImageIcon(Constants.imagesPath + icon, icon);
      Log.debug("Constants.ChannelLayout", "Loaded icon: " + icon);
      // The properties file is read once per constant, when the enum is first used. Changes on
      // disk are not seen until the JVM restarts.
      this.properties = Utils.loadPropertiesFromFilename(Constants.propertiesPath + properties);
      // This stores a fully qualified class name string, ready for lookup by name.
      this.autoInsert = Constants.autoInsertPackage + autoInsert;
      this.configurator = Constants.configPackage + configurator;
    }
  
    // Getter methods for ChannelLayout's properties
    //
    public Integer getSymbolic() {return symbolic;}
    
    public Integer getMainChannelCount() {return mainChannels;}
    
    /**
     * Returns a primitive by unboxing the Boolean field.
     */
    public boolean hasLFE() {return hasLFE;}

    public String  getDisplay() {return display;}
    
    public ImageIcon getIcon() {return icon;}
    
    public Properties getProperties() {return properties;}
    
    public String getAutoInsert() {return autoInsert;}
    
    public String getConfigurator() {return configurator;}
    

    // ChannelLayout getters: lookup channel layout object by symbolic or display string.
    //
    protected static ChannelLayout get(int symbolic)
    {
      // null is the result when no constant has the requested symbolic value.
      ChannelLayout chLayout = null; 
      
      // The scan is linear over all 31 constants. getSymbolic() is unboxed for ==, so values are
      // compared, not object identities.
      for (ChannelLayout layout : ChannelLayout.values())
        if (layout.getSymbolic() == symbolic)
        {
          chLayout = layout;
          break;
        }
      return chLayout;  
    }

    /**
     * Matching is exact and case-sensitive on the display description.
     */
    public static ChannelLayout get(String display)
    {
      // Callers receive null when the string matches no description.
      ChannelLayout chLayout = null; 
      
      // String.compareTo throws NullPointerException for a null argument, so a null display fails
      // here rather than returning null.
      for (ChannelLayout layout : ChannelLayout.values())
        if (layout.getDisplay().compareTo(display) == 0)
        {
          chLayout = layout;
          break;
        }
      return chLayout;
    }
  }
  
  // StreamType enum
  //
  public enum
  StreamType
  {
    //
    // Each stream type is identified by its symbolic value; the icon
    // description is used to look it up from the GUI.
    //
    EXPRESS(
            1,                                         // symbolic value of stream type
            "DTS-HD_LBR.jpg"                           // stream type display icon name
            ),

    DIGITAL_SURROUND(
            2,                                         // symbolic value of stream type
            "DTS_DigitalSurround.jpg"                  // stream type display icon name
            ),

    DIGITAL_SURROUND_9624(
            3,                                         // symbolic value of stream type
            "DTS-9624.jpg"                             // stream type display icon name
            ),

    DIGITAL_SURROUND_ES(
            4,                                         // symbolic value of stream type
            "DTS_ES.jpg"                               // stream type display icon name
            ),

    HI_RES(
            5,                                         // symbolic value of stream type
            "DTS-HD_HighResAudio.jpg"                  // stream type display icon name
            ),

    MASTER_AUDIO(
            6,                                         // symbolic value of stream type
            "DTS_MasterAudio.jpg"                      // stream type display icon name
            );
    
    // StreamType attributes.
    //
    private Integer                                    symbolic;
    private ImageIcon                                  icon;

    // StreamType's Constructor.
    //
    StreamType(Integer  symbolic, 
               String   icon 
               )
    {
      this.symbolic = symbolic;
      // The icon description is the file name, e.g. "DTS_ES.jpg". get(String) matches on that
      // value.
      this.icon = new ImageIcon(Constants.imagesPath + icon, icon);
      Log.debug("Constants.StreamType", "Loaded icon: " + icon);
    }
  
    // Getter methods for StreamType's properties
    //
    public Integer getSymbolic() {return symbolic;}
    
    public ImageIcon getIcon() {return icon;}
    
    // StreamType getters: lookup stream type object by symbolic or icon description.
    //
    protected static StreamType get(int symbolic)
    {
      StreamType streamType = null; 
      
      // Unboxed value comparison. The result stays null when the symbolic is not 1 through 6.
      for (StreamType type : StreamType.values())
        if (type.getSymbolic() == symbolic)
        {
          streamType = type;
          break;
        }
      return streamType;  
    }

    /**
     * The key is the icon file name, e.g. "DTS_MasterAudio.jpg", not any human-readable label.
     */
    public static StreamType get(String description)
    {
      StreamType streamType = null; 
      
      for (StreamType type : StreamType.values())
        if (type.getIcon().getDescription().compareTo(description) == 0)
        {
          streamType = type;
          break;
        }
      return streamType;
    }
  }
  
  // DestFormat enum
  //
  public enum
  DestFormat
  {
    //
    // Each destination format is identified by its symbolic value; the
    // display description is used to look it up from the GUI.
    //
    BD_PRIMARY(
            1,                                         // symbolic value of destination format
            "Blu-ray Disc (.dtshd)"                    // destination format display description
            ),

    /**
     * Symbolic values run 1 to 5. get(int) returns the first match, so they must stay unique.
     */
    BD_SECONDARY(
            2,                                         // symbolic value of destination format
            "Blu-ray Disc Secondary Audio (.dtshd)"    // destination format display description
            ),

    DVD(
            3,                                         // symbolic value of destination format
            "DVD (.cpt)"                               // destination format display description
            ),

    DTS_CD(
            4,                                         // symbolic value of destination format
            "DTS Music Disc (.wav)"                    // destination format display description
            ),

    DECE(
            5,                                         // symbolic value of destination format
            "Digital Delivery (.dtshd)"                // destination format display description
            );

    // DestFormat attributes.
    //
    private Integer                                    symbolic;
    private String                                     display;

    // DestFormat's Constructor.
    //
    DestFormat(Integer  symbolic, 
               String   display 
               )
    {
      this.symbolic = symbolic;
      this.display = display;
    }
  
    // Getter methods for DestFormat's properties
    //
    public Integer getSymbolic() {return symbolic;}
    
    public String  getDisplay() {return display;}
    
    // DestFormat getters: lookup destination format object by symbolic or display string.
    //
    protected static DestFormat get(int symbolic)
    {
      DestFormat destFormat = null; 
      
      // Unboxed value comparison. The result is null for any symbolic outside 1 through 5.
      for (DestFormat format : DestFormat.values())
        if (format.getSymbolic() == symbolic)
        {
          destFormat = format;
          break;
        }
      return destFormat;  
    }

    public static DestFormat get(String display)
    {
      DestFormat destFormat = null; 
      
      // The match must be exact. The drop box holds these same strings, and views map the
      // selection back through this method.
      for (DestFormat format : DestFormat.values())
        if (format.getDisplay().compareTo(display) == 0)
        {
          destFormat = format;
          break;
        }
      return destFormat;
    }
  }
  
}
