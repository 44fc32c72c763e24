/*
 * Interface mapping a calendar date to a double and a day count to a list of setFieldNamingPolicy
 * records.
 */
package o;

import java.util.Calendar;
import java.util.List;

public interface setFieldNamingStrategy {

    double extraCallbackWithResult(Calendar calendar);

    List<? extends setFieldNamingPolicy> onNavigationEvent(int days);
}
