/*
 * Works the same way as EarnsRefreshRunnable: run() passes the stored fragment to a static
 * EarnsFragment method chosen by the action code. Action 0 runs one task and any other value runs
 * another.
 */
package app.listeners3;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsTaskRunnable implements Runnable {

    public final int action;
    public final EarnsFragment earnsFragment;

    public EarnsTaskRunnable(EarnsFragment fragment, int action) {
        this.action = action;
        this.earnsFragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                EarnsFragment.runGameTaskSix(earnsFragment);
                break;
            default:
                EarnsFragment.runGameTaskFive(earnsFragment);
        }
    }
}
