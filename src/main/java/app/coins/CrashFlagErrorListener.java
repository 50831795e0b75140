package app.coins;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import y0.p_2;
import y0.t_2;

public class CrashFlagErrorListener implements p_2.a_2 {
    public final ActivityHolder holder;
    public CrashFlagErrorListener(ActivityHolder holder) {
        this.holder = holder;
    }
    @Override
    public void b(t_2 error) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(holder.activity);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isCrashed", false);
        editor.apply();
    }
}
