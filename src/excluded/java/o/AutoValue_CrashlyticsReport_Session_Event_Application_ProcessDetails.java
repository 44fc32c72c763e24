/*
 * Decodes a zzol from two strings at field ids 1 and 2, passed to its constructor in that order.
 * For example, a parcel holding only id 2 with "b" yields zzol(null, "b"). Unknown ids are skipped
 * by their header length.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetails implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Marks where this object's fields end; the loop stops there even if more data follows in
      // the parcel.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String field1 = null;
      String field2 = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if(fieldId != 1) {
            if(fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               field2 = SafeParcelReader.createString(parcel, header);
            }
         } else {
            field1 = SafeParcelReader.createString(parcel, header);
         }
      }

      // Throws if the final read position is not that end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzol(field1, field2);
   }

   @Override
   public final Object[] newArray(int size) {
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzol[size];
   }
}
