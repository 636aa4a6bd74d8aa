/*
 * Holds the string tokens that the configurators write into the encoder configuration file, so
 * every writer spells keywords and channel declarations the same way.
 */
package com.soldanor.encoder.config;

/**
 * Capture of constants used in the
 * DTSConfigurators	
 * 
 */
public class ConfigWriter {

	/**
	 * Each CHANNEL line gives the short name used in the file, then its speaker configuration
	 * name. Extension channels reuse the short names es and esb, so several constants share one
	 * short name. Some pairs hold identical text, such as DTS_CHCFG_LEFT_LT and DTS_CHCFG_LT, or
	 * DTS_CHCFG_ES_SRRD_CENTER and DTS_CHCFG_SRRD_CENTER.
	 */
	public static final String DTS_CHCFG_ES_REAR_SRRD_RIGHT ="CHANNEL esb DTS_CHCFG_REAR_SRRD_RIGHT";
	public static final String DTS_CHCFG_ES_REAR_SRRD_LEFT ="CHANNEL es DTS_CHCFG_REAR_SRRD_LEFT";
	public static final String DTS_CHCFG_ES_SRRD_CENTER = "CHANNEL es DTS_CHCFG_SRRD_CENTER";
	public static final String DTS_CHCFG_LEFT = "CHANNEL l DTS_CHCFG_LEFT";
	public static final String DTS_CHCFG_RIGHT = "CHANNEL r DTS_CHCFG_RIGHT";
	public static final String DTS_CHCFG_LEFT_LT = "CHANNEL l DTS_CHCFG_LT";
	public static final String DTS_CHCFG_RIGHT_RT = "CHANNEL r DTS_CHCFG_RT";
	public static final String DTS_CHCFG_SRRD_LEFT = "CHANNEL sl DTS_CHCFG_SRRD_LEFT";
	public static final String DTS_CHCFG_SRRD_RIGHT = "CHANNEL sr DTS_CHCFG_SRRD_RIGHT";
	public static final String DTS_CHCFG_SRRD_CENTER = "CHANNEL es DTS_CHCFG_SRRD_CENTER";
	/**
	 * Written after a tab, this gives the line "\tCHANNEL c DTS_CHCFG_CENTER" in the mono and
	 * five-channel configurators.
	 */
	public static final String DTS_CHCFG_CENTER = "CHANNEL c DTS_CHCFG_CENTER";
	public static final String DTS_CHCFG_LT = "CHANNEL l DTS_CHCFG_LT";
	public static final String DTS_CHCFG_RT = "CHANNEL r DTS_CHCFG_RT";
	public static final String DTS_CHCFG_LFE_1 = "CHANNEL lfe DTS_CHCFG_LFE_1";
	public static final String DTS_CHCFG_DUAL_MONO_A = "CHANNEL l DTS_CHCFG_DUAL_MONO_A";
	public static final String DTS_CHCFG_DUAL_MONO_B = "CHANNEL r DTS_CHCFG_DUAL_MONO_B";
	public static final String DTS_CHCFG_SUM = "CHANNEL l DTS_CHCFG_SUM";
	public static final String DTS_CHCFG_DIFF = "CHANNEL r DTS_CHCFG_DIFF";
	public static final String DTS_CHCFG_LEFT_WIDE = "CHANNEL es DTS_CHCFG_LEFT_WIDE";
	public static final String DTS_CHCFG_RIGHT_WIDE = "CHANNEL esb DTS_CHCFG_RIGHT_WIDE";
	public static final String DTS_CHCFG_HIGH_LEFT = "CHANNEL es DTS_CHCFG_HIGH_LEFT";
	public static final String DTS_CHCFG_HIGH_RIGHT = "CHANNEL esb DTS_CHCFG_HIGH_RIGHT";
	public static final String DTS_CHCFG_HIGH_SIDE_LEFT = "CHANNEL es DTS_CHCFG_HIGH_SIDE_LEFT";
	public static final String DTS_CHCFG_HIGH_SIDE_RIGHT = "CHANNEL esb DTS_CHCFG_HIGH_SIDE_RIGHT";
	public static final String DTS_CHCFG_REAR_SRRD_LEFT = "CHANNEL es DTS_CHCFG_REAR_SRRD_LEFT";
	public static final String DTS_CHCFG_REAR_SRRD_RIGHT = "CHANNEL esb DTS_CHCFG_REAR_SRRD_RIGHT";
	public static final String DTS_CHCFG_SIDE_SRRD_LEFT = "CHANNEL sl DTS_CHCFG_SIDE_SRRD_LEFT";
	public static final String DTS_CHCFG_SIDE_SRRD_RIGHT = "CHANNEL sr DTS_CHCFG_SIDE_SRRD_RIGHT";
	public static final String DTS_CHCFG_REAR_SRRD_CENTER = "CHANNEL es DTS_CHCFG_REAR_SRRD_CENTER";
	public static final String DTS_CHCFG_HIGH_CENTER = "CHANNEL esb DTS_CHCFG_HIGH_CENTER";
	public static final String DTS_CHCFG_TOP_CENTER_SRRD = "CHANNEL esb DTS_CHCFG_TOP_CENTER_SRRD";
	public static final String DTS_CHCFG_REAR_LEFT_WIDE  = "CHANNEL es DTS_CHCFG_REAR_LEFT_WIDE";
	public static final String DTS_CHCFG_REAR_RIGHT_WIDE = "CHANNEL esb DTS_CHCFG_REAR_RIGHT_WIDE";

