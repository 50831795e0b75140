/*
 * Maps a button index fixed at construction to one of six in-app screens launched from a home
 * fragment. Each branch builds an explicit intent from the host's activity to a target class, adds
 * the screen's display name under "title", and starts the screen through the fragment. Indices 0
 * to 4 have their own cases. Any other value, including 5 or a negative number, opens the default
 * screen, which makes the default the sixth screen.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Activities.Cricbuzz;
import com.galmenia.smartearn.Activities.Goibibo;
import com.galmenia.smartearn.Activities.MamaEarth;
import com.galmenia.smartearn.Activities.Myntra;
import com.galmenia.smartearn.Activities.NykaaFashion;
import com.galmenia.smartearn.Activities.ZEE5;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {


    /**
     * Values 0–4 select specific screens, and anything else selects the default, so no index is
     * rejected.
     */
    public final int index;

    /**
     * Must be non-null when clicked. Its activity field is the context the explicit intents start
     * from.
     */
    public final HomeFragment host;

    public NavigationClickListener(HomeFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public void onClick(View view) {

        switch (this.index) {
            default:
                HomeFragment homeFragment1 = host;
                // A null host throws NullPointerException here, before an intent is built. The
                // same check guards every branch.
                Objects.requireNonNull(homeFragment1);
                Intent intent1 = new Intent(homeFragment1.activity, Myntra.class);
                // The "title" extra carries the display name, which differs from the class name in
                // some branches, for example "Nykaa Fashion" and "Zee5".
                intent1.putExtra("title", "Myntra");
                homeFragment1.startActivity(intent1);
                break;
            case 3:
                HomeFragment homeFragment2 = host;
                Objects.requireNonNull(homeFragment2);
                Intent intent2 = new Intent(homeFragment2.activity, Goibibo.class);
                intent2.putExtra("title", "Goibibo");
                homeFragment2.startActivity(intent2);
                break;
            case 0:
                HomeFragment homeFragment4 = host;
                Objects.requireNonNull(homeFragment4);
                Intent intent4 = new Intent(homeFragment4.activity, MamaEarth.class);
                intent4.putExtra("title", "MamaEarth");
                homeFragment4.startActivity(intent4);
                break;
            case 2:
                HomeFragment homeFragment5 = host;
                Objects.requireNonNull(homeFragment5);
                Intent intent5 = new Intent(homeFragment5.activity, NykaaFashion.class);
                intent5.putExtra("title", "Nykaa Fashion");
                homeFragment5.startActivity(intent5);
                break;
            case 1:
                HomeFragment homeFragment6 = host;
                Objects.requireNonNull(homeFragment6);
                Intent intent6 = new Intent(homeFragment6.activity, ZEE5.class);
                intent6.putExtra("title", "Zee5");
                homeFragment6.startActivity(intent6);
                break;
            case 4:
                HomeFragment homeFragment7 = host;
                Objects.requireNonNull(homeFragment7);
                Intent intent7 = new Intent(homeFragment7.activity, Cricbuzz.class);
                intent7.putExtra("title", "Cricbuzz");
                homeFragment7.startActivity(intent7);
                break;
        }
    }
}
