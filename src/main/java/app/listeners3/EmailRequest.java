package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import y0.p_2;

public class EmailRequest extends z0.l_2 {

    public final String email;

    public EmailRequest(RegisterFragment2 registerFragment, int method, String url, p_2.b_2 listener,
                       p_2.a_2 errorListener, final String email) {
        super(method, url, listener, errorListener);
        this.email = email;
    }

    @Override
    public Map<String, String> v() throws y0.a_2 {
        Map<String, String> params = new HashMap<>();

        params.put("email", email);

        return params;
    }
}
