/*
 * Rebuilds a zzh from a parcel by reading numbered fields until the object's end position. Each
 * field id from 2 to 8 fills one local. Missing fields stay null. The seven values go to the zzh
 * constructor in a fixed order. newArray supplies typed arrays of zzh.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zze;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;

public final class ProcessInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the end position: the loop below reads fields until
    // parcel.dataPosition() reaches it.
    int validateObjectHeader = SafeParcelReader.onMessageChannelReady(parcel);
    zzl deviceStrings = null;
    String name = null;
    String text = null;
    zzm[] deviceModelArr = null;
    zzj[] displayInfoArr = null;
    String[] strings = null;
    zze[] resourceInfoArr = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      // Each pass reads one field header. The switch takes the field id from that header to pick
      // the reader for the value that follows.
      int header = SafeParcelReader.extraCallback(parcel);
      switch (SafeParcelReader.extraCallbackWithResult(header)) {
        case 2:
          deviceStrings = SafeParcelReader.onMessageChannelReady(parcel, header, zzl.CREATOR);
          break;
        case 3:
          name = SafeParcelReader.getDefaultImpl(parcel, header);
          break;
        case 4:
          text = SafeParcelReader.getDefaultImpl(parcel, header);
          break;
        case 5:
          deviceModelArr = SafeParcelReader.onNavigationEvent(parcel, header, zzm.CREATOR);
          break;
        case 6:
          displayInfoArr = SafeParcelReader.onNavigationEvent(parcel, header, zzj.CREATOR);
          break;
        case 7:
          strings = SafeParcelReader.extraCommand(parcel, header);
          break;
        case 8:
          resourceInfoArr = SafeParcelReader.onNavigationEvent(parcel, header, zze.CREATOR);
          break;
        // Any id outside 2 to 8 goes to IPostMessageService$Default with its header, so
        // unrecognised fields do not stop the loop.
        default:
          SafeParcelReader.IPostMessageService$Default(parcel, header);
          break;
      }
    }
    // Called with the same end position once the loop finishes, before the object is built.
    SafeParcelReader.newSession(parcel, validateObjectHeader);
    // The argument order must match the zzh constructor; reordering would silently swap same-typed
    // fields such as the two strings.
    return new zzh(deviceStrings, name, text, deviceModelArr, displayInfoArr, strings, resourceInfoArr);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzh[i];
  }
}
