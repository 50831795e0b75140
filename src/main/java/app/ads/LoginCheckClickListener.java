/*
 * One click handler serves many screens, with the actionCode set in the constructor choosing a
 * branch that casts target to that screen's activity class. Five branches close a game screen:
 * they add 10 coins through the CoinManager singleton first, but only when the game's own finished
 * flag is set and the "Check" shared preferences record isLoggedIn as true. Other branches reload
 * a game page, show an exit dialog, open the sixth surprise gift screen, or start a Paytm or
 * PayPal redemption. The PayPal redemption handles every code outside 0 to 11.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Earnings.SupriseGift6;
import com.galmenia.smartearn.Games.FunRace;
import com.galmenia.smartearn.Games.HexFRVR;
import com.galmenia.smartearn.Games.HighwayRider;
import com.galmenia.smartearn.Games.LudoWorld;
import com.galmenia.smartearn.Games.MonsterBash;
import com.galmenia.smartearn.Games.MotoXM;
import com.galmenia.smartearn.Games.Pinball;
import com.galmenia.smartearn.Games.RunRace;
import com.galmenia.smartearn.Games.TowerRush;
import com.galmenia.smartearn.Games.WaterSlide;
import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.SupriseGiftList;
import com.galmenia.smartearn.WithDrawPaytm;
import com.galmenia.smartearn.WithdrawPaypal;

import java.util.Objects;

import app.coins.CoinManager;

public final class LoginCheckClickListener implements View.OnClickListener {
    /**
     * 0 to 11 pick explicit cases; any other value reaches the PayPal redemption.
     */
    public final int actionCode;
    /**
     * Stored as Object and cast per case; a mismatched activity throws ClassCastException on
     * click.
     */
    public final Object target;

    public LoginCheckClickListener(app.base.BaseActivity target, int actionCode) {
        this.actionCode = actionCode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionCode) {
            case 0:
                FunRace funRace = (FunRace) this.target;
                // Coins need both the finished countdown and a stored login. In every outcome the
                // activity finishes; only the credit differs.
                if (funRace.countdownFinished) {
                    // A missing isLoggedIn key reads as false, so no coins are given until the
                    // flag has been written as true.
                    if (!funRace.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        funRace.finish();
                        return;
                    } else {
                        // The coins are credited before finish, through the application context,
                        // not the activity.
                        CoinManager.getInstance(funRace.getApplicationContext()).addCoins(10);
                        funRace.finish();
                        return;
                    }
                }
                funRace.finish();
                return;
            case 1:
                ((HexFRVR) this.target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 2:
                HighwayRider highwayRider = (HighwayRider) this.target;
                // Same rule as the FunRace branch, but it is gated by HighwayRider's exitEnabled
                // flag.
                if (highwayRider.exitEnabled) {
                    if (!highwayRider.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        highwayRider.finish();
                        return;
                    } else {
                        CoinManager.getInstance(highwayRider.getApplicationContext()).addCoins(10);
                        highwayRider.finish();
                        return;
                    }
                }
                highwayRider.finish();
                return;
            case 3:
                LudoWorld ludoWorld = (LudoWorld) this.target;
                // Gated by LudoWorld's countdownFinished; a login adds 10 coins before the screen
                // closes.
                if (ludoWorld.countdownFinished) {
                    if (!ludoWorld.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        ludoWorld.finish();
                        return;
                    } else {
                        CoinManager.getInstance(ludoWorld.getApplicationContext()).addCoins(10);
                        ludoWorld.finish();
                        return;
                    }
                }
                ludoWorld.finish();
                return;
            case 4:
                ((MonsterBash) this.target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 5:
                MotoXM motoXM = (MotoXM) this.target;
                // Gated by MotoXM's exitEnabled; without it, or without a login, the screen simply
                // finishes.
                if (motoXM.exitEnabled) {
                    if (!motoXM.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        motoXM.finish();
                        return;
                    } else {
                        CoinManager.getInstance(motoXM.getApplicationContext()).addCoins(10);
                        motoXM.finish();
                        return;
                    }
                }
                motoXM.finish();
                return;
            case 6:
                Pinball pinball = (Pinball) this.target;
                // Gated by Pinball's exitEnabled; the credit is again 10 coins.
                if (pinball.exitEnabled) {
                    if (!pinball.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        pinball.finish();
                        return;
                    } else {
                        CoinManager.getInstance(pinball.getApplicationContext()).addCoins(10);
                        pinball.finish();
                        return;
                    }
                }
                pinball.finish();
                return;
            case 7:
                ((RunRace) this.target).showExitDialog();
                return;
            case 8:
                TowerRush towerRush = (TowerRush) this.target;
                // This branch uses TowerRush's timerFinished flag as its gate.
                if (towerRush.timerFinished) {
                    if (!towerRush.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
                        towerRush.finish();
                        return;
                    } else {
                        CoinManager.getInstance(towerRush.getApplicationContext()).addCoins(10);
                        towerRush.finish();
                        return;
                    }
                }
                towerRush.finish();
                return;
            case 9:
                int i = WaterSlide.NONE;
                ((WaterSlide) this.target).showExitDialog();
                return;
            case 10:
                SupriseGiftList supriseGiftList = (SupriseGiftList) this.target;
                int giftListDefault = SupriseGiftList.defaultValue;
                Objects.requireNonNull(supriseGiftList);
                // Opens SupriseGift6 on top of the gift list.
                supriseGiftList.startActivity(new Intent(supriseGiftList, SupriseGift6.class));
                return;
            case 11:
                WithDrawPaytm withDrawPaytm = (WithDrawPaytm) this.target;
                // Requires at least 2000000 coins. For example, 1999999 only shows a toast, while
                // 2000000 opens Redeem with a ₹5,000 reward and 200000 cashback coins.
                if (withDrawPaytm.coins < 2000000) {
                    Toast.makeText(withDrawPaytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(withDrawPaytm, Redeem.class);
                intent.putExtra("money", "₹5,000");
                intent.putExtra("cashBack", "2,00,000 Coins CashBack");
                intent.putExtra("coins", 2000000);
                intent.putExtra("method", "Paytm");
                intent.putExtra("cashBackCoins", 200000);
                withDrawPaytm.startActivity(intent);
                return;
            default:
                WithdrawPaypal withdrawPaypal = (WithdrawPaypal) this.target;
                // Requires at least 32000000 coins. For example, 31999999 only shows a toast,
                // while 32000000 opens Redeem with $1000 and 4000000 cashback coins.
                if (withdrawPaypal.coins < 32000000) {
                    Toast.makeText(withdrawPaypal, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent redeemIntent = new Intent(withdrawPaypal, Redeem.class);
                redeemIntent.putExtra("money", "$1000");
                redeemIntent.putExtra("cashBack", "40,00,000 Coins CashBack");
                redeemIntent.putExtra("coins", 32000000);
                redeemIntent.putExtra("method", "PayPal");
                redeemIntent.putExtra("cashBackCoins", 4000000);
                withdrawPaypal.startActivity(redeemIntent);
                return;
        }
    }
}
