/*
 * Collects helpers for an ad layer: it sends JavaScript calls to an OMID bridge inside a WebView,
 * estimates byte size and counts leaves of node trees, checks and sets constraint-widget anchors,
 * memoizes providers, and logs at each level under the "Ads" tag. Instances of the class also
 * serve as ready implementations of several callback interfaces, held in static fields. Every log
 * method goes through isLoggable, which always lets warning and error levels through and asks
 * Log.isLoggable for lower ones. Verbose output also needs AdsFlags.verboseLogging to be true.
 */
package ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.mjm.earnmoney.smartearn.R;

import ads.internal.AdsFlags;
import ads.internal.IndexedCallback;
import ads.internal.ReleasableAd;
import ads.internal.TaskCallback;
import ads.internal.TaskListener;

import app.analytics.AnalyticsConfig;
import app.analytics.ConfigSupplier;
import app.core.StringPrefixHelper;
import app.core.StringUtils;
import app.messages.MemoizingProvider;
import app.messages.MessageConfig;
import app.messages.MessageConfigs;
import app.messages.Provider;
import app.messages.SerializableMemoizingProvider;

import bridge.BridgeScriptTask;

import constraints.Widget;
import constraints.WidgetAnchor;

import factory.FactoryConfig;
import factory.ObjectFactory;

import java.io.Serializable;
import java.util.List;
import java.util.TreeMap;

import nodes.BooleanValue;
import nodes.DoubleValue;
import nodes.LongValue;
import nodes.ResponseEntry;
import nodes.StringValue;
import nodes.TreeNode;
import nodes.ValueNode;

import org.json.JSONObject;

public class AdsUtils implements TaskCallback, TaskListener, ObjectFactory, ConfigSupplier {
    public static final Object[] emptyArray = new Object[0];
    public static AdsUtils instance = new AdsUtils();
    /**
     * Each of these fields holds its own AdsUtils instance, typed as just one of the interfaces,
     * so callers can pass a ready implementation without building one.
     */
    public static final IndexedCallback emptyCallback = new IndexedCallback(0);
    /**
     * Attribute ids are kept in a fixed order, so any reader that picks values by position must
     * change along with this list.
     */
    public static final int[] cardViewAttrs = new int[]{android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};
    public static final ConfigSupplier fallbackHandler = new AdsUtils();
    public static final TaskListener sharedDefaultNotifier = new AdsUtils();
    public static final TaskCallback sharedNoOpNotifier = new AdsUtils();
    public static boolean[] flags = new boolean[3];
    public static final int[] recyclerViewAttrs = new int[]{android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};

    public AdsUtils() {
    }

    public AdsUtils(FactoryConfig config) {
    }

    @Override
    public Object apply(Object result) {
        Exception exception = (Exception)result;
        return "";
    }

