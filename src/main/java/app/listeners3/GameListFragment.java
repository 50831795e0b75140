/*
 * Shows a themed grid of game tiles, hooks each tile to a listener built from this fragment and a
 * small index, and credits coins based on how long the user stayed away after a game or quiz was
 * launched. onViewCreated fixes the font scale, builds the views, both dialogs and the ad SDKs,
 * starts a delayed runnable behind a progress dialog, and queues the game-list request. onPause
 * stores a timestamp in the time preference file while gameLaunched or quizLaunched is set.
 * onStart reads that timestamp back, requests an ad, adds coins to the "hold" preferences and
 * clears the marker. onResume refreshes the balance and shows the offline dialog when there is no
 * connection.
 */
package app.listeners3;

import app.callbacks.NoOpCallback;
import app.callbacks.ResponseHandler;
import app.coins.SpacingDecoration;
import app.listeners.AdHelpers;
import app.listeners.UrlLoadRunnable;
import app.network.RequestQueueHolder;
import app.ui.list.GameAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmenia.smartearn.Models.GameModel;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class GameListFragment extends Fragment {

    /**
     * Set to 0 by the static block below, not by an inline initializer.
     */
    public static final int DEFAULT_VALUE;

    public MediaPlayer mediaPlayer;
    public TextView text;
    /**
     * Read by onPause to decide whether to record the time away; onStart resets only gameLaunched
     * after a reward, never quizLaunched.
     */
    public boolean gameLaunched, quizLaunched;
    /**
     * Read once from the "Check" preferences in onViewCreated; onResume reuses it to decide
     * whether the coin text shows a balance.
     */
    public boolean isLoggedIn;
    public RecyclerView recyclerView;
    public GameAdapter mNewsAdapter;
    /**
     * Set in onViewCreated; onStart, onPause, onResume and DisplayInterstitial skip their work or
     * pass null while it is unset.
     */
    public Activity activity;
    public List<GameModel> list;
    public Dialog dialog;
    public ProgressDialog pd;
    public ConnectivityManager connectivityManager;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cloning the inflater with a theme wrapper applies GameTheme to this layout only, leaving
        // the host activity's theme unchanged.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.GameTheme);
        LayoutInflater themedInflater = inflater.cloneInContext(contextThemeWrapper);
        return themedInflater.inflate(R.layout.game_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pinning fontScale to 1 and setting scaledDensity to density times 1 makes sp sizes
        // ignore the system font-size setting; the change is written to the activity's resources,
        // so other views of that activity are affected too.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        activity = getActivity();
        if (activity != null) {
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(metrics);
            }
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            activity.getResources().updateConfiguration(configuration, metrics);
        }
        activity = getActivity();
        if (activity != null && isAdded()) {
            // A view can be recreated while this fragment instance survives, so any earlier player
            // is released before a new one is created.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(activity, R.raw.cc);
            NestedScrollView scrollView = view.findViewById(R.id.ns);
            // Both nested scrolling flags are off so the outer NestedScrollView does all scrolling
            // and the grid lays out at full height.
            scrollView.setNestedScrollingEnabled(false);
            recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            // Four columns; setHasFixedSize above lets the RecyclerView skip re-measuring itself
            // when item contents change.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            RecyclerView.ItemDecoration spacingDecoration = new SpacingDecoration(activity, R.dimen.margin);
            recyclerView.addItemDecoration(spacingDecoration);
            text = view.findViewById(R.id.totalCoins);
            SharedPreferences check = activity.getSharedPreferences("Check", Context.MODE_PRIVATE);
            isLoggedIn = check.getBoolean("isLoggedIn", false);
            GifImageView gifImageView = view.findViewById(R.id.gif);
            // Listener classes here take this fragment plus an index, and one class is reused with
            // different indexes across tiles, so the class and index pair is what sets a tile's
            // behaviour.
            gifImageView.setOnClickListener(new MainMenuClickListener(this, 0));
            pd = new ProgressDialog(activity);
            // The progress dialog can't be dismissed by back or an outside touch; it stays until
            // other code closes it.
            pd.setCancelable(false);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage("Preparing.......");
            // The handler returned for the progress dialog runs a UrlLoadRunnable with index 9
            // after 2500 ms.
            NoOpCallback.showAndCreateHandler(pd).postDelayed(new UrlLoadRunnable(this, 9), 2500L);
            String gameInfo = getString(R.string.UnityGameID);
            // The third argument is Unity Ads' test-mode flag, passed here as false.
            UnityAds.initialize(activity, gameInfo, false);
            // Every callback is empty, so ad events are ignored; DisplayInterstitial checks
            // readiness on its own before each show.
            UnityAds.setListener(new IUnityAdsListener() {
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
            });
            StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", false);
            // Turns off the StartApp splash ad for this session.
            StartAppAd.disableSplash();
            RelativeLayout play = view.findViewById(R.id.play);
            play.setOnClickListener(new GameClickListener(this, 1));
            connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Offline dialog; onResume shows it when no active network is connected and hides it
            // otherwise. It can't be cancelled by back or an outside touch, only through its ok
            // button's listener.
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.nc);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            RelativeLayout ok = dialog.findViewById(R.id.ok);
            ok.setOnClickListener(new GameLaunchListener(this, 2));
            // Starts empty on each view creation.
            list = new ArrayList<>();
            // The response goes to a ResponseHandler with index 2 and errors to the shared
            // COIN_ERROR_LISTENER; a new request queue is created for every view creation.
            FormRequest listRequest = new FormRequest(this, 1,
                    "https://games.example/smartearn2/getAllGame.php",
                    new ResponseHandler(this, 2),
                    ResponseErrorListener.COIN_ERROR_LISTENER
            );
            RequestQueueHolder.newRequestQueue(activity).add(listRequest);
            // When logged out the coin text reads "Login"; otherwise it shows "coins" from the
            // "hold" preferences, 0 if never stored.
            if (!isLoggedIn) {
                text.setText("Login");
            } else {
                SharedPreferences coins = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coin = coins.getInt("coins", 0);
                text.setText(String.valueOf(coin));
            }
            // Tile wiring: each id gets one listener class and an index from 0 to 3, and some
            // indexes of a class are used by more than one tile here, so check every use before
            // changing an index.
            LinearLayout jumpyJumpy = view.findViewById(R.id.jumpyjumpy);
            jumpyJumpy.setOnClickListener(new LudoSpinJumpyClickListener(this, 2));
            LinearLayout chopChop = view.findViewById(R.id.chopchop);
            chopChop.setOnClickListener(new GameHubClickListener(this, 0));
            LinearLayout ludoWorld = view.findViewById(R.id.ludoWorld);
            ludoWorld.setOnClickListener(new GameLaunchListener(this, 0));
            LinearLayout uno = view.findViewById(R.id.uno);
            uno.setOnClickListener(new CardGameLaunchListener(this, 0));
            LinearLayout ballPool = view.findViewById(R.id.BallPool);
            ballPool.setOnClickListener(new ArcadeGameLaunchListener(this, 0));
            LinearLayout bubbleShooter = view.findViewById(R.id.bubbleShooter);
            bubbleShooter.setOnClickListener(new ArcadeLauncherListener(this, 0));
            LinearLayout flipBottle = view.findViewById(R.id.flipBottle);
            flipBottle.setOnClickListener(new PuzzleLauncherListener(this, 0));
            LinearLayout stackhit3D = view.findViewById(R.id.stackhit3d);
            stackhit3D.setOnClickListener(new ActionLauncherListener(this, 0));
            LinearLayout ludoClub = view.findViewById(R.id.ludoclub);
            ludoClub.setOnClickListener(new LudoSpinJumpyClickListener(this, 0));
            LinearLayout runRace = view.findViewById(R.id.runrace);
            runRace.setOnClickListener(new RacingGameClickListener(this, 0));
            LinearLayout ludoKing = view.findViewById(R.id.ludoKing);
            ludoKing.setOnClickListener(new PuzzleGameClickListener(this, 0));
            LinearLayout pianoMusic = view.findViewById(R.id.pianomusic);
            pianoMusic.setOnClickListener(new GameLaunchClickListener(this, 0));
            LinearLayout candyMatch = view.findViewById(R.id.candymatch);
            candyMatch.setOnClickListener(new GameLaunchListener2(this, 0));
            LinearLayout archery3D = view.findViewById(R.id.archery3d);
            archery3D.setOnClickListener(new GameClickListener(this, 0));
            LinearLayout bounceBounce = view.findViewById(R.id.bouncebounce);
            bounceBounce.setOnClickListener(new GameLaunchListener3(this, 0));
            LinearLayout hexFrvr = view.findViewById(R.id.hexfrvr);
            hexFrvr.setOnClickListener(new GameLaunchListener3(this, 1));
            LinearLayout highwayriderextreme = view.findViewById(R.id.highwayriderextreme);
            highwayriderextreme.setOnClickListener(new GameLaunchListener(this, 3));
            LinearLayout crazyball3d = view.findViewById(R.id.crazyball3d);
            crazyball3d.setOnClickListener(new CardGameLaunchListener(this, 3));
            LinearLayout waterslide = view.findViewById(R.id.waterslide);
            waterslide.setOnClickListener(new ArcadeGameLaunchListener(this, 3));
            LinearLayout cricketfrvr = view.findViewById(R.id.cricketfrvr);
            cricketfrvr.setOnClickListener(new GameLaunchListener2(this, 3));
            LinearLayout basketBall = view.findViewById(R.id.basketBallFrVr);
            basketBall.setOnClickListener(new GameClickListener(this, 3));
            LinearLayout crushStack = view.findViewById(R.id.crushStack);
            crushStack.setOnClickListener(new GameLaunchListener3(this, 3));
            LinearLayout pinball = view.findViewById(R.id.pinball);
            pinball.setOnClickListener(new CardGameLaunchListener(this, 1));
            LinearLayout killerAssassin = view.findViewById(R.id.killerAssassin);
            killerAssassin.setOnClickListener(new ArcadeGameLaunchListener(this, 1));
            LinearLayout funRace = view.findViewById(R.id.funrace);
            funRace.setOnClickListener(new GameLaunchListener2(this, 1));
            LinearLayout dart = view.findViewById(R.id.dart);
            dart.setOnClickListener(new GameHubClickListener(this, 3));
            LinearLayout monsterBash = view.findViewById(R.id.monsterbash);
            monsterBash.setOnClickListener(new ArcadeLauncherListener(this, 1));
            LinearLayout makeJuice = view.findViewById(R.id.makejuice);
            makeJuice.setOnClickListener(new PuzzleLauncherListener(this, 1));
            LinearLayout ninjaHits = view.findViewById(R.id.ninjahits);
            ninjaHits.setOnClickListener(new ActionLauncherListener(this, 1));
            LinearLayout quiz = view.findViewById(R.id.quiz);
            quiz.setOnClickListener(new QuizShadowClickListener(this, 0));
            LinearLayout spinBottle = view.findViewById(R.id.spinbottle);
            spinBottle.setOnClickListener(new LudoSpinJumpyClickListener(this, 1));
            LinearLayout cubeShift = view.findViewById(R.id.cubeShift);
            cubeShift.setOnClickListener(new RacingGameClickListener(this, 1));
            LinearLayout chessClub = view.findViewById(R.id.chessclub);
            chessClub.setOnClickListener(new PuzzleGameClickListener(this, 1));
            LinearLayout ballHope = view.findViewById(R.id.ballhope);
            ballHope.setOnClickListener(new GameLaunchClickListener(this, 1));
            LinearLayout grumpyGorilla = view.findViewById(R.id.grumpyGorilla);
            grumpyGorilla.setOnClickListener(new MainMenuClickListener(this, 2));
            LinearLayout towerRush = view.findViewById(R.id.towerRush);
            towerRush.setOnClickListener(new GameHubClickListener(this, 2));
            LinearLayout escapeRun = view.findViewById(R.id.escapeRun);
            escapeRun.setOnClickListener(new CardGameLaunchListener(this, 2));
            LinearLayout penguinSkip = view.findViewById(R.id.penguinSkip);
            penguinSkip.setOnClickListener(new ArcadeGameLaunchListener(this, 2));
            LinearLayout superBowling = view.findViewById(R.id.superBowling);
            superBowling.setOnClickListener(new GameLaunchListener2(this, 2));
            LinearLayout dunkBrush = view.findViewById(R.id.dunkBrush);
            dunkBrush.setOnClickListener(new GameClickListener(this, 2));
            LinearLayout zombiesJump = view.findViewById(R.id.zombiesJump);
            zombiesJump.setOnClickListener(new GameLaunchListener3(this, 2));
            LinearLayout sharkDash = view.findViewById(R.id.sharkDash);
            sharkDash.setOnClickListener(new ArcadeLauncherListener(this, 2));
            LinearLayout fallingThrough = view.findViewById(R.id.fallingThrough);
            fallingThrough.setOnClickListener(new PuzzleLauncherListener(this, 2));
            LinearLayout bombBall = view.findViewById(R.id.bombBall);
            bombBall.setOnClickListener(new ActionLauncherListener(this, 2));
            LinearLayout shadowRun = view.findViewById(R.id.ShadowRun);
            shadowRun.setOnClickListener(new QuizShadowClickListener(this, 1));
            LinearLayout pillarHopper = view.findViewById(R.id.pillarHopper);
            pillarHopper.setOnClickListener(new RacingGameClickListener(this, 2));
            LinearLayout flySafe = view.findViewById(R.id.flySafe);
            flySafe.setOnClickListener(new PuzzleGameClickListener(this, 2));
            LinearLayout motoxm = view.findViewById(R.id.motoxm);
            motoxm.setOnClickListener(new GameLaunchClickListener(this, 2));
            LinearLayout colorRush = view.findViewById(R.id.colorRush);
            colorRush.setOnClickListener(new MainMenuClickListener(this, 3));
            LinearLayout chess = view.findViewById(R.id.chess);
            chess.setOnClickListener(new MainMenuClickListener(this, 1));
            LinearLayout bowMania = view.findViewById(R.id.bowmania);
            bowMania.setOnClickListener(new GameLaunchListener(this, 1));
            LinearLayout worldBlitz = view.findViewById(R.id.worldblitz);
            worldBlitz.setOnClickListener(new GameHubClickListener(this, 1));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause can run after the view is gone or before onViewCreated set activity, so both
        // conditions are checked.
        if (activity != null && isAdded()) {
            // Remember when the user left so the time away can be rewarded on return
            if (gameLaunched || quizLaunched) {
                // Written on every pause while a flag is set, so the latest pause time wins.
                SharedPreferences time = activity.getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = time.edit();
                editor.putBoolean("isResumed", true);
                editor.putLong("time", System.currentTimeMillis());
                editor.apply();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onViewCreated, so activity is set here unless getActivity returned
        // null.
        if (activity != null && isAdded()) {
            SharedPreferences quizApp = activity.getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE);
            boolean resumed = quizApp.getBoolean("isResumed", false);
            if (resumed) {
                // An ad is requested whenever the marker is set, before the time away is checked,
                // and again inside any reward branch.
                DisplayInterstitial();
                long timeStamp = quizApp.getLong("time", 0);
                long currentTime = System.currentTimeMillis();
                // Milliseconds since the last recorded pause, e.g. leaving at 1,000,000 and
                // returning at 1,150,000 gives 150,000, which lands in the first branch.
                long diff = currentTime - timeStamp;
                // Coin reward grows with the time spent away (in milliseconds)
                if (diff >= 90000L && diff <= 180000L) {
                    DisplayInterstitial();
                    // Plays the sound loaded in onViewCreated; the reward branches assume it was
                    // created.
                    mediaPlayer.start();
                    SharedPreferences bal = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coin = bal.getInt("coins", 0);
                    // "lte" is raised by the same amount as "coins", e.g. coins 40 and lte 40
                    // become 60 and 60.
                    int lte = bal.getInt("lte", 0);
                    int coinUpdate = coin + 20;
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("coins", coinUpdate);
                    editor.putInt("lte", lte + 20);
                    editor.apply();
                    // Passes the new balance to the coin TextView.
                    AdHelpers.appendValueToText("", coinUpdate, text);
                    // Clearing the marker here and again after the branches makes each absence pay
                    // at most once.
                    SharedPreferences quiz = activity.getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE);
                    SharedPreferences.Editor timeEditor = quiz.edit();
                    timeEditor.putBoolean("isResumed", false);
                    timeEditor.putLong("time", 0);
                    timeEditor.apply();
                    gameLaunched = false;
                } else if (diff >= 180000L && diff <= 300000L) {
                    DisplayInterstitial();
                    // Same steps as the first branch with 50 coins.
                    mediaPlayer.start();
                    SharedPreferences bal = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coin = bal.getInt("coins", 0);
                    int lte = bal.getInt("lte", 0);
                    int coinUpdate = coin + 50;
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("coins", coinUpdate);
                    editor.putInt("lte", lte + 50);
                    editor.apply();
                    AdHelpers.appendValueToText("", coinUpdate, text);
                    SharedPreferences quiz = activity.getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = quiz.edit();
                    editor2.putBoolean("isResumed", false);
                    editor2.putLong("time", 0);
                    editor2.apply();
                    gameLaunched = false;
                } else if (diff >= 300000L && diff <= 600000L) {
                    DisplayInterstitial();
                    // Same steps as the first branch with 100 coins.
                    mediaPlayer.start();
                    SharedPreferences bal = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coin = bal.getInt("coins", 0);
                    int lte = bal.getInt("lte", 0);
                    int coinUpdate = coin + 100;
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("coins", coinUpdate);
                    editor.putInt("lte", lte + 100);
                    editor.apply();
                    AdHelpers.appendValueToText("", coinUpdate, text);
                    SharedPreferences quiz = activity.getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = quiz.edit();
                    editor2.putBoolean("isResumed", false);
                    editor2.putLong("time", 0);
                    editor2.apply();
                    gameLaunched = false;
                } else if (diff >= 600000L) {
                    DisplayInterstitial();
                    // Same steps as the first branch with 500 coins; there is no upper bound for
                    // this case.
                    mediaPlayer.start();
                    SharedPreferences bal = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coin = bal.getInt("coins", 0);
                    int lte = bal.getInt("lte", 0);
                    int coinUpdate = coin + 500;
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("coins", coinUpdate);
                    editor.putInt("lte", lte + 500);
                    editor.apply();
                    AdHelpers.appendValueToText("", coinUpdate, text);
                    SharedPreferences quiz = activity.getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = quiz.edit();
                    editor1.putBoolean("isResumed", false);
                    editor1.putLong("time", 0);
                    editor1.apply();
                    gameLaunched = false;
                }
                // Runs for every resumed marker, including absences under 90 seconds, so an old
                // timestamp is never reused on the next onStart.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("isResumed", false);
                editor.putLong("time", 0);
                editor.apply();
                gameLaunched = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity != null && isAdded()) {
            // The balance is re-read each time because onStart or other screens may have changed
            // "coins".
            if (isLoggedIn) {
                SharedPreferences rupees = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coin = rupees.getInt("coins", 0);
                text.setText(String.valueOf(coin));
            }
            // getActiveNetworkInfo returns null when there is no default network, which counts as
            // offline here.
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                // Hides the offline dialog once a connection is present; showing again happens
                // only on a later onResume.
                dialog.cancel();
                dialog.dismiss();
            } else {
                dialog.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player before super.onDestroy and nulls it so the release in onViewCreated
        // is not repeated on a freed player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the Unity "video" placement only if it is ready; otherwise nothing happens and there
     * is no retry.
     */
    public final void DisplayInterstitial() {
        if (UnityAds.isReady("video")) {
            UnityAds.show(activity, "video");
        }
    }
}
