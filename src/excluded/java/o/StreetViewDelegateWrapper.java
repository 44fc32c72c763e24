/*
 * Adapts an IStreetViewPanoramaViewDelegate to LifecycleDelegate by forwarding most lifecycle
 * calls to the delegate and rethrowing any RemoteException as RuntimeRemoteException. onCreate is
 * where the delegate's view is fetched and placed in the container. onCreateView, onInflate and
 * onDestroyView throw UnsupportedOperationException instead. The Bundles passed to onCreate and
 * onSaveInstanceState go to the delegate by way of a fresh copy, and the copy is written back
 * afterwards.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A LifecycleDelegate wrapping IStreetViewPanoramaViewDelegate.
 */
final class StreetViewDelegateWrapper implements LifecycleDelegate {
    private final ViewGroup container;
    private final IStreetViewPanoramaViewDelegate delegate;

    /**
     * Null until onCreate attaches the delegate's view.
     */
    private View view;

    /**
     * @param container The container that will hold the delegate's view.
     * @param delegate The delegate to wrap.
     */
    public StreetViewDelegateWrapper(
            ViewGroup container,
            IStreetViewPanoramaViewDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
        this.container = Preconditions.checkNotNull(container);
    }

    // Lifecycle methods
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // The delegate works on a copy of the state, which is copied back afterwards.
            Bundle temporaryStorage = new Bundle();
            // Both the copy in and the copy back are needed: without the second, values the
            // delegate writes would not reach savedInstanceState.
            BundleCopier.copy(savedInstanceState, temporaryStorage);
            this.delegate.onCreate(temporaryStorage);
            BundleCopier.copy(temporaryStorage, savedInstanceState);

            // The result of delegate.getView() goes through MapSessionFactory.unwrap and is cast
            // to View before it is added.
            view = (View) MapSessionFactory.unwrap(delegate.getView());
            // Clearing first leaves the delegate's view as the container's only child, so a
            // repeated onCreate replaces the view rather than stacking a second one.
            container.removeAllViews();
            container.addView(view);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views come only from onCreate, which adds them to the container given to the
        // constructor; the inflater and container passed to this method go unused.
        throw new UnsupportedOperationException(
                "onCreateView not allowed on StreetViewPanoramaViewDelegate");
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        throw new UnsupportedOperationException(
                "onInflate not allowed on StreetViewPanoramaViewDelegate");
    }

    @Override
    public final void onStart() {
        try {
            delegate.onStart();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            delegate.onResume();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            delegate.onPause();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            delegate.onStop();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        throw new UnsupportedOperationException(
                "onDestroyView not allowed on StreetViewPanoramaViewDelegate");
    }

    @Override
    public final void onDestroy() {
        try {
            delegate.onDestroy();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle copy = new Bundle();
            // This uses the same copy-in, copy-out steps as onCreate: the delegate fills its own
            // Bundle, and the result then lands in outState.
            BundleCopier.copy(outState, copy);
            delegate.onSaveInstanceState(copy);
            BundleCopier.copy(copy, outState);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    /**
     * Passes the callback to the delegate, wrapped together with this instance.
     */
    public final void getMapAsync(IOnStreetViewPanoramaReadyCallback callback) {
        try {
            // The delegate receives a StreetViewReadyWrapper built from this wrapper and the
            // caller's callback, not the callback itself.
            delegate.getMapAsync(new StreetViewReadyWrapper(this, callback));
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }
}
