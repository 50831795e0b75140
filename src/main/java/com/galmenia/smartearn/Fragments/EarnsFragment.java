/*
 * Builds the earn tab: it binds each tile view to a listener object created from this fragment and
 * an index, and fetches the account into the "user" preferences. Tiles open screens with a slide
 * transition, open links in a Custom Tab while a like is sent on a background thread, or show a
 * preparing dialog and post a task two seconds later. Each day tile follows a deadline saved in
 * preferences: a new view resumes its DayTimer while time remains, otherwise the tile becomes
 * claimable. Timers and labels are shared through arrays indexed by day, and the two banners load
 * only past 2000 lifetime coins.
 */
package com.galmenia.smartearn.Fragments;

import android.content.Context;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ayetstudios.publishersdk.AyetSdk;
import com.galmenia.smartearn.AdGate.AdgateAndroidActivity;
import com.galmenia.smartearn.AtmeGames;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.Earnings.DailyReward;
import com.galmenia.smartearn.Earnings.DaysEarnings1;
import com.galmenia.smartearn.Earnings.DaysEarnings2;
import com.galmenia.smartearn.Earnings.DaysEarnings3;
import com.galmenia.smartearn.Earnings.DaysEarnings4;
import com.galmenia.smartearn.Earnings.DaysEarnings5;
import com.galmenia.smartearn.Earnings.DaysEarnings6;
import com.galmenia.smartearn.Earnings.DaysEarnings7;
import com.galmenia.smartearn.Earnings.EarnFreeCoin;
import com.galmenia.smartearn.Earnings.EveryDayGift;
import com.galmenia.smartearn.Earnings.OpenReward;
import com.galmenia.smartearn.Earnings.WatchVideo;
import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.FreeCash;
import com.galmenia.smartearn.MainActivity;
import com.galmenia.smartearn.OfferActivity;
import com.galmenia.smartearn.SpinToWheel;
import com.galmenia.smartearn.SupriseGiftList;
import com.galmenia.smartearn.WatchVideoActivity;
import com.galmenia.smartearn.WithDrawPaytm;
import com.mjm.earnmoney.smartearn.R;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callbacks.ClickActionListener;
import app.callbacks.EarnsClickListener;
import app.callbacks.FlipActionClickListener;
import app.callbacks.LinkClickListener;
import app.callbacks.ShareTabClickListener;
import app.coins.LikeSender;
import app.listeners.ClickDispatcher;
import app.listeners.FlipDelayTask;
import app.listeners.MultiActionRunnable;
import app.listeners.UiActionRunnable;
import app.listeners.UrlLoadRunnable;
import app.listeners2.ConstantClickListener2;
import app.listeners2.ConstantClickListener22;
import app.listeners2.EarnClickListener;
import app.listeners2.SwitchClickListener;
import app.listeners3.ActionClickListener;
import app.listeners3.ActionClickListener2;
import app.listeners3.EarnsClickListener10;
import app.listeners3.EarnsClickListener2;
import app.listeners3.EarnsClickListener3;
import app.listeners3.EarnsClickListener4;
import app.listeners3.EarnsClickListener5;
import app.listeners3.EarnsClickListener6;
import app.listeners3.EarnsClickListener7;
import app.listeners3.EarnsClickListener8;
import app.listeners3.EarnsClickListener9;
import app.listeners3.EarnsClickListenerA;
import app.listeners3.EarnsClickListenerB;
import app.listeners3.EarnsClickListenerC;
import app.listeners3.EarnsClickListenerD;
import app.listeners3.EarnsClickListenerE;
import app.listeners3.EarnsErrorListener;
import app.listeners3.EarnsRefreshRunnable;
import app.listeners3.EarnsRunnable;
import app.listeners3.EarnsTabClickListener;
import app.listeners3.EarnsTaskRunnable;
import app.listeners3.FragmentClickListener;
import app.listeners3.RegisterClickListener;
import app.listeners3.ResponseCallback;
import app.network.RequestQueueHolder;

/**
 * Earn tab, shown by MainActivity while logged in. Its tiles open the earning screens, the quiz
 * and game links and the offer walls through the Earns*ClickListener dispatchers. The seven day
 * tiles each carry a countdown whose deadline is kept in the "prefs" preferences as endTimeDayN:
 * while it runs the tile ignores taps; when it ends the tile bounces and opens day N again.
 */
public class EarnsFragment extends Fragment {

    /**
     * Links used by the local banners in showBanner and by the quiz and game tiles; BANNER_URL
     * receives the POST made by loadBanner.
     */
    public static final String QUREKA_URL = "https://327.win.qureka.com/";
    public static final String GAMEZOP_URL = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    public static final String ATME_URL = "http://www.atmegame.com/";
    public static final String BANNER_URL = "https://backend.example/smartearn2/getBanner.php";

