/*
 * Decodes a zzoc from a parcel: six ints at field ids 1 to 6, a boolean at id 7 and a string at id
 * 8. The switch routes each field header by its id, so the sender may write the fields in any
 * order. Once the object's end position is reached, the values go to the constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread$Builder implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // These are the defaults used when a field never appears: false, 0 and null.
      boolean field7 = false;
      int field1 = 0;
      int field2 = 0;
      int field3 = 0;
      int field4 = 0;
      int field5 = 0;
      int field6 = 0;
      String field8 = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // The field id, not the field's position, decides which variable is set. If an id appears
         // twice, the last value read wins.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            field1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            field2 = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            field3 = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            field4 = SafeParcelReader.readInt(parcel, header);
            break;
         case 5:
            field5 = SafeParcelReader.readInt(parcel, header);
            break;
         case 6:
            field6 = SafeParcelReader.readInt(parcel, header);
            break;
         case 7:
            field7 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 8:
            field8 = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Unknown ids are skipped using the length in their header, which leaves the position
            // at the next field header.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Fails unless reading stopped exactly at the recorded end of the object.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzoc(field1, field2, field3, field4, field5, field6, field7, field8);
   }

   @Override
   public final Object[] newArray(int size) {
      // Creates an array of the given size for Parcel to fill; every element starts out null.
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzoc[size];
   }
}
