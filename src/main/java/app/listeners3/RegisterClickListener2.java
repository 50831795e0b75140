/*
 * Handles the register button for a Google-signed-in user. When the text field is empty, it
 * creates a 15-character uid, shows the fragment's progress dialog and posts a signup request
 * carrying the account's display name and email. Otherwise it sends the typed text, with the
 * account, to the referral code check, and the response listener decides the next step.
 */
package app.listeners3;

import com.android.volley.Request;
import android.view.View;
import android.widget.EditText;

import app.network.RequestQueueHolder;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;

import unnamed.RandomStringGenerator;

public final class RegisterClickListener2 implements View.OnClickListener {

    public final RegisterFragment2 fragment;
    public final EditText input;
    public final GoogleSignInAccount account;

    public final void onClick(android.view.View view) {
        RegisterFragment2 fragment = this.fragment;
        EditText input = this.input;
        GoogleSignInAccount account = this.account;
        Objects.requireNonNull(fragment);
        String name = input.getText().toString();
        // Only an exactly empty string takes the signup path; a field holding just spaces is sent
        // on as a code.
        if (name.equals("")) {
            String email = account.getEmail();
            String name2 = account.getDisplayName();
            RandomStringGenerator rd = new RandomStringGenerator();
            // The same generator is handed to the request, which draws the 6-character referral
            // code from it when its parameters are built.
            String uid = rd.generate(15);
            fragment.progressDialog.show();
            SignupRetryRequest request = new SignupRetryRequest(fragment, Request.Method.POST, "https://server.example/api/register.php", new AuthResponseListener(fragment, email, 0), new SignInPromptHandler(fragment), rd, name2, email, uid);
            RequestQueueHolder.newRequestQueue(fragment.getActivity()).add(request);
        } else {
            // Unlike the signup path, this branch does not show the progress dialog.
            ReferralCodeRequest4 request2 = new ReferralCodeRequest4(fragment, Request.Method.POST, "https://server.example/api/check_ReferralCode.php", new ReferralResponseListener(fragment, account, name), PlaceholderCallback.signUpInstance, name);
            RequestQueueHolder.newRequestQueue(fragment.getActivity()).add(request2);

        }
    }

    public RegisterClickListener2(RegisterFragment2 fragment, EditText input, GoogleSignInAccount account) {
        this.fragment = fragment;
        this.input = input;
        this.account = account;
    }
}
