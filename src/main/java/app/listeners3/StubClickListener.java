/*
 * Click listener that does nothing on click; share the single INSTANCE rather than creating new
 * ones.
 */
package app.listeners3;

import android.view.View;

public final class StubClickListener implements View.OnClickListener {
    public static final StubClickListener INSTANCE = new StubClickListener();

    @Override
    public final void onClick(View view) {
        // Clicks are ignored.
    }
}
