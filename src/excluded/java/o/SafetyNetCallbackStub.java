/*
 * Implements every SafetyNetCallback method by throwing UnsupportedOperationException, so a
 * subclass handles only the results it overrides. onStatus, onStatusBoolean, onStatusData,
 * onStatusZza, onStatusZzd and onStatusZzf can be overridden. onStatusFlag, onString and
 * onStatusZzh are final, so they always throw, even in subclasses.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafeBrowsingData;
import com.google.android.gms.safetynet.zza;
import com.google.android.gms.safetynet.zzd;
import com.google.android.gms.safetynet.zzf;
import com.google.android.gms.safetynet.zzh;

public class SafetyNetCallbackStub extends SafetyNetCallbackBinder {
    @Override
    public void onStatus(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusBoolean(Status status, boolean flag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusData(Status status, SafeBrowsingData safeBrowsingData) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final: a subclass cannot take this callback, so any call to it always fails.
     */
    @Override
    public final void onStatusFlag(Status status, boolean flag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onString(String value) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusZza(Status status, zza data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusZzd(Status status, zzd data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusZzf(Status status, zzf data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStatusZzh(Status status, zzh data) {
        throw new UnsupportedOperationException();
    }
}
