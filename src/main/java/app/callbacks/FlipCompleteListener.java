/*
 * Reacts to a finished card flip in FlipCardActivity by locking that card and paying out its
 * reward. Mode 0 handles card 1 and any other mode handles card 7; both branches follow the same
 * sequence. It plays the sound, marks the card's timer as running and shows "+amount". It disables
 * further flips, persists the timer state and amount, and starts a random cooldown. It then shows
 * the rewarded video and progress dialog, schedules the dialog's dismissal, credits the "hold"
 * balance and refreshes the summary total.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.galmenia.smartearn.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FlipCompleteListener implements EasyFlipView.OnFlipAnimationListener {

    /**
     * 0 handles card 1 (randomNumber1, flipView1, timer 1); every other value handles card 7.
     */
    public final int mode;
    public final FlipCardActivity activity;

    public FlipCompleteListener(FlipCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState cardSide) {
        switch (mode) {
            case 0:
                final FlipCardActivity this$0 = activity;
                final SharedPreferences prefs1;
                this$0.mediaPlayer.start();
                this$0.isTimerRunning1 = true;
                this$0.binding.detailText21.setText("+"+this$0.randomNumber1);
                // Flipping is turned off right after the first flip, so the card cannot be turned
                // again and credit a second time while its timer runs.
                this$0.binding.flipView1.setFlipEnabled(false);
                prefs1 = this$0.getSharedPreferences("TimePrefsFlipCard", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = prefs1.edit();
                // Keys carry the card number ("isTimeRunning1", "coin1"), keeping each card's
                // state separate within TimePrefsFlipCard.
                editor1.putBoolean("isTimeRunning1", true);
                editor1.putInt("coin1", this$0.randomNumber1);
                editor1.apply();
                // nextInt(1800000) yields 0 to 1799999, so the cooldown lands between 1800000 and
                // 3599999 ms, which is 30 minutes up to just under an hour.
                this$0.millisLeft1 = this$0.random.nextInt((int) 1800000) + 1800000;
                // millisLeft1 has to be assigned first, because the timer reads it when it starts.
                this$0.startTimer1();
                this$0.showRewardedVideo();
                this$0.progressDialog.show();
                // The no-argument Handler binds to the calling thread's Looper, so this needs a
                // thread with one, such as the main thread. The task runs 3000 ms later.
                new Handler().postDelayed(new FlipCardDismissTaskC(this$0, 1), 3000);

                SharedPreferences pref = this$0.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int prev = pref.getInt("coins", 0);
                int lte = pref.getInt("lte", 0);

                // Example: a balance of 200 plus randomNumber1 of 30 gives 230, and "lte" also
                // gains 30.
                int final_coins = prev + this$0.randomNumber1;

                SharedPreferences sharedPreferences = this$0.getSharedPreferences("hold", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("coins", final_coins);
                edit.putInt("lte", lte + this$0.randomNumber1);
                edit.apply();

                this$0.binding.summaryText.setText(final_coins+"");
                break;
            default:
                final FlipCardActivity this$01 = activity;
                final SharedPreferences prefs;
                this$01.mediaPlayer.start();
                this$01.isTimerRunning7 = true;
                this$01.binding.detailText38.setText("+"+this$01.randomNumber7);
                this$01.binding.flipView18.setFlipEnabled(false);
                prefs = this$01.getSharedPreferences("TimePrefsFlipCard", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("isTimeRunning7", true);
                editor.putInt("coin7", this$01.randomNumber7);
                editor.apply();
                // Same 30 to 60 minute range, applied to card 7's timer before startTimer7 reads
                // it.
                this$01.millisLeft7 = this$01.random.nextInt((int) 1800000) + 1800000;
                this$01.startTimer7();
                this$01.showRewardedVideo();
                this$01.progressDialog.show();
                new Handler().postDelayed(new FlipCardDismissTaskA(this$01, 1), 3000);

                SharedPreferences pref1 = this$01.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int prev1 = pref1.getInt("coins", 0);
                int lte1 = pref1.getInt("lte", 0);
                int final_coins1 = prev1 + this$01.randomNumber7;
                SharedPreferences sharedPreferences1 = this$01.getSharedPreferences("hold", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                edit1.putInt("coins", final_coins1);
                edit1.putInt("lte", lte1 + this$01.randomNumber7);
                edit1.apply();
                // The summary shows the new balance after card 7's amount is added.
                this$01.binding.summaryText.setText("" + final_coins1);
                break;
        }
    }
}
