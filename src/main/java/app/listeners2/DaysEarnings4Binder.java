/*
 * Runnable shared by two screens: kind 0 treats the target as a DaysEarnings4, and any other kind
 * treats it as a SupriseGift8. In either branch, run sets the generate_link background on both
 * cards and attaches a pair of listeners built from the cast activity and a numeric code. The
 * constructor accepts any BaseActivity, so kind must match the target's real class or run fails at
 * the cast.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import app.base.BaseActivity;
import app.listeners.ActionClickListener2;
import app.listeners.ButtonClickListener;
import app.listeners.ClickHandler;
import app.listeners.SwitchClickListener;

import com.galmenia.smartearn.Earnings.DaysEarnings4;
import com.galmenia.smartearn.Earnings.SupriseGift8;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class DaysEarnings4Binder implements Runnable {
   public final int kind;

   /**
    * Held as Object and cast in run according to kind, so the field's type does not constrain what
    * is passed in.
    */
   public final Object target;
   public DaysEarnings4Binder(BaseActivity target, RelativeLayout l, RelativeLayout rightLayout, int kind1) {
      this.kind = kind1;
      this.target = target;
      this.leftCard = l;
      this.rightCard = rightLayout;
   }

   public final RelativeLayout leftCard;

   public final RelativeLayout rightCard;

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            DaysEarnings4 activity = ((DaysEarnings4) this.target);
            RelativeLayout layout = this.leftCard;
            RelativeLayout card = this.rightCard;
            int toolbarRes = DaysEarnings4.valueDefault;

            Objects.requireNonNull(activity);
            layout.setBackgroundResource(R.drawable.generate_link);
            card.setBackgroundResource(R.drawable.generate_link);
            // The left card gets a ClickHandler with code 11 and the right card an
            // ActionClickListener2 with code 12.
            ClickHandler clickHandler = new ClickHandler(activity, 11);
            layout.setOnClickListener(clickHandler);
            ActionClickListener2 lis = new ActionClickListener2(activity, 12);
            card.setOnClickListener(lis);
            break;
         // Every kind except 0 lands here. The SwitchClickListener on the left card uses code 18,
         // while the ButtonClickListener on the right uses 17.
         default:
            SupriseGift8 gift = ((SupriseGift8) this.target);
            RelativeLayout layout1 = this.leftCard;
            RelativeLayout card1 = this.rightCard;
            int toolbarRes1 = SupriseGift8.BASE_COUNT;

            Objects.requireNonNull(gift);
            layout1.setBackgroundResource(R.drawable.generate_link);
            card1.setBackgroundResource(R.drawable.generate_link);
            SwitchClickListener gif = new SwitchClickListener(gift, 18);
            layout1.setOnClickListener(gif);
            ButtonClickListener buttonClickListener = new ButtonClickListener(gift, 17);
            card1.setOnClickListener(buttonClickListener);
      }
   }
}
