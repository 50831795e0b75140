/*
 * Stores a suppressed exception directly on the throwable through Throwable.addSuppressed.
 */
package util;

public final class DirectSuppressionStrategy extends android.support.v4.media.SuppressionStrategy {
    @Override
    public final void m(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
