/*
 * Restores the 5.1 downmix fader panel from a saved Properties set on a background thread. After a
 * one-second pause, matrix models get a disabled panel and the run stops. Otherwise the code
 * enables or disables the panel settings by comparing the layout's main channel count with the
 * panel's channel limit, then refreshes the channel display. Next it resets the six faders' three
 * controls to -600 when all six exist, applies each saved level whose key is present and not
 * "-600", and finally sets the eighteen inversion flags. All panel access goes through the
 * Downmix51Panel singleton, short sleeps separate the steps, and any exception ends the run
 * silently.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.settings.Model;
import com.soldanor.logging.Log;

import java.util.Properties;

/**
 * One-shot worker: each instance carries one Properties set and performs a single restore pass
 * when started.
 */
class ReloadFadersThread extends Thread {

	/**
	 * Source of every saved fader level and inversion flag read in run. When it is null, the first
	 * getProperty call throws, the outer catch swallows it, and no saved values are applied.
	 */
	private Properties props = null;

	/**
	 * Keeps the caller's reference without copying, so changes made to that Properties object
	 * before run reads a key are what run sees.
	 */
	public ReloadFadersThread(Properties prop) {
		props = prop;
	}

	/**
	 * Sleep, then settings state, display refresh, fader reset, level restore and inversion
	 * restore, always in that order. Each step relies on the panel state left by the one before
	 * it. Starting the thread keeps these pauses off the caller; calling run directly would block
	 * the caller for well over a second.
	 */
	public void run() {

		
		Log.info(this,"running dmx update thread");
		
		// Sleep is static on Thread, so it pauses whichever thread executes run. An interrupt is
		// swallowed here and only shortens this pause.
		try {
			this.sleep(1000);
		} catch (Exception e) {
		}
		
		
		try {
			
			// Matrix models skip everything below, including the fader reset and all saved levels
			// and flags.
			if (Model.isMatrix()) {
				Downmix51Panel.getInstance().disableSettings();
				return;
			}
			
			
			// Both numbers are unboxed with intValue, so a null count or limit throws and ends the
			// run through the outer catch. Example: a count of 6 against a limit of 6 takes the
			// enable branch, while a count of 2 against a limit of 6 disables the settings.
			if (Model.getChannelLayout()
					.getMainChannelCount()
					.intValue() >= Downmix51Panel.getInstance().channelLimit
					.intValue()) {
	
				
				// Settings are enabled before the per-fader enabling calls, and the LFE faders are
				// left out here so the LFE setting can decide them.
				Downmix51Panel.getInstance().enableSettings();
				Downmix51Panel.getInstance().setFadersEnabledNotLFE();
				// LFE faders become enabled only when EncoderInfo reports LFE use; otherwise they
				// keep whatever state the two calls above left them in.
				if (EncoderInfo.useLFE()) {
					Downmix51Panel.getInstance().setLFEFadersEnabled();
				}
	
			} else {
				// Unlike the matrix case there is no return here, so the reset and the saved
				// levels below still run against a panel whose settings are disabled.
				Downmix51Panel.getInstance().disableSettings();
			}
	
			// The display refresh uses the panel's own previousProperties field, not the props
			// held by this thread.
			Downmix51Panel.getInstance().doChannelDisplayViewChanged(
					Downmix51Panel.getInstance().previousProperties);
			
			
			
		
			// Half-second pause between the display refresh and the first fader writes.
			try {
				this.sleep(500);
			} catch (Exception e) {
			}
	
			// reset every fader to -600 before applying the saved values
	
			if (	Downmix51Panel.getInstance().left51 != null
					&&	Downmix51Panel.getInstance().right51 != null
					&&	Downmix51Panel.getInstance().center51 != null
					&&	Downmix51Panel.getInstance().lfe51 != null
					&&	Downmix51Panel.getInstance().ls51 != null
					&&	Downmix51Panel.getInstance().rs51 != null ) {
	
				// Each fader gets the same -600 on its primary, XCHA and XCHB controls, so any key
				// skipped later stays at -600 instead of keeping an older value.
				Downmix51Panel.getInstance().left51.setPrimaryChannelValue(-600);
				Downmix51Panel.getInstance().left51.setXCHAValue(-600);
				Downmix51Panel.getInstance().left51.setXCHBValue(-600);
	
				try {
					// A 50 ms gap separates the reset of each fader from the next one;
					// interruptions are ignored just as in the first pause.
					this.sleep(50);
				} catch (Exception e) {
				}
	
				Downmix51Panel.getInstance().right51.setPrimaryChannelValue(-600);
				Downmix51Panel.getInstance().right51.setXCHAValue(-600);
				Downmix51Panel.getInstance().right51.setXCHBValue(-600);
	
				try {
					this.sleep(50);
				} catch (Exception e) {
				}
	
				Downmix51Panel.getInstance().center51.setPrimaryChannelValue(-600);
				Downmix51Panel.getInstance().center51.setXCHAValue(-600);
				Downmix51Panel.getInstance().center51.setXCHBValue(-600);
	
				try {
					this.sleep(50);
				} catch (Exception e) {
				}
	
				Downmix51Panel.getInstance().lfe51.setPrimaryChannelValue(-600);
				Downmix51Panel.getInstance().lfe51.setXCHAValue(-600);
				Downmix51Panel.getInstance().lfe51.setXCHBValue(-600);
	
				try {
					this.sleep(50);
				} catch (Exception e) {
				}
	
				Downmix51Panel.getInstance().ls51.setPrimaryChannelValue(-600);
				Downmix51Panel.getInstance().ls51.setXCHAValue(-600);
				Downmix51Panel.getInstance().ls51.setXCHBValue(-600);
	
				try {
					this.sleep(50);
				} catch (Exception e) {
				}
	
				Downmix51Panel.getInstance().rs51.setPrimaryChannelValue(-600);
				Downmix51Panel.getInstance().rs51.setXCHAValue(-600);
				Downmix51Panel.getInstance().rs51.setXCHBValue(-600);
	
			}
	
			
			
			
			// From here each of the eighteen level keys follows one pattern: a 50 ms pause, then a
			// check for presence and for a trimmed value other than "-600", then a setter call.
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			// The trim applies only to this comparison; the value handed to the setter keeps its
			// original spacing. Example: "-600.0" does not equal "-600", so it is applied and
			// reaches the setter as "-600".
			if (props.getProperty("51_left_primary") != null && !props.getProperty("51_left_primary").trim().equals("-600")) {
				
				if (props.getProperty("51_left_primary").indexOf(".") == -1) {
					// Values without a dot go to the setter unchanged. Example: "-12.5" has length
					// 5 and takes the other branch, which keeps characters 0 to 2 and sends "-12".
					Downmix51Panel.getInstance().left51.setPrimaryWithStringFloatValue(props.getProperty("51_left_primary"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().left51
							.setPrimaryWithStringFloatValue(props
									.getProperty("51_left_primary")
									.substring(
											0,
											props
											.getProperty("51_left_primary")
											.length() - 2));
					
				}
				
			}
			
			// This log line follows only the three left-channel levels; the other channels log
			// nothing.
			Log.info(this,"dmx update");
			
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			// XCHA keys are passed to the setXCH1 setter; the reset above used setXCHAValue for
			// the same control.
			if (props.getProperty("51_left_xcha") != null && !props.getProperty("51_left_xcha").trim().equals("-600")) {
				
				if (props.getProperty("51_left_xcha").indexOf(".") == -1) {
					Downmix51Panel.getInstance().left51.setXCH1WithStringFloatValue(props.getProperty("51_left_xcha"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().left51
							.setXCH1WithStringFloatValue(props
									.getProperty("51_left_xcha")
									.substring(
											0,
											props
											.getProperty("51_left_xcha")
											.length() - 2));
					
				}
				
			}
			
			Log.info(this,"dmx update");
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			// XCHB keys are passed to the setXCH2 setter, mirroring the XCHA mapping.
			if (props.getProperty("51_left_xchb") != null && !props.getProperty("51_left_xchb").trim().equals("-600")) {
				
				if (props.getProperty("51_left_xchb").indexOf(".") == -1) {
					Downmix51Panel.getInstance().left51.setXCH2WithStringFloatValue(props.getProperty("51_left_xchb"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().left51
							.setXCH2WithStringFloatValue(props
									.getProperty("51_left_xchb")
									.substring(
											0,
											props
											.getProperty("51_left_xchb")
											.length() - 2));
					
				}
				
			}
			
			Log.info(this,"dmx update");
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			// Unlike the reset block, this code and every later level step dereference the fader
			// without a null check, so a missing fader throws and skips everything still to come,
			// including the inversion flags.
			if (props.getProperty("51_right_primary") != null && !props.getProperty("51_right_primary").trim().equals("-600")) {
				
				if (props.getProperty("51_right_primary").indexOf(".") == -1) {
					Downmix51Panel.getInstance().right51
							.setPrimaryWithStringFloatValue(props
									.getProperty("51_right_primary"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().right51
							.setPrimaryWithStringFloatValue(props
									.getProperty("51_right_primary")
									.substring(
											0,
											props
											.getProperty("51_right_primary")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			if (props.getProperty("51_right_xcha") != null && !props.getProperty("51_right_xcha").trim().equals("-600")) {
				
				if (props.getProperty("51_right_xcha").indexOf(".") == -1) {
					Downmix51Panel.getInstance().right51.setXCH1WithStringFloatValue(props.getProperty("51_right_xcha"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().right51
							.setXCH1WithStringFloatValue(props
									.getProperty("51_right_xcha")
									.substring(
											0,
											props
											.getProperty("51_right_xcha")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			if (props.getProperty("51_right_xchb") != null && !props.getProperty("51_right_xchb").trim().equals("-600")) {
				
				if (props.getProperty("51_right_xchb").indexOf(".") == -1) {
					Downmix51Panel.getInstance().right51.setXCH2WithStringFloatValue(props.getProperty("51_right_xchb"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().right51
							.setXCH2WithStringFloatValue(props
									.getProperty("51_right_xchb")
									.substring(
											0,
											props
											.getProperty("51_right_xchb")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			// Center levels follow the same present-and-not-"-600" rule and the same dot handling
			// as left and right.
			if (props.getProperty("51_center_primary") != null && !props.getProperty("51_center_primary").trim().equals("-600")) {
				
				if (props.getProperty("51_center_primary").indexOf(".") == -1) {
					Downmix51Panel.getInstance().center51
							.setPrimaryWithStringFloatValue(props
									.getProperty("51_center_primary"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().center51
							.setPrimaryWithStringFloatValue(props
									.getProperty("51_center_primary")
									.substring(
											0,
											props
											.getProperty("51_center_primary")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			if (props.getProperty("51_center_xcha") != null && !props.getProperty("51_center_xcha").trim().equals("-600")) {
				
				if (props.getProperty("51_center_xcha").indexOf(".") == -1) {
					Downmix51Panel.getInstance().center51
							.setXCH1WithStringFloatValue(props
									.getProperty("51_center_xcha"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().center51
							.setXCH1WithStringFloatValue(props
									.getProperty("51_center_xcha")
									.substring(
											0,
											props
											.getProperty("51_center_xcha")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			if (props.getProperty("51_center_xchb") != null && !props.getProperty("51_center_xchb").trim().equals("-600")) {
				
				if (props.getProperty("51_center_xchb").indexOf(".") == -1) {
					Downmix51Panel.getInstance().center51
							.setXCH2WithStringFloatValue(props
									.getProperty("51_center_xchb"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().center51
							.setXCH2WithStringFloatValue(props
									.getProperty("51_center_xchb")
									.substring(
											0,
											props
											.getProperty("51_center_xchb")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			// LFE levels are applied whether or not EncoderInfo reports LFE use and whether the
			// settings were enabled or disabled above.
			if (props.getProperty("51_lfe_primary") != null && !props.getProperty("51_lfe_primary").trim().equals("-600")) {
				
				if (props.getProperty("51_lfe_primary").indexOf(".") == -1) {
					Downmix51Panel.getInstance().lfe51.setPrimaryWithStringFloatValue(props.getProperty("51_lfe_primary"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().lfe51
							.setPrimaryWithStringFloatValue(props
									.getProperty("51_lfe_primary")
									.substring(
											0,
											props
											.getProperty("51_lfe_primary")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			if (props.getProperty("51_lfe_xcha") != null && !props.getProperty("51_lfe_xcha").trim().equals("-600")) {
				
				if (props.getProperty("51_lfe_xcha").indexOf(".") == -1) {
					Downmix51Panel.getInstance().lfe51.setXCH1WithStringFloatValue(props.getProperty("51_lfe_xcha"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().lfe51
							.setXCH1WithStringFloatValue(props
									.getProperty("51_lfe_xcha")
									.substring(
											0,
											props
											.getProperty("51_lfe_xcha")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			if (props.getProperty("51_lfe_xchb") != null && !props.getProperty("51_lfe_xchb").trim().equals("-600")) {
				
				if (props.getProperty("51_lfe_xchb").indexOf(".") == -1) {
					Downmix51Panel.getInstance().lfe51.setXCH2WithStringFloatValue(props.getProperty("51_lfe_xchb"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().lfe51
							.setXCH2WithStringFloatValue(props
									.getProperty("51_lfe_xchb")
									.substring(
											0,
											props
											.getProperty("51_lfe_xchb")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			// Ls levels are restored with the same check, dot handling and setter mapping.
			if (props.getProperty("51_ls_primary") != null && !props.getProperty("51_ls_primary").trim().equals("-600")) {
				
				if (props.getProperty("51_ls_primary").indexOf(".") == -1) {
					Downmix51Panel.getInstance().ls51.setPrimaryWithStringFloatValue(props.getProperty("51_ls_primary"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().ls51
							.setPrimaryWithStringFloatValue(props
									.getProperty("51_ls_primary")
									.substring(
											0,
											props
											.getProperty("51_ls_primary")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			if (props.getProperty("51_ls_xcha") != null && !props.getProperty("51_ls_xcha").trim().equals("-600")) {
				
				if (props.getProperty("51_ls_xcha").indexOf(".") == -1) {
					Downmix51Panel.getInstance().ls51.setXCH1WithStringFloatValue(props.getProperty("51_ls_xcha"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().ls51
							.setXCH1WithStringFloatValue(props
									.getProperty("51_ls_xcha")
									.substring(
											0,
											props
											.getProperty("51_ls_xcha")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			if (props.getProperty("51_ls_xchb") != null && !props.getProperty("51_ls_xchb").trim().equals("-600")) {
				
				if (props.getProperty("51_ls_xchb").indexOf(".") == -1) {
					Downmix51Panel.getInstance().ls51.setXCH2WithStringFloatValue(props.getProperty("51_ls_xchb"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().ls51
							.setXCH2WithStringFloatValue(props
									.getProperty("51_ls_xchb")
									.substring(
											0,
											props
											.getProperty("51_ls_xchb")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			// Rs levels come last; after the final Rs key the code moves straight to the inversion
			// flags.
			if (props.getProperty("51_rs_primary") != null && !props.getProperty("51_rs_primary").trim().equals("-600")) {
				
				if (props.getProperty("51_rs_primary").indexOf(".") == -1) {
					Downmix51Panel.getInstance().rs51.setPrimaryWithStringFloatValue(props.getProperty("51_rs_primary"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().rs51
							.setPrimaryWithStringFloatValue(props
									.getProperty("51_rs_primary")
									.substring(
											0,
											props
											.getProperty("51_rs_primary")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			if (props.getProperty("51_rs_xcha") != null && !props.getProperty("51_rs_xcha").trim().equals("-600")) {
				
				if (props.getProperty("51_rs_xcha").indexOf(".") == -1) {
					Downmix51Panel.getInstance().rs51.setXCH1WithStringFloatValue(props.getProperty("51_rs_xcha"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().rs51
							.setXCH1WithStringFloatValue(props
									.getProperty("51_rs_xcha")
									.substring(
											0,
											props
											.getProperty("51_rs_xcha")
											.length() - 2));
					
				}
				
			}
			
			try {
				this.sleep(50);
			} catch (Exception e) {
			}
			// Last level key; its pause is the final sleep before the inversion flags.
			if (props.getProperty("51_rs_xchb") != null && !props.getProperty("51_rs_xchb").trim().equals("-600")) {
				
				if (props.getProperty("51_rs_xchb").indexOf(".") == -1) {
					Downmix51Panel.getInstance().rs51.setXCH2WithStringFloatValue(props.getProperty("51_rs_xchb"));
				} else {
					// drop the last two characters of a decimal value
					Downmix51Panel.getInstance().rs51
							.setXCH2WithStringFloatValue(props
									.getProperty("51_rs_xchb")
									.substring(
											0,
											props
											.getProperty("51_rs_xchb")
											.length() - 2));
					
				}
				
			}
	
			

			
			// INVERTS
			Downmix51Panel.getInstance().left51
					.setPrimaryInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_left_primary_inverted")));
			// The inversion flags are set after all level values, with no pauses between them. A
			// flag is selected only when its value is "YES" in any letter case; any other present
			// value clears it. A missing inversion key counts as a value other than "YES".
			Downmix51Panel.getInstance().left51
					.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_left_xcha_inverted")));
			// Left XCHB flag; it is set even when the XCHB level itself was skipped.
			Downmix51Panel.getInstance().left51
					.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_left_xchb_inverted")));
	
			// Right-channel flags read their own keys; a missing key clears the flag.
			Downmix51Panel.getInstance().right51
					.setPrimaryInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_right_primary_inverted")));
			Downmix51Panel.getInstance().right51
					.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_right_xcha_inverted")));
			Downmix51Panel.getInstance().right51
					.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_right_xchb_inverted")));
	
			// Center flags use the same case-insensitive "YES" match.
			Downmix51Panel.getInstance().center51
					.setPrimaryInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_center_primary_inverted")));
			Downmix51Panel.getInstance().center51
					.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_center_xcha_inverted")));
			Downmix51Panel.getInstance().center51
					.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_center_xchb_inverted")));
	
			// LFE flags are set regardless of the LFE setting checked earlier.
			Downmix51Panel.getInstance().lfe51
					.setPrimaryInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_lfe_primary_inverted")));
			Downmix51Panel.getInstance().lfe51
					.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_lfe_xcha_inverted")));
			Downmix51Panel.getInstance().lfe51
					.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_lfe_xchb_inverted")));
	
			// Ls flags follow the same rule.
			Downmix51Panel.getInstance().ls51
					.setPrimaryInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_ls_primary_inverted")));
			Downmix51Panel.getInstance().ls51
					.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_ls_xcha_inverted")));
			Downmix51Panel.getInstance().ls51
					.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_ls_xchb_inverted")));
	
			// Rs flags come last; after them the run ends, and the empty catch below also swallows
			// any runtime error raised along the way.
			Downmix51Panel.getInstance().rs51
					.setPrimaryInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_rs_primary_inverted")));
			Downmix51Panel.getInstance().rs51
					.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_rs_xcha_inverted")));
			Downmix51Panel.getInstance().rs51
					.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_rs_xchb_inverted")));
			
			
		} catch (Exception e) {
			
		}
	}
}
