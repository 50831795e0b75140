/*
 * Clears the "isCrashed" flag in the default preferences when the request fails, so a network
 * error resets it too.
 */
package app.coins;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public class CrashFlagErrorListener implements Response.ErrorListener {
    public final ActivityHolder holder;
    public CrashFlagErrorListener(ActivityHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(holder.activity);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isCrashed", false);
        // apply changes the in-memory value immediately and persists it asynchronously.
        editor.apply();
    }
}
