/*
 * Holds typed references to the views of the twenty-slot reward layout, so code that shows rewards
 * can reach a slot's card, click area, coin count, label and timer icon by field name instead of
 * looking each view up. The constructor receives all views in one long argument list and forwards
 * the binding component, root and field count to ViewDataBinding. It then copies each kept view
 * into the final field of the same name. The class keeps no other state and has no behaviour of
 * its own.
 */
package app.coins.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * {@link ViewDataBinding} base class of the collect_reward layout. Slot n of the 20 rewards has a
 * card (cardBackgroundN, id rsN), its click area (collectButtonN, rN), the coins (numberTextN, pN),
 * a label shown with them (readyViewN, ptsN) and an icon shown while the timer runs (timerViewN,
 * piN); coinsText is totalCoins.
 */
public abstract class CoinsBindingBase extends ViewDataBinding {

    /**
     * Card containers, one per slot. Index N means the same slot in every group below, so code
     * that updates slot 7 works with cardBackground7, collectButton7, numberText7, readyView7 and
     * timerView7 together.
     */
    public final RelativeLayout cardBackground1;
    public final RelativeLayout cardBackground2;
    public final RelativeLayout cardBackground3;
    public final RelativeLayout cardBackground4;
    public final RelativeLayout cardBackground5;
    public final RelativeLayout cardBackground6;
    public final RelativeLayout cardBackground7;
    public final RelativeLayout cardBackground8;
    public final RelativeLayout cardBackground9;
    public final RelativeLayout cardBackground10;
    public final RelativeLayout cardBackground11;
    public final RelativeLayout cardBackground12;
    public final RelativeLayout cardBackground13;
    public final RelativeLayout cardBackground14;
    public final RelativeLayout cardBackground15;
    public final RelativeLayout cardBackground16;
    public final RelativeLayout cardBackground17;
    public final RelativeLayout cardBackground18;
    public final RelativeLayout cardBackground19;
    public final RelativeLayout cardBackground20;
    /**
     * The single total-coins text for the whole screen, not tied to any slot.
     */
    public final TextView coinsText;
    /**
     * Click areas, one per slot. Each field is final and fixed at construction, so listeners are
     * attached to these views; the field itself cannot be replaced.
     */
    public final LinearLayout collectButton1;
    public final LinearLayout collectButton2;
    public final LinearLayout collectButton3;
    public final LinearLayout collectButton4;
    public final LinearLayout collectButton5;
    public final LinearLayout collectButton6;
    public final LinearLayout collectButton7;
    public final LinearLayout collectButton8;
    public final LinearLayout collectButton9;
    public final LinearLayout collectButton10;
    public final LinearLayout collectButton11;
    public final LinearLayout collectButton12;
    public final LinearLayout collectButton13;
    public final LinearLayout collectButton14;
    public final LinearLayout collectButton15;
    public final LinearLayout collectButton16;
    public final LinearLayout collectButton17;
    public final LinearLayout collectButton18;
    public final LinearLayout collectButton19;
    public final LinearLayout collectButton20;
    /**
     * Coin amounts per slot. They share the TextView type with readyViewN, so the compiler cannot
     * catch a label passed where an amount is expected.
     */
    public final TextView numberText1;
    public final TextView numberText2;
    public final TextView numberText3;
    public final TextView numberText4;
    public final TextView numberText5;
    public final TextView numberText6;
    public final TextView numberText7;
    public final TextView numberText8;
    public final TextView numberText9;
    public final TextView numberText10;
    public final TextView numberText11;
    public final TextView numberText12;
    public final TextView numberText13;
    public final TextView numberText14;
    public final TextView numberText15;
    public final TextView numberText16;
    public final TextView numberText17;
    public final TextView numberText18;
    public final TextView numberText19;
    public final TextView numberText20;
    /**
     * Labels shown beside the coins, one per slot, indexed like the groups above.
     */
    public final TextView readyView1;
    public final TextView readyView2;
    public final TextView readyView3;
    public final TextView readyView4;
    public final TextView readyView5;
    public final TextView readyView6;
    public final TextView readyView7;
    public final TextView readyView8;
    public final TextView readyView9;
    public final TextView readyView10;
    public final TextView readyView11;
    public final TextView readyView12;
    public final TextView readyView13;
    public final TextView readyView14;
    public final TextView readyView15;
    public final TextView readyView16;
    public final TextView readyView17;
    public final TextView readyView18;
    public final TextView readyView19;
    public final TextView readyView20;
    /**
     * Timer icons per slot. They share the ImageView type with the unstored quiz6 argument, so
     * that argument and any of these twenty can be swapped without a compile error.
     */
    public final ImageView timerView1;
    public final ImageView timerView2;
    public final ImageView timerView3;
    public final ImageView timerView4;
    public final ImageView timerView5;
    public final ImageView timerView6;
    public final ImageView timerView7;
    public final ImageView timerView8;
    public final ImageView timerView9;
    public final ImageView timerView10;
    public final ImageView timerView11;
    public final ImageView timerView12;
    public final ImageView timerView13;
    public final ImageView timerView14;
    public final ImageView timerView15;
    public final ImageView timerView16;
    public final ImageView timerView17;
    public final ImageView timerView18;
    public final ImageView timerView19;
    public final ImageView timerView20;