    /**
     * Set from requireActivity in onViewCreated; every preference read, request, toast and intent
     * here goes through it, so none of the methods below may run before that point.
     */
    public Activity activity;
    /**
     * One non-cancelable dialog for the whole view: shown on creation and again by showPreparing,
     * dismissed by showAyet, dismissPrepareDialog and onDestroyView.
     */
    public ProgressDialog prepareDialog;
    /**
     * Shows the "hold" balance, written by onResume and, only when "hold" had no coins yet, by
     * saveUserDetails.
     */
    public TextView coinsText;
    /**
     * Filled by showBanner from banner id "4", or hidden by hideQuizBanner when the request fails.
     */
    public ImageView quizBanner;
    /**
     * Filled by showBanner from banner id "5".
     */
    public ImageView gameBanner;
    /**
     * Shared by every tile that is already claimable when the view is built; DayTimer.onFinish
     * loads a new instance for each tile that becomes claimable later.
     */
    public Animation bounce;
    public ImageView day1_i, day2_i, day3_i, day4_i, day5_i, day6_i, day7_i;
    /**
     * Each DayTimer subclass reads its day's field in its constructor, so the field must hold the
     * wanted duration before startCountDownTimerForDayN builds the timer; onViewCreated and the
     * day tap methods both assign it first.
     */
    public long day1_millis_left, day2_millis_left, day3_millis_left, day4_millis_left,
            day5_millis_left, day6_millis_left, day7_millis_left;
    /** Index = day; the time left under each day tile, and its running countdown (null when done). */
    public final TextView[] dayTimes = new TextView[8];
    /**
     * Slot 0 stays empty. A slot holds its timer from startDayCountdown until DayTimer.onFinish
     * sets it back to null; openDay2EarningsAlt treats non-null as running, and onDestroyView
     * cancels every non-null slot.
     */
    public final CountDownTimer[] dayTimers = new CountDownTimer[8];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.earn_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment is not attached; the result is kept for the
        // static methods that read fragment.activity.
        activity = requireActivity();
        prepareDialog = new ProgressDialog(activity);
        prepareDialog.setMessage("Preparing.....");
        // Back presses and outside touches can't close it; it closes only through dismiss calls
        // such as those in showAyet and dismissPrepareDialog.
        prepareDialog.setCancelable(false);
        prepareDialog.setCanceledOnTouchOutside(false);
        prepareDialog.show();
        // The Handler uses the main looper, so the task runs on the UI thread 2500 ms after the
        // view is built.
        new Handler(Looper.getMainLooper()).postDelayed(new EarnsRunnable(this, 1), 2500);
        coinsText = view.findViewById(R.id.totalCoins);
        quizBanner = view.findViewById(R.id.quizBanner);
        gameBanner = view.findViewById(R.id.gameBanner);
        // view.post queues the dispatcher on the UI thread, holding it until the view is attached
        // if it isn't yet.
        view.post(new ClickDispatcher(this, 9));
        // coinsText is found first because saveUserDetails may write to it when the reply arrives.
        loadUserDetails();

        // Each listener is built from this fragment and an index; one class appears with different
        // indexes on different views, such as EarnsClickListener2 with 1 on collectReward and 0 on
        // offers, so the class name alone doesn't tell which action a view gets.
        view.findViewById(R.id.earnGif).setOnClickListener(new EarnsClickListener10(this, 1));
        view.findViewById(R.id.earnRefresh).setOnClickListener(new EarnsClickListenerB(this, 0));
        view.findViewById(R.id.dailyReward).setOnClickListener(new EarnsClickListener8(this, 0));
        view.findViewById(R.id.spinWheel).setOnClickListener(new EarnsClickListener3(this, 0));
        view.findViewById(R.id.supriseGift).setOnClickListener(new EarnsClickListener9(this, 1));
        view.findViewById(R.id.flipCard).setOnClickListener(new EarnsClickListener5(this, 1));
        view.findViewById(R.id.collectReward).setOnClickListener(new EarnsClickListener2(this, 1));
        view.findViewById(R.id.watchVideo).setOnClickListener(new EarnsClickListener10(this, 0));
        view.findViewById(R.id.watchVideos).setOnClickListener(new app.listeners3.EarnsClickListener(this, 1));
        view.findViewById(R.id.openReward).setOnClickListener(new EarnsClickListener6(this, 0));
        view.findViewById(R.id.freeCash).setOnClickListener(new EarnsClickListener7(this, 1));
        view.findViewById(R.id.earnFreeCoin).setOnClickListener(new EarnsClickListenerE(this, 1));
        view.findViewById(R.id.everyDayGift).setOnClickListener(new EarnsClickListenerA(this, 0));
        view.findViewById(R.id.offers).setOnClickListener(new EarnsClickListener2(this, 0));
        view.findViewById(R.id.adgateOffers).setOnClickListener(new EarnsClickListener5(this, 0));
        view.findViewById(R.id.seldaraOfferwall).setOnClickListener(new EarnsClickListenerD(this, 0));
        view.findViewById(R.id.ayetWall).setOnClickListener(new EarnsClickListenerB(this, 1));
        view.findViewById(R.id.ayetOfferwall).setOnClickListener(new EarnsClickListener3(this, 1));
        view.findViewById(R.id.pollfishSurvey).setOnClickListener(new EarnsClickListenerD(this, 1));
        view.findViewById(R.id.bitLabs).setOnClickListener(new EarnsClickListener9(this, 0));
        view.findViewById(R.id.qurekaQuiz).setOnClickListener(new EarnsClickListener6(this, 1));
        view.findViewById(R.id.quizzop).setOnClickListener(new EarnsClickListenerE(this, 0));
        view.findViewById(R.id.quizzopTwo).setOnClickListener(new EarnsClickListenerD(this, 2));
        view.findViewById(R.id.gamezop).setOnClickListener(new EarnsClickListenerE(this, 2));
        view.findViewById(R.id.gamezopTwo).setOnClickListener(new EarnsClickListenerC(this, 1));
        view.findViewById(R.id.predchamp).setOnClickListener(new EarnsClickListener4(this, 2));
        view.findViewById(R.id.play204).setOnClickListener(new EarnsClickListener4(this, 0));
        view.findViewById(R.id.mglGamez).setOnClickListener(new EarnsClickListener7(this, 0));
        view.findViewById(R.id.atmeGames).setOnClickListener(new EarnsClickListener7(this, 2));
        view.findViewById(R.id.inviteFriends).setOnClickListener(new app.listeners3.EarnsClickListener(this, 0));
        view.findViewById(R.id.shareReferral).setOnClickListener(new EarnsClickListener4(this, 1));
        view.findViewById(R.id.withdraw).setOnClickListener(new EarnsClickListenerC(this, 0));

