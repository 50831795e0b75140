/*
 * Opens one of five in-app screens, or a share sheet, from a home fragment, depending on the index
 * fixed at construction. Each screen branch builds an explicit intent from the fragment's activity
 * to a target activity class and passes that screen's display name as a "title" extra. Index 3
 * instead shares a store link as plain text through a chooser. Indices 0, 1, 2 and 4 pick fixed
 * screens, and any other value, negatives included, falls to the default screen.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galmenia.smartearn.Activities.Ajio;
import com.galmenia.smartearn.Activities.Arata;
import com.galmenia.smartearn.Activities.Coolwink;
import com.galmenia.smartearn.Activities.Groffer;
import com.galmenia.smartearn.Activities.Inshorts;

import java.util.Objects;

public final class ActivityLauncher6 implements View.OnClickListener {


    /**
     * Fixed per button by the caller. Values outside 0–4 all open the same default screen.
     */
    public final int index;

    /**
     * Supplies both the source context for the explicit intents (through its activity field) and
     * the startActivity call. A null host fails at requireNonNull on click.
     */
    public final HomeFragment host;

    public ActivityLauncher6(HomeFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public void onClick(View view) {

        switch (this.index) {
            default:
                HomeFragment homeFragment1 = host;
                Objects.requireNonNull(homeFragment1);
                Intent intent1 = new Intent(homeFragment1.activity, Inshorts.class);
                // The title string is the only extra sent, so the target screen receives nothing
                // else from this listener.
                intent1.putExtra("title", "Inshorts");
                homeFragment1.startActivity(intent1);
                break;
            case 2:
                HomeFragment homeFragment2 = host;
                Objects.requireNonNull(homeFragment2);
                Intent intent2 = new Intent(homeFragment2.activity, Coolwink.class);
                intent2.putExtra("title", "CoolWink");
                homeFragment2.startActivity(intent2);
                break;
            case 3:
                Fragment fragment = host;
                Objects.requireNonNull(fragment);
                // ACTION_SEND with text/plain lets any sharing app receive the link. createChooser
                // makes the user pick a target every time instead of reusing a remembered default.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=com.galmenia.smartearn";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                fragment.startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;
            case 1:
                HomeFragment homeFragment3 = host;
                Objects.requireNonNull(homeFragment3);
                Intent intent3 = new Intent(homeFragment3.activity, Ajio.class);
                intent3.putExtra("title", "Ajio");
                homeFragment3.startActivity(intent3);
                break;
            case 0:
                HomeFragment homeFragment5 = host;
                Objects.requireNonNull(homeFragment5);
                Intent intent5 = new Intent(homeFragment5.activity, Arata.class);
                intent5.putExtra("title", "Arata");
                homeFragment5.startActivity(intent5);
                break;
            case 4:
                HomeFragment homeFragment6 = host;
                Objects.requireNonNull(homeFragment6);
                Intent intent6 = new Intent(homeFragment6.activity, Groffer.class);
                intent6.putExtra("title", "Groffer");
                homeFragment6.startActivity(intent6);
                break;
        }
    }
}
