package o;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

/**
 * Custom property which takes a fraction value and sets the position property of a target. It
 * does this by traversing a path and finding out the exact coordinate of the specified fraction.
 * The coordinate is then set as the value to the passed in property.
 *
 * @param <T> The target class
 */
class PathPointProperty<T> extends Property<T, Float> {
  private final Property<T, PointF> pointProperty;
  private final PathMeasure pathMeasure;
  private final float pathLength;
  private final float[] position = new float[2];
  private final PointF point = new PointF();
  private float fraction;

  PathPointProperty(Property<T, PointF> property, Path path) {
    super(Float.class, property.getName());
    this.pointProperty = property;
    pathMeasure = new PathMeasure(path, false);
    pathLength = pathMeasure.getLength();
  }

  @Override
  public Float get(T target) {
    return fraction;
  }

  @Override
  public void set(T target, Float fraction) {
    this.fraction = fraction;
    pathMeasure.getPosTan(pathLength * fraction, position, null);
    point.x = position[0];
    point.y = position[1];
    pointProperty.set(target, point);
  }
}
