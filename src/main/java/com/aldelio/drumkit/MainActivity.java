/*
 * Activity whose behavior comes entirely from Capacitor's BridgeActivity, adding no code of its
 * own.
 */
package com.aldelio.drumkit;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
