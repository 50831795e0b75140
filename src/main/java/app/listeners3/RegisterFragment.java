/*
 * Registration screen fragment. On start it switches straight to EarnsFragment when a saved login
 * flag is set. Otherwise onViewCreated pins the font scale, builds a Google sign-in client, wires
 * the buttons and records the current date and time. When the Google sign-in screen returns,
 * onActivityResult reads the account and posts its email to a server check, handing the account to
 * the response listener.
 */
package app.listeners3;

import com.android.volley.Request;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.mjm.earnmoney.smartearn.R;

import app.listeners.ActionClickListener3;
import app.listeners.ViewClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.network.RequestQueueHolder;
import com.android.volley.Response;
import com.google.firebase.FirebaseApp;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;

public class RegisterFragment extends Fragment {

    /**
     * Created in onViewCreated from the sign-in options and null until then.
     */
    public GoogleSignInClient googleSignInClient;

    public EditText usernameField, emailField, passwordField;

    /**
     * Both strings are captured once in onViewCreated as yyyy-MM-dd and HH:mm, so they hold the
     * moment the view was built, not the moment of a later click.
     */
    public String dateString;
    public String timeString;

    public ImageView secureIcon;

    /**
     * Loading dialog with a transparent window and progress_layout content, set so that touches
     * outside it do not cancel it.
     */
    public Dialog progressDialog;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Replaces whatever sits in frame_container. It does nothing while the fragment is detached,
     * because getActivity() then returns null.
     */
    public final void replaceFragment(Fragment fragment) {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the Google sign-in screen
        if (requestCode == 9001) {
            // getResult rethrows a sign-in failure as ApiException, so the server call below runs
            // only for a successful account.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String email = account.getEmail();
                // The account is handed to the response listener along with this fragment, and
                // errors go to a separate listener bound to this fragment.
                Response.Listener signListener = new ReferCodeResponseListener(this, account);
                Response.ErrorListener errorListener = new ErrorListener3(this);
                EmailUpdateRequest request = new EmailUpdateRequest(this, Request.Method.POST, "https://rewards-api.example/smartearn2/checkEmail.php", signListener, errorListener, email);
                // Adding the request to a Volley queue sends it asynchronously. This method
                // returns at once, and the listeners receive the result later.
                RequestQueueHolder.newRequestQueue(getActivity()).add(request);
            }
            catch (ApiException exception) {
                Toast.makeText(getActivity(), "Google sign in failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.register_ui, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // The flag lives in the private "Check" preferences file and defaults to false, so a
            // fresh install stays on this screen.
            final SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE);
            boolean isLoggedIn = sharedPreferences.getBoolean("isLoggedIn", false);
            if (isLoggedIn) {
                // Because this check runs in onStart, it repeats each time the screen becomes
                // visible, not only when it is first created.
                replaceFragment(new EarnsFragment());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Ignore the system font scale
        final Resources res = getResources();
        final Configuration conf = res.getConfiguration();
        // Fixing fontScale at 1 and deriving scaledDensity from density makes sp equal dp. With
        // density 2.75, text sizes scale by 2.75 whatever the user's font setting.
        conf.fontScale = (float) 1.00;
        final DisplayMetrics dm = res.getDisplayMetrics();

        if (getActivity() != null) {
            final WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                // Refreshes the metrics from the current display before scaledDensity is
                // recomputed.
                wm.getDefaultDisplay().getMetrics(dm);
            }
            dm.scaledDensity = conf.fontScale * dm.density;
            getActivity().getResources().updateConfiguration(conf, dm);
        }

        // Sign-in options with an ID token for the server client id
        String clientId = getString(R.string.OAuthClientId);
        // requestIdToken makes the sign-in result carry an ID token for the given server client
        // id, and requestEmail lets getEmail return the address used in onActivityResult.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build();

        FragmentActivity activity = getActivity();
        googleSignInClient = GoogleSignIn.getClient(activity, options);

        ((RelativeLayout)view.findViewById(R.id.google)).setOnClickListener(
                new com.seldara.android.internal.d0_2(this, 22));

        if (getActivity() != null) {
            FirebaseApp.initializeApp(getActivity());
        }
        if (getActivity() != null) {
            progressDialog = new Dialog(getActivity());
        }
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.progress_layout);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        usernameField = view.findViewById(R.id.username);
        emailField = view.findViewById(R.id.email);
        passwordField = view.findViewById(R.id.password);
        secureIcon = view.findViewById(R.id.secure);
        secureIcon.setOnClickListener(new com.seldara.android.internal.e0_2(this, 22));
        final Calendar calendar = Calendar.getInstance();
        // Locale.US keeps the digits ASCII and the pattern fixed whatever the device locale, and
        // HH gives a 24-hour clock.
        dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        timeString = new SimpleDateFormat("HH:mm", Locale.US).format(calendar.getTime());
        ((RelativeLayout)view.findViewById(R.id.register)).setOnClickListener(
                new com.seldara.android.internal.o_2(this, 21));

        ((TextView)view.findViewById(R.id.alreadys)).setOnClickListener(
                new ActionClickListener3(this, 22));

        ((TextView)view.findViewById(R.id.rc)).setOnClickListener(
                new ViewClickListener(this, 21));
    }
}
