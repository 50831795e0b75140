/*
 * Fills a banner image from a Volley string response and gives it a click target. Mode 0 fills
 * extraImage2 on a FlipCardActivity, and any other mode fills quiz3Image on a WatchVideoActivity.
 * The JSON "message" picks the path. "Banner" walks the "Data" items: a "YES" item loads its
 * imageLink with Picasso and links to its own link, while a "NO" item shows a random bundled
 * banner with a link chosen from that banner's index. "No Banner" shows a random bundled banner
 * without reading the items. A JSON error is printed, and the view keeps whatever was already set
 * on it.
 */
package app.callbacks;

import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.WatchVideoActivity;
import com.mjm.earnmoney.smartearn.R;

import app.ui.list.ActionClickListener;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import app.base.BaseActivity;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public final class BannerLoadCallback implements Response.Listener {
    public final Object target;
    public final int mode;

    public BannerLoadCallback(BaseActivity activity, final int mode) {
        super();
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void onResponse(Object input) {
        switch (mode) {
            case 0: {
                // Both branches cast the target, so the activity passed in must match the mode.
                FlipCardActivity activity = (FlipCardActivity) target;
                String response = (String) input;
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    String msg = jsonObj.getString("message");
                    // The Data array is read before the message is checked, so even a "No Banner"
                    // reply must carry a Data array. Without one, getJSONArray throws and the
                    // fallback banner below is never set.
                    JSONArray array = jsonObj.getJSONArray("Data");
                    if (msg.equals("Banner")) {
                        // Each item is applied to the same view, so when several items match, the
                        // last one sets the image and the click listener.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            String imageLink = item.getString("imageLink");
                            String link = item.getString("link");
                            String visible = item.getString("isVisible");
                            // isVisible values other than exactly "YES" or "NO" leave the view
                            // untouched for that item.
                            if (visible.equals("YES")) {
                                RequestCreator req = Picasso.get().load(imageLink);
                                // The placeholder is a bundled banner, so the slot shows an image
                                // while Picasso downloads the remote one.
                                req.placeholder(R.mipmap.banner_f);
                                req.into(activity.binding.extraImage2, null);
                                activity.binding.extraImage2.setOnClickListener(new FlipActionClickListener(activity, link, 0));
                            }
                            if (visible.equals("NO")) {
                                int[] imgs = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                                Random rng = new Random();
                                // nextInt(13) returns 0 to 12, which indexes the 13 entries of
                                // imgs, and the same index picks the link below.
                                int pick = rng.nextInt(13);
                                activity.binding.extraImage2.setImageResource(imgs[pick]);
                                String url;
                                // Indexes 0 to 6 take the first link, 7 to 11 the second and 12
                                // the third. For example, a pick of 9 shows banner_j and uses the
                                // second link.
                                switch (pick) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                        url = "https://YOUR_QUREKA_ID.win.qureka.com";
                                        break;
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                        url = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                                        break;
                                    default:
                                        url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                                }
                                activity.binding.extraImage2.setOnClickListener(new ActionClickListener(activity, url, 1));
                            }
                        }
                    }
                    // Message values other than "Banner" and "No Banner" change nothing.
                    if (msg.equals("No Banner")) {
                        // This path draws only from the first seven banners, so nextInt(7) stays
                        // inside the array.
                        int[] imgs = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g};
                        Random rndm = new Random();
                        int val = rndm.nextInt(7);
                        activity.binding.extraImage2.setImageResource(imgs[val]);
                        activity.binding.extraImage2.setOnClickListener(new com.seldara.android.internal.d0_2(activity, 19));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                break;
            }
            default: {
                // Unlike mode 0, both banner kinds found in the items open through
                // ChromeTabClickListener, and the fallback uses BannerClickListener.
                WatchVideoActivity activity = (WatchVideoActivity) target;
                String response = (String) input;
                try {
                    JSONObject bannerObj = new JSONObject(response);
                    String status = bannerObj.getString("message");
                    // As in mode 0, a missing Data array throws here and skips the "No Banner"
                    // fallback.
                    JSONArray data = bannerObj.getJSONArray("Data");
                    if (status.equals("Banner")) {
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject o = data.getJSONObject(i);
                            String image = o.getString("imageLink");
                            String link = o.getString("link");
                            String showBanner = o.getString("isVisible");
                            if (showBanner.equals("YES")) {
                                RequestCreator r = Picasso.get().load(image);
                                // The placeholder here is banner_c, not the banner_f used for mode
                                // 0.
                                r.placeholder(R.mipmap.banner_c);
                                r.into(activity.quiz3Image, null);
                                activity.quiz3Image.setOnClickListener(new ChromeTabClickListener(activity, link));
                            }
                            if (showBanner.equals("NO")) {
                                int[] bannerImgs1 = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                                Random rnd = new Random();
                                // index1 maps to a link the same way as in mode 0: 0 to 6, then 7
                                // to 11, then 12.
                                int index1 = rnd.nextInt(13);
                                activity.quiz3Image.setImageResource(bannerImgs1[index1]);
                                String url;
                                switch (index1) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                        url = "https://YOUR_QUREKA_ID.win.qureka.com";
                                        break;
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                        url = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                                        break;
                                    default:
                                        url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                                }
                                activity.quiz3Image.setOnClickListener(new ChromeTabClickListener(activity, url));
                            }
                        }
                    }
                    if (status.equals("No Banner")) {
                        // This fallback draws from all 13 banners, unlike mode 0, which uses
                        // seven.
                        int[] bannerImgs2 = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                        Random rndm = new Random();
                        int img = rndm.nextInt(13);
                        activity.quiz3Image.setImageResource(bannerImgs2[img]);
                        String url;
                        // For example, img 12 shows banner_m and falls to the default case, giving
                        // the third link.
                        switch (img) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                url = "https://YOUR_QUREKA_ID.win.qureka.com";
                                break;
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                url = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                                break;
                            default:
                                url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                        }
                        activity.quiz3Image.setOnClickListener(new BannerClickListener(activity, url, 1));
                    }
                } catch (JSONException tx) {
                    tx.printStackTrace();
                }
                break;
            }
        }
    }
}
