package app.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The one place that creates the Volley request queue. When the system property
 * "smartearn.backend" is set (e.g. http://127.0.0.1:8765), every URL whose host ends in ".example"
 * is sent to it with its path and query kept; unset (on a phone), URLs go out as written.
 */
public final class RequestQueueHolder {
    private static RequestQueue queue;
    private static Context owner;

    private RequestQueueHolder() {
    }

    // One queue per application; a new application (a new test) gets a new queue.
    public static synchronized RequestQueue newRequestQueue(Context context) {
        Context app = context.getApplicationContext();
        if (queue == null || owner != app) {
            if (queue != null) {
                queue.stop();
            }
            owner = app;
            queue = Volley.newRequestQueue(app, new HurlStack(RequestQueueHolder::rewriteUrl));
        }
        return queue;
    }

    // Base URL for the Retrofit clients: the setting plus the real base's path when set.
    public static String baseUrl(String realBase) {
        String backend = System.getProperty("smartearn.backend");
        if (backend == null) {
            return realBase;
        }
        try {
            return backend.replaceAll("/+$", "") + new URL(realBase).getPath();
        } catch (MalformedURLException e) {
            return realBase;
        }
    }

    static String rewriteUrl(String originalUrl) {
        String backend = System.getProperty("smartearn.backend");
        if (backend == null) {
            return originalUrl;
        }
        try {
            URL url = new URL(originalUrl);
            if (!url.getHost().endsWith(".example")) {
                return originalUrl;
            }
            return backend.replaceAll("/+$", "") + url.getFile();
        } catch (MalformedURLException e) {
            return originalUrl;
        }
    }
}
