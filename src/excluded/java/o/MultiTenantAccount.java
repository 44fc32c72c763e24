/*
 * Data binding for a layout whose root RelativeLayout includes four sub-layouts and holds nine
 * other views by id. The public constructor collects 14 views into an array indexed by the slots
 * set in the static block and passes them, typed, to the superclass. The private constructor
 * registers the included bindings, tags the root and calls asBinder to request a first binding.
 * This binding has no variables of its own: its dirty state is one flag field guarded by this, and
 * binding only clears that field and runs each included binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;

public class MultiTenantAccount extends getCustomTabsSession  {

    private static final ViewDataBinding.extraCallbackWithResult sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        // There are 14 slots in all. Slot 0 is the root, slots 1 to 4 hold the included layouts in
        // the order listed, and slots 5 to 13 hold the views from sViewsWithIds.
        sIncludes = new ViewDataBinding.extraCallbackWithResult(14);
        sIncludes.ICustomTabsCallback(0, new String[]{"map_status_bar", "no_trip_illustration_with_add_task", "fetch_trip_illustration", "unable_to_fetch_trip_illustration"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.map_status_bar,
                R.layout.no_trip_illustration_with_add_task, R.layout.fetch_trip_illustration, R.layout.unable_to_fetch_trip_illustration});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trip_source, 5);
        sViewsWithIds.put(R.id.trip_start_address, 6);
        sViewsWithIds.put(R.id.trip_destination, 7);
        sViewsWithIds.put(R.id.destination_bar, 8);
        sViewsWithIds.put(R.id.destination_v_line, 9);
        sViewsWithIds.put(R.id.no_trip_illustration_destination, 10);
        sViewsWithIds.put(R.id.no_trip_illustration_header, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.source_end_address, 13);
    }

    public MultiTenantAccount(performGetLayoutInflater bindingComponent, View root) {
        this(bindingComponent, root, onNavigationEvent(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MultiTenantAccount(performGetLayoutInflater bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot map. For example, bindings[5] is trip_source as the Toolbar,
        // and bindings[4] is the unable_to_fetch_trip_illustration include.
        super(bindingComponent, root, 4
                , (setRawIdToken) bindings[2], (LinearLayout) bindings[8], (TextView) bindings[9], (androidx.fragment.app.FragmentContainerView) bindings[13], (setAccountRecord) bindings[3], (AuthenticationConstants$BrokerContentProvider$API) bindings[1], (LinearLayout) bindings[10], (TextView) bindings[11], (ImageView) bindings[12], (TextView) bindings[6], (LinearLayout) bindings[7], (Toolbar) bindings[5], (getSecureHardwareState) bindings[4]);
        this.extraCallbackWithResult(this.noTripIllustration);
        this.extraCallbackWithResult(this.fetchTripIllustration);
        this.extraCallbackWithResult(this.includedDetailedMap);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.extraCallbackWithResult(this.unableToFetchTrip);
        this.onNavigationEvent(root);
        this.asBinder();
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            // Any non-zero value marks this binding as pending. Each included binding is also
            // invalidated before the rebind request.
            this.mDirtyFlags = 16;
        }
        this.includedDetailedMap.asBinder();
        this.noTripIllustration.asBinder();
        this.fetchTripIllustration.asBinder();
        this.unableToFetchTrip.asBinder();
        ICustomTabsCallback$Default();
    }

    /**
     * Reports pending work if this binding's flags are set or if any included binding reports its
     * own. The flag is read under the same lock that writes it.
     */
    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedDetailedMap.ICustomTabsCallback$Stub()) {
            return true;
        }
        if (this.noTripIllustration.ICustomTabsCallback$Stub()) {
            return true;
        }
        if (this.fetchTripIllustration.ICustomTabsCallback$Stub()) {
            return true;
        }
        if (this.unableToFetchTrip.ICustomTabsCallback$Stub()) {
            return true;
        }
        return false;
    }

    @Override
    public void ICustomTabsCallback() {
        synchronized (this) {
            // Flags are cleared before the included bindings run, so if asBinder is called while
            // they run, the binding is marked dirty again rather than losing the change.
            this.mDirtyFlags = 0;
        }
        onNavigationEvent(this.includedDetailedMap);
        onNavigationEvent(this.noTripIllustration);
        onNavigationEvent(this.fetchTripIllustration);
        onNavigationEvent(this.unableToFetchTrip);
    }
}
