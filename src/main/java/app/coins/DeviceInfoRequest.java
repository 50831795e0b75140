package app.coins;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import y0.a_2;
import y0.p_2;
import z0.l_2;

public class DeviceInfoRequest extends l_2 {
    public final ActivityHolder holder;
    public final String message;

    public DeviceInfoRequest(ActivityHolder holder, int method, String url, p_2.b_2 listener,
                             p_2.a_2 errorListener, String message) {
        super(method, url, listener, errorListener);
        this.holder = holder;
        this.message = message;
    }
    @Override
    public Map<String, String> v() throws a_2 {
        Log.d("message", message);
        String values = "abcdefghijklmnopqrstuvwxyz";
        String capitalValues = values.toUpperCase();
        String numbers = "0123456789";
        String data = values + capitalValues + numbers;
        char[] dataValue = data.toCharArray();
        StringBuilder builder = new StringBuilder();
        final int length = 11;
        for (int i = 0; i < length; i++)
            builder.append(dataValue[new Random().nextInt(dataValue.length)]);
        String deviceID = builder.toString().toUpperCase();
        final String deviceName = Build.MODEL;
        final String manufactureName = Build.BRAND;
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        String androidVersion = Build.VERSION.RELEASE;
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
