/*
 * Handles the String body of a Volley success response for one of two registration screens, picked
 * by kind. Both paths parse the JSON "message" and dismiss the owning fragment's progress dialog.
 * On acceptance they store isLoggedIn and the email in the private "Check" preferences, start
 * MainActivity and finish the current activity. Kind 0 expects a RegisterFragment2 and recognises
 * three messages. Any other kind expects a RegisterFragment and logs in whatever the message says,
 * as long as the JSON parses.
 */
package app.listeners3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galmenia.smartearn.MainActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;


public final class AuthResponseListener implements Response.Listener {
    /**
     * Held as Object and cast in onResponse; its type must match kind, or the cast throws
     * ClassCastException.
     */
    public final Object fragment;
    public final String email;
    public final int kind;

    public AuthResponseListener(Fragment fragment, String str, int i) {
      this.kind = i;
      this.fragment = fragment;
      this.email = str;
    }

    @Override
    public final void onResponse(Object obj) {
      // The response object is cast to String, so the request feeding this listener must deliver
      // its body as a String.
      switch (this.kind) {
        case 0: {
          handleUserRegisterResponse((RegisterFragment2) this.fragment, (String) this.email, (String) obj);
          return;
        }
        default: {
          handleReferralCoinsResponse((RegisterFragment) this.fragment, (String) this.email, (String) obj);
          return;
        }
      }
    }

    private static void handleUserRegisterResponse(RegisterFragment2 registerFragment2, String str, String str2) {
      Objects.requireNonNull(registerFragment2);
      try {
        String string = new JSONObject(str2).getString("message");
        // 65535 marks no match; the hash check narrows the candidates and equals confirms, so only
        // an exact message sets c to 0, 1 or 2.
        char c = 65535;
        int hashCode = string.hashCode();
        if (hashCode != -220132690) {
          if (hashCode != -202516509) {
            if (hashCode == 1322081916 && string.equals("Some error occurred please try again")) {
              c = 0;
            }
          } else if (string.equals("Success")) {
            c = 1;
          }
        } else if (string.equals("Email Already Registered")) {
          c = 2;
        }
        // Worked cases: "Success" gives c 1 and "Email Already Registered" gives c 2, and both log
        // in. The error text gives c 0 and shows a retry toast. An unknown message such as
        // "Failed" keeps 65535 and shows "Server Problem".
        if (c != 0) {
          if (c == 1 || c == 2) {
            registerFragment2.progressDialog.dismiss();
            // Preferences are applied before MainActivity starts, so the login flag and email are
            // queued first; finishing the host activity keeps Back from returning to the form.
            SharedPreferences.Editor edit = registerFragment2.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
            edit.putBoolean("isLoggedIn", true);
            edit.putString("email", str);
            edit.apply();
            registerFragment2.startActivity(new Intent(registerFragment2.getActivity(), MainActivity.class));
            registerFragment2.getActivity().finish();
            return;
          }
          Toast.makeText(registerFragment2.getActivity(), "Server Problem", Toast.LENGTH_SHORT).show();
          registerFragment2.progressDialog.dismiss();
          return;
        }
        registerFragment2.progressDialog.dismiss();
        Toast.makeText(registerFragment2.getActivity(), "Some error occurred please try again", Toast.LENGTH_SHORT).show();
      } catch (JSONException e) {
        registerFragment2.progressDialog.dismiss();
        e.printStackTrace();
      }
    }

    private static void handleReferralCoinsResponse(RegisterFragment registerFragment, String str, String str2) {
      Objects.requireNonNull(registerFragment);
      try {
        if (new JSONObject(str2).getString("message").equals("Updated Successfully")) {
          registerFragment.progressDialog.dismiss();
          SharedPreferences.Editor edit = registerFragment.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
          edit.putBoolean("isLoggedIn", true);
          edit.putString("email", str);
          edit.apply();
          registerFragment.startActivity(new Intent(registerFragment.getActivity(), MainActivity.class));
          registerFragment.getActivity().finish();
          return;
        }
        // Any message other than "Updated Successfully" takes the same login steps as the branch
        // above.
        registerFragment.progressDialog.dismiss();
        SharedPreferences.Editor edit2 = registerFragment.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
        edit2.putBoolean("isLoggedIn", true);
        edit2.putString("email", str);
        edit2.apply();
        registerFragment.startActivity(new Intent(registerFragment.getActivity(), MainActivity.class));
        registerFragment.getActivity().finish();
      } catch (JSONException e) {
        // Only a parse failure skips the login; the dialog is closed and a retry toast is shown
        // instead.
        registerFragment.progressDialog.dismiss();
        Toast.makeText(registerFragment.getActivity(), "Some error occurred please try again", Toast.LENGTH_SHORT).show();
        e.printStackTrace();
      }
    }
}
