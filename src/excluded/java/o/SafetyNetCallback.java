/*
 * A binder callback interface with nine result methods, any of which may throw RemoteException.
 * Eight of them receive a Status, either alone or with a boolean or a payload object. onString
 * receives only a String. onStatusBoolean and onStatusFlag share the same parameter types and
 * differ only by name.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafeBrowsingData;
import com.google.android.gms.safetynet.zza;
import com.google.android.gms.safetynet.zzd;
import com.google.android.gms.safetynet.zzf;
import com.google.android.gms.safetynet.zzh;

public interface SafetyNetCallback extends IInterface {
    void onStatus(Status status) throws RemoteException;

    /**
     * Shares its parameter types with onStatusFlag, so an implementation must route by method
     * name, not by argument types.
     */
    void onStatusBoolean(Status status, boolean flag) throws RemoteException;

    void onStatusData(Status status, SafeBrowsingData safeBrowsingData) throws RemoteException;

    void onStatusFlag(Status status, boolean flag) throws RemoteException;

    void onString(String value) throws RemoteException;

    void onStatusZza(Status status, zza data) throws RemoteException;

    void onStatusZzd(Status status, zzd data) throws RemoteException;

    void onStatusZzf(Status status, zzf data) throws RemoteException;

    void onStatusZzh(Status status, zzh data) throws RemoteException;
}
