/*
 * Sends a click to one of two static EarnsFragment actions, chosen by the position fixed at
 * construction.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListener10 implements View.OnClickListener {
    public final EarnsFragment fragment;
    public final int position;

    public EarnsClickListener10(EarnsFragment earnsFragment, int i) {
        this.position = i;
        this.fragment = earnsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        // Position 0 opens the watch-video action. Every other value, negative ones included, goes
        // to the back-button link action.
        if (i == 0) {
            EarnsFragment.openWatchVideo(this.fragment, view);
        } else {
            EarnsFragment.openBackButtonLink(this.fragment, view);
        }
    }
}
