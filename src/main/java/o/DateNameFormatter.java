/*
 * Formats a Calendar as a date string and maps an integer to a label.
 */
package o;

import java.util.Calendar;

public interface DateNameFormatter {
    String formatDate(Calendar calendar);

    String getLabel(int i);
}
