/*
 * Handles the registration reply in the referral flow, with the same message matching as
 * RegisterResponseListener2. On "Success" it leaves the progress dialog open and chains a POST to
 * the referral fetch endpoint. The reply to that POST goes to ReferralCoinsResponseListener with
 * the same email and password. "Email Already Registered" logs the user in: the login flag and
 * email go into the "Check" preferences, MainActivity starts and the host activity finishes. The
 * error text and unknown messages dismiss the dialog and show a toast.
 */
package app.listeners3;

import android.content.Context;
import app.core.PrefsHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.galmenia.smartearn.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;
import app.network.RequestQueueHolder;
import com.android.volley.Response;



public final class RegisterWithReferralListener implements Response.Listener {

    public final RegisterFragment host;
    public final String email;
    public final String password;

    public RegisterWithReferralListener(RegisterFragment host, String str, String str2) {
        this.host = host;
        this.email = str;
        this.password = str2;
    }

    @Override
    public final void onResponse(Object obj) {
        try {
            String message = new JSONObject((String) obj).getString("message");
            char c = 65535;
            // The hash only narrows the candidates; equals confirms the text before c leaves its
            // no-match value.
            int hashCode = message.hashCode();
            if (hashCode != -220132690) {
                if (hashCode != -202516509) {
                    if (hashCode == 1322081916 && message.equals("Some error occurred please try again")) {
                        c = 0;
                    }
                } else if (message.equals("Success")) {
                    c = 1;
                }
            } else if (message.equals("Email Already Registered")) {
                c = 2;
            }
            if (c == 0) {
                host.progressDialog.dismiss();
                Toast.makeText(host.getActivity(), "Some error occurred please try again", Toast.LENGTH_SHORT).show();
            } else if (c == 1) {
                // Fetch the referral data next.
                String fetchURL = "https://server.example/api/fetchDataReferral.php";
                // Method 1 is Volley's POST. This branch does not dismiss the progress dialog.
                ReferralCodeRequest2 referralRequest2 = new ReferralCodeRequest2(host, 1, fetchURL, new ReferralCoinsResponseListener(host, email, password), PrefsHelper.INSTANCE_ALT, password);
                // Queued through RequestQueueHolder with the host activity as context.
                RequestQueueHolder.newRequestQueue(host.getActivity()).add(referralRequest2);

            } else if (c != 2) {
                Toast.makeText(host.getActivity(), "Server Problem", Toast.LENGTH_SHORT).show();
                host.progressDialog.dismiss();
            } else {
                // An existing account is treated as a login here rather than reported as an error.
                host.progressDialog.dismiss();
                SharedPreferences.Editor editor = host.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isLoggedIn", true);
                editor.putString("email", email);
                editor.apply();
                host.startActivity(new Intent(host.getActivity(), MainActivity.class));
                host.getActivity().finish();
            }
        } catch (JSONException e) {
            // A reply that is not JSON, or has no "message", only dismisses the dialog, with no
            // toast.
            host.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
