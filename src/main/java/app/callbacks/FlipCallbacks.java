/*
 * One callback object serves several screens, and kind decides both what owner is cast to and what
 * runs. As a flip listener on a FlipCardActivity, kind 0 rewards card 11 and any other kind
 * rewards card 10. Either way it locks the card, records its timer state and coin value in
 * TimePrefsFlipCard, starts a random cooldown, shows a rewarded video and progress dialog, and
 * adds the coin value to the coins and lte totals in the hold preferences. As a Volley error
 * listener, kind 0 ends a LoginFragment's progress with a toast, and any other kind hides an
 * OfferActivity image.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.OfferActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.listeners.ClickDispatcher;
import app.listeners3.LoginFragment;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FlipCallbacks implements EasyFlipView.OnFlipAnimationListener, Response.ErrorListener {
    /**
     * Typed as Object because the same class serves FlipCardActivity, LoginFragment and
     * OfferActivity; pairing it with the wrong kind throws ClassCastException when the callback
     * fires.
     */
    public final Object owner;
    public final int kind;

    public FlipCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        switch (kind) {
            case 0:
                FlipCardActivity flipCardActivity2 = (FlipCardActivity) owner;
                flipCardActivity2.mediaPlayer.start();
                flipCardActivity2.isTimerRunning11 = true;
                flipCardActivity2.binding.detailText23.setText("+" + flipCardActivity2.randomNumber11);
                // Disabling the flip keeps card 11 from being turned again while its timer runs.
                flipCardActivity2.binding.flipView3.setFlipEnabled(false);
                // Records under card-11-specific keys that the timer is running and which coin
                // value was shown; apply writes in the background.
                SharedPreferences.Editor flipCinstate11Pref = flipCardActivity2.getSharedPreferences("TimePrefsFlipCard", Context.MODE_PRIVATE).edit();
                flipCinstate11Pref.putBoolean("isTimeRunning11", true);
                flipCinstate11Pref.putInt("coin11", flipCardActivity2.randomNumber11);
                flipCinstate11Pref.apply();
                // Cooldown is 1,800,000 ms plus nextInt(1,800,000), so it falls between 1,800,000
                // and 3,599,999 ms (30 minutes to just under 60); it is set before startTimer11 is
                // called.
                flipCardActivity2.millisLeft11 = flipCardActivity2.random.nextInt(1800000) + 1800000;
                flipCardActivity2.startTimer11();
                flipCardActivity2.showRewardedVideo();
                flipCardActivity2.progressDialog.show();
                // After 3000 ms, FlipCardDismissRunnable kind 0 runs on the looper of the thread
                // that created this Handler.
                new Handler().postDelayed(new FlipCardDismissRunnable(flipCardActivity2, 0), 3000L);
                SharedPreferences pref = flipCardActivity2.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins2 = pref.getInt("coins", 0);
                int lte = pref.getInt("lte", 0);
                // Read-modify-write of the balance: stored coins 120 with randomNumber11 of 15
                // gives 135, lte also grows by 15, and summaryText then shows 135.
                int cc2 = coins2 + flipCardActivity2.randomNumber11;
                SharedPreferences.Editor editor = flipCardActivity2.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                editor.putInt("coins", cc2);
                editor.putInt("lte", lte + flipCardActivity2.randomNumber11);
                editor.apply();
                flipCardActivity2.binding.summaryText.setText("" + cc2);
                return;
            default:
                // Same sequence as kind 0 but for card 10 (flipView2, detailText22, keys
                // isTimeRunning10 and coin10, startTimer10), with ClickDispatcher kind 8 posted
                // after 3000 ms.
                FlipCardActivity flipCardActivity3 = (FlipCardActivity) owner;
                flipCardActivity3.mediaPlayer.start();
                flipCardActivity3.isTimerRunning10 = true;
                flipCardActivity3.binding.detailText22.setText("+" + flipCardActivity3.randomNumber10);
                flipCardActivity3.binding.flipView2.setFlipEnabled(false);
                SharedPreferences.Editor flipCinstate10Pref = flipCardActivity3.getSharedPreferences("TimePrefsFlipCard", Context.MODE_PRIVATE).edit();
                flipCinstate10Pref.putBoolean("isTimeRunning10", true);
                flipCinstate10Pref.putInt("coin10", flipCardActivity3.randomNumber10);
                flipCinstate10Pref.apply();
                // Same 1,800,000 to 3,599,999 ms range as card 11.
                flipCardActivity3.millisLeft10 = flipCardActivity3.random.nextInt(1800000) + 1800000;
                flipCardActivity3.startTimer10();
                flipCardActivity3.showRewardedVideo();
                flipCardActivity3.progressDialog.show();
                new Handler().postDelayed(new ClickDispatcher(flipCardActivity3, 8), 3000L);
                SharedPreferences pref2 = flipCardActivity3.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins = pref2.getInt("coins", 0);
                int lte2 = pref2.getInt("lte", 0);
                int cc = coins + flipCardActivity3.randomNumber10;
                SharedPreferences.Editor editorI = flipCardActivity3.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                editorI.putInt("coins", cc);
                editorI.putInt("lte", lte2 + flipCardActivity3.randomNumber10);
                editorI.apply();
                flipCardActivity3.binding.summaryText.setText("" + cc);
                return;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 0:
                LoginFragment loginFragment3 = (LoginFragment) owner;
                loginFragment3.progressDialog.dismiss();
                // Concatenating with "" turns a null error message into the text "null" before it
                // reaches the toast.
                Toast.makeText(loginFragment3.getActivity(), "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            // Any kind other than 0 treats owner as an OfferActivity and only hides its quiz image
            // on error.
            default:
                ((OfferActivity) owner).quizImage.setVisibility(View.GONE);
                return;
        }
    }
}
