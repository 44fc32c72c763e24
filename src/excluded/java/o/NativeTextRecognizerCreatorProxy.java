/*
 * Client-side Binder proxy for the INativeTextRecognizerCreator interface. Its single method
 * writes the wrapper and options into a request Parcel, runs transaction code 1 through the
 * superclass, and turns the returned binder into a recognizer object.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

public final class NativeTextRecognizerCreatorProxy extends SettingsController$1 implements AutoValue_InstallationResponse {
    NativeTextRecognizerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
    }

    @Override // o.AutoValue_InstallationResponse
    public final FirebaseInstallations$$ExternalSyntheticLambda4 onMessageChannelReady(zzkf$zze$zza wrapper, zzp options) throws RemoteException {
        Parcel data = onNavigationEvent();
        JsonDataEncoderBuilder$1.onMessageChannelReady(data, wrapper);
        JsonDataEncoderBuilder$1.extraCallbackWithResult(data, options);
        Parcel reply = ICustomTabsCallback(1, data);
        IBinder binder = reply.readStrongBinder();
        FirebaseInstallations$$ExternalSyntheticLambda4 recognizer = null;
        // A null binder leaves the result null. A same-process binder whose local interface is
        // already a recognizer is used directly; otherwise a new remote proxy wraps it.
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            if (localInterface instanceof FirebaseInstallations$$ExternalSyntheticLambda4) {
                recognizer = (FirebaseInstallations$$ExternalSyntheticLambda4) localInterface;
            } else {
                recognizer = new FirebaseInstallations$$ExternalSyntheticLambda4(binder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return recognizer;
    }
}
