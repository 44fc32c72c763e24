/*
 * Holds one static Operation, shared process-wide, starting as null.
 */
package o;

final class PendingOperationHolder {
    static Operation instance;
}
