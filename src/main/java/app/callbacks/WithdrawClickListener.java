/*
 * One click listener class shared by several screens, where mode decides both how target is cast
 * and what the click does. Mode 0 closes the spin wheel and 1 opens SupriseGift9. Mode 2 and any
 * other value check the balance against a fixed threshold, then open Redeem with the withdrawal
 * details as extras.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.Earnings.SupriseGift9;
import com.galmenia.smartearn.Redeem;
import com.galmenia.smartearn.SpinToWheel;
import com.galmenia.smartearn.SupriseGiftList;
import com.galmenia.smartearn.WithDrawPaytm;
import com.galmenia.smartearn.WithdrawPaypal;

import app.base.BaseActivity;

import java.util.Objects;

public final class WithdrawClickListener implements View.OnClickListener {

    /**
     * Held as Object and cast by mode, so the activity passed in must match the mode, or the click
     * throws ClassCastException.
     */
    public final Object target;

    public final int mode;

    public WithdrawClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SpinToWheel spinToWheel = (SpinToWheel) this.target;
                int i = SpinToWheel.defaultValue;
                spinToWheel.finish();
                return;
            case 1:
                SupriseGiftList supriseGiftList = (SupriseGiftList) this.target;
                int i2 = SupriseGiftList.defaultValue;
                Objects.requireNonNull(supriseGiftList);
                supriseGiftList.startActivity(new Intent(supriseGiftList, SupriseGift9.class));
                return;
            case 2:
                WithDrawPaytm paytm = (WithDrawPaytm) this.target;
                // A balance below 20,000,000 only shows a toast; exactly 20,000,000 is enough to
                // continue.
                if (paytm.coins < 20000000) {
                    Toast.makeText(paytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(paytm, Redeem.class);
                intent.putExtra("money", "₹50,000");
                intent.putExtra("cashBack", "40,00,000 Coins CashBack");
                // The coins and cashBackCoins extras are ints, while money and cashBack are
                // display strings, so Redeem gets each amount both as a number and as text.
                intent.putExtra("coins", 20000000);
                intent.putExtra("cashBackCoins", 4000000);
                intent.putExtra("method", "Paytm");
                paytm.startActivity(intent);
                return;
            default:
                WithdrawPaypal paypal = (WithdrawPaypal) this.target;
                // Every mode other than 0 to 2 lands here, with a threshold of 50,000 coins; for
                // example, 49,999 is refused and 50,000 continues.
                if (paypal.coins < 50000) {
                    Toast.makeText(paypal, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent2 = new Intent(paypal, Redeem.class);
                intent2.putExtra("money", "$1");
                intent2.putExtra("cashBack", "500 Coins CashBack");
                intent2.putExtra("coins", 50000);
                intent2.putExtra("cashBackCoins", 500);
                intent2.putExtra("method", "PayPal");
                paypal.startActivity(intent2);
                return;
        }
    }
}
