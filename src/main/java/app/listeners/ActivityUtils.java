/*
 * Static helpers with no shared state: small index and code mappings, intent construction,
 * diagnostic string building, and lookups from integer codes to constant names.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;

import enums.EnumValues;

/**
 * Small shared helpers for intents, string building and enum names.
 */
public final class ActivityUtils {
  public static int[] createIntArray() {
    return EnumValues.of(5);
  }

  /**
   * Maps 0..4 to 1..5 and any other input to 0; for example, 2 gives 3 and 7 gives 0.
   */
  public static int shiftIndex(int index) {
    switch (index) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      default:
        return 0;
    }
  }

  public static Intent createIntentWithType(String action, String category, String type) {
    Intent intent = new Intent(action);
    intent.addCategory(category);
    intent.setType(type);
    return intent;
  }

  /**
   * Writes the extra into the caller's intent in place; the returned Bundle is new and empty.
   */
  public static Bundle putBooleanExtraAsBundle(Intent intent, String key, boolean value) {
    intent.putExtra(key, value);
    return new Bundle();
  }

  /**
   * Appends to whatever sb already holds and returns all of it; an absent adapter, layout manager
   * or context prints as "null".
   */
  public static String appendExceptionLabel(RecyclerView adapter, StringBuilder sb) {
    sb.append(" ").append(adapter).append(", adapter:").append(adapter.getAdapter()).append(", layout:").append(adapter.getLayoutManager()).append(", context:").append(adapter.getContext());
    return sb.toString();
  }

  public static StringBuilder concatFiveStrings(int capacity, String a, String b, String c, String d) {
    return new StringBuilder(capacity).append(a).append(b).append(c)
        .append(d);
  }

  /**
   * The message is built even when flag is true; "count=" and 3 give "count=3". A false flag makes
   * checkState throw IllegalStateException with that message.
   */
  public static void logWithFlag(int capacity, String prefix, int value, boolean flag) {
    Preconditions.checkState(flag, new StringBuilder(capacity).append(prefix)
        .append(value).toString());
  }

  /**
   * Codes outside 1..5 reach throw null, which raises NullPointerException.
   */
  public static String getComparisonTypeName(int value) {
    if (value == 1) return "UNKNOWN_COMPARISON_TYPE";
    if (value == 2) return "LESS_THAN";
    if (value == 3) return "GREATER_THAN";
    if (value == 4) return "EQUAL";
    if (value == 5) return "BETWEEN";
    throw null;
  }

  /**
   * Unknown codes return the text "null", not a null reference.
   */
  public static String getStatusName(int value) {
    if (value == 1) return "OK";
    if (value == 2) return "BAD_CONFIG";
    if (value == 3) return "AUTH_ERROR";
    return "null";
  }

  public static String getPriorityName(int value) {
    if (value == 1) return "LOW";
    if (value == 2) return "NORMAL";
    if (value == 3) return "HIGH";
    if (value == 4) return "IMMEDIATE";
    return "null";
  }
}
