/*
 * Maps a button index fixed at construction to one of five in-app screens launched from a home
 * fragment. Every branch builds an explicit intent from the host's activity to a target class,
 * adds a "title" extra with the display name, and starts the screen through the fragment. Indices
 * 0 to 3 pick specific screens; 4 and every other value share the default branch.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Activities.Agoda;
import com.galmenia.smartearn.Activities.Paytm;
import com.galmenia.smartearn.Activities.Snapdeal;
import com.galmenia.smartearn.Activities.Toi;
import com.galmenia.smartearn.Activities.UrbanClab;

import java.util.Objects;

public final class LauncherClickListener implements View.OnClickListener {


    /**
     * Indices 0–3 select specific screens. Every other value, 4 included, goes to the default
     * branch.
     */
    public final int index;

    /**
     * Must be non-null at click time; its activity field is the source context of each intent.
     */
    public final HomeFragment host;

    public LauncherClickListener(HomeFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public void onClick(View view) {

        switch (this.index) {
            default:
                HomeFragment homeFragment1 = host;
                // requireNonNull throws NullPointerException before any intent is built if the
                // host is null. Every branch repeats this check.
                Objects.requireNonNull(homeFragment1);
                Intent intent1 = new Intent(homeFragment1.activity, Toi.class);
                intent1.putExtra("title", "Times of India");
                homeFragment1.startActivity(intent1);
                break;
            case 3:
                HomeFragment homeFragment2 = host;
                Objects.requireNonNull(homeFragment2);
                Intent intent2 = new Intent(homeFragment2.activity, Agoda.class);
                intent2.putExtra("title", "Agoda");
                homeFragment2.startActivity(intent2);
                break;
            case 0:
                HomeFragment homeFragment3 = host;
                Objects.requireNonNull(homeFragment3);
                Intent intent3 = new Intent(homeFragment3.activity, Paytm.class);
                intent3.putExtra("title", "Paytm");
                homeFragment3.startActivity(intent3);
                break;
            case 2:
                HomeFragment homeFragment4 = host;
                Objects.requireNonNull(homeFragment4);
                Intent intent4 = new Intent(homeFragment4.activity, Snapdeal.class);
                intent4.putExtra("title", "Snapdeal");
                homeFragment4.startActivity(intent4);
                break;
            case 1:
                HomeFragment homeFragment5 = host;
                Objects.requireNonNull(homeFragment5);
                Intent intent5 = new Intent(homeFragment5.activity, UrbanClab.class);
                intent5.putExtra("title", "Urban Clab");
                homeFragment5.startActivity(intent5);
                break;
        }
    }
}
