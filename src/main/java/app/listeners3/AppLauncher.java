/*
 * Handles HomeFragment clicks by action code. Codes 0 to 4 each open one in-app activity with a
 * "title" extra naming the screen. Any other code opens a Gmail compose with a support address, a
 * fixed subject and a device report as the body. Every branch starts its intent through the
 * fragment, with the fragment's activity as context. InfoLauncher builds one with code 5 for its
 * contact-us row, which lands in the email branch.
 */
package app.listeners3;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.galmenia.smartearn.Activities.BookMyShow;
import com.galmenia.smartearn.Activities.Dominos;
import com.galmenia.smartearn.Activities.GooglePay;
import com.galmenia.smartearn.Activities.Hotels;
import com.galmenia.smartearn.Activities.Ullu;

import java.util.Objects;

public final class AppLauncher implements View.OnClickListener {
    /**
     * 0 opens GooglePay, 1 BookMyShow, 2 Ullu, 3 Hotels and 4 Dominos; any other value sends the
     * support email.
     */
    public final int action;
    public final HomeFragment fragment;

    public AppLauncher(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HomeFragment fragment = this.fragment;
                // Throws NullPointerException at once if the listener was built with a null
                // fragment, before fragment.activity is read.
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, GooglePay.class);
                intent.putExtra("title", "Google Pay");
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, BookMyShow.class);
                intent.putExtra("title", "BookMyShow");
                fragment.startActivity(intent);
                return;
            }
            case 2: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, Ullu.class);
                intent.putExtra("title", "Ullu");
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, Hotels.class);
                intent.putExtra("title", "Hotels");
                fragment.startActivity(intent);
                return;
            }
            case 4: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, Dominos.class);
                intent.putExtra("title", "Dominos");
                fragment.startActivity(intent);
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                String body;
                try {
                    // The footer lists OS release, app versionName, brand, model and manufacturer.
                    // Looking up the app's own package info is the only step here that can throw.
                    body = "\n\n............................\nPlease don't remove this information\n Device OS: Android \n Device Os version: " + Build.VERSION.RELEASE + "\n App Version: " + fragment.activity.getPackageManager().getPackageInfo(fragment.activity.getPackageName(), 0).versionName + "\n Device Brand: " + Build.BRAND + "\n Device Model: " + Build.MODEL + "\n Device Manufacturer: " + Build.MANUFACTURER;
                } catch (PackageManager.NameNotFoundException e) {
                    // If the lookup fails, the TEXT extra is null, so the email opens without a
                    // body.
                    body = null;
                }
                Intent intent = new Intent("android.intent.action.SEND");
                // The message/rfc822 type offers the intent to email clients rather than generic
                // share targets.
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Query from Smart Earn");
                intent.putExtra("android.intent.extra.TEXT", body);
                // Pins the intent to the Gmail package, so no other mail app is offered.
                intent.setPackage("com.google.android.gm");
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
