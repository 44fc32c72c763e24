/*
 * Binder interface with one remote call that takes a CertDataValue and zzp options; failures
 * surface as RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface AutoValue_InstallationResponse extends IInterface {
    FirebaseInstallations$$ExternalSyntheticLambda4 onRequest(CertDataValue certDataValue,
            com.google.android.gms.internal.mlkit_vision_text_common.zzp options) throws RemoteException;
}
