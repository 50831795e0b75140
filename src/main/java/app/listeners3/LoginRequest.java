package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import y0.p_2;

public class LoginRequest extends z0.l_2 {
    public final String email;
    public final String password;

    public LoginRequest(LoginFragment fragment, int method, String url,
                        p_2.b_2 listener,
                        p_2.a_2 errorListener, String email, String password) {
        super(method, url, listener, errorListener);
        this.email = email;
        this.password = password;
    }

    @Override
    public Map<String, String> v() throws y0.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        return params;
    }
}
