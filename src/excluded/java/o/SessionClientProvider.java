/*
 * Declares a SessionClient lookup by int index and a list of indexes.
 */
package o;

import java.util.List;

public interface SessionClientProvider {
    SessionClient<SessionEntry> getSessionClient(int index);

    List<Integer> getIndexes();
}
