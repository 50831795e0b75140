/*
 * Handles the reply to an update request chained from ReferCoinsResponseListener, reaching the
 * registering fragment through owner.owner.fragment. Whatever the message text, it dismisses the
 * progress dialog, stores the login flag and the owner's email in the "Check" preferences, starts
 * MainActivity and finishes the fragment's activity. Only a reply that fails JSON parsing, or has
 * no "message", stops short of login; it dismisses the dialog and prints the stack trace.
 */
package app.listeners3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galmenia.smartearn.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;


public class UpdateResponseListener implements Response.Listener {
    public final ReferCoinsResponseListener owner;

    public UpdateResponseListener(ReferCoinsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object obj) {
        try {
            if (new JSONObject((String) obj).getString("message").equals("Updated Successfully")) {
                this.owner.owner.fragment.progressDialog.dismiss();
                SharedPreferences.Editor editor = this.owner.owner.fragment.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isLoggedIn", true);
                editor.putString("email", this.owner.email);
                editor.apply();
                this.owner.owner.fragment.startActivity(new Intent(this.owner.owner.fragment.getActivity(), MainActivity.class));
                this.owner.owner.fragment.getActivity().finish();
                // The return stops the matching path from running the same steps below a second
                // time.
                return;
            }
            // Reached for any message other than "Updated Successfully".
            this.owner.owner.fragment.progressDialog.dismiss();
            SharedPreferences.Editor editor2 = this.owner.owner.fragment.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
            editor2.putBoolean("isLoggedIn", true);
            editor2.putString("email", this.owner.email);
            editor2.apply();
            this.owner.owner.fragment.startActivity(new Intent(this.owner.owner.fragment.getActivity(), MainActivity.class));
            this.owner.owner.fragment.getActivity().finish();
        } catch (JSONException e) {
            e.printStackTrace();
            this.owner.owner.fragment.progressDialog.dismiss();
        }
    }
}
