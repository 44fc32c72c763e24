/*
 * Receives binder transactions for the Clearcut logger callbacks interface and turns each one into
 * a call on an abstract callback method that a subclass implements. dispatchTransaction picks the
 * method from the transaction code and reads that method's arguments from the incoming Parcel in
 * the sender's order.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class ClearcutLoggerCallbacksStub extends BinderStub2 implements ClearcutLoggerCallbacks
{
    public ClearcutLoggerCallbacksStub() {
        // The interface descriptor passed to the base class names the callbacks interface this
        // stub serves.
        super("com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
    }

    /**
     * Codes 1 through 9 each run one callback and return true. Any other code returns false
     * without reading the parcel, which leaves unknown transactions to the caller. Nothing is
     * written to reply.
     */
    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (code) {
            default: {
                return false;
            }
            case 1: {
                this.onLogResult(ParcelHelper.createParcelable(data, Status.CREATOR));
                break;
            }
            case 2: {
                this.onForceUploadResult(ParcelHelper.createParcelable(data, Status.CREATOR));
                break;
            }
            case 3: {
                // The Status is read before the long because a Parcel is read in sequence.
                // Swapping the reads would take the long from the Status's bytes.
                this.onStartCollectionResult(ParcelHelper.createParcelable(data, Status.CREATOR), data.readLong());
                break;
            }
            case 4: {
                this.onStopCollectionResult(ParcelHelper.createParcelable(data, Status.CREATOR));
                break;
            }
            case 5: {
                this.onCollectionExpiryResult(ParcelHelper.createParcelable(data, Status.CREATOR), data.readLong());
                break;
            }
            case 6: {
                this.onLogEventsResult(ParcelHelper.createParcelable(data, Status.CREATOR), data.createTypedArray(zze.CREATOR));
                break;
            }
            case 7: {
                this.onDataHolderResult(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                break;
            }
            case 8: {
                this.onTokensResult(ParcelHelper.createParcelable(data, Status.CREATOR), ParcelHelper.createParcelable(data, zzc.CREATOR));
                break;
            }
            case 9: {
                this.onTokensUpdateResult(ParcelHelper.createParcelable(data, Status.CREATOR), ParcelHelper.createParcelable(data, zzc.CREATOR));
                break;
            }
        }
        return true;
    }
}
