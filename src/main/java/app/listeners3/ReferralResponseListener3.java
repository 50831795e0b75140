/*
 * Handles the server reply to a referral-code check during sign-up. The body is parsed as JSON,
 * and its "message" decides the next step. "Referral Code Found" posts a registration request with
 * ReferralResponseListener2 and ErrorListener4 as callbacks. "No Referral Code Found" dismisses
 * the login fragment's progress dialog and shows a toast. name and phone are passed on to
 * ReferralResponseListener2, and SignupRequest receives this listener itself.
 */
package app.listeners3;

import com.android.volley.Request;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RandomStringGenerator;
import app.network.RequestQueueHolder;
import com.android.volley.Response;



public class ReferralResponseListener3
  implements Response.Listener
{
  public final LoginFragment fragment;
  public final String name;
  public final String phone;
  public final RandomStringGenerator callback;
  public final String email;
  public final String password;

  public ReferralResponseListener3(LoginFragment fragment, String name, String phone, RandomStringGenerator callback, String email, String password)
  {
    this.fragment = fragment;
    this.name = name;
    this.phone = phone;
    this.callback = callback;
    this.email = email;
    this.password = password;
  }

  @Override
  public void onResponse(Object result)
  {
    // The cast assumes a string body, as a Volley StringRequest delivers.
    String response = (String)result;
    try
    {
    JSONObject json = new JSONObject(response);
    String message = json.getString("message");
    // Only these two exact strings are acted on. Any other message does nothing and leaves the
    // progress dialog showing.
    if (message.equals("Referral Code Found"))
    {
      String name = this.name;
      String phone = this.phone;
      ReferralResponseListener2 successListener = new ReferralResponseListener2(this, name, phone);
      ErrorListener4 errorListener = new ErrorListener4(this);
      SignupRequest signupRequest = new SignupRequest(this, Request.Method.POST, "https://backend.example/app/register.php", successListener, errorListener);
      RequestQueueHolder.newRequestQueue(this.fragment.getActivity()).add(signupRequest);
    }

    if (message.equals("No Referral Code Found"))
    {
      this.fragment.progressDialog.dismiss();
      Toast.makeText(this.fragment.getActivity(), "Wrong Refer Code", Toast.LENGTH_SHORT).show();
    }

  }catch (JSONException e)
    {
      // A reply that is not JSON, or has no "message" key, is logged and the progress dialog is dismissed.
      e.printStackTrace();
      this.fragment.progressDialog.dismiss();
    }
  }

}
