/*
 * Timestamped 2D point. update stores the coordinates together with the current wall-clock time,
 * and distance and speed are measured against another point.
 */
package o;

public class AppMeasurementJobService {

    public float x, y;
    public long timeMillis;

    public AppMeasurementJobService update(float x, float y) {
        this.x = x;
        this.y = y;
        this.timeMillis = System.currentTimeMillis();

        return this;
    }

    public float speedTo(AppMeasurementJobService start) {
        long time = timeMillis - start.timeMillis;
        // A non-positive elapsed time becomes 1 ms. For example, two updates in the same
        // millisecond give distance divided by 1 instead of dividing by zero.
        if (time <= 0) {
            time = 1;
        }
        float speed = (distanceTo(start) / time);
        if (Float.isInfinite(speed) || Float.isNaN(speed)) {
            speed = 0;
        }
        return speed;
    }

    public float distanceTo(AppMeasurementJobService end) {
        return (float) Math.sqrt(Math.pow(end.x - x, 2) + Math.pow(end.y - y, 2));
    }
}
