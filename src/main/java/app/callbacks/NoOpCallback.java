/*
 * Supplies Volley error listeners that ignore failures, with two shared instances, and a helper
 * that shows a progress dialog and returns a Handler.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.os.Handler;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpCallback implements Response.ErrorListener {
    public static final NoOpCallback EMPTY_FIRST = new NoOpCallback(0);
    public static final NoOpCallback EMPTY_SECOND = new NoOpCallback(1);

    /**
     * The index argument is ignored, so both shared instances behave the same.
     */
    public NoOpCallback(int index) {
        super();
    }

    /**
     * The returned Handler binds to the calling thread's looper, so the caller must run on a
     * looper thread such as the main thread. Otherwise the Handler constructor throws.
     */
    public static Handler showAndCreateHandler(ProgressDialog dialog) {
        dialog.show();
        return new Handler();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
