package app.launch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Starts an activity for a {@link Uri} using a prepared {@link Intent}.
 */
public final class UriIntentLauncher {
    public final Intent intent;
    private final Bundle options;

    public UriIntentLauncher(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }

    /**
     * Sets the URI as the intent's data and starts the activity.
     */
    public void launch(Context context, Uri uri) {
        // This writes into the shared intent, so each call replaces the data set by the previous
        // call.
        intent.setData(uri);
        // Starts with the activity options given at construction, which may be null.
        context.startActivity(intent, options);
    }
}
