/*
 * Handles the server reply to a login request: the body is parsed as JSON and its "message" string
 * decides the outcome. On "Login Success" it dismisses the progress dialog, records isLoggedIn and
 * the email in the "Check" shared preferences, starts the main activity and finishes the current
 * one. The two known failure messages each dismiss the dialog and show a toast. Unparsable JSON or
 * a missing "message" lands in the catch, which dismisses the dialog and shows a generic failure
 * toast.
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


public final class LoginResponseListener2 implements Response.Listener {
  public final String email;

  public final LoginFragment fragment;

  public LoginResponseListener2(LoginFragment fragment, String email) {
    this.fragment = fragment;
    this.email = email;
  }

  @Override
  public final void onResponse(Object object) {

    LoginFragment fragment = this.fragment;
    String email = this.email;
    String response = (String) object;

    Objects.requireNonNull(fragment);

    try {
      JSONObject jsonObject = new JSONObject(response);
      String message = jsonObject.getString("message");
      if(message.equals("Login Success") ){
        fragment.progressDialog.dismiss();
        SharedPreferences sharedPreferences = fragment.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isLoggedIn",true);
        editor.putString("email",email);
        editor.apply();
        fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
        fragment.getActivity().finish();
      }
      // The checks are separate ifs rather than else-ifs. Because the messages are distinct only
      // one can match, and a message that matches none leaves the dialog showing.
      if(message.equals("Invalid email or password")){
        fragment.progressDialog.dismiss();
        Toast.makeText(fragment.getActivity(), "Invalid email or password", Toast.LENGTH_SHORT).show();
      }

      if(message.equals("Required fields are missing")){
        Toast.makeText(fragment.getActivity(), "Required fields are missing", Toast.LENGTH_SHORT).show();
        fragment.progressDialog.dismiss();
      }


    } catch (JSONException e) {
      e.printStackTrace();
      fragment.progressDialog.dismiss();
      Toast.makeText(fragment.getActivity(), "Login failed", Toast.LENGTH_SHORT).show();
    }

  }
}
