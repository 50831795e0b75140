/*
 * One host-bound callback plays three roles, and each role casts host to a different screen.
 * Bottom-navigation selection swaps MainActivity's fragment by menu id. A finished short dynamic
 * link task on a Redeem screen dismisses its loading dialog, then either offers the link through a
 * share chooser or shows an error toast. A finished flip on a FlipCardActivity rewards card 16: it
 * records its timer state, starts a random cooldown, shows the rewarded video and a progress
 * dialog, and adds the coin value to the hold totals.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.Toast;

import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.galmenia.smartearn.MainActivity;
import com.galmenia.smartearn.Redeem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Objects;

import app.core.TextHelper;
import app.listeners.AdHelpers;
import app.listeners3.GameListFragment;
import app.listeners3.HomeFragment;
import app.listeners3.ProfileFragment;
import app.listeners3.RegisterFragment;
import com.mjm.earnmoney.smartearn.R;
import app.base.BaseActivity;

public final class FlipShareListener implements EasyFlipView.OnFlipAnimationListener, BottomNavigationView.OnNavigationItemSelectedListener, OnCompleteListener<ShortDynamicLink> {
    /**
     * Object rather than BaseActivity so each callback can cast to the screen it serves; calling a
     * role from the wrong screen throws ClassCastException.
     */
    public final Object host;

    public FlipShareListener(BaseActivity host) {
        this.host = host;
    }

    // The bottom navigation's tabs: each shows its fragment in the frame as MainActivity.showFragment does.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity mainActivity = (MainActivity) host;
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            mainActivity.showFragment(new HomeFragment());
        } else if (id == R.id.nav_games) {
            mainActivity.showFragment(new GameListFragment());
        } else if (id == R.id.nav_profile) {
            mainActivity.showFragment(new ProfileFragment());
        } else if (mainActivity.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
            mainActivity.showFragment(new EarnsFragment());
        } else {
            mainActivity.showFragment(new RegisterFragment());
        }
        // Returning true tells the bar to show the tapped item as selected, for every id.
        return true;
    }

    @Override
    public void onComplete(Task<ShortDynamicLink> task) {
        Redeem redeem = (Redeem) host;
        int defaultValue3 = Redeem.defaultValue;
        Objects.requireNonNull(redeem);
        if (task.isSuccessful()) {
            // The loading dialog is dismissed on both outcomes before anything else happens.
            redeem.loadingDialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            //Share Text as link in other apps
            String myUrl = task.getResult().getShortLink().toString();
            intent.putExtra(Intent.EXTRA_TEXT, myUrl);
            redeem.startActivity(Intent.createChooser(intent, "Share Via: "));
        } else {
            redeem.loadingDialog.dismiss();
            Toast.makeText(redeem, "Link not generated check your connections",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        FlipCardActivity flipCardActivity = (FlipCardActivity) host;
        flipCardActivity.mediaPlayer.start();

        flipCardActivity.isTimerRunning16 = true;
        flipCardActivity.binding.detailText28.setText("+" + flipCardActivity.randomNumber16);
        // Card 16's state goes through the editor returned by FlipCardHelper.setFlipAndOpenPrefs,
        // given flipView8, false, the TimePrefsFlipCard file and mode 0 (MODE_PRIVATE).
        SharedPreferences.Editor flip16Pref = FlipCardHelper.setFlipAndOpenPrefs(flipCardActivity.binding.flipView8, false, flipCardActivity, "TimePrefsFlipCard", 0);
        flip16Pref.putBoolean("isTimeRunning16", true);
        flip16Pref.putInt("coin16", flipCardActivity.randomNumber16);
        flip16Pref.apply();
        // Cooldown is 1,800,000 ms plus nextInt(1,800,000): from 30 minutes up to just under 60,
        // set before startTimer16 runs.
        flipCardActivity.millisLeft16 = flipCardActivity.random.nextInt(1800000) + 1800000;

        flipCardActivity.startTimer16();
        flipCardActivity.showRewardedVideo();

        // FlipCardHideRunnable kind 1 runs 3000 ms later on the Handler that
        // TextHelper.showAndCreateHandler returns for progressDialog.
        TextHelper.showAndCreateHandler(flipCardActivity.progressDialog).postDelayed(new FlipCardHideRunnable(flipCardActivity, 1), 3000L);

        // coins update
        SharedPreferences shared0a = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int cc16 = shared0a.getInt("coins", 0);
        int lte16 = shared0a.getInt("lte", 0);
        // Stored coins 300 with randomNumber16 of 20 gives cc16 = 320, which is saved as coins
        // while lte grows by the same 20.
        cc16 = cc16 + flipCardActivity.randomNumber16;
        SharedPreferences.Editor updateEditor16 = app.core.PrefsHelper.putIntPreference(flipCardActivity, "hold", 0, "coins", cc16);
        updateEditor16.putInt("lte", lte16 + flipCardActivity.randomNumber16);
        updateEditor16.apply();
        AdHelpers.appendValueToText("", cc16, flipCardActivity.binding.summaryText);
    }
}
