/*
 * Client-side binder proxy for the remote text-recognition interface named by the descriptor
 * string. Each method packs its arguments into a Parcel and sends a transaction code: 1 for open,
 * 2 for close, 3 for recognition.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zznl;
import com.google.android.gms.internal.mlkit_vision_text_common.zznx;

public final class TextRecognizerProxy extends BaseProxy implements IInterface {
    TextRecognizerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizer");
    }

    public final zznx recognizeText(CertDataValue imageParcel, zznl rtParamsParcel) throws RemoteException {
        Parcel data = obtainData();
        // The image goes first as a strong interface and the parameters second as a parcelable,
        // and the remote side reads them in that same order.
        ParcelHelper.writeStrongInterface(data, imageParcel);
        ParcelHelper.writeParcelable(data, rtParamsParcel);
        Parcel reply = transact(3, data);
        // The result is built from the reply before the reply is recycled, so it does not depend
        // on the recycled parcel.
        zznx result = (zznx) ParcelHelper.createParcelable(reply, zznx.CREATOR);
        reply.recycle();
        return result;
    }

    public final void close() throws RemoteException {
        transactVoid(2, obtainData());
    }

    public final void open() throws RemoteException {
        transactVoid(1, obtainData());
    }
}
