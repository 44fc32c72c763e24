/*
 * Decodes a SignInAccount from a SafeParcel Parcel. It reads a string at id 4, a
 * GoogleSignInAccount at id 7 and a string at id 8 until the object header's end offset, and it
 * skips every other id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        GoogleSignInAccount googleSignInAccount = null;
        // Both strings start as the empty string rather than null. An absent id 4 or 8 therefore
        // yields an empty string, while an absent id 7 leaves the account null.
        String field4 = "";
        String field8 = field4;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 4) {
                if (fieldId != 7) {
                    if (fieldId != 8) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field8 = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    // The nested account comes from GoogleSignInAccount.CREATOR; ids 5 and 6 are
                    // not read here and are skipped.
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                }
            } else {
                field4 = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments run in id order 4, 7, 8.
        return new SignInAccount(field4, googleSignInAccount, field8);
    }
}
