/*
 * Starts one of three game activities from a GameListFragment, chosen by the index fixed at
 * construction: 0 opens PianoMusic, 1 opens BallHope, and any other index opens MotoXM. Every path
 * requests a UnityAds "video" load, calls the fragment's DisplayInterstitial, then starts the game
 * with a "title" extra, in that order.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.BallHope;
import com.galmenia.smartearn.Games.MotoXM;
import com.galmenia.smartearn.Games.PianoMusic;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class GameLaunchClickListener implements View.OnClickListener {
    public final int index;
    public final GameListFragment fragment;

    public GameLaunchClickListener(GameListFragment fragment2, int i) {
        this.index = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                GameListFragment fragment2 = this.fragment;
                // A null fragment throws here, so no ad load is requested for it.
                Objects.requireNonNull(fragment2);
                UnityAds.load("video");
                fragment2.DisplayInterstitial();
                // The extra carries the display name the game screen receives, alongside the
                // explicit class target.
                Intent intent = new Intent(fragment2.activity, PianoMusic.class);
                intent.putExtra("title", "Piano Music");
                fragment2.startActivity(intent);
                return;
            case 1:
                GameListFragment fragment3 = this.fragment;
                Objects.requireNonNull(fragment3);
                UnityAds.load("video");
                fragment3.DisplayInterstitial();
                Intent intent2 = new Intent(fragment3.activity, BallHope.class);
                intent2.putExtra("title", "Ball Hope");
                fragment3.startActivity(intent2);
                return;
            // Covers every index besides 0 and 1; the title passed is "Moto X3M", while the class
            // is MotoXM.
            default:
                GameListFragment fragment4 = this.fragment;
                Objects.requireNonNull(fragment4);
                UnityAds.load("video");
                fragment4.DisplayInterstitial();
                Intent intent3 = new Intent(fragment4.activity, MotoXM.class);
                intent3.putExtra("title", "Moto X3M");
                fragment4.startActivity(intent3);
                return;
        }
    }
}
