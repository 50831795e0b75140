/*
 * Click handler that closes the given PreviewActivity. The clicked view is ignored, so any view it
 * is attached to acts as a close button.
 */
package app.preview;

import android.view.View;

import com.google.android.gms.appinvite.PreviewActivity;

public final class PreviewCloseListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewCloseListener(final PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View ignored) {
        activity.finish();
    }
}
