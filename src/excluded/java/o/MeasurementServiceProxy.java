/*
 * Client side of a Binder interface. Each method writes its arguments into a Parcel in a fixed
 * order and sends it to the IBinder given at construction under a numeric transaction code.
 * Methods without a result call transact. Methods with a result call transactAndRead, read the
 * value from the reply Parcel and recycle that reply before returning. Each code and its write
 * order must match the case with the same number in MeasurementServiceStub, which reads the
 * arguments back in that same order.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends ProxyBase implements MeasurementService {
    MeasurementServiceProxy(IBinder iBinder) {
        // The stub passes the same descriptor string, so both ends name one interface; the two
        // must stay identical.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void logEvent(com.google.android.gms.measurement.internal.zzaw zzawVar, com.google.android.gms.measurement.internal.zzq zzqVar) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // Parcels are positional, so the zzaw argument must precede the zzq argument, as the
        // stub's case 1 reads them; swapping them would make each side decode the wrong type.
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzawVar);
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzqVar);
        // No reply Parcel is handed back here, so there is nothing to read or recycle.
        transact(1, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setUserProperty(com.google.android.gms.measurement.internal.zzkw zzkwVar, com.google.android.gms.measurement.internal.zzq zzqVar) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzkwVar);
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzqVar);
        transact(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void beginAppSession(com.google.android.gms.measurement.internal.zzq zzqVar) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzqVar);
        // There is no code 3, and the stub's switch has no case 3 either; that code would reach
        // its default and return false.
        transact(4, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void logEventWithOrigin(com.google.android.gms.measurement.internal.zzaw zzawVar, String str, String str2) throws RemoteException {
        throw null;
    }

    @Override
    public final void resetData(com.google.android.gms.measurement.internal.zzq zzqVar) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzqVar);
        transact(6, obtainAndWriteInterfaceToken);
    }

    @Override
    public final List getUserProperties(com.google.android.gms.measurement.internal.zzq zzqVar, boolean z) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzqVar);
        // The flag follows the parcelable here, the order in which the stub's case 7 reads it.
        ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, z);
        // transactAndRead returns the reply Parcel; it is fully read before recycle, because a
        // recycled Parcel must not be touched again.
        Parcel transactAndReadException = transactAndRead(7, obtainAndWriteInterfaceToken);
        // The stub writes the result with writeTypedList, so the list is rebuilt here with the
        // zzkw CREATOR.
        ArrayList createTypedArrayList = transactAndReadException.createTypedArrayList(com.google.android.gms.measurement.internal.zzkw.CREATOR);
        transactAndReadException.recycle();
        return createTypedArrayList;
    }

    @Override
    public final byte[] logEventAndBundle(com.google.android.gms.measurement.internal.zzaw zzawVar, String str) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzawVar);
        // The string comes after the parcelable, matching the read order in the stub's case 9.
        obtainAndWriteInterfaceToken.writeString(str);
        Parcel transactAndReadException = transactAndRead(9, obtainAndWriteInterfaceToken);
        // Returns whatever byte array the remote logEventAndBundle produced; a null array written
        // by the stub arrives as null.
        byte[] createByteArray = transactAndReadException.createByteArray();
        transactAndReadException.recycle();
        return createByteArray;
    }

    @Override
    public final void logEventWithTimestamp(long j, String str, String str2, String str3) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The long comes first, then three strings; the stub's case 10 calls readLong before its
        // three readString calls, and any reordering would misalign them.
        obtainAndWriteInterfaceToken.writeLong(j);
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeString(str2);
        obtainAndWriteInterfaceToken.writeString(str3);
        transact(10, obtainAndWriteInterfaceToken);
    }

    @Override
    public final String getAppInstanceId(com.google.android.gms.measurement.internal.zzq zzqVar) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzqVar);
        Parcel transactAndReadException = transactAndRead(11, obtainAndWriteInterfaceToken);
        // Reads the single string the stub writes after its writeNoException.
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final void setConditionalUserProperty(com.google.android.gms.measurement.internal.zzac zzacVar, com.google.android.gms.measurement.internal.zzq zzqVar) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzacVar);
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzqVar);
        transact(12, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void removeConditionalUserProperty(com.google.android.gms.measurement.internal.zzac zzacVar) throws RemoteException {
        throw null;
    }

    @Override
    public final List getUserProperties(String str, String str2, boolean z, com.google.android.gms.measurement.internal.zzq zzqVar) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // Here the strings and flag precede the parcelable, the reverse of the other
        // getUserProperties overload; the stub's case 14 reads in this order.
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeString(str2);
        ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, z);
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzqVar);
        Parcel transactAndReadException = transactAndRead(14, obtainAndWriteInterfaceToken);
        ArrayList createTypedArrayList = transactAndReadException.createTypedArrayList(com.google.android.gms.measurement.internal.zzkw.CREATOR);
        transactAndReadException.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getUserPropertiesByName(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // the first string is always sent as null
        obtainAndWriteInterfaceToken.writeString(null);
        // Only str2 and str3 carry caller data. The first parameter is never sent, yet the stub's
        // case 15 still reads three strings, so its first value is null.
        obtainAndWriteInterfaceToken.writeString(str2);
        obtainAndWriteInterfaceToken.writeString(str3);
        ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, z);
        Parcel transactAndReadException = transactAndRead(15, obtainAndWriteInterfaceToken);
        ArrayList createTypedArrayList = transactAndReadException.createTypedArrayList(com.google.android.gms.measurement.internal.zzkw.CREATOR);
        transactAndReadException.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, com.google.android.gms.measurement.internal.zzq zzqVar) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeString(str2);
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzqVar);
        Parcel transactAndReadException = transactAndRead(16, obtainAndWriteInterfaceToken);
        // Conditional properties are rebuilt with the zzac CREATOR, while the user-property lists
        // use zzkw.
        ArrayList createTypedArrayList = transactAndReadException.createTypedArrayList(com.google.android.gms.measurement.internal.zzac.CREATOR);
        transactAndReadException.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserPropertiesByName(String str, String str2, String str3) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // the first string is always sent as null
        obtainAndWriteInterfaceToken.writeString(null);
        // As in getUserPropertiesByName, the first parameter is dropped and the stub's case 17
        // reads null in its place.
        obtainAndWriteInterfaceToken.writeString(str2);
        obtainAndWriteInterfaceToken.writeString(str3);
        Parcel transactAndReadException = transactAndRead(17, obtainAndWriteInterfaceToken);
        ArrayList createTypedArrayList = transactAndReadException.createTypedArrayList(com.google.android.gms.measurement.internal.zzac.CREATOR);
        transactAndReadException.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void endAppSession(com.google.android.gms.measurement.internal.zzq zzqVar) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzqVar);
        transact(18, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, com.google.android.gms.measurement.internal.zzq zzqVar) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The Bundle goes through the same parcelable helper as the other arguments, and the
        // stub's case 19 reads it back with Bundle.CREATOR.
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, bundle);
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzqVar);
        transact(19, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onAppForeground(com.google.android.gms.measurement.internal.zzq zzqVar) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, zzqVar);
        transact(20, obtainAndWriteInterfaceToken);
    }
}
