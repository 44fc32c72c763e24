/*
 * Summarizes a tracking day from track points and check-in/out location records. Distance is a
 * haversine sum over consecutive record positions, worked time is walked from the record sequence,
 * and the point count includes only points with both coordinates nonzero. The helpers read the two
 * lists given to the constructor, so neither may be null.
 */
package o;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TrackingSummary {
    private java.util.List<LocationRecord> records;
    private java.util.List<TrackPoint> points;

    public TrackingSummary(java.util.List<TrackPoint> points, java.util.List<LocationRecord> records) {
        this.records = records;
        this.points = points;
    }

    public TrackingStats summarize() {
        TrackingStats stats = new TrackingStats();
        stats.setDistance(computeDistance());
        stats.setWorkedSeconds(computeWorkedSeconds());
        int i = 0;
        for (TrackPoint point : this.points) {
            if (point.getLatitude() != 0.0d && point.getLongitude() != 0.0d) {
                i++;
            }
        }
        stats.setPointCount(i);
        return stats;
    }

    /**
     * Adds the gap since the previous record for every record except a check-in, so time before a
     * check-in is not counted. Example: CHECKIN 09:00 then CHECKOUT 12:00 adds nothing for
     * midnight to 9:00 plus 3 h, returning 10800.
     */
    private int computeWorkedSeconds() {
        Calendar calendar = new GregorianCalendar();
        long previousTime = 0L;
        int i = 0;
        int workedMillis = 0;
        boolean checkedIn = false;
        while (i < this.records.size()) {
            long time = DateParsing.toDate(DateParsing.parse(this.records.get(i).getDateTime(), "yyyy-MM-dd HH:mm:ss")).getTime();
            if (i == 0) {
                // Count from the start of the first record's day.
                calendar.setTimeInMillis(time);
                // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                previousTime = calendar.getTimeInMillis();
            }
            if (this.records.get(i).getType().equals("CHECKOUT")) {
                workedMillis = (int) (workedMillis + (time - previousTime));
                checkedIn = false;
            } else {
                if (!this.records.get(i).getType().equals("CHECKIN")) {
                    workedMillis = (int) (workedMillis + (time - previousTime));
                }
                checkedIn = true;
            }
            i++;
            previousTime = time;
        }
        // A nonzero previousTime means at least one record was read.
        if (previousTime != 0L && checkedIn) {
            // Still checked in: count up to now, at most until the end of that day.
            Calendar endOfDay = new GregorianCalendar();
            endOfDay.setTimeInMillis(previousTime);
            // Milliseconds are kept from the last record's time. Example: a last CHECKIN at 18:00
            // on a past day adds 5 h 59 min 59 s.
            endOfDay.set(11, 23);
            endOfDay.set(12, 59);
            endOfDay.set(13, 59);
            if (endOfDay.getTimeInMillis() < new Date().getTime()) {
                workedMillis = (int) (workedMillis + (endOfDay.getTimeInMillis() - previousTime));
            } else {
                workedMillis = (int) (workedMillis + (new Date().getTime() - previousTime));
            }
        }
        // Integer division truncates to whole seconds.
        return workedMillis / 1000;
    }

    /**
     * Uses the location records, not the track points, and does not skip zero coordinates.
     * Identical consecutive positions are skipped, and the sum is truncated to whole metres.
     */
    private int computeDistance() {
        double distance = 0.0d;
        for (int i = 1; i < this.records.size(); i++) {
            double lat1 = this.records.get(i - 1).getLatitude();
            double lng1 = this.records.get(i - 1).getLongitude();
            double lat2 = this.records.get(i).getLatitude();
            double lng2 = this.records.get(i).getLongitude();
            if (lat1 != lat2 || lng1 != lng2) {
                distance += haversineDistance(lat1, lng1, lat2, lng2);
            }
        }
        return (int) distance;
    }

    /**
     * Computes a = sin²(Δlat/2) + cos lat1 · cos lat2 · sin²(Δlng/2), with sin and sin2 equal,
     * then returns 2·atan2(√a, √(1−a)) times the radius. Example: one degree of latitude at the
     * same longitude gives about 111195 m.
     */
    public double haversineDistance(double lat1, double lng1, double lat2, double lng2) {
        double radians = Math.toRadians(lat2 - lat1);
        double radians2 = Math.toRadians(lng2 - lng1);
        double halfLat = radians / 2.0d;
        double sin = Math.sin(halfLat);
        double sin2 = Math.sin(halfLat);
        double cos = Math.cos(Math.toRadians(lat1));
        double cos2 = Math.cos(Math.toRadians(lat2));
        double halfLng = radians2 / 2.0d;
        double a = sin * sin2 + cos * cos2 * Math.sin(halfLng) * Math.sin(halfLng);
        // Earth radius in metres.
        return Math.atan2(Math.sqrt(a), Math.sqrt(1.0d - a)) * 2.0d * 6371000.0d;
    }
}
