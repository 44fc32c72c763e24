/*
 * Adapts the SafetyNet callback by packing its status and result into a SafetyNetRequests.Result
 * for the supplied callback.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.zza;

final class SafetyNetResultAdapter extends SafetyNetCallbacks {
    private final SafetyNetRequests.Callback callback;

    SafetyNetResultAdapter(SafetyNetRequests.Callback callback) {
        this.callback = callback;
    }

    @Override // o.SafetyNetCallbacks
    public final void onSafetyNetResult(Status status, zza result) {
        this.callback.onResult(new SafetyNetRequests.Result(status, result));
    }
}
