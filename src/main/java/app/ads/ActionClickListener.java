/*
 * One click handler serves many screens. The actionCode set in the constructor picks a branch,
 * which casts target to that screen's activity class. Depending on the branch, it reloads a game
 * page through JavaScript, shows or dismisses an exit dialog, finishes the activity, spins the
 * wheel, or starts a PayPal redemption. Each code must be paired with its matching activity, or
 * the cast throws ClassCastException on click. Every code outside 0 to 11 reaches the PayPal
 * branch.
 */
package app.ads;

import app.callbacks.SpinWheelAnimationListener;

import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.galmenia.smartearn.Games.EscapeRun;
import com.galmenia.smartearn.Games.GrumpyGorilla;
import com.galmenia.smartearn.Games.KillerAssassin;
import com.galmenia.smartearn.Games.MakeJuice;
import com.galmenia.smartearn.Games.MonsterBash;
import com.galmenia.smartearn.Games.PenguinSkip;
import com.galmenia.smartearn.Games.RunRace;
import com.galmenia.smartearn.Games.UNO;
import com.galmenia.smartearn.Games.WaterSlide;
import com.galmenia.smartearn.OfferActivity;
import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.SpinToWheel;
import com.galmenia.smartearn.WithDrawPaytm;
import com.galmenia.smartearn.WithdrawPaypal;

import java.util.Objects;
import java.util.Random;
import app.base.BaseActivity;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 to 11 select explicit cases; any other value, including negatives, falls to the PayPal
     * redemption.
     */
    public final int actionCode;
    /**
     * Held as Object and cast inside each case, so its runtime class must match the class that the
     * actionCode expects.
     */
    public final Object target;

    public ActionClickListener(BaseActivity target, int actionCode) {
        this.actionCode = actionCode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionCode) {
            case 0:
                ((EscapeRun) this.target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 1:
                int i = GrumpyGorilla.BASE_VALUE;
                ((GrumpyGorilla) this.target).showExitDialog();
                return;
            case 2:
                ((KillerAssassin) this.target).exitDialog.dismiss();
                return;
            case 3:
                ((MakeJuice) this.target).showExitDialog();
                return;
            case 4:
                ((MonsterBash) this.target).exitDialog.dismiss();
                return;
            case 5:
                ((PenguinSkip) this.target).exitDialog.dismiss();
                return;
            case 6:
                ((RunRace) this.target).exitDialog.dismiss();
                return;
            case 7:
                ((UNO) this.target).showExitDialog();
                return;
            case 8:
                ((WaterSlide) this.target).exitDialog.dismiss();
                return;
            case 9:
                ((OfferActivity) this.target).finish();
                return;
            case 10:
                SpinToWheel spinToWheel = (SpinToWheel) this.target;
                int spinDefault = SpinToWheel.defaultValue;
                Objects.requireNonNull(spinToWheel);
                // nextInt(360) yields 0 to 359. Adding 720 gives two extra full turns: for
                // example, 137 rotates from 0 to 857 degrees and stops at 137 modulo 360.
                int nextInt = new Random().nextInt(360);
                // Pivot type 1 with 0.5 means half the view's own width and height, so the wheel
                // turns about its centre.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, nextInt + 720, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setDuration(3200L);
                // Without fill-after, the wheel would snap back to 0 degrees once the animation
                // ends.
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                // The listener receives the random landing offset, not the total 720-plus
                // rotation.
                rotateAnimation.setAnimationListener(new SpinWheelAnimationListener(spinToWheel, nextInt));
                spinToWheel.spinWheel.startAnimation(rotateAnimation);
                return;
            case 11:
                ((WithDrawPaytm) this.target).finish();
                return;
            default:
                WithdrawPaypal withdrawPaypal = (WithdrawPaypal) this.target;
                // Requires at least 200000 coins. For example, 199999 only shows a toast and
                // returns, while 200000 opens Redeem.
                if (withdrawPaypal.coins < 200000) {
                    Toast.makeText(withdrawPaypal, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The Redeem screen receives the reward text, the coin cost, the cashback amount
                // and the payment method as extras.
                Intent intent = new Intent(withdrawPaypal, Redeem.class);
                intent.putExtra("money", "$5");
                intent.putExtra("cashBack", "4000 Coins CashBack");
                intent.putExtra("coins", 200000);
                intent.putExtra("cashBackCoins", 4000);
                intent.putExtra("method", "PayPal");
                withdrawPaypal.startActivity(intent);
                return;
        }
    }
}
