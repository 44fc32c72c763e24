/*
 * Describes a span by its start and end as long values.
 */
package o;

public interface TimeRange {
    long getEnd();

    long getStart();
}
