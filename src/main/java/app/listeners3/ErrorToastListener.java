/*
 * Reacts to a failed Volley request for one of two owners, picked by kind. Kind 0 shows the error
 * message as a toast over a RegisterFragment's activity, and any other kind hides a
 * WatchVideoActivity's quiz4Image view.
 */
package app.listeners3;

import android.view.View;
import android.widget.Toast;

import com.galmenia.smartearn.WatchVideoActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class ErrorToastListener implements Response.ErrorListener {
  public final int kind;
  /**
   * Stored as Object and cast per kind, so kind and owner type must agree, or a ClassCastException
   * is thrown.
   */
  public final Object owner;

  public ErrorToastListener(Object obj, int i) {
    this.owner = obj;
    this.kind = i;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    switch (this.kind) {
      case 0: {
        showErrorToast((RegisterFragment) this.owner, error);
        return;
      }
      default: {
        hideLoadingView((WatchVideoActivity) this.owner, error);
        return;
      }
    }
  }

  private static void showErrorToast(RegisterFragment registerFragment, VolleyError error) {
    // Concatenating with "" turns a null message into the text "null" rather than throwing.
    Toast.makeText(registerFragment.getActivity(), "" + error.getMessage(), Toast.LENGTH_SHORT).show();
  }

  private static void hideLoadingView(WatchVideoActivity watchVideoActivity, VolleyError error) {
    watchVideoActivity.quiz4Image.setVisibility(View.GONE);
  }
}
