package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;

import java.io.File;

/**
 * AutoInsert for the L, R, C, LFE, Ls, Rs, Cs, Ch layout. L_C_R_Ls_Rs_Cs_ES_Discrete_AutoInsert
 * finds R, C, the LFE group, Ls, Rs and Cs (or S) for XChA; this thread then looks for Ch for
 * XChB.
 */
public class L_C_R_Ls_Rs_Cs_Ch_AutoInsert extends L_C_R_Ls_Rs_Cs_ES_Discrete_AutoInsert {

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

		// The left name with the L of the key replaced by Ch, e.g. "mix_L.wav" gives "mix_Ch.wav".
		// As in the other classes, a key ending in L takes no text after it.
		String name = fileNamePreKey + key.replace("L", "Ch");
		if (!key.endsWith("L")) {
			name += fileNamePostKey;
		}
		File file = new File(name + "." + extension);
		if (file.isFile()) {
			ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(AutoInsertUtils.getFileNameOnDisc(file).toString());
			try {
				sleep(500);
			} catch (Exception e) {
			}
		}
	}
}
