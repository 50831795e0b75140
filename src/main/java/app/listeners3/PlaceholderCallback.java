/*
 * Volley error listener that drops every error, so failures of the requests that use it produce no
 * message and no retry. The two shared instances differ only in kind, and both kinds do nothing.
 */
package app.listeners3;

import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class PlaceholderCallback implements Response.ErrorListener {
  public static final PlaceholderCallback signUpInstance = new PlaceholderCallback(0);
  public static final PlaceholderCallback mainInstance = new PlaceholderCallback(1);
  public final int kind;

  public PlaceholderCallback(int i) {
    this.kind = i;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    switch (this.kind) {
      case 0: {
        // errors are ignored
        return;
      }
      default: {
        // errors are ignored
        return;
      }
    }
  }
}
