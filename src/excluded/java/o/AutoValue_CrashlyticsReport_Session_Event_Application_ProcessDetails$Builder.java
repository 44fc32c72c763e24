/*
 * Decodes a zzpg from four ints at field ids 1 to 4 and a long at id 5. The nested ifs dispatch on
 * the field id like a switch. A value stays 0 when its id is missing, and a repeated id keeps the
 * last value read. The constructor receives the values in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetails$Builder implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Id 5 holds a long and is read with readLong, while ids 1 to 4 are read with readInt.
      long field5 = 0L;
      int field2 = 0;
      int field3 = 0;
      int field4 = 0;
      int field1 = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if(fieldId != 1) {
            if(fieldId != 2) {
               if(fieldId != 3) {
                  if(fieldId != 4) {
                     if(fieldId != 5) {
                        // Ids other than 1 to 5 are skipped by their header length, so reading
                        // continues at the next field.
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        field5 = SafeParcelReader.readLong(parcel, header);
                     }
                  } else {
                     field4 = SafeParcelReader.readInt(parcel, header);
                  }
               } else {
                  field3 = SafeParcelReader.readInt(parcel, header);
               }
            } else {
               field2 = SafeParcelReader.readInt(parcel, header);
            }
         } else {
            field1 = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Throws if reading did not end exactly at the object's recorded end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzpg(field1, field2, field3, field4, field5);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a typed zzpg array of the requested size, with all elements null.
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzpg[size];
   }
}
