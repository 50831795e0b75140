/*
 * Handles the server's reply to a register or login request and, on success, stores the login in
 * the "Check" SharedPreferences and moves to MainActivity. The type decides which fragment class
 * the target is cast to.
 */
package app.listeners3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galmenia.smartearn.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;


public final class LoginResponseListener implements Response.Listener {
    public final Object target;
    public final String email;
    public final int type;

    // type 0 handles the response for RegisterFragment2, any other type the response for RegisterFragment
    public LoginResponseListener(Fragment fragment, String email, int type) {
        this.type = type;
        this.target = fragment;
        this.email = email;
    }

    @Override
    public final void onResponse(Object response) {
        switch (type) {
            case 0:
                RegisterFragment2 fragment2 = (RegisterFragment2) target;
                final String email2 = email;
                // The reply arrives as an Object and is cast to the String that a StringRequest
                // delivers.
                final String String = (String) response;

                try{
                    JSONObject jsonObject = new JSONObject(String);
                    // Both branches do the same work, so any parsable reply that has a "message"
                    // field logs the user in.
                    if (jsonObject.getString("message").equals("Updated Successfully")){
                        fragment2.progressDialog.dismiss();
                        // The "Check" file's isLoggedIn and email keys record the logged-in state
                        // for MainActivity and other readers. apply() writes them asynchronously.
                        SharedPreferences sharedPreferences = fragment2.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("isLoggedIn", true);
                        editor.putString("email", email2);
                        editor.apply();
                        // finish() follows startActivity so that pressing back from MainActivity
                        // does not return to the registration screen.
                        fragment2.startActivity(new Intent(fragment2.getActivity(), MainActivity.class));
                        fragment2.getActivity().finish();
                    }else{
                        fragment2.progressDialog.dismiss();
                        SharedPreferences sharedPreferences = fragment2.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("isLoggedIn", true);
                        editor.putString("email", email2);
                        editor.apply();
                        fragment2.startActivity(new Intent(fragment2.getActivity(), MainActivity.class));
                        fragment2.getActivity().finish();
                    }
                } catch (JSONException e){
                    fragment2.progressDialog.dismiss();
                    Toast.makeText(fragment2.getActivity(), "Server Problem", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            default:
                // The target must be a RegisterFragment here, or the cast throws
                // ClassCastException.
                RegisterFragment register = (RegisterFragment) target;
                final String email3 = email;
                final String value = (String) response;

                try {
                    JSONObject jsonObject = new JSONObject(value);
                    String message = jsonObject.getString("message");
                    // The switch compares strings with equals; messages must match exactly,
                    // including case.
                    switch (message) {
                        case "Success":
                            register.progressDialog.dismiss();
                            SharedPreferences sharedPreferences = register.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("isLoggedIn", true);
                            editor.putString("email", email3);
                            editor.apply();

                            register.startActivity(new Intent(register.getActivity(), MainActivity.class));
                            register.getActivity().finish();

                            break;
                        // An already registered email is treated as a successful login, with the
                        // same preference writes and navigation as "Success".
                        case "Email Already Registered":
                            register.progressDialog.dismiss();
                            SharedPreferences sharedPreferences1 = register.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                            editor1.putBoolean("isLoggedIn", true);
                            editor1.putString("email", email3);
                            editor1.apply();
                            register.startActivity(new Intent(register.getActivity(), MainActivity.class));
                            register.getActivity().finish();

                            break;
                        // A retryable server error keeps the user on the screen and shows the
                        // message.
                        case "Some error occurred please try again":
                            register.progressDialog.dismiss();
                            Toast.makeText(register.getActivity(), "Some error occurred please try again", Toast.LENGTH_SHORT).show();
                            break;
                        // Any unrecognised message falls back to a generic "Server Problem" Toast
                        // and leaves the user on the screen.
                        default:
                            Toast.makeText(register.getActivity(), "Server Problem", Toast.LENGTH_SHORT).show();
                            register.progressDialog.dismiss();
                            break;
                    }
                } catch (JSONException e) {
                    register.progressDialog.dismiss();
                    e.printStackTrace();
                }
                break;
        }
    }
}
