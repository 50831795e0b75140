/*
 * Acts on the registration reply by matching its message text exactly. A success starts the
 * referral lookup, whose reply goes to ReferralCoinsResponseListener2 with the same email and
 * code. An already registered email logs the user straight in, and error or unknown replies end
 * with a toast. The fragment's progress dialog is dismissed on every path except success, where it
 * stays up while the chained request runs.
 */
package app.listeners3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.galmenia.smartearn.MainActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import app.network.RequestQueueHolder;
import com.android.volley.Response;



public final class RegistrationResponseListener implements Response.Listener {
    public final RegisterFragment2 fragment;
    public final String email;
    public final String referralCode;

    @Override
    public final void onResponse(final Object obj) {
        RegisterFragment2 registerFragment2 = fragment;
        String userEmail = email;
        String code = referralCode;
        String s = (String) obj;
        Objects.requireNonNull(registerFragment2);
        try {
            JSONObject jsonObject = new JSONObject(s);
            String message = jsonObject.getString("message");
            // A String switch compares with equals, so any change of case or wording in the
            // server's message lands in the default branch.
            switch (message) {
                case "Some error occurred please try again":

                    registerFragment2.progressDialog.dismiss();
                    Toast.makeText(registerFragment2.getActivity(), "Some error occurred please try again", Toast.LENGTH_SHORT).show();
                    break;
                case "Success":

                    // Method 1 is POST. The same code goes both to this request and to the
                    // listener that handles its reply.
                    ReferralCodeRequest5 referralCodeRequest5 = new ReferralCodeRequest5(registerFragment2,
                            1, "https://earnings-api.example/smartearn2/fetchDataReferral.php", new ReferralCoinsResponseListener2(registerFragment2, userEmail, code),
                            ResponseErrorListener.REFERRAL_ERROR_LISTENER, code);
                    RequestQueueHolder.newRequestQueue(registerFragment2.getActivity()).add(referralCodeRequest5);
                    break;
                case "Email Already Registered":

                    registerFragment2.progressDialog.dismiss();
                    // The flag and email are written to the private "Check" preferences. apply()
                    // updates the in-memory copy at once and writes to disk in the background.
                    SharedPreferences.Editor editor = registerFragment2.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isLoggedIn", true);
                    editor.putString("email", userEmail);
                    editor.apply();
                    registerFragment2.startActivity(new Intent(registerFragment2.getActivity(), MainActivity.class));
                    // Finishing after startActivity removes the registration screen, so Back from
                    // the main screen does not return to it.
                    registerFragment2.getActivity().finish();
                    break;
                default:
                    Toast.makeText(registerFragment2.getActivity(), "Server Problem", Toast.LENGTH_SHORT).show();
                    registerFragment2.progressDialog.dismiss();
                    break;
            }
        } catch (JSONException e) {
            // A malformed reply still dismisses the dialog but shows no toast.
            registerFragment2.progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    public RegistrationResponseListener(final RegisterFragment2 registerFragment2, final String email,
                                        final String referralCode) {
        this.fragment = registerFragment2;
        this.email = email;
        this.referralCode = referralCode;
    }
}
