package com.seltevel.utils;

import android.util.Log;

/**
 * Debug logging for the ads code.
 */
public class Logger {
    /**
     * Goes through android.util.Log, so Robolectric's ShadowLog can read it in tests.
     */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
