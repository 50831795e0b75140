/*
 * A single shared, stateless click listener whose click does nothing.
 */
package app.listeners3;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {


    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View view) {
        // Clicks are ignored
    }
}
