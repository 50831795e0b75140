package com.seldara.android.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class SeldaraPrefsEditor {
    private SeldaraPrefsEditor() {
    }

    // An editor of the named preferences with key already set to value; the caller applies it.
    public static SharedPreferences.Editor putIntPreference(Context context, String name, int mode, String key, int value) {
        return context.getSharedPreferences(name, mode).edit().putInt(key, value);
    }
}
