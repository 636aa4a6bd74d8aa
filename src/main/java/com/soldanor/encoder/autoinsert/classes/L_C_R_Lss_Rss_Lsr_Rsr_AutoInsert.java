package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;

import java.io.File;

/**
 * AutoInsert for the L, R, C, Lss, Rss, Lsr, Rsr layouts (7.0 and 7.1). The rows are those of
 * L_C_R_Ls_Rs_Lsr_Rsr_AutoInsert with the side surrounds in the Ls and Rs rows, so that search
 * runs first and this thread then also takes Lss and Rss for those rows.
 */
public class L_C_R_Lss_Rss_Lsr_Rsr_AutoInsert extends L_C_R_Ls_Rs_Lsr_Rsr_AutoInsert {

	private String key = null;
	private String fileNamePreKey = null;
	private String fileNamePostKey = null;
	private String extension = null;

	public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension) {
		this.key = key;
		this.fileNamePreKey = fileNamePreKey;
		this.fileNamePostKey = fileNamePostKey;
		this.extension = extension;
		super.insert(key, fileNamePreKey, fileNamePostKey, extension);
	}

	@Override
	public void run() {
		super.run();

		File file = sibling("Lss");
		if (file.isFile()) {
			ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(AutoInsertUtils.getFileNameOnDisc(file).toString());
			try {
				sleep(500);
			} catch (Exception e) {
			}
		}
		file = sibling("Rss");
		if (file.isFile()) {
			ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(AutoInsertUtils.getFileNameOnDisc(file).toString());
			try {
				sleep(500);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The left name with the L of the key replaced by the tag, e.g. "mix_L.wav" gives
	 * "mix_Lss.wav". As in the other classes, a key ending in L takes no text after it.
	 */
	private File sibling(String tag) {
		String name = fileNamePreKey + key.replace("L", tag);
		if (!key.endsWith("L")) {
			name += fileNamePostKey;
		}
		return new File(name + "." + extension);
	}
}
