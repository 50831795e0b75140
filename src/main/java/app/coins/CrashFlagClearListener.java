/*
 * Clears the "isCrashed" flag in the held activity's default preferences once the server answers
 * with JSON containing a "message".
 */
package app.coins;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;


public class CrashFlagClearListener implements Response.Listener {
    public final ActivityHolder holder;
    public CrashFlagClearListener(ActivityHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onResponse(Object response) {
        String message = (String) response;
        try {
            JSONObject object = new JSONObject(message);
            // The flag is cleared only after this lookup succeeds. A non-JSON reply, or one
            // without "message", throws and leaves the flag set.
            String responseMessage = object.getString("message");
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(holder.activity);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isCrashed", false);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
