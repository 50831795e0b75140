/*
 * Shows eight reward rows, each with its own countdown label, and keeps those countdowns going
 * across stops and restarts of the screen. onCreate binds the views, sets up ads and banners,
 * shows a loading dialog for a random few seconds and attaches a click listener to each row.
 * onStart then restores each slot's running flag and absolute end time from the "TimePrefsWatch"
 * preferences and restarts the matching startTimerN. onStop writes the same values back and
 * cancels the timers. The slots use parallel numbered fields, with slot N's timer at index N-1 of
 * timers, and updateBannerClicks posts a banner click to the backend.
 */
package com.galmenia.smartearn;

import app.callbacks.BannerHideCallback;
import app.callbacks.BannerLoadCallback;
import app.callbacks.BannerResponseListener;
import app.callbacks.DismissDialogRunnable;
import app.callbacks.OfferBannerRequest;
import app.callbacks.WatchVideoBannerRequest;
import app.callbacks.WatchVideoTask;
import app.callbacks.WatchVideoVisibilityCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.UnityAds;

import app.listeners3.ErrorToastListener;

import app.ads.AdRewardClickListener;
import app.ads.DynamicLinkClickListener;
import app.ads.GameMenuClickListener;
import app.ads.GameRewardClickListener;
import app.ads.MultiActionClickListener;
import app.ads.RewardClickListener;
import app.ads.SurpriseClickListener;
import app.ads.ToolbarClickListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.network.RequestQueueHolder;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;
import app.base.BaseActivity;



