package app.listeners3;

import android.accounts.Account;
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
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.mjm.earnmoney.smartearn.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import t2.o_2;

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
    public Dialog progressDialog;
    public EditText emailField, passwordField;
    public GoogleSignInClient googleSignInClient;

    public final void replaceFragment(Fragment fragment) {
        if (getActivity() != null) {
            androidx.fragment.app.i manager = (androidx.fragment.app.i) getActivity().getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(Objects.requireNonNull(manager));
            transaction.d(R.id.frame_container, fragment);
            transaction.f();
        }
    }

    public final void registerGoogleAccount(GoogleSignInAccount account) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm", Locale.US);

        String dateString = sdf.format(calendar.getTime());
        String timeString = sdf1.format(calendar.getTime());

        final String email = account.d,
                name = account.e;
        RandomStringGenerator generator = new RandomStringGenerator();

        String uid = generator.randomString(15);
        SignupResponseListener signupResponseListener = new SignupResponseListener(this, email);
        ErrorResponseListener errorResponseListener = new ErrorResponseListener(this, 1);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(1, "https://rewards-backend.example/smartearn2/register.php", signupResponseListener, errorResponseListener) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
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
                params.put("password", passwordField.getText().toString());
                params.put("referralCode", referralCode);
                return params;
            }
        };
        RequestQueueHolder.newRequestQueue(getActivity()).add(stringRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.l(r2.b_2.class);
                registerGoogleAccount(account);
            } catch (r2.b_2 exception) {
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
        GoogleSignInOptions defaults = GoogleSignInOptions.p;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaults, "null reference");
        HashSet scopes = new HashSet<>(defaults.b);
        boolean optionFlag = defaults.e;
        boolean otherOptionFlag = defaults.f;
        String existingClientId = defaults.g;
        Account account = defaults.c;
        String optionText = defaults.h;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.u(defaults.i);
        String otherOptionText = defaults.j;
        String clientId = getString(R.string.OAuthClientId);
        o_2.f(clientId);
        o_2.b(existingClientId == null || existingClientId.equals(clientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.l);
        if (scopes.contains(GoogleSignInOptions.o)) {
            Scope coveredScope = GoogleSignInOptions.n;
            if (scopes.contains(coveredScope)) {
                scopes.remove(coveredScope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.m);
        }
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, optionFlag, otherOptionFlag, clientId, optionText, extensions, otherOptionText);
        GoogleSignInClient client = GoogleSignIn.getClient(getActivity(), gso);
        googleSignInClient = client;

        // sign with google
        RelativeLayout relativeLayout = view.findViewById(R.id.google);
        relativeLayout.setOnClickListener(new ButtonClickListener(this, 19));

        if (getActivity() != null) {
            FirebaseApp.initializeApp(getActivity());
        }
        // initializing progress dialog
        if (getActivity() != null) {
            progressDialog = new Dialog(getActivity());
        }
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.progress_layout);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent
            );
        }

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
