/*
 * Shared click listener whose kind picks the action. Kind 0 forwards the view to
 * EarnsFragment.noopClick. Every other kind, including the shared fragmentInstance, does nothing.
 */
package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class FragmentClickListener implements View.OnClickListener {

    // Selects which handler runs on click.
    public final int kind;

    /**
     * InfoLauncher attaches fragmentInstance to its app-info row, where clicks therefore have no
     * effect.
     */
    public static final FragmentClickListener noOpInstance =
            new FragmentClickListener(0);
    public static final FragmentClickListener fragmentInstance =
            new FragmentClickListener(1);

    public FragmentClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                EarnsFragment.noopClick(v);
                break;
            default:
                // Nothing to do.
                break;
        }
    }
}
