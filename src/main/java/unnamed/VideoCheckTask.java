/*
 * Asks the server for video-check data for one publisher key and user on a background thread, then
 * hands the outcome to a callback on the main thread. doInBackground stores the callback and
 * parsed response in fields for onPostExecute, so execute needs exactly one callback; otherwise
 * nothing is reported.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.anim.MathUtils;
import callback.VideoCheckCallback;
import app.core.StringPrefixHelper;
import com.ayetstudios.publishersdk.messages.VideoCheckResponseMessage;
import com.google.gson.Gson;

public class VideoCheckTask extends AsyncTask<VideoCheckCallback, Void, Boolean>
{
    public static final String LOG_TAG = VideoCheckTask.class.getSimpleName();

    public Context context;
    public VideoCheckResponseMessage response = null;
    public VideoCheckCallback callback = null;
    public String publisherKey = "";
    public String userId = "";

    public VideoCheckTask(Context context, String publisherKey, String userId)
    {
        this.context = context;
        this.publisherKey = publisherKey;
        this.userId = userId;
    }

    @Override
    public Boolean doInBackground(VideoCheckCallback... params)
    {
        boolean result = false;

        if (params.length == 1)
        {
            this.callback = params[0];
            try
            {
                // Example: publisher key k1 and user u1 give the path Video/videoCheck/k1/u1.
                String url = "Video/videoCheck/" + this.publisherKey + "/" + this.userId;
                String x = RequestHelper.request(this.context, url, "");
                Log.d(LOG_TAG, "doInBackground =>  Url: Video/videoCheck/" + this.publisherKey);
                // Success means only that a body came back and parsed without throwing; the
                // message contents are not checked here.
                if (x != null)
                {
                    Gson gson = new Gson();

                    response = gson.fromJson(x, VideoCheckResponseMessage.class);

                    result = true;
                }
            }
            catch (Exception ex)
            {
                // After an exception, result stays false and response keeps its last value, null
                // if parsing never finished.
                MathUtils.logException(ex, StringPrefixHelper.withPrefix("doInBackground  =>  Exception: "), LOG_TAG);
            }
        }

        return result;
    }


    @Override
    public void onPostExecute(Boolean result)
    {
        if (callback != null)
        {
            // The callback receives the raw result and response, so it must handle a null response
            // when result is false.
            callback.onResult(result, response);
        }
    }

}
