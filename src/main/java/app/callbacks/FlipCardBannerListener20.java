/*
 * Serves two events for card 20 of FlipCardActivity. As a Volley listener it parses the banner
 * response and fills extraImage1 with either a remote image or one of thirteen bundled banners,
 * each paired with a click listener built from a link. As a flip listener it runs once the card
 * finishes turning: it starts the media player, saves card 20's running flag and pending reward in
 * TimePrefsFlipCard, starts a countdown and a rewarded video, and credits the reward to the coin
 * and lifetime totals in the hold preferences.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.core.StringPrefixHelper;
import app.core.TextHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.listeners.AdHelpers;
import app.listeners.UiActionRunnable;
import com.android.volley.Response;
import app.ui.list.OpenLinkListener;

import com.galmenia.smartearn.FlipCardActivity;
import com.mjm.earnmoney.smartearn.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FlipCardBannerListener20 implements EasyFlipView.OnFlipAnimationListener, Response.Listener {
    public final FlipCardActivity activity;

    public FlipCardBannerListener20(FlipCardActivity flipCardActivity) {
        this.activity = flipCardActivity;
    }

    @Override
    public void onResponse(Object obj) {
        FlipCardActivity flipCardActivity = this.activity;
        String str = (String) obj;
        int i = FlipCardActivity.coinAmount;
        Objects.requireNonNull(flipCardActivity);
        try {
            // The body must be a JSON object holding a string message and an array Data. Data is
            // read before message is compared, so a body lacking Data ends in the catch below and
            // leaves the banner unchanged, even when message is No Banner.
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("message");
            JSONArray jSONArray = jSONObject.getJSONArray("Data");
            // Only the exact message Banner walks the items. Every item writes the same view and
            // click listener, so with several items the last one decides what is shown.
            if (string.equals("Banner")) {
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                    String string2 = jSONObject2.getString("imageLink");
                    String string3 = jSONObject2.getString("link");
                    String string4 = jSONObject2.getString("isVisible");
                    // YES loads the remote imageLink over a bundled placeholder, and the click
                    // listener carries the item's link. A value other than YES or NO leaves the
                    // view as the previous item set it.
                    if (string4.equals("YES")) {
                        RequestCreator e = Picasso.get().load(string2);
                        e.placeholder(R.mipmap.banner_e);
                        e.into(flipCardActivity.binding.extraImage1, null);
                        flipCardActivity.binding.extraImage1.setOnClickListener(new ShareTabClickListener(flipCardActivity, string3, 0));
                    }
                    if (string4.equals("NO")) {
                        String str2 = "https://www.gamezop.com/?id=GAMEZOP_PUBLISHER_ID";
                        int[] iArr = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                        // Indexes 0 to 6 take the link in the else branch, 7 to 11 take the link
                        // in the inner if, and 12 keeps the link assigned first. For example,
                        // nextInt 9 shows the tenth bundled banner with the inner-if link.
                        int nextInt = new Random().nextInt(13);
                        flipCardActivity.binding.extraImage1.setImageResource(iArr[nextInt]);
                        if (nextInt != 0 && nextInt != 1 && nextInt != 2 && nextInt != 3 && nextInt != 4 && nextInt != 5 && nextInt != 6) {
                            if (nextInt == 7 || nextInt == 8 || nextInt == 9 || nextInt == 10 || nextInt == 11) {
                                str2 = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                            }
                        } else {
                            str2 = "https://QUREKA_PUBLISHER_ID.win.qureka.com";
                        }
                        flipCardActivity.binding.extraImage1.setOnClickListener(new ClickActionListener(flipCardActivity, str2, 0));
                    }
                }
            }
            // No Banner ignores the Data items and picks a random bundled banner, using the same
            // index-to-link mapping as above.
            if (string.equals("No Banner")) {
                String str3 = "https://www.gamezop.com/?id=GAMEZOP_PUBLISHER_ID";
                int[] iArr2 = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                int nextInt2 = new Random().nextInt(13);
                flipCardActivity.binding.extraImage1.setImageResource(iArr2[nextInt2]);
                if (nextInt2 != 0 && nextInt2 != 1 && nextInt2 != 2 && nextInt2 != 3 && nextInt2 != 4 && nextInt2 != 5 && nextInt2 != 6) {
                    if (nextInt2 == 7 || nextInt2 == 8 || nextInt2 == 9 || nextInt2 == 10 || nextInt2 == 11) {
                        str3 = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                    }
                } else {
                    str3 = "https://QUREKA_PUBLISHER_ID.win.qureka.com";
                }
                flipCardActivity.binding.extraImage1.setOnClickListener(new OpenLinkListener(flipCardActivity, str3, 1));
            }
        } catch (JSONException e2) {
            // Parse errors are only logged, and whatever extraImage1 showed before stays.
            e2.printStackTrace();
        }
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState flipState) {
        FlipCardActivity flipCardActivity = this.activity;
        flipCardActivity.mediaPlayer.start();
        flipCardActivity.isTimerRunning20 = true;
        TextView textView = flipCardActivity.binding.detailText33;
        textView.setText(StringPrefixHelper.prefix("+").append(flipCardActivity.randomNumber20).toString());
        // The helper gets flipView13, false and the TimePrefsFlipCard file and returns an editor.
        // Card 20's running flag and pending reward are added to it so that all three go out in
        // one apply.
        SharedPreferences.Editor editor = FlipCardHelper.setFlipAndOpenPrefs(flipCardActivity.binding.flipView13, false, flipCardActivity, "TimePrefsFlipCard", 0);
        editor.putBoolean("isTimeRunning20", true);
        editor.putInt("coin20", flipCardActivity.randomNumber20);
        editor.apply();
        // Countdown of 1,800,000 ms (30 minutes) plus an offset below 1,800,000, so it stays under
        // an hour. For example, an offset of 600,000 gives 2,400,000 ms, which is 40 minutes.
        flipCardActivity.millisLeft20 = flipCardActivity.random.nextInt(1800000) + 1800000;
        flipCardActivity.startTimer20();
        flipCardActivity.showRewardedVideo();
        // Shows the progress dialog and runs UI action 9 after 3000 ms. The coin credit below runs
        // at once and does not wait for it.
        TextHelper.showAndCreateHandler(flipCardActivity.progressDialog).postDelayed(new UiActionRunnable(flipCardActivity, 9), 3000L);
        SharedPreferences sharedPreferences = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        // Missing keys read as 0. For example, coins 1,000, lte 5,000 and randomNumber20 of 30
        // store 1,030 and 5,030.
        int i2 = sharedPreferences.getInt("coins", 0);
        int i3 = sharedPreferences.getInt("lte", 0);
        int i4 = i2 + flipCardActivity.randomNumber20;
        // The helper receives the new coin total, and its editor then takes the new lifetime
        // total, so both are written by the same apply.
        SharedPreferences.Editor putIntPreference = app.core.PrefsHelper.putIntPreference(flipCardActivity, "hold", 0, "coins", i4);
        putIntPreference.putInt("lte", i3 + flipCardActivity.randomNumber20);
        putIntPreference.apply();
        // The summary shows the locally summed total rather than a re-read, because apply writes
        // asynchronously.
        AdHelpers.appendValueToText("", i4, flipCardActivity.binding.summaryText);
    }
}
