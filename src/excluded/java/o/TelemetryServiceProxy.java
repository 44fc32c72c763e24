/*
 * Sends TelemetryData over a binder. sendTelemetry gets a data parcel from BaseProxy, writes the
 * object into it with TelemetryDataWriter.writeParcelable, and issues transaction code 1 through
 * transact, which can throw RemoteException.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryServiceProxy extends BaseProxy implements IInterface {
    TelemetryServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    public final void sendTelemetry(TelemetryData telemetryData) throws RemoteException {
        Parcel parcel = obtainData();
        TelemetryDataWriter.writeParcelable(parcel, telemetryData);
        transact(1, parcel);
    }
}
