/*
 * Binder interface with one remote call that takes a status callback and barcode options, returns
 * a getPc, and can throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface setFile extends IInterface {
    getPc extraCallbackWithResult(CertDataValue statusCallback, com.google.android.gms.internal.mlkit_vision_barcode.zzop barcodeOptions) throws RemoteException;
}
