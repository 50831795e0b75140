/*
 * Runnable that, when run, gives two RelativeLayout cards of a DailyReward activity the
 * generate_link background and attaches a click listener to each: an ActionClickListener4 with
 * code 11 on the first card and an n_2 with code 12 on the second. The constructor only stores the
 * three references, so nothing touches the views until run.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import app.listeners.ActionClickListener4;

import com.seldara.android.internal.n_2;
import com.galmenia.smartearn.Earnings.DailyReward;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class DailyRewardBinder implements Runnable {
   public final DailyReward activity;

   public final RelativeLayout cardA;

   public final RelativeLayout cardB;

   @Override
   public final void run() {
      final DailyReward barToolbarActivity = this.activity;
      RelativeLayout card = this.cardA;
      RelativeLayout secondCard = this.cardB;
      int toolbarRes = DailyReward.COUNTER_START;
      // A null activity throws NullPointerException here, before either card is changed.
      Objects.requireNonNull(barToolbarActivity);
      card.setBackgroundResource(R.drawable.generate_link);
      secondCard.setBackgroundResource(R.drawable.generate_link);
      ActionClickListener4 clickHandler = new ActionClickListener4(barToolbarActivity, 11);
      card.setOnClickListener(clickHandler);
      final n_2 seldaRaClickListener = new n_2(barToolbarActivity, 12);
      secondCard.setOnClickListener(seldaRaClickListener);
   }

   public DailyRewardBinder(DailyReward activity, RelativeLayout cardA, RelativeLayout cardB) {
      this.activity = activity;
      this.cardA = cardA;
      this.cardB = cardB;
   }
}
