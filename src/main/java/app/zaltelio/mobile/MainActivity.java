/*
 * Main activity with no code of its own; everything comes from Capacitor's BridgeActivity.
 */
package app.zaltelio.mobile;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so every BridgeActivity default applies unchanged.
 */
public class MainActivity extends BridgeActivity {}
