/*
 * Writes error log entries under one fixed tag, with the throwable's stack trace attached.
 */
package com.seldara.android.internal;

import android.util.Log;

/**
 * The offer wall's log.
 */
public final class Logger2 {
    public static void logError(String message, Throwable error) {
        Log.e("SeldaRa", message, error);
    }
}
