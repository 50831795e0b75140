/*
 * Keeps one Context in a public static field that any code can read or replace.
 */
package app.gifview;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppContextHolder {
  @SuppressLint("StaticFieldLeak")
  public static Context appContext;
}
