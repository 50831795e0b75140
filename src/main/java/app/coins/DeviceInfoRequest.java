/*
 * Request whose POST body describes the device. It sends a random 11-character ID, the Android
 * release, model, brand, SDK level, the app's version name and a caller-supplied message. The body
 * is rebuilt, with a new ID, each time Volley asks for params.
 */
package app.coins;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class DeviceInfoRequest extends StringRequest {
    public final ActivityHolder holder;
    public final String message;

    public DeviceInfoRequest(ActivityHolder holder, int method, String url, Response.Listener listener,
                             Response.ErrorListener errorListener, String message) {
        super(method, url, listener, errorListener);
        this.holder = holder;
        this.message = message;
    }
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Log.d("message", message);
        String values = "abcdefghijklmnopqrstuvwxyz";
        String capitalValues = values.toUpperCase();
        String numbers = "0123456789";
        // The pool holds 62 characters: 26 lowercase, 26 uppercase and 10 digits.
        String data = values + capitalValues + numbers;
        char[] dataValue = data.toCharArray();
        StringBuilder builder = new StringBuilder();
        final int length = 11;
        for (int i = 0; i < length; i++)
            builder.append(dataValue[new Random().nextInt(dataValue.length)]);
        // Uppercasing folds lowercase picks onto capitals, so "aB3" becomes "AB3". Only 36
        // distinct symbols appear in the ID, with letters twice as likely as digits.
        String deviceID = builder.toString().toUpperCase();
        final String deviceName = Build.MODEL;
        final String manufactureName = Build.BRAND;
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        String androidVersion = Build.VERSION.RELEASE;
        // Stays empty if the package lookup fails, so the body still carries the key.
        String appVersion = "";
        try {
            PackageInfo info = holder.activity.getPackageManager().getPackageInfo(holder.activity.getPackageName(), 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", deviceID);
        map.put("android", androidVersion);
        map.put("model", deviceName);
        map.put("brand", manufactureName);
        map.put("sdk", sdkVersion);
        map.put("appVersion", appVersion);
        map.put("message", message);
        return map;
    }
}
