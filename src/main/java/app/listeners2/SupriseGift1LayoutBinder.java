/*
 * Runnable that gives two cards of a SupriseGift1 screen the generate_link background and attaches
 * listeners: a c0_2 with code 17 on the left card and a d0_2 with code 16 on the right. The
 * constructor only stores references; the views change when run executes.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import com.seldara.android.internal.c0_2;
import com.seldara.android.internal.d0_2;
import com.galmenia.smartearn.Earnings.SupriseGift1;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class SupriseGift1LayoutBinder implements Runnable {
   public final SupriseGift1 gift;

   public final RelativeLayout leftCard;

   public final RelativeLayout rightCard;

   @Override
   public final void run() {
      SupriseGift1 activity = this.gift;
      RelativeLayout card = this.leftCard;
      RelativeLayout rightCard = this.rightCard;
      int toolbarRes = SupriseGift1.NONE;

      // A null activity throws here, before any card is changed.
      Objects.requireNonNull(activity);
      card.setBackgroundResource(R.drawable.generate_link);
      rightCard.setBackgroundResource(R.drawable.generate_link);
      c0_2 seldaRaRewardListener = new c0_2(activity, 17);
      card.setOnClickListener(seldaRaRewardListener);
      d0_2 adgemcoinlis = new d0_2(activity, 16);
      rightCard.setOnClickListener(adgemcoinlis);
   }

   public SupriseGift1LayoutBinder(SupriseGift1 gift, RelativeLayout leftCard, RelativeLayout rightCard) {
      this.gift = gift;
      this.leftCard = leftCard;
      this.rightCard = rightCard;
   }
}
