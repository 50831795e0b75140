/*
 * Sets up process-wide state at startup. It installs CrashHandler for uncaught exceptions, enables
 * Firebase Database disk persistence, and loads the night-mode preference that MainActivity reads
 * through getInstance.
 */
package com.galmenia.smartearn;

import app.callbacks.CrashHandler;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.FirebaseApp;

public class MyApplication extends Application {

    public boolean nightMode = false;
    public static MyApplication instance = null;

    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        // Firebase requires persistence to be enabled before any other use of the database
        // instance, which is why it comes first here.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        FirebaseApp.initializeApp(this);
        // Storing this lets getInstance return the running application object.
        instance = this;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        nightMode = prefs.getBoolean("NIGHT_MODE", false);
    }
}
