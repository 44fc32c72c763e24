/*
 * Rebuilds an AccountChangeEventsRequest from a SafeParcel Parcel. It reads two ints, a string and
 * an Account by field id until the end offset from the object header, skips other ids, and then
 * verifies that the parcel ended there. newArray only supplies the typed array that Parcelable
 * needs.
 */
package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventsRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AccountChangeEventsRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        int field2 = 0;
        String str = null;
        Account account = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // This if/else chain acts as a switch on the field id, and any id other than 1 to 4 is
            // skipped.
            if (fieldId == 1) {
                field1 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                field2 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // Reached only for id 4; the account is decoded with the platform Account creator
                // and stays null if the parcel lacks it.
                account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            }
        }
        // Throws if the loop stopped anywhere but the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountChangeEventsRequest(field1, field2, str, account);
    }
}
