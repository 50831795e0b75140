/*
 * Runs one of three static actions on an earnings fragment when executed: kind 0 calls
 * runGameTaskOne, 1 calls dismissPrepareDialog, and any other value calls runGameTask, each given
 * the stored fragment.
 */
package app.listeners3;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsRunnable implements Runnable {

    public final int kind;
    public final EarnsFragment fragment;

    public EarnsRunnable(EarnsFragment f, int n) {
        this.kind = n;
        this.fragment = f;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                EarnsFragment.runGameTaskOne(fragment);
                return;
            case 1:
                EarnsFragment.dismissPrepareDialog(fragment);
                return;
            default:
                EarnsFragment.runGameTask(fragment);
                return;
        }
    }
}
