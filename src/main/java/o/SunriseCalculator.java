/*
 * Computes sunrise and sunset in epoch milliseconds for a moment and a position, storing them with
 * a state flag in public fields of one lazily created shared instance; each calculate overwrites
 * the previous values.
 */
package o;

class SunriseCalculator {
    private static SunriseCalculator instance = null;
    public int polarState;
    public long sunrise;
    public long sunset;

    static SunriseCalculator getInstance() {
        if (instance == null) {
            instance = new SunriseCalculator();
        }
        return instance;
    }

    public void calculate(long time, double latitude, double longitude) {
        // Days since 2000-01-01 12:00 UTC
        float days = (time - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double anomaly = meanAnomaly;
        double trueLongitude = Math.sin(anomaly) * 0.03341960161924362 + anomaly
                + Math.sin(2.0F * meanAnomaly) * 0.00034906598739326
                + Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        // Rounding picks the whole day nearest the moment, shifted by longitude/360 of a day;
        // longitude 90 gives an offset of -0.25, moving transit a quarter day earlier.
        double transit = Math.round(days - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset
                + Math.sin(anomaly) * 0.0053 + Math.sin(2.0 * trueLongitude) * -0.0069;
        double declination = Math.asin(Math.sin(trueLongitude) * Math.sin(0.4092797040939331));
        double latitudeRad = 0.01745329238474369 * latitude;
        // With latitude 0 and declination 0 the numerator is sin(-0.10472) ≈ -0.1045, acos gives
        // about 1.676 radians, or 0.267 of a day, so sunrise and sunset fall about 6.4 hours
        // either side of transit.
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(latitudeRad) * Math.sin(declination))
                / (Math.cos(latitudeRad) * Math.cos(declination));
        // No solution at or above 1 sets polarState 1 and both times to -1; at or below -1
        // polarState is 0, the value also set when the time lies between sunrise and sunset.
        if (cosHourAngle >= 1.0d) {
            this.sunset = -1;
            this.sunrise = -1;
            this.polarState = 1;
        } else if (cosHourAngle <= -1.0d) {
            this.polarState = 0;
            this.sunset = -1;
            this.sunrise = -1;
        } else {
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunset = Math.round((transit + hourAngle) * 8.64E07) + 946728000000L;
            this.sunrise = Math.round((transit - hourAngle) * 8.64E07) + 946728000000L;
            if (this.sunrise < time && this.sunset > time) {
                this.polarState = 0;
            } else {
                this.polarState = 1;
            }
        }
    }
}
