/*
 * Runs a screen of twenty numbered cards, each showing a random value from 1 to 99 and having its
 * own collect button and countdown. Each card's countdown state is a running flag, the remaining
 * milliseconds and a wall-clock end time, kept in parallel fields numbered 1 to 20. onPause writes
 * all of them to one preferences file, and onStop cancels the live timers. onStart reads the state
 * back: a running card whose end time has passed returns to the ready look with a new value, and
 * one still counting gets the countdown look and a restarted timer. onCreate also sets up Unity
 * Ads and shows the stored coin count, and past a stored threshold it requests a banner and
 * attaches a Firebase listener, which onDestroy removes.
 */
package com.galmenia.smartearn;

import app.callbacks.AltRewardTimerStartListener;
import app.callbacks.BannerRequest2;
import app.callbacks.CollectRewardClickListener;
import app.callbacks.RequestErrorHandler;
import app.callbacks.ResponseHandler;
import app.callbacks.RewardTimerStartListener;
import app.callbacks.RewardVisibilityListener;
import app.callbacks.ThirdRewardTimerStartListener;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ButtonClickListener;
import app.listeners.ClickHandler;
import app.listeners.SwitchClickListener;
import app.listeners.ViewClickListener;

import app.core.AppHelper;

import app.coins.ui.CoinsBindingBase;


import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.seldara.android.internal.c0_2;
import com.seldara.android.internal.d0_2;
import com.seldara.android.internal.e0_2;
import com.seldara.android.internal.n_2;
import com.seldara.android.internal.o_2;
import com.seldara.android.internal.v_2;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.network.RequestQueueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.base.BaseActivity;

/**
 * Slot N is tied to numberTextN, cardBackgroundN, timerViewN, readyViewN and collectButtonN in the
 * binding, and to the four fields with suffix N below. Adding or renumbering a slot means touching
 * every one of those sets plus its startTimer method, its onPause keys and its onStart block.
 */
