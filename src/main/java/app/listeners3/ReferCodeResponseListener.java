/*
 * Handles the server's reply to a lookup made during Google sign-in registration, and decides
 * whether registration goes ahead at once or first needs a referral code. The reply is parsed as
 * JSON, and its "message" field decides the path. "Found" generates a 15-character password and
 * queues a registration request straight away. "Not Found" shows a non-cancellable bottom sheet
 * whose button hands the typed code and the account to ReferralSubmitClickListener. Any other
 * message does nothing, and malformed JSON is only logged.
 */
package app.listeners3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RandomStringGenerator;
import app.network.RequestQueueHolder;
import com.android.volley.Response;



public final class ReferCodeResponseListener implements Response.Listener {


    public final RegisterFragment owner;
    public final GoogleSignInAccount account;

    public ReferCodeResponseListener(RegisterFragment owner, GoogleSignInAccount account) {


        this.owner = owner;
        this.account = account;
    }


    @Override
    public void onResponse(Object response) {

        RegisterFragment registerFragment = owner;
        GoogleSignInAccount account = this.account;
        // The cast assumes the paired request delivers its body as a String.
        String s1 = (String) response;
        Objects.requireNonNull(registerFragment);

        try {
            JSONObject jsonObject = new JSONObject(s1);
            String message = jsonObject.getString("message");
            if (message.equals("Found")) {
                String personEmail = account.getEmail();
                String personName = account.getDisplayName();
                RandomStringGenerator gx = new RandomStringGenerator();
                String passwd = gx.generate(15);

                // The dialog stays up while the request runs. RegisterResponseListener in mode 0
                // dismisses it on every reply it parses.
                registerFragment.progressDialog.show();
                // Mode 0 of RegisterResponseListener receives the email so it can store that email
                // once the server answers.
                SignupRequest2 request = new SignupRequest2(registerFragment, 1,
                        "https://backend.example/smartearn2/register.php",
                        new RegisterResponseListener(registerFragment, personEmail, 0),
                        new ErrorListener(registerFragment, 0), gx, personName, personEmail, passwd
                );
                RequestQueueHolder.newRequestQueue(registerFragment.getActivity()).add(request);
            }
            // This is not an else, but the two messages are mutually exclusive, so at most one
            // block runs.
            if (message.equals("Not Found")) {
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(registerFragment.getActivity(), R.style.BottomSheetDialogTheme);
                LayoutInflater lf = LayoutInflater.from(registerFragment.getActivity());
                ScrollView sv = registerFragment.getActivity().findViewById(R.id.b);
                // Passing false for attachToRoot means the activity's view b serves only as the
                // parent for layout params; the sheet owns the inflated view.
                View bottomSheetView = lf.inflate(R.layout.bottom_refer_layout, sv, false);

                bottomSheetDialog.setContentView(bottomSheetView);
                bottomSheetDialog.setCanceledOnTouchOutside(false);
                // With both flags set, neither back nor an outside tap dismisses the sheet, so it
                // stays until code dismisses it.
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.show();

                EditText rv = bottomSheetView.findViewById(R.id.refer);
                Button proceed = bottomSheetView.findViewById(R.id.proceed);
                proceed.setOnClickListener(new ReferralSubmitClickListener(registerFragment, rv, account));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
