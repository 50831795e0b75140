/*
 * Forwards a click, with its view, to a static EarnsFragment method chosen by the constructor's
 * index: 0 calls resetFreeRefreshAndOpenHome, and every other value calls openAyetWall.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListenerB implements View.OnClickListener {
    public final int index;
    public final EarnsFragment fragment;

    public EarnsClickListenerB(EarnsFragment earnsFragment, int i) {
        this.index = i;
        this.fragment = earnsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                EarnsFragment.resetFreeRefreshAndOpenHome(this.fragment, view);
                return;
            default:
                EarnsFragment.openAyetWall(this.fragment, view);
                return;
        }
    }
}
