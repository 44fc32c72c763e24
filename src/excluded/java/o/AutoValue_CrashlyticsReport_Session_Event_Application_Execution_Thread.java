/*
 * Decodes a zzon from a parcel: two ints, two strings, a byte array, a Point array and nine nested
 * parcelables, each nested one built by its own type's CREATOR. The switch maps every field header
 * to its variable by id. Nested values are read from their own length-prefixed spans, so the outer
 * loop carries on at the next outer header afterwards. After the object end is reached, all
 * fifteen values are passed to the constructor in field-id order.
 */
package o;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Ints default to 0 and every reference defaults to null when its id never appears. The
      // resulting zzon can therefore hold null for any of ids 2 to 5 and 7 to 15.
      int field1 = 0;
      int field6 = 0;
      String field2 = null;
      String field3 = null;
      byte[] field4 = null;
      Point[] field5 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzog field7 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzoj field8 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzok field9 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzom field10 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzol field11 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzoh field12 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzod field13 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzoe field14 = null;
      com.google.android.gms.internal.mlkit_vision_barcode.zzof field15 = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            field1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            field2 = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            field3 = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            // The byte array is read whole from this field's span, with its length taken from the
            // parcel.
            field4 = SafeParcelReader.createByteArray(parcel, header);
            break;
         case 5:
            // Reads an array of Point using the platform's Point.CREATOR. Each element is decoded
            // in turn, inside this field's span.
            field5 = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
            break;
         case 6:
            field6 = SafeParcelReader.readInt(parcel, header);
            break;
         case 7:
            // Each createParcelable call passes its span to the nested type's CREATOR and then
            // moves the parcel position to the end of that span. Because of this, the nested types
            // at ids 7 to 15 can arrive in any order and still land in the right variables.
            field7 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzog.CREATOR);
            break;
         case 8:
            field8 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzoj.CREATOR);
            break;
         case 9:
            field9 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzok.CREATOR);
            break;
         case 10:
            field10 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzom.CREATOR);
            break;
         case 11:
            field11 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzol.CREATOR);
            break;
         case 12:
            field12 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzoh.CREATOR);
            break;
         case 13:
            field13 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzod.CREATOR);
            break;
         case 14:
            field14 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzoe.CREATOR);
            break;
         case 15:
            field15 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzof.CREATOR);
            break;
         default:
            // Ids outside 1 to 15 are skipped by the length in their header, so the reader
            // tolerates fields it does not know.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // A read position that does not match the object's end means malformed input, and it throws
      // instead of returning a partly read zzon.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzon(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
   }

   @Override
   public final Object[] newArray(int size) {
      return new com.google.android.gms.internal.mlkit_vision_barcode.zzon[size];
   }
}
