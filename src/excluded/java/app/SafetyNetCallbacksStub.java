/*
 * Binder stub for the SafetyNet callbacks interface that decodes each incoming transaction by its
 * code and routes the arguments to the matching callback method a subclass implements.
 */
package app;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafeBrowsingData;
import com.google.android.gms.safetynet.zza;
import com.google.android.gms.safetynet.zzd;
import com.google.android.gms.safetynet.zzf;
import com.google.android.gms.safetynet.zzh;

public abstract class SafetyNetCallbacksStub
  extends BaseBinderStub
  implements SafetyNetCallback
{
  public SafetyNetCallbacksStub()
  {
    // Interface descriptor under which this stub is registered with the binder.
    super("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
  }
  
  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Each recognized code reads its arguments in the order the sender wrote them, mostly a Status
    // then a typed result, and returns true; unrecognized codes return false, reporting the
    // transaction unhandled.
    switch (code)
    {
    default: 
      return false;
    case 15: 
      // Results go only to the callbacks; no case writes anything to reply.
      onResult(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, zzh.CREATOR));
      return true;
    case 11: 
      onResult(ParcelHelper.readParcelable(data, Status.CREATOR));
      return true;
    case 10: 
      // Codes 10 and 4 both carry a Status and a boolean but reach different callbacks, so their
      // case bodies must not be merged.
      onBooleanUpdate(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readBoolean(data));
      return true;
    case 8: 
      onResult(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, zzd.CREATOR));
      return true;
    case 6: 
      onResult(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, zzf.CREATOR));
      return true;
    case 4: 
      onBooleanResult(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readBoolean(data));
      return true;
    case 3: 
      onResult(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, SafeBrowsingData.CREATOR));
      return true;
    case 2: 
      // The only case without a Status, carrying a single string.
      onStringResult(data.readString());
      return true;
    case 1: 
      onResult(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, zza.CREATOR));
      return true;
    }
  }
}
