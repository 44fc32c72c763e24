/*
 * Single-method callback that accepts or rejects one int value.
 */
package o;

public interface ReportFilter {
    boolean accept(int should_continue_or_break);
}
