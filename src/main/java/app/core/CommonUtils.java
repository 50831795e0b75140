/*
 * Static helpers for SHA-1 hex digests, converting a Status into an ApiException, checking map
 * entries for null, and testing for the main thread. Each CommonUtils object also stands in for
 * several callback and factory interfaces. Those methods either build new empty collections,
 * delegate to another object, or do nothing. The class has no instance state, so every instance
 * behaves the same.
 */
package app.core;

import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.List;
import java.util.TreeMap;

import app.messages.j7_2;
import app.messages.k7_2;

import app.analytics.n2_2;

import unnamed.a0_2;

public class CommonUtils implements a0_2, ComponentFactory, ValueEventListener, l6.i, p3.b_2, n2_2 {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * These are three distinct objects. Each constant only exposes the same behaviour through a
     * different declared type.
     */
    public static final CommonUtils INSTANCE = new CommonUtils();
    public static final p3.b_2 RESULT_HANDLER = new CommonUtils();
    public static final n2_2 CALLBACK_HANDLER = new CommonUtils();

    public CommonUtils() {
    }

    /**
     * The string's UTF-8 bytes give a 20-byte digest, and each byte becomes two uppercase hex
     * digits, for 40 characters. With a Byte argument, %02X prints negative bytes unsigned, so -1
     * becomes "FF". If SHA-1 or UTF-8 is unavailable, the stack trace is printed and null is
     * returned.
     */
    public static String sha1Hex(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            byte[] bytes = str.getBytes("UTF-8");
            instance.update(bytes, 0, bytes.length);
            byte[] digest = instance.digest();
            StringBuilder sb2 = new StringBuilder();
            for (byte b : digest) {
                sb2.append(String.format("%02X", Byte.valueOf(b)));
            }
            return sb2.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public static ApiException fromStatus(Status status) {
        // A status that carries a resolution becomes the resolvable subtype, so callers can start
        // that resolution. Any other status becomes a plain ApiException.
        return status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status);
    }

    /**
     * The key is checked first, so when both are null the message reports a null key. Each
     * capacity is the literal's length plus the other part: "null key in entry: null=" has 24
     * characters. "null value in entry: " and "=null" together have 26.
     */
    public static void requireNonNullEntry(Object obj, Object obj2) {
        if (obj == null) {
            String value = String.valueOf(obj2);
            throw new NullPointerException(AppHelper.concatWithCapacity(value.length() + 24, "null key in entry: null=", value));
        }
        if (obj2 == null) {
            String key = String.valueOf(obj);
            throw new NullPointerException(PrefsHelper.concatThreeWithCapacity(key.length() + 26, "null value in entry: ", key, "=null"));
        }
    }

    public static boolean isMainThread() {
        // A thread without a Looper gets null from myLooper(), so this returns false there.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object a() {
        // Each call returns a new empty TreeMap, so callers never share the instance.
        return new TreeMap<>();
    }

    @Override
    public Object e() {
        return new ArrayDeque<>();
    }

    @Override
    public Object i() {
        List list = p3.n_2.a_5;
        // The result comes from calling d() on k7_2.b_4.i(). That object must be a j7_2, or a
        // ClassCastException is thrown.
        return ((j7_2) k7_2.b_4.i()).d();
    }

    public CommonUtils(Object obj) {
    }

    @Override
    public String a(String str, String str2) {
        return null;
    }

    @Override
    public void onCancelled(DatabaseError value) {
    }

    @Override
    public Object create(ComponentContainer container) {
        // Component creation is handed to the Firebase Installations registrar's factory lambda,
        // which receives the container.
        return FirebaseInstallationsRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public void onDataChange(DataSnapshot value) {
    }
}
