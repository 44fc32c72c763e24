/*
 * Answers any CorruptionException by rethrowing it unchanged, so no value is returned and the
 * streams argument is never used.
 */
package o;

import androidx.datastore.core.CorruptionException;

public final class ThrowingCorruptionHandler<T> implements requireFragmentManager<T> {
    @Override
    public Object onMessageChannelReady(
            CorruptionException corruptionException,
            Streams<? super T> streams
    ) throws CorruptionException {
        throw corruptionException;
    }
}
