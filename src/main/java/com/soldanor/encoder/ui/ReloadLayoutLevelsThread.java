/*
 * Applies a saved set of 5.1 downmix levels to the six strips of the Downmix51Panel singleton from
 * a background thread. After a short wait it pulls every primary, XCHA and XCHB fader to -600. It
 * then sets each fader from the matching getter of the held LayoutLevels, and finally clears the
 * checkboxes of every strip. Short sleeps separate the individual setter calls. Each
 * InterruptedException is swallowed, so an interrupt only cuts a pause short and the run goes on.
 */
package com.soldanor.encoder.ui;

import com.soldanor.logging.Log;

	/**
	 * The caller constructs it with the levels to apply and starts it; all the work happens in
	 * run, so nothing is changed until start() is called.
	 */
	class ReloadLayoutLevelsThread extends Thread
	{
		/**
		 * Source of the eighteen target values, read only in run with one getter per fader, so it
		 * must be non-null by the time the second pass begins.
		 */
		private Downmix51Panel.LayoutLevels levels = null;
		
		public ReloadLayoutLevelsThread(Downmix51Panel.LayoutLevels levels)
		{
			this.levels = levels;
		}
		
		public void run()
		{
			Log.info(this, "running dmx update thread");
			
			// this.sleep is the static Thread.sleep, so it pauses this background thread and not
			// the thread that started it.
			try { this.sleep(200); } catch (Exception e) {}
			
			// The reset pass needs all six strip fields to be non-null; if any one is null, the
			// whole pass is skipped.
			if ((Downmix51Panel.getInstance().left51 != null) && (Downmix51Panel.getInstance().right51 != null) && (Downmix51Panel.getInstance().center51 != null) && (Downmix51Panel.getInstance().lfe51 != null) && (Downmix51Panel.getInstance().ls51 != null) && (Downmix51Panel.getInstance().rs51 != null))
			{
				// Each strip is done in the order primary, XCHA, XCHB, and the strips go left,
				// right, center, lfe, ls, rs. With 18 pauses of 10 ms, the pass takes at least 180
				// ms.
				Downmix51Panel.getInstance().left51.setPrimaryChannelValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().left51.setXCHAValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().left51.setXCHBValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().right51.setPrimaryChannelValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().right51.setXCHAValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().right51.setXCHBValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().center51.setPrimaryChannelValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().center51.setXCHAValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().center51.setXCHBValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().lfe51.setPrimaryChannelValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().lfe51.setXCHAValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().lfe51.setXCHBValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().ls51.setPrimaryChannelValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().ls51.setXCHAValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().ls51.setXCHBValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().rs51.setPrimaryChannelValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().rs51.setXCHAValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
				Downmix51Panel.getInstance().rs51.setXCHBValue(-600);
				try { this.sleep(10); } catch (Exception e) {}
			}
			
			// Targets follow the same strip and fader order as the reset pass but with 20 ms gaps,
			// 17 of them, so at least 340 ms. This block sits outside the null check and
			// dereferences every strip field.
			Downmix51Panel.getInstance().left51.setPrimaryChannelValue(this.levels.getLeftPrimary());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().left51.setXCHAValue(this.levels.getLeftXChA());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().left51.setXCHBValue(this.levels.getLeftXChB());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().right51.setPrimaryChannelValue(this.levels.getRightPrimary());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().right51.setXCHAValue(this.levels.getRightXChA());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().right51.setXCHBValue(this.levels.getRightXChB());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().center51.setPrimaryChannelValue(this.levels.getCenterPrimary());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().center51.setXCHAValue(this.levels.getCenterXChA());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().center51.setXCHBValue(this.levels.getCenterXChB());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().lfe51.setPrimaryChannelValue(this.levels.getLfePrimary());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().lfe51.setXCHAValue(this.levels.getLfeXChA());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().lfe51.setXCHBValue(this.levels.getLfeXChB());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().ls51.setPrimaryChannelValue(this.levels.getLsPrimary());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().ls51.setXCHAValue(this.levels.getLsXChA());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().ls51.setXCHBValue(this.levels.getLsXChB());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().rs51.setPrimaryChannelValue(this.levels.getRsPrimary());
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().rs51.setXCHAValue(this.levels.getRsXChA());
			try { this.sleep(20); } catch (Exception e) {}
			// No pause follows the last fader, so the checkbox pass starts straight away.
			Downmix51Panel.getInstance().rs51.setXCHBValue(this.levels.getRsXChB());
			
			// Every strip's checkboxes end up cleared whatever their earlier state, with 20 ms
			// between strips.
			Downmix51Panel.getInstance().left51.setCheckboxesSelected(false);
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().right51.setCheckboxesSelected(false);
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().center51.setCheckboxesSelected(false);
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().lfe51.setCheckboxesSelected(false);
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().ls51.setCheckboxesSelected(false);
			try { this.sleep(20); } catch (Exception e) {}
			Downmix51Panel.getInstance().rs51.setCheckboxesSelected(false);
		}
	}
