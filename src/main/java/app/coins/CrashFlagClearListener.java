package app.coins;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import y0.p_2;

public class CrashFlagClearListener implements p_2.b_2 {
    public final ActivityHolder holder;
    public CrashFlagClearListener(ActivityHolder holder) {
        this.holder = holder;
    }
    @Override
    public void a(Object response) {
        String message = (String) response;
        try {
            JSONObject object = new JSONObject(message);
            String responseMessage = object.getString("message");
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(holder.activity);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isCrashed", false);
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
