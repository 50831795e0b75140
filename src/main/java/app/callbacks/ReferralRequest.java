package app.callbacks;

import com.galmenia.smartearn.FriendsCommission;

import java.util.HashMap;
import java.util.Map;

import network.AuthError;
import network.RequestCallbacks;
import requests.BaseRequest;

public class ReferralRequest extends BaseRequest
{
    public final String referralCode;

    public ReferralRequest(FriendsCommission activity, int method, String key, RequestCallbacks.SuccessListener successListener, RequestCallbacks.ErrorListener errorListener, String referralCode)
    {
        super(method, key, successListener, errorListener);

        this.referralCode = referralCode;
    }

    @Override
    public Map<String, String> getParams() throws AuthError
    {
        Map<String, String> paramV = new HashMap<>();
        paramV.put("referralCode", referralCode);

        return paramV;
    }
}
