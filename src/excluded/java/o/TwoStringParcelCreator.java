/*
 * Rebuilds a zzte object from a SafeParcel-format parcel holding two optional string fields, and
 * creates typed arrays for it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TwoStringParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // The returned value marks the object's end position, and the loop reads field headers until
    // it is reached.
    int length = SafeParcelReader.validateObjectHeader(in);
    String url = null;
    String provider = null;
    while (in.dataPosition() < length) {
      final int parameterHeader = SafeParcelReader.readHeader(in);
      final int fieldId = SafeParcelReader.getFieldId(parameterHeader);
      switch (fieldId) {
        case 1:
          url = SafeParcelReader.createString(in, parameterHeader);
          break;
        case 2:
          provider = SafeParcelReader.createString(in, parameterHeader);
          break;
        // Unknown field ids are skipped, so extra fields do not break parsing.
        default:
          SafeParcelReader.skipUnknownField(in, parameterHeader);
      }
    }
    SafeParcelReader.ensureAtEnd(in, length);
    // A field that is not present stays null.
    return new com.google.android.gms.internal.firebase_auth_api.zzte(url, provider);
  }

  @Override
  public final Object[] newArray(int length) {
    return new com.google.android.gms.internal.firebase_auth_api.zzte[length];
  }
}