        // Loaded before the showDay calls below, which start it on claimable tiles.
        bounce = AnimationUtils.loadAnimation(activity, R.anim.bounce);
        // Slot 0 is a placeholder so timeIds[day] and dayTimes[day] use day numbers 1 to 7
        // directly.
        int[] timeIds = {0, R.id.day1_t, R.id.day2_t, R.id.day3_t, R.id.day4_t, R.id.day5_t, R.id.day6_t, R.id.day7_t};
        for (int day = 1; day <= 7; day++) {
            dayTimes[day] = view.findViewById(timeIds[day]);
        }
        // Only day 2's time label gets a listener of its own, besides its image.
        dayTimes[2].setOnClickListener(new EarnsClickListener6(this, 2));
        // The seven images must be found before showDay and the start methods use them.
        day1_i = view.findViewById(R.id.day1_i);
        day2_i = view.findViewById(R.id.day2_i);
        day3_i = view.findViewById(R.id.day3_i);
        day4_i = view.findViewById(R.id.day4_i);
        day5_i = view.findViewById(R.id.day5_i);
        day6_i = view.findViewById(R.id.day6_i);
        day7_i = view.findViewById(R.id.day7_i);
        // A saved deadline 90 000 ms ahead gives 90 000 here and showDay resumes the countdown; a
        // missing key or a past deadline gives 0 and the tile turns claimable.
        day1_millis_left = timeLeft(1);
        // showDay gets both the listener for the claimable state and the start method for the
        // waiting state, and uses only one of them.
        showDay(1, day1_millis_left, day1_i, new EarnsClickListener6(this, 3), this::startCountDownTimerForDay1);
        // Days 2 to 7 follow the same order: the field is assigned just before its showDay because
        // the timer built inside reads it.
        day2_millis_left = timeLeft(2);
        showDay(2, day2_millis_left, day2_i, new EarnsClickListener8(this, 1), this::startCountDownTimerForDay2);
        day3_millis_left = timeLeft(3);
        showDay(3, day3_millis_left, day3_i, new EarnsClickListenerA(this, 1), this::startCountDownTimerForDay3);
        day4_millis_left = timeLeft(4);
        showDay(4, day4_millis_left, day4_i, new EarnsClickListener2(this, 2), this::startCountDownTimerForDay4);
        day5_millis_left = timeLeft(5);
        showDay(5, day5_millis_left, day5_i, new app.listeners3.EarnsClickListener(this, 2), this::startCountDownTimerForDay5);
        day6_millis_left = timeLeft(6);
        showDay(6, day6_millis_left, day6_i, new EarnsClickListener5(this, 2), this::startCountDownTimerForDay6);
        day7_millis_left = timeLeft(7);
        showDay(7, day7_millis_left, day7_i, new EarnsClickListener3(this, 2), this::startCountDownTimerForDay7);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the balance every time the tab comes back, so coins changed on other screens
        // appear here; with no stored value it shows 0.
        coinsText.setText(String.valueOf(activity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0)));
    }

    @Override
    public void onDestroyView() {
        // Stops every timer still running so none ticks or finishes against the destroyed view;
        // the slots keep the cancelled timers, and cancelling one again in startDayCountdown has
        // no effect.
        for (CountDownTimer timer : dayTimers) {
            if (timer != null) {
                timer.cancel();
            }
        }
        // Clears the bounce on all seven images and resets the shared animation.
        stopDayAnimations(this, bounce);
        // The dialog belongs to the activity window, so it is dismissed here rather than left
        // showing after the view is gone.
        prepareDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * Reads "endTimeDay" plus the day, such as "endTimeDay3"; a missing key defaults to 0, and
     * Math.max turns any passed deadline into 0, so the result is never negative.
     */
    public final long timeLeft(int day) {
        long endTime = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getLong("endTimeDay" + day, 0);
        return Math.max(0, endTime - System.currentTimeMillis());
    }

    /** A day whose countdown is still running resumes it; a day that is ready bounces and opens on a tap. */
    public final void showDay(int day, long millisLeft, ImageView image, View.OnClickListener open, Runnable startCountdown) {
        // Resuming calls startDayCountdown, which saves now plus millisLeft again; since
        // millisLeft came from the stored deadline, the saved value moves only by the milliseconds
        // between the two reads.
        if (millisLeft > 0) {
            startCountdown.run();
        } else {
            // Claimable: the label says Claim, the shared bounce runs and a tap opens the day.
            dayTimes[day].setText("Claim");
            image.startAnimation(bounce);
            image.setOnClickListener(open);
        }
    }

    /** Saves the deadline, then counts down on the tile, which ignores taps until the end. */
    public final void startDayCountdown(int day, ImageView image, View.OnClickListener waiting, DayTimer timer, long millisLeft) {
        // Stops the bounce of the claimable state and swaps in the waiting listener so taps during
        // the countdown don't restart the day.
        image.clearAnimation();
        image.setOnClickListener(waiting);
        // The deadline is written before the timer starts, so a later view finds it through
        // timeLeft even after the app restarts; apply writes in the background.
        activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putLong("endTimeDay" + day, System.currentTimeMillis() + millisLeft).apply();
        // Cancelling the old timer first keeps two timers from writing to the same label and both
        // running onFinish.
        if (dayTimers[day] != null) {
            dayTimers[day].cancel();
        }
        // CountDownTimer.start returns the same timer, so the slot holds the running instance that
        // onDestroyView can cancel.
        dayTimers[day] = timer.start();
    }

    public final void startCountDownTimerForDay1() {
        // Each start method passes its day's image, the listener kept while waiting, a new timer
        // and the millis field that the timer already read in its constructor.
        startDayCountdown(1, day1_i, FragmentClickListener.noOpInstance, new EarnsFragmentDayTimer(this), day1_millis_left);
    }

    public final void startCountDownTimerForDay2() {
        startDayCountdown(2, day2_i, EarnsTabClickListener.INSTANCE, new Day2Timer(this), day2_millis_left);
    }

    public final void startCountDownTimerForDay3() {
        startDayCountdown(3, day3_i, ConstantClickListener2.earnsFragmentInstance, new DayCountDownTimer(this), day3_millis_left);
    }

    public final void startCountDownTimerForDay4() {
        startDayCountdown(4, day4_i, EarnClickListener.SECOND, new Day4Timer(this), day4_millis_left);
    }

    public final void startCountDownTimerForDay5() {
        startDayCountdown(5, day5_i, ConstantClickListener22.earnsQInstance, new Day5Timer(this), day5_millis_left);
    }

    public final void startCountDownTimerForDay6() {
        startDayCountdown(6, day6_i, SwitchClickListener.gift4Instance, new Day6Timer(this), day6_millis_left);
    }

    public final void startCountDownTimerForDay7() {
        startDayCountdown(7, day7_i, FragmentClickListener.fragmentInstance, new Day7Timer(this), day7_millis_left);
    }

    public final void open(Class<?> screen) {
        // The slide transition is set right after startActivity so it applies to that launch.
        startActivity(new Intent(activity, screen));
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    public final void openDay(Class<?> screen, int winningCoins, String titleName) {
        Intent intent = new Intent(activity, screen);
        // The coin amount and title travel as the "winningCoins" and "titleName" extras; the day
        // methods pass 5 and "Day1" up to 50 and "Day7".
        intent.putExtra("winningCoins", winningCoins);
        intent.putExtra("titleName", titleName);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /** Counts the like on a background thread, as the other screens do, and opens the link. */
    public final void openLink(Runnable like, String url) {
        // A new single-thread executor per call; shutdown lets the queued like finish and then
        // ends the thread, while the link opens at once without waiting for it.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(like);
        executor.shutdown();
        new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url));
    }

    public final void like(String id) {
        // A new LikeSender is built with the activity on every call.
        new LikeSender(activity).sendLike(id);
    }

    public final void notAvailable(String name) {
        Toast.makeText(activity, name + " is not available.", Toast.LENGTH_SHORT).show();
    }

    public final void showPreparing(Runnable then) {
        // The dialog shows again while the task is posted to the main looper for 2000 ms later;
        // the user can't cancel the dialog meanwhile.
        prepareDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(then, 2000);
    }

    public final void showAyet() {
        // Dismisses the dialog shown by showPreparing before the offer wall opens, passing the
        // application and the slot name "offerwall".
        prepareDialog.dismiss();
        AyetSdk.showOfferwall(activity.getApplication(), "offerwall");
    }

    public final String referralCode() {
        // Saved by saveUserDetails; an empty string until a fetch has succeeded.
        return activity.getSharedPreferences("user", Context.MODE_PRIVATE).getString("referralCode", "");
    }

    public final void loadBanner(String id, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Each call posts the form field "banner" with the id ("4" for the quiz banner, "5" for
        // the game banner); Volley delivers the reply or the error to the listeners on the main
        // thread.
        RequestQueueHolder.newRequestQueue(activity).add(new StringRequest(Request.Method.POST, BANNER_URL, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return Collections.singletonMap("banner", id);
            }
        });
    }

    /**
     * Reply of getBanner.php: a visible "Banner" shows its image and link; a hidden one or
     * "No Banner" shows one of the local banners with the quiz, Atme or Gamezop link.
     */
    public final void showBanner(ImageView banner, String response, boolean quiz) {
        try {
            JSONObject json = new JSONObject(response);
            // A missing "message" throws and the catch hides the banner.
            boolean noBanner = json.getString("message").equals("No Banner");
            if (!noBanner) {
                // Only the first entry of "Data" is used; an empty array throws and hides the
                // banner.
                JSONObject data = json.getJSONArray("Data").getJSONObject(0);
                // Only the exact text "YES" shows the server image; any other value falls through
                // to a local banner with noBanner false.
                if (data.getString("isVisible").equals("YES")) {
                    String link = data.getString("link");
                    // banner_f is shown while Picasso loads the server image.
                    Picasso.get().load(data.getString("imageLink")).placeholder(R.mipmap.banner_f).into(banner);
                    banner.setOnClickListener(quiz ? new FlipActionClickListener(this, link, 1) : new EarnsClickListener(this, link, 1));
                    banner.setVisibility(View.VISIBLE);
                    // Returning here skips the local fallback below.
                    return;
                }
            }
            int[] images = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
            // With "No Banner" the index is 0 to 6, so the image is banner_a to banner_g and the
            // link is always QUREKA_URL; a hidden server banner draws from all 13, so index 9
            // gives banner_j with ATME_URL and index 12 gives banner_m with GAMEZOP_URL.
            int index = new Random().nextInt(noBanner ? 7 : images.length);
            String url = index < 7 ? QUREKA_URL : index < 12 ? ATME_URL : GAMEZOP_URL;
            banner.setImageResource(images[index]);
            if (noBanner) {
                // The two cases bind different listener objects, and within each the choice also
                // depends on whether this is the quiz banner.
                banner.setOnClickListener(quiz ? new ActionClickListener2(this, url, 0) : new RegisterClickListener(this, url, 0));
            } else {
                banner.setOnClickListener(quiz ? new app.ui.list.ActionClickListener(this, url, 2) : new LinkClickListener(this, url, 1));
            }
            banner.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            // Any malformed reply, missing key or wrong type ends here, leaving the banner hidden.
            banner.setVisibility(View.GONE);
        }
    }

    /** Loads the account (fetchData.php) into the "user" preferences that the other screens read, and into an empty "hold" balance. */
    public final void loadUserDetails() {
        // The email comes from the "Check" preferences; if it is absent an empty string is sent.
        String email = activity.getSharedPreferences("Check", Context.MODE_PRIVATE).getString("email", "");
        // The reply goes to saveUserDetails on the main thread; failures go to
        // EarnsErrorListener.firstErrorListener.
        RequestQueueHolder.newRequestQueue(activity).add(new StringRequest(Request.Method.POST,
                "https://backend.example/smartearn2/fetchData.php", this::saveUserDetails, EarnsErrorListener.firstErrorListener) {
            @Override
            protected Map<String, String> getParams() {
                return Collections.singletonMap("email", email);
            }
        });
    }

    public final void saveUserDetails(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Any other message leaves every preference untouched.
            if (json.getString("message").equals("Found")) {
                JSONObject data = json.getJSONArray("Data").getJSONObject(0);
                // Every field is read while the editor chain is built, so one missing or mistyped
                // field throws before apply and nothing is written. "lifeTimeEarning" is stored as
                // "lte", the value runDeferred compares with 2000.
                activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                        .putString("uid", data.getString("uid"))
                        .putString("email", data.getString("email"))
                        .putString("name", data.getString("name"))
                        .putString("referralCode", data.getString("referralCode"))
                        .putString("referredBy", data.getString("referredBy"))
                        .putString("date", data.getString("date"))
                        .putString("time", data.getString("time"))
                        .putInt("coins", data.getInt("coins"))
                        .putInt("lte", data.getInt("lifeTimeEarning"))
                        .putInt("referred", data.getInt("referred"))
                        .apply();
                // The balance that the screens show and the 5-minute sync sends starts from the account
                SharedPreferences hold = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                // Only the first successful fetch seeds "hold": if the server reports 120 coins
                // and "hold" has none, 120 is stored and shown; later fetches leave the local
                // balance as it is, whatever the server says.
                if (!hold.contains("coins")) {
                    hold.edit().putInt("coins", data.getInt("coins")).putInt("lte", data.getInt("lifeTimeEarning")).apply();
                    coinsText.setText(String.valueOf(data.getInt("coins")));
                }
            }
        } catch (JSONException e) {
            // Parse failures are only logged; the screen keeps whatever it already showed.
            Log.e("Details", "user details", e);
        }
    }

    /** Counts the banner's click (updateBannerClicks.php) and opens its link. */
    public final void openBanner(String id, String url) {
        // The click count and the link are independent: the request is only queued, its reply is
        // ignored by onBannerClicked, and the link opens even if the count fails.
        RequestQueueHolder.newRequestQueue(activity).add(new StringRequest(Request.Method.POST,
                "https://backend.example/smartearn2/updateBannerClicks.php", EarnsFragment::onBannerClicked, EarnsErrorListener.secondErrorListener) {
            @Override
            protected Map<String, String> getParams() {
                return Collections.singletonMap("id", id);
            }
        });
        new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url));
    }

    // Tiles

    public static void openDailyReward(EarnsFragment fragment, View view) {
        // The tile actions take the fragment explicitly and ignore the view; those that open a
        // screen go through open, so all of them share the slide transition.
        fragment.open(DailyReward.class);
    }

    public static void openSpinWheel(EarnsFragment fragment, View view) {
        fragment.open(SpinToWheel.class);
    }

    public static void openSupriseGift(EarnsFragment fragment, View view) {
        fragment.open(SupriseGiftList.class);
    }

    public static void openFlipCard(EarnsFragment fragment, View view) {
        fragment.open(FlipCardActivity.class);
    }

    public static void openCollectReward(EarnsFragment fragment, View view) {
        fragment.open(CollectReward.class);
    }

    public static void openWatchVideo(EarnsFragment fragment, View view) {
        fragment.open(WatchVideo.class);
    }

    public static void openWatchVideoActivity(EarnsFragment fragment, View view) {
        fragment.open(WatchVideoActivity.class);
    }

    public static void openRewardPage(EarnsFragment fragment, View view) {
        fragment.open(OpenReward.class);
    }

    public static void openFreeCash(EarnsFragment fragment, View view) {
        fragment.open(FreeCash.class);
    }

    public static void openEarnFreeCoin(EarnsFragment fragment, View view) {
        fragment.open(EarnFreeCoin.class);
    }

    public static void openEveryDayGift(EarnsFragment fragment, View view) {
        fragment.open(EveryDayGift.class);
    }

    public static void openOffers(EarnsFragment fragment, View view) {
        fragment.open(OfferActivity.class);
    }

    public static void openAdgateOffers(EarnsFragment fragment, View view) {
        fragment.open(AdgateAndroidActivity.class);
    }

    public static void openWithdraw(EarnsFragment fragment, View view) {
        fragment.open(WithDrawPaytm.class);
    }

    public static void openAtmeLink(EarnsFragment fragment, View view) {
        // The UrlLoadRunnable task runs on its own thread while AtmeGames opens at once.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new UrlLoadRunnable(fragment, 8));
        executor.shutdown();
        fragment.open(AtmeGames.class);
    }

    /** Restarts MainActivity, which shows this tab anew. */
    public static void resetFreeRefreshAndOpenHome(EarnsFragment fragment, View view) {
        // With CLEAR_TOP, if MainActivity is already in the task the activities above it are
        // closed; the current activity finishes as well.
        fragment.startActivity(new Intent(fragment.activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        fragment.activity.finish();
    }

    public static void inviteFriends(EarnsFragment fragment, View view) {
        // The "referLink" extra carries referralCode(), which is empty before a successful fetch.
        fragment.startActivity(new Intent(fragment.activity, ReferEarnActivity.class).putExtra("referLink", fragment.referralCode()));
    }

    public static void shareReferralLink(EarnsFragment fragment, View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text ends with the store page built from this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, "Register now & get 250 Bonus Coins by using my REFER CODE => " + fragment.referralCode()
                + "\n \nhttps://play.google.com/store/apps/details?id=" + fragment.activity.getPackageName());
        fragment.startActivity(Intent.createChooser(intent, "Share Via"));
    }

    // Offer walls: AyeT through its stand-in after the preparing dialog; the others have none.

    public static void openAyetWall(EarnsFragment fragment, View view) {
        // Both offer wall entries show the preparing dialog and differ only in the task posted
        // 2000 ms later.
        fragment.showPreparing(new EarnsRefreshRunnable(fragment, 0));
    }

    public static void showAyetOfferwall(EarnsFragment fragment, View view) {
        fragment.showPreparing(new FlipDelayTask(fragment, 11));
    }

    /**
     * runAytTask and runAytTaskTwo both dismiss the dialog and open the offer wall.
     */
    public static void runAytTask(EarnsFragment fragment) {
        fragment.showAyet();
    }

    public static void runAytTaskTwo(EarnsFragment fragment) {
        fragment.showAyet();
    }

    public static void openSeldaraOfferwall(EarnsFragment fragment, View view) {
        // These three entries only show a short "is not available." toast with their name.
        fragment.notAvailable("Seldara offerwall");
    }

    public static void openPollfishSurvey(EarnsFragment fragment, View view) {
        fragment.notAvailable("Pollfish survey");
    }

    public static void openBitLabsWeb(EarnsFragment fragment, View view) {
        fragment.notAvailable("BitLabs");
    }

    // Quiz and game links, each counted as a like ("quiz" or "game") by its task

    public static void openBackButtonLink(EarnsFragment fragment, View view) {
        // Each link tile passes a like task and a fixed address to openLink; the Custom Tab opens
        // whether or not the like completes.
        fragment.openLink(new MultiActionRunnable(fragment, 11), QUREKA_URL);
    }

    public static void openQurekaLink(EarnsFragment fragment, View view) {
        fragment.openLink(new UiActionRunnable(fragment, 10), QUREKA_URL);
    }

    public static void openQuizzopLink(EarnsFragment fragment, View view) {
        fragment.openLink(new UiActionRunnable(fragment, 10), "https://www.quizzop.com/");
    }

    public static void openQuizzopLinkAlt(EarnsFragment fragment, View view) {
        fragment.openLink(new UiActionRunnable(fragment, 10), "https://www.quizzop.com/");
    }

    public static void openGamezopLinkTwo(EarnsFragment fragment, View view) {
        fragment.openLink(new EarnsRunnable(fragment, 0), GAMEZOP_URL);
    }

    public static void openGameZopActivityTwo(EarnsFragment fragment, View view) {
        fragment.openLink(new EarnsRunnable(fragment, 2), GAMEZOP_URL);
    }

    public static void openPredchampLink(EarnsFragment fragment, View view) {
        fragment.openLink(new EarnsRefreshRunnable(fragment, 1), "https://www.predchamp.com/");
    }

    public static void openPlay204Link(EarnsFragment fragment, View view) {
        fragment.openLink(new EarnsTaskRunnable(fragment, 0), "https://www.play204.com/");
    }

    public static void openMglGamezLink(EarnsFragment fragment, View view) {
        fragment.openLink(new EarnsTaskRunnable(fragment, 1), "https://www.mglgamez.com/");
    }

    /**
     * Each of these sends one like with the tag fixed in its body: two send "quiz", the other six
     * "game".
     */
    public static void runQuizTaskTwo(EarnsFragment fragment) {
        fragment.like("quiz");
    }

    public static void runGameTaskThree(EarnsFragment fragment) {
        fragment.like("quiz");
    }

    public static void runGameTaskOne(EarnsFragment fragment) {
        fragment.like("game");
    }

    public static void runGameTask(EarnsFragment fragment) {
        fragment.like("game");
    }

    public static void runGameTaskFour(EarnsFragment fragment) {
        fragment.like("game");
    }

    public static void runGameTaskFive(EarnsFragment fragment) {
        fragment.like("game");
    }

    public static void runGameTaskSix(EarnsFragment fragment) {
        fragment.like("game");
    }

    public static void runGameTaskAlt(EarnsFragment fragment) {
        fragment.like("game");
    }

    public static void dismissPrepareDialog(EarnsFragment fragment) {
        // Closes the dialog opened in onViewCreated or showPreparing.
        fragment.prepareDialog.dismiss();
    }

    // Days: a tap on a ready day starts its countdown and opens its screen

    public static void startDay1Earnings(EarnsFragment fragment, View view) {
        // 86 400 000 ms is 24 hours; day N uses N times that, so day 7 waits 604 800 000 ms. The
        // field is set first because the timer reads it, and the countdown starts before the
        // screen opens, so coming back finds the tile waiting.
        fragment.day1_millis_left = 86400000L;
        fragment.startCountDownTimerForDay1();
        fragment.openDay(DaysEarnings1.class, 5, "Day1");
    }

    public static void openDay2Earnings(EarnsFragment fragment, View view) {
        fragment.day2_millis_left = 172800000L;
        fragment.startCountDownTimerForDay2();
        fragment.openDay(DaysEarnings2.class, 10, "Day2");
    }

    /** The time under day 2 opens it too, while no countdown runs. */
    public static void openDay2EarningsAlt(EarnsFragment fragment, View view) {
        // A null slot means no countdown runs for day 2 in this view, either never started or
        // already finished.
        if (fragment.dayTimers[2] == null) {
            openDay2Earnings(fragment, view);
        }
    }

    public static void openDay3Earnings(EarnsFragment fragment, View view) {
        fragment.day3_millis_left = 259200000L;
        fragment.startCountDownTimerForDay3();
        fragment.openDay(DaysEarnings3.class, 15, "Day3");
    }

    public static void startDay4Earnings(EarnsFragment fragment, View view) {
        fragment.day4_millis_left = 345600000L;
        fragment.startCountDownTimerForDay4();
        fragment.openDay(DaysEarnings4.class, 20, "Day4");
    }

    public static void openDay5Earnings(EarnsFragment fragment, View view) {
        fragment.day5_millis_left = 432000000L;
        fragment.startCountDownTimerForDay5();
        fragment.openDay(DaysEarnings5.class, 25, "Day5");
    }

    public static void openDay6Earnings(EarnsFragment fragment, View view) {
        fragment.day6_millis_left = 518400000L;
        fragment.startCountDownTimerForDay6();
        fragment.openDay(DaysEarnings6.class, 30, "Day6");
    }

    public static void openDay7Earnings(EarnsFragment fragment, View view) {
        fragment.day7_millis_left = 604800000L;
        fragment.startCountDownTimerForDay7();
        fragment.openDay(DaysEarnings7.class, 50, "Day7");
    }

    public static void stopDayAnimations(EarnsFragment fragment, Animation animation) {
        // All seven images must be set, as onViewCreated does; a null one would throw here.
        for (ImageView image : new ImageView[]{fragment.day1_i, fragment.day2_i, fragment.day3_i, fragment.day4_i, fragment.day5_i, fragment.day6_i, fragment.day7_i}) {
            image.clearAnimation();
        }
        // reset rewinds the shared animation so a later startAnimation begins from its start.
        animation.reset();
    }

    // Waiting day tiles: taps do nothing

    public static void noopClick(View view) {
    }

    public static void noopClickAlt(View view) {
    }

    // Banners

    /** Loads the quiz banner and the game banner, for users with more than 2000 lifetime coins. */
    public static void runDeferred(EarnsFragment fragment) {
        // The lifetime total saved as "lte" by saveUserDetails must exceed 2000, so exactly 2000
        // loads nothing, and before any fetch the default 0 keeps both banners unloaded.
        if (fragment.activity.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("lte", 0) > 2000) {
            // Quiz banner id "4" goes to showBanner with quiz true; a failed request hides it.
            fragment.loadBanner("4", response -> fragment.showBanner(fragment.quizBanner, response, true), error -> hideQuizBanner(fragment, error));
            // Game banner id "5" goes to showBanner with quiz false; its errors go to a
            // ResponseCallback.
            fragment.loadBanner("5", response -> handleBanner2Response(fragment, response), new ResponseCallback(fragment, 0));
        }
    }

    public static void handleBanner2Response(EarnsFragment fragment, String response) {
        fragment.showBanner(fragment.gameBanner, response, false);
    }

    public static void hideQuizBanner(EarnsFragment fragment, VolleyError error) {
        fragment.quizBanner.setVisibility(View.GONE);
    }

    public static void hideGameBanner(EarnsFragment fragment, VolleyError error) {
        fragment.gameBanner.setVisibility(View.GONE);
    }

    /**
     * Banner link taps count the click for id "4" (quiz) or "5" (game) and open the link through
     * openBanner.
     */
    public static void openBanner1Link(EarnsFragment fragment, String url, View view) {
        fragment.openBanner("4", url);
    }

    public static void openBanner1LinkB(EarnsFragment fragment, String url, View view) {
        fragment.openBanner("4", url);
    }

    public static void openBanner1LinkC(EarnsFragment fragment, String url, View view) {
        fragment.openBanner("4", url);
    }

    public static void openBanner2Link(EarnsFragment fragment, String url, View view) {
        fragment.openBanner("5", url);
    }

    public static void openBanner2LinkB(EarnsFragment fragment, String url, View view) {
        fragment.openBanner("5", url);
    }

    public static void openBanner2LinkC(EarnsFragment fragment, String url, View view) {
        fragment.openBanner("5", url);
    }

    // Replies the screen doesn't act on, as on the other screens

    public static void onBannerClicked(String response) {
    }

    public static void onBannerClickFailed(VolleyError error) {
    }

    public static void onUserDetailsFailed(VolleyError error) {
    }

    /** Values read by the static listeners that a waiting day tile holds. */
    public static final class Holder {
        public static int value;
    }

    public static final class State {
        public static int value;
    }

    public static final class BonusCountdown {
        public static int initialValue;
    }

    public static final class GiftCountdown {
        public static int initialValue;
    }

    /**
     * Counts down one day tile, showing the time left under it. At the end the tile bounces and
     * gets the listener that restarts the countdown and opens the day.
     */
    abstract static class DayTimer extends CountDownTimer {
        /**
         * host gives access to the shared label and timer arrays, day selects the slot, and image
         * is the tile that turns claimable at the end.
         */
        final EarnsFragment host;
        final int day;
        final ImageView image;

        DayTimer(EarnsFragment host, int day, ImageView image, long millisLeft) {
            // One tick per second, each rewriting the label.
            super(millisLeft, 1000);
            this.host = host;
            this.day = day;
            this.image = image;
        }

        abstract View.OnClickListener readyListener(Animation animation);

        @Override
        public void onTick(long millisLeft) {
            // 3 725 000 ms left gives 3725 s, shown as 01 : 02 : 05; hours don't wrap at 24, so a
            // fresh day-7 countdown shows 168 : 00 : 00.
            long seconds = millisLeft / 1000;
            host.dayTimes[day].setText(String.format(Locale.US, "%02d : %02d : %02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        }

        @Override
        public void onFinish() {
            // The slot is cleared first so openDay2EarningsAlt and later starts see the day as no
            // longer running.
            host.dayTimers[day] = null;
            host.dayTimes[day].setText("Claim");
            // A fresh animation per finish keeps this tile's bounce apart from the shared one.
            Animation animation = AnimationUtils.loadAnimation(host.activity, R.anim.bounce);
            image.startAnimation(animation);
            // The subclass supplies the claimable listener, built from this timer and the
            // animation.
            image.setOnClickListener(readyListener(animation));
        }
    }

    /**
     * Each nested subclass fixes its day, image and millis field and returns its own ready
     * listener; its extra field holds the same fragment as host under another name.
     */
    public static final class Day2Timer extends DayTimer {
        public final EarnsFragment fragment;

        Day2Timer(EarnsFragment fragment) {
            super(fragment, 2, fragment.day2_i, fragment.day2_millis_left);
            this.fragment = fragment;
        }

        @Override
        View.OnClickListener readyListener(Animation animation) {
            return new ShareTabClickListener(this, animation, 1);
        }
    }

    public static final class DayCountDownTimer extends DayTimer {
        public final EarnsFragment fragment;

        DayCountDownTimer(EarnsFragment fragment) {
            super(fragment, 3, fragment.day3_i, fragment.day3_millis_left);
            this.fragment = fragment;
        }

        @Override
        View.OnClickListener readyListener(Animation animation) {
            return new ClickActionListener(this, animation, 1);
        }
    }

    public static final class Day4Timer extends DayTimer {
        public final EarnsFragment outer;

        Day4Timer(EarnsFragment outer) {
            super(outer, 4, outer.day4_i, outer.day4_millis_left);
            this.outer = outer;
        }

        @Override
        View.OnClickListener readyListener(Animation animation) {
            return new FlipActionClickListener(this, animation, 2);
        }
    }

    public static final class Day5Timer extends DayTimer {
        public final EarnsFragment fragment;

        Day5Timer(EarnsFragment fragment) {
            super(fragment, 5, fragment.day5_i, fragment.day5_millis_left);
            this.fragment = fragment;
        }

        @Override
        View.OnClickListener readyListener(Animation animation) {
            return new ActionClickListener2(this, animation, 1);
        }
    }

    public static final class Day6Timer extends DayTimer {
        public final EarnsFragment fragment;

        Day6Timer(EarnsFragment fragment) {
            super(fragment, 6, fragment.day6_i, fragment.day6_millis_left);
            this.fragment = fragment;
        }

        @Override
        View.OnClickListener readyListener(Animation animation) {
            return new ActionClickListener(this, animation, 0);
        }
    }

    public static final class Day7Timer extends DayTimer {
        public final EarnsFragment outer;

        Day7Timer(EarnsFragment outer) {
            super(outer, 7, outer.day7_i, outer.day7_millis_left);
            this.outer = outer;
        }

        @Override
        View.OnClickListener readyListener(Animation animation) {
            return new EarnsClickListener(this, animation, 2);
        }
    }
}
