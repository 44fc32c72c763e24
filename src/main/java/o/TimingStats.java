/*
 * Package-private mutable holder of five long fields, all starting at zero.
 */
package o;

public final class TimingStats {
  long count;
  long sum;
  long maxValue;
  long minValue;
  long last;
}
