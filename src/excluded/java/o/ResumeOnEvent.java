/*
 * Waits on a lifecycle for the event that upTo derives from targetState, then runs block and
 * resumes continuation with its outcome; if ON_DESTROY arrives first, continuation is resumed with
 * a LifecycleDestroyedException instead. In both cases lifecycle.ICustomTabsCallback is called
 * with this observer before resuming, and any other event does nothing.
 */
package o;

import androidx.lifecycle.LifecycleDestroyedException;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Lifecycle observer that runs the block and resumes the continuation once the
 * target state is reached, or resumes it with an exception when the lifecycle is destroyed.
 */
public final class ResumeOnEvent implements setItemAnimator {
    setAccessibilityDelegateCompat lifecycle;
    setAccessibilityDelegateCompat.extraCallback targetState;
    TypeAdapters$22$1 block;
    CancellableContinuation continuation;

    @Override
    public void onNavigationEvent(setLayoutManager source, setAccessibilityDelegateCompat.ICustomTabsCallback event) {
        licenseKey.extraCallback(source, "source");
        licenseKey.extraCallback(event, "event");
        // Only the exact event that upTo gives for the target state runs the block.
        if (event == setAccessibilityDelegateCompat.ICustomTabsCallback.upTo(this.targetState)) {
            this.lifecycle.ICustomTabsCallback((setHasFixedSize) this);
            CancellableContinuation receiver = this.continuation;
            TypeAdapters$22$1 action = this.block;
            Object result;
            // Anything block throws is caught and handed to the continuation as its failure, so it
            // never escapes the lifecycle callback.
            try {
                getGenericSupertype.ICustomTabsCallback companion = getGenericSupertype.onNavigationEvent;
                result = getGenericSupertype.onMessageChannelReady(action.invoke());
            } catch (Throwable e) {
                getGenericSupertype.ICustomTabsCallback companion = getGenericSupertype.onNavigationEvent;
                result = getGenericSupertype.onMessageChannelReady(getMapKeyAndValueTypes.extraCallback(e));
            }

            receiver.resumeWith(result);
        } else if (event == setAccessibilityDelegateCompat.ICustomTabsCallback.ON_DESTROY) {
            this.lifecycle.ICustomTabsCallback((setHasFixedSize) this);
            Streams receiver = (Streams) this.continuation;
            Throwable exception = new LifecycleDestroyedException();
            getGenericSupertype.ICustomTabsCallback companion = getGenericSupertype.onNavigationEvent;
            Object result = getGenericSupertype.onMessageChannelReady(getMapKeyAndValueTypes.extraCallback(exception));

            receiver.resumeWith(result);
        }

    }
}
