/*
 * Mutable span split into days, hours and minutes, each a long set and read on its own, with no
 * range checks or carrying between units.
 */
package o;

public class TimeSpan {
    private long day;
    private long hour;
    private long minutes;

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public long getHour() {
        return hour;
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public long getMinutes() {
        return minutes;
    }

    public void setMinutes(long minutes) {
        this.minutes = minutes;
    }
}
