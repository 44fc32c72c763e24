/*
 * Converts a non-null session into a SessionInfo holding its id and data.
 */
package o;

public final class SessionExtensions {
    public static final SessionInfo toSessionInfo(Session session) {
        NullChecks.checkNotNullParameter(session, "<this>");
        return new SessionInfo(session.id, session.getData());
    }
}
