/*
 * Volley success handler that reads a JSON reply holding a "message" and a "Data" array. When the
 * message is "Found", it sends one POST update request per array row, carrying that row's coins
 * and lifeTimeEarning. Each update reports back through an UpdateResponseListener and an
 * ErrorResponseListener, both built with this listener.
 */
package app.listeners3;

import com.android.volley.Request;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.network.RequestQueueHolder;
import com.android.volley.Response;



public class ReferCoinsResponseListener implements Response.Listener {
  public final String email;
  public final String name;
  public final ReferralResponseListener3 owner;

  public ReferCoinsResponseListener(ReferralResponseListener3 owner, String email, String name) {
    this.owner = owner;
    this.email = email;
    this.name = name;
  }

  @Override
  public void onResponse(Object o) {
    String response = (String) o;
    try {
      JSONObject jsonObject = new JSONObject(response);
      String message = jsonObject.getString("message");
      // "Data" is read before the message is checked, so a reply without a "Data" array throws
      // JSONException into the catch even when the message isn't "Found". The catch only prints
      // the stack trace.
      JSONArray jsonArray = jsonObject.getJSONArray("Data");
      if(message.equals("Found")){

        for(int i=0;i<jsonArray.length();i++){
          JSONObject sqlObject = jsonArray.getJSONObject(i);
          int coins = sqlObject.getInt("coins");
          int lifeTimeEarning = sqlObject.getInt("lifeTimeEarning");

          UpdateCoinsRequest updateRequest = new UpdateCoinsRequest(this, Request.Method.POST,"https://backend.example/smartearn2/updateCoinsRefer.php",new UpdateResponseListener(this),new ErrorResponseListener(this),coins,lifeTimeEarning);

          // The queue is obtained from the owner's fragment activity for each row, so a reply with
          // N rows adds N separate update requests.
          RequestQueueHolder.newRequestQueue(owner.fragment.getActivity()).add(updateRequest);

        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
