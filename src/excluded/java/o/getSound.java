/*
 * Wraps an IBinder as a client proxy for the named text recognizer creator descriptor. Its one
 * call writes the given value into a request parcel, sends it through an inherited helper, and
 * turns the reply's binder into a recognizer, reusing an in-process implementation when
 * queryLocalInterface returns one.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class getSound extends RemoteProxy implements Constants$AnalyticsKeys {
    getSound(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
    }

    // Asks the remote creator for a text recognizer, using the local instance when the binder lives in this process.
    @Override // o.Constants$AnalyticsKeys
    public final shouldUploadMetrics extraCallbackWithResult(CertDataValue certDataValue) throws RemoteException {
        Parcel request = onNavigationEvent();
        ParcelWriter.onMessageChannelReady(request, certDataValue);
        Parcel reply = ICustomTabsCallback(1, request);
        IBinder binder = reply.readStrongBinder();
        shouldUploadMetrics recognizer = null;
        // A null binder in the reply gives a null result instead of a proxy.
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            recognizer = localInterface instanceof shouldUploadMetrics ? (shouldUploadMetrics) localInterface : new shouldUploadMetrics(binder);
        }
        reply.recycle();
        return recognizer;
    }

}
