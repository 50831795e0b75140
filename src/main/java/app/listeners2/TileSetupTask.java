/*
 * Runnable that gives both tiles of an F3 fragment the same background and their click listeners,
 * each built with the fragment and code 14.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import app.listeners.ButtonClickListener;

import com.galmenia.smartearn.Earnings.F3;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class TileSetupTask implements Runnable {
    public final F3 fragment;
    public final RelativeLayout tileOne;
    public final RelativeLayout tileTwo;

    public TileSetupTask(F3 genLink, RelativeLayout layoutL1, RelativeLayout layoutL2) {
        this.fragment = genLink;
        this.tileOne = layoutL1;
        this.tileTwo = layoutL2;
    }

    @Override
    public final void run() {
        F3 genLink = this.fragment;
        RelativeLayout layoutL1 = this.tileOne;
        RelativeLayout layoutL2 = this.tileTwo;
        int i = F3.Countdown.initialValue;
        // Throws before either tile is changed if the fragment is null, so the tiles are never
        // left half set up.
        Objects.requireNonNull(genLink);
        layoutL1.setBackgroundResource(R.drawable.generate_link);
        layoutL2.setBackgroundResource(R.drawable.generate_link);
        layoutL1.setOnClickListener(new ButtonClickListener(genLink, 14));
        layoutL2.setOnClickListener(new app.listeners.ClickHandler(genLink, 14));
    }
}
