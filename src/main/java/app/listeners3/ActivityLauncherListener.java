/*
 * Click handler that turns a fixed index into navigation from the home fragment. Indices 0, 1, 2
 * and 4 open an in-app activity with a "title" extra, index 3 opens a web listing through a VIEW
 * intent, and any other value takes the default activity. The index and host are set once in the
 * constructor, so each clickable item gets its own instance. Every branch starts its intent
 * through the host fragment, and all but index 3 build an explicit intent against the host's
 * activity field.
 */
package app.listeners3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galmenia.smartearn.Activities.Fassos;
import com.galmenia.smartearn.Activities.Nykaa;
import com.galmenia.smartearn.Activities.Swiggy;
import com.galmenia.smartearn.Activities.TheMomsco;
import com.galmenia.smartearn.Activities.Voot;

import java.util.Objects;

public final class ActivityLauncherListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 4, negatives included, takes the
     * default branch.
     */
    public final int index;
    public final HomeFragment host;

    public ActivityLauncherListener(HomeFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Each case returns right after starting its intent, so no case falls through into the
        // next.
        switch (index) {
            case 0: {
                HomeFragment activitiesFragment = this.host;
                // Throws NullPointerException here when no host was given, before any intent is
                // built.
                Objects.requireNonNull(activitiesFragment);
                // The explicit intent needs a Context, so it is built from the host's activity
                // field rather than from the fragment itself.
                final Intent intent = new Intent(activitiesFragment.activity, TheMomsco.class);
                intent.putExtra("title", "The Momsco");
                activitiesFragment.startActivity(intent);
                return;
            }
            case 1: {
                HomeFragment activitiesFragment = this.host;
                Objects.requireNonNull(activitiesFragment);
                final Intent intent = new Intent(activitiesFragment.activity, Voot.class);
                intent.putExtra("title", "Voot");
                activitiesFragment.startActivity(intent);
                return;
            }
            case 2: {
                HomeFragment activitiesFragment2 = this.host;
                Objects.requireNonNull(activitiesFragment2);
                final Intent intent2 = new Intent(activitiesFragment2.activity, Nykaa.class);
                intent2.putExtra("title", "Nykaa");
                activitiesFragment2.startActivity(intent2);
                return;
            }
            case 3: {
                Fragment kermitActivitiesFragment = this.host;
                Objects.requireNonNull(kermitActivitiesFragment);
                // Opens the app's Play Store listing
                String str = "https://play.google.com/store/apps/details?id=com.example.smartearn";
                // Implicit intent carrying only a URI, so the system picks the app that handles
                // the link; startActivity throws ActivityNotFoundException if no app can.
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                kermitActivitiesFragment.startActivity(intent);
                return;
            }
            case 4: {
                HomeFragment activitiesFragment3 = this.host;
                Objects.requireNonNull(activitiesFragment3);
                final Intent intent3 = new Intent(activitiesFragment3.activity, Swiggy.class);
                intent3.putExtra("title", "Swiggy");
                activitiesFragment3.startActivity(intent3);
                return;
            }
            // Reached by every index other than 0 to 4.
            default: {
                HomeFragment activitiesFragment4 = this.host;
                Objects.requireNonNull(activitiesFragment4);
                final Intent intent4 = new Intent(activitiesFragment4.activity, Fassos.class);
                intent4.putExtra("title", "Fassos");
                activitiesFragment4.startActivity(intent4);
                return;
            }
        }
    }
}
