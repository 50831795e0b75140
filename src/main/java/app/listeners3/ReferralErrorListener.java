/*
 * Volley error callback for a request started from the login screen. The constructor keeps no
 * reference to the fragment it receives.
 */
package app.listeners3;

import com.android.volley.Response;
import com.android.volley.VolleyError;


public class ReferralErrorListener
  implements Response.ErrorListener
{
  public ReferralErrorListener(LoginFragment loginFragment)
  {
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    // Errors are ignored.
  }
}
