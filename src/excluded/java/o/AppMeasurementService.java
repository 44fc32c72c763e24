/*
 * Groups a stream of cubic curves into SVG path elements. Consecutive curves share one
 * AppMeasurementReceiver while each starts where the previous one ended and has the same rounded
 * stroke width. A break in either flushes the current path's markup into the buffer and starts a
 * new path. build joins the flushed paths with the open one, and reset clears both.
 */
package o;

public class AppMeasurementService {

  private final StringBuilder path = new StringBuilder();
  private AppMeasurementReceiver current = null;

  public void reset() {
    path.setLength(0);
    current = null;
  }

  public AppMeasurementService addCurve(VisibleRegion visibleRegion, float strokeWidth) {
    // Widths are rounded before they are compared, so 2.4 and 1.6 both become 2 and continue the
    // same path.
    Integer roundedStrokeWidth = Math.round(strokeWidth);
    PathPoint vertex0 = new PathPoint(visibleRegion.start);
    PathPoint vertex1 = new PathPoint(visibleRegion.control1);
    PathPoint vertex2 = new PathPoint(visibleRegion.control2);
    PathPoint vertex3 = new PathPoint(visibleRegion.end);

    // On the first curve, a path is created at vertex0, so the check below passes and nothing is
    // flushed.
    if (!hasCurrent()) {
      startNew(roundedStrokeWidth, vertex0);
    }

    if (!vertex0.equals(current.getLastPoint()) || !roundedStrokeWidth.equals(current.getStrokeWidth())) {
      flushCurrent();
      startNew(roundedStrokeWidth, vertex0);
    }
    current.addCurve(vertex1, vertex2, vertex3);
    return this;
  }

  // The finished paths followed by the current one, which is read without being flushed.
  public String build() {
    return hasCurrent() ? path.toString() + current : path.toString();
  }

  private void startNew(Integer strokeWidth, PathPoint vertex) {
    current = new AppMeasurementReceiver(vertex, strokeWidth);
  }

  private void flushCurrent() {
    path.append(current);
  }

  private boolean hasCurrent() {
    return current != null;
  }
}
