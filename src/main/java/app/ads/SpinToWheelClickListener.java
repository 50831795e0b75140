/*
 * Handles clicks for three screens with one listener class: the action code picks the screen,
 * owner is cast to that screen's class, and the click either leaves the spin screen after a video
 * ad if one is ready, opens the PayPal withdraw screen from the Paytm one, or starts a $10 PayPal
 * redeem when the balance allows.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.SpinToWheel;
import com.galmenia.smartearn.WithDrawPaytm;
import com.galmenia.smartearn.WithdrawPaypal;
import com.unity3d.ads.UnityAds;

import app.base.BaseActivity;

public final class SpinToWheelClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast in onClick, so the action passed in must match the screen given, or
     * the cast throws ClassCastException.
     */
    public final Object owner;
    // Selects which screen's click this listener handles.
    public final int action;

    public SpinToWheelClickListener(BaseActivity owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 2:
                // Exit button of the exit dialog: an ad if one is loaded, then leave.
                SpinToWheel spinToWheel = (SpinToWheel) owner;
                UnityAds.load("video");
                if (UnityAds.isReady("video")) {
                    UnityAds.show(spinToWheel, "video");
                }
                spinToWheel.finish();
                break;
            case 3:
                WithDrawPaytm wp = (WithDrawPaytm) owner;
                wp.startActivity(new Intent(wp, WithdrawPaypal.class));
                break;
            // Any action other than 2 or 3 lands here, and 360000 coins is the floor: a balance of
            // 359999 shows the toast, while 360000 opens Redeem with the $10 extras.
            default:
                WithdrawPaypal wpy = (WithdrawPaypal) owner;
                if (wpy.coins < 360000) {
                    Toast.makeText(wpy, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(wpy, Redeem.class);
                    intent.putExtra("money", "$10");
                    intent.putExtra("cashBack", "10,000 Coins CashBack");
                    intent.putExtra("coins", 360000);
                    intent.putExtra("method", "PayPal");
                    intent.putExtra("cashBackCoins", 10000);
                    wpy.startActivity(intent);
                }
                break;
        }
    }
}
