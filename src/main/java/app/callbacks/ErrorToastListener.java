/*
 * Volley error listener with two shared instances. NO_OP_LISTENER ignores failures, while any
 * other kind shows a short toast with the error message through the application-wide context.
 */
package app.callbacks;

import android.widget.Toast;

import app.coins.AppState;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorToastListener implements Response.ErrorListener {
    public static final ErrorToastListener NO_OP_LISTENER = new ErrorToastListener(0);
    public static final ErrorToastListener TOAST_LISTENER = new ErrorToastListener(1);

    public final int kind;

    public ErrorToastListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 0:
                return;
            default:
                // Concatenating with "" turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(AppState.appContext, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