    /**
     * Builds "javascript: if(window.omidBridge!==undefined){omidBridge.<method>(<args>)}", so the
     * call does nothing on pages without the bridge. For example, method "publishVideoEvent" with
     * args "start" and null yields omidBridge.publishVideoEvent("start","").
     */
    public void callOmidBridge(WebView view, String method, Object... args) {
        if (view != null) {
            StringBuilder builder = new StringBuilder(128);
            builder.append("javascript: ");
            builder.append("if(window.omidBridge!==undefined){");
            builder.append("omidBridge.");
            builder.append(method);
            builder.append("(");
            if (args.length > 0) {
                for(Object arg : args) {
                    if (arg == null) {
                        builder.append('"').append('"');
                    } else if (arg instanceof String) {
                        String text = arg.toString();
                        // A string starting with "{" is treated as a JSON object literal and
                        // inserted without quotes; any other string is quoted.
                        if (text.startsWith("{")) {
                            builder.append(text);
                        } else {
                            builder.append('"').append(text).append('"');
                        }
                    } else {
                        // Non-string values, such as a JSONObject, are inserted through their
                        // toString() form.
                        builder.append(arg);
                    }

                    builder.append(",");
                }

                // Removes the trailing comma left by the loop. This runs only when at least one
                // argument was appended, so an empty call stays "method()".
                builder.setLength(builder.length() - 1);
            }

            builder.append(")}");
            String script = builder.toString();
            Handler handler = view.getHandler();
            // loadUrl has to run on the view's thread. A caller on another looper posts the script
            // through the view's handler. With no handler, when the view is not attached, the
            // script loads directly on the current thread.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new BridgeScriptTask(this, view, script));
            } else {
                view.loadUrl(script);
            }

        }
    }

    @Override
    public Object create() {
        // A TreeMap keeps its keys in sorted order, unlike a hash map.
        return new TreeMap();
    }

    @Override
    public Object get() {
        List entries = AnalyticsConfig.entries;
        // The configured long is narrowed to int, so values outside the int range wrap around.
        return (int)((MessageConfig)MessageConfigs.defaults.get()).longValue();
    }

    /**
     * Returns false and loads nothing when the view is null or the script is null or empty.
     * Otherwise it prefixes "javascript: " and returns true.
     */
    public static boolean evaluateJavascript(WebView view, String script) {
        if (view != null && !TextUtils.isEmpty(script)) {
            view.loadUrl("javascript: ".concat(String.valueOf(script)));
            return true;
        } else {
            return false;
        }
    }

    public void publishVideoEvent(WebView view, String event, JSONObject data) {
        // Without data the event is sent alone. Passing null would add an empty-string second
        // argument.
        if (data != null) {
            callOmidBridge(view, "publishVideoEvent", event, data);
        } else {
            callOmidBridge(view, "publishVideoEvent", event);
        }
    }

    @Override
    public void release(Object target) {
        // The target must be a ReleasableAd; any other type throws ClassCastException.
        ReleasableAd ad = (ReleasableAd)target;
        ad.release();
    }

    /**
     * Double and long leaves count 8, booleans 4, and strings 2 plus their char count. Any other
     * leaf type throws. A non-empty priority adds 24 plus its own size. Example: "abc" with a long
     * priority gives 5 + 24 + 8 = 37.
     */
    public static long estimateNodeSize(ValueNode node) {
        long size;
        if (!(node instanceof DoubleValue) && !(node instanceof LongValue)) {
            if (node instanceof BooleanValue) {
                size = 4L;
            } else {
                if (!(node instanceof StringValue)) {
                    throw new IllegalArgumentException(StringPrefixHelper.startWith("Unknown leaf node type: ").append(node.getClass())
                        .toString());
                }

                String value = (String)node.getValue();
                size = (2 + value.length());
            }
        } else {
            size = 8L;
        }

        if (node.priority.isEmpty()) {
            return size;
        } else {
            long total = (size + 24L + estimateNodeSize((ValueNode)node.priority));
            return total;
        }
    }

    /**
     * Empty nodes count 4 and leaves are sized by estimateNodeSize. Other nodes count 1, plus key
     * length + 4 + child size for each child, plus 12 + priority size. Example: children "a" to a
     * long and "bc" to a boolean give 1 + 13 + 10 = 24.
     */
    public static long estimateTreeSize(TreeNode node) {
        if (node.isEmpty()) {
            return 4L;
        } else if (node.isLeaf()) {
            return estimateNodeSize((ValueNode)node);
        } else {
            long size = 1L;

            for(ResponseEntry entry : node) {
                size += entry.key.name.length() + 4L + estimateTreeSize(entry.node);
            }

            if (!node.getPriority().isEmpty()) {
                size += 12L + estimateNodeSize((ValueNode)node.getPriority());
            }

            return size;
        }
    }

    public static boolean isLoggable(int level) {
        // Levels 5 (WARN) and 6 (ERROR) always pass whatever the tag's setting; lower levels
        // depend on Log.isLoggable for "Ads".
        return level >= 5 || Log.isLoggable("Ads", level);
    }

    /**
     * Empty subtrees add 0, so only real leaves are counted.
     */
    public static int countLeaves(TreeNode node) {
        if (node.isEmpty()) {
            return 0;
        } else if (node.isLeaf()) {
            return 1;
        } else {
            int count = 0;

            for(ResponseEntry entry : node) {
                count += countLeaves(entry.node);
            }

            return count;
        }
    }

    /**
     * Orientation 0 checks the width fields and 1 checks the height fields. The result is true
     * only when that axis's behaviour is 3, the ratio is 0, and the match default, min and max for
     * the axis are all zero.
     */
    public static boolean canUseMatchConstraint(Widget widget, int orientation) {
        int[] behaviours = widget.dimensionBehaviours;
        if (behaviours[orientation] != 3) {
            return false;
        } else {
            float ratio = widget.dimensionRatio;
            if (ratio != 0.0F) {
                int otherBehaviour = behaviours[orientation != 0 ? 0 : 1];
                return false;
            }

            if (orientation == 0) {
                if (widget.matchDefaultWidth != 0) {
                    return false;
                }

                if (widget.matchMinWidth != 0 || widget.matchMaxWidth != 0) {
                    return false;
                }
            } else {
                if (widget.matchDefaultHeight != 0) {
                    return false;
                }

                if (widget.matchMinHeight != 0 || widget.matchMaxHeight != 0) {
                    return false;
                }
            }

            return true;
        }
    }

    public static void setupConstraint(Widget widget, int orientation, int margin) {
        // Anchors come in start/end pairs by axis: orientation 0 uses indices 0 and 1, orientation
        // 1 uses 2 and 3.
        int startIndex = orientation * 2;
        int endIndex = startIndex + 1;
        WidgetAnchor[] anchors = widget.anchors;
        // The start anchor is offset by margin from the parent's root anchor, so the widget needs
        // a non-null parent.
        anchors[startIndex].node.target = widget.parent.rootAnchor.node;
        anchors[startIndex].node.margin = margin;
        anchors[startIndex].node.type = 1;
        // The end anchor follows the start anchor at the widget's length, which fixes the end at
        // start plus length.
        anchors[endIndex].node.target = anchors[startIndex].node;
        anchors[endIndex].node.margin = widget.getLength(orientation);
        widget.anchors[endIndex].node.type = 1;
    }

    public static Provider wrapSerializable(Provider provider) {
        // Providers that are already memoizing come back unchanged, so repeated calls never stack
        // wrappers. Serializable providers get the serializable wrapper, so the result stays
        // serializable.
        if (!(provider instanceof MemoizingProvider) && !(provider instanceof SerializableMemoizingProvider)) {
            return (Provider)(provider instanceof Serializable ? new SerializableMemoizingProvider(provider) : new MemoizingProvider(provider));
        } else {
            return provider;
        }
    }

    public static void logVerbose(String message, Throwable error) {
        // Verbose output needs both the tag level and the runtime flag, not just isLoggable.
        if (isVerboseEnabled()) {
            Log.v("Ads", message, error);
        }

    }

    public static void logDebug(String message, Throwable error) {
        int level = 3;
        if (isLoggable(level)) {
            Log.d("Ads", message, error);
        }

    }

    public static void logError(String message, Throwable error) {
        int level = 6;
        if (isLoggable(level)) {
            Log.e("Ads", message, error);
        }

    }

    public static void logWarning(String message, Throwable error) {
        int level = 5;
        if (isLoggable(level)) {
            Log.w("Ads", message, error);
        }

    }

    public static void logWarningWithCaller(String message, Throwable error) {
        int level = 5;
        if (isLoggable(level)) {
            // With no error, the message-only variant is used instead of passing a null Throwable.
            if (error != null) {
                logWarning(prefixWithCallerLine(message), error);
            } else {
                logWarningMessage(prefixWithCallerLine(message));
            }
        }

    }

    public static void logDebugMessage(String message) {
        int level = 3;
        if (isLoggable(level)) {
            Log.d("Ads", message);
        }

    }

    public static void logVerboseMessage(String message) {
        if (isVerboseEnabled()) {
            Log.v("Ads", message);
        }

    }

    public static void logErrorMessage(String message) {
        int level = 6;
        if (isLoggable(level)) {
            Log.e("Ads", message);
        }

    }

    public static void logInfoMessage(String message) {
        int level = 4;
        if (isLoggable(level)) {
            Log.i("Ads", message);
        }

    }

    public static void logWarningMessage(String message) {
        int level = 5;
        if (isLoggable(level)) {
            Log.w("Ads", message);
        }

    }

    public static String prefixWithCallerLine(String message) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length >= 4) {
            int lineNumber = stackTrace[3].getLineNumber();
            StringBuilder builder = new StringBuilder(StringUtils.lengthPlus(message, 13));
            message = builder.append(message).append(" @").append(lineNumber).toString();
        }

        return message;
    }

    public static boolean isVerboseEnabled() {
        // isLoggable is checked first, so the flag is read only when the tag allows verbose
        // output.
        return isLoggable(2) && (Boolean)AdsFlags.verboseLogging.get();
    }
}