	/**
	 * Keys are written as a tab, the key, " = " and a value read from the project document. For
	 * example, a bitwidth element of 24 gives the line "\tBITWIDTH = 24".
	 */
	public static final String BITWIDTH = "BITWIDTH";
	public static final String BITRATE = "BITRATE";
	public static final String SAMPLERATE = "SAMPLERATE";
	public static final String DOWNMIX_MATRIX = "DOWNMIX_MATRIX";
	public static final String DOWNMIX_EMBEDDED = "DOWNMIX_EMBEDDED";
	public static final String EMBED_STEREO = "EMBED_STEREO";
	public static final String LBR_EMBED_STEREO = "LBR_EMBED_STEREO";

	public static final String SECONDARY_AUDIO = "SECONDARY_AUDIO";
	public static final String MATRIX = "MATRIX";
	public static final String DTSES_LEGACY_DM_MATRIX = "DTSES_LEGACY_DM_MATRIX";
	public static final String DTSES_LEGACY_DM_MATRIX_NO_LFE = "DTSES_LEGACY_DM_MATRIX_NO_LFE";
	public static final String PRE_MIXED_ES = "PRE_MIXED_ES";
	
	/**
	 * These are values for DOWNMIX_MATRIX. L_C_R_Ls_Rs_Configurator writes "\tDOWNMIX_MATRIX =
	 * dmx_to_stereo" when use20Downmix is true.
	 */
	public static final String DMX_51_STEREO = "dmx_to_stereo";
	public static final String DMX_71_TO_51 = "seven_one_to_five_one";
	public static final String DMX_70_TO_51 = "seven_zero_to_five_one";
	public static final String DMX_61_TO_51 = "six_one_to_five_one";
	public static final String DMX_60_TO_51 = "six_zero_to_five_one";
	
	public static final String INF = "INF";
	/**
	 * Each prefix ends in '=' and pairs a channel name with a value, so the text after the sign
	 * must not repeat it.
	 */
	public static final String REQUALS = "r=";
	public static final String LEQUALS = "l=";
	public static final String ROEQUALS = "Ro=";
	public static final String LOEQUALS = "Lo=";
	public static final String RTEQUALS = "Rt=";
	public static final String LTEQUALS = "Lt=";
	public static final String SREQUALS = "sr=";
	public static final String SLEQUALS = "sl=";
	public static final String LFEEQUALS = "lfe=";
	public static final String CEQUALS = "c=";

	/**
	 * Bare channel names that match the short names in the CHANNEL lines above: r, l, sr, sl, lfe
	 * and c.
	 */
	public static final String R = "r";
	public static final String L = "l";
	public static final String SR = "sr";
	public static final String SL = "sl";
	public static final String LFE = "lfe";
	public static final String C = "c";

	/**
	 * These keywords head the file's blocks. The lower-case ones reuse the names core, core2, es
	 * and esb, and es and esb are also CHANNEL short names.
	 */
	public static final String INPUT = "INPUT";
	public static final String LOSSLESS = "LOSSLESS";
	public static final String LOSSY = "LOSSY";
	public static final String CHSETOBJ = "CHSETOBJ";
	public static final String PACKAGE = "PACKAGE";
	public static final String BEGIN = "BEGIN";
	public static final String END = "END";
	public static final String LBR = "LBR";
	public static final String CORE = "core";
	public static final String CORE2 = "core2";
	public static final String XCH = "xch";
	public static final String ES = "es";
	public static final String ESB = "esb";
	public static final String PRIMARY = "PRIMARY";

	/**
	 * C_Configurator and L_C_R_Ls_Rs_Configurator write "\t" directly instead of TAB, so changing
	 * TAB does not change their lines.
	 */
	public static final String TAB = "\t";
	public static final String NEWLINE = "\n";
	public static final String AUTOPILOT = "AUTOPILOT";
	/**
	 * These timecode keys contain a space inside the key itself, unlike the underscore-joined keys
	 * elsewhere.
	 */
	public static final String TIMECODE_START="TIMECODE START";
	public static final String TIMECODE_RATE="TIMECODE RATE";
	public static final String TIMECODE_REF="TIMECODE REF"; 
	public static final String ATTENUATE_REAR_CH="ATTENUATE_REAR_CH";
	public static final String SINGLE_PRM_SCALE="SINGLE_PRM_SCALE";
	public static final String MULTIPLE_PRM_SCALE="MULTIPLE_PRM_SCALE";
}
