/*
 * Sends a device report in the headers of a Volley string request. Time, id, date and country come
 * from the constructor. The OS release, model and brand are read from Build each time getHeaders
 * runs, and a fixed appVersion is added.
 */
package app.callbacks;

import android.os.Build;

import com.galmenia.smartearn.MainActivity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class ReportRequest extends StringRequest {

    public final String time;
    public final String userId;
    public final String date;
    public final String country;

    public ReportRequest(MainActivity activity, int i, String str, Response.Listener successListener, Response.ErrorListener errorListener, String str3, String str4, String str5, String str6) {
        super(i, str, successListener, errorListener);
        this.time = str3;
        this.userId = str4;
        this.date = str5;
        this.country = str6;
    }

    @Override
    public Map<String, String> getHeaders() {
        String str = Build.VERSION.RELEASE;
        String str2 = Build.MODEL;
        String str3 = Build.BRAND;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("time", this.time);
        hashMap.put("id", this.userId);
        hashMap.put("date", this.date);
        hashMap.put("android", str);
        hashMap.put("country", this.country);
        hashMap.put("appVersion", "1.1.1");
        hashMap.put("model", str2);
        hashMap.put("brand", str3);
        return hashMap;
    }
}
