/*
 * Four shared click listeners, FIRST to FOURTH, with kinds 0 to 3. onClick uses the kind to pick
 * which class's static int it reads: DailyReward, DaysEarnings2, EarnFreeCoin, or SupriseGift4 for
 * kind 3 and any other value.
 */
package app.listeners2;

import android.view.View;

import com.galmenia.smartearn.Earnings.DailyReward;
import com.galmenia.smartearn.Earnings.DaysEarnings2;
import com.galmenia.smartearn.Earnings.EarnFreeCoin;
import com.galmenia.smartearn.Earnings.SupriseGift4;

public final class RouteClickListener implements View.OnClickListener {
   public static final RouteClickListener FIRST = new RouteClickListener(0);

   public static final RouteClickListener SECOND = new RouteClickListener(1);

   public static final RouteClickListener THIRD = new RouteClickListener(2);

   public static final RouteClickListener FOURTH = new RouteClickListener(3);

   public final int kind;

   public RouteClickListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      // The click only reads a static field and has no other effect
      switch (this.kind) {
         case 0:
            int value = DailyReward.COUNTER_START;
            return;
         case 1:
            value = DaysEarnings2.INITIAL_COINS;
            return;
         case 2:
            value = EarnFreeCoin.defaultValue;
            return;
         // FOURTH and every kind outside 0 to 2, such as 7, end here.
         default:
            value = SupriseGift4.ZERO;
      }
   }
}
