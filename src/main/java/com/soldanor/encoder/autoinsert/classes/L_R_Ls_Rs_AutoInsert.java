package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;

/**
 * AutoInsert for the L, R, Ls, Rs layouts (4.0 and 4.1). These have no C row, so the search is
 * that of L_R_AutoInsert (R and the LFE group) followed by Ls and Rs.
 */
public class L_R_Ls_Rs_AutoInsert extends L_R_AutoInsert {

    private SiblingNames siblings = null;

    public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension) {
        // Built before super.insert so that run() finds it. Siblings are named from the L tag of
        // the key.
        siblings = new SiblingNames(key, fileNamePreKey, fileNamePostKey, extension, "L");
        super.insert(key, fileNamePreKey, fileNamePostKey, extension);
    }

    @Override
    public void run() {
        super.run();
        // Ls and Rs are looked for only after the R and LFE search of L_R_AutoInsert has finished.
        String name = siblings.find("Ls");
        if (name != null) {
            ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent(name);
        }
        name = siblings.find("Rs");
        if (name != null) {
            ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent(name);
        }
    }
}
