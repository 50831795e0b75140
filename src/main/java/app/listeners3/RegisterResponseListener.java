/*
 * Turns a registration reply into a logged-in session, in one of two modes set at construction.
 * Both modes read the JSON "message". "Success" and "Email Already Registered" are both treated as
 * a login and store isLoggedIn and the email in the "Check" preferences; the error message and any
 * unknown message show a toast. Mode 0 serves RegisterFragment: it dismisses the fragment's
 * progress dialog, starts MainActivity and finishes the current activity. Any other mode serves
 * the shared AppState flow: it dismisses the dialog it was given, also sets "IS" in "shiftPref",
 * and recreates the current activity instead of navigating.
 */
package app.listeners3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.galmenia.smartearn.MainActivity;

import java.util.Objects;

import app.coins.AppState;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;


public final class RegisterResponseListener implements Response.Listener {


    /**
     * 0 means owner is a RegisterFragment and extra is the email. Any other value means owner is
     * AppState and extra is the Dialog to dismiss.
     */
    public final int mode;

    public final Object owner;
    public final Object extra;

    public RegisterResponseListener(Object owner, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }


    @Override
    public void onResponse(Object response) {

        switch (this.mode) {
            case 0:

                RegisterFragment registerFragment = (RegisterFragment) owner;
                String email = (String) extra;
                // The cast assumes the paired request delivers its body as a String.
                String s = (String) response;

                Objects.requireNonNull(registerFragment);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    switch (jsonObject.getString("message")) {
                        // An existing account is handled exactly like a new one, so registering
                        // again with an already registered email simply logs the user in.
                        case "Email Already Registered":
                            registerFragment.progressDialog.dismiss();
                            // MODE_PRIVATE limits the "Check" file to this app. Both modes write
                            // the same file and the same keys.
                            SharedPreferences sharedPreferences = registerFragment.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("isLoggedIn", true);
                            editor.putString("email", email);
                            // apply writes to disk asynchronously, but the in-memory values are
                            // visible at once, so code that runs next can already read the login
                            // flag.
                            editor.apply();

                            Intent intent = new Intent(registerFragment.getActivity(), MainActivity.class);
                            registerFragment.startActivity(intent);
                            // Finishing removes the registration screen from the back stack, so
                            // pressing back in MainActivity does not return to it.
                            registerFragment.getActivity().finish();
                            break;
                        case "Some error occurred please try again":
                            registerFragment.progressDialog.dismiss();
                            Toast.makeText(registerFragment.getActivity(), "Some error occurred please try again", Toast.LENGTH_SHORT).show();
                            break;
                        case "Success":
                            registerFragment.progressDialog.dismiss();
                            SharedPreferences sharedPreferences2 = registerFragment.getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                            editor2.putBoolean("isLoggedIn", true);
                            editor2.putString("email", email);
                            editor2.apply();

                            Intent intent1 = new Intent(registerFragment.getActivity(), MainActivity.class);
                            registerFragment.startActivity(intent1);
                            registerFragment.getActivity().finish();
                            break;
                        default:
                            // An unknown message leaves the stored login state untouched and only
                            // reports a server problem.
                            Toast.makeText(registerFragment.getActivity(), "Server Problem", Toast.LENGTH_SHORT).show();
                            registerFragment.progressDialog.dismiss();
                            break;
                    }
                } catch (JSONException e) {
                    // Malformed JSON dismisses the dialog and logs the error; no toast is shown.
                    registerFragment.progressDialog.dismiss();
                    e.printStackTrace();
                }

                break;

            default:
                AppState state = (AppState) owner;
                Dialog dps = (Dialog) extra;

                String s2 = (String) response;
                Objects.requireNonNull(state);
                try {
                    JSONObject jsonObject = new JSONObject(s2);
                    switch (jsonObject.getString("message")) {
                        case "Email Already Registered":
                            dps.dismiss();
                            // AppState.context and AppState.activity are static, so this branch
                            // acts on whatever they hold when the reply arrives.
                            AppState.context.getSharedPreferences("shiftPref", Context.MODE_PRIVATE)
                                    .edit()
                                    .putBoolean("IS", true)
                                    .apply();

                            SharedPreferences sharedPreferences = AppState.activity.getSharedPreferences("Check", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("isLoggedIn", true);
                            // state.email is read when the reply arrives, so the stored email is
                            // the one AppState holds at that moment.
                            editor.putString("email", state.email);
                            editor.apply();
                            // recreate rebuilds the current activity in place, instead of starting
                            // MainActivity and finishing as mode 0 does.
                            AppState.activity.recreate();
                            break;
                        case "Some error occurred please try again":
                            dps.dismiss();
                            Toast.makeText(AppState.activity, "Some error occurred please try again", Toast.LENGTH_SHORT).show();
                            break;
                        case "Success":
                            dps.dismiss();
                            AppState.context.getSharedPreferences("shiftPref", Context.MODE_PRIVATE)
                                    .edit()
                                    .putBoolean("IS", true)
                                    .apply();

                            SharedPreferences sharedPreferences2 = AppState.activity.getSharedPreferences("Check", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                            editor2.putBoolean("isLoggedIn", true);
                            editor2.putString("email", state.email);
                            editor2.apply();
                            AppState.activity.recreate();
                            break;
                        default:
                            // The dialog is dismissed in every parsed case and on malformed JSON,
                            // so this mode never leaves it on screen after a reply.
                            Toast.makeText(AppState.activity, "Server Problem", Toast.LENGTH_SHORT).show();
                            dps.dismiss();
                            break;
                    }
                } catch (JSONException e) {
                    // Malformed JSON only dismisses the dialog and logs; the stored login state is
                    // unchanged.
                    dps.dismiss();
                    e.printStackTrace();
                }

                break;
        }
    }

}
