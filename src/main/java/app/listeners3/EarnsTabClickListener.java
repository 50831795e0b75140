package app.listeners3;

import android.view.View;

import com.galmenia.smartearn.Fragments.EarnsFragment;

public final class EarnsTabClickListener implements View.OnClickListener {

    public static final EarnsTabClickListener INSTANCE = new EarnsTabClickListener();

    @Override
    public final void onClick(View view) {
        // Only reads the static field; the click has no other effect
        int i = EarnsFragment.State.value;
    }
}
