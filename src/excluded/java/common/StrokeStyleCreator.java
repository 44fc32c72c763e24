/*
 * Rebuilds a StrokeStyle from a SafeParcel-encoded Parcel. validateObjectHeader gives the end
 * position of the object; each field header is then read and dispatched on its field id until that
 * position, and ensureAtEnd checks that reading stopped exactly there. Any field the parcel omits
 * keeps its default: 0 for width and colours, false for visible, null for the stamp style.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;

public final class StrokeStyleCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      float width = 0.0F;
      boolean visible = false;
      int toColor = 0;
      int color = 0;
      StampStyle stampStyle = null;

      // Fields may come in any order or repeat; a repeated id overwrites the earlier value.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            width = SafeParcelReader.readFloat(parcel, header);
            break;
         case 3:
            color = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            toColor = SafeParcelReader.readInt(parcel, header);
            break;
         case 5:
            visible = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 6:
            stampStyle = SafeParcelReader.createParcelable(parcel, header, StampStyle.CREATOR);
            break;
         // Unknown ids are skipped by their encoded length, so a parcel with extra fields still
         // decodes.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // Constructor order is width, color (field 3), toColor (field 4), visible, stamp style.
      return new StrokeStyle(width, color, toColor, visible, stampStyle);
   }

   @Override
   public final Object[] newArray(int size) {
      // Lets Parcel create typed arrays of StrokeStyle.
      return new StrokeStyle[size];
   }
}
