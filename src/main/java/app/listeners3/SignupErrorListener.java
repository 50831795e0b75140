/*
 * Volley error handler whose onErrorResponse has an empty body: any request failure passes through
 * with no UI or state change.
 */
package app.listeners3;

import com.android.volley.Response;
import com.android.volley.VolleyError;


public class SignupErrorListener implements Response.ErrorListener {
  public SignupErrorListener(final ReferralResponseListener3 owner) {
  }

  @Override
  public void onErrorResponse(final VolleyError volleyError) {}
}
