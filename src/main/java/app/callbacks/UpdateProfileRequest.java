/*
 * Volley string request that posts three form fields: the user's email and the two coin totals to
 * store.
 */
package app.callbacks;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

// Request that stores the new coin totals for the user's email
public class UpdateProfileRequest extends StringRequest {
    public final RedeemUpdateCallback context;
    /**
     * The totals are kept as strings because Volley form parameters are string pairs.
     */
    public final String coinsValue;
    public final String lifeTimeValue;

    public UpdateProfileRequest(RedeemUpdateCallback context, int method, String url, Response.Listener listener,
                               Response.ErrorListener errorListener, String coinsValue, String lifeTimeValue) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.coinsValue = coinsValue;
        this.lifeTimeValue = lifeTimeValue;
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        // Volley calls getParams while building a POST or PUT body, so the email is read from the
        // redeem screen at that moment, not at construction.
        hashMap.put("email", context.redeem.email);
        hashMap.put("coins", coinsValue);
        hashMap.put("lifeTimeEarning", lifeTimeValue);
        return hashMap;
    }
}
