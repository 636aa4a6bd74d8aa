package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;

/**
 * AutoInsert for the L, R, S layouts (3.0 and 3.1). The rows are those of 2.x plus S in XChA, so
 * L_R_AutoInsert finds R and the LFE group, and this thread then looks for S for XChA.
 */
public class L_R_S_AutoInsert extends L_R_AutoInsert {

    private SiblingNames siblings = null;

    public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension) {
        siblings = new SiblingNames(key, fileNamePreKey, fileNamePostKey, extension, "L");
        super.insert(key, fileNamePreKey, fileNamePostKey, extension);
    }

    @Override
    public void run() {
        super.run();
        // S is looked for after R and the LFE group, and it is sent to the XChA row.
        String name = siblings.find("S");
        if (name != null) {
            ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(name);
        }
    }
}
