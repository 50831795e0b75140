/*
 * Volley string request that sends the supplied referral code as its only form parameter,
 * referralCode, to the given URL with the given method and listeners.
 */
package app.callbacks;

import com.galmenia.smartearn.FriendsCommission;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class ReferralRequest extends StringRequest
{
    public final String referralCode;

    public ReferralRequest(FriendsCommission activity, int method, String key, Response.Listener successListener, Response.ErrorListener errorListener, String referralCode)
    {
        super(method, key, successListener, errorListener);

        this.referralCode = referralCode;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError
    {
        Map<String, String> paramV = new HashMap<>();
        paramV.put("referralCode", referralCode);

        return paramV;
    }
}
