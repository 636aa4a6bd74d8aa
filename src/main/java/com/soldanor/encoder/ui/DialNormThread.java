package com.soldanor.encoder.ui;

import javax.swing.SwingUtilities;

class DialNormThread extends Thread
{
    /**
     * Constructs the DialNorm thread.
     */
    public DialNormThread()
    {
        super();
    }

    /**
     * Runs the thread
     */
    public void run()
    {
       // The short sleep lets pending product and media selection settle before the dial norm box
       // is updated.
       try
       {
           sleep(250L);

           // Only secondary BD audio with the product type DTS-HD_LBR.jpg clears and locks dial
           // norm; every other case restores it. The box is changed on the Event Dispatch Thread.
           SwingUtilities.invokeAndWait(new Runnable()
           {
               public void run()
               {
                   if (EncoderInfo.isMediaTypeSelectedBDSecondaryAudio() &&
                            (EncoderInfo.getProductType()).equals("DTS-HD_LBR.jpg"))
                   {
                       AudioSettingsPanel.getInstance().
                           getDialogNormalizationBox().setInputsEnabled(false);
                       AudioSettingsPanel.getInstance().eraseDialNorm();
                   }
                   else
                   {
                       AudioSettingsPanel.getInstance().
                           getDialogNormalizationBox().setInputsEnabled(true);
                       AudioSettingsPanel.getInstance().loadDialNorm();
                   }
               }
           });

       }
       catch (Exception eException)
       {
           // Any failure, including an interrupted sleep, is only printed and the box is left as
           // it was.
           eException.printStackTrace();
       }

    }
}
