/*
 * Volley string request that sends the email and password given at construction as its form
 * parameters. The method, URL and both listeners pass straight to StringRequest, and the fragment
 * argument is not stored.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class LoginRequest extends StringRequest {
    public final String email;
    public final String password;

    public LoginRequest(LoginFragment fragment, int method, String url,
                        Response.Listener listener,
                        Response.ErrorListener errorListener, String email, String password) {
        super(method, url, listener, errorListener);
        this.email = email;
        this.password = password;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Each call builds a new two-entry map.
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        return params;
    }
}
