/*
 * Forwards a click to a static EarnsFragment method by the stored type. Type 0 opens the MglGamez
 * link, type 1 opens free cash, and every other value opens the Atme link, passing the fragment
 * and the view.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsClickListener7 implements View.OnClickListener {
    public final EarnsFragment fragment;
    public final int type;

    public EarnsClickListener7(EarnsFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }
	
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                EarnsFragment.openMglGamezLink(fragment, v);
                break;
            case 1:
                EarnsFragment.openFreeCash(fragment, v);
                break;
            default:
                EarnsFragment.openAtmeLink(fragment, v);
                break;
        }
    }
}
