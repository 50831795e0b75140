/*
 * Clock that reports wall-clock time in milliseconds since the Unix epoch.
 */
package app.ui;

public class WallClock implements Clock {

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
