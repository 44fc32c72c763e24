/*
 * Adapts a container view group to a remote map view delegate, and most lifecycle methods each
 * forward to one delegate method, turning any RemoteException into the maps
 * RuntimeRemoteException. Creation sends a separate bundle across the boundary, then fetches the
 * delegate's view and makes it the container's only child. View creation, view destruction and
 * inflation always throw UnsupportedOperationException, and callback registration hands the
 * delegate a wrapper built from this adapter and the caller's callback.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Forwards map view lifecycle calls to the remote map view delegate.
final class getSoundResourceName implements alreadyReceivedMessage {
    /**
     * The delegate's view; it stays null until onNavigationEvent(Bundle) has run.
     */
    private View extraCallbackWithResult;
    /**
     * The delegate and container are fixed for the life of this object, and every forwarding
     * method below uses this same delegate.
     */
    private final FirebaseMessagingRegistrar ICustomTabsCallback;
    private final ViewGroup onNavigationEvent;

    public getSoundResourceName(ViewGroup viewGroup, FirebaseMessagingRegistrar registrar) {
        this.ICustomTabsCallback = NullChecks.onMessageChannelReady(registrar);
        this.onNavigationEvent = NullChecks.onMessageChannelReady(viewGroup);
    }

    public final void onMessageChannelReady(unsubscribeFromTopic mappingCallback) {
        try {
            // The delegate receives a wrapper built from this adapter and the caller's callback,
            // not the callback itself.
            this.ICustomTabsCallback.ICustomTabsCallback(new getPossiblyLocalizedString(this, mappingCallback));
        } catch (RemoteException e) {
            // Remote failures become an unchecked exception, so callers need no RemoteException
            // handling; every forwarding method below converts failures the same way.
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override // o.alreadyReceivedMessage
    public final void extraCallback() {
        throw new UnsupportedOperationException("onDestroyView not allowed on MapViewDelegate");
    }

    @Override // o.alreadyReceivedMessage
    public final void onMessageChannelReady(Bundle bundle) {
        try {
            // The delegate sees only a fresh bundle, passed through the helper with the caller's
            // bundle before the call and again, with the arguments swapped, afterwards, so the
            // caller's bundle never crosses the boundary itself.
            Bundle bundle2 = new Bundle();
            getComposerLabel.extraCallbackWithResult(bundle, bundle2);
            this.ICustomTabsCallback.onMessageChannelReady(bundle2);
            getComposerLabel.extraCallbackWithResult(bundle2, bundle);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override // o.alreadyReceivedMessage
    public final void onRelationshipValidationResult() {
        try {
            this.ICustomTabsCallback.ICustomTabsCallback$Stub();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override // o.alreadyReceivedMessage
    public final void ICustomTabsCallback() {
        try {
            this.ICustomTabsCallback.onNavigationEvent();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override // o.alreadyReceivedMessage
    public final void onNavigationEvent() {
        try {
            this.ICustomTabsCallback.onMessageChannelReady();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override // o.alreadyReceivedMessage
    public final void extraCallbackWithResult() {
        try {
            this.ICustomTabsCallback.extraCallbackWithResult();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override // o.alreadyReceivedMessage
    public final void ICustomTabsCallback$Stub() {
        try {
            this.ICustomTabsCallback.onRelationshipValidationResult();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override // o.alreadyReceivedMessage
    public final void onNavigationEvent(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            getComposerLabel.extraCallbackWithResult(bundle, bundle2);
            this.ICustomTabsCallback.onNavigationEvent(bundle2);
            getComposerLabel.extraCallbackWithResult(bundle2, bundle);
            // The delegate's view comes back wrapped and is unwrapped and cast to View before it
            // is attached.
            this.extraCallbackWithResult = (View) MapSessionFactory.onNavigationEvent(this.ICustomTabsCallback.extraCallback());
            // Clearing before adding leaves the delegate's view as the container's only child,
            // even if creation runs more than once.
            this.onNavigationEvent.removeAllViews();
            this.onNavigationEvent.addView(this.extraCallbackWithResult);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override // o.alreadyReceivedMessage
    public final View onNavigationEvent(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Always throws; the view is attached to the container during creation instead of being
        // returned here.
        throw new UnsupportedOperationException("onCreateView not allowed on MapViewDelegate");
    }

    @Override // o.alreadyReceivedMessage
    public final void onNavigationEvent(Activity activity, Bundle bundle, Bundle bundle2) {
        throw new UnsupportedOperationException("onInflate not allowed on MapViewDelegate");
    }
}
