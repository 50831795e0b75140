package app.listeners2;

import android.view.View;

import com.galmenia.smartearn.Earnings.DaysEarnings3;

public final class DaysEarnings3ClickListener implements View.OnClickListener {
   public static final DaysEarnings3ClickListener INSTANCE = new DaysEarnings3ClickListener();

   @Override
   public final void onClick(View view) {
      // The click only reads a static field and has no other effect
      int value = DaysEarnings3.INITIAL_COINS;
   }
}
