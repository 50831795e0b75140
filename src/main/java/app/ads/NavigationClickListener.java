/*
 * Handles clicks for a mix of game, gift and withdrawal screens, choosing behaviour by the action
 * code set at construction and casting the stored owner to the type that code expects. Game codes
 * show or dismiss an exit dialog or reload the web view in place. Code 4 returns from the
 * redeem-success screen to the main screen, code 5 opens a gift screen and code 6 closes a
 * withdrawal screen. The default opens the redeem screen for the $500 tier once the balance
 * reaches 1600000.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Earnings.SupriseGift5;
import com.galmenia.smartearn.Games.MonsterBash;
import com.galmenia.smartearn.Games.ShadowRunner;
import com.galmenia.smartearn.Games.SpinBottle;
import com.galmenia.smartearn.Games.WorldBlitz;
import com.galmenia.smartearn.MainActivity;
import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.RedeemSuccessful;
import com.galmenia.smartearn.SupriseGiftList;
import com.galmenia.smartearn.WithDrawPaytm;
import com.galmenia.smartearn.WithdrawPaypal;

import app.base.BaseActivity;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast per case; a mismatched owner and action code throws
     * ClassCastException.
     */
    public final Object owner;
    // Selects which screen's click this listener handles.
    public final int action;

    public NavigationClickListener(BaseActivity owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MonsterBash mb = (MonsterBash) owner;
                int i = MonsterBash.DEFAULT_FLAG;
                mb.showExitDialog();
                break;
            case 1:
                ((ShadowRunner) owner).exitDialog.dismiss();
                break;
            case 2:
                SpinBottle sb = (SpinBottle) owner;
                sb.webView.loadUrl("javascript:window.location.reload(true)");
                break;
            case 3:
                ((WorldBlitz) owner).exitDialog.dismiss();
                break;
            case 4:
                int j = RedeemSuccessful.defaultValue;
                RedeemSuccessful rs = (RedeemSuccessful) owner;
                Intent intent = new Intent(rs, MainActivity.class);
               // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and removes the
               // activities above it, so back does not lead into the redeem flow; finish() then
               // ends this screen explicitly.
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                rs.startActivity(intent);
                rs.finish();
                break;
            case 5:
                int j5 = SupriseGiftList.defaultValue;
                SupriseGiftList sg = (SupriseGiftList) owner;
                sg.startActivity(new Intent(sg, SupriseGift5.class));
                break;
            case 6:
                int zxc = WithDrawPaytm.defaultValue;
                WithDrawPaytm wf = (WithDrawPaytm) owner;
                wf.finish();
                break;

            default:
                WithdrawPaypal wp = (WithdrawPaypal) owner;
                // Any code above 6 lands here; the 1600000 threshold equals the "coins" extra, and
                // the cashback extra also carries 1600000.
                if (wp.coins < 1600000) {
                    Toast.makeText(wp, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent1 = new Intent(wp, Redeem.class);
                    intent1.putExtra("money", "$500");
                    intent1.putExtra("cashBack", "16,00,000 Coins CashBack");
                    intent1.putExtra("coins", 1600000);
                    intent1.putExtra("method", "PayPal");
                    intent1.putExtra("cashBackCoins", 1600000);
                    wp.startActivity(intent1);
                }
                break;
        }
    }
}
