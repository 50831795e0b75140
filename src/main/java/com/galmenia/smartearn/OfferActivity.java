/*
 * Shows a vertical list of offers kept in step with the Firebase "Offer" node through
 * OfferFetchListener. For users whose stored "lte" exceeds 2000, it also shows a quiz banner
 * fetched over Volley and watches "Hides/banner/isHidden" through OfferProgressCallback. Both
 * Firebase listeners are held in fields so onDestroy can detach them. OfferAdapter binds each
 * OfferModel to a row: it collapses hidden offers, loads the logo with Picasso, shows the coin
 * reward and hands the row to click listeners. sendBannerClick posts a banner key to the server.
 */
package com.galmenia.smartearn;

import app.callbacks.BannerRequest;
import app.callbacks.FlipCallbacks;
import app.callbacks.OfferBannerResponseListener;
import app.callbacks.OfferClickListener;
import app.callbacks.OfferProgressCallback;
import app.callbacks.OfferStepsClickListener;
import app.ads.ActionClickListener;
import app.core.StringPrefixHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.galmenia.smartearn.Models.OfferModel;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import pl.droidsonroids.gif.GifImageView;
import app.network.RequestQueueHolder;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;
import app.base.BaseActivity;
import com.squareup.picasso.Picasso;



public class OfferActivity extends BaseActivity {

    public List<OfferModel> offers;

    public static final int zero = 0x00;

    public OfferAdapter adapter;
    public GifImageView gifView;

    public ImageView quizImage;

