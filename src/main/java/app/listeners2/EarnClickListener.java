/*
 * Two shared click listeners, FIRST with kind 0 and SECOND with kind 1. onClick reads
 * DaysEarnings4.valueDefault for kind 0 and EarnsFragment.Holder.value for every other kind.
 */
package app.listeners2;

import android.view.View;

import com.galmenia.smartearn.Earnings.DaysEarnings4;
import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnClickListener implements View.OnClickListener {
   public static final EarnClickListener FIRST = new EarnClickListener(0);

   public static final EarnClickListener SECOND = new EarnClickListener(1);

   public final int kind;

   public EarnClickListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      // The click only reads a static field and has no other effect
      switch (this.kind) {
         case 0:
            int value = DaysEarnings4.valueDefault;
            return;
         // SECOND and any instance whose kind is not 0 take this branch.
         default:
            value = EarnsFragment.Holder.value;
      }
   }
}
