/*
 * Volley string request whose getParams returns null, so no form fields are added to the request
 * body.
 */
package app.listeners3;

import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class FormRequest extends StringRequest {
    /**
     * The fragment argument is accepted but not kept.
     */
    public FormRequest(GameListFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return null;
    }
}
