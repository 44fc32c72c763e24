/*
 * Decodes a zzoh from two doubles at field ids 1 and 2; any other id is skipped, and a missing one
 * stays 0.0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread_Frame$1 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      double field1 = 0.0D;
      double field2 = 0.0D;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         // The nested ifs act as a switch on the field id. For example, a parcel that carries only
         // id 2 with the value 3.5 yields zzoh(0.0, 3.5).
         if(fieldId != 1) {
            if(fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               field2 = SafeParcelReader.readDouble(parcel, header);
            }
         } else {
            field1 = SafeParcelReader.readDouble(parcel, header);
         }
      }

      // Throws if the read position differs from the end recorded in the object header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzoh(field1, field2);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a typed array whose elements start out null.
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzoh[size];
   }
}
