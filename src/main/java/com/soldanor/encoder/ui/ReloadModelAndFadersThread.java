/*
 * Restores the six 5.1 downmix strips from a Properties map on a background thread, after letting
 * the panel refresh from the Model singleton. First comes a pause and a panel update, then a pass
 * that pulls every primary, XCHA and XCHB fader of left, right, center, lfe, ls and rs to -600.
 * Next each fader is set from its 51_<strip>_<fader> key, and last each inversion box is set from
 * the matching _inverted key. Fixed sleeps separate the steps, and interrupts are swallowed, so
 * the sequence always runs to its end unless a call throws.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.settings.Model;
import com.soldanor.logging.Log;

import java.util.Properties;

	/**
	 * The caller constructs it with the saved pairs and starts it; run reads them and drives the
	 * panel.
	 */
	class ReloadModelAndFadersThread extends Thread
	{
		/**
		 * Keys read are 51_<strip>_<fader> and 51_<strip>_<fader>_inverted, where strip is left,
		 * right, center, lfe, ls or rs and fader is primary, xcha or xchb. It must be non-null,
		 * since run calls getProperty on it for every key.
		 */
		private Properties props = null;
		
		/**
		 * Only the reference is stored; run reads the map when it reaches each key, not at
		 * construction time.
		 */
		public ReloadModelAndFadersThread(Properties props)
		{
			this.props = props;
		}
		
		/**
		 * When all strips exist, a run takes at least 1.8 s: 400 + 200 ms before the reset, 5 × 50
		 * ms inside it, and 19 × 50 ms around the fader keys.
		 */
		public void run()
		{
			Log.info(this, "running dmx update thread");
			
			// Sleep failures are swallowed, so an interrupt only shortens a pause and the run
			// still continues.
			try { this.sleep(400); } catch (Exception e) {}
			// The panel refreshes from the Model singleton before any fader is touched, with null
			// passed as the second argument.
			Downmix51Panel.getInstance().update(Model.getInstance(), null);
			try { this.sleep(200); } catch (Exception e) {}
			
			// The reset pass runs only when all six strip fields are non-null.
			if ((Downmix51Panel.getInstance().left51 != null) && (Downmix51Panel.getInstance().right51 != null) && (Downmix51Panel.getInstance().center51 != null) && (Downmix51Panel.getInstance().lfe51 != null) && (Downmix51Panel.getInstance().ls51 != null) && (Downmix51Panel.getInstance().rs51 != null))
			{
				Downmix51Panel.getInstance().left51.setPrimaryChannelValue(-600);
				Downmix51Panel.getInstance().left51.setXCHAValue(-600);
				Downmix51Panel.getInstance().left51.setXCHBValue(-600);
				// This pause comes only between strips; the three faders of one strip are set back
				// to back with no pause.
				try { this.sleep(50); } catch (Exception e) {}
				Downmix51Panel.getInstance().right51.setPrimaryChannelValue(-600);
				Downmix51Panel.getInstance().right51.setXCHAValue(-600);
				Downmix51Panel.getInstance().right51.setXCHBValue(-600);
				try { this.sleep(50); } catch (Exception e) {}
				Downmix51Panel.getInstance().center51.setPrimaryChannelValue(-600);
				Downmix51Panel.getInstance().center51.setXCHAValue(-600);
				Downmix51Panel.getInstance().center51.setXCHBValue(-600);
				try { this.sleep(50); } catch (Exception e) {}
				Downmix51Panel.getInstance().lfe51.setPrimaryChannelValue(-600);
				Downmix51Panel.getInstance().lfe51.setXCHAValue(-600);
				Downmix51Panel.getInstance().lfe51.setXCHBValue(-600);
				try { this.sleep(50); } catch (Exception e) {}
				Downmix51Panel.getInstance().ls51.setPrimaryChannelValue(-600);
				Downmix51Panel.getInstance().ls51.setXCHAValue(-600);
				Downmix51Panel.getInstance().ls51.setXCHBValue(-600);
				try { this.sleep(50); } catch (Exception e) {}
				Downmix51Panel.getInstance().rs51.setPrimaryChannelValue(-600);
				Downmix51Panel.getInstance().rs51.setXCHAValue(-600);
				Downmix51Panel.getInstance().rs51.setXCHBValue(-600);
			}
			
			// From here on the strip fields are used without a null check.
			try { this.sleep(50); } catch (Exception e) {}
			
			// A missing key, or one whose trimmed value is exactly -600, leaves its fader at the
			// -600 set by the reset pass. The test compares text, so -600.0 is not skipped and
			// goes on to the next step.
			if ((props.getProperty("51_left_primary") != null) && (!props.getProperty("51_left_primary").trim().equals("-600")))
			{
				// A value without a point is passed unchanged. A value with a point loses its last
				// two characters, so -12.0 becomes -12 and -600.0 becomes -600. Exactly two
				// characters are cut however many digits follow the point, and the untrimmed
				// string is the one cut, so the form with a single decimal digit is expected.
				if (props.getProperty("51_left_primary").indexOf(".") == -1)
					Downmix51Panel.getInstance().left51.setPrimaryWithStringFloatValue(props.getProperty("51_left_primary"));
				else if (props.getProperty("51_left_primary").indexOf(".") != -1)
					Downmix51Panel.getInstance().left51.setPrimaryWithStringFloatValue(props.getProperty("51_left_primary").substring(0, props.getProperty("51_left_primary").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			// XCHA values go to setXCH1WithStringFloatValue, and XCHB values below go to
			// setXCH2WithStringFloatValue.
			if ((props.getProperty("51_left_xcha") != null) && (!props.getProperty("51_left_xcha").trim().equals("-600")))
			{
				if (props.getProperty("51_left_xcha").indexOf(".") == -1)
					Downmix51Panel.getInstance().left51.setXCH1WithStringFloatValue(props.getProperty("51_left_xcha"));
				else if (props.getProperty("51_left_xcha").indexOf(".") != -1)
					Downmix51Panel.getInstance().left51.setXCH1WithStringFloatValue(props.getProperty("51_left_xcha").substring(0, props.getProperty("51_left_xcha").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_left_xchb") != null) && (!props.getProperty("51_left_xchb").trim().equals("-600")))
			{
				if (props.getProperty("51_left_xchb").indexOf(".") == -1)
					Downmix51Panel.getInstance().left51.setXCH2WithStringFloatValue(props.getProperty("51_left_xchb"));
				else if (props.getProperty("51_left_xchb").indexOf(".") != -1)
					Downmix51Panel.getInstance().left51.setXCH2WithStringFloatValue(props.getProperty("51_left_xchb").substring(0, props.getProperty("51_left_xchb").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			// The right, center, lfe, ls and rs strips repeat the left strip's three keys in the
			// same primary, xcha, xchb order, with a 50 ms pause before each key.
			if ((props.getProperty("51_right_primary") != null) && (!props.getProperty("51_right_primary").trim().equals("-600")))
			{
				if (props.getProperty("51_right_primary").indexOf(".") == -1)
					Downmix51Panel.getInstance().right51.setPrimaryWithStringFloatValue(props.getProperty("51_right_primary"));
				else if (props.getProperty("51_right_primary").indexOf(".") != -1)
					Downmix51Panel.getInstance().right51.setPrimaryWithStringFloatValue(props.getProperty("51_right_primary").substring(0, props.getProperty("51_right_primary").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_right_xcha") != null) && (!props.getProperty("51_right_xcha").trim().equals("-600")))
			{
				if (props.getProperty("51_right_xcha").indexOf(".") == -1)
					Downmix51Panel.getInstance().right51.setXCH1WithStringFloatValue(props.getProperty("51_right_xcha"));
				else if (props.getProperty("51_right_xcha").indexOf(".") != -1)
					Downmix51Panel.getInstance().right51.setXCH1WithStringFloatValue(props.getProperty("51_right_xcha").substring(0, props.getProperty("51_right_xcha").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_right_xchb") != null) && (!props.getProperty("51_right_xchb").trim().equals("-600")))
			{
				if (props.getProperty("51_right_xchb").indexOf(".") == -1)
					Downmix51Panel.getInstance().right51.setXCH2WithStringFloatValue(props.getProperty("51_right_xchb"));
				else if (props.getProperty("51_right_xchb").indexOf(".") != -1)
					Downmix51Panel.getInstance().right51.setXCH2WithStringFloatValue(props.getProperty("51_right_xchb").substring(0, props.getProperty("51_right_xchb").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_center_primary") != null) && (!props.getProperty("51_center_primary").trim().equals("-600")))
			{
				if (props.getProperty("51_center_primary").indexOf(".") == -1)
					Downmix51Panel.getInstance().center51.setPrimaryWithStringFloatValue(props.getProperty("51_center_primary"));
				else if (props.getProperty("51_center_primary").indexOf(".") != -1)
					Downmix51Panel.getInstance().center51.setPrimaryWithStringFloatValue(props.getProperty("51_center_primary").substring(0, props.getProperty("51_center_primary").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_center_xcha") != null) && (!props.getProperty("51_center_xcha").trim().equals("-600")))
			{
				if (props.getProperty("51_center_xcha").indexOf(".") == -1)
					Downmix51Panel.getInstance().center51.setXCH1WithStringFloatValue(props.getProperty("51_center_xcha"));
				else if (props.getProperty("51_center_xcha").indexOf(".") != -1)
					Downmix51Panel.getInstance().center51.setXCH1WithStringFloatValue(props.getProperty("51_center_xcha").substring(0, props.getProperty("51_center_xcha").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_center_xchb") != null) && (!props.getProperty("51_center_xchb").trim().equals("-600")))
			{
				if (props.getProperty("51_center_xchb").indexOf(".") == -1)
					Downmix51Panel.getInstance().center51.setXCH2WithStringFloatValue(props.getProperty("51_center_xchb"));
				else if (props.getProperty("51_center_xchb").indexOf(".") != -1)
					Downmix51Panel.getInstance().center51.setXCH2WithStringFloatValue(props.getProperty("51_center_xchb").substring(0, props.getProperty("51_center_xchb").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_lfe_primary") != null) && (!props.getProperty("51_lfe_primary").trim().equals("-600")))
			{
				if (props.getProperty("51_lfe_primary").indexOf(".") == -1)
					Downmix51Panel.getInstance().lfe51.setPrimaryWithStringFloatValue(props.getProperty("51_lfe_primary"));
				else if (props.getProperty("51_lfe_primary").indexOf(".") != -1)
					Downmix51Panel.getInstance().lfe51.setPrimaryWithStringFloatValue(props.getProperty("51_lfe_primary").substring(0, props.getProperty("51_lfe_primary").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_lfe_xcha") != null) && (!props.getProperty("51_lfe_xcha").trim().equals("-600")))
			{
				if (props.getProperty("51_lfe_xcha").indexOf(".") == -1)
					Downmix51Panel.getInstance().lfe51.setXCH1WithStringFloatValue(props.getProperty("51_lfe_xcha"));
				else if (props.getProperty("51_lfe_xcha").indexOf(".") != -1)
					Downmix51Panel.getInstance().lfe51.setXCH1WithStringFloatValue(props.getProperty("51_lfe_xcha").substring(0, props.getProperty("51_lfe_xcha").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_lfe_xchb") != null) && (!props.getProperty("51_lfe_xchb").trim().equals("-600")))
			{
				if (props.getProperty("51_lfe_xchb").indexOf(".") == -1)
					Downmix51Panel.getInstance().lfe51.setXCH2WithStringFloatValue(props.getProperty("51_lfe_xchb"));
				else if (props.getProperty("51_lfe_xchb").indexOf(".") != -1)
					Downmix51Panel.getInstance().lfe51.setXCH2WithStringFloatValue(props.getProperty("51_lfe_xchb").substring(0, props.getProperty("51_lfe_xchb").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_ls_primary") != null) && (!props.getProperty("51_ls_primary").trim().equals("-600")))
			{
				if (props.getProperty("51_ls_primary").indexOf(".") == -1)
					Downmix51Panel.getInstance().ls51.setPrimaryWithStringFloatValue(props.getProperty("51_ls_primary"));
				else if (props.getProperty("51_ls_primary").indexOf(".") != -1)
					Downmix51Panel.getInstance().ls51.setPrimaryWithStringFloatValue(props.getProperty("51_ls_primary").substring(0, props.getProperty("51_ls_primary").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_ls_xcha") != null) && (!props.getProperty("51_ls_xcha").trim().equals("-600")))
			{
				if (props.getProperty("51_ls_xcha").indexOf(".") == -1)
					Downmix51Panel.getInstance().ls51.setXCH1WithStringFloatValue(props.getProperty("51_ls_xcha"));
				else if (props.getProperty("51_ls_xcha").indexOf(".") != -1)
					Downmix51Panel.getInstance().ls51.setXCH1WithStringFloatValue(props.getProperty("51_ls_xcha").substring(0, props.getProperty("51_ls_xcha").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_ls_xchb") != null) && (!props.getProperty("51_ls_xchb").trim().equals("-600")))
			{
				if (props.getProperty("51_ls_xchb").indexOf(".") == -1)
					Downmix51Panel.getInstance().ls51.setXCH2WithStringFloatValue(props.getProperty("51_ls_xchb"));
				else if (props.getProperty("51_ls_xchb").indexOf(".") != -1)
					Downmix51Panel.getInstance().ls51.setXCH2WithStringFloatValue(props.getProperty("51_ls_xchb").substring(0, props.getProperty("51_ls_xchb").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_rs_primary") != null) && (!props.getProperty("51_rs_primary").trim().equals("-600")))
			{
				if (props.getProperty("51_rs_primary").indexOf(".") == -1)
					Downmix51Panel.getInstance().rs51.setPrimaryWithStringFloatValue(props.getProperty("51_rs_primary"));
				else if (props.getProperty("51_rs_primary").indexOf(".") != -1)
					Downmix51Panel.getInstance().rs51.setPrimaryWithStringFloatValue(props.getProperty("51_rs_primary").substring(0, props.getProperty("51_rs_primary").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_rs_xcha") != null) && (!props.getProperty("51_rs_xcha").trim().equals("-600")))
			{
				if (props.getProperty("51_rs_xcha").indexOf(".") == -1)
					Downmix51Panel.getInstance().rs51.setXCH1WithStringFloatValue(props.getProperty("51_rs_xcha"));
				else if (props.getProperty("51_rs_xcha").indexOf(".") != -1)
					Downmix51Panel.getInstance().rs51.setXCH1WithStringFloatValue(props.getProperty("51_rs_xcha").substring(0, props.getProperty("51_rs_xcha").length() - 2));
			}
			try { this.sleep(50); } catch (Exception e) {}
			if ((props.getProperty("51_rs_xchb") != null) && (!props.getProperty("51_rs_xchb").trim().equals("-600")))
			{
				if (props.getProperty("51_rs_xchb").indexOf(".") == -1)
					Downmix51Panel.getInstance().rs51.setXCH2WithStringFloatValue(props.getProperty("51_rs_xchb"));
				else if (props.getProperty("51_rs_xchb").indexOf(".") != -1)
					Downmix51Panel.getInstance().rs51.setXCH2WithStringFloatValue(props.getProperty("51_rs_xchb").substring(0, props.getProperty("51_rs_xchb").length() - 2));
			}
			// This is the nineteenth 50 ms pause since the reset pass, so at least 950 ms separate
			// the reset from the inversion boxes. The boxes are then set with no pauses between
			// them.
			try { this.sleep(50); } catch (Exception e) {}
			
			// A missing *_inverted key gives null from getProperty and counts as a value other
			// than "YES". Only "YES" in any case selects
			// inversion; any other value clears it.
			Downmix51Panel.getInstance().left51.setPrimaryInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_left_primary_inverted")));
			
			// The inversion setters use the XCHA and XCHB names, while the value setters above use
			// XCH1 and XCH2 for the same two faders.
			Downmix51Panel.getInstance().left51.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_left_xcha_inverted")));
			
			Downmix51Panel.getInstance().left51.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_left_xchb_inverted")));
			
			Downmix51Panel.getInstance().right51.setPrimaryInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_right_primary_inverted")));
			
			Downmix51Panel.getInstance().right51.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_right_xcha_inverted")));
			
			Downmix51Panel.getInstance().right51.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_right_xchb_inverted")));
			
			Downmix51Panel.getInstance().center51.setPrimaryInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_center_primary_inverted")));
			
			Downmix51Panel.getInstance().center51.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_center_xcha_inverted")));
			
			Downmix51Panel.getInstance().center51.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_center_xchb_inverted")));
			
			Downmix51Panel.getInstance().lfe51.setPrimaryInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_lfe_primary_inverted")));
			
			Downmix51Panel.getInstance().lfe51.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_lfe_xcha_inverted")));
			
			Downmix51Panel.getInstance().lfe51.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_lfe_xchb_inverted")));
			
			Downmix51Panel.getInstance().ls51.setPrimaryInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_ls_primary_inverted")));
			
			Downmix51Panel.getInstance().ls51.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_ls_xcha_inverted")));
			
			Downmix51Panel.getInstance().ls51.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_ls_xchb_inverted")));
			
			Downmix51Panel.getInstance().rs51.setPrimaryInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_rs_primary_inverted")));
			
			Downmix51Panel.getInstance().rs51.setXCHAInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_rs_xcha_inverted")));
			
			// The thread ends after the eighteenth box. A Thread can be started only once, so
			// another reload needs a new instance.
			Downmix51Panel.getInstance().rs51.setXCHBInversionSelected("YES".equalsIgnoreCase(props.getProperty("51_rs_xchb_inverted")));
			
		}
		
	}
