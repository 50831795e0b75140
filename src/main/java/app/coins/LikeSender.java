/*
 * Posts a like for an item id to the server and ignores both the response and any error. The
 * context lives in a static field set by the constructor, so sendLike uses the context of the most
 * recently constructed sender.
 */
package app.coins;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import app.network.RequestQueueHolder;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;

public class LikeSender {
    public static Context context;

    public LikeSender(final Context lastCode) {
        LikeSender.context = lastCode;
    }

    public void sendLike(final String id) {
        final Request request = new StringRequest(Request.Method.POST, "https://api.example/app/updateLikes.php", new Response.Listener() {
            @Override
            public void onResponse(final Object o) {
                final String s = (String)o;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                final HashMap<String, String> params = new HashMap<String, String>();
                params.put("id", id);
                return params;
            }
        };
        final RequestQueue queue = RequestQueueHolder.newRequestQueue(context);
        // Caching is turned off for this request, and the queue's disk cache is emptied before the
        // request is added, so no stored answer is reused. The cast requires the queue's cache to
        // be a DiskBasedCache; any other cache type throws ClassCastException.
        request.setShouldCache(false);
        ((DiskBasedCache) queue.getCache()).clear();
        queue.add(request);
    }
}
