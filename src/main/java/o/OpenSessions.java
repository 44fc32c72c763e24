/*
 * Empty final class with no members; ReportPayload's constructor takes one as an argument.
 */
package o;

public final class OpenSessions {
}
