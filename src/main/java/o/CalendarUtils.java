/*
 * Offers two stateless helpers through a single INSTANCE: moving a Calendar's instant into a
 * calendar for a given locale, and testing whether an array's first string begins with a digit.
 */
package o;

import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarUtils {
   public static final CalendarUtils INSTANCE = new CalendarUtils();

   private CalendarUtils() {
   }

   /**
    * A null locale throws IllegalArgumentException, and a null calendar yields the current time
    * for the locale. Otherwise a new calendar for the locale gets the same millisecond instant,
    * and the input is left untouched.
    */
   public final Calendar toCalendar(Calendar calendar, Locale locale) {
      if (locale == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else if (calendar == null) {
         calendar = Calendar.getInstance(locale);
         Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(locale)");
         return calendar;
      } else {
         long timeInMillis = calendar.getTimeInMillis();
         calendar = Calendar.getInstance(locale);
         calendar.setTimeInMillis(timeInMillis);
         Intrinsics.checkNotNullExpressionValue(calendar, "newCalendar");
         return calendar;
      }
   }

   /**
    * Checks only value[0] and its first character: "3rd" gives true and "-3" gives false. An empty
    * array or an empty first string throws an index exception, and a null first element fails the
    * null check.
    */
   public final boolean startsWithDigit(String[] value) {
      Intrinsics.checkNotNullParameter(value, "value");
      String first = value[0];
      Intrinsics.checkNotNull((Object) first);
      boolean startsWithDigit;
      if (Character.isDigit(first.charAt(0))) {
         startsWithDigit = true;
      } else {
         startsWithDigit = false;
      }

      return startsWithDigit;
   }
}
