/*
 * Builds a barcode object from a SafeParcel. validateObjectHeader gives the end position, and the
 * loop reads field 2 and field 3 as strings and skips any other field. ensureAtEnd then checks
 * that the reader stopped at that end. A field that is not present stays null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StorageInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String first = null;
    String second = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 2) {
        if (fieldId != 3) {
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
        }
        second = SafeParcelReader.createString(parcel, header);
        continue;
      }
      first = SafeParcelReader.createString(parcel, header);
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new com.google.android.gms.internal.mlkit_vision_barcode.zzo(first, second);
  }

  @Override
  public final Object[] newArray(int size) {
    return new com.google.android.gms.internal.mlkit_vision_barcode.zzo[size];
  }
}
