/*
 * Runnable that fetches a URL off the calling thread. It then posts a ResultCallback, holding the
 * response code, error, body and headers, to the owner's scheduler, so results are handled there
 * rather than on the fetching thread.
 */
package app.analytics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import com.google.android.gms.common.internal.Preconditions;
import app.network.FetchListener;

public final class UrlFetchTask implements Runnable {
    public final HttpConnector owner;
    public final URL url;
    public final FetchListener listener;

    public UrlFetchTask(HttpConnector owner, String tag, URL url, FetchListener listener) {
        this.owner = owner;
        Preconditions.checkNotEmpty(tag);
        this.url = url;
        this.listener = listener;
    }

    public final void postResult(final int responseCode, final Exception error, final byte[] body, final Map<String, List<String>> headers) {
        owner.getScheduler().post(new ResultCallback(this, responseCode, error, body, headers));
    }

    @Override
    public final void run() {
        owner.checkReady();
        HttpURLConnection conn = null;
        // Stays 0 if opening the connection or reading the status fails.
        int responseCode = 0;
        byte[] body;
        Map<String, List<String>> headers = null;
        try {
            conn = owner.openConnection(url);
            responseCode = conn.getResponseCode();
            headers = conn.getHeaderFields();
            body = HttpConnector.readResponseBody(conn);
        } catch (IOException e) {
            // conn is still null when openConnection itself threw.
            if (conn != null) {
                conn.disconnect();
            }
            // An IOException is passed along as the error with a null body and is not rethrown.
            postResult(responseCode, e, null, headers);
            return;
        } catch (Throwable t) {
            if (conn != null) {
                conn.disconnect();
            }
            postResult(responseCode, null, null, headers);
            // Any other throwable still posts a result, with no error or body, and then
            // propagates.
            throw t;
        }
        // The connection is closed only after the body has been read.
        conn.disconnect();
        postResult(responseCode, null, body, headers);
    }
}