    private DatabaseReference offerFetchRequest;
    private OfferFetchListener offerListener;
    private DatabaseReference offerFetchRequest1;
    private OfferProgressCallback offerHideListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offer_activity);

        // Runs a task that receives this activity on one background thread. shutdown lets that
        // task finish and accepts no new ones.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new com.seldara.android.internal.offerwall.e(this, 0x0F));
        executor.shutdown();

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        offers = new ArrayList<>();

        gifView = this.findViewById(R.id.gif);

        ImageView close = this.findViewById(R.id.close);
        close.setOnClickListener(new ActionClickListener(this, 9));

        final RecyclerView recyclerView = this.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // 1 is LinearLayoutManager.VERTICAL, so offers stack top to bottom in normal order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0x00000001, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        offerFetchRequest = FirebaseDatabase.getInstance().getReference("Offer");
        offerListener = new OfferFetchListener(this, recyclerView);
        // A value listener, unlike a single read, fires again on every change under "Offer", so it
        // stays attached until onDestroy.
        offerFetchRequest.addValueEventListener(offerListener);

        quizImage = this.findViewById(R.id.quiz_7);

        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // The value comes from the "user" preferences and defaults to 0. The banner appears only
        // above 2000, so exactly 2000 shows nothing.
        int lte = sharedPreferences.getInt("lte", 0);

        if (lte > 2000) {
            quizImage.setVisibility(View.VISIBLE);
            // Method 1 is Volley's POST.
            BannerRequest bannerRequest = new BannerRequest(this,
                    1,
                    "https://backend.example/smartearn2/getBanner.php",
                    new OfferBannerResponseListener(this),
                    new FlipCallbacks(this, 1));
            RequestQueue queue = RequestQueueHolder.newRequestQueue(this);
            queue.add(bannerRequest);

            offerFetchRequest1 = FirebaseDatabase.getInstance().getReference("Hides").child("banner").child("isHidden");
            offerHideListener = new OfferProgressCallback(this);
            offerFetchRequest1.addValueEventListener(offerHideListener);
        }
    }

    @Override
    public void onDestroy() {
        // Listeners are detached before super so Firebase callbacks stop reaching this activity.
        // The null checks matter for the banner listener, which exists only when lte exceeded
        // 2000.
        if (offerFetchRequest != null && offerListener != null) {
            offerFetchRequest.removeEventListener(offerListener);
        }
        if (offerFetchRequest1 != null && offerHideListener != null) {
            offerFetchRequest1.removeEventListener(offerHideListener);
        }
        super.onDestroy();
    }

    /**
     * Sends the given key as the "id" form field. The response and any error are ignored.
     */
    public final void sendBannerClick(String key) {
        Request request = new StringRequest(Request.Method.POST, "https://backend.example/smartearn2/updateBannerClicks.php",
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        String string = (String) response;
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("id", key);
                return map;
            }
        };

        RequestQueue queue = RequestQueueHolder.newRequestQueue(this);
        // The cache is cleared and caching turned off, so every click is sent to the network.
        DiskBasedCache cache = (DiskBasedCache) queue.getCache();
        cache.clear();
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Adapter that turns each OfferModel into a row and wires that row's click handlers.
     */
    public static class OfferAdapter extends RecyclerView.Adapter {
        public final Context context;
        public final List<OfferModel> offers;
        public final Activity activity;

        /**
         * The adapter keeps the caller's list by reference, so changes to it appear once the
         * adapter is notified.
         */
        public OfferAdapter(Context context, List<OfferModel> offers, Activity activity) {
            this.context = context;
            this.offers = offers;
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching gives the row layout params from the
            // parent, which OfferViewHolder reads for defaultHeight.
            View view = LayoutInflater.from(context).inflate(R.layout.offer_list, parent, false);
            return new OfferViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int paramInt) {
            final OfferViewHolder viewHolder = (OfferViewHolder) holder;

            // Unity Ads is initialized on every bind, using the game ID stored in resources.
            UnityAds.initialize(context, context.getString(R.string.UnityGameID), false);

            // The uid, email, referred count and referredBy are read here and passed to the click
            // listener.
            SharedPreferences sharedPreferences = context.getSharedPreferences("user", MODE_PRIVATE);
            String referralCode = sharedPreferences.getString("referralCode", "");
            int coins = sharedPreferences.getInt("coins", 0);
            String uid2 = sharedPreferences.getString("uid", "");
            String email = sharedPreferences.getString("email", "");
            int trialReferred = sharedPreferences.getInt("referred", 0);
            String referredBy = sharedPreferences.getString("referredBy", "");

            boolean isOfferHidden = offers.get(paramInt).isHide();

            // Collapse hidden offers
            if (isOfferHidden) {
                ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
                params.height = 0;
                viewHolder.itemView.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
                params.height = viewHolder.defaultHeight;
                viewHolder.itemView.setLayoutParams(params);
            }

            String offerKey = offers.get(paramInt).getKeyId();

            // Each bind makes a single read of this user's entry under the offer's completedUsers.
            // OfferTimerListener receives the holder to act on when the read returns.
            FirebaseDatabase.getInstance().getReference("Offer").child(offerKey).child("completedUsers").child(uid2).addListenerForSingleValueEvent(new OfferTimerListener(this, viewHolder));

            viewHolder.name.setText(offers.get(paramInt).getName());
            viewHolder.desc.setText(offers.get(paramInt).getDesc());

            Picasso.get().load(offers.get(paramInt).getImageLink()).into(viewHolder.logo, null);

            // Example: a coin value of 50 is shown as "+50".
            viewHolder.coin.setText(StringPrefixHelper.newBuilder("+").append(offers.get(paramInt).getCoin()).toString());

            // The uid is passed twice, as both the first and the last string argument.
            viewHolder.click.setOnClickListener(new OfferClickListener(this, viewHolder, paramInt, uid2, trialReferred, referredBy, email, uid2));
            // Tapping anywhere on the row goes to OfferStepsClickListener, while the "click" card
            // goes to OfferClickListener.
            viewHolder.itemView.setOnClickListener(new OfferStepsClickListener(this, viewHolder, paramInt, uid2));
        }

        @Override
        public int getItemCount() {
            return offers.size();
        }

        /**
         * Holds one row's views and its original height, plus public mutable claim and timer
         * fields that any code holding the row can set.
         */
        public class OfferViewHolder extends RecyclerView.ViewHolder {
            public final CircleImageView logo;
            public final TextView coin;
            public final TextView name;
            public final TextView desc;
            public boolean claimed;
            public CountDownTimer countDownTimer;
            public boolean running;
            public final CardView click;
            public long timeLeft;
            public final int defaultHeight;

            public OfferViewHolder(View itemView) {
                super(itemView);
                // Read before any collapse, so it records the layout's own height, which is used
                // to restore rows after a hidden offer.
                defaultHeight = itemView.getLayoutParams().height;
                logo = itemView.findViewById(R.id.logo);
                coin = itemView.findViewById(R.id.coin);
                name = itemView.findViewById(R.id.name);
                desc = itemView.findViewById(R.id.desc);
                click = itemView.findViewById(R.id.click);
            }
        }
    }

}
