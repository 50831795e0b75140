/*
 * Routes clicks for several game and account screens, choosing behaviour by the action code fixed
 * at construction and casting the stored owner to the activity that code expects. Codes 0, 3 and 5
 * reload a game's web view in place. Codes 1, 2 and 4 close a game screen, first crediting 10
 * coins through CoinManager when that screen's own completion flag is set and the user is marked
 * logged in. The remaining codes show an exit dialog, close the user-id screen, or open withdrawal
 * history. The default opens the redeem screen for a fixed tier once the balance reaches 100000.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Games.NinjaHits;
import com.galmenia.smartearn.Games.PenguinSkip;
import com.galmenia.smartearn.Games.RunRace;
import com.galmenia.smartearn.Games.SharkDash;
import com.galmenia.smartearn.Games.WaterSlide;
import com.galmenia.smartearn.Games.ZombiesJump;
import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.SpinToWheel;
import com.galmenia.smartearn.UserID;
import com.galmenia.smartearn.WithDrawHistory;
import com.galmenia.smartearn.WithDrawPaytm;
import com.galmenia.smartearn.WithdrawPaypal;

import app.coins.CoinManager;
import app.base.BaseActivity;

public final class GameNavClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast inside each case, so the owner's type must match the action code or
     * a ClassCastException follows.
     */
    public final Object owner;
    // Selects which screen's click this listener handles.
    public final int action;

    public GameNavClickListener(BaseActivity owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                NinjaHits nh = (NinjaHits) owner;
                // A javascript: URL runs in the loaded page, reloading the game without recreating
                // the activity.
                nh.webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 1:
                PenguinSkip ps = (PenguinSkip) owner;
                // exitEnabled gates the reward the way the countdown flags do in cases 2 and 4;
                // all paths finish the screen, but only an enabled, logged-in exit adds 10 coins.
                if (ps.exitEnabled) {
                    SharedPreferences loginStatePrefs = ps.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean isLoggedIn = loginStatePrefs.getBoolean("isLoggedIn", false);

                    if (isLoggedIn) {
                        CoinManager.getInstance(ps.getApplicationContext()).addCoins(10);
                        ps.finish();
                    } else {
                        ps.finish();
                    }
                } else {
                    ps.finish();
                }
                break;
            case 2:
                RunRace rr = (RunRace) owner;
                if (rr.countdownFinished) {
                    // A missing "isLoggedIn" key reads as false, so a user never marked logged in
                    // exits with no coins.
                    SharedPreferences loginStatePrefs = rr.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean isLoggedIn = loginStatePrefs.getBoolean("isLoggedIn", false);

                    if (isLoggedIn) {
                        CoinManager.getInstance(rr.getApplicationContext()).addCoins(10);
                        rr.finish();
                    } else {
                        rr.finish();
                    }
                } else {
                    rr.finish();
                }
                break;
            case 3:
                SharkDash sd = (SharkDash) owner;
                sd.webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 4:
                WaterSlide ws = (WaterSlide) owner;
                if (ws.countdownFinished) {
                    SharedPreferences loginStatePrefs = ws.getSharedPreferences("Check", Context.MODE_PRIVATE);
                    boolean isLoggedIn = loginStatePrefs.getBoolean("isLoggedIn", false);

                    if (isLoggedIn) {
                        CoinManager.getInstance(ws.getApplicationContext()).addCoins(10);
                        ws.finish();
                    } else {
                        ws.finish();
                    }
                } else {
                    ws.finish();
                }
                break;
            case 5:
                ZombiesJump zj = (ZombiesJump) owner;
                zj.webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 6:
                int i = SpinToWheel.defaultValue;
                SpinToWheel ms = (SpinToWheel) owner;
                // Shows the exit dialog instead of finishing, leaving the decision to that dialog.
                ms.showExitDialog();
                break;
            case 7:
                int j = UserID.defaultValue;
                UserID ui = (UserID) owner;
                ui.finish();
                break;

            case 8:
                int z = WithDrawPaytm.defaultValue;
                WithDrawPaytm wf = (WithDrawPaytm) owner;
                // Starts the history screen on top without finishing this one, so back returns to
                // the withdrawal screen.
                Intent intent8 = new Intent(wf, WithDrawHistory.class);
                wf.startActivity(intent8);
                break;

            default:
                WithdrawPaypal wp = (WithdrawPaypal) owner;
                // Any code above 8 reaches here; the balance must be at least 100000, the same
                // amount sent as "coins", and the 1000 cashback is 1% of it.
                if (wp.coins < 100000) {
                    Toast.makeText(wp, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent1 = new Intent(wp, Redeem.class);
                    intent1.putExtra("money", "$2");
                    intent1.putExtra("cashBack", "1000 Coins CashBack");
                    intent1.putExtra("coins", 100000);
                    intent1.putExtra("cashBackCoins", 1000);
                    intent1.putExtra("method", "PayPal");
                    wp.startActivity(intent1);
                }
                break;
        }
    }
}
