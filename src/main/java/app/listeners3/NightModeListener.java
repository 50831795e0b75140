/*
 * Handles the profile screen's night-mode switch by recording the choice and rebuilding the
 * activity. The application-wide nightMode flag and the "NIGHT_MODE" boolean in default shared
 * preferences are both written before recreate is called on the fragment's activity.
 */
package app.listeners3;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.galmenia.smartearn.MyApplication;

public final class NightModeListener implements CompoundButton.OnCheckedChangeListener {
    public final ProfileFragment fragment;

    public NightModeListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProfileFragment profileFragment = this.fragment;
        // When the fragment has no activity or is not attached, the whole toggle is skipped, so
        // neither the flag nor the preference changes.
        if (profileFragment.activity != null && profileFragment.isAdded()) {
            if (isChecked) {
                MyApplication application = MyApplication.getInstance();
                application.nightMode = true;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(application).edit();
                editor.putBoolean("NIGHT_MODE", true);
                // apply updates the in-memory preference at once and writes to disk in the
                // background; recreate follows straight after.
                editor.apply();
            } else {
                MyApplication application = MyApplication.getInstance();
                application.nightMode = false;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(application).edit();
                editor.putBoolean("NIGHT_MODE", false);
                editor.apply();
            }
            profileFragment.activity.recreate();
        }
    }
}
