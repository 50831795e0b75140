/*
 * Static helpers that map small integer codes to numeric codes or label strings, show a dialog,
 * append strings into builders, and put a boolean extra on an intent. The label methods return the
 * text "null" for codes outside their range.
 */
package app.core;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;

import app.launch.ToolbarOptions;
import enums.EnumValues;

public final class TextHelper {
    public static int[] fiveValues() {
        return EnumValues.of(5);
    }

    public static int[] threeValues() {
        return EnumValues.of(3);
    }

    public static int toCode(int i) {
        // Inputs 1 to 3 shift down by one, but 4 maps to 4, not 3. Any other value reaches `throw
        // null` and raises a NullPointerException.
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i != 4) {
            throw null;
        }
        return 4;
    }

    public static Handler showAndCreateHandler(Dialog dialog) {
        // The dialog is shown before the Handler is built. new Handler() binds to the calling
        // thread's Looper and fails on a thread that has none.
        dialog.show();
        return new Handler();
    }

    public static String concatWithInt(int capacity, String str, int value) {
        // capacity only presizes the builder. For example, (32, "unknown status code: ", 9) yields
        // "unknown status code: 9".
        return new StringBuilder(capacity).append(str).append(value).toString();
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static StringBuilder builderOf(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static ToolbarOptions putBooleanExtra(Intent intent, String name, boolean value) {
        // The returned ToolbarOptions is newly constructed; only the intent receives the extra.
        ToolbarOptions result = new ToolbarOptions();
        intent.putExtra(name, value);
        return result;
    }

    public static String encodingName(int i) {
        // UNCOMPRESSED is code 2 here but code 1 in compressionName, so the two tables are not
        // interchangeable.
        if (i == 1) {
            return "UNKNOWN_FORMAT";
        }
        if (i == 2) {
            return "UNCOMPRESSED";
        }
        if (i == 3) {
            return "COMPRESSED";
        }
        if (i == 4) {
            return "DO_NOT_USE_CRUNCHY_UNCOMPRESSED";
        }
        if (i == 5) {
            return "UNRECOGNIZED";
        }
        return "null";
    }

    public static String compressionName(int i) {
        // Codes are offset by one from encodingName, which has no "UNKNOWN_FORMAT" entry.
        if (i == 1) {
            return "UNCOMPRESSED";
        }
        if (i == 2) {
            return "COMPRESSED";
        }
        if (i == 3) {
            return "DO_NOT_USE_CRUNCHY_UNCOMPRESSED";
        }
        return "null";
    }

    public static String operationName(int i) {
        // Labels 1 to 4 are mixed-case words; other codes return the text "null".
        if (i == 1) {
            return "Overwrite";
        }
        if (i == 2) {
            return "Merge";
        }
        if (i == 3) {
            return "AckUserWrite";
        }
        if (i == 4) {
            return "ListenComplete";
        }
        return "null";
    }
}
