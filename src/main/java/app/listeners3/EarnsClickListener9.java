/*
 * Routes a click to one of two static EarnsFragment handlers, picked by the kind fixed at
 * construction, and hands each handler the stored fragment and the clicked view.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListener9 implements View.OnClickListener {
    public final EarnsFragment fragment;
    public final int kind;

    public EarnsClickListener9(final EarnsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 takes the first handler. Every other value, negatives included, falls to
        // openSupriseGift.
        switch (this.kind) {
            case 0: {
                EarnsFragment.openBitLabsWeb(this.fragment, view);
                break;
            }
            default: {
                EarnsFragment.openSupriseGift(this.fragment, view);
                break;
            }
        }
    }
}
