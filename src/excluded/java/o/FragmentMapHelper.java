/*
 * Defers setting up a remote map fragment delegate until both a MapDelegate and an Activity are
 * known. Operations requested before that are queued. setMapDelegate and attachActivity each store
 * their piece and call loadIfReady, so whichever call arrives second triggers loading, in either
 * order. Once loaded, loadIfReady replays the queued operations, and later calls to addPending
 * execute directly.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

final class FragmentMapHelper extends MapDelegateStub {
    protected MapDelegate mapDelegate;
    Activity activity;
    /**
     * Holds PendingOperations in arrival order until a delegate exists; the list is emptied only
     * after a successful load.
     */
    private final List pendingList = new ArrayList<>();
    private final Fragment fragment;

    FragmentMapHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // o.MapDelegateStub
    protected final void setMapDelegate(MapDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
        loadIfReady();
    }

    public final void loadIfReady() {
        // Loading happens at most once: it needs both the activity and the map delegate, and it
        // stops as soon as a delegate is already present.
        if (this.activity == null || this.mapDelegate == null || getDelegate() != null) {
            return;
        }
        try {
            GmsChecker.checkAvailability(this.activity);
            RemoteFragmentDelegate remoteDelegate = MapsProvider.getCreator(this.activity, null)
                    .initialize(DynamicWrapper.addFlags(this.activity));
            // A null result from initialize leaves the pending list untouched, so a later call can
            // still retry and replay it.
            if (remoteDelegate == null) {
                return;
            }
            this.mapDelegate.setDelegate(new FragmentDelegate(this.fragment, remoteDelegate));
            // Queued operations are replayed in the order they were added. The list is cleared
            // only afterwards, so none are lost if one of them throws.
            for (PendingOperation pendingOperation : (List<PendingOperation>) this.pendingList) {
                ((FragmentDelegate) getDelegate()).execute(pendingOperation);
            }
            this.pendingList.clear();
        } catch (RemoteException e) {
            // The checked RemoteException is rewrapped as the unchecked RuntimeRemoteException, so
            // callers of loadIfReady need no throws clause.
            throw new RuntimeRemoteException(e);
        } catch (GooglePlayServicesNotAvailableException e) {
            // Without Play services the delegate simply stays unloaded.
        }
    }

    public final void addPending(PendingOperation pendingOperation) {
        // With a delegate already present, the operation runs at once instead of waiting in the
        // queue.
        if (getDelegate() != null) {
            ((FragmentDelegate) getDelegate()).execute(pendingOperation);
            return;
        }
        this.pendingList.add(pendingOperation);
    }

    /**
     * Static entry point that records the activity and then attempts the load. If the map delegate
     * has not been set yet, loadIfReady simply returns.
     */
    static void attachActivity(FragmentMapHelper helper, Activity activity) {
        helper.activity = activity;
        helper.loadIfReady();
    }
}
