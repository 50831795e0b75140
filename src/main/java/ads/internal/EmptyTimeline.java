/*
 * A timeline with no periods or windows: both counts are zero, every uid lookup returns -1, and
 * any period or window access throws IndexOutOfBoundsException because no index is valid.
 */
package ads.internal;

public final class EmptyTimeline extends MediaTimeline {

  @Override
  public final int getPeriodCount() {
    return 0;
  }

  @Override
  public final int getWindowCount() {
    return 0;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    return -1;
  }

  @Override
  public final TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIdentifiers) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final TimelineWindow getWindow(int index, TimelineWindow window, boolean setIdentifiers, long defaultPositionUs) {
    throw new IndexOutOfBoundsException();
  }
}
