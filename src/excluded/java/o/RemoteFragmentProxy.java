/*
 * Forwards a fragment's lifecycle calls to a remote service object, and each forwarding method
 * turns the checked RemoteException into an unchecked RuntimeRemoteException. Bundle-carrying
 * calls never hand the caller's bundle to the service: each builds a fresh Bundle, passes both to
 * getComposerLabel.extraCallbackWithResult, calls the service with the fresh one, then calls the
 * helper again with the two swapped. Inflaters, containers and activities cross wrapped by
 * zzkf$zze$zzb.onNavigationEvent, which also unwraps the returned view. The fragment is read only
 * for its arguments.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

final class RemoteFragmentProxy implements passMessageIntentToSdk {
    private final FirebaseMessagingService service;
    private final Fragment fragment;

    public RemoteFragmentProxy(Fragment fragment, FirebaseMessagingService service) {
        this.service = zzih$zza.onMessageChannelReady(service);
        this.fragment = zzih$zza.onMessageChannelReady(fragment);
    }

    @Override
    public final void ICustomTabsCallback() {
        try {
            service.ICustomTabsCallback();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    /**
     * The proxy's method names do not match the service calls they make; this one forwards to
     * onPostMessage, so check each body before renaming or rerouting.
     */
    @Override
    public final void ICustomTabsCallback$Stub() {
        try {
            service.onPostMessage();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void extraCallback() {
        try {
            service.extraCallback();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    /**
     * Forwards to the service's onNavigationEvent(), not its extraCallbackWithResult().
     */
    @Override
    public final void extraCallbackWithResult() {
        try {
            service.onNavigationEvent();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onMessageChannelReady() {
        try {
            service.onMessageChannelReady();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onMessageChannelReady(Bundle bundle) {
        try {
            Bundle copy = new Bundle();
            getComposerLabel.extraCallbackWithResult(bundle, copy);
            service.onNavigationEvent(copy);
            getComposerLabel.extraCallbackWithResult(copy, bundle);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    /**
     * Not an interface override: wraps the listener together with this proxy in a
     * ProxyNotificationInitializer and passes that wrapper to the service, so the service holds
     * the wrapper rather than the listener itself.
     */
    public final void onMessageChannelReady(FirebaseMessaging$$ExternalSyntheticLambda2 listener) {
        try {
            service.onNavigationEvent(new ProxyNotificationInitializer(this, listener));
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onNavigationEvent(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        try {
            Bundle copiedSavedState = new Bundle();
            getComposerLabel.extraCallbackWithResult(savedInstanceState, copiedSavedState);
            // Inflater and container are wrapped before the call; the service returns its own
            // wrapper, which is unwrapped and cast to View, so a non-View result throws
            // ClassCastException.
            zzkf$zze$zza view = service.extraCallbackWithResult(zzkf$zze$zzb.onNavigationEvent(inflater), zzkf$zze$zzb.onNavigationEvent(container),
                    copiedSavedState);
            // Runs only after a successful service call; when RemoteException is thrown this
            // copy-back step is skipped.
            getComposerLabel.extraCallbackWithResult(copiedSavedState, savedInstanceState);
            return (View) zzkf$zze$zzb.onNavigationEvent(view);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    /**
     * Forwards to the service's extraCallbackWithResult(), the reverse of the naming in
     * extraCallbackWithResult() above.
     */
    @Override
    public final void onNavigationEvent() {
        try {
            service.extraCallbackWithResult();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onNavigationEvent(Activity activity, Bundle attrs,
            Bundle savedInstanceState) {
        try {
            Bundle copiedState = new Bundle();
            getComposerLabel.extraCallbackWithResult(savedInstanceState, copiedState);
            // The attrs bundle is not forwarded; null goes in its place, and only the copied saved
            // state reaches the service.
            service.onMessageChannelReady(zzkf$zze$zzb.onNavigationEvent(activity), null, copiedState);
            getComposerLabel.extraCallbackWithResult(copiedState, savedInstanceState);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onNavigationEvent(Bundle bundle) {
        try {
            Bundle copiedBundle = new Bundle();
            getComposerLabel.extraCallbackWithResult(bundle, copiedBundle);
            Bundle args = this.fragment.getArguments();
            // The panorama options are added only when the fragment has arguments holding that
            // key; for a fragment without arguments nothing is added.
            if (args != null && args.containsKey("StreetViewPanoramaOptions")) {
                // Passes the copy, the key and the argument parcelable to
                // getComposerLabel.onMessageChannelReady; only the copy is given here, never the
                // caller's bundle.
                getComposerLabel.onMessageChannelReady(copiedBundle, "StreetViewPanoramaOptions",
                        args.getParcelable("StreetViewPanoramaOptions"));
            }
            service.extraCallbackWithResult(copiedBundle);
            getComposerLabel.extraCallbackWithResult(copiedBundle, bundle);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onRelationshipValidationResult() {
        try {
            service.onRelationshipValidationResult();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }
}
