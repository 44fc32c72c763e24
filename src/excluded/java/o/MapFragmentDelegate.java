/*
 * Creates the remote map fragment delegate once an activity and a MapDelegate are both present,
 * then passes on callbacks queued before that point. setDelegate stores the MapDelegate and tries
 * creation at once, and createDelegateIfReady does nothing while either value is missing or a
 * delegate already exists.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;

final class MapFragmentDelegate extends MapDelegateStub {
    private final Fragment fragment;
    protected MapDelegate delegate;
    Activity activity;
    /**
     * Callbacks queued before the delegate exists; they are registered on it after creation and
     * then the list is cleared.
     */
    private final java.util.List pendingCallbacks = new ArrayList();

    MapFragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected final void setDelegate(MapDelegate delegate) {
        this.delegate = delegate;
        createDelegateIfReady();
    }

    /**
     * Must be called again after activity is set if setDelegate ran before it, since nothing is
     * created while activity is null.
     */
    public final void createDelegateIfReady() {
        if (activity != null && this.delegate != null && getCreatedDelegate() == null) {
            try {
                MapsSetup.initialize(activity);
                IMapFragmentDelegate delegate = MapsCreatorFactory.getCreator(activity, null)
                        .newMapFragmentDelegate(MapSessionFactory.wrap(activity));
                this.delegate.onDelegateCreated(new RemoteFragmentProxy(fragment, delegate));

                // The cast to RemoteFragmentProxy expects getCreatedDelegate to return the proxy
                // passed to onDelegateCreated just above.
                for(MapCallback next: (java.util.List<MapCallback>)this.pendingCallbacks) {
                    ((RemoteFragmentProxy) getCreatedDelegate()).registerCallback(next);
                }

                this.pendingCallbacks.clear();
                return;
            } catch (GooglePlayServicesNotAvailableException remoteException) {
                return;
            } catch (RemoteException remoteException) {
                // A RemoteException is rethrown as the unchecked RuntimeRemoteException.
                throw new RuntimeRemoteException(remoteException);
            }
        } else {
            return;
        }
    }
}
