/*
 * Handles the JSON reply to a sign-up call by branching on its "message" string. "Success" and
 * "Email Already Registered" are handled identically: the progress dialog closes, the "Check"
 * preferences store isLoggedIn as true plus the email, the main activity starts and the current
 * one finishes. The retry message gets a matching toast. Any other message, or a body that isn't
 * valid JSON or lacks "message", shows "Server Problem". Every path closes the dialog.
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
import com.android.volley.Response;


public final class SignupResponseListener implements Response.Listener {
  public final String email;

  public final LoginFragment fragment;

  public SignupResponseListener(LoginFragment fragment, String email) {
    this.fragment = fragment;
    this.email = email;
  }

  @Override
  public final void onResponse(Object object) {

    LoginFragment fragment = this.fragment;
    String email = this.email;
    String response = (String) object;

    // Throws a NullPointerException before parsing if the listener was built without a fragment.
    Objects.requireNonNull(fragment);


    try {
      JSONObject jsonObject = new JSONObject(response);
      String message = jsonObject.getString("message");
        switch (message){
          case "Success":
            fragment.progressDialog.dismiss();
            SharedPreferences sharedPreferences = fragment.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("isLoggedIn",true);
            editor.putString("email",email);
            // apply() writes asynchronously, so the values are already visible in memory to
            // MainActivity even though the disk write may still be pending.
            editor.apply();
            fragment.startActivity( new Intent(fragment.getActivity(),MainActivity.class));
            // Finishing the current activity after starting MainActivity removes it from the back
            // stack, so pressing back doesn't return here.
            fragment.getActivity().finish();
            break;
          case "Email Already Registered":
            fragment.progressDialog.dismiss();
            SharedPreferences sharedPreferences2 = fragment.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor2 = sharedPreferences2.edit();
            editor2.putBoolean("isLoggedIn",true);
            editor2.putString("email",email);
            editor2.apply();
            fragment.startActivity( new Intent(fragment.getActivity(),MainActivity.class));
            fragment.getActivity().finish();
            break;
          case "Some error occurred please try again":
            fragment.progressDialog.dismiss();
            Toast.makeText(fragment.getActivity(), "Some error occurred please try again", Toast.LENGTH_SHORT).show();
            break;
            // Any unrecognised message lands here and shows the same text the JSON-failure path
            // uses.
            default:
            Toast.makeText(fragment.getActivity(), "Server Problem", Toast.LENGTH_SHORT).show();
            fragment.progressDialog.dismiss();
            break;
          }

    } catch (JSONException e) {
      fragment.progressDialog.dismiss();
      Toast.makeText(fragment.getActivity(), "Server Problem", Toast.LENGTH_SHORT).show();
      e.printStackTrace();
    }
  }
}
