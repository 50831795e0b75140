package app.coins;

import android.util.Log;

import c5.a_2;
import c5.b_2;
import c5.s;

public class UserDetailsListener implements s {
    public final AppState user;
    public UserDetailsListener(AppState user) {
        this.user = user;
    }
    @Override
    public void d(a_2 event) {
        AppState user = this.user;
        user.name = ""+event.a("name").d();
        user.email = ""+event.a("email").d();
        user.uid = ""+event.a("uid").d();
        user.date = ""+event.a("date").d();
        user.time = ""+event.a("time").d();
        user.coins = Integer.parseInt(""+event.a("coins").d());
        user.lifeTimeEarning = Integer.parseInt(""+event.a("lifeTimeEarning").d());
        user.referredBy = ""+event.a("referredBy").d();
        user.detailsLoaded = true;
        Log.d("Details", " " + user.name + " " + user.email + " " + user.uid + " " + user.date + " " + user.time + " " + user.coins + " " + user.lifeTimeEarning + " " + user.referredBy);
    }

    @Override
    public void b(b_2 event) {

    }
}
