/*
 * Handles uncaught exceptions by setting isCrashed and storing the throwable's message in the
 * app's default shared preferences, then ends the process with status 1.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.galmenia.smartearn.MyApplication;

import java.util.Objects;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final MyApplication application;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        MyApplication myApplication = this.application;
        Objects.requireNonNull(myApplication);
        th.printStackTrace();
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(myApplication).edit();
        edit.putBoolean("isCrashed", true);
        edit.putString("message", th.getMessage());
        Log.d("message", String.valueOf(th.getMessage()));
        // commit writes synchronously, unlike apply, so the crash flag and message reach storage
        // before System.exit ends the process.
        edit.commit();
        System.exit(1);
    }

    public CrashHandler(MyApplication application) {
        this.application = application;
    }
}
