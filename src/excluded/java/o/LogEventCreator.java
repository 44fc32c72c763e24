/*
 * Recreates event objects from a Parcel: it reads the object's end position, then walks field
 * headers until it reaches it, and builds a zzc from one boolean and two long fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LogEventCreator implements Parcelable.Creator {
    public LogEventCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value marks where this object's data ends, and the loop below reads until
        // the parcel position reaches it.
        int validateObjectHeader = SafeParcelReader.onMessageChannelReady(parcel);
        // Defaults kept when a field is absent from the parcel.
        boolean enabled = false;
        long eventTimeMs = 0L;
        long logEventTimeMillisOnManifest = 0L;
        while(parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.extraCallback(parcel);
            int fieldId = SafeParcelReader.extraCallbackWithResult(readHeader);
            // Field 1 is read as a boolean and fields 2 and 3 as longs; any other id is handed
            // with its header to IPostMessageService$Default.
            if (fieldId != 1) {
                switch (fieldId) {
                    default: {
                        SafeParcelReader.IPostMessageService$Default(parcel, readHeader);
                        break;
                    }
                    case 3: {
                        eventTimeMs = SafeParcelReader.validateRelationship(parcel,
                                readHeader);
                        break;
                    }
                    case 2: {
                        logEventTimeMillisOnManifest = SafeParcelReader.validateRelationship(parcel, readHeader);

                        break;
                    }
                }
            } else {
                enabled = SafeParcelReader.ICustomTabsService(parcel, readHeader);
            }
        }
        SafeParcelReader.newSession(parcel, validateObjectHeader);
        // Field 3 goes second and field 2 third in this constructor call.
        return new zzc(enabled, eventTimeMs,
                logEventTimeMillisOnManifest);
    }
}
