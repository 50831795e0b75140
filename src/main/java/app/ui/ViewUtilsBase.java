/*
 * Groups reflective View helpers, matrix builders that walk the view tree, and a provider of flag
 * overrides read from a local file. setFrame and setViewFlags look up a hidden View member once
 * and cache it in a static field beside a fetched flag. When that lookup failed, later calls do
 * nothing. The transform methods recurse up the parent chain so ancestors are applied before the
 * view itself. provide() touches the disk only on eng or userdebug builds with dev or test keys.
 */
package app.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.mjm.earnmoney.smartearn.R;

import app.view.ViewCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.messages.AbsentValue;
import app.messages.OptionalValue;
import app.messages.Provider;
import app.messages.PresentValue;
import app.messages.SuppressedHelper;
import app.messages.Platform;
import app.messages.StringTable;
import app.messages.Flag;

import app.anim.AnimationTarget;

import app.inject.ObjectFactory;

public class ViewUtilsBase implements ObjectFactory, ViewCallback, Provider {
    /**
     * Cached handle to View's non-public setFrame. It stays null when the lookup fails, and
     * setFrameFetched keeps the lookup from being retried.
     */
    public static Method setFrameMethod;

    public static boolean setFrameFetched;

    public static Field viewFlagsField;

    public static boolean viewFlagsFieldFetched;

    public static final ViewUtilsBase INSTANCE = new ViewUtilsBase();

    public static final Provider OVERRIDES = new ViewUtilsBase();

    /**
     * Attribute ids in a fixed order. A styled-attributes lookup with this array returns values at
     * these same indices, from border color at 0 to circle background color at 3.
     */
    public static final int[] CIRCLE_IMAGE_VIEW = {R.attr.civ_border_color, R.attr.civ_border_overlay,
            R.attr.civ_border_width, R.attr.civ_circle_background_color};

    @Override
    public void onPrepare(View p0) {
    }

    public void setFrame(View view, int i, int i2, int i3, int i4) {
        // The lookup runs only on the first call. The flag is set even after a failure, so later
        // calls go straight to the null check and do nothing.
        if (!setFrameFetched) {
            try {
                Class cls = View.class;
                Class[] clsArr = new Class[4];
                Class cls2 = Integer.TYPE;
                clsArr[0] = cls2;
                clsArr[1] = cls2;
                clsArr[2] = cls2;
                clsArr[3] = cls2;
                setFrameMethod = cls.getDeclaredMethod("setFrame", clsArr);

                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
            }

            setFrameFetched = true;
        }

        Method protectedMethod = setFrameMethod;
        if (protectedMethod != null) {
            try {
                // The four ints are boxed and passed in order. An IllegalAccessException is
                // ignored, which leaves the view unchanged.
                protectedMethod.invoke(view, i, i2, i3, i4);
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException e2) {
                throw new RuntimeException(e2.getCause());
            }
        }
    }

    public void setTransformValues(AnimationTarget target, float f, float f2, float f3) {
        throw null;
    }