public class CollectReward extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Set once in onCreate from the inflated layout. Every UI change in onStart goes through it,
     * which works because the activity lifecycle always runs onCreate before onStart.
     */
    public CoinsBindingBase binding;

    /**
     * May be null, because MediaPlayer.create returns null when it cannot build the player;
     * onDestroy checks for that before releasing it. This class never plays it.
     */
    public MediaPlayer clickSound;

    /**
     * Created in onCreate and reused by onStart to redraw the values of expired slots. onStart can
     * rely on it being non-null only because onCreate runs first.
     */
    public Random random;

    /**
     * Values shown on the slots and paid, each in 1 to 99, drawn in onCreate and again in onStart for an expired slot.
     */
    public int randomNumber1;
    public int randomNumber2;
    public int randomNumber3;
    public int randomNumber4;
    public int randomNumber5;
    public int randomNumber6;
    public int randomNumber7;
    public int randomNumber8;
    public int randomNumber9;
    public int randomNumber10;
    public int randomNumber11;
    public int randomNumber12;
    public int randomNumber13;
    public int randomNumber14;
    public int randomNumber15;
    public int randomNumber16;
    public int randomNumber17;
    public int randomNumber18;
    public int randomNumber19;
    public int randomNumber20;

    /**
     * Absolute end of a slot's countdown, in System.currentTimeMillis() terms. It is set by
     * startTimerN as now plus millisLeftN and persisted by onPause. Because it is wall-clock time,
     * the countdown keeps advancing while the activity or the process is gone, and a change to the
     * device clock shifts it.
     */
    public long endTime1;
    public long endTime2;
    public long endTime3;
    public long endTime4;
    public long endTime5;
    public long endTime6;
    public long endTime7;
    public long endTime8;
    public long endTime9;
    public long endTime10;
    public long endTime11;
    public long endTime12;
    public long endTime13;
    public long endTime14;
    public long endTime15;
    public long endTime16;
    public long endTime17;
    public long endTime18;
    public long endTime19;
    public long endTime20;

    /**
     * Remaining countdown length per slot, used by startTimerN as the timer's duration, so it has
     * to be set before that call. onStart sets it to the saved end time minus now for running
     * slots and clamps it to 0 when that is negative.
     */
    public long millisLeft1;
    public long millisLeft2;
    public long millisLeft3;
    public long millisLeft4;
    public long millisLeft5;
    public long millisLeft6;
    public long millisLeft7;
    public long millisLeft8;
    public long millisLeft9;
    public long millisLeft10;
    public long millisLeft11;
    public long millisLeft12;
    public long millisLeft13;
    public long millisLeft14;
    public long millisLeft15;
    public long millisLeft16;
    public long millisLeft17;
    public long millisLeft18;
    public long millisLeft19;
    public long millisLeft20;

    /**
     * True from startTimerN until onStart finds the end time passed. onStop does not clear it, so
     * a slot that onPause saved as running is still running when onStart reads it back.
     */
    public boolean isTimeRunning1 = false;
    public boolean isTimeRunning2 = false;
    public boolean isTimeRunning3 = false;
    public boolean isTimeRunning4 = false;
    public boolean isTimeRunning5 = false;
    public boolean isTimeRunning6 = false;
    public boolean isTimeRunning7 = false;
    public boolean isTimeRunning8 = false;
    public boolean isTimeRunning9 = false;
    public boolean isTimeRunning10 = false;
    public boolean isTimeRunning11 = false;
    public boolean isTimeRunning12 = false;
    public boolean isTimeRunning13 = false;
    public boolean isTimeRunning14 = false;
    public boolean isTimeRunning15 = false;
    public boolean isTimeRunning16 = false;
    public boolean isTimeRunning17 = false;
    public boolean isTimeRunning18 = false;
    public boolean isTimeRunning19 = false;
    public boolean isTimeRunning20 = false;


    /**
     * Looked up by id in onCreate. This class only ever sets it to VISIBLE, and only on the branch
     * where the stored counter exceeds 2000.
     */
    public ImageView quizImage;

    /**
     * Kept together with bannerHiddenListener so onDestroy can detach exactly the instance that
     * was added. Both stay null unless onCreate took the counter branch.
     */
    private DatabaseReference bannerHiddenRef;
    private RewardVisibilityListener bannerHiddenListener;

    /**
     * Holds every CountDownTimer started by a startTimerN method. onStop cancels and empties it so
     * no timer runs while the activity is stopped, and onStart refills it for slots still
     * counting.
     */
    private final List<CountDownTimer> slotTimers = new ArrayList<>();



    /**
     * Order matters here: the binding is created first because nearly every later step writes
     * through it. Then come the background task, sound, ads, coin label, value draw and button
     * wiring. The banner work runs last and only when the stored counter allows it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.collect_reward);

        // Initialize the executor and submit the Runnable task
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // v_2 is built with this activity and 6 and runs once on the executor's single background
        // thread, so onCreate continues without waiting for it.
        executor.execute(new v_2(this, 6));
        // shutdown lets the already submitted task finish but refuses new ones, so the thread ends
        // once that task returns.
        executor.shutdown();

        clickSound = MediaPlayer.create(this, R.raw.cc);

        String unityGameID = getString(R.string.UnityGameID);

        boolean testModeEnabled = false;

        // Test mode is off, so the SDK requests live ads for the game ID taken from the string
        // resource.
        UnityAds.initialize(this, unityGameID, testModeEnabled);

        // Every callback below is empty, so readiness, start, finish and errors cause no action
        // here. showRewardedVideo checks isReady at call time instead of reacting to
        // onUnityAdsReady.
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
            }

            @Override
            public void onUnityAdsStart(String placementId) {
            }

            // The finish state, which tells a completed ad from a skipped one, is not examined.
            @Override
            public void onUnityAdsFinish(String placementId,
                                         UnityAds.FinishState finishState) {
            }

            // Errors are neither logged nor shown; the isReady check in showRewardedVideo is the
            // only guard against an ad that did not load.
            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError,
                                        String message) {
            }
        });

        // Retrieve coins from SharedPreferences
        SharedPreferences prefs = getSharedPreferences("hold", MODE_PRIVATE);
        // Reads key "coins" from the file "hold" once; the default 0 covers a launch with nothing
        // stored. Nothing else in this class refreshes the label.
        int coins = prefs.getInt("coins", 0);
        binding.coinsText.setText(String.valueOf(coins));


        // Found with findViewById rather than through the binding, so the id must exist in
        // collect_reward or the setVisibility call below would throw on the counter branch.
        quizImage = findViewById(R.id.quiz_6);


        // One Random instance serves both these initial draws and the redraws onStart makes for
        // expired slots.
        random = new Random();
        // nextInt(99) returns 0 to 98, so adding 1 gives 1 to 99. For example, a draw of 0 shows 1
        // and a draw of 98 shows 99.
        randomNumber1 = random.nextInt(99) + 1;
        randomNumber2 = random.nextInt(99) + 1;
        randomNumber3 = random.nextInt(99) + 1;
        randomNumber4 = random.nextInt(99) + 1;
        randomNumber5 = random.nextInt(99) + 1;
        randomNumber6 = random.nextInt(99) + 1;
        randomNumber7 = random.nextInt(99) + 1;
        randomNumber8 = random.nextInt(99) + 1;
        randomNumber9 = random.nextInt(99) + 1;
        randomNumber10 = random.nextInt(99) + 1;
        randomNumber11 = random.nextInt(99) + 1;
        randomNumber12 = random.nextInt(99) + 1;
        randomNumber13 = random.nextInt(99) + 1;
        randomNumber14 = random.nextInt(99) + 1;
        randomNumber15 = random.nextInt(99) + 1;
        randomNumber16 = random.nextInt(99) + 1;
        randomNumber17 = random.nextInt(99) + 1;
        randomNumber18 = random.nextInt(99) + 1;
        randomNumber19 = random.nextInt(99) + 1;
        randomNumber20 = random.nextInt(99) + 1;

        // Shows each drawn value. onStart, which runs right after, may change a running slot's
        // text again: it redraws it if the slot expired, or hides it if the slot is still
        // counting.
        binding.numberText1.setText(String.valueOf(randomNumber1));
        binding.numberText2.setText(String.valueOf(randomNumber2));
        binding.numberText3.setText(String.valueOf(randomNumber3));
        binding.numberText4.setText(String.valueOf(randomNumber4));
        binding.numberText5.setText(String.valueOf(randomNumber5));
        binding.numberText6.setText(String.valueOf(randomNumber6));
        binding.numberText7.setText(String.valueOf(randomNumber7));
        binding.numberText8.setText(String.valueOf(randomNumber8));
        binding.numberText9.setText(String.valueOf(randomNumber9));
        binding.numberText10.setText(String.valueOf(randomNumber10));
        binding.numberText11.setText(String.valueOf(randomNumber11));
        binding.numberText12.setText(String.valueOf(randomNumber12));
        binding.numberText13.setText(String.valueOf(randomNumber13));
        binding.numberText14.setText(String.valueOf(randomNumber14));
        binding.numberText15.setText(String.valueOf(randomNumber15));
        binding.numberText16.setText(String.valueOf(randomNumber16));
        binding.numberText17.setText(String.valueOf(randomNumber17));
        binding.numberText18.setText(String.valueOf(randomNumber18));
        binding.numberText19.setText(String.valueOf(randomNumber19));
        binding.numberText20.setText(String.valueOf(randomNumber20));

        // Each collect button gets its own listener object, built with this activity and an int.
        // The pairing of class and int is fixed per button here.
        binding.collectButton1.setOnClickListener(new CollectRewardClickListener(this, 0));

        binding.collectButton2.setOnClickListener(new ActionClickListener3(this, 11));

        binding.collectButton3.setOnClickListener(new ViewClickListener(this, 11));

        binding.collectButton4.setOnClickListener(new SwitchClickListener(this, 11));

        binding.collectButton5.setOnClickListener(new ButtonClickListener(this, 10));

        binding.collectButton6.setOnClickListener(new ClickHandler(this, 10));

        // Button 7 uses the same listener class as button 1, passing 1 instead of 0.
        binding.collectButton7.setOnClickListener(new CollectRewardClickListener(this, 1));
        // Buttons 8 to 10 and 11 to 13 use the same three listener classes, with 1 for the first
        // group and 0 for the second.
        binding.collectButton8.setOnClickListener(new RewardTimerStartListener(this, 1));
        binding.collectButton9.setOnClickListener(new AltRewardTimerStartListener(this, 1));
        binding.collectButton10.setOnClickListener(new ThirdRewardTimerStartListener(this, 1));
        binding.collectButton11.setOnClickListener(new RewardTimerStartListener(this, 0));
        binding.collectButton12.setOnClickListener(new AltRewardTimerStartListener(this, 0));
        binding.collectButton13.setOnClickListener(new ThirdRewardTimerStartListener(this, 0));

        binding.collectButton14.setOnClickListener(new ActionClickListener(this, 11));

        binding.collectButton15.setOnClickListener(new ActionClickListener4(this, 10));

        // Buttons 16 to 20 use n_2, c0_2, d0_2, e0_2 and o_2 in turn. Button 19 is the only button
        // passed 12.
        binding.collectButton16.setOnClickListener(new n_2(this, 11));

        binding.collectButton17.setOnClickListener(new c0_2(this, 11));

        binding.collectButton18.setOnClickListener(new d0_2(this, 11));


        binding.collectButton19.setOnClickListener(new e0_2(this, 12));

        binding.collectButton20.setOnClickListener(new o_2(this, 11));



        // Key "lte" in the file "user" defaults to 0. On a launch with nothing stored the branch
        // below is skipped, and bannerHiddenRef stays null.
        SharedPreferences adsPrefs = getSharedPreferences("user", MODE_PRIVATE);
        int adsViewed = adsPrefs.getInt("lte", 0);
        // The comparison is strict: a stored 2000 skips the branch and 2001 enters it.
        if (adsViewed > 2000) {
            quizImage.setVisibility(View.VISIBLE);

            // The response arrives asynchronously through ResponseHandler or RequestErrorHandler, after
            // onCreate has returned.
            BannerRequest2 stringRequest = new BannerRequest2(this, 1,
                    "https://api.example/app/getBanner.php",
                    new ResponseHandler(this, 0),
                    new RequestErrorHandler(this, 0));

            // The request is added to a queue obtained from RequestQueueHolder with this activity.
            // No reference to the request or the queue is kept afterwards.
            RequestQueueHolder.newRequestQueue(this).add(stringRequest);

            // Reads the value at path Hides/banner/isHidden. The result goes to
            // RewardVisibilityListener once the listener below is registered.
            DatabaseReference request = FirebaseDatabase.getInstance().getReference("Hides").child("banner").child("isHidden");

            // addValueEventListener keeps the listener attached and calls it again on every change
            // of the value, not just once, so it must be removed explicitly. The two fields
            // assigned below hold what onDestroy needs for that.
            RewardVisibilityListener visibilityListener = new RewardVisibilityListener(this);
            request.addValueEventListener(visibilityListener);
            bannerHiddenRef = request;
            bannerHiddenListener = visibilityListener;

        }
    }

    /**
     * An ad is started only when one is ready. super.onBackPressed then finishes this activity
     * without waiting for the ad, and with no ad ready the back press simply closes the screen.
     */
    @Override
    public void onBackPressed() {
        showRewardedVideo();
        super.onBackPressed();
    }


    /**
     * Polls the SDK for the rewardedVideo placement. When nothing is loaded yet, it returns
     * without doing anything.
     */
    public final void showRewardedVideo() {
        String placementId = "rewardedVideo";
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(this, placementId);
        }
    }


    /**
     * Starts slot 20's countdown from millisLeft20, which the caller must set first. When onStart
     * calls this with millisLeft20 equal to the saved end minus now, endTime20 comes out equal to
     * the saved end, give or take the milliseconds between the two clock reads.
     */
    public final void startTimer20() {
        endTime20 = System.currentTimeMillis() + millisLeft20;

        // Ticks every 1000 ms, but both callbacks are empty, so the timer changes no state. When
        // it ends, the card keeps its countdown look and isTimeRunning20 stays true until the next
        // onStart compares endTime20 with the clock.
        CountDownTimer timer20 = new CountDownTimer(millisLeft20, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        // The timer is also kept in slotTimers so that onStop can cancel it; onStart starts it
        // again for a slot still running.
        timer20.start();
        slotTimers.add(timer20);
        // Set after the start so the next onPause saves the slot as running. Only onStart ever
        // sets it back to false.
        isTimeRunning20 = true;
    }

    /**
     * Same steps as startTimer20, for slot 19. A millisLeft19 of 0 or less gives a timer that
     * finishes at once, which has no visible effect since onFinish is empty.
     */
    public final void startTimer19() {
        endTime19 = System.currentTimeMillis() + millisLeft19;

        CountDownTimer timer19 = new CountDownTimer(millisLeft19, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer19.start();
        slotTimers.add(timer19);
        // From here until onStart finds endTime19 in the past, every onPause saves slot 19 as
        // running.
        isTimeRunning19 = true;
    }

    /**
     * Same steps as startTimer20, for slot 18. For example, with millisLeft18 = 90,000 at a clock
     * of 5,000,000, endTime18 becomes 5,090,000 and the timer ticks about 90 times.
     */
    public final void startTimer18() {
        endTime18 = System.currentTimeMillis() + millisLeft18;

        CountDownTimer timer18 = new CountDownTimer(millisLeft18, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer18.start();
        slotTimers.add(timer18);
        isTimeRunning18 = true;
    }


    /**
     * The local is named timer20 here, but it is slot 17's timer: its length is millisLeft17 and
     * its end is recorded in endTime17.
     */
    public final void startTimer17() {
        endTime17 = System.currentTimeMillis() + millisLeft17;

        CountDownTimer timer20 = new CountDownTimer(millisLeft17, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        // Registering the timer is what lets onStop cancel it; a timer left out of slotTimers
        // would keep ticking after the activity stops.
        slotTimers.add(timer20);
        isTimeRunning17 = true;
    }


    /**
     * Same steps as startTimer20, for slot 16. endTime16 is written before the timer exists, so it
     * reflects the clock at entry.
     */
    public final void startTimer16() {
        endTime16 = System.currentTimeMillis() + millisLeft16;

        CountDownTimer timer20 = new CountDownTimer(millisLeft16, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning16 = true;
    }

    /**
     * Same steps as startTimer20, for slot 15. Calling it again while slot 15 is already counting
     * adds a second timer to slotTimers and moves endTime15 to the new now plus millisLeft15.
     */
    public final void startTimer15() {
        endTime15 = System.currentTimeMillis() + millisLeft15;

        CountDownTimer timer20 = new CountDownTimer(millisLeft15, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning15 = true;
    }

    /**
     * Same steps as startTimer20, for slot 14. The duration comes only from millisLeft14; nothing
     * here checks that it is positive.
     */
    public final void startTimer14() {
        endTime14 = System.currentTimeMillis() + millisLeft14;

        CountDownTimer timer20 = new CountDownTimer(millisLeft14, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning14 = true;
    }


    /**
     * Same steps as startTimer20, for slot 13. With millisLeft13 = 30,000, endTime13 lands 30
     * seconds past the clock read at entry.
     */
    public final void startTimer13() {
        endTime13 = System.currentTimeMillis() + millisLeft13;

        CountDownTimer timer20 = new CountDownTimer(millisLeft13, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning13 = true;
    }


    /**
     * Same steps as startTimer20, for slot 12. onStart calls it only after showing timerView12 and
     * hiding the value and ready views.
     */
    public final void startTimer12() {
        endTime12 = System.currentTimeMillis() + millisLeft12;

        CountDownTimer timer20 = new CountDownTimer(millisLeft12, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning12 = true;
    }


    /**
     * Same steps as startTimer20, for slot 11. Its end time is wall-clock based, so a saved slot
     * 11 can expire while the app is closed.
     */
    public final void startTimer11() {
        endTime11 = System.currentTimeMillis() + millisLeft11;

        CountDownTimer timer20 = new CountDownTimer(millisLeft11, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning11 = true;
    }

    /**
     * Same steps as startTimer20, for slot 10. The CountDownTimer counts on its own elapsed-time
     * basis, but onStart trusts endTime10 and the wall clock instead.
     */
    public final void startTimer10() {
        endTime10 = System.currentTimeMillis() + millisLeft10;

        CountDownTimer timer20 = new CountDownTimer(millisLeft10, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning10 = true;
    }

    /**
     * Same steps as startTimer20, for slot 9. This one names its local timer9, unlike its
     * neighbours, with no difference in behaviour.
     */
    public final void startTimer9() {
        endTime9 = System.currentTimeMillis() + millisLeft9;

        CountDownTimer timer9 = new CountDownTimer(millisLeft9, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer9.start();
        slotTimers.add(timer9);
        isTimeRunning9 = true;
    }


    /**
     * Same steps as startTimer20, for slot 8. The flag is set last, after the timer is both
     * started and registered.
     */
    public final void startTimer8() {
        endTime8 = System.currentTimeMillis() + millisLeft8;

        CountDownTimer timer20 = new CountDownTimer(millisLeft8, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning8 = true;
    }

    /**
     * Same steps as startTimer20, for slot 7. With millisLeft7 = 1,500, the timer ends after about
     * one tick.
     */
    public final void startTimer7() {
        endTime7 = System.currentTimeMillis() + millisLeft7;

        CountDownTimer timer20 = new CountDownTimer(millisLeft7, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning7 = true;
    }

    /**
     * Same steps as startTimer20, for slot 6. millisLeft6 itself is left unchanged while the timer
     * runs; only the next onStart recomputes it.
     */
    public final void startTimer6() {
        endTime6 = System.currentTimeMillis() + millisLeft6;

        CountDownTimer timer20 = new CountDownTimer(millisLeft6, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning6 = true;
    }

    /**
     * Same steps as startTimer20, for slot 5. Because millisLeft5 is not updated by ticks, the
     * value onPause saves for it is the length at start, not the time left.
     */
    public final void startTimer5() {
        endTime5 = System.currentTimeMillis() + millisLeft5;

        CountDownTimer timer20 = new CountDownTimer(millisLeft5, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning5 = true;
    }

    /**
     * Same steps as startTimer20, for slot 4. Recovering the true remaining time depends on
     * endTime4 rather than millisLeft4.
     */
    public final void startTimer4() {
        endTime4 = System.currentTimeMillis() + millisLeft4;

        CountDownTimer timer20 = new CountDownTimer(millisLeft4, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning4 = true;
    }

    /**
     * Same steps as startTimer20, for slot 3. It must run on a thread with a Looper, as onStart
     * does on the main thread, because CountDownTimer posts its callbacks to the current thread's
     * handler.
     */
    public final void startTimer3() {
        endTime3 = System.currentTimeMillis() + millisLeft3;

        CountDownTimer timer20 = new CountDownTimer(millisLeft3, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning3 = true;
    }

    /**
     * Same steps as startTimer20, for slot 2. The timer is created fresh on each call; cancelled
     * timers are never restarted.
     */
    public final void startTimer2() {
        endTime2 = System.currentTimeMillis() + millisLeft2;

        CountDownTimer timer20 = new CountDownTimer(millisLeft2, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning2 = true;
    }


    /**
     * Same steps as startTimer20, for slot 1. With millisLeft1 = 60,000 at a clock of 2,000,000,
     * endTime1 becomes 2,060,000, which onPause will save.
     */
    public final void startTimer1() {
        endTime1 = System.currentTimeMillis() + millisLeft1;

        CountDownTimer timer20 = new CountDownTimer(millisLeft1, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nothing needed here
            }
        };

        timer20.start();
        slotTimers.add(timer20);
        isTimeRunning1 = true;
    }


    /**
     * Writes all sixty slot values before super.onPause, so the state is on record whenever the
     * activity is left, just before onStop cancels the timers. Idle and never-started slots are
     * written too, as false with their last millisLeft and endTime.
     */
    @Override
    public void onPause() {
        SharedPreferences prefs = getSharedPreferences("TimePrefsCollectReward", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Keys match the field names, and onStart reads the same keys from the same file name.
        // Renaming one side alone would make onStart fall back to its defaults for that value.
        editor.putBoolean("isTimeRunning1", isTimeRunning1);
        editor.putLong("millisLeft1", millisLeft1);
        editor.putLong("endTime1", endTime1);

        editor.putBoolean("isTimeRunning2", isTimeRunning2);
        editor.putLong("millisLeft2", millisLeft2);
        editor.putLong("endTime2", endTime2);

        editor.putBoolean("isTimeRunning3", isTimeRunning3);
        editor.putLong("millisLeft3", millisLeft3);
        editor.putLong("endTime3", endTime3);

        editor.putBoolean("isTimeRunning4", isTimeRunning4);
        editor.putLong("millisLeft4", millisLeft4);
        editor.putLong("endTime4", endTime4);

        editor.putBoolean("isTimeRunning5", isTimeRunning5);
        editor.putLong("millisLeft5", millisLeft5);
        editor.putLong("endTime5", endTime5);

        editor.putBoolean("isTimeRunning6", isTimeRunning6);
        editor.putLong("millisLeft6", millisLeft6);
        editor.putLong("endTime6", endTime6);

        editor.putBoolean("isTimeRunning7", isTimeRunning7);
        editor.putLong("millisLeft7", millisLeft7);
        editor.putLong("endTime7", endTime7);

        editor.putBoolean("isTimeRunning8", isTimeRunning8);
        editor.putLong("millisLeft8", millisLeft8);
        editor.putLong("endTime8", endTime8);

        editor.putBoolean("isTimeRunning9", isTimeRunning9);
        editor.putLong("millisLeft9", millisLeft9);
        editor.putLong("endTime9", endTime9);

        editor.putBoolean("isTimeRunning10", isTimeRunning10);
        editor.putLong("millisLeft10", millisLeft10);
        editor.putLong("endTime10", endTime10);

        editor.putBoolean("isTimeRunning11", isTimeRunning11);
        editor.putLong("millisLeft11", millisLeft11);
        editor.putLong("endTime11", endTime11);

        editor.putBoolean("isTimeRunning12", isTimeRunning12);
        editor.putLong("millisLeft12", millisLeft12);
        editor.putLong("endTime12", endTime12);

        editor.putBoolean("isTimeRunning13", isTimeRunning13);
        editor.putLong("millisLeft13", millisLeft13);
        editor.putLong("endTime13", endTime13);

        editor.putBoolean("isTimeRunning14", isTimeRunning14);
        editor.putLong("millisLeft14", millisLeft14);
        editor.putLong("endTime14", endTime14);

        editor.putBoolean("isTimeRunning15", isTimeRunning15);
        editor.putLong("millisLeft15", millisLeft15);
        editor.putLong("endTime15", endTime15);

        editor.putBoolean("isTimeRunning16", isTimeRunning16);
        editor.putLong("millisLeft16", millisLeft16);
        editor.putLong("endTime16", endTime16);

        editor.putBoolean("isTimeRunning17", isTimeRunning17);
        editor.putLong("millisLeft17", millisLeft17);
        editor.putLong("endTime17", endTime17);

        editor.putBoolean("isTimeRunning18", isTimeRunning18);
        editor.putLong("millisLeft18", millisLeft18);
        editor.putLong("endTime18", endTime18);

        editor.putBoolean("isTimeRunning19", isTimeRunning19);
        editor.putLong("millisLeft19", millisLeft19);
        editor.putLong("endTime19", endTime19);

        editor.putBoolean("isTimeRunning20", isTimeRunning20);
        editor.putLong("millisLeft20", millisLeft20);
        editor.putLong("endTime20", endTime20);


        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an onStart in the same process already sees these values.
        editor.apply();
        super.onPause();
    }

    /**
     * Runs after onPause, so the state of these timers is already saved. Cancelling them stops
     * their ticks while the activity is stopped.
     */
    @Override
    public void onStop() {
        for (CountDownTimer slotTimer : slotTimers) {
            slotTimer.cancel();
        }
        // Without the clear, every stop and start cycle would leave cancelled timers in the list
        // and keep growing it.
        slotTimers.clear();
        super.onStop();
    }


    /**
     * On a fresh launch it runs after onCreate, and again each time the activity returns from
     * being stopped, so timers cancelled in onStop are restarted here. With nothing stored, every
     * flag reads false, each millisLeft keeps its current field value and none of the slot blocks
     * below runs.
     */
    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences prefs = getSharedPreferences("TimePrefsCollectReward", MODE_PRIVATE);

        // A missing key reads as not running, so slots never started keep the ready look and value
        // set up by onCreate.
        isTimeRunning1 = prefs.getBoolean("isTimeRunning1", false);
        isTimeRunning2 = prefs.getBoolean("isTimeRunning2", false);
        isTimeRunning3 = prefs.getBoolean("isTimeRunning3", false);
        isTimeRunning4 = prefs.getBoolean("isTimeRunning4", false);
        isTimeRunning5 = prefs.getBoolean("isTimeRunning5", false);
        isTimeRunning6 = prefs.getBoolean("isTimeRunning6", false);
        isTimeRunning7 = prefs.getBoolean("isTimeRunning7", false);
        isTimeRunning8 = prefs.getBoolean("isTimeRunning8", false);
        isTimeRunning9 = prefs.getBoolean("isTimeRunning9", false);
        isTimeRunning10 = prefs.getBoolean("isTimeRunning10", false);
        isTimeRunning11 = prefs.getBoolean("isTimeRunning11", false);
        isTimeRunning12 = prefs.getBoolean("isTimeRunning12", false);
        isTimeRunning13 = prefs.getBoolean("isTimeRunning13", false);
        isTimeRunning14 = prefs.getBoolean("isTimeRunning14", false);
        isTimeRunning15 = prefs.getBoolean("isTimeRunning15", false);
        isTimeRunning16 = prefs.getBoolean("isTimeRunning16", false);
        isTimeRunning17 = prefs.getBoolean("isTimeRunning17", false);
        isTimeRunning18 = prefs.getBoolean("isTimeRunning18", false);
        isTimeRunning19 = prefs.getBoolean("isTimeRunning19", false);
        isTimeRunning20 = prefs.getBoolean("isTimeRunning20", false);

        // The current field value is the fallback, so a missing key leaves millisLeft unchanged.
        // For running slots the value is overwritten from the end time below, so this read only
        // decides the value of slots that are not running.
        millisLeft1 = prefs.getLong("millisLeft1", millisLeft1);
        millisLeft2 = prefs.getLong("millisLeft2", millisLeft2);
        millisLeft3 = prefs.getLong("millisLeft3", millisLeft3);
        millisLeft4 = prefs.getLong("millisLeft4", millisLeft4);
        millisLeft5 = prefs.getLong("millisLeft5", millisLeft5);
        millisLeft6 = prefs.getLong("millisLeft6", millisLeft6);
        millisLeft7 = prefs.getLong("millisLeft7", millisLeft7);
        millisLeft8 = prefs.getLong("millisLeft8", millisLeft8);
        millisLeft9 = prefs.getLong("millisLeft9", millisLeft9);
        millisLeft10 = prefs.getLong("millisLeft10", millisLeft10);
        millisLeft11 = prefs.getLong("millisLeft11", millisLeft11);
        millisLeft12 = prefs.getLong("millisLeft12", millisLeft12);
        millisLeft13 = prefs.getLong("millisLeft13", millisLeft13);
        millisLeft14 = prefs.getLong("millisLeft14", millisLeft14);
        millisLeft15 = prefs.getLong("millisLeft15", millisLeft15);
        millisLeft16 = prefs.getLong("millisLeft16", millisLeft16);
        millisLeft17 = prefs.getLong("millisLeft17", millisLeft17);
        millisLeft18 = prefs.getLong("millisLeft18", millisLeft18);
        millisLeft19 = prefs.getLong("millisLeft19", millisLeft19);
        millisLeft20 = prefs.getLong("millisLeft20", millisLeft20);


        // Example: a saved endTime1 of 1,000,000 with the clock at 940,000 gives millisLeft1 =
        // 60,000, so the countdown look is shown and a 60-second timer started. With the clock at
        // 1,000,500 it gives -500, so the slot returns to ready.
        if (isTimeRunning1) {
            // Read only for running slots; a slot that is not running keeps whatever endTime1 it
            // already held in memory.
            endTime1 = prefs.getLong("endTime1", endTime1);
            // Calculate the remaining time
            millisLeft1 = endTime1 - System.currentTimeMillis();

            // The test is strictly below zero, so a remaining time of exactly 0 takes the else
            // branch and starts a timer of length 0.
            if (millisLeft1 < 0) {
                // Clamped so the next onPause does not save a negative remaining time.
                millisLeft1 = 0;
                // Cleared here so the next onPause saves the slot as idle and later onStart calls
                // skip this block.
                isTimeRunning1 = false;

                // Update your UI
                binding.cardBackground1.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView1.setVisibility(View.GONE);
                // Passes the shared Random, 99, 1 and the slot's text view to AppHelper, and
                // stores the returned value as randomNumber1 in place of the one drawn in
                // onCreate.
                randomNumber1 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText1);
                binding.numberText1.setVisibility(View.VISIBLE);
                binding.readyView1.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground1.setBackgroundResource(R.drawable.na_rewards);
                // The value is hidden while the slot counts down, but randomNumber1 still holds
                // the value drawn in onCreate. The timer starts only after the views are switched.
                binding.numberText1.setVisibility(View.GONE);
                binding.readyView1.setVisibility(View.GONE);
                binding.timerView1.setVisibility(View.VISIBLE);
                startTimer1();

            }

        }


        // Slot 2 repeats slot 1's logic: if onPause saved it as running, the saved endTime2
        // against the current clock decides between the ready look and the countdown look.
        if (isTimeRunning2) {
            endTime2 = prefs.getLong("endTime2", endTime2);
            // Calculate the remaining time
            millisLeft2 = endTime2 - System.currentTimeMillis();

            if (millisLeft2 < 0) {
                millisLeft2 = 0;
                isTimeRunning2 = false;

                // Update your UI
                binding.cardBackground2.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView2.setVisibility(View.GONE);
                // A slot that expired while away gets a fresh value here rather than keeping the
                // one onCreate just drew for it.
                randomNumber2 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText2);
                binding.numberText2.setVisibility(View.VISIBLE);
                binding.readyView2.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground2.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText2.setVisibility(View.GONE);
                binding.readyView2.setVisibility(View.GONE);
                binding.timerView2.setVisibility(View.VISIBLE);
                startTimer2();

            }

        }


        // Slot 3 repeats slot 1's logic. For example, an endTime3 that is 10 seconds in the future
        // restarts a 10-second timer.
        if (isTimeRunning3) {
            endTime3 = prefs.getLong("endTime3", endTime3);
            // Calculate the remaining time
            millisLeft3 = endTime3 - System.currentTimeMillis();

            if (millisLeft3 < 0) {
                millisLeft3 = 0;
                isTimeRunning3 = false;

                // Update your UI
                binding.cardBackground3.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView3.setVisibility(View.GONE);
                randomNumber3 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText3);
                binding.numberText3.setVisibility(View.VISIBLE);
                binding.readyView3.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground3.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText3.setVisibility(View.GONE);
                binding.readyView3.setVisibility(View.GONE);
                binding.timerView3.setVisibility(View.VISIBLE);
                startTimer3();

            }

        }

        // Slot 4 repeats slot 1's logic. An endTime4 that passed while the process was dead is
        // still caught here, because it was persisted as an absolute time.
        if (isTimeRunning4) {
            endTime4 = prefs.getLong("endTime4", endTime4);
            // Calculate the remaining time
            millisLeft4 = endTime4 - System.currentTimeMillis();

            if (millisLeft4 < 0) {
                millisLeft4 = 0;
                isTimeRunning4 = false;

                // Update your UI
                binding.cardBackground4.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView4.setVisibility(View.GONE);
                randomNumber4 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText4);
                binding.numberText4.setVisibility(View.VISIBLE);
                binding.readyView4.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground4.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText4.setVisibility(View.GONE);
                binding.readyView4.setVisibility(View.GONE);
                binding.timerView4.setVisibility(View.VISIBLE);
                startTimer4();

            }

        }

        // Slot 5 repeats slot 1's logic. The millisLeft5 read from the file a few steps above is
        // discarded here in favour of endTime5 minus now.
        if (isTimeRunning5) {
            endTime5 = prefs.getLong("endTime5", endTime5);
            // Calculate the remaining time
            millisLeft5 = endTime5 - System.currentTimeMillis();

            if (millisLeft5 < 0) {
                millisLeft5 = 0;
                isTimeRunning5 = false;

                // Update your UI
                binding.cardBackground5.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView5.setVisibility(View.GONE);
                randomNumber5 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText5);
                binding.numberText5.setVisibility(View.VISIBLE);
                binding.readyView5.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground5.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText5.setVisibility(View.GONE);
                binding.readyView5.setVisibility(View.GONE);
                binding.timerView5.setVisibility(View.VISIBLE);
                startTimer5();

            }

        }


        // Slot 6 repeats slot 1's logic. The ready and countdown branches set opposite
        // visibilities on the same three views, and each also swaps the card background.
        if (isTimeRunning6) {
            endTime6 = prefs.getLong("endTime6", endTime6);
            // Calculate the remaining time
            millisLeft6 = endTime6 - System.currentTimeMillis();

            if (millisLeft6 < 0) {
                millisLeft6 = 0;
                isTimeRunning6 = false;

                // Update your UI
                binding.cardBackground6.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView6.setVisibility(View.GONE);
                randomNumber6 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText6);
                binding.numberText6.setVisibility(View.VISIBLE);
                binding.readyView6.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground6.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText6.setVisibility(View.GONE);
                binding.readyView6.setVisibility(View.GONE);
                binding.timerView6.setVisibility(View.VISIBLE);
                startTimer6();

            }

        }


        // Slot 7 repeats slot 1's logic. A clock 1 ms past endTime7 already counts as expired.
        if (isTimeRunning7) {
            endTime7 = prefs.getLong("endTime7", endTime7);
            // Calculate the remaining time
            millisLeft7 = endTime7 - System.currentTimeMillis();

            if (millisLeft7 < 0) {
                millisLeft7 = 0;
                isTimeRunning7 = false;

                // Update your UI
                binding.cardBackground7.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView7.setVisibility(View.GONE);
                randomNumber7 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText7);
                binding.numberText7.setVisibility(View.VISIBLE);
                binding.readyView7.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground7.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText7.setVisibility(View.GONE);
                binding.readyView7.setVisibility(View.GONE);
                binding.timerView7.setVisibility(View.VISIBLE);
                startTimer7();

            }

        }


        // Slot 8 repeats slot 1's logic. On the ready branch timerView8 is hidden before the new
        // value and ready view appear.
        if (isTimeRunning8) {
            endTime8 = prefs.getLong("endTime8", endTime8);
            // Calculate the remaining time
            millisLeft8 = endTime8 - System.currentTimeMillis();

            if (millisLeft8 < 0) {
                millisLeft8 = 0;
                isTimeRunning8 = false;

                // Update your UI
                binding.cardBackground8.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView8.setVisibility(View.GONE);
                randomNumber8 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText8);
                binding.numberText8.setVisibility(View.VISIBLE);
                binding.readyView8.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground8.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText8.setVisibility(View.GONE);
                binding.readyView8.setVisibility(View.GONE);
                binding.timerView8.setVisibility(View.VISIBLE);
                startTimer8();

            }

        }

        // Slot 9 repeats slot 1's logic. A saved endTime9 of 0 with the flag true gives a large
        // negative remainder, so the slot is reset to ready.
        if (isTimeRunning9) {
            endTime9 = prefs.getLong("endTime9", endTime9);
            // Calculate the remaining time
            millisLeft9 = endTime9 - System.currentTimeMillis();

            if (millisLeft9 < 0) {
                millisLeft9 = 0;
                isTimeRunning9 = false;

                // Update your UI
                binding.cardBackground9.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView9.setVisibility(View.GONE);
                randomNumber9 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText9);
                binding.numberText9.setVisibility(View.VISIBLE);
                binding.readyView9.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground9.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText9.setVisibility(View.GONE);
                binding.readyView9.setVisibility(View.GONE);
                binding.timerView9.setVisibility(View.VISIBLE);
                startTimer9();

            }

        }

        // Slot 10 repeats slot 1's logic. The timer started here is added to slotTimers, so the
        // next onStop can cancel it.
        if (isTimeRunning10) {
            endTime10 = prefs.getLong("endTime10", endTime10);
            // Calculate the remaining time
            millisLeft10 = endTime10 - System.currentTimeMillis();

            if (millisLeft10 < 0) {
                millisLeft10 = 0;
                isTimeRunning10 = false;

                // Update your UI
                binding.cardBackground10.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView10.setVisibility(View.GONE);
                randomNumber10 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText10);
                binding.numberText10.setVisibility(View.VISIBLE);
                binding.readyView10.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground10.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText10.setVisibility(View.GONE);
                binding.readyView10.setVisibility(View.GONE);
                binding.timerView10.setVisibility(View.VISIBLE);
                startTimer10();

            }

        }

        // Slot 11 repeats slot 1's logic. If the device clock was set back, endTime11 minus now
        // grows and the restarted countdown becomes longer.
        if (isTimeRunning11) {
            endTime11 = prefs.getLong("endTime11", endTime11);
            // Calculate the remaining time
            millisLeft11 = endTime11 - System.currentTimeMillis();

            if (millisLeft11 < 0) {
                millisLeft11 = 0;
                isTimeRunning11 = false;

                // Update your UI
                binding.cardBackground11.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView11.setVisibility(View.GONE);
                randomNumber11 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText11);
                binding.numberText11.setVisibility(View.VISIBLE);
                binding.readyView11.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground11.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText11.setVisibility(View.GONE);
                binding.readyView11.setVisibility(View.GONE);
                binding.timerView11.setVisibility(View.VISIBLE);
                startTimer11();

            }

        }

        // Slot 12 repeats slot 1's logic. Only this block and startTimer12 change isTimeRunning12
        // in this class.
        if (isTimeRunning12) {
            endTime12 = prefs.getLong("endTime12", endTime12);
            // Calculate the remaining time
            millisLeft12 = endTime12 - System.currentTimeMillis();

            if (millisLeft12 < 0) {
                millisLeft12 = 0;
                isTimeRunning12 = false;

                // Update your UI
                binding.cardBackground12.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView12.setVisibility(View.GONE);
                randomNumber12 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText12);
                binding.numberText12.setVisibility(View.VISIBLE);
                binding.readyView12.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground12.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText12.setVisibility(View.GONE);
                binding.readyView12.setVisibility(View.GONE);
                binding.timerView12.setVisibility(View.VISIBLE);
                startTimer12();

            }

        }

        // Slot 13 repeats slot 1's logic. On expiry the new value is shown right away, next to
        // readyView13.
        if (isTimeRunning13) {
            endTime13 = prefs.getLong("endTime13", endTime13);
            // Calculate the remaining time
            millisLeft13 = endTime13 - System.currentTimeMillis();

            if (millisLeft13 < 0) {
                millisLeft13 = 0;
                isTimeRunning13 = false;

                // Update your UI
                binding.cardBackground13.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView13.setVisibility(View.GONE);
                randomNumber13 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText13);
                binding.numberText13.setVisibility(View.VISIBLE);
                binding.readyView13.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground13.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText13.setVisibility(View.GONE);
                binding.readyView13.setVisibility(View.GONE);
                binding.timerView13.setVisibility(View.VISIBLE);
                startTimer13();

            }

        }


        // Slot 14 repeats slot 1's logic. A remainder of 250 ms still counts as running and gets a
        // timer that ends before its first full tick.
        if (isTimeRunning14) {
            endTime14 = prefs.getLong("endTime14", endTime14);
            // Calculate the remaining time
            millisLeft14 = endTime14 - System.currentTimeMillis();

            if (millisLeft14 < 0) {
                millisLeft14 = 0;
                isTimeRunning14 = false;

                // Update your UI
                binding.cardBackground14.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView14.setVisibility(View.GONE);
                randomNumber14 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText14);
                binding.numberText14.setVisibility(View.VISIBLE);
                binding.readyView14.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground14.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText14.setVisibility(View.GONE);
                binding.readyView14.setVisibility(View.GONE);
                binding.timerView14.setVisibility(View.VISIBLE);
                startTimer14();

            }

        }

        // Slot 15 repeats slot 1's logic. Returning from a stop that lasted past endTime15 moves
        // the slot straight to ready without any timer.
        if (isTimeRunning15) {
            endTime15 = prefs.getLong("endTime15", endTime15);
            // Calculate the remaining time
            millisLeft15 = endTime15 - System.currentTimeMillis();

            if (millisLeft15 < 0) {
                millisLeft15 = 0;
                isTimeRunning15 = false;

                // Update your UI
                binding.cardBackground15.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView15.setVisibility(View.GONE);
                randomNumber15 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText15);
                binding.numberText15.setVisibility(View.VISIBLE);
                binding.readyView15.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground15.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText15.setVisibility(View.GONE);
                binding.readyView15.setVisibility(View.GONE);
                binding.timerView15.setVisibility(View.VISIBLE);
                startTimer15();

            }

        }

        // Slot 16 repeats slot 1's logic. The value drawn in onCreate for slot 16 stays in
        // randomNumber16 while its text is hidden.
        if (isTimeRunning16) {
            endTime16 = prefs.getLong("endTime16", endTime16);
            // Calculate the remaining time
            millisLeft16 = endTime16 - System.currentTimeMillis();

            if (millisLeft16 < 0) {
                millisLeft16 = 0;
                isTimeRunning16 = false;

                // Update your UI
                binding.cardBackground16.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView16.setVisibility(View.GONE);
                randomNumber16 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText16);
                binding.numberText16.setVisibility(View.VISIBLE);
                binding.readyView16.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground16.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText16.setVisibility(View.GONE);
                binding.readyView16.setVisibility(View.GONE);
                binding.timerView16.setVisibility(View.VISIBLE);
                startTimer16();

            }

        }

        // Slot 17 repeats slot 1's logic. Its timer is started through startTimer17 even though
        // that method's local is named timer20.
        if (isTimeRunning17) {
            endTime17 = prefs.getLong("endTime17", endTime17);
            // Calculate the remaining time
            millisLeft17 = endTime17 - System.currentTimeMillis();

            if (millisLeft17 < 0) {
                millisLeft17 = 0;
                isTimeRunning17 = false;

                // Update your UI
                binding.cardBackground17.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView17.setVisibility(View.GONE);
                randomNumber17 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText17);
                binding.numberText17.setVisibility(View.VISIBLE);
                binding.readyView17.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground17.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText17.setVisibility(View.GONE);
                binding.readyView17.setVisibility(View.GONE);
                binding.timerView17.setVisibility(View.VISIBLE);
                startTimer17();

            }

        }

        // Slot 18 repeats slot 1's logic. After expiry, millisLeft18 is 0, which is also what the
        // next onPause stores.
        if (isTimeRunning18) {
            endTime18 = prefs.getLong("endTime18", endTime18);
            // Calculate the remaining time
            millisLeft18 = endTime18 - System.currentTimeMillis();

            if (millisLeft18 < 0) {
                millisLeft18 = 0;
                isTimeRunning18 = false;

                // Update your UI
                binding.cardBackground18.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView18.setVisibility(View.GONE);
                randomNumber18 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText18);
                binding.numberText18.setVisibility(View.VISIBLE);
                binding.readyView18.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground18.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText18.setVisibility(View.GONE);
                binding.readyView18.setVisibility(View.GONE);
                binding.timerView18.setVisibility(View.VISIBLE);
                startTimer18();

            }

        }

        // Slot 19 repeats slot 1's logic. The endTime19 read here replaces any value left in
        // memory from before the stop.
        if (isTimeRunning19) {
            endTime19 = prefs.getLong("endTime19", endTime19);
            // Calculate the remaining time
            millisLeft19 = endTime19 - System.currentTimeMillis();

            if (millisLeft19 < 0) {
                millisLeft19 = 0;
                isTimeRunning19 = false;

                // Update your UI
                binding.cardBackground19.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView19.setVisibility(View.GONE);
                randomNumber19 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText19);
                binding.numberText19.setVisibility(View.VISIBLE);
                binding.readyView19.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground19.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText19.setVisibility(View.GONE);
                binding.readyView19.setVisibility(View.GONE);
                binding.timerView19.setVisibility(View.VISIBLE);
                startTimer19();

            }

        }

        // Slot 20 repeats slot 1's logic and is the last block, so by the end of onStart
        // slotTimers holds one timer per slot still counting.
        if (isTimeRunning20) {
            endTime20 = prefs.getLong("endTime20", endTime20);
            // Calculate the remaining time
            millisLeft20 = endTime20 - System.currentTimeMillis();

            if (millisLeft20 < 0) {
                millisLeft20 = 0;
                isTimeRunning20 = false;

                // Update your UI
                binding.cardBackground20.setBackgroundResource(R.drawable.fifteen_rewards);
                binding.timerView20.setVisibility(View.GONE);
                randomNumber20 = AppHelper.setRandomNumber(random, 99, 1, binding.numberText20);
                binding.numberText20.setVisibility(View.VISIBLE);
                binding.readyView20.setVisibility(View.VISIBLE);
            } else {
                // Update your UI
                binding.cardBackground20.setBackgroundResource(R.drawable.na_rewards);
                binding.numberText20.setVisibility(View.GONE);
                binding.readyView20.setVisibility(View.GONE);
                binding.timerView20.setVisibility(View.VISIBLE);
                startTimer20();

            }

        }


    }

    /**
     * Removes the Firebase listener only when onCreate registered one, since both fields stay null
     * otherwise. Without the removal, the listener would keep being called on value changes after
     * this activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (bannerHiddenRef != null) {
            bannerHiddenRef.removeEventListener(bannerHiddenListener);
        }
        // Null when MediaPlayer.create failed in onCreate. release frees the player's native
        // resources, after which clickSound must not be used again.
        if (clickSound != null) {
            clickSound.release();
        }
        super.onDestroy();
    }

}
