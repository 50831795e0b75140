package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import y0.p_2;

public class ReferralCodeRequest2
  extends z0.l_2
{
  public final String code;

  public ReferralCodeRequest2(RegisterFragment registerFragment, int method, String url, p_2.b_2 successListener, p_2.a_2 errorListener, String code)
  {
    super(method, url, successListener, errorListener);
    this.code = code;
  }

  /**
   * Builds a new map on each call with the single "code" entry. A null code is put in as it is.
   */
  @Override
  public Map<String, String> v() throws y0.a_2 {
    HashMap<String, String> params = new HashMap<>();
    params.put("code", this.code);
    return params;
  }
}
