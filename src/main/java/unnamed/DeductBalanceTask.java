/*
 * Runs one background request on an AsyncTask, parses the JSON reply into SdkUserData and reports
 * success or failure to a single callback on the main thread. doInBackground stores the callback
 * and parsed data in fields that onPostExecute and onCancelled read later. With any argument count
 * other than one, the task does nothing and no callback runs.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import app.anim.MathUtils;
import callback.DeductBalanceCallback;
import app.core.StringPrefixHelper;
import com.ayetstudios.publishersdk.messages.SdkUserData;
import com.google.gson.Gson;

public class DeductBalanceTask extends AsyncTask<DeductBalanceCallback, Void, Boolean>
{
    public Context context;
    public SdkUserData userData;
    public DeductBalanceCallback callback = null;
    public String userId = "";
    public String userKey = "";

    public DeductBalanceTask(Context context, String userId, String userKey)
    {
        this.context = context;
        this.userId = userId;
        this.userKey = userKey;
    }

    @Override
    public Boolean doInBackground(DeductBalanceCallback... params)
    {
        boolean result = false;

        if (params.length == 1)
        {
            this.callback = params[0];
            try
            {
                String url = userId;
                String xx = "";
                // A null or empty key is sent as an empty string.
                if (this.userKey != null && this.userKey.length() > 0)
                {
                    xx = this.userKey;
                }
                // userId is passed as the path argument of the request.
                String x = RequestHelper.request(this.context, url, xx);

                Gson gson = new Gson();
                this.userData = gson.fromJson(x, SdkUserData.class);
                // Any exception here, including a null parse result or a null status, is caught
                // below and leaves result false.
                if (this.userData.getStatus().equals("success"))
                {
                    result = true;
                }
            }
            catch (Exception e)
            {
                MathUtils.logException(e, StringPrefixHelper.withPrefix("RequestSimpleJSONTask::doInBackground: "), "DeductBalanceTask");
            }
        }

        return result;
    }

    @Override
      public void onCancelled() {
          // Cancellation reports failure with no data, but only if a callback was already stored.
          if (this.callback !=null)
                this.callback.onResult(false, null);
      }

    @Override
    public void onPostExecute(Boolean result)
    {
        if (callback != null)
        {
            // Repeats the status check case-insensitively and guards userData, so the callback
            // only gets data together with true.
            if (result && userData != null && userData.getStatus() != null && userData.getStatus().equalsIgnoreCase("success"))
            {
                callback.onResult(true, this.userData);
            }
            else
            {
                callback.onResult(false, null);
            }
        }
    }
}
