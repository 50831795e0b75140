/*
 * Shows a home screen with the stored coin count, shows either a coin area or a login prompt based
 * on a saved login flag, and wires dozens of shortcut rows to click and long-click listeners that
 * each receive this fragment and an index. All setup happens in onViewCreated: it pins the font
 * scale, starts the StartApp and Firebase SDKs, and subscribes to a database path whose latest
 * child value is kept in url. onResume refreshes the count from shared preferences whenever the
 * screen comes back, and onDestroyView detaches the database listener so it does not outlive the
 * view.
 */
package app.listeners3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.mjm.earnmoney.smartearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import pl.droidsonroids.gif.GifImageView;
import com.google.firebase.FirebaseApp;


public class HomeFragment extends Fragment {

    /**
     * Set from getActivity() in onViewCreated and null before that; onResume reads it, so it
     * depends on onViewCreated having run past its early return.
     */
    public Activity activity;

    /**
     * Holds the last value from the database listener below. It stays null until a snapshot with
     * at least one child arrives, and it keeps its old value when a snapshot has no children.
     */
    public String url;

	/**
	 * Bound in onViewCreated after the early-return check, then written again by onResume with the
	 * stored coin count.
	 */
	public TextView totalCoins;

	/**
	 * Copied from the isLoggedIn flag in the Check preferences, false when the key is missing; it
	 * decides which group of views is shown.
	 */
	public boolean loggedIn;

	/**
	 * Default coin count used when the coins key is absent from the hold preferences, so a first
	 * run shows 0.
	 */
	public static final int INITIAL_VALUE = 0;

	/**
	 * The database location and its listener are kept as a pair so onDestroyView can detach
	 * exactly the listener registered on it.
	 */
	private DatabaseReference urlRef;

	private ValueEventListener urlListener;

