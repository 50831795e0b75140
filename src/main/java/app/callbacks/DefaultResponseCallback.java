/*
 * Groups small static helpers around a shared Volley listener singleton. Two functions turn an
 * ordinal in the range 1 to 6 into a zero-based index. One dismisses a progress dialog before
 * returning a named preferences file from a CollectReward. Another builds a Firebase Realtime
 * Database reference from a path and a child key.
 */
package app.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.android.volley.Response;
import com.galmenia.smartearn.CollectReward;
import com.galmenia.smartearn.FlipCardActivity;

import java.util.Objects;

import enums.EnumValues;

public final class DefaultResponseCallback implements Response.Listener {
    public static final DefaultResponseCallback INSTANCE = new DefaultResponseCallback();

    public static int[] ordinals() {
        return EnumValues.of(6);
    }

    /**
     * Rejects 6 with IllegalArgumentException before mapping, so the -1 that mapIndex gives for 6
     * is never returned through this path. Example: toIndex(3) returns 2.
     */
    public static final int toIndex(int $this$ordinal) {
        if ($this$ordinal == 6) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return mapIndex($this$ordinal);
        }
    }

    /**
     * Subtracts one for 1 through 5, so 1 gives 0 and 5 gives 4. It returns -1 for 6, and any
     * other value hits throw null, which raises NullPointerException.
     */
    public static int mapIndex(int $this$ordinal) {
        if ($this$ordinal == 1) {
            return 0;
        } else if ($this$ordinal == 2) {
            return 1;
        } else if ($this$ordinal == 3) {
            return 2;
        } else if ($this$ordinal == 4) {
            return 3;
        } else if ($this$ordinal == 5) {
            return 4;
        } else if ($this$ordinal == 6) {
            return -1;
        } else {
            throw null;
        }
    }

    /**
     * Dismisses first, then returns the preferences; a null activity throws before the dialog is
     * touched.
     */
    public static final SharedPreferences dismissAndGetPrefs(CollectReward $this$getSharedPreferences, ProgressDialog dialog, String name, int mode) {
        Objects.requireNonNull($this$getSharedPreferences);

        dialog.dismiss();

        return $this$getSharedPreferences.getSharedPreferences(name, mode);
    }

    public static final DatabaseReference buildLookup(Dialog $this$buildL, String id, String network) {
        $this$buildL.getWindow();

        // Resolves the child key under the path id in the default FirebaseDatabase instance, which
        // needs Firebase to be initialised in the app.
        return FirebaseDatabase.getInstance().getReference(id).child(network);
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        int initial = FlipCardActivity.coinAmount;
    }
}
