package com.galvavel.kalaimagal_vidhya_mandir;

import com.getcapacitor.BridgeActivity;

// standard Capacitor activity
public class MainActivity extends BridgeActivity {}
