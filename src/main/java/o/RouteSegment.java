/*
 * Holds one route leg between a source and a destination, with its distance and duration; only the
 * duration has a getter.
 */
package o;

public class RouteSegment {
    private String source;
    private String distanation;
    private long distance;
    private long durations;

    public long getDurations() {
        return durations;
    }

    public RouteSegment(String source, String distanation, long distance, long durations) {
        this.source = source;
        this.distanation = distanation;
        this.distance = distance;
        this.durations = durations;
    }
}
