/*
 * Static helpers that stage an int preference, show a Volley error in a toast, and join strings.
 * The class also acts as a success listener and a Volley error listener that take no action on
 * their results.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.galmenia.smartearn.FlipCardActivity;

import app.listeners3.RegisterFragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PrefsHelper implements OnSuccessListener, Response.ErrorListener {
    public static final PrefsHelper INSTANCE = new PrefsHelper();
    public static final PrefsHelper INSTANCE_ALT = new PrefsHelper();
    /**
     * defaultErrorListener is the same object as INSTANCE_ALT, while INSTANCE is a separate
     * object.
     */
    public static final PrefsHelper defaultErrorListener = INSTANCE_ALT;

    /**
     * The returned editor has not been committed. The caller must call apply() or commit(), or the
     * value is never written.
     */
    public static SharedPreferences.Editor putIntPreference(FlipCardActivity activity, String name, int mode, String key, int value) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(name, mode).edit();
        editor.putInt(key, value);
        return editor;
    }

    public static String concatThreeWithCapacity(int capacity, String str, String str2, String str3) {
        return new StringBuilder(capacity).append(str).append(str2).append(str3).toString();
    }

    public static void showErrorToast(VolleyError error, StringBuilder sb, FragmentActivity context, int duration) {
        // The caller's builder is changed in place. A null error message is appended as the text
        // "null".
        sb.append(error.getMessage());
        Toast.makeText(context, sb.toString(), duration).show();
    }

    public static void showMessageToast(VolleyError error, StringBuilder sb, Context context, int duration) {
        sb.append(error.getMessage());
        Toast.makeText(context, sb.toString(), duration).show();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int index = RegisterFragment.DEFAULT_INDEX;
    }

    @Override
    public void onSuccess(Object obj) {
        // Any non-null result that is not a Void throws ClassCastException; null passes.
        Void result = (Void) obj;
    }
}
