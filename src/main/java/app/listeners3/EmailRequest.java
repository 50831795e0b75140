/*
 * Volley string request whose form body carries a single email field. The response and error
 * listeners given to the constructor receive the outcome.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class EmailRequest extends StringRequest {

    public final String email;

    public EmailRequest(RegisterFragment2 registerFragment, int method, String url, Response.Listener listener,
                       Response.ErrorListener errorListener, final String email) {
        super(method, url, listener, errorListener);
        this.email = email;
    }

    /**
     * Volley reads these params when it builds the body of a POST or PUT request, form-encoding
     * them. A fresh map is built on each call.
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();

        params.put("email", email);

        return params;
    }
}
