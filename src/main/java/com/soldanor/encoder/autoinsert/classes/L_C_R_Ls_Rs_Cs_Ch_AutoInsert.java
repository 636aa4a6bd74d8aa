package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;

/**
 * AutoInsert for the L, R, C, LFE, Ls, Rs, Cs, Ch layout. L_C_R_Ls_Rs_Cs_ES_Discrete_AutoInsert
 * finds R, C, the LFE group, Ls, Rs and Cs (or S) for XChA; this thread then looks for Ch for
 * XChB.
 */
public class L_C_R_Ls_Rs_Cs_Ch_AutoInsert extends L_C_R_Ls_Rs_Cs_ES_Discrete_AutoInsert {

    private SiblingNames siblings = null;

    public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension) {
        // Built before super.insert so that run() finds it. The left tag is always L here.
        siblings = new SiblingNames(key, fileNamePreKey, fileNamePostKey, extension, "L");
        super.insert(key, fileNamePreKey, fileNamePostKey, extension);
    }

    @Override
    public void run() {
        super.run();
        // Ch is looked for only after the inherited search has finished, so its wait comes after
        // theirs.
        String name = siblings.find("Ch");
        if (name != null) {
            ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(name);
        }
    }
}
