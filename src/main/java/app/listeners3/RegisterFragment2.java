/*
 * Fragment that drives registration through Google sign-in or a form with username, email,
 * password and code fields. On view creation it pins the font scale to 1.0, builds the Google
 * sign-in client, listens for a Firebase dynamic link, sets up a progress dialog that outside
 * touches cannot dismiss, binds the fields and wires the click listeners. When sign-in returns,
 * onActivityResult posts the account's email to the backend email check and hands the reply to
 * GoogleSignInResponseListener. onStart jumps straight to EarnsFragment when a stored login flag
 * is set.
 */
package app.listeners3;

import com.android.volley.Request;
import android.content.Context;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.BannerHideOrErrorCallback;
import app.callbacks.FlipCardFlipListener;
import app.listeners.ActionClickListener4;

import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.mjm.earnmoney.smartearn.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.network.RequestQueueHolder;
import com.google.firebase.FirebaseApp;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;


public class RegisterFragment2 extends Fragment {
    public static final int NO_FLAGS = 0x00000000;
    /**
     * Current date as yyyy-MM-dd and current time as HH:mm, both in the US locale, captured once
     * in onViewCreated.
     */
    public String dateText;
    public EditText usernameField;
    public EditText emailField;
    public EditText passwordField;
    public EditText codeField;
    public ImageView secureIcon;
    /**
     * Google sign-in client built in onViewCreated with the ID-token and email requests. It is
     * null before that call.
     */
    public GoogleSignInClient signInClient;
    public String timeText;
    /**
     * Dialog that shows the progress layout over a transparent window background. It is created in
     * onViewCreated only when an activity is attached.
     */
    public Dialog progressDialog;

    /**
     * Swaps this fragment for the given one in frame_container. When the fragment is detached it
     * does nothing, so no transaction is committed.
     */
    public final void replaceFragment(Fragment fragment) {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only this request code is handled here. Any other result only reaches super.
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // getResult throws ApiException when sign-in did not succeed. Control then goes to
                // the catch, which shows a toast and sends no request.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String email = account.getEmail();
                // POSTs the account's email to the email-check endpoint. The response goes to
                // GoogleSignInResponseListener along with the full account, and errors go to
                // BannerHideOrErrorCallback.
                RequestQueueHolder.newRequestQueue(getActivity()).add(new EmailRequest(this, Request.Method.POST, "https://backend.example/smartearn2/checkEmail.php", new GoogleSignInResponseListener(this, account), new BannerHideOrErrorCallback(this, 1), email));
            } catch (ApiException e) {
                Toast.makeText(getActivity(), "Google sign in failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.refer_register_ui, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // isLoggedIn in the Check preferences defaults to false when absent. When true, a
        // returning user skips this screen.
        if (getActivity() != null && getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
            replaceFragment(new EarnsFragment());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressLint("NewApi")
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Forcing fontScale to 1.0 and recomputing scaledDensity from density makes sp sizes equal
        // dp sizes, so the layout ignores the system font-size setting. For example, density 2.75
        // gives scaledDensity 2.75 even if the system scale was 1.3.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if (getActivity() != null) {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService("window");
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            }
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            getActivity().getResources().updateConfiguration(configuration, displayMetrics);
        }
        // Builds the sign-in options from the defaults, requesting the app's OAuth client id
        String clientId = getString(R.string.OAuthClientId);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build();
        FragmentActivity activity = getActivity();
        this.signInClient = GoogleSignIn.getClient(activity, signInOptions);
        // Reads any dynamic link carried by the launching intent, and FlipCardFlipListener
        // receives it on success.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getActivity().getIntent()).addOnSuccessListener(new FlipCardFlipListener(this));
        ((RelativeLayout) view.findViewById(R.id.google)).setOnClickListener(new ActionClickListener4(this, 20));
        if (getActivity() != null) {
            FirebaseApp.initializeApp(getActivity());
        }
        if (getActivity() != null) {
            this.progressDialog = new Dialog(getActivity());
        }
        // Touches outside the dialog do not dismiss it. This call does not block the back key.
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setContentView(R.layout.progress_layout);
        if (this.progressDialog.getWindow() != null) {
            this.progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.usernameField = (view.findViewById(R.id.username));
        this.emailField = (view.findViewById(R.id.email));
        this.passwordField = (view.findViewById(R.id.password));
        this.secureIcon = (view.findViewById(R.id.secure));
        this.codeField = (view.findViewById(R.id.code));
        this.secureIcon.setOnClickListener(new com.seldara.android.internal.n_2(this, 21));
        Calendar instance = Calendar.getInstance();
        // Date and time come from the same Calendar instant, so they agree even when the view is
        // created right at midnight.
        this.dateText = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(instance.getTime());
        this.timeText = new SimpleDateFormat("HH:mm", Locale.US).format(instance.getTime());
        ((RelativeLayout) view.findViewById(R.id.register)).setOnClickListener(new com.seldara.android.internal.c0_2(this, 21));
        ((TextView) view.findViewById(R.id.alreadys)).setOnClickListener(new com.seldara.android.internal.d0_2(this, 21));
    }
}
