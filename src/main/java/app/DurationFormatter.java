/*
 * Turns a millisecond count into compact text such as 1d1h1m1s1ms, writing only the non-zero units
 * from days down to milliseconds. format reuses one shared builder under a lock, while
 * appendDuration writes into a builder the caller supplies.
 */
package app;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DurationFormatter {
      private static final SimpleDateFormat timestampFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
      private static final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
      private static final StringBuilder buffer = new StringBuilder(33);


       public static String format(long millis) {
            // The static buffer is shared by all callers, so it is locked and cleared before each
            // use.
            synchronized(buffer) {
                buffer.setLength(0);
                appendDuration(millis,buffer);
                return buffer.toString();
            }
        }


       public static void appendDuration(long millis,StringBuilder builderdd){
            // Zero gives "0s". For any other value, zero units are omitted, so 60000 gives "1m".
            if(millis == 0L) {
                builderdd.append("0s");
                return;
            }

            builderdd.ensureCapacity(builderdd.length()+27); // room for the longest possible output

            boolean ifNegative = false;
            // Example: -1500 writes "-" and continues with 1500, giving "-1s500ms".
            if(millis < 0L)  {
                builderdd.append("-");
                // Negating Long.MIN_VALUE overflows back to itself, so that one value takes the
                // else branch: its days come from Long.MAX_VALUE, and the remainder is replaced
                // below.
                if(millis != Long.MIN_VALUE) {
                    millis = -millis;
                } else {
                    // special case for minimum value
                    millis = Long.MAX_VALUE;
                    ifNegative = true;
                }
            }

            // Worked example for 90061001: 1 day leaves 3661001, then 1h leaves 61001, 1m leaves
            // 1001, and 1s leaves 1, giving "1d1h1m1s1ms".
            if(millis >= 86400000L) {
                builderdd.append(millis / 86400000L);
                builderdd.append("d");
                millis %= 86400000L;
            }

            if(ifNegative)
                millis = 25975808L; // special case for long min value

            if(millis >= 3600000L) {
                builderdd.append(millis / 3600000L);
                builderdd.append("h");
                millis %= 3600000L;
            }

            if(millis >= 60000L) {
                builderdd.append(millis / 60000L);
                builderdd.append("m");
                millis %= 60000L;
            }

            if(millis >= 1000L) {
                builderdd.append(millis / 1000L);
                builderdd.append("s");
                millis %= 1000L;
            }

            if(millis > 0L) {
                builderdd.append(millis);
                builderdd.append("ms");
            }

        }

    }
