/*
 * Fragment for the login screen. onStart jumps straight to EarnsFragment when the "Check"
 * preferences hold isLoggedIn as true. onViewCreated pins the font scale to 1, builds the Google
 * sign-in client, the progress dialog and the form fields, and gives each clickable view a
 * listener object built with this fragment and a fixed number. A Google sign-in result arrives in
 * onActivityResult under request code 9001. A successful account goes to registerGoogleAccount,
 * which shows the dialog and posts a Volley form request whose outcomes go to
 * SignupResponseListener and ResponseCallback.
 */
package app.listeners3;

import com.android.volley.Request;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import app.coins.TokenManager;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityActionListener;
import app.listeners.ButtonClickListener;
import app.listeners.ClickHandler;
import app.listeners.ClickHandler2;

import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.mjm.earnmoney.smartearn.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.RandomStringGenerator;
import app.network.RequestQueueHolder;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.FirebaseApp;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;

public class LoginFragment extends Fragment {
    public static final int defaultFlag = 0;
    public ImageView secureIcon;
    /**
     * Created in onViewCreated and shown by registerGoogleAccount, so registration depends on the
     * view having been created first.
     */
    public Dialog progressDialog;
    public EditText emailField, passwordField;
    public GoogleSignInClient googleSignInClient;

    /**
     * Swaps the given fragment into R.id.frame_container. Does nothing when the fragment is not
     * attached to an activity.
     */
    public final void replaceFragment(Fragment fragment) {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        }
    }

    public final void registerGoogleAccount(GoogleSignInAccount account) {
        // Date and time are read once, when this method is called, and formatted in the US locale
        // as "yyyy-MM-dd" and 24-hour "HH:mm".
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm", Locale.US);

        String dateString = sdf.format(calendar.getTime());
        String timeString = sdf1.format(calendar.getTime());

        final String email = account.getEmail(),
                name = account.getDisplayName();
        RandomStringGenerator generator = new RandomStringGenerator();

        // The uid is 15 random characters drawn once per call. getParams below reads this same
        // value, but it draws a fresh 6-character referral code each time it runs.
        String uid = generator.randomString(15);
        SignupResponseListener signupResponseListener = new SignupResponseListener(this, email);
        ResponseCallback errorResponseListener = new ResponseCallback(this, 1);
        // The dialog is shown before the request is queued, and nothing in this method dismisses
        // it.
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://rewards-backend.example/smartearn2/register.php", signupResponseListener, errorResponseListener) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // Starting values for a new account are 500 coins, also sent as lifetime earning,
                // and "0" reused for loginCount, disabled and referred. referredBy gets the
                // placeholder "-".
                String coins = String.valueOf(500),
                        loginCount = String.valueOf(0),
                        token = TokenManager.getInstance(LoginFragment.this.getActivity()).getToken(),
                        referralCode = generator.randomString(6).toUpperCase();
                Map<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("email", email);
                params.put("coins", coins);
                params.put("uid", uid);
                params.put("lifeTimeEarning", coins);
                params.put("loginCount", loginCount);
                params.put("disabled", loginCount);
                params.put("referred", loginCount);
                params.put("date", dateString);
                params.put("time", timeString);
                params.put("referredBy", "-");
                params.put("token", token);
                // The password is read from the form field when Volley builds the body, not when
                // registerGoogleAccount was called.
                params.put("password", passwordField.getText().toString());
                params.put("referralCode", referralCode);
                return params;
            }
        };
        // newRequestQueue is called with the activity on each registration, and the request joins
        // the queue it returns.
        RequestQueueHolder.newRequestQueue(getActivity()).add(stringRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 9001 is handled here. Any other code reaches just the superclass.
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in did not succeed. The user then gets a
                // short toast and no registration request is sent.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                registerGoogleAccount(account);
            } catch (ApiException exception) {
                Toast.makeText(getActivity(), "Google sign in failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_ui, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Login state is kept in the private "Check" preferences under "isLoggedIn". It defaults
        // to false, so with no saved flag the user stays on this screen.
        SharedPreferences getPreferences = (getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE));
        boolean isLoggedIn = getPreferences.getBoolean("isLoggedIn", false);
        if (isLoggedIn) {
            replaceFragment(new EarnsFragment());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Configuration configuration = getResources().getConfiguration();
        // Forces font scale 1 and resets scaledDensity to plain density, so text sizes ignore the
        // system font setting. updateConfiguration then applies this to the activity's resources.
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (getActivity() != null) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(metrics);
            }
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getActivity().getResources().updateConfiguration(configuration, metrics);
        }

        // sign-in options built from the defaults with the OAuth client id
        String clientId = getString(R.string.OAuthClientId);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build();
        GoogleSignInClient client = GoogleSignIn.getClient(getActivity(), gso);
        googleSignInClient = client;

        // sign with google
        RelativeLayout relativeLayout = view.findViewById(R.id.google);
        // The number passed to each listener constructor is handed over as is.
        relativeLayout.setOnClickListener(new ButtonClickListener(this, 19));

        if (getActivity() != null) {
            FirebaseApp.initializeApp(getActivity());
        }
        // initializing progress dialog
        if (getActivity() != null) {
            progressDialog = new Dialog(getActivity());
        }
        // The dialog cannot be dismissed by touching outside it. It shows progress_layout on a
        // transparent window background, so only the layout itself is drawn.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.progress_layout);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent
            );
        }

        // Both fields are stored on the fragment, which lets the registration request read the
        // password text later.
        emailField = view.findViewById(R.id.email);
        passwordField = view.findViewById(R.id.password);

        secureIcon = view.findViewById(R.id.secure);
        secureIcon.setOnClickListener(new ClickHandler(this, 18));

        TextView forgotPassword = view.findViewById(R.id.forgot_password);
        forgotPassword.setOnClickListener(new ActionClickListener2(this, 18));

        RelativeLayout loginCard = view.findViewById(R.id.loginC);
        loginCard.setOnClickListener(new ActivityActionListener(this, 17));


        TextView registerText = view.findViewById(R.id.reg);
        registerText.setOnClickListener(new ClickHandler2(this, 18));
    }


}
