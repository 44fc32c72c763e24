/*
 * Returns true when a millisecond timestamp is at least the configured number of hours older than
 * now.
 */
package o;

import java.util.Date;

public class ProspectActivity implements ExpiryCheck {

    private final int hours;

    public ProspectActivity(final int hours) {
        this.hours = hours;
    }

    @Override
    public boolean isExpired(final long timeMills) {
        long timeDiff = new Date().getTime() - timeMills;
        // With hours = 2 the limit is 7,200,000 ms, so a stamp exactly two hours old is already
        // expired.
        return timeDiff >= (hours * 3600000L);
    }
}
