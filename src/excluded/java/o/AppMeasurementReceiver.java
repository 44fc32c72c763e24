/*
 * Builds one SVG path element with a fixed stroke width. It starts at a point, appends cubic-curve
 * segments whose points are formatted relative to the previous segment's end, and renders the
 * whole as a path tag in toString.
 */
package o;

public class AppMeasurementReceiver {

  public static final Character PREFIX_CURVE = 'c';
  public static final Character PREFIX_MOVE = 'M';

  private final PathPoint startPoint;
  private final Integer strokeWidth;
  private final StringBuilder path;
  /**
   * End of the most recent curve. Each new segment is formatted against it, so it must be updated
   * only after formatting.
   */
  private PathPoint lastPoint;

  public AppMeasurementReceiver(PathPoint startPoint, Integer strokeWidth) {
    this.strokeWidth = strokeWidth;
    this.startPoint = startPoint;
    lastPoint = this.startPoint;
    path = new StringBuilder();
    // The lowercase relative-curve command is written once, and later segments append only their
    // coordinate triples after it.
    path.append(PREFIX_CURVE);
  }

  public final Integer getStrokeWidth() {
    return strokeWidth;
  }

  public final PathPoint getLastPoint() {
    return lastPoint;
  }

  public AppMeasurementReceiver addCurve(PathPoint controlPoint1, PathPoint controlPoint2, PathPoint endPoint) {
    path.append(formatCurve(controlPoint1, controlPoint2, endPoint));
    lastPoint = endPoint;
    return this;
  }

  @Override
  public String toString() {
    return "<path stroke-width=\"" + strokeWidth + "\" d=\"" + PREFIX_MOVE + startPoint + path + "\"/>";
  }

  private String formatCurve(PathPoint controlPoint1, PathPoint controlPoint2, PathPoint endPoint) {
    String value = controlPoint1.format(lastPoint) + " " + controlPoint2.format(lastPoint) + " " + endPoint.format(lastPoint) + " ";
    if ("c0 0 0 0 0 0".equals(value)) {
      return "";
    }
    return value;
  }
}
