/*
 * Two constants, OR and AND, with no fields or methods.
 */
package o;

public enum TraceState$W3CTraceState {

    OR,

    AND
}
