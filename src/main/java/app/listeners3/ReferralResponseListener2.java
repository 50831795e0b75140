/*
 * Handles two different server replies, chosen by which constructor built the listener. Mode 0
 * follows a registration attempt made through ReferralResponseListener3. On "Success" it queues a
 * request to the referral data endpoint, handled by ReferCoinsResponseListener; otherwise it
 * dismisses the progress dialog and shows a toast. Mode 1 follows a referral code check. When the
 * code is found, it generates a password and registers the Google account with the code attached;
 * when the code isn't found, it reports a wrong code. Both modes read the reply's "message" field.
 */
package app.listeners3;

import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RandomStringGenerator;
import app.network.RequestQueueHolder;
import com.android.volley.Response;



public final class ReferralResponseListener2 implements Response.Listener {


    /**
     * Set only by the constructors: 0 for a ReferralResponseListener3 owner and 1 for a
     * RegisterFragment owner. This keeps owner and account matched to the types each branch casts
     * to.
     */
    public final int mode;

    public final Object owner;
    public final String referCode;
    /**
     * Holds an email String in mode 0 and a GoogleSignInAccount in mode 1.
     */
    public final Object account;

    public ReferralResponseListener2(ReferralResponseListener3 owner, String referCode, String account) {
        this.mode = 0;
        this.owner = owner;
        this.referCode = referCode;
        this.account = account;
    }

    public ReferralResponseListener2(RegisterFragment owner, GoogleSignInAccount account, String referCode) {
        this.mode = 1;
        this.owner = owner;
        this.account = account;
        this.referCode = referCode;
    }

    @Override
    public void onResponse(Object response) {

        switch (this.mode) {
            case 0:

                ReferralResponseListener3 referralResponseListener3 = (ReferralResponseListener3) owner;
                String referCode = (String) this.referCode;
                String email = (String) account;
                String s = (String) response;

                Objects.requireNonNull(referralResponseListener3);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Matching is exact, so any other text, including a different letter case,
                    // falls through to "Server Problem".
                    switch (jsonObject.getString("message")) {
                        case "Email Already Registered":
                            referralResponseListener3.fragment.progressDialog.dismiss();
                            Toast.makeText(referralResponseListener3.fragment.getActivity(), "Email Already Registered", Toast.LENGTH_SHORT).show();
                            break;
                        case "Some error occurred please try again":
                            referralResponseListener3.fragment.progressDialog.dismiss();
                            Toast.makeText(referralResponseListener3.fragment.getActivity(), "Some error occurred please try again", Toast.LENGTH_SHORT).show();
                            break;
                        case "Success":
                            // Unlike the other cases, the progress dialog is left showing here
                            // while the follow-up request runs.
                            ReferCoinsResponseListener responseListener = new ReferCoinsResponseListener(referralResponseListener3, referCode, email);
                            // Method 1 is POST in Volley. The email is sent to the referral data
                            // endpoint; the reply goes to ReferCoinsResponseListener along with
                            // the referral code and email, and failures go to SignupErrorListener.
                            VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest(referralResponseListener3,
                                    1,
                                    "https://backend.example/smartearn2/fetchDataReferral.php",
                                    responseListener,
                                    new SignupErrorListener(referralResponseListener3),
                                    email
                            );

                            RequestQueueHolder.newRequestQueue(referralResponseListener3.fragment.getActivity()).add(verifyCodeRequest);
                            break;
                        default:
                            Toast.makeText(referralResponseListener3.fragment.getActivity(), "Server Problem", Toast.LENGTH_SHORT).show();
                            referralResponseListener3.fragment.progressDialog.dismiss();
                            break;
                    }

                } catch (JSONException e) {
                    // Dismissing here keeps a malformed reply from leaving the dialog on screen.
                    referralResponseListener3.fragment.progressDialog.dismiss();
                    e.printStackTrace();
                }

                break;

            default:
                RegisterFragment registerFragment = (RegisterFragment) owner;
                GoogleSignInAccount account = (GoogleSignInAccount) this.account;
                String s1 = (String) response;
                String referCode1 = this.referCode;
                Objects.requireNonNull(registerFragment);

                try {
                    JSONObject jsonObject = new JSONObject(s1);
                    String message = jsonObject.getString("message");
                    // The two checks are exclusive. Any other message does nothing at all, and the
                    // dialog is not dismissed either.
                    if (message.equals("Referral Code Found")) {
                        String personEmail = account.getEmail();
                        String personName = account.getDisplayName();
                        RandomStringGenerator gx = new RandomStringGenerator();
                        // A fresh 15-character password is generated on each attempt and sent
                        // along with the name, email and referral code.
                        String passwd = gx.generate(15);

                        // Shown before the request is queued, so the dialog covers the whole round
                        // trip.
                        registerFragment.progressDialog.show();
                        RegisterRequest2 request = new RegisterRequest2(registerFragment, 1,
                                "https://backend.example/smartearn2/register.php",
                                new RegisterWithReferralListener(registerFragment, personEmail, referCode1),
                                new ErrorListener2(registerFragment, 0), gx, personName, personEmail, passwd, referCode1
                        );
                        RequestQueueHolder.newRequestQueue(registerFragment.getActivity()).add(request);
                    }
                    if (message.equals("No Referral Code Found")) {
                        registerFragment.progressDialog.dismiss();
                        Toast.makeText(registerFragment.getActivity(), "Wrong Refer Code", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A malformed reply dismisses the dialog and only logs the error; no toast is
                    // shown.
                    registerFragment.progressDialog.dismiss();
                    e.printStackTrace();
                }

                break;
        }
    }

}