    // bar, coinRelativeLayout, quiz6 and username are accepted but not stored.
    protected CoinsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout bar,
            RelativeLayout coinRelativeLayout,
            TextView numberText1,
            TextView numberText10,
            TextView numberText11,
            TextView numberText12,
            TextView numberText13,
            TextView numberText14,
            TextView numberText15,
            TextView numberText16,
            TextView numberText17,
            TextView numberText18,
            TextView numberText19,
            TextView numberText2,
            TextView numberText20,
            TextView numberText3,
            TextView numberText4,
            TextView numberText5,
            TextView numberText6,
            TextView numberText7,
            TextView numberText8,
            TextView numberText9,
            ImageView timerView1,
            ImageView timerView10,
            ImageView timerView11,
            ImageView timerView12,
            ImageView timerView13,
            ImageView timerView14,
            ImageView timerView15,
            ImageView timerView16,
            ImageView timerView17,
            ImageView timerView18,
            ImageView timerView19,
            ImageView timerView2,
            ImageView timerView20,
            ImageView timerView3,
            ImageView timerView4,
            ImageView timerView5,
            ImageView timerView6,
            ImageView timerView7,
            ImageView timerView8,
            ImageView timerView9,
            TextView readyView1,
            TextView readyView10,
            TextView readyView11,
            TextView readyView12,
            TextView readyView13,
            TextView readyView14,
            TextView readyView15,
            TextView readyView16,
            TextView readyView17,
            TextView readyView18,
            TextView readyView19,
            TextView readyView2,
            TextView readyView20,
            TextView readyView3,
            TextView readyView4,
            TextView readyView5,
            TextView readyView6,
            TextView readyView7,
            TextView readyView8,
            TextView readyView9,
            ImageView quiz6,
            LinearLayout collectButton1,
            LinearLayout collectButton10,
            LinearLayout collectButton11,
            LinearLayout collectButton12,
            LinearLayout collectButton13,
            LinearLayout collectButton14,
            LinearLayout collectButton15,
            LinearLayout collectButton16,
            LinearLayout collectButton17,
            LinearLayout collectButton18,
            LinearLayout collectButton19,
            LinearLayout collectButton2,
            LinearLayout collectButton20,
            LinearLayout collectButton3,
            LinearLayout collectButton4,
            LinearLayout collectButton5,
            LinearLayout collectButton6,
            LinearLayout collectButton7,
            LinearLayout collectButton8,
            LinearLayout collectButton9,
            RelativeLayout cardBackground1,
            RelativeLayout cardBackground10,
            RelativeLayout cardBackground11,
            RelativeLayout cardBackground12,
            RelativeLayout cardBackground13,
            RelativeLayout cardBackground14,
            RelativeLayout cardBackground15,
            RelativeLayout cardBackground16,
            RelativeLayout cardBackground17,
            RelativeLayout cardBackground18,
            RelativeLayout cardBackground19,
            RelativeLayout cardBackground2,
            RelativeLayout cardBackground20,
            RelativeLayout cardBackground3,
            RelativeLayout cardBackground4,
            RelativeLayout cardBackground5,
            RelativeLayout cardBackground6,
            RelativeLayout cardBackground7,
            RelativeLayout cardBackground8,
            RelativeLayout cardBackground9,
            TextView coinsText,
            TextView username) {
        // The ViewDataBinding constructor has to run before anything else. It receives the binding
        // component, the root view and the count of observable local fields, and this class does
        // not read any of them again.
        super(_bindingComponent, _root, _localFieldCount);
        // Within each group the parameters arrive in string order of their index (1, 10, 11 … 19,
        // 2, 20, 3 … 9), but the fields are assigned here in numeric order. Each assignment pairs
        // a parameter with the field of the same name, so reordering the parameter list means
        // every caller must change its argument order to match.
        this.cardBackground1 = cardBackground1;
        // cardBackground2 comes from the twelfth card parameter, the one after cardBackground19.
        // The RelativeLayout type is shared with the unstored bar and coinRelativeLayout, which
        // come first in the list.
        this.cardBackground2 = cardBackground2;
        this.cardBackground3 = cardBackground3;
        this.cardBackground4 = cardBackground4;
        this.cardBackground5 = cardBackground5;
        this.cardBackground6 = cardBackground6;
        this.cardBackground7 = cardBackground7;
        this.cardBackground8 = cardBackground8;
        this.cardBackground9 = cardBackground9;
        this.cardBackground10 = cardBackground10;
        // Each final field has to be assigned exactly once in this constructor, or the class does
        // not compile. A null argument is stored as is, so code that later touches that slot's
        // view fails with NullPointerException.
        this.cardBackground11 = cardBackground11;
        this.cardBackground12 = cardBackground12;
        this.cardBackground13 = cardBackground13;
        this.cardBackground14 = cardBackground14;
        this.cardBackground15 = cardBackground15;
        this.cardBackground16 = cardBackground16;
        this.cardBackground17 = cardBackground17;
        this.cardBackground18 = cardBackground18;
        this.cardBackground19 = cardBackground19;
        this.cardBackground20 = cardBackground20;
        // coinsText is second to last among the parameters, just before username, but it is
        // assigned here between the card and click-area groups.
        this.coinsText = coinsText;
        // Click areas are also assigned in numeric order. collectButton2 is the twelfth
        // LinearLayout parameter, after collectButton19.
        this.collectButton1 = collectButton1;
        this.collectButton2 = collectButton2;
        this.collectButton3 = collectButton3;
        this.collectButton4 = collectButton4;
        this.collectButton5 = collectButton5;
        this.collectButton6 = collectButton6;
        this.collectButton7 = collectButton7;
        this.collectButton8 = collectButton8;
        this.collectButton9 = collectButton9;
        this.collectButton10 = collectButton10;
        this.collectButton11 = collectButton11;
        this.collectButton12 = collectButton12;
        this.collectButton13 = collectButton13;
        this.collectButton14 = collectButton14;
        this.collectButton15 = collectButton15;
        this.collectButton16 = collectButton16;
        this.collectButton17 = collectButton17;
        this.collectButton18 = collectButton18;
        this.collectButton19 = collectButton19;
        this.collectButton20 = collectButton20;
        // Amounts are stored by number, so numberText2 receives the twelfth amount parameter, the
        // one after numberText19, and not the second.
        this.numberText1 = numberText1;
        this.numberText2 = numberText2;
        this.numberText3 = numberText3;
        this.numberText4 = numberText4;
        this.numberText5 = numberText5;
        this.numberText6 = numberText6;
        this.numberText7 = numberText7;
        this.numberText8 = numberText8;
        this.numberText9 = numberText9;
        this.numberText10 = numberText10;
        this.numberText11 = numberText11;
        this.numberText12 = numberText12;
        this.numberText13 = numberText13;
        this.numberText14 = numberText14;
        this.numberText15 = numberText15;
        this.numberText16 = numberText16;
        this.numberText17 = numberText17;
        this.numberText18 = numberText18;
        this.numberText19 = numberText19;
        this.numberText20 = numberText20;
        // Labels follow the same pattern: readyView2 is the twelfth label parameter, after
        // readyView19, and readyView20 is the thirteenth.
        this.readyView1 = readyView1;
        this.readyView2 = readyView2;
        this.readyView3 = readyView3;
        this.readyView4 = readyView4;
        this.readyView5 = readyView5;
        this.readyView6 = readyView6;
        this.readyView7 = readyView7;
        this.readyView8 = readyView8;
        this.readyView9 = readyView9;
        this.readyView10 = readyView10;
        this.readyView11 = readyView11;
        this.readyView12 = readyView12;
        this.readyView13 = readyView13;
        this.readyView14 = readyView14;
        this.readyView15 = readyView15;
        this.readyView16 = readyView16;
        this.readyView17 = readyView17;
        this.readyView18 = readyView18;
        this.readyView19 = readyView19;
        this.readyView20 = readyView20;
        // Timer icons follow the same order: timerView2 is the twelfth parameter of that group.
        // quiz6 comes after the labels and is not part of this group.
        this.timerView1 = timerView1;
        this.timerView2 = timerView2;
        this.timerView3 = timerView3;
        this.timerView4 = timerView4;
        this.timerView5 = timerView5;
        this.timerView6 = timerView6;
        this.timerView7 = timerView7;
        this.timerView8 = timerView8;
        this.timerView9 = timerView9;
        this.timerView10 = timerView10;
        this.timerView11 = timerView11;
        this.timerView12 = timerView12;
        this.timerView13 = timerView13;
        this.timerView14 = timerView14;
        this.timerView15 = timerView15;
        this.timerView16 = timerView16;
        this.timerView17 = timerView17;
        this.timerView18 = timerView18;
        this.timerView19 = timerView19;
        // After this line all 101 fields are set: five groups of twenty plus coinsText. Being
        // final, none of them is reassigned later.
        this.timerView20 = timerView20;
    }
}
