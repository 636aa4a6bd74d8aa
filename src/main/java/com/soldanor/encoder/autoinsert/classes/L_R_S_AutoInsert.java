package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;

import java.io.File;

/**
 * AutoInsert for the L, R, S layouts (3.0 and 3.1). The rows are those of 2.x plus S in XChA, so
 * L_R_AutoInsert finds R and the LFE group, and this thread then looks for S for XChA.
 */
public class L_R_S_AutoInsert extends L_R_AutoInsert {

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

		// The left name with the L of the key replaced by S, e.g. "mix_L.wav" gives "mix_S.wav".
		// As in the other classes, a key ending in L takes no text after it.
		String name = fileNamePreKey + key.replace("L", "S");
		if (!key.endsWith("L")) {
			name += fileNamePostKey;
		}
		File file = new File(name + "." + extension);
		if (file.isFile()) {
			ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(AutoInsertUtils.getFileNameOnDisc(file).toString());
			try {
				sleep(500);
			} catch (Exception e) {
			}
		}
	}
}
