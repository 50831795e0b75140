package app.coins;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class LikeSender {
    public static Context context;

    public LikeSender(final Context lastCode) {
        LikeSender.context = lastCode;
    }

    public void sendLike(final String id) {
        final y0.n_2 request = new z0.l_2(1, "https://api.example/app/updateLikes.php", new y0.p_2.b_2() {
            @Override
            public void a(final Object o) {
                final String s = (String)o;
            }
        }, new y0.p_2.a_2() {
            @Override
            public void b(final y0.t_2 error) {
            }
        }) {
            @Override
            public Map<String, String> v() throws y0.a_2 {
                final HashMap<String, String> params = new HashMap<String, String>();
                params.put("id", id);
                return params;
            }
        };
        final y0.o_2 queue = z0.n_2.a(context);
        request.i_3 = false;
        ((z0.d_2) queue.e).a();
        queue.a(request);
    }
}
