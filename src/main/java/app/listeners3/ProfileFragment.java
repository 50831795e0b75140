/*
 * Builds the profile screen and wires its rows to actions, depending on whether the user is logged
 * in. onViewCreated pins the font scale, caches the host activity, listens to
 * Hides/invite/isHidden in Firebase, builds the offline dialog, and shows one of two row layouts
 * based on the "isLoggedIn" flag in the "Check" preferences. onResume shows or hides the offline
 * dialog from current connectivity. onDestroyView detaches whichever database listeners
 * onViewCreated registered. The activity, connectivityManager and offlineDialog fields are filled
 * in onViewCreated and read later by onResume and the click handlers.
 */
package app.listeners3;

import android.content.Context;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.seldara.android.internal.o_2;
import com.galmenia.smartearn.Fragments.ReferEarnActivity;
import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityActionListener;
import app.listeners.ActivityClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.ClickHandler;
import app.listeners.ClickHandler2;
import app.listeners.ViewClickListener;

import pl.droidsonroids.gif.GifImageView;
import androidx.appcompat.app.AppCompatDelegate;

public class ProfileFragment extends Fragment
{
  /**
   * Same value as View.VISIBLE.
   */
  public static final int DEFAULT_FLAG = 0;
  /**
   * Assigned from getActivity() in onViewCreated and null before that. onResume and the night-mode
   * listener check it before using the activity.
   */
  public Activity activity;
  public ConnectivityManager connectivityManager;
  /**
   * Read only by the invite-row handler. When it is false, its default, a user above the coin
   * threshold is sent to ReferEarnActivity instead of the share sheet.
   */
  public boolean canShare;
  public boolean isLoggedIn;
  public Dialog offlineDialog;
  public RelativeLayout withdrawLayout;
  /**
   * The reference and listener are kept as a pair so onDestroyView can remove exactly the listener
   * that was added.
   */
  private DatabaseReference inviteReference;
  private SwitchStateCallback inviteListener;
  /**
   * The withdraw pair is registered only for logged-in users whose lifetime coins exceed 800, so
   * both may stay null.
   */
  private DatabaseReference withdrawReference;
  private VisibilityCallback withdrawListener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.profile_layout, container, false);
  }

  @Override
  public void onPause()
  {

    super.onPause();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Uses the same activity/isAdded guard as onViewCreated, which is where connectivityManager
    // and offlineDialog are created.
    if (this.activity != null && isAdded())
    {
      // A null active network means no default network. Connected hides the dialog and anything
      // else shows it; for example, with no network the non-cancelable dialog appears over the
      // screen.
      if (this.connectivityManager.getActiveNetworkInfo() != null && this.connectivityManager.getActiveNetworkInfo().isConnected())
      {
        this.offlineDialog.cancel();
        this.offlineDialog.dismiss();
      }
      else
      {
        this.offlineDialog.show();
      }
    }
  }

  @Override
  public void onStop()
  {
    super.onStop();
  }

  @Override
  public void onDestroyView()
  {
    // Each listener is removed from the reference it was added to, and both fields are cleared, so
    // the next onViewCreated registers fresh listeners without stacking duplicates.
    if (this.inviteReference != null && this.inviteListener != null)
      this.inviteReference.removeEventListener(this.inviteListener);
    this.inviteReference = null;
    this.inviteListener = null;
    if (this.withdrawReference != null && this.withdrawListener != null)
      this.withdrawReference.removeEventListener(this.withdrawListener);
    this.withdrawReference = null;
    this.withdrawListener = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Pin the font scale so system text size settings do not affect this screen
    Configuration configuration = getResources().getConfiguration();
    // The Configuration from getResources() is changed in place and then pushed back through
    // updateConfiguration below.
    configuration.fontScale = 1.0F;
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    WindowManager windowManager = (WindowManager)requireActivity().getSystemService("window");
    // Real display metrics overwrite the resource metrics only when the window service is
    // available; otherwise the resource values are kept.
    if (windowManager != null)
      windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    // scaledDensity = fontScale × density. With fontScale 1.0 on a density-2.75 display, 1sp maps
    // to 2.75 px, the same as 1dp.
    displayMetrics.scaledDensity = (configuration.fontScale * displayMetrics.density);
    requireActivity().getResources().updateConfiguration(configuration, displayMetrics);
    this.activity = getActivity();
    // Everything below needs a live activity. If the fragment is detached here, no listeners,
    // dialogs or click handlers are set up at all.
    if ((this.activity != null) && (isAdded()))
    {
      // addValueEventListener fires once with the current value of Hides/invite/isHidden and again
      // on each change, until onDestroyView removes it.
      this.inviteReference = FirebaseDatabase.getInstance().getReference("Hides").child("invite").child("isHidden");
      this.inviteListener = new SwitchStateCallback(this);
      this.inviteReference.addValueEventListener(this.inviteListener);
      // A missing "isLoggedIn" key in the "Check" file counts as logged out.
      this.isLoggedIn = this.activity.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false);
      ((GifImageView)view.findViewById(R.id.gif)).setOnClickListener(new com.seldara.android.internal.c0_2(this, 20));
      // The StartApp SDK is initialised each time this view is created, and its splash ad is
      // disabled right after.
      StartAppSDK.init(this.activity, "YOUR_STARTAPP_APP_ID", false);
      StartAppAd.disableSplash();
      this.connectivityManager = ((ConnectivityManager)this.activity.getSystemService("connectivity"));
      this.offlineDialog = new Dialog(this.activity);
      this.offlineDialog.setContentView(R.layout.nc);
      // With cancel-on-back and outside-touch cancel both off, only code can close the offline
      // dialog.
      this.offlineDialog.setCancelable(false);
      this.offlineDialog.setCanceledOnTouchOutside(false);
      RelativeLayout okButton = this.offlineDialog.findViewById(R.id.ok);
      okButton.setOnClickListener(new ButtonClickListener(this, 20));
      Dialog progressDialog = new Dialog(this.activity);
      progressDialog.setContentView(R.layout.progress_layout);
      if (progressDialog.getWindow() != null)
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      progressDialog.setCanceledOnTouchOutside(false);
      RelativeLayout helpLayout = view.findViewById(R.id.helpLayout);
      RelativeLayout appInfoLayout = view.findViewById(R.id.appInfoLayout);
      RelativeLayout ppLayout = view.findViewById(R.id.ppLayout);
      RelativeLayout contactLayout = view.findViewById(R.id.contactLayout);
      RelativeLayout pubLayout = view.findViewById(R.id.pubLayout);
      ImageView shareImage = view.findViewById(R.id.share);
      TextView shareText = view.findViewById(R.id.shareText);
      RelativeLayout relativeLayout = view.findViewById(R.id.relativeLayout);
      RelativeLayout loginLayout = view.findViewById(R.id.loginRelativeLAyout);
      TextView signupText = view.findViewById(R.id.signup);
      TextView myLifeText = view.findViewById(R.id.mylife);
      TextView allTimeText = view.findViewById(R.id.allTime);
      TextView totalCoinsText = view.findViewById(R.id.totalCoins);
      this.withdrawLayout = ((RelativeLayout)view.findViewById(R.id.withdrawLayout));
      RelativeLayout userIdLayout = view.findViewById(R.id.userIdLayout);
      RelativeLayout shareLayout = view.findViewById(R.id.shareLayout);
      RelativeLayout referLayout = view.findViewById(R.id.referLayout);
      // Logged-in layout: coin totals, user id, withdraw, invite and refer rows are shown, and the
      // login and signup rows are hidden.
      if (this.isLoggedIn == true)
      {
        SharedPreferences userPreferences = this.activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences holdPreferences = this.activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        userPreferences.getInt("coins", 0);
        // "lte" in the "user" file feeds the all-time text. The total-coins text comes from
        // "coins" in the separate "hold" file.
        int lifetimeCoins = userPreferences.getInt("lte", 0);
        totalCoinsText.setText(String.valueOf(holdPreferences.getInt("coins", 0)));
        helpLayout.setOnClickListener(new ActionClickListener4(this, 19));
        appInfoLayout.setOnClickListener(new ActionClickListener2(this, 19));
        ppLayout.setOnClickListener(new ActivityActionListener(this, 18));
        contactLayout.setOnClickListener(new ClickHandler2(this, 19));
        pubLayout.setVisibility(View.GONE);
        // DEFAULT_FLAG is 0, so these rows become visible.
        myLifeText.setVisibility(DEFAULT_FLAG);
        relativeLayout.setVisibility(DEFAULT_FLAG);
        allTimeText.setVisibility(DEFAULT_FLAG);
        allTimeText.setText(String.valueOf(lifetimeCoins));
        loginLayout.setVisibility(View.GONE);
        signupText.setVisibility(View.GONE);
        userIdLayout.setVisibility(DEFAULT_FLAG);
        this.withdrawLayout.setOnClickListener(new o_2(this, 19));
        userIdLayout.setOnClickListener(new ActionClickListener3(this, 20));
        shareImage.setImageResource(R.mipmap.rae);
        shareText.setText("Invite Friends");
        // The handler reads "referralCode" and "lte" at each tap rather than at setup, so values
        // changed after the view was built are used.
        shareLayout.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            String referralCode = ProfileFragment.this.activity.getSharedPreferences("user", Context.MODE_PRIVATE).getString("referralCode", "");
            // Lifetime coins must exceed 800; 801 qualifies and 800 does not. Above the threshold,
            // canShare chooses between the share chooser and ReferEarnActivity, which gets the
            // code as "referLink". At or below the threshold the share chooser opens directly.
            if (ProfileFragment.this.activity.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("lte", 0) > 800)
            {
              if (ProfileFragment.this.canShare)
              {
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", "Earning app: earn money 2022, Daily rewards games \n \nHi friend, install Smartearn!, play quiz, games and earn real Cash 💸. \n \nRegister now & get 250 Bonus Coins by using my REFER CODE => " + referralCode + "\n \nDownload Smartearn Now 👇 \n \nhttps://play.google.com/store/apps/details?id=YOUR_APP_PACKAGE");
                ProfileFragment.this.startActivity(Intent.createChooser(shareIntent, "Share Via"));
                return;
              }
              ProfileFragment.this.startActivity(new Intent(ProfileFragment.this.activity, ReferEarnActivity.class).putExtra("referLink", referralCode));
              return; 
            }
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.TEXT", "Earning app: earn money 2022, Daily rewards games \n \nHi friend, install Smartearn!, play quiz, games and earn real Cash 💸. \n \nRegister now & get 250 Bonus Coins by using my REFER CODE => " + referralCode + "\n \nDownload Smartearn Now 👇 \n \nhttps://play.google.com/store/apps/details?id=YOUR_APP_PACKAGE");
            ProfileFragment.this.startActivity(Intent.createChooser(shareIntent, "Share Via"));
          }
        });
        referLayout.setVisibility(DEFAULT_FLAG);
        referLayout.setOnClickListener(new ViewClickListener(this, 19));
        // The withdraw visibility listener is attached only above 800 lifetime coins. At lower
        // values withdrawLayout keeps its layout-defined visibility but still has its click
        // handler.
        if ((this.activity != null) && (isAdded()) && (this.activity.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("lte", 0) > 800))
        {
          this.withdrawReference = FirebaseDatabase.getInstance().getReference("Hides").child("withdraw").child("isHidden");
          this.withdrawListener = new VisibilityCallback(this);
          this.withdrawReference.addValueEventListener(this.withdrawListener);
        }
      }
      else
      {
        // Logged-out layout: login and signup rows are visible, coin, user-id, withdraw and refer
        // rows are hidden, and the share row gets a different handler.
        helpLayout.setOnClickListener(new ClickHandler(this, 19));
        appInfoLayout.setOnClickListener(new ActionClickListener2(this, 19));
        ppLayout.setOnClickListener(new ActivityActionListener(this, 18));
        contactLayout.setOnClickListener(new ClickHandler2(this, 19));
        pubLayout.setVisibility(View.GONE);
        referLayout.setVisibility(View.GONE);
        loginLayout.setVisibility(DEFAULT_FLAG);
        signupText.setVisibility(DEFAULT_FLAG);
        myLifeText.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.GONE);
        allTimeText.setVisibility(View.GONE);
        loginLayout.setOnClickListener(new ActivityClickListener(this, 18));
        this.withdrawLayout.setVisibility(View.GONE);
        userIdLayout.setVisibility(View.GONE);
        shareLayout.setOnClickListener(new ActionClickListener(this, 20));
      }

      Switch modeSwitch = view.findViewById(R.id.switchMode);
      // The switch starts checked only when AppCompatDelegate.getDefaultNightMode() equals 2.
      if (AppCompatDelegate.getDefaultNightMode() == 2)
        modeSwitch.setChecked(true);
      else
        modeSwitch.setChecked(false);
      // The listener is attached after setChecked, so setting the initial state does not fire
      // NightModeListener, which would write preferences and recreate the activity.
      modeSwitch.setOnCheckedChangeListener(new NightModeListener(this));
    }
  }

}
