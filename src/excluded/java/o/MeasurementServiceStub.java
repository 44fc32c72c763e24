/*
 * Server side of the Binder interface that MeasurementServiceProxy calls: a subclass supplies the
 * service methods, and dispatchTransaction turns each incoming transaction back into a call to one
 * of them. For a known code it reads the arguments from the data Parcel in the order the proxy
 * wrote them, calls ParcelHelper.checkNoDataAvail, then invokes the method. It then writes
 * writeNoException followed by any result into the reply. Unknown codes return false and handled
 * codes return true.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class MeasurementServiceStub extends ServiceBinder implements MeasurementService {
    public MeasurementServiceStub() {
        // The descriptor must stay identical to the one MeasurementServiceProxy passes, so both
        // ends name the same interface.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    // Unmarshals an incoming call by transaction code and forwards it to the matching service method.
    @Override
    protected final boolean dispatchTransaction(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each case reads exactly the values that the proxy method with the same code writes, in
        // the same order; reading one more or one fewer, or reordering, would shift every later
        // value.
        switch (i) {
            case 1:
                com.google.android.gms.measurement.internal.zzaw eventParcel = (com.google.android.gms.measurement.internal.zzaw) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzaw.CREATOR);
                com.google.android.gms.measurement.internal.zzq appMetadata = (com.google.android.gms.measurement.internal.zzq) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzq.CREATOR);
                // Runs in every case after the last argument is read and before the service method
                // is called.
                ParcelHelper.checkNoDataAvail(data);
                logEvent(eventParcel, appMetadata);
                // writeNoException goes into the reply before any result, since the reading side
                // expects the exception header first; if the method throws, this line is skipped.
                reply.writeNoException();
                break;
            case 2:
                com.google.android.gms.measurement.internal.zzkw zzkwParcel = (com.google.android.gms.measurement.internal.zzkw) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzkw.CREATOR);
                com.google.android.gms.measurement.internal.zzq zzqParcel = (com.google.android.gms.measurement.internal.zzq) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzq.CREATOR);
                ParcelHelper.checkNoDataAvail(data);
                setUserProperty(zzkwParcel, zzqParcel);
                reply.writeNoException();
                break;
            case 4:
                com.google.android.gms.measurement.internal.zzq zzqParcel2 = (com.google.android.gms.measurement.internal.zzq) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzq.CREATOR);
                ParcelHelper.checkNoDataAvail(data);
                beginAppSession(zzqParcel2);
                reply.writeNoException();
                break;
            case 5:
                com.google.android.gms.measurement.internal.zzaw zzawParcel = (com.google.android.gms.measurement.internal.zzaw) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzaw.CREATOR);
                // Case 5 reads a parcelable and then two strings, in that order, before calling
                // logEventWithOrigin.
                String readString = data.readString();
                String readString2 = data.readString();
                ParcelHelper.checkNoDataAvail(data);
                logEventWithOrigin(zzawParcel, readString, readString2);
                reply.writeNoException();
                break;
            case 6:
                com.google.android.gms.measurement.internal.zzq zzqParcel3 = (com.google.android.gms.measurement.internal.zzq) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzq.CREATOR);
                ParcelHelper.checkNoDataAvail(data);
                resetData(zzqParcel3);
                reply.writeNoException();
                break;
            case 7:
                com.google.android.gms.measurement.internal.zzq zzqParcel4 = (com.google.android.gms.measurement.internal.zzq) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzq.CREATOR);
                // The flag is read after the parcelable, matching the write order of the proxy's
                // getUserProperties(zzq, boolean).
                boolean readBoolean = ParcelHelper.readBoolean(data);
                ParcelHelper.checkNoDataAvail(data);
                List userProperties = getUserProperties(zzqParcel4, readBoolean);
                reply.writeNoException();
                // The list goes after the exception header, and the proxy decodes it with
                // createTypedArrayList and the zzkw CREATOR.
                reply.writeTypedList(userProperties);
                break;
            case 9:
                com.google.android.gms.measurement.internal.zzaw zzawParcel2 = (com.google.android.gms.measurement.internal.zzaw) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzaw.CREATOR);
                String readString3 = data.readString();
                ParcelHelper.checkNoDataAvail(data);
                byte[] logEventAndBundle = logEventAndBundle(zzawParcel2, readString3);
                reply.writeNoException();
                // The byte array follows the exception header; a null array from logEventAndBundle
                // is written so that the proxy's createByteArray returns null.
                reply.writeByteArray(logEventAndBundle);
                break;
            case 10:
                // The long is read first and then three strings, mirroring the writes in
                // logEventWithTimestamp.
                long readLong = data.readLong();
                String readString4 = data.readString();
                String readString5 = data.readString();
                String readString6 = data.readString();
                ParcelHelper.checkNoDataAvail(data);
                logEventWithTimestamp(readLong, readString4, readString5, readString6);
                reply.writeNoException();
                break;
            case 11:
                com.google.android.gms.measurement.internal.zzq zzqParcel5 = (com.google.android.gms.measurement.internal.zzq) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzq.CREATOR);
                ParcelHelper.checkNoDataAvail(data);
                String appInstanceId = getAppInstanceId(zzqParcel5);
                reply.writeNoException();
                // A null id is written as a null string and arrives as null from readString on the
                // proxy side.
                reply.writeString(appInstanceId);
                break;
            case 12:
                com.google.android.gms.measurement.internal.zzac zzacParcel = (com.google.android.gms.measurement.internal.zzac) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzac.CREATOR);
                com.google.android.gms.measurement.internal.zzq zzqParcel6 = (com.google.android.gms.measurement.internal.zzq) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzq.CREATOR);
                ParcelHelper.checkNoDataAvail(data);
                setConditionalUserProperty(zzacParcel, zzqParcel6);
                reply.writeNoException();
                break;
            case 13:
                // Case 13 takes a single zzac parcelable and writes no result, only the exception
                // header.
                com.google.android.gms.measurement.internal.zzac zzacParcel2 = (com.google.android.gms.measurement.internal.zzac) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzac.CREATOR);
                ParcelHelper.checkNoDataAvail(data);
                removeConditionalUserProperty(zzacParcel2);
                reply.writeNoException();
                break;
            case 14:
                // Case 14 reads two strings and a flag before the parcelable, unlike case 7, where
                // the flag follows the parcelable.
                String readString7 = data.readString();
                String readString8 = data.readString();
                boolean readBoolean2 = ParcelHelper.readBoolean(data);
                com.google.android.gms.measurement.internal.zzq zzqParcel7 = (com.google.android.gms.measurement.internal.zzq) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzq.CREATOR);
                ParcelHelper.checkNoDataAvail(data);
                List userProperties2 = getUserProperties(readString7, readString8, readBoolean2, zzqParcel7);
                reply.writeNoException();
                reply.writeTypedList(userProperties2);
                break;
            case 15:
                // All three strings are read, but the proxy always writes null first, so
                // readString9 is null for calls coming through MeasurementServiceProxy.
                String readString9 = data.readString();
                String readString10 = data.readString();
                String readString11 = data.readString();
                boolean readBoolean3 = ParcelHelper.readBoolean(data);
                ParcelHelper.checkNoDataAvail(data);
                List userPropertiesByName = getUserPropertiesByName(readString9, readString10, readString11, readBoolean3);
                reply.writeNoException();
                reply.writeTypedList(userPropertiesByName);
                break;
            case 16:
                String readString12 = data.readString();
                String readString13 = data.readString();
                com.google.android.gms.measurement.internal.zzq zzqParcel8 = (com.google.android.gms.measurement.internal.zzq) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzq.CREATOR);
                ParcelHelper.checkNoDataAvail(data);
                List conditionalUserProperties = getConditionalUserProperties(readString12, readString13, zzqParcel8);
                reply.writeNoException();
                // Conditional property lists are written with writeTypedList, and the proxy reads
                // them back with the zzac CREATOR.
                reply.writeTypedList(conditionalUserProperties);
                break;
            case 17:
                // As in case 15, the first string arrives as null when the call comes from
                // MeasurementServiceProxy.
                String readString14 = data.readString();
                String readString15 = data.readString();
                String readString16 = data.readString();
                ParcelHelper.checkNoDataAvail(data);
                List conditionalUserPropertiesByName = getConditionalUserPropertiesByName(readString14, readString15, readString16);
                reply.writeNoException();
                reply.writeTypedList(conditionalUserPropertiesByName);
                break;
            case 18:
                com.google.android.gms.measurement.internal.zzq zzqParcel9 = (com.google.android.gms.measurement.internal.zzq) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzq.CREATOR);
                ParcelHelper.checkNoDataAvail(data);
                endAppSession(zzqParcel9);
                reply.writeNoException();
                break;
            case 19:
                // The Bundle is read with Bundle.CREATOR through the same helper as the zzq
                // parcelable that follows it.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                com.google.android.gms.measurement.internal.zzq zzqParcel10 = (com.google.android.gms.measurement.internal.zzq) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzq.CREATOR);
                ParcelHelper.checkNoDataAvail(data);
                setDefaultEventParameters(bundle, zzqParcel10);
                reply.writeNoException();
                break;
            case 20:
                com.google.android.gms.measurement.internal.zzq zzqParcel11 = (com.google.android.gms.measurement.internal.zzq) ParcelHelper.readParcelable(data, com.google.android.gms.measurement.internal.zzq.CREATOR);
                ParcelHelper.checkNoDataAvail(data);
                onAppForeground(zzqParcel11);
                reply.writeNoException();
                break;
            // Codes without a case, such as 3 and 8, land here; nothing is read or written, and
            // false reports the transaction as unhandled.
            default:
                return false;
        }
        // Each handled case breaks to here after writing its reply, so true means a reply was
        // produced.
        return true;
    }
}
