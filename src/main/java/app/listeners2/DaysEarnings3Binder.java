/*
 * Runnable that restyles two cards of a DaysEarnings3 activity with the generate_link background
 * and wires their clicks: the left card gets an ActionClickListener4 with code 13 and the right
 * card an n_2 with code 14. Because run changes views, it must execute on the thread that owns
 * them.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import app.listeners.ActionClickListener4;

import com.seldara.android.internal.n_2;
import com.galmenia.smartearn.Earnings.DaysEarnings3;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class DaysEarnings3Binder implements Runnable {
   public final DaysEarnings3 gift;

   public final RelativeLayout leftCard;

   public final RelativeLayout rightCard;

   @Override
   public final void run() {
      DaysEarnings3 activity = this.gift;
      RelativeLayout card = this.leftCard;
      RelativeLayout rightCard = this.rightCard;
      int toolbarRes = DaysEarnings3.INITIAL_COINS;

      // A null activity throws here, before either background is set, so no card is left half
      // configured.
      Objects.requireNonNull(activity);
      card.setBackgroundResource(R.drawable.generate_link);
      rightCard.setBackgroundResource(R.drawable.generate_link);
      ActionClickListener4 seldaRaClickListener2 = new ActionClickListener4(activity, 13);
      card.setOnClickListener(seldaRaClickListener2);
      n_2 seldaRaClickListener = new n_2(activity, 14);
      rightCard.setOnClickListener(seldaRaClickListener);
   }

   public DaysEarnings3Binder(DaysEarnings3 gift, RelativeLayout l, RelativeLayout rightLayout) {
      this.gift = gift;
      this.leftCard = l;
      this.rightCard = rightLayout;
   }
}
