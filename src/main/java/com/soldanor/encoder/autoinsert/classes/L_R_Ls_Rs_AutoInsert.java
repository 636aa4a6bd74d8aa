package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;

import java.io.File;

/**
 * AutoInsert for the L, R, Ls, Rs layouts (4.0 and 4.1). These have no C row, so the search is
 * that of L_R_AutoInsert (R and the LFE group) followed by Ls and Rs.
 */
public class L_R_Ls_Rs_AutoInsert extends L_R_AutoInsert {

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

		File file = sibling("Ls");
		if (file.isFile()) {
			ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(AutoInsertUtils.getFileNameOnDisc(file).toString());
			try {
				sleep(500);
			} catch (Exception e) {
			}
		}
		file = sibling("Rs");
		if (file.isFile()) {
			ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(AutoInsertUtils.getFileNameOnDisc(file).toString());
			try {
				sleep(500);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The left name with the L of the key replaced by the tag, e.g. "mix_L.wav" gives "mix_Ls.wav".
	 * As in the other classes, a key ending in L takes no text after it.
	 */
	private File sibling(String tag) {
		String name = fileNamePreKey + key.replace("L", tag);
		if (!key.endsWith("L")) {
			name += fileNamePostKey;
		}
		return new File(name + "." + extension);
	}
}
