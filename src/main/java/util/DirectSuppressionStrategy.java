package util;

public final class DirectSuppressionStrategy extends android.support.v4.media.a_2 {
    @Override
    public final void m(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
