/*
 * Holds back work whose spec asks for a CONNECTED network until the network state allows it: from
 * API 26 the network must be connected and validated, before that only connected.
 */
package o;

import android.os.Build;

public final class NetworkConnectedController extends ConstraintController<NetworkState> {
    public NetworkConnectedController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.state.getState() == NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return Build.VERSION.SDK_INT >= 26
            ? !value.isConnected() || !value.isValidated()
            : !value.isConnected();
    }
}
