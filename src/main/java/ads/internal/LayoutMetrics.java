/*
 * Mutable holder of pixel density, size and edge offsets, with no behaviour.
 */
package ads.internal;

public final class LayoutMetrics {
  public int densityPx;
  public int widthPx;
  public int heightPx;
  public int bottomPx;
  public int rightPx;
  public int topPx;
  public int leftPx;
}
