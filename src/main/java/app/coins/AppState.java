package app.coins;

import android.app.Activity;
import android.content.Context;

/**
 * The signed-in user's details, loaded from the database by UserDetailsListener, and the activity
 * that asks for a referral code. MainActivity makes the one instance.
 */
public class AppState {
    public static AppState instance;
    public static Activity activity;
    public static Context context;
    public static Context appContext;
    public String name;
    public String email;
    public String uid;
    public String date;
    public String time;
    public int coins;
    public int lifeTimeEarning;
    public String referredBy;
    // Set once the details above are loaded; registering waits for it.
    public boolean ready;

    public AppState(Activity activity, Context context) {
        AppState.activity = activity;
        AppState.context = context;
        AppState.appContext = context.getApplicationContext();
    }
}
