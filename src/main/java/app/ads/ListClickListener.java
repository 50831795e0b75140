/*
 * One click handler serves many screens. The actionCode set in the constructor picks a branch,
 * which casts target to that screen's activity class. Depending on the branch, it dismisses or
 * shows an exit dialog, reloads a game page through JavaScript, opens the seventh surprise gift
 * screen, starts a Paytm redemption, or opens the withdrawal history. The code and the activity
 * must be matched by the caller, since a wrong pairing fails the cast on click. Every code outside
 * 0 to 12 opens the withdrawal history.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Earnings.SupriseGift7;
import com.galmenia.smartearn.Games.FunRace;
import com.galmenia.smartearn.Games.HighwayRider;
import com.galmenia.smartearn.Games.LudoKing;
import com.galmenia.smartearn.Games.LudoWorld;
import com.galmenia.smartearn.Games.MotoXM;
import com.galmenia.smartearn.Games.PillarHopper;
import com.galmenia.smartearn.Games.Pinball;
import com.galmenia.smartearn.Games.RunRace;
import com.galmenia.smartearn.Games.SuperBowling;
import com.galmenia.smartearn.Games.TowerRush;
import com.galmenia.smartearn.Games.WaterSlide;
import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.SupriseGiftList;
import com.galmenia.smartearn.WithDrawHistory;
import com.galmenia.smartearn.WithDrawPaytm;
import com.galmenia.smartearn.WithdrawPaypal;

import java.util.Objects;
import app.base.BaseActivity;


public final class ListClickListener implements View.OnClickListener {
    /**
     * 0 to 12 select explicit cases; any other value reaches the withdrawal-history branch.
     */
    public final int actionCode;
    /**
     * Stored as Object and cast per case, so it must be an instance of the class that the
     * actionCode expects.
     */
    public final Object target;

    public ListClickListener(BaseActivity target, int actionCode) {
        this.actionCode = actionCode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionCode) {
            case 0:
                ((FunRace) this.target).exitDialog.dismiss();
                return;
            case 1:
                ((HighwayRider) this.target).exitDialog.dismiss();
                return;
            case 2:
                int i = LudoKing.defaultCode;
                ((LudoKing) this.target).showExitDialog();
                return;
            case 3:
                ((LudoWorld) this.target).exitDialog.dismiss();
                return;
            case 4:
                ((MotoXM) this.target).exitDialog.dismiss();
                return;
            case 5:
                int pillarFlag = PillarHopper.noFlag;
                ((PillarHopper) this.target).showExitDialog();
                return;
            case 6:
                ((Pinball) this.target).exitDialog.dismiss();
                return;
            case 7:
                ((RunRace) this.target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 8:
                ((SuperBowling) this.target).showExitDialog();
                return;
            case 9:
                ((TowerRush) this.target).exitDialog.dismiss();
                return;
            case 10:
                ((WaterSlide) this.target).webView.loadUrl("javascript:window.location.reload(true)");
                return;
            case 11:
                SupriseGiftList supriseGiftList = (SupriseGiftList) this.target;
                int giftListDefault = SupriseGiftList.defaultValue;
                // Throws NullPointerException if the cast target is null, before the Intent is
                // built.
                Objects.requireNonNull(supriseGiftList);
                // Opens SupriseGift7 on top of the gift list, which stays on the back stack.
                supriseGiftList.startActivity(new Intent(supriseGiftList, SupriseGift7.class));
                return;
            case 12:
                WithDrawPaytm withDrawPaytm = (WithDrawPaytm) this.target;
                // Requires at least 4000000 coins. For example, 3999999 only shows a toast, while
                // 4000000 opens Redeem.
                if (withDrawPaytm.coins < 4000000) {
                    Toast.makeText(withDrawPaytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The extras pass a ₹10,000 reward, a 4000000-coin cost, 500000 cashback coins and
                // Paytm as the method.
                Intent intent = new Intent(withDrawPaytm, Redeem.class);
                intent.putExtra("money", "₹10,000");
                intent.putExtra("cashBack", "5,00,000 Coins CashBack");
                intent.putExtra("coins", 4000000);
                intent.putExtra("method", "Paytm");
                intent.putExtra("cashBackCoins", 500000);
                withDrawPaytm.startActivity(intent);
                return;
            default:
                WithdrawPaypal withdrawPaypal = (WithdrawPaypal) this.target;
                int paypalDefault = WithdrawPaypal.defaultValue;
                Objects.requireNonNull(withdrawPaypal);
                // Opens the history screen from the PayPal screen without finishing it.
                withdrawPaypal.startActivity(new Intent(withdrawPaypal, WithDrawHistory.class));
                return;
        }
    }
}
