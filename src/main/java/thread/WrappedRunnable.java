/*
 * Sets the current thread's priority through Process.setThreadPriority, then runs the wrapped task
 * on that same thread; this wrapper never restores the earlier priority.
 */
package thread;

import android.os.Process;

/**
 * Runs a task at the given thread priority.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable task;
    public final int priority;

    public WrappedRunnable(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        task.run();
    }
}
