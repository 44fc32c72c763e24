/*
 * Asks a remote creator service over Binder for a barcode detector. newBarcodeDetector writes the
 * context handle and then the options into a request parcel, sends transaction code 1 and reads
 * one strong binder from the reply. That binder is turned into a NativeBarcodeDetector.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;

public final class BarcodeDetectorCreatorProxy extends BaseBinderProxy implements BarcodeDetectorCreator {
    BarcodeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final NativeBarcodeDetector newBarcodeDetector(ContextHandle handle, zzad options) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeHandle(data, handle);
        ParcelWriter.writeOptions(data, options);
        Parcel reply = transactAndRead(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        NativeBarcodeDetector detector;
        // A null binder in the reply gives a null detector, so callers must handle null.
        if (readStrongBinder == null) {
            detector = null;
        } else {
            // If the binder belongs to an object in this process, queryLocalInterface returns that
            // object and it is used directly. Otherwise a new NativeBarcodeDetector is built
            // around the binder.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            detector = queryLocalInterface instanceof NativeBarcodeDetector ? (NativeBarcodeDetector) queryLocalInterface : new NativeBarcodeDetector(readStrongBinder);
        }
        // The reply is recycled only after the binder has been read from it; the detector holds
        // the binder, not the parcel.
        reply.recycle();
        return detector;
    }
}
