package o;

import java.util.Date;

// converts between dates and seconds counted from 1904-01-01
public class Epoch1904Converter {
    public static Date toDate(long timestamp) {
        // toDate(2082844800) gives the Unix epoch, Date(0).
        return new Date((timestamp - 2082844800) * 1000);
    }

    public static long toSeconds(Date date) {
        // Integer division drops sub-second milliseconds, so a round trip loses them.
        return (date.getTime() / 1000) + 2082844800;
    }
}
