/*
 * Rebuilds a SleepClassifyEvent from a parcel laid out as a sequence of headed fields. The value
 * returned by onMessageChannelReady bounds the loop, each field header is read and its id chosen
 * by extraCallbackWithResult, and ids 1 to 9 fill the constructor arguments. Fields absent from
 * the parcel keep 0 or false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepClassifyEvent;

public final class SleepClassifyEventCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.onMessageChannelReady(parcel);
      int first = 0;
      int second = 0;
      int third = 0;
      int fourth = 0;
      int fifth = 0;
      int sixth = 0;
      int seventh = 0;
      int ninth = 0;
      boolean eighth = false;

      // Fields may come in any order; each id overwrites its own variable, so a repeated id keeps
      // its last value.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.extraCallback(parcel);
         switch (SafeParcelReader.extraCallbackWithResult(header)) {
            case 1:
               first = SafeParcelReader.updateVisuals(parcel, header);
               break;
            case 2:
               second = SafeParcelReader.updateVisuals(parcel, header);
               break;
            case 3:
               third = SafeParcelReader.updateVisuals(parcel, header);
               break;
            case 4:
               fourth = SafeParcelReader.updateVisuals(parcel, header);
               break;
            case 5:
               fifth = SafeParcelReader.updateVisuals(parcel, header);
               break;
            case 6:
               sixth = SafeParcelReader.updateVisuals(parcel, header);
               break;
            case 7:
               seventh = SafeParcelReader.updateVisuals(parcel, header);
               break;
            case 8:
               // Field 8 is the only one read as a boolean, through ICustomTabsService.
               eighth = SafeParcelReader.ICustomTabsService(parcel, header);
               break;
            case 9:
               ninth = SafeParcelReader.updateVisuals(parcel, header);
               break;
            // Headers with ids outside 1 to 9 are passed to IPostMessageService$Default with the
            // parcel.
            default:
               SafeParcelReader.IPostMessageService$Default(parcel, header);
         }
      }

      SafeParcelReader.newSession(parcel, end);
      // Field 8 is passed before field 9, matching the constructor's parameter order rather than
      // the field ids.
      return new SleepClassifyEvent(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
   }

   @Override
   public final Object[] newArray(int size) {
      // Supplies a typed SleepClassifyEvent array, with every slot null, of the requested size.
      return new SleepClassifyEvent[size];
   }
}
