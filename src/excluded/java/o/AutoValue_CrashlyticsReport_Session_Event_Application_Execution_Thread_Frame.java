/*
 * Decodes a zzoe from a parcel: a nested zzoi at id 1, strings at ids 2 and 3, typed arrays of
 * zzoj, zzog and zzob at ids 4, 5 and 7, and a string array at id 6. Each header's field id
 * selects the matching reader, and nested values are built by their types' CREATORs. Once the
 * object's end is reached, the seven values go to the constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread_Frame implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Every field is a reference that defaults to null, so a parcel with no known fields yields
      // a zzoe of seven nulls.
      com.google.android.gms.internal.mlkit_vision_barcode.zzoi field1 = null;
      String field2 = null;
      String field3 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzoj[] field4 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzog[] field5 = null;
      String[] field6 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzob[] field7 = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            field1 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzoi.CREATOR);
            break;
         case 2:
            field2 = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            field3 = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            // createTypedArray reads an element count and then decodes each element with the given
            // CREATOR, all within this field's length-prefixed span.
            field4 = SafeParcelReader.createTypedArray(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzoj.CREATOR);
            break;
         case 5:
            field5 = SafeParcelReader.createTypedArray(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzog.CREATOR);
            break;
         case 6:
            // A string array needs no CREATOR, because its elements are read as plain strings.
            field6 = SafeParcelReader.createStringArray(parcel, header);
            break;
         case 7:
            field7 = SafeParcelReader.createTypedArray(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzob.CREATOR);
            break;
         default:
            // Unknown ids are skipped over using the size recorded in their header.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws unless the read position lands exactly on the recorded end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzoe(field1, field2, field3, field4, field5, field6, field7);
   }

   @Override
   public final Object[] newArray(int size) {
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzoe[size];
   }
}
