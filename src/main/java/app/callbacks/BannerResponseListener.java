/*
 * Fills the watch-video screen's quiz4Image banner and sets its click target from a Volley JSON
 * reply that holds a message string and a Data array. For the message "Banner", each Data entry
 * either loads its remote image with Picasso and links it through ActionClickListener mode 4, or,
 * when isVisible is NO, shows a random bundled banner linked through ActionClickListener2 mode 3.
 * For "No Banner", a random bundled banner is linked through BannerClickListener mode 1. Bad JSON
 * or a missing key throws JSONException, which is logged and leaves the view as it was.
 */
package app.callbacks;

import com.galmenia.smartearn.WatchVideoActivity;
import com.mjm.earnmoney.smartearn.R;

import app.listeners3.ActionClickListener2;
import app.ui.list.ActionClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.android.volley.Response;

import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BannerResponseListener implements Response.Listener {
    public final WatchVideoActivity activity;

    public BannerResponseListener(WatchVideoActivity watchVideoActivity) {
        this.activity = watchVideoActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        WatchVideoActivity watchVideoActivity = this.activity;
        String str = (String) obj;
        int i = WatchVideoActivity.INITIAL_VALUE;
        Objects.requireNonNull(watchVideoActivity);
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("message");
            // Data is read before the message is checked, so even a "No Banner" reply must carry a
            // Data array or the whole handler stops.
            JSONArray jSONArray = jSONObject.getJSONArray("Data");
            if (string.equals("Banner")) {
                // Every entry writes to the same image view, so with several entries the last one
                // processed decides the click target.
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                    final String string2 = jSONObject2.getString("imageLink");
                    final String string3 = jSONObject2.getString("link");
                    String string4 = jSONObject2.getString("isVisible");
                    // isVisible is compared exactly. Any other value, including lowercase yes or
                    // no, leaves the view unchanged for that entry.
                    if (string4.equals("YES")) {
                        RequestCreator request = Picasso.get().load(string2);
                        request.placeholder(R.mipmap.banner_d);
                        // The placeholder shows until the download finishes. The null callback
                        // means nothing is notified on success or failure.
                        request.into(watchVideoActivity.quiz4Image, null);
                        watchVideoActivity.quiz4Image.setOnClickListener(new ActionClickListener(watchVideoActivity, string3, 4));
                    }
                    if (string4.equals("NO")) {
                        int[] iArr = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                        // nextInt(13) returns 0 to 12, one index for each of the thirteen
                        // drawables. Indices 0 to 6 pick the first URL, 7 to 11 the second, and 12
                        // keeps the initial URL. For example, 9 shows banner_j and opens the
                        // second URL.
                        int nextInt = new Random().nextInt(13);
                        watchVideoActivity.quiz4Image.setImageResource(iArr[nextInt]);
                        String str2 = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                        if (nextInt == 0 || nextInt == 1 || nextInt == 2 || nextInt == 3 || nextInt == 4 || nextInt == 5 || nextInt == 6) {
                            str2 = "https://327.win.qureka.com";
                        } else if (nextInt == 7 || nextInt == 8 || nextInt == 9 || nextInt == 10 || nextInt == 11) {
                            str2 = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                        }
                        watchVideoActivity.quiz4Image.setOnClickListener(new ActionClickListener2(watchVideoActivity, str2, 3));
                    }
                }
            }
            // This is checked separately from the Banner case; any other message leaves the view
            // untouched.
            if (string.equals("No Banner")) {
                int[] iArr2 = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                int nextInt2 = new Random().nextInt(13);
                watchVideoActivity.quiz4Image.setImageResource(iArr2[nextInt2]);
                String str3 = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                if (nextInt2 == 0 || nextInt2 == 1 || nextInt2 == 2 || nextInt2 == 3 || nextInt2 == 4 || nextInt2 == 5 || nextInt2 == 6) {
                    str3 = "https://327.win.qureka.com";
                } else if (nextInt2 == 7 || nextInt2 == 8 || nextInt2 == 9 || nextInt2 == 10 || nextInt2 == 11) {
                    str3 = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                }
                // Mode 1 makes the click report to WatchVideoActivity, then opens the link in a
                // custom tab when a provider exists.
                watchVideoActivity.quiz4Image.setOnClickListener(new BannerClickListener(watchVideoActivity, str3, 1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
