/*
 * Deferred producer of the storage file for a setInitialSavedState. invoke() resolves the file
 * from the application context and the owner's name through
 * setExitSharedElementCallback.onNavigationEvent, at each call rather than at construction.
 */
package o;

import android.content.Context;

import java.io.File;

final class setInitialSavedStateFileSupplier extends licenseKeyInByteBuffer implements ValueProducer {
    final Context applicationContext;
    final setInitialSavedState owner;

    setInitialSavedStateFileSupplier(Context context, setInitialSavedState state) {
        super(0);
        this.applicationContext = context;
        this.owner = state;
    }

    @Override
    public Object invoke() {
        return extraCallbackWithResult();
    }

    public final File extraCallbackWithResult() {
        Context context = this.applicationContext;
        licenseKey.extraCallbackWithResult(context, "applicationContext");
        // The name is read through the owner's static accessor, so the file follows the name given
        // to setInitialSavedState.
        return setExitSharedElementCallback.onNavigationEvent(context, setInitialSavedState.onMessageChannelReady(this.owner));
    }
}
