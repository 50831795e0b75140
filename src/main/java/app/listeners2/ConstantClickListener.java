/*
 * Three shared click listeners, FIRST, SECOND and THIRD, carry kind codes 0, 1 and 2. onClick
 * switches on that code to pick which class's static int it reads.
 */
package app.listeners2;

import android.view.View;

import com.galmenia.smartearn.Earnings.DaysEarnings1;
import com.galmenia.smartearn.Earnings.OpenReward;
import com.galmenia.smartearn.Earnings.SupriseGift3;

public final class ConstantClickListener implements View.OnClickListener {
   public static final ConstantClickListener FIRST = new ConstantClickListener(0);

   public static final ConstantClickListener SECOND = new ConstantClickListener(1);

   public static final ConstantClickListener THIRD = new ConstantClickListener(2);

   public final int kind;

   public ConstantClickListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      // The click only reads a static field and has no other effect
      switch (this.kind) {
         case 0:
            int value = DaysEarnings1.INITIAL_COINS;
            return;
         case 1:
            value = OpenReward.NONE;
            return;
         // THIRD and any instance built with a code other than 0 or 1, such as 5, take this branch
         // and read SupriseGift3.ZERO.
         default:
            value = SupriseGift3.ZERO;
      }
   }
}
