/*
 * Rebuilds a zzog from a parcel laid out in the SafeParcelable field format, reading an int at
 * field id 1 and strings at ids 2 to 4. The four values are passed to the constructor in id order,
 * and newArray supplies typed zzog arrays for Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread$1 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // validateObjectHeader returns the parcel position where this object's data ends, and the
      // loop reads field headers until it reaches that position.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int field1 = 0;
      String field2 = null;
      String field3 = null;
      String field4 = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         // A missing field keeps its default of 0 or null, and a repeated id overwrites the
         // earlier value. Unknown ids are skipped by the length stored in their header, so extra
         // fields from the sender do not break the read.
         if(fieldId != 1) {
            if(fieldId != 2) {
               if(fieldId != 3) {
                  if(fieldId != 4) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     field4 = SafeParcelReader.createString(parcel, header);
                  }
               } else {
                  field3 = SafeParcelReader.createString(parcel, header);
               }
            } else {
               field2 = SafeParcelReader.createString(parcel, header);
            }
         } else {
            field1 = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Throws if the read position is not exactly the recorded end, so a corrupt length fails
      // here instead of returning a half-read object.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzog(field1, field2, field3, field4);
   }

   @Override
   public final Object[] newArray(int size) {
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzog[size];
   }
}
