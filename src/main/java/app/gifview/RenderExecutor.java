/*
 * Supplies one shared single-thread scheduled executor, created on first access to
 * InstanceHolder.INSTANCE. Its DiscardPolicy silently drops any task the pool rejects, such as one
 * submitted after shutdown.
 */
package app.gifview;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public final class RenderExecutor extends ScheduledThreadPoolExecutor {
  public static final class InstanceHolder {
    public static final RenderExecutor INSTANCE = new RenderExecutor();
  }

  public static final int INITIAL_STATE = 0x0;

  public RenderExecutor() {
    super(1 /* Parallelism of pool. */, new ThreadPoolExecutor.DiscardPolicy());
  }
}
