/*
 * Formats seconds as minutes and seconds; for example, 75 gives 1 min 15 sec.
 */
package o;

public class OtpTimerFormatter {

   public static String format(int seconds) {
      return seconds >= 60?(seconds / 60 + " min " + seconds % 60 + " sec"):(seconds % 60 + " sec");
   }
}
