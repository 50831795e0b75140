/*
 * Volley success listener whose mode decides how the string response is used. Mode 0 fills a
 * CollectReward banner from JSON, and mode 1 hands the text to
 * EarnsFragment.handleBanner2Response. Any other mode rebuilds a GameListFragment's game list from
 * JSON. The target is cast to the type the mode expects, so a mismatched target throws
 * ClassCastException when the first response arrives.
 */
package app.callbacks;

import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.galmenia.smartearn.Models.GameModel;
import com.mjm.earnmoney.smartearn.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.listeners3.GameListFragment;
import com.android.volley.Response;
import app.ui.list.GameAdapter;

import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements Response.Listener {
    public final int mode;
    public final Object target;

    public ResponseHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onResponse(Object result) {
        String response;
        switch (mode) {
            case 0: {
                CollectReward rewardActivity = (CollectReward) this.target;
                response = (String) result;
                final int ZERO = CollectReward.DEFAULT_STATE;
                Objects.requireNonNull(rewardActivity);
                try {
                    // Both message and Data must be present, because getString and getJSONArray
                    // throw JSONException otherwise; the exception is caught and printed, and the
                    // banner is left untouched.
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    JSONArray dataArray = jsonObject.getJSONArray("Data");
                    // Under Banner, each Data entry resets the image and click handler, so with
                    // several entries the last YES or NO entry wins; other isVisible values change
                    // nothing.
                    if (message.equals("Banner")) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject data = dataArray.getJSONObject(i);
                            String imageLink = data.getString("imageLink");
                            String link = data.getString("link");
                            String visibility = data.getString("isVisible");
                            if (visibility.equals("YES")) {
                                // Picasso loads the remote image asynchronously and shows a
                                // bundled banner until it arrives; a click then goes to the
                                // entry's own link through EarnsClickListener in mode 0.
                                RequestCreator request = Picasso.get().load(imageLink);
                                request.placeholder(R.mipmap.banner_f);
                                request.into(rewardActivity.quizImage, null);

                                rewardActivity.quizImage.setOnClickListener(new EarnsClickListener(rewardActivity, link, 0));
                            }
                            if (visibility.equals("NO")) {
                                // Thirteen bundled banners are available, and the index drawn also
                                // picks the click target.
                                int[] images = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                                Random random = new Random();
                                int randomIndex = random.nextInt(images.length);
                                rewardActivity.quizImage.setImageResource(images[randomIndex]);
                                String url;
                                // Indices 0 to 6 map to the first page, 7 to 11 to the second and
                                // 12 to the third; for example, nextInt returning 9 gives the
                                // second page.
                                if (randomIndex == 0 || randomIndex == 1 || randomIndex == 2 || randomIndex == 3 || randomIndex == 4 ||
                                        randomIndex == 5 || randomIndex == 6) {
                                    url = "https://327.win.qureka.com";
                                } else if (randomIndex == 7 || randomIndex == 8 || randomIndex == 9 ||
                                        randomIndex == 10 || randomIndex == 11) {
                                    url = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                                } else {
                                    url = "https://www.gamezop.com/?id=GAMEZOP_PROPERTY_ID";
                                }
                                rewardActivity.quizImage.setOnClickListener(new LinkClickListener(rewardActivity, url, 0));
                            }
                        }
                    }
                    // No Banner draws only from the first seven images and routes the click to
                    // CollectRewardClickListener in mode 2, which opens its fixed web page; Data
                    // must still be present because it is read first.
                    if (message.equals("No Banner")) {
                        int[] images = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g};
                        Random random = new Random();
                        int randomIndex = random.nextInt(images.length);
                        rewardActivity.quizImage.setImageResource(images[randomIndex]);
                        rewardActivity.quizImage.setOnClickListener(new CollectRewardClickListener(rewardActivity, 2));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                EarnsFragment.handleBanner2Response((EarnsFragment) this.target, (String) result);
                return;
            }
            default: {
                GameListFragment gameListFragment = (GameListFragment) this.target;
                response = (String) result;
                // The list is emptied before parsing, so an empty Data array leaves it empty and
                // sets no new adapter.
                gameListFragment.list.clear();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray dataArray = jsonObject.getJSONArray("Data");

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject dataObject = dataArray.getJSONObject(i);
                        String gameName = dataObject.getString("name");
                        String gameImageLink = dataObject.getString("imageLink");
                        String gameUrl = dataObject.getString("url");
                        GameModel game = new GameModel();
                        game.setName(gameName);
                        game.setImageLink(gameImageLink);
                        game.setUrl(gameUrl);
                        gameListFragment.list.add(game);

                        // A fresh adapter is built and set after every entry, so after n entries
                        // the last one set covers all n; a JSON error partway keeps the entries
                        // added before it.
                        gameListFragment.mNewsAdapter = new GameAdapter(gameListFragment.activity, gameListFragment.list,
                                gameListFragment.activity);
                        gameListFragment.recyclerView.setAdapter(gameListFragment.mNewsAdapter);

                        // gameLaunched is copied from the newest adapter's opened field on each
                        // pass, so it ends up with the final adapter's value.
                        gameListFragment.gameLaunched = gameListFragment.mNewsAdapter.opened;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
