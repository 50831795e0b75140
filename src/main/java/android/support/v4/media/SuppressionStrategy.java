package android.support.v4.media;

/**
 * How a suppressed throwable is recorded on the throwable that suppressed it; util's
 * DirectSuppressionStrategy and WeakSuppressionStrategy are the two ways.
 */
public abstract class SuppressionStrategy {
    public abstract void m(Throwable throwable, Throwable suppressed);
}
