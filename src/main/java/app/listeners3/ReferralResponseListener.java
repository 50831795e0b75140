/*
 * Handles the server's answer to a referral code check during Google sign-up. It parses the
 * reply's "message" field.
 */
package app.listeners3;

import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RandomStringGenerator;
import app.network.RequestQueueHolder;
import com.android.volley.Response;



public final class ReferralResponseListener implements Response.Listener {
	public final RegisterFragment2 fragment;
	public final GoogleSignInAccount account;
	public final String referCode;

	public ReferralResponseListener(final RegisterFragment2 fragment2, final GoogleSignInAccount account, final String referCode) {
		this.fragment = fragment2;
		this.account = account;
		this.referCode = referCode;
	}

	@Override
	public final void onResponse(Object response) {
		final RegisterFragment2 fragment2 = fragment;
		final GoogleSignInAccount account2 = account;
		final String referCode2 = referCode;
		final String String = (String) response;

		try{
			JSONObject jsonObject = new JSONObject(String);
			String message = jsonObject.getString("message");
			// A valid code starts registration of the Google account together with that code.
			if (message.equals("Referral Code Found")){
				String email = account2.getEmail();
				String id = account2.getDisplayName();

				String url = "https://backend.example/smartearn2/register.php";
				RandomStringGenerator generator = new RandomStringGenerator();
				// A random 15-character string is generated and passed as the name argument of the
				// signup request.
				String name = generator.generate(15);
				fragment2.progressDialog.show();
				RegistrationResponseListener responseListener = new RegistrationResponseListener(fragment2, email, referCode2);
				SignInPromptHandlerB promptHandler = new SignInPromptHandlerB(fragment2);
				// Method 1 is Volley's Request.Method.POST. RegistrationResponseListener handles
				// the reply and SignInPromptHandlerB handles errors.
				ReferralSignupRequest request = new ReferralSignupRequest(fragment2, 1, url, responseListener, promptHandler, generator, id, email, name, referCode2);
				RequestQueueHolder.newRequestQueue(fragment2.getActivity()).add(request);
			}
			// An unknown code closes the progress dialog and shows "Wrong Refer Code". Any other
			// message leaves the dialog open with no feedback.
			if (message.equals("No Referral Code Found")){
				fragment2.progressDialog.dismiss();
				Toast.makeText(fragment2.getActivity(), "Wrong Refer Code", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e){
			e.printStackTrace();
			fragment2.progressDialog.dismiss();
			Toast.makeText(fragment2.getActivity(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
		}
	}
}
