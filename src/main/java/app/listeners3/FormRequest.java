package app.listeners3;

import java.util.Map;

import y0.p_2;
import z0.l_2;

public class FormRequest extends l_2 {
    public FormRequest(GameListFragment fragment, int method, String url, p_2.b_2 listener, p_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> v() throws y0.a_2 {
        return null;
    }
}