	@Override

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view;
		// Inflates without attaching to the container; all view lookups and listeners are set
		// later in onViewCreated, which receives this view.
		view = inflater.inflate(R.layout.home, container, false);
		return view;


	}

    
    @Override
    public void onResume() 
    {   
	  super.onResume();
	  int coins;
	  // Re-reads the count each time the fragment resumes, so coins changed on another screen
	  // appear on return; the lifecycle runs onViewCreated before this, which sets activity and
	  // totalCoins.
	  SharedPreferences show=activity.getSharedPreferences("hold", Activity.MODE_PRIVATE);
      coins=show.getInt("coins",INITIAL_VALUE);
      totalCoins.setText(String.valueOf(coins));

	}

	@Override
	public void onDestroyView() {
		// Both are still null when onViewCreated returned early, so removal is skipped then.
		if (urlRef != null && urlListener != null) {
			// Without this, the listener would keep firing after the view is gone, and each
			// recreated view would add another listener on top of the old one.
			urlRef.removeEventListener(urlListener);
		}
		// Clearing the references lets the next onViewCreated register a fresh pair and makes a
		// repeated call do nothing.
		urlRef = null;
		urlListener = null;
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Nothing to set up when there is no activity or the fragment is not attached
		activity = getActivity();
		if (activity == null || !isAdded()) { return;  }

		// Pin the font scale to 1 so the system font size does not change the layout
		Configuration configuration = getResources().getConfiguration();
		configuration.fontScale=(float) 1;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		// When the window service is available, the metrics are refreshed from the default
		// display; otherwise the resource metrics are used as they are.
		if (wm != null) {
			wm.getDefaultDisplay().getMetrics(metrics);
		}
		// Example: with density 2.75 and fontScale 1, scaledDensity becomes 2.75, so 14sp text is
		// drawn at 38.5 pixels whatever system font size the user picked.
		metrics.scaledDensity = configuration.fontScale * metrics.density;
		activity.getResources().updateConfiguration(configuration, metrics);




		int coins;
		ImageView points=view.findViewById(R.id.infos);

		SharedPreferences truth=activity.getSharedPreferences("Check",Activity.MODE_PRIVATE);

		loggedIn=truth.getBoolean("isLoggedIn",false);


		String app_id = "YOUR_STARTAPP_APP_ID";
		// Called on every view creation, so the SDK is started again whenever the view is
		// recreated; disableSplash then turns off its splash ad.
		StartAppSDK.init(activity, app_id, false);
		StartAppAd.disableSplash();

		// Makes sure a default Firebase app exists before FirebaseDatabase.getInstance below,
		// which needs one.
		FirebaseApp.initializeApp(activity);

		GifImageView gifImageView = view.findViewById(R.id.gif);

		// The animated image uses the same click listener class as several shortcut rows, under
		// index 0, which no row uses for that class.
		gifImageView.setOnClickListener(new BrowserLaunchClickListener(this,0));
		RelativeLayout relativeLayout = view.findViewById(R.id.coinRelativeLayout);

		totalCoins = view.findViewById(R.id.totalCoins);

		ImageView exchange = view.findViewById(R.id.rate);

		DatabaseReference request=FirebaseDatabase.getInstance().getReference("Url").child("PhonePe");
		// Keeps the value of the last child under Url/PhonePe, refreshed on every change
		urlRef = request;
		// The returned listener is stored so onDestroyView can remove it. Firebase calls
		// onDataChange once with the current data and again after each change.
		urlListener = request.addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot ds) {
				for (DataSnapshot source : ds.getChildren()) {
					// Each child overwrites url, so after the loop it holds the last child in the
					// snapshot's key order; a snapshot with no children leaves url as it was.
					url=source.getValue(String.class);
				}
			}

			@Override
			public void onCancelled(DatabaseError e) {
			}
		});






		ImageView share=view.findViewById(R.id.share);

		RelativeLayout layout=view.findViewById(R.id.loginRelativeLAyout);

		// Logged-out users see only the login row; the coin total, info, rate and share views are
		// hidden.
		if(!loggedIn)
		{
			exchange.setVisibility(View.GONE);

			share.setVisibility(View.GONE);

			points.setVisibility(View.GONE);

			relativeLayout.setVisibility(View.GONE);

			layout.setVisibility(View.VISIBLE);

			// The tap on the login row is the only listener attached in this branch.
			layout.setOnClickListener(new ActivityLauncher3(this,2));
		}
		else
		{



			// Same read as in onResume; here the count is shown as soon as the view is built.
			SharedPreferences show=activity.getSharedPreferences("hold", Activity.MODE_PRIVATE);
			coins=show.getInt("coins",INITIAL_VALUE);

			totalCoins.setText(String.valueOf(coins));


			// These three views stay hidden in this branch too, but their click listeners are
			// attached, so they respond once they are made visible.
			points.setVisibility(View.GONE);

			points.setOnClickListener(new InfoLauncher(this,4));

			exchange.setVisibility(View.GONE);

			exchange.setOnClickListener(new ActivityLauncherListener(this,3));

			share.setVisibility(View.GONE);

			share.setOnClickListener(new ActivityLauncher6(this,3));

			// Hides the login row, the reverse of the logged-out branch.
			layout.setVisibility(View.GONE);
		}

		// From here on, every row gets a click and a long-click listener, each built with this
		// fragment and an index. Listener classes are reused across rows with different indexes,
		// so the index is what tells apart rows that share a class. Each id must exist in the home
		// layout: a missing one makes findViewById return null, and the next call then throws.
		LinearLayout linearLayout2 = view.findViewById(R.id.amazon);

		linearLayout2.setOnClickListener(new ActivityLauncher2(this,2));
		// Long-click classes are reused the same way; for example, ShoppingShortcutListener
		// appears on six rows with indexes 0 to 5, each used once.
		linearLayout2.setOnLongClickListener(new ShoppingShortcutListener(this,4));

		LinearLayout linearLayout3 = view.findViewById(R.id.flipkart);
		// ShopLauncher is used on five rows with indexes 0 to 4, a different index on each row.
		linearLayout3.setOnClickListener(new ShopLauncher(this,4));
		linearLayout3.setOnLongClickListener(new WynkGroupLongClickListener(this,4));

		LinearLayout linearLayout4 = view.findViewById(R.id.myntra);
		linearLayout4.setOnClickListener(new NavigationClickListener(this,5));
		linearLayout4.setOnLongClickListener(new ShortcutLongClickListener2(this,0));


		LinearLayout linearLayout5 = view.findViewById(R.id.tatacliq);
		// InfoLauncher is used with indexes 0 through 6, each once; index 4 belongs to the hidden
		// info view set up above.
		linearLayout5.setOnClickListener(new InfoLauncher(this,1));
		linearLayout5.setOnLongClickListener(new NewsShortcutListener(this,1));

		LinearLayout linearLayout6 = view.findViewById(R.id.ajio);
		linearLayout6.setOnClickListener(new ActivityLauncher6(this,1));
		linearLayout6.setOnLongClickListener(new ShortcutLongClickListener3(this,2));

		LinearLayout linearLayout7 = view.findViewById(R.id.snapdeal);
		linearLayout7.setOnClickListener(new LauncherClickListener(this,2));
		linearLayout7.setOnLongClickListener(new ShortcutLongClickListener3(this,3));

		LinearLayout linearLayout8 = view.findViewById(R.id.limeroad);
		linearLayout8.setOnClickListener(new ActivityLaunchListener(this,2));
		linearLayout8.setOnLongClickListener(new ShortcutLongClickListener(this,2));

		LinearLayout linearLayout9 = view.findViewById(R.id.paytmmall);
		linearLayout9.setOnClickListener(new ActivityLauncher4(this,2));
		linearLayout9.setOnLongClickListener(new ServicesShortcutListener(this,2));

		LinearLayout linearLayout10 = view.findViewById(R.id.lenskart);
		linearLayout10.setOnClickListener(new ShopLauncher(this,2));
		linearLayout10.setOnLongClickListener(new ShoppingShortcutLongClickListener(this,2));

		LinearLayout linearLayout11 = view.findViewById(R.id.firstCry);
		linearLayout11.setOnClickListener(new ServiceLauncher(this,2));
		linearLayout11.setOnLongClickListener(new ServiceShortcutLongClickListener(this,2));

		LinearLayout linearLayout12 = view.findViewById(R.id.nykaa);
		linearLayout12.setOnClickListener(new ActivityLauncherListener(this,2));
		linearLayout12.setOnLongClickListener(new ShoppingShortcutListener(this,2));

		LinearLayout linearLayout13 = view.findViewById(R.id.nykaafashion);
		linearLayout13.setOnClickListener(new NavigationClickListener(this,2));
		linearLayout13.setOnLongClickListener(new MoreShortcutLongClickListener(this,2));

		LinearLayout linearLayout14 = view.findViewById(R.id.zivame);
		linearLayout14.setOnClickListener(new AppLaunchClickListener(this,2));
		linearLayout14.setOnLongClickListener(new ShortcutLongClickListener3(this,4));

		LinearLayout linearLayout15 = view.findViewById(R.id.clovia);
		linearLayout15.setOnClickListener(new ActivityLaunchListener(this,3));
		linearLayout15.setOnLongClickListener(new ShortcutLongClickListener(this,3));

		LinearLayout linearLayout16 = view.findViewById(R.id.biba);
		linearLayout16.setOnClickListener(new ActivityLauncher4(this,3));
		linearLayout16.setOnLongClickListener(new ShortcutLongClickListener2(this,2));

		LinearLayout linearLayout17 = view.findViewById(R.id.coolwink);
		linearLayout17.setOnClickListener(new ActivityLauncher6(this,2));
		linearLayout17.setOnLongClickListener(new GameShortcutLongClickListener(this,2));

		LinearLayout linearLayout18 = view.findViewById(R.id.cleartrip);
		linearLayout18.setOnClickListener(new ActivityLauncher5(this,2));
		linearLayout18.setOnLongClickListener(new ServiceShortcutListener(this,2));

		LinearLayout linearLayout19 = view.findViewById(R.id.expedia);
		linearLayout19.setOnClickListener(new BrowserLaunchClickListener(this,3));
		linearLayout19.setOnLongClickListener(new ShoppingShortcutListener(this,3));

		LinearLayout linearLayout20 = view.findViewById(R.id.goibibo);
		linearLayout20.setOnClickListener(new NavigationClickListener(this,3));
		linearLayout20.setOnLongClickListener(new MoreShortcutLongClickListener(this,3));

		LinearLayout linearLayout21 = view.findViewById(R.id.makemytrip);
		linearLayout21.setOnClickListener(new AppLaunchClickListener(this,3));
		linearLayout21.setOnLongClickListener(new ShortcutLongClickListener4(this,1));

		LinearLayout linearLayout22 = view.findViewById(R.id.yatra);
		linearLayout22.setOnClickListener(new ActivityLauncher2(this,1));
		linearLayout22.setOnLongClickListener(new WynkGroupLongClickListener(this,2));

		LinearLayout linearLayout23 = view.findViewById(R.id.booking);
		linearLayout23.setOnClickListener(new ActivityLauncher(this,2));
		linearLayout23.setOnLongClickListener(new ShortcutLongClickListener5(this,2));

		LinearLayout linearLayout24 = view.findViewById(R.id.fabhotel);
		linearLayout24.setOnClickListener(new ActivityLauncher3(this,3));
		linearLayout24.setOnLongClickListener(new GameShortcutLongClickListener(this,3));

		LinearLayout linearLayout25 = view.findViewById(R.id.oyo);
		linearLayout25.setOnClickListener(new ActivityLauncher5(this,3));
		linearLayout25.setOnLongClickListener(new ServiceShortcutListener(this,3));

		LinearLayout linearLayout26 = view.findViewById(R.id.tarvelguru);
		linearLayout26.setOnClickListener(new BrowserLaunchClickListener(this,4));
		linearLayout26.setOnLongClickListener(new NewsShortcutListener(this,3));

		LinearLayout linearLayout27 = view.findViewById(R.id.agoda);
		linearLayout27.setOnClickListener(new LauncherClickListener(this,3));
		linearLayout27.setOnLongClickListener(new PaytmGroupLongClickListener(this,3));

		LinearLayout linearLayout28 = view.findViewById(R.id.hotels);
		linearLayout28.setOnClickListener(new AppLauncher(this,3));
		linearLayout28.setOnLongClickListener(new GooglePayGroupLongClickListener(this,3));

		LinearLayout linearLayout29 = view.findViewById(R.id.sastiticket);
		linearLayout29.setOnClickListener(new InfoLauncher(this,5));
		linearLayout29.setOnLongClickListener(new WynkGroupLongClickListener(this,3));

		LinearLayout linearLayout30 = view.findViewById(R.id.redbus);
		linearLayout30.setOnClickListener(new ActivityLauncher(this,3));
		linearLayout30.setOnLongClickListener(new ShortcutLongClickListener5(this,3));

		LinearLayout linearLayout31 = view.findViewById(R.id.ola);
		linearLayout31.setOnClickListener(new ActivityLauncher3(this,4));
		linearLayout31.setOnLongClickListener(new ServicesShortcutListener(this,3));

		LinearLayout linearLayout32 = view.findViewById(R.id.confirmtkt);
		linearLayout32.setOnClickListener(new ShopLauncher(this,3));
		linearLayout32.setOnLongClickListener(new ShoppingShortcutLongClickListener(this,3));

		LinearLayout linearLayout33 = view.findViewById(R.id.ixigo);
		linearLayout33.setOnClickListener(new ServiceLauncher(this,3));
		linearLayout33.setOnLongClickListener(new ServiceShortcutLongClickListener(this,3));


		LinearLayout linearLayout34 = view.findViewById(R.id.swiggy);
		linearLayout34.setOnClickListener(new ActivityLauncherListener(this,4));
		linearLayout34.setOnLongClickListener(new PaytmGroupLongClickListener(this,4));

		LinearLayout linearLayout35 = view.findViewById(R.id.dominos);
		linearLayout35.setOnClickListener(new AppLauncher(this,4));
		linearLayout35.setOnLongClickListener(new GooglePayGroupLongClickListener(this,4));

		LinearLayout linearLayout36 = view.findViewById(R.id.mcdonalds);
		linearLayout36.setOnClickListener(new InfoLauncher(this,6));
		linearLayout36.setOnLongClickListener(new ShortcutLongClickListener3(this,5));

		LinearLayout linearLayout37 = view.findViewById(R.id.kfc);
		linearLayout37.setOnClickListener(new ActivityLaunchListener(this,4));
		linearLayout37.setOnLongClickListener(new ShortcutLongClickListener(this,4));

		LinearLayout linearLayout38 = view.findViewById(R.id.bigbasket);
		linearLayout38.setOnClickListener(new ActivityLauncher4(this,4));
		linearLayout38.setOnLongClickListener(new ShortcutLongClickListener2(this,3));

		LinearLayout linearLayout39 = view.findViewById(R.id.groffer);
		linearLayout39.setOnClickListener(new ActivityLauncher6(this,4));
		linearLayout39.setOnLongClickListener(new ShoppingShortcutLongClickListener(this,4));

		LinearLayout linearLayout40 = view.findViewById(R.id.foodtrack);
		linearLayout40.setOnClickListener(new ServiceLauncher(this,4));
		linearLayout40.setOnLongClickListener(new ServiceShortcutLongClickListener(this,4));

		LinearLayout linearLayout41 = view.findViewById(R.id.fassos);
		linearLayout41.setOnClickListener(new ActivityLauncherListener(this,5));
		linearLayout41.setOnLongClickListener(new ShoppingShortcutListener(this,5));

		LinearLayout linearLayout42 = view.findViewById(R.id.cricbuzz);
		linearLayout42.setOnClickListener(new NavigationClickListener(this,4));
		linearLayout42.setOnLongClickListener(new MoreShortcutLongClickListener(this,4));

		LinearLayout linearLayout43 = view.findViewById(R.id.flashscore);
		linearLayout43.setOnClickListener(new AppLaunchClickListener(this,4));
		linearLayout43.setOnLongClickListener(new ShortcutLongClickListener4(this,2));

		LinearLayout linearLayout44 = view.findViewById(R.id.aajtak);
		linearLayout44.setOnClickListener(new ActivityLauncher2(this,3));
		linearLayout44.setOnLongClickListener(new ShortcutLongClickListener(this,5));

		LinearLayout linearLayout45 = view.findViewById(R.id.zeenews);
		linearLayout45.setOnClickListener(new ActivityLauncher4(this,5));
		linearLayout45.setOnLongClickListener(new ShortcutLongClickListener2(this,4));

		LinearLayout linearLayout46 = view.findViewById(R.id.inshorts);
		linearLayout46.setOnClickListener(new ActivityLauncher6(this,5));
		linearLayout46.setOnLongClickListener(new GameShortcutLongClickListener(this,4));

		LinearLayout linearLayout47 = view.findViewById(R.id.dailyhunt);
		linearLayout47.setOnClickListener(new ActivityLauncher5(this,4));
		linearLayout47.setOnLongClickListener(new ServiceShortcutListener(this,4));

		LinearLayout linearLayout48 = view.findViewById(R.id.abp);
		linearLayout48.setOnClickListener(new BrowserLaunchClickListener(this,5));
		linearLayout48.setOnLongClickListener(new NewsShortcutListener(this,4));

		LinearLayout linearLayout49 = view.findViewById(R.id.toi);
		linearLayout49.setOnClickListener(new LauncherClickListener(this,4));
		linearLayout49.setOnLongClickListener(new NewsShortcutListener(this,0));

		LinearLayout linearLayout50 = view.findViewById(R.id.paytm);
		linearLayout50.setOnClickListener(new LauncherClickListener(this,0));
		linearLayout50.setOnLongClickListener(new PaytmGroupLongClickListener(this,0));

		LinearLayout linearLayout51 = view.findViewById(R.id.googlepay);
		linearLayout51.setOnClickListener(new AppLauncher(this,0));
		linearLayout51.setOnLongClickListener(new GooglePayGroupLongClickListener(this,0));

		LinearLayout linearLayout52 = view.findViewById(R.id.amazonpay);
		linearLayout52.setOnClickListener(new InfoLauncher(this,0));
		linearLayout52.setOnLongClickListener(new ShortcutLongClickListener3(this,0));

		LinearLayout linearLayout53 = view.findViewById(R.id.freecharge);
		linearLayout53.setOnClickListener(new ActivityLaunchListener(this,0));
		linearLayout53.setOnLongClickListener(new ShortcutLongClickListener(this,0));

		LinearLayout linearLayout54 = view.findViewById(R.id.mobikwik);
		linearLayout54.setOnClickListener(new ActivityLauncher4(this,0));
		linearLayout54.setOnLongClickListener(new ServicesShortcutListener(this,0));

		LinearLayout linearLayout55 = view.findViewById(R.id.mg);
		linearLayout55.setOnClickListener(new ShopLauncher(this,0));
		linearLayout55.setOnLongClickListener(new ShoppingShortcutLongClickListener(this,0));

		LinearLayout linearLayout56 = view.findViewById(R.id.medlife);
		linearLayout56.setOnClickListener(new ServiceLauncher(this,0));
		linearLayout56.setOnLongClickListener(new ServiceShortcutLongClickListener(this,0));

		LinearLayout linearLayout57 = view.findViewById(R.id.themomsco);
		linearLayout57.setOnClickListener(new ActivityLauncherListener(this,0));
		linearLayout57.setOnLongClickListener(new ShoppingShortcutListener(this,0));

		LinearLayout linearLayout58 = view.findViewById(R.id.mamaearth);
		linearLayout58.setOnClickListener(new NavigationClickListener(this,0));
		linearLayout58.setOnLongClickListener(new MoreShortcutLongClickListener(this,0));

		LinearLayout linearLayout59 = view.findViewById(R.id.beardo);
		linearLayout59.setOnClickListener(new AppLaunchClickListener(this,0));
		linearLayout59.setOnLongClickListener(new ShortcutLongClickListener3(this,1));

		LinearLayout linearLayout60 = view.findViewById(R.id.ustraa);
		linearLayout60.setOnClickListener(new ActivityLaunchListener(this,1));
		linearLayout60.setOnLongClickListener(new ShortcutLongClickListener(this,1));

		LinearLayout linearLayout61 = view.findViewById(R.id.themancompany);
		linearLayout61.setOnClickListener(new ActivityLauncher4(this,1));
		linearLayout61.setOnLongClickListener(new ShortcutLongClickListener2(this,1));

		LinearLayout linearLayout62 = view.findViewById(R.id.arata);
		linearLayout62.setOnClickListener(new ActivityLauncher6(this,0));
		linearLayout62.setOnLongClickListener(new GameShortcutLongClickListener(this,0));

		LinearLayout linearLayout63 = view.findViewById(R.id.mxplayer);
		linearLayout63.setOnClickListener(new ActivityLauncher5(this,0));
		linearLayout63.setOnLongClickListener(new ServiceShortcutListener(this,0));

		LinearLayout linearLayout64 = view.findViewById(R.id.hotstar);
		linearLayout64.setOnClickListener(new BrowserLaunchClickListener(this,1));
		linearLayout64.setOnLongClickListener(new ShoppingShortcutListener(this,1));

		LinearLayout linearLayout65 = view.findViewById(R.id.zee5);
		linearLayout65.setOnClickListener(new NavigationClickListener(this,1));
		linearLayout65.setOnLongClickListener(new MoreShortcutLongClickListener(this,1));

		LinearLayout linearLayout66 = view.findViewById(R.id.altbalaji);
		linearLayout66.setOnClickListener(new AppLaunchClickListener(this,1));
		linearLayout66.setOnLongClickListener(new ShortcutLongClickListener4(this,0));

		LinearLayout linearLayout67 = view.findViewById(R.id.wynk);
		linearLayout67.setOnClickListener(new ActivityLauncher2(this,0));
		linearLayout67.setOnLongClickListener(new WynkGroupLongClickListener(this,0));

		LinearLayout linearLayout68 = view.findViewById(R.id.youtube);
		linearLayout68.setOnClickListener(new ActivityLauncher(this,0));
		linearLayout68.setOnLongClickListener(new ShortcutLongClickListener5(this,0));

		LinearLayout linearLayout69 = view.findViewById(R.id.olx);
		linearLayout69.setOnClickListener(new ActivityLauncher3(this,0));
		linearLayout69.setOnLongClickListener(new GameShortcutLongClickListener(this,1));

		LinearLayout linearLayout70 = view.findViewById(R.id.quikr);
		linearLayout70.setOnClickListener(new ActivityLauncher5(this,1));
		linearLayout70.setOnLongClickListener(new ServiceShortcutListener(this,1));

		LinearLayout linearLayout71 = view.findViewById(R.id.acre);
		linearLayout71.setOnClickListener(new BrowserLaunchClickListener(this,2));
		linearLayout71.setOnLongClickListener(new NewsShortcutListener(this,2));

		LinearLayout linearLayout72 = view.findViewById(R.id.urbanclab);
		linearLayout72.setOnClickListener(new LauncherClickListener(this,1));
		linearLayout72.setOnLongClickListener(new PaytmGroupLongClickListener(this,1));

		LinearLayout linearLayout73 = view.findViewById(R.id.bookmyshow);
		linearLayout73.setOnClickListener(new AppLauncher(this,1));
		linearLayout73.setOnLongClickListener(new GooglePayGroupLongClickListener(this,1));

		LinearLayout linearLayout74 = view.findViewById(R.id.justdial);
		linearLayout74.setOnClickListener(new InfoLauncher(this,2));
		linearLayout74.setOnLongClickListener(new WynkGroupLongClickListener(this,1));

		LinearLayout linearLayout75 = view.findViewById(R.id.sarkariresult);
		linearLayout75.setOnClickListener(new ActivityLauncher(this,1));
		linearLayout75.setOnLongClickListener(new ShortcutLongClickListener5(this,1));

		LinearLayout linearLayout76 = view.findViewById(R.id.fiverr);
		linearLayout76.setOnClickListener(new ActivityLauncher3(this,1));
		linearLayout76.setOnLongClickListener(new ServicesShortcutListener(this,1));

		LinearLayout linearLayout77 = view.findViewById(R.id.jio);
		linearLayout77.setOnClickListener(new ShopLauncher(this,1));
		linearLayout77.setOnLongClickListener(new ShoppingShortcutLongClickListener(this,1));

		LinearLayout linearLayout78 = view.findViewById(R.id.cred);
		linearLayout78.setOnClickListener(new ServiceLauncher(this,1));
		linearLayout78.setOnLongClickListener(new ServiceShortcutLongClickListener(this,1));

		LinearLayout linearLayout79 = view.findViewById(R.id.voots);
		linearLayout79.setOnClickListener(new ActivityLauncherListener(this,1));
		linearLayout79.setOnLongClickListener(new PaytmGroupLongClickListener(this,2));

		LinearLayout linearLayout80 = view.findViewById(R.id.ullu);
		linearLayout80.setOnClickListener(new AppLauncher(this,2));
		linearLayout80.setOnLongClickListener(new GooglePayGroupLongClickListener(this,2));

		// This last row gets only a tap listener; unlike every row above it, it has no long-click
		// listener.
		LinearLayout linearLayout81 = view.findViewById(R.id.phonepay);
		linearLayout81.setOnClickListener(new InfoLauncher(this,3));




	}

	

}
