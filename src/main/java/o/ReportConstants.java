/*
 * Empty final class with no members to use.
 */
package o;

public final class ReportConstants {
}
