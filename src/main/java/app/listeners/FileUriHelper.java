/*
 * Builds strings by putting a number or a file's absolute path after a prefix the caller supplies.
 * The three number methods all return the same result, and so do the thirteen path methods, so any
 * name within a group can stand in for another.
 */
package app.listeners;

import java.io.File;

/**
 * Small string helpers: a number after a prefix ("0" + 7 = "07" for the timers), and a file's
 * absolute path after a prefix such as "file:" (the camera photo paths of the WebView screens).
 */
public final class FileUriHelper {
    /**
     * The prefix is added whatever the number's size: ("0", 7) gives "07" and ("0", 12) gives
     * "012".
     */
    public static String padNumber(String prefix, long number) {
        return prefix + number;
    }

    public static String prefix(String prefix, long number) {
        return prefix + number;
    }

    public static String prepend(String prefix, long number) {
        return prefix + number;
    }

    /**
     * Appends to the caller's builder and returns its whole content, so the builder itself is
     * changed. A builder holding "file:" with /sdcard/a.jpg gives "file:/sdcard/a.jpg"; reusing
     * that builder for a second file returns both paths run together.
     */
    public static String appendPath(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }

    public static String build(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }

    public static String buildFileUri(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }

    public static String buildPath(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }

    public static String buildUri(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }

    public static String fileToUri(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }

    public static String prefixUri(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }

    public static String prefixedPath(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }

    public static String toPathString(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }

    public static String toUri(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }

    public static String toUriString(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }

    public static String withPrefix(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }

    public static String withScheme(File file, StringBuilder prefix) {
        return prefix.append(file.getAbsolutePath()).toString();
    }
}
