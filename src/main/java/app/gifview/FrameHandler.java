/*
 * Delivers GIF animation events on the main thread. A message whose what is -1 makes the drawable
 * redraw itself, and any other value is passed as the loop number to each listener in the
 * drawable's h collection. The drawable is held only weakly, so once it is collected, messages are
 * ignored.
 */
package app.gifview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class FrameHandler extends Handler {
  public final WeakReference<GifDrawable> drawableRef;

  public FrameHandler(GifDrawable drawable) {
    super(Looper.getMainLooper());
    this.drawableRef = new WeakReference<>(drawable);
  }

  @Override
  public void handleMessage(Message msg) {
    GifDrawable drawable = drawableRef.get();
    if (drawable == null) {
      return;
    } else if (msg.what == -1) {
      drawable.invalidateSelf();
      return;
    }

    for (AnimationListener listener : drawable.h) {
      listener.onAnimationCompleted(msg.what);
    }
  }
}
