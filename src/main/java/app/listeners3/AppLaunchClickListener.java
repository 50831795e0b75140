/*
 * Routes a click to one of five activity screens, chosen by the index fixed at construction. It
 * launches that screen from the stored HomeFragment and adds a "title" extra naming the screen.
 * Indices 0 to 3 each pick one screen, and every other index, negative or large, falls to the
 * last.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Activities.AltBalaji;
import com.galmenia.smartearn.Activities.Beardo;
import com.galmenia.smartearn.Activities.FlashScore;
import com.galmenia.smartearn.Activities.MakeMyTrip;
import com.galmenia.smartearn.Activities.Zivame;

import java.util.Objects;

public final class AppLaunchClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor: 0 opens Beardo, 1 AltBalaji, 2 Zivame, 3 MakeMyTrip, and any
     * other value FlashScore.
     */
    public final int index;
    public final HomeFragment fragment;

    public AppLaunchClickListener(HomeFragment homeFragment, int i) {
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // Throws NullPointerException here if the listener was built with a null fragment,
                // before any Intent is made.
                Objects.requireNonNull(homeFragment);
                // Builds an explicit Intent, using the fragment's activity field as the Context
                // that resolves the target class.
                Intent intent = new Intent(homeFragment.activity, Beardo.class);
                intent.putExtra("title", "Beardo");
                homeFragment.startActivity(intent);
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                Objects.requireNonNull(homeFragment2);
                Intent intent2 = new Intent(homeFragment2.activity, AltBalaji.class);
                intent2.putExtra("title", "Alt Balaji");
                homeFragment2.startActivity(intent2);
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                Objects.requireNonNull(homeFragment3);
                Intent intent3 = new Intent(homeFragment3.activity, Zivame.class);
                intent3.putExtra("title", "Zivame");
                homeFragment3.startActivity(intent3);
                return;
            case 3:
                HomeFragment homeFragment4 = this.fragment;
                Objects.requireNonNull(homeFragment4);
                Intent intent4 = new Intent(homeFragment4.activity, MakeMyTrip.class);
                intent4.putExtra("title", "Make My Trip");
                homeFragment4.startActivity(intent4);
                return;
            // Catches every index other than 0 to 3; for example, an index of 4 and an index of -1
            // both open FlashScore.
            default:
                HomeFragment homeFragment5 = this.fragment;
                Objects.requireNonNull(homeFragment5);
                Intent intent5 = new Intent(homeFragment5.activity, FlashScore.class);
                intent5.putExtra("title", "Flash Score");
                homeFragment5.startActivity(intent5);
                return;
        }
    }
}
