/*
 * Rebuilds a StreetViewPanoramaLocation from a SafeParcel-encoded Parcel. validateObjectHeader
 * gives the end position of the object; each field header is then read, dispatched on its field id
 * and decoded until that position, and ensureAtEnd checks that reading stopped exactly there.
 * Field 2 holds the typed array of links, field 3 the LatLng position and field 4 the panorama id
 * string. Any field the parcel omits stays null when passed to the constructor.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public final class StreetViewPanoramaLocationCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      StreetViewPanoramaLink[] links = null;
      LatLng position = null;
      String panoramaId = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            links = SafeParcelReader.createTypedArray(parcel, header, StreetViewPanoramaLink.CREATOR);
            break;
         case 3:
            position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            break;
         case 4:
            panoramaId = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Skips unknown ids by their encoded length, so newer parcels with extra fields still
            // decode.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new StreetViewPanoramaLocation(links, position, panoramaId);
   }

   @Override
   public final Object[] newArray(int size) {
      // Lets Parcel create typed arrays of StreetViewPanoramaLocation.
      return new StreetViewPanoramaLocation[size];
   }
}
