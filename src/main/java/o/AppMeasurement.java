/*
 * Pairs a start point and an end point; set assigns both and returns this so calls can be chained.
 */
package o;

public class AppMeasurement {

    public AppMeasurementJobService start;
    public AppMeasurementJobService end;

    public AppMeasurement set(AppMeasurementJobService start, AppMeasurementJobService end) {
        this.start = start;
        this.end = end;
        return this;
    }
}