    /**
     * Reads the hermetic flag overrides file; only eng or userdebug builds signed with dev or test keys
     * look for it.
     */
    @Override
    public Object provide() {
        Context context = Flag.context;
        String buildType = Build.TYPE;
        String buildTags = Build.TAGS;
        OptionalValue result;
        // Both conditions must hold. A userdebug build tagged release-keys, or a user build with
        // test-keys, yields AbsentValue without any disk access.
        boolean debugBuild = (buildType.equals("eng") || buildType.equals("userdebug"))
                && (buildTags.contains("dev-keys") || buildTags.contains("test-keys"));
        if (!debugBuild) {
            result = AbsentValue.INSTANCE;
        } else {
            // Moves the lookup into device-protected storage when the platform has it, even if
            // Flag.context is credential-protected.
            if (Platform.hasDeviceProtectedStorage() && !context.isDeviceProtectedStorage()) {
                context = context.createDeviceProtectedStorageContext();
            }
            // The previous thread policy is saved here and restored in the finally block. Writes
            // are also allowed because getDir creates the directory when it is missing.
            final StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            OptionalValue overridesFile;
            try {
                StrictMode.allowThreadDiskWrites();
                File file;
                try {
                    file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                } catch (RuntimeException ex) {
                    Log.e("HermeticFileOverrides", "no data dir", ex);
                    file = null;
                }
                if (file == null) {
                    overridesFile = AbsentValue.INSTANCE;
                } else if (file.exists()) {
                    overridesFile = new PresentValue<>(file);
                } else {
                    overridesFile = AbsentValue.INSTANCE;
                }
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
            if (overridesFile.isPresent()) {
                final File file = (File) overridesFile.get();
                StringTable overrides;
                try {
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                    try {
                        final HashMap<String, Map<String, String>> map = new HashMap<>();
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            // The limit of 3 keeps spaces in the value: "pkg a%20b x y" gives
                            // package "pkg", key "a b" and value "x y". A blank line, or one with
                            // fewer than three parts, is logged and skipped.
                            String[] parts = line.split(" ", 3);
                            if (parts.length != 3) {
                                Log.e("HermeticFileOverrides", "Invalid: ".concat(line));
                                continue;
                            }
                            String packageName = parts[0];
                            String decode = Uri.decode(parts[1]);
                            String decode2 = Uri.decode(parts[2]);
                            if (!map.containsKey(packageName)) {
                                map.put(packageName, new HashMap<>());
                            }
                            // When a package repeats a key, the later line's value replaces the
                            // earlier one.
                            map.get(packageName).put(decode, decode2);
                        }
                        Log.i("HermeticFileOverrides", "Parsed " + String.valueOf(file));
                        overrides = new StringTable(map);
                    } catch (Throwable ex) {
                        try {
                            bufferedReader.close();
                        } catch (Throwable closeError) {
                            SuppressedHelper.INSTANCE.addSuppressed(ex, closeError);
                        }
                        throw ex;
                    }
                    bufferedReader.close();
                } catch (IOException ex2) {
                    throw new RuntimeException(ex2);
                }
                result = new PresentValue<>(overrides);
            } else {
                result = AbsentValue.INSTANCE;
            }
        }
        return result;
    }

    public void setViewFlags(View view, int i) {
        // Uses the same once-only lookup as setFrame. A failed lookup leaves viewFlagsField null,
        // and every later call does nothing.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");

                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException unused) {

                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }

            viewFlagsFieldFetched = true;
        }
        Field flagsField = viewFlagsField;
        if (flagsField != null) {
            try {
                // Precedence makes this i | (i2 & ~0xc). With i2 = 0x0D and i = 0x8 the result is
                // 0x01 | 0x8 = 0x09. Bits of i outside 0xc are OR-ed in as well.
                int i2 = flagsField.getInt(view);
                // Replaces the visibility bits and keeps every other flag.
                viewFlagsField.setInt(view, i | i2 & ~0xc);
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    /**
     * Pre-multiplies so the matrix maps view-local points into the space of the topmost View
     * ancestor's parent. Take a parent at left 10 with no scroll and a child at left 5, both with
     * identity matrices: starting from identity, the child's point (0, 0) maps to x 15.
     */
    public void prependViewTransform(View view, Matrix transform) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View view2 = (View) parent;
            prependViewTransform(view2, transform);
            transform.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        transform.preTranslate(view.getLeft(), view.getTop());
        Matrix viewmatrix = view.getMatrix();
        if (!viewmatrix.isIdentity()) {
            transform.preConcat(viewmatrix);
        }
    }

    /**
     * Builds the inverse of prependViewTransform by post-multiplying in the opposite order, which
     * maps root-space points into the view's local coordinates. A view matrix that cannot be
     * inverted is left out.
     */
    public void appendInverseViewTransform(View view, Matrix transform) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View view2 = (View) parent;
            appendInverseViewTransform(view2, transform);
            transform.postTranslate(view2.getScrollX(), view2.getScrollY());
        }
        transform.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewmatrix = view.getMatrix();
        if (!viewmatrix.isIdentity()) {
            Matrix matrix = new Matrix();
            if (viewmatrix.invert(matrix)) {
                transform.postConcat(matrix);
            }
        }
    }

    @Override
    public void onRelease(View p0) {
    }

    public float getTransformX(View p0) {
        throw null;
    }

    public void clearTransform(View p0) {
        throw null;
    }

    public void resetTransform(View p0) {
        throw null;
    }

    public void setTransformX(View p0, float p1) {
        throw null;
    }

    @Override
    public Object get() {
        // A new WallClock is returned on every call.
        return new WallClock();
    }
}
