/*
 * Shows a wait message, pauses 1.5 seconds, sends "X" to the encoder through Client, waits 200 ms
 * more, then exits the JVM.
 */
package com.soldanor.encoder.ui;

class ShutdownThread extends Thread {

    public void run() {

        ClientFrame.getInstance().updateMessageArea(
                "Please wait a few moments before shutdown");

        try {
            sleep(1500);
        } catch (Exception exception) {
        }

        // Tell the encoder to shutdown.
        Client.getInstance().sendCommand("X");

        try {
            sleep(200);
        } catch (Exception e) {
        }

        System.exit(0);
    }
}
