/*
 * Click listener that ignores every click; attach the single shared INSTANCE to any view.
 */
package app.listeners3;

import android.view.View;

public final class IdleClickListener implements View.OnClickListener {
    public static final IdleClickListener INSTANCE = new IdleClickListener();

    @Override
    public final void onClick(View v) {
        // Clicks are ignored.
    }
}
