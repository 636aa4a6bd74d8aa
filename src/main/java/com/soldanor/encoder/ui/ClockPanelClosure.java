/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.soldanor.encoder.ui;

class ClockPanelClosure {}
