/*
 * Converts SafeParcelable objects to and from raw parcel bytes, Base64 strings and Intent
 * byte-array extras. toBytes writes the object into an obtained Parcel, marshalls it and recycles
 * the parcel. createFromBytes does the reverse: it unmarshalls into a fresh Parcel, rewinds it and
 * hands it to the given creator. The string and Intent methods only add a Base64 step or an extra
 * read or write around those two.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.Base64Utils;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableHelper {
    public static <T extends SafeParcelable> T createFromString(String data, Parcelable.Creator<T> creator) {
        return createFromBytes(Base64Utils.decode(data), creator);
    }

    public static <T extends SafeParcelable> T createFromBytes(byte[] data, Parcelable.Creator<T> creator) {
        // A null creator fails here, before any Parcel is obtained.
        Intrinsics.checkNotNull(creator);
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(data, 0, data.length);
        // Rewinds to the start so the creator reads from the first unmarshalled byte.
        obtain.setDataPosition(0);
        T createFromParcel = creator.createFromParcel(obtain);
        obtain.recycle();
        return createFromParcel;
    }

    public static <T extends SafeParcelable> void putInIntent(T data, Intent intent, String extraName) {
        intent.putExtra(extraName, toBytes(data));
    }

    public static <T extends SafeParcelable> T getFromIntent(Intent intent, String extraName, Parcelable.Creator<T> creator) {
        byte[] byteArrayExtra = intent.getByteArrayExtra(extraName);
        // A missing extra yields null instead of reaching createFromBytes.
        if (byteArrayExtra == null) {
            return null;
        }
        return createFromBytes(byteArrayExtra, creator);
    }

    public static <T extends SafeParcelable> byte[] toBytes(T data) {
        Parcel obtain = Parcel.obtain();
        data.writeToParcel(obtain, 0);
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }

    public static <T extends SafeParcelable> String toBase64String(T data) {
        return Base64Utils.encode(toBytes(data));
    }
}
