package app.listeners;

import android.os.RemoteException;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small helpers for logging and string formatting.
 */
public final class LogAndFormatUtil {

    /**
     * Logs an error message and returns a new RemoteException for the caller to throw.
     */
    public static RemoteException logAndCreateException(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
        // The returned exception has no message or cause. Those reach only the log, and the caller
        // still has to throw it.
        return new RemoteException();
    }

    /**
     * Concatenates a string with an integer.
     */
    public static String concatInt(String text, int number) {
        // A negative number keeps its sign, e.g. "page" and -2 give "page-2".
        return text + number;
    }

    /**
     * Concatenates three strings.
     */
    public static String concatStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Formats the current date using the given SimpleDateFormat.
     */
    public static String formatNow(SimpleDateFormat simpleDateFormat) {
        // SimpleDateFormat is not thread-safe, so one instance must not be shared by threads
        // calling this.
        return simpleDateFormat.format(new Date());
    }
}
