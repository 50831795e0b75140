/*
 * Volley response handler that fills the FriendsCommission screen from the server's JSON. It
 * clears earnList, then reads message and the Friends array. On "Empty" it dismisses the dialog
 * with a toast. On "Found" it builds one Earn per friend, rebinds a fresh EarnAdapter, and shows
 * the friend count and a commission total. Any JSON failure dismisses the dialog and shows a load
 * error.
 */
package app.callbacks;

import android.widget.TextView;
import android.widget.Toast;

import com.galmenia.smartearn.FriendsCommission;
import com.galmenia.smartearn.Models.Earn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.list.EarnAdapter;
import com.android.volley.Response;

public final class FriendsResponseListener implements Response.Listener {
    public final FriendsCommission activity;

    public FriendsResponseListener(FriendsCommission activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        FriendsCommission commission = activity;
        String responseString = (String) response;
        // Cleared first, so each response replaces the list instead of appending to it.
        commission.earnList.clear();
        try {
            JSONObject result = new JSONObject(responseString);
            String message = result.getString("message");
            // Friends is read before message is checked, so a response without that array goes to
            // the JSONException branch even when message is "Empty".
            JSONArray friends = result.getJSONArray("Friends");
            // A message other than Empty or Found leaves the dialog showing and the list empty.
            if (message.equals("Empty")) {
                commission.linkDialog.dismiss();
                Toast.makeText(commission, "Empty", Toast.LENGTH_SHORT).show();
            }
            if (message.equals("Found")) {
                commission.linkDialog.dismiss();
                for (int i = 0; i < friends.length(); i++) {
                    JSONObject friendI = friends.getJSONObject(i);
                    String name = friendI.getString("name");
                    String email = friendI.getString("email");
                    int coins25 = friendI.getInt("coins");
                    String uid25 = friendI.getString("uid");
                    int lte25 = friendI.getInt("lifeTimeEarning");
                    Earn earn25 = new Earn();
                    earn25.setName(name);
                    earn25.setEmail(email);
                    earn25.setCoins(coins25);
                    earn25.setUid(uid25);
                    earn25.setLifeTimeEarning(lte25);
                    commission.earnList.add(earn25);
                    // Adapter, count and total are rebuilt after every friend is added, so only
                    // the last pass shows the full list.
                    commission.friendsAdapter = new EarnAdapter(commission, commission.earnList);
                    commission.friendsRecycler.setAdapter(commission.friendsAdapter);
                    TextView textView25 = commission.totalFriendsView;
                    textView25.setText("" + commission.friendsAdapter.getItemCount());
                    TextView textView26 = commission.totalCoinsView;
                    String total = "";
                    EarnAdapter adapter = commission.friendsAdapter;
                    // a tenth of each friend's lifetime earning
                    int disp = 0;
                    for (int j = 0; j < adapter.earns.size(); j++) {
                        // Integer division floors each friend's tenth before summing: lifetime
                        // earnings of 95 and 38 give 9 + 3 = 12, not 13.
                        disp += adapter.earns.get(j).getLifeTimeEarning() / 10;
                    }
                    textView26.setText(total + disp);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            commission.linkDialog.dismiss();
            Toast.makeText(commission, "Could not load friends", Toast.LENGTH_SHORT).show();
        }
    }
}
