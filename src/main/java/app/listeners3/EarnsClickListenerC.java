/*
 * Forwards a click, with its view, to a static EarnsFragment method chosen by the constructor's
 * index: 0 calls openWithdraw, and every other value calls openGameZopActivityTwo.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListenerC implements View.OnClickListener {
    public final int index;
    public final EarnsFragment fragment;

    public EarnsClickListenerC(EarnsFragment earnsFragment, int i) {
        this.index = i;
        this.fragment = earnsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                EarnsFragment.openWithdraw(this.fragment, view);
                return;
            default:
                EarnsFragment.openGameZopActivityTwo(this.fragment, view);
                return;
        }
    }
}
