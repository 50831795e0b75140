/*
 * Wraps a fragment and an action code in a Runnable so that a static fragment method can be run
 * later. Action 0 runs one task method and every other value runs a second one.
 */
package app.listeners3;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsRefreshRunnable implements Runnable {

    public final int action;
    public final EarnsFragment earnsFragment;

    public EarnsRefreshRunnable(EarnsFragment fragment, int action) {
        this.action = action;
        this.earnsFragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                EarnsFragment.runAytTask(earnsFragment);
                break;
            default:
                EarnsFragment.runGameTaskFour(earnsFragment);
        }
    }
}
