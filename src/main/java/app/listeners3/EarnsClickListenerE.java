/*
 * Forwards a click, with its view, to a static EarnsFragment method chosen by the constructor's
 * index: 0 calls openQuizzopLink, 1 calls openEarnFreeCoin, and any other value calls
 * openGamezopLinkTwo.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListenerE implements View.OnClickListener {
    public final int index;
    public final EarnsFragment fragment;

    public EarnsClickListenerE(EarnsFragment earnsFragment, int i) {
        this.index = i;
        this.fragment = earnsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                EarnsFragment.openQuizzopLink(this.fragment, view);
                return;
            case 1:
                EarnsFragment.openEarnFreeCoin(this.fragment, view);
                return;
            // Every index besides 0 and 1, for example 3 or -1, calls openGamezopLinkTwo.
            default:
                EarnsFragment.openGamezopLinkTwo(this.fragment, view);
                return;
        }
    }
}
