package core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_perf.zzcb;

public final class FirebasePerfParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzcb[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzcb(parcel, null);
    }
}
