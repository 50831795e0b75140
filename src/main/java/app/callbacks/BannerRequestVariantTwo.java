/*
 * Volley string request whose only form parameter is banner set to 2. The activity argument is
 * accepted but never stored, so results reach only the listeners passed to the superclass.
 */
package app.callbacks;

import com.galmenia.smartearn.FlipCardActivity;

import app.core.StringUtils;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.Map;

public class BannerRequestVariantTwo extends StringRequest {

    public BannerRequestVariantTwo(FlipCardActivity context, int method, String url, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(method, url, successListener, errorListener);
    }

    @Override public Map<String, String> getParams() {
        return StringUtils.singletonMap("banner", "2");
    }
}
