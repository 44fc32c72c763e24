/*
 * Acts as a client proxy over an IBinder for the interface named in the constructor. Each call
 * fills a Parcel from obtainData and sends it with a transaction code: 1 for detect and 2 for
 * release.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;

public final class NativeTextRecognizerProxy extends BinderProxyBase implements IInterface {
    NativeTextRecognizerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
    }

    public final void release() throws RemoteException {
        transactWithoutResult(2, obtainData());
    }

    public final zzl[] detect(DetectionInput detectionInput, zzd metadata) throws RemoteException {
        Parcel data = obtainData();
        // The input is written before the metadata, and the receiving side reads a Parcel in the
        // same sequence.
        ParcelHelper.writeObject(data, detectionInput);
        ParcelHelper.writeParcelable(data, metadata);
        Parcel reply = transactWithReply(1, data);
        // The result array is read before the reply is recycled, since a recycled Parcel's
        // contents can no longer be relied on.
        zzl[] zzlArr = reply.createTypedArray(zzl.CREATOR);
        reply.recycle();
        return zzlArr;
    }
}
