/*
 * Click handler whose mode picks the action on the activity passed in. Mode 0 checks a
 * WithDrawPaytm balance and, if it is high enough, opens Redeem with fixed redemption extras. Any
 * other mode finishes a WithdrawPaypal screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.WithDrawPaytm;
import com.galmenia.smartearn.WithdrawPaypal;

import app.base.BaseActivity;

public final class WithdrawOptionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as a BaseActivity and cast by mode at click time, so a target that does not match its
     * mode throws ClassCastException.
     */
    public final Object target;

    public WithdrawOptionClickListener(BaseActivity object, int mode) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                WithDrawPaytm withDrawPaytm = (WithDrawPaytm) target;
                // The threshold is 10000000 coins: 9999999 shows a toast, and 10000000 or more
                // proceeds.
                if (withDrawPaytm.coins < 10000000) {
                    Toast.makeText(withDrawPaytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(withDrawPaytm, Redeem.class);
                    // Redeem receives display strings for the amount and cashback, together with
                    // the coin cost, the cashback coins and the method name.
                    intent.putExtra("money", "₹25,000");
                    intent.putExtra("cashBack", "15,00,000 Coins CashBack");
                    intent.putExtra("coins", 10000000);
                    intent.putExtra("cashBackCoins", 1500000);
                    intent.putExtra("method", "Paytm");
                    withDrawPaytm.startActivity(intent);
                }
                return;
            }
            default: {
                WithdrawPaypal withdrawPaypal = (WithdrawPaypal) target;
                final int defaultRequestValue = WithdrawPaypal.defaultValue;
                // Any mode other than 0 just closes the WithdrawPaypal screen.
                withdrawPaypal.finish();
            }
        }
    }
}
