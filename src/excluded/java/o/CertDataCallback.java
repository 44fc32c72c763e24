/*
 * Binder interface with one call that builds a RemoteDetector from a CertDataValue and zzad
 * settings, and may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;

public interface CertDataCallback extends IInterface {
    RemoteDetector create(CertDataValue certDataValue, zzad settings) throws RemoteException;
}
