/*
 * A Volley string request whose form body carries one parameter, "code", with the value given at
 * construction. Volley calls getParams when it builds the body of a POST or PUT request.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class ReferralCodeRequest2
  extends StringRequest
{
  public final String code;

  public ReferralCodeRequest2(RegisterFragment registerFragment, int method, String url, Response.Listener successListener, Response.ErrorListener errorListener, String code)
  {
    super(method, url, successListener, errorListener);
    this.code = code;
  }

  @Override
  public Map<String, String> getParams() throws AuthFailureError {
    // A new map is built on each call, holding exactly one entry.
    HashMap<String, String> params = new HashMap<>();
    params.put("code", this.code);
    return params;
  }
}
