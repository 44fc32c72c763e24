/*
 * A phantom reference that ties a cleanup action to an object and to a set it shares with whoever
 * created it. Cleanup happens at most once per entry: clean() first takes this reference out of
 * the shared set, and only the call whose removal succeeds clears the reference and runs the
 * action.
 */
package o;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

final class CleanupReference extends PhantomReference
    implements ReferenceCleaner.Cleanable
{

    private final Runnable cleanupAction;
    /**
     * Shared set that holds this reference while cleanup is pending; removing from it decides
     * which clean() call does the work.
     */
    private final Set references;

    CleanupReference(Object obj, ReferenceQueue referencequeue, Set set, Runnable runnable, SyntheticMarker syntheticmarker)
    {
        super(obj, referencequeue);
        references = set;
        cleanupAction = runnable;
    }

    // Runs the action only for the call that removes this reference from the set
    @Override
    public final void clean()
    {
        if (!references.remove(this))
        {
            return;
        } else
        {
            // Clearing the reference happens before the action, so a failing action still leaves
            // the reference detached and already out of the set.
            clear();
            cleanupAction.run();
            return;
        }
    }
}
