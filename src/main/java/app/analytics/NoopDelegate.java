/*
 * Event task whose initialization hook always returns false and does nothing else.
 */
package app.analytics;

public final class NoopDelegate extends BaseEventTask {
    public NoopDelegate(ServiceContext handler) {
        super(handler);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
