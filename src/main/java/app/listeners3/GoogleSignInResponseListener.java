/*
 * Handles the server's reply to a Google sign-in lookup. It parses the reply as JSON and branches
 * on its "message" field.
 */
package app.listeners3;

import com.android.volley.Request;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mjm.earnmoney.smartearn.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RandomStringGenerator;
import app.network.RequestQueueHolder;
import com.android.volley.Response;



public final class GoogleSignInResponseListener implements Response.Listener {
	public final RegisterFragment2 fragment;
	public final GoogleSignInAccount account;

	public GoogleSignInResponseListener(final RegisterFragment2 fragment2, final GoogleSignInAccount account) {
		this.fragment = fragment2;
		this.account = account;
	}

	@Override
	public final void onResponse(Object response) {
		final RegisterFragment2 fragment2 = fragment;
		final GoogleSignInAccount account2 = account;
		// Volley delivers the raw reply as an Object, and a StringRequest produces a String, so
		// the cast holds for string requests.
		final String String = (String) response;

		try {
			JSONObject jsonObject = new JSONObject(String);
			String message = jsonObject.getString("message");
			// "Found" registers the Google account directly: it shows the progress dialog and
			// queues a POST to register.php. RegisterResponseListener3 receives the reply, and
			// SignInDialogHandler receives any error.
			if (message.equals("Found")){
				String email = account2.getEmail();
				String id = account2.getDisplayName();
				RandomStringGenerator generator = new RandomStringGenerator();
				// A random 15-character string is produced here and passed as the name argument,
				// together with the generator, to SignupRequest3.
				String name = generator.generate(15);
				fragment2.progressDialog.show();
				SignupRequest3 signupRequest = new SignupRequest3(fragment2, Request.Method.POST, "https://backend.example/smartearn2/register.php", new RegisterResponseListener3(fragment2, email), new SignInDialogHandler(fragment2), generator, id, email, name);
				// A new request queue is built from the fragment's activity for this single
				// request.
				RequestQueueHolder.newRequestQueue(fragment2.getActivity()).add(signupRequest);
			}
			// "Not Found" asks for a referral code in a bottom sheet instead of registering. Any
			// other message does nothing.
			if (message.equals("Not Found")){
				BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment2.getActivity(), R.style.BottomSheetDialogTheme);
				View bot = LayoutInflater.from(fragment2.getActivity()).inflate(R.layout.bottom_refer_layout, (ScrollView) fragment2.getActivity().findViewById(R.id.b));
				bottomSheetDialog.setContentView(bot);
				bottomSheetDialog.setCanceledOnTouchOutside(false);
				// Touching outside the sheet and pressing back are both disabled, so the only way
				// out is the proceed button.
				bottomSheetDialog.setCancelable(false);
				bottomSheetDialog.show();
				final EditText ref = bot.findViewById(R.id.refer);
				Button proceed = bot.findViewById(R.id.proceed);
				// RegisterClickListener2 receives the code field and the account so the
				// registration can continue from the button.
				proceed.setOnClickListener(new RegisterClickListener2(fragment2, ref, account2));
			}
		} catch (JSONException e){
			e.printStackTrace();
		}
	}
}
