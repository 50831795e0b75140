package app.core;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.galmenia.smartearn.FlipCardActivity;

import app.listeners3.RegisterFragment;

public final class PrefsHelper implements t3.f, y0.p_2.a_2 {
    public static final PrefsHelper INSTANCE = new PrefsHelper();
    public static final PrefsHelper INSTANCE_ALT = new PrefsHelper();

    /**
     * Nothing is stored yet. The caller must call apply or commit on the returned editor.
     */
    public static SharedPreferences.Editor putIntPreference(FlipCardActivity activity, String name, int mode, String key, int value) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(name, mode).edit();
        editor.putInt(key, value);
        return editor;
    }

    /**
     * capacity only sets the initial size. A value that is too small makes the builder grow and
     * does not truncate.
     */
    public static String concatThreeWithCapacity(int capacity, String str, String str2, String str3) {
        return new StringBuilder(capacity).append(str).append(str2).append(str3).toString();
    }

    /**
     * The message is appended after whatever sb already holds, so sb supplies the prefix.
     */
    public static void showErrorToast(y0.t_2 error, StringBuilder sb, androidx.fragment.app.d_2 context, int duration) {
        sb.append(error.getMessage());
        Toast.makeText(context, sb.toString(), duration).show();
    }

    @Override
    public void b(y0.t_2 error) {
        int index = RegisterFragment.DEFAULT_INDEX;
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }
}
