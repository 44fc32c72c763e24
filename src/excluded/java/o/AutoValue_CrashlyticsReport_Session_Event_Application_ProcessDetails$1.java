/*
 * Decodes a zzg from a parcel: five strings at field ids 2 to 6 and two zzf parcelables at ids 7
 * and 8, passed to the constructor in id order. No case handles id 1, so a field 1 from the sender
 * is skipped like any unknown id. Both nested values use the same zzf.CREATOR and differ only in
 * their field id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetails$1 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // The variables are named after their field ids, which is why the numbering starts at 2.
      // Each one stays null until its id is seen.
      String field2 = null;
      String field3 = null;
      String field4 = null;
      String field5 = null;
      String field6 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzf field7 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzf field8 = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            field2 = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            field3 = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            field4 = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            field5 = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            field6 = SafeParcelReader.createString(parcel, header);
            break;
         case 7:
            // createParcelable decodes the nested zzf inside its own span and then moves past it,
            // so ids 7 and 8 can appear in either order.
            field7 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzf.CREATOR);
            break;
         case 8:
            field8 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzf.CREATOR);
            break;
         default:
            // Skips the field by the length in its header, which leaves the position at the next
            // field.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if the loop ended anywhere other than the object's recorded end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzg(field2, field3, field4, field5, field6, field7, field8);
   }

   @Override
   public final Object[] newArray(int size) {
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzg[size];
   }
}
