/*
 * Handles the register endpoint's reply by reading the "message" field of the JSON body. On
 * success or an already registered email, it stores a logged-in flag and the email in the "Check"
 * preferences, opens the main activity and finishes the current one. Other messages show a toast.
 * The progress dialog is dismissed on every path, including a parse failure.
 */
package app.listeners3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.galmenia.smartearn.MainActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

// erstellen neue Konto
public final class RegisterResponseListener3 implements Response.Listener<String> {

    public final RegisterFragment2 fragment;
    public final String email;

    public RegisterResponseListener3(RegisterFragment2 f, String e) {
        this.fragment = f;
        this.email = e;
    }

    public final void onResponse(String response) {
        RegisterFragment2 fragment = this.fragment;
        String email = this.email;
        Objects.requireNonNull(fragment);
        try {
            // Throws JSONException when the body is not a JSON object or has no "message" value;
            // the catch below handles that.
            String msg = (new JSONObject(response)).getString("message");
            SharedPreferences.Editor editor;
            // Matching is exact and case-sensitive; for example, "success" in lower case lands in
            // the default branch and shows "Server Problem".
            switch (msg) {
                case "Some error occurred please try again":
                    fragment.progressDialog.dismiss();
                    Toast.makeText(fragment.getActivity(), "Some error occurred please try again", Toast.LENGTH_SHORT).show();
                    break;
                case "Success":
                    fragment.progressDialog.dismiss();
                    // getActivity() must be non-null here, so the fragment has to still be
                    // attached when the response arrives.
                    editor = fragment.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isLoggedIn", true);
                    editor.putString("email", email);
                    editor.apply();
                    fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
                    // Finishing after starting the main activity keeps the registration screen off
                    // the back stack.
                    fragment.getActivity().finish();
                    break;
                // An existing account is treated like a new one, with the same preference writes
                // and navigation as "Success".
                case "Email Already Registered":
                    fragment.progressDialog.dismiss();
                    editor = fragment.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isLoggedIn", true);
                    editor.putString("email", email);
                    editor.apply();
                    fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
                    fragment.getActivity().finish();
                    break;
                default:
                    Toast.makeText(fragment.getActivity(), "Server Problem", Toast.LENGTH_SHORT).show();
                    fragment.progressDialog.dismiss();
                    break;
            }
        } catch (JSONException msg) {
            // On malformed JSON the dialog closes, but no message is shown to the user.
            fragment.progressDialog.dismiss();
            msg.printStackTrace();
        }
    }
}
