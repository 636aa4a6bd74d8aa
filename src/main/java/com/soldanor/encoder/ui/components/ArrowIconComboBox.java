package com.soldanor.encoder.ui.components;

import javax.swing.JComboBox;

/**
 * A ComboBox with Custom UI to replace the default arrow Image with a custom one
 */
public class ArrowIconComboBox extends JComboBox {

    ArrowIconComboBoxUI iconUI = new ArrowIconComboBoxUI();

    public ArrowIconComboBox() {
        updateUI();
    }

    public ArrowIconComboBox(Object[] data) {
        super(data);
        updateUI();
    }

    @Override
    public void updateUI() {
        // The field initializer has already run when the constructor calls this, so iconUI is set;
        // the constructor from JComboBox calls it earlier, while iconUI is still null.
        setUI(iconUI);
    }
}
