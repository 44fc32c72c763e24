/*
 * Parcelable creator that rebuilds a review-info object from a Parcel: it reads a PendingIntent,
 * then an int flag, and wraps both in zza.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.zza;

public final class SessionDatastore$Companion implements Parcelable.Creator {

    @Override // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        boolean z;
        // Read order must match write order, intent first and then the flag. The ReviewInfo class
        // loader resolves the intent's class.
        PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(ReviewInfo.class.getClassLoader());
        // Any nonzero int reads as true.
        if (parcel.readInt() != 0) {
            z = true;
        } else {
            z = false;
        }
        return new zza(pendingIntent, z);
    }

    @Override // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        return new ReviewInfo[i];
    }
}
