/*
 * Lazily creates a Street View panorama delegate once a creation listener is registered.
 * createDelegate stores the listener and tries creation at once; createDelegateIfReady does
 * nothing until a listener exists, or once a delegate exists. Creation initializes maps and gets a
 * native delegate from the creator using the wrapped context and options. It hands a wrapper to
 * the listener, then replays the queued panorama-ready callbacks against it and clears the queue.
 */
package o;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class StreetViewDelegate extends DeferredDelegateHelper {
    private final Context context;
    protected DelegateCreatedListener delegateCreatedListener;
    /**
     * Callbacks are held here until the delegate exists, then replayed once and cleared.
     */
    private final List pendingCallbacks = new ArrayList();

    private final ViewGroup container;
    private final com.google.android.gms.maps.StreetViewPanoramaOptions options;

    public StreetViewDelegate(ViewGroup mapsDelegate, Context context, com.google.android.gms.maps.StreetViewPanoramaOptions streetViewPanoramaOptions) {
        this.container = mapsDelegate;
        this.context = context;
        this.options = streetViewPanoramaOptions;
    }

    @Override
    protected final void createDelegate(DelegateCreatedListener callback) {
        this.delegateCreatedListener = callback;
        createDelegateIfReady();
    }

    public final void createDelegateIfReady() {
        if (delegateCreatedListener == null || getDelegate() != null) {
            return;
        }
        try {
            MapsInitHelper.initialize(this.context);
            StreetViewPanoramaViewDelegate delegate = MapsCreatorLoader.getCreator(this.context, null).newStreetViewPanoramaViewDelegate(DynamicObjectWrapper.wrap(this.context), this.options);

            // The listener must store this wrapper as the delegate, because the loop below reads
            // it back through getDelegate and casts it.
            delegateCreatedListener.onDelegateCreated(new StreetViewPanoramaDelegateWrapper(this.container, delegate));
            List<StreetViewPanoramaReadyCallback> list = this.pendingCallbacks;

            for (StreetViewPanoramaReadyCallback callback : list) {
                ((StreetViewPanoramaDelegateWrapper) getDelegate()).getStreetViewPanoramaAsync(callback);
            }

            this.pendingCallbacks.clear();

        } catch (RemoteException e) {
            // A RemoteException is rethrown unchecked. Missing Play services is swallowed and
            // leaves no delegate, so a later call can try again.
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        } catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException unused) {
        }
    }
}
