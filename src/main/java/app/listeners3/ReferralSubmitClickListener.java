/*
 * Handles the submit click on the referral step of registration, branching on whether the user
 * typed a referral code. With an empty field it registers the signed-in Google account straight
 * away under a freshly generated random code. Otherwise it asks the backend to check the entered
 * code and leaves the rest to ReferralResponseListener2. Both paths queue a POST on a new Volley
 * queue built from the fragment's activity.
 */
package app.listeners3;

import com.android.volley.Request;
import android.view.View;
import android.widget.EditText;

import app.callbacks.RequestErrorHandler;
import app.core.PrefsHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;

import unnamed.RandomStringGenerator;
import app.network.RequestQueueHolder;


public final class ReferralSubmitClickListener implements View.OnClickListener {
    public final EditText emailField;
    public final RegisterFragment fragment;
    public final GoogleSignInAccount account;

    public ReferralSubmitClickListener(RegisterFragment registerFragment, EditText editText, GoogleSignInAccount googleSignInAccount) {
        this.fragment = registerFragment;
        this.emailField = editText;
        this.account = googleSignInAccount;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegisterFragment registerFragment = this.fragment;
        EditText editText = this.emailField;
        GoogleSignInAccount googleSignInAccount = this.account;
        Objects.requireNonNull(registerFragment);
        String code = editText.getText().toString();
        // Only an exactly empty string takes the direct-register path. A field holding only spaces
        // is still sent for checking.
        if (code.equals("")) {
            // Email and display name come from the Google account and go into the signup request,
            // together with the generator and the code it produced from the argument 15.
            String email = googleSignInAccount.getEmail();
            String displayName = googleSignInAccount.getDisplayName();
            RandomStringGenerator randomStringGenerator = new RandomStringGenerator();
            String randomCode = randomStringGenerator.generate(15);
            registerFragment.progressDialog.show();
            RequestQueueHolder.newRequestQueue(registerFragment.getActivity()).add(new SignupRequestCopy(registerFragment, Request.Method.POST, "https://backend.example/smartearn2/register.php", new LoginResponseListener(registerFragment, email, 1), new RequestErrorHandler(registerFragment, 2), randomStringGenerator, displayName, email, randomCode));
            return;
        }
        RequestQueueHolder.newRequestQueue(registerFragment.getActivity()).add(new ReferralCodeRequest(registerFragment, Request.Method.POST, "https://backend.example/smartearn2/check_ReferralCode.php", new ReferralResponseListener2(registerFragment, googleSignInAccount, code), PrefsHelper.defaultErrorListener, code));
    }
}