public class WatchVideoActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public RelativeLayout row1,row2,row3,row4,row5,row6,row7,row8;
    public TextView text1,text2,text3,text4,text5,text6,text7,text8,totalCoinsText;
    public boolean isTimeRunning1=false,isTimeRunning2 =false,isTimeRunning3=false,isTimeRunning4=false,isTimeRunning5=false,isTimeRunning6=false,
                    isTimeRunning7=false,isTimeRunning8=false;
    /**
     * endTimeN is an absolute wall-clock instant in epoch milliseconds. millisLeftN is the
     * duration the last timer was started with, and ticks do not decrement it, so after a restart
     * only endTimeN gives the true remaining time.
     */
    public long endTime1,endTime2,endTime3,endTime4,endTime5,endTime6,endTime7,endTime8,
                 millisLeft1,millisLeft2,millisLeft3,millisLeft4,millisLeft5,millisLeft6,millisLeft7,millisLeft8;
    public Dialog progressDialog;
    public ImageView quiz3Image,quiz4Image;
    /**
     * Slot N's timer sits at index N-1. An entry stays null until that slot's timer is first
     * started, which is why onStop checks each one for null.
     */
    private final CountDownTimer[] timers = new CountDownTimer[8];
    private MediaPlayer mediaPlayer;
    private com.unity3d.ads.IUnityAdsListener unityAdsListener;
    private DatabaseReference visibilityRef;
    private WatchVideoVisibilityCallback visibilityListener;

    /**
     * Turns a duration into text by peeling off whole days, hours, minutes and seconds in turn.
     * For example, 3,725,000 ms gives 0 days, then 1 hour (3,600,000), leaving 125,000, then 2
     * minutes, leaving 5,000, then 5 seconds, so the result is "1h 2m 5s ".
     */
    public static String formatTime(WatchVideoActivity watchVideoActivity
            , long millis) {
        // Each constant product fits in an int (86,400,000 for a day), and long division already
        // truncates, so Math.floor does not change the value.
        long days = (long) Math.floor(millis / (1000 * 60 * 60 * 24));
        long rem1 = (long) Math.floor(millis % (1000 * 60 * 60 * 24));
        long hours = (long) Math.floor(rem1 / (1000 * 60 * 60));
        long rem2 = (long) Math.floor(rem1 % (1000 * 60 * 60));
        long minutes = (long) Math.floor(rem2 / (1000 * 60));
        long rem3 = (long) Math.floor(rem2 % (1000 * 60));
        long seconds = (long) Math.floor(rem3 / 1000);

        String strTime = days + "d " + hours + "h " + minutes + "m " + seconds + "s ";

        // Leading units are dropped only while they are zero, so 1d 0h 0m 5s keeps every unit.
        // Sub-second remainders are truncated, so 999 ms shows "0s ". Every form ends with a
        // trailing space.
        if (days == 0) {
            strTime = hours + "h " + minutes + "m " + seconds + "s ";
            if (hours == 0) {
                strTime = minutes + "m " + seconds + "s ";
                if (minutes == 0) {
                    strTime = seconds + "s ";
                }
            }
        }
        return strTime;
    }
    /**
     * Requests a load and then checks readiness straight away. The ad is shown only if the
     * placement already reports ready at that moment; otherwise this call shows nothing.
     */
    public final void showRewardedVideo() {
        UnityAds.load("rewardedVideo");
        if (UnityAds.isReady("rewardedVideo")) {
            UnityAds.show(WatchVideoActivity.this, "rewardedVideo");
        }
    }
    /**
     * Starts slot 1's countdown from millisLeft1, so that field must hold the remaining time
     * before the call, and text1 must already be bound. Storing endTime1 as now plus the duration
     * lets onStart recompute the remaining time after a stop. For example, a millisLeft1 of 30,000
     * at time 10,000,000 gives an endTime1 of 10,030,000.
     */
    public final void startTimer1(){
        endTime1=millisLeft1+System.currentTimeMillis();

        // Ticks once per second. The reference is kept in timers so that onStop can cancel it.
        timers[0] = new CountDownTimer(millisLeft1, 1000) {

            @Override
            public void onTick(long milisUntillFinish) {
                text1.setText(formatTime(WatchVideoActivity.this,milisUntillFinish));
            }

            @Override
            public void onFinish() {
                // onFinish only resets the label. isTimeRunning1 stays true until onStart next
                // finds endTime1 in the past.
                text1.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimeRunning1=true;
    }
    /**
     * Same as startTimer1, but for slot 2, using index 1 of timers and text2.
     */
    public final void startTimer2(){
        endTime2=millisLeft2+System.currentTimeMillis();

        timers[1] = new CountDownTimer(millisLeft2, 1000) {

            @Override
            public void onTick(long milisUntillFinish) {
                text2.setText(formatTime(WatchVideoActivity.this,milisUntillFinish));
            }

            @Override
            public void onFinish() {
                text2.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimeRunning2=true;
    }
    /**
     * Same as startTimer1, but for slot 3, at index 2.
     */
    public final void startTimer3(){
        endTime3=millisLeft3+System.currentTimeMillis();

        timers[2] = new CountDownTimer(millisLeft3, 1000) {

            @Override
            public void onTick(long milisUntillFinish) {
                text3.setText(formatTime(WatchVideoActivity.this,milisUntillFinish));
            }

            @Override
            public void onFinish() {
                text3.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimeRunning3=true;
    }
    /**
     * Same as startTimer1, but for slot 4, at index 3.
     */
    public final void startTimer4(){
        endTime4=millisLeft4+System.currentTimeMillis();

        timers[3] = new CountDownTimer(millisLeft4, 1000) {

            @Override
            public void onTick(long milisUntillFinish) {
                text4.setText(formatTime(WatchVideoActivity.this,milisUntillFinish));
            }

            @Override
            public void onFinish() {
                text4.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimeRunning4=true;
    }
    /**
     * Same as startTimer1, but for slot 5, at index 4.
     */
    public final void startTimer5(){
        endTime5=millisLeft5+System.currentTimeMillis();

        timers[4] = new CountDownTimer(millisLeft5, 1000) {

            @Override
            public void onTick(long milisUntillFinish) {
                text5.setText(formatTime(WatchVideoActivity.this,milisUntillFinish));
            }

            @Override
            public void onFinish() {
                text5.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimeRunning5=true;
    }
    /**
     * Same as startTimer1, but for slot 6, at index 5.
     */
    public final void startTimer6(){
        endTime6=millisLeft6+System.currentTimeMillis();

        timers[5] = new CountDownTimer(millisLeft6, 1000) {

            @Override
            public void onTick(long milisUntillFinish) {
                text6.setText(formatTime(WatchVideoActivity.this,milisUntillFinish));
            }

            @Override
            public void onFinish() {
                text6.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimeRunning6=true;
    }
    /**
     * Same as startTimer1, but for slot 7, at index 6.
     */
    public final void startTimer7(){
        endTime7=millisLeft7+System.currentTimeMillis();

        timers[6] = new CountDownTimer(millisLeft7, 1000) {

            @Override
            public void onTick(long milisUntillFinish) {
                text7.setText(formatTime(WatchVideoActivity.this,milisUntillFinish));
            }

            @Override
            public void onFinish() {
                text7.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimeRunning7=true;
    }
    /**
     * Same as startTimer1, but for slot 8, at index 7.
     */
    public final void startTimer8(){
        endTime8=millisLeft8+System.currentTimeMillis();

        timers[7] = new CountDownTimer(millisLeft8, 1000) {

            @Override
            public void onTick(long milisUntillFinish) {
                text8.setText(formatTime(WatchVideoActivity.this,milisUntillFinish));
            }

            @Override
            public void onFinish() {
                text8.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimeRunning8=true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wacth_video_activity);

        // The task runs on a one-off background thread. shutdown lets the task already submitted
        // finish, then lets the thread end and accepts no further work.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new WatchVideoTask(this, 0));
        executor.shutdown();
        // The player is released in onDestroy.
        mediaPlayer = MediaPlayer.create(WatchVideoActivity.this,R.raw.cc);

        // The third argument, false, turns test mode off.
        UnityAds.initialize(WatchVideoActivity.this,"YOUR_UNITY_GAME_ID",false);
        // Every callback is empty. The listener is kept in a field so that onDestroy can remove
        // this same instance.
        unityAdsListener = new com.unity3d.ads.IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

            }
        };
        UnityAds.addListener(unityAdsListener);

        totalCoinsText=findViewById(R.id.totalCoins);
        // The coin total is read once from the "hold" preferences, defaulting to 0. Nothing later
        // in this screen refreshes it.
        SharedPreferences spCoins = getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = spCoins.getInt("coins", 0);
        totalCoinsText.setText(String.valueOf(coins));

        quiz3Image=findViewById(R.id.quiz_3);
        quiz4Image=findViewById(R.id.quiz_4);

        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // The value is stored as an int and widened to long. Only values above 2000 show the two
        // banner images, send both banner requests and attach the visibility listener.
        long lte=sp.getInt("lte", 0);

        if(lte>2000) {
            quiz3Image.setVisibility(View.VISIBLE);
            WatchVideoBannerRequest jsonObjectRequest = new WatchVideoBannerRequest(WatchVideoActivity.this,1,
                    "https://backend.example/smartearn2/getBanner.php",
                    new BannerLoadCallback(this, 1),
                    new BannerHideCallback(this, 1)
            );
            // Both requests go to the same endpoint, but they use different request and callback
            // types, one for each banner image.
            RequestQueueHolder.newRequestQueue(WatchVideoActivity.this).add(jsonObjectRequest);

            quiz4Image.setVisibility(View.VISIBLE);
            OfferBannerRequest jsonObjectRequest1 = new OfferBannerRequest(WatchVideoActivity.this,1,
                    "https://backend.example/smartearn2/getBanner.php",
                    new BannerResponseListener(WatchVideoActivity.this),
                    new ErrorToastListener(WatchVideoActivity.this, 1)
            );
            RequestQueueHolder.newRequestQueue(WatchVideoActivity.this).add(jsonObjectRequest1);

            //VISIBILITY CONTROL
            DatabaseReference ref = FirebaseDatabase.getInstance().getReference("Hides").child("banner").child("isHidden");
            WatchVideoVisibilityCallback listener = new WatchVideoVisibilityCallback(this);
            // The database listener stays attached, receiving each change of this node, until
            // onDestroy removes it.
            ref.addValueEventListener(listener);
            // These are kept in fields so that onDestroy can detach the listener. When lte is 2000
            // or less the fields stay null, and onDestroy skips the removal.
            visibilityRef = ref;
            visibilityListener = listener;
        }

        progressDialog=new Dialog(WatchVideoActivity.this);
        progressDialog.setContentView(R.layout.progress_layout);
        // Touching outside the dialog does not close it, but the back key can still cancel it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        progressDialog.show();
        int min = 3000;
        int max = 6000;
        Random r = new Random();
        // nextInt(3000) yields 0 to 2999, so the delay is 3000 to 5999 ms. The no-argument Handler
        // posts to the thread that created it, which here is the main thread.
        int randomTime = r.nextInt(max - min) + min;
        new Handler().postDelayed(new DismissDialogRunnable(this, 0), randomTime);

        // The rows and labels are bound at the end of onCreate. That still comes before onStart,
        // which is where restored timers first write to text1 through text8.
        row1=findViewById(R.id.r1);
        row2=findViewById(R.id.r2);
        row3=findViewById(R.id.r3);
        row4=findViewById(R.id.r4);
        row5=findViewById(R.id.r5);
        row6=findViewById(R.id.r6);
        row7=findViewById(R.id.r7);
        row8=findViewById(R.id.r8);
        text1=findViewById(R.id.t1);
        text2=findViewById(R.id.t2);
        text3=findViewById(R.id.t3);
        text4=findViewById(R.id.t4);
        text5=findViewById(R.id.t5);
        text6=findViewById(R.id.t6);
        text7=findViewById(R.id.t7);
        text8=findViewById(R.id.t8);

        // Each row gets its own listener class, and the integer argument is passed through as
        // given.
        row1.setOnClickListener(new ToolbarClickListener(WatchVideoActivity.this, 3));
        row2.setOnClickListener(new GameMenuClickListener(WatchVideoActivity.this, 4));
        row3.setOnClickListener(new RewardClickListener(WatchVideoActivity.this, 5));
        row4.setOnClickListener(new GameRewardClickListener(WatchVideoActivity.this, 12));
        row5.setOnClickListener(new DynamicLinkClickListener(WatchVideoActivity.this, 10));
        row6.setOnClickListener(new MultiActionClickListener(WatchVideoActivity.this, 9));
        row7.setOnClickListener(new AdRewardClickListener(WatchVideoActivity.this, 5));
        row8.setOnClickListener(new SurpriseClickListener(WatchVideoActivity.this, 3));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restores the state that onStop saved. When a millisLeftN key is missing, the value falls
        // back to the field's current value, which is 0 on a first launch.
        SharedPreferences prefs = getSharedPreferences("TimePrefsWatch", MODE_PRIVATE);
        isTimeRunning1 = prefs.getBoolean("isTimeRunning1", false);
        isTimeRunning2 = prefs.getBoolean("isTimeRunning2", false);
        isTimeRunning3 = prefs.getBoolean("isTimeRunning3", false);
        isTimeRunning4 = prefs.getBoolean("isTimeRunning4", false);
        isTimeRunning5 = prefs.getBoolean("isTimeRunning5", false);
        isTimeRunning6 = prefs.getBoolean("isTimeRunning6", false);
        isTimeRunning7 = prefs.getBoolean("isTimeRunning7", false);
        isTimeRunning8 = prefs.getBoolean("isTimeRunning8", false);
        millisLeft1 = prefs.getLong("millisLeft1", millisLeft1);
        millisLeft2 = prefs.getLong("millisLeft2", millisLeft2);
        millisLeft3 = prefs.getLong("millisLeft3", millisLeft3);
        millisLeft4 = prefs.getLong("millisLeft4", millisLeft4);
        millisLeft5 = prefs.getLong("millisLeft5", millisLeft5);
        millisLeft6 = prefs.getLong("millisLeft6", millisLeft6);
        millisLeft7 = prefs.getLong("millisLeft7", millisLeft7);
        millisLeft8 = prefs.getLong("millisLeft8", millisLeft8);

        // For a running slot, the remaining time comes from the stored end time, not from
        // millisLeft1. With endTime1 at 10,030,000 and the clock at 10,010,000, millisLeft1
        // becomes 20,000 and the timer restarts for 20 s. A past end time clears the slot and
        // shows the watch-now text, while a result of exactly 0 still starts a timer that finishes
        // at once.
        if (isTimeRunning1) {
            endTime1 = prefs.getLong("endTime1", endTime1);
            millisLeft1 = endTime1 - System.currentTimeMillis();

            if (millisLeft1 < 0) {
                millisLeft1 = 0;
                isTimeRunning1 = false;
                text1.setText(getString(R.string.watch_now));
            }
            else startTimer1();
        }
        // Slots 2 to 8 repeat the slot 1 logic, each with its own fields and keys. A slot that is
        // not running keeps whatever label the layout gave it.
        if (isTimeRunning2) {
            endTime2 = prefs.getLong("endTime2", endTime2);
            millisLeft2 = endTime2 - System.currentTimeMillis();

            if (millisLeft2 < 0) {
                millisLeft2 = 0;
                isTimeRunning2 = false;
                text2.setText(getString(R.string.watch_now));
            }
            else startTimer2();
        }
        if (isTimeRunning3) {
            endTime3 = prefs.getLong("endTime3", endTime3);
            millisLeft3 = endTime3 - System.currentTimeMillis();

            if (millisLeft3 < 0) {
                millisLeft3 = 0;
                isTimeRunning3 = false;
                text3.setText(getString(R.string.watch_now));
            }
            else startTimer3();
        }
        if (isTimeRunning4) {
            endTime4 = prefs.getLong("endTime4", endTime4);
            millisLeft4 = endTime4 - System.currentTimeMillis();

            if (millisLeft4 < 0) {
                millisLeft4 = 0;
                isTimeRunning4 = false;
                text4.setText(getString(R.string.watch_now));
            }
            else startTimer4();
        }
        if (isTimeRunning5) {
            endTime5 = prefs.getLong("endTime5", endTime5);
            millisLeft5 = endTime5 - System.currentTimeMillis();

            if (millisLeft5 < 0) {
                millisLeft5 = 0;
                isTimeRunning5 = false;
                text5.setText(getString(R.string.watch_now));
            }
            else startTimer5();
        }
        if (isTimeRunning6) {
            endTime6 = prefs.getLong("endTime6", endTime6);
            millisLeft6= endTime6 - System.currentTimeMillis();

            if (millisLeft6 < 0) {
                millisLeft6 = 0;
                isTimeRunning6 = false;
                text6.setText(getString(R.string.watch_now));
            }
            else startTimer6();
        }
        if (isTimeRunning7) {
            endTime7 = prefs.getLong("endTime7", endTime7);
            millisLeft7 = endTime7 - System.currentTimeMillis();

            if (millisLeft7 < 0) {
                millisLeft7 = 0;
                isTimeRunning7 = false;
                text7.setText(getString(R.string.watch_now));
            }
            else startTimer7();
        }
        if (isTimeRunning8) {
            endTime8 = prefs.getLong("endTime8", endTime8);
            millisLeft8 = endTime8 - System.currentTimeMillis();

            if (millisLeft8 < 0) {
                millisLeft8 = 0;
                isTimeRunning8 = false;
                text8.setText(getString(R.string.watch_now));
            }
            else startTimer8();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This uses the same preference name and keys that onStart reads. Changing one side alone
        // loses the saved countdowns.
        SharedPreferences prefs = getSharedPreferences("TimePrefsWatch", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isTimeRunning1",isTimeRunning1);
        editor.putLong("millisLeft1",millisLeft1);
        editor.putLong("endTime1",endTime1);
        editor.putBoolean("isTimeRunning2",isTimeRunning2);
        editor.putLong("millisLeft2",millisLeft2);
        editor.putLong("endTime2",endTime2);
        editor.putBoolean("isTimeRunning3",isTimeRunning3);
        editor.putLong("millisLeft3",millisLeft3);
        editor.putLong("endTime3",endTime3);
        editor.putBoolean("isTimeRunning4",isTimeRunning4);
        editor.putLong("millisLeft4",millisLeft4);
        editor.putLong("endTime4",endTime4);
        editor.putBoolean("isTimeRunning5",isTimeRunning5);
        editor.putLong("millisLeft5",millisLeft5);
        editor.putLong("endTime5",endTime5);
        editor.putBoolean("isTimeRunning6",isTimeRunning6);
        editor.putLong("millisLeft6",millisLeft6);
        editor.putLong("endTime6",endTime6);
        editor.putBoolean("isTimeRunning7",isTimeRunning7);
        editor.putLong("millisLeft7",millisLeft7);
        editor.putLong("endTime7",endTime7);
        editor.putBoolean("isTimeRunning8",isTimeRunning8);
        editor.putLong("millisLeft8",millisLeft8);
        editor.putLong("endTime8",endTime8);

        // apply writes to disk asynchronously. The values were captured before the timers are
        // cancelled below.
        editor.apply();
        // Cancelling stops ticks that would update labels while the screen is stopped. onStart
        // later builds fresh timers from endTimeN.
        for (CountDownTimer timer : timers) {
            if (timer != null) timer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player and detaches the ads and database listeners registered in onCreate,
        // before the base class tears down.
        if (mediaPlayer != null) mediaPlayer.release();
        if (unityAdsListener != null) UnityAds.removeListener(unityAdsListener);
        if (visibilityRef != null) visibilityRef.removeEventListener(visibilityListener);
        super.onDestroy();
    }

    /**
     * Posts the given banner id as the form field "id". Method 1 is Volley's POST.
     */
    public final void updateBannerClicks(final String id) {
        Request updateClick = new StringRequest(1,
                "https://backend.example/smartearn2/updateBannerClicks.php", new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String res = (String) response;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                return map;
            }
        };
        // The cast requires the queue returned by RequestQueueHolder to use a DiskBasedCache.
        RequestQueue requestQueue = RequestQueueHolder.newRequestQueue(WatchVideoActivity.this);
        // drop cached responses and send this request uncached
        ((DiskBasedCache) requestQueue.getCache()).clear();
        updateClick.setShouldCache(false);
        requestQueue.add(updateClick);
    }
}
