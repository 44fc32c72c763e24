/*
 * Rebuilds a TokenData from a parcel written in the SafeParcel format, and creates TokenData
 * arrays of a requested size. createFromParcel reads fields up to the end position taken from the
 * header, keyed by field id, then passes every value to the TokenData constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class apply implements Parcelable.Creator<TokenData> {
    @Override // android.os.Parcelable.Creator
    public final TokenData[] newArray(int size) {
        return new TokenData[size];
    }

    @Override // android.os.Parcelable.Creator
    public final TokenData createFromParcel(Parcel parcel) {
        // The returned value marks where this object's fields stop; the loop below reads while the
        // parcel position is before it.
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        // Defaults for fields absent from the parcel: null for the objects, false for the flags, 0
        // for the version code.
        String token = null;
        Long expirationTime = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        ArrayList<String> scopes = null;
        String extraData = null;
        int versionCode = 0;
        // Reads each field by its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            // Each field starts with a header that holds its id; the same header is passed to the
            // typed reader so it can read that field's value.
            int header = SafeParcelReader.extraCallback(parcel);
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                case 1:
                    versionCode = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 2:
                    token = SafeParcelReader.getDefaultImpl(parcel, header);
                    break;
                case 3:
                    expirationTime = SafeParcelReader.ICustomTabsService$Default(parcel, header);
                    break;
                case 4:
                    firstFlag = SafeParcelReader.ICustomTabsService(parcel, header);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.ICustomTabsService(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.mayLaunchUrl(parcel, header);
                    break;
                case 7:
                    extraData = SafeParcelReader.getDefaultImpl(parcel, header);
                    break;
                default:
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        // Runs once the loop has reached end, before the object is built.
        SafeParcelReader.newSession(parcel, end);
        // Ids 1 to 7 are passed in id order, so reordering the constructor parameters needs a
        // matching change here.
        return new TokenData(versionCode, token, expirationTime, firstFlag, secondFlag, scopes, extraData);
    }
}
