/*
 * Forwards a click, with its view, to a static EarnsFragment method chosen by the constructor's
 * index: 0 calls openSeldaraOfferwall, 1 calls openPollfishSurvey, and any other value calls
 * openQuizzopLinkAlt.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListenerD implements View.OnClickListener {
    public final int index;
    public final EarnsFragment fragment;

    public EarnsClickListenerD(EarnsFragment earnsFragment, int i) {
        this.index = i;
        this.fragment = earnsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                EarnsFragment.openSeldaraOfferwall(this.fragment, view);
                return;
            case 1:
                EarnsFragment.openPollfishSurvey(this.fragment, view);
                return;
            // Any index other than 0 or 1, such as 2 or 5, lands here.
            default:
                EarnsFragment.openQuizzopLinkAlt(this.fragment, view);
                return;
        }
    }
}
