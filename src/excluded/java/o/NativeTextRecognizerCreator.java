/*
 * Turns a binder into the recognizer-creator interface. A null binder gives null, and a
 * same-process object that already implements the interface is returned as is. Any other binder is
 * wrapped in a createRandomFid proxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeTextRecognizerCreator extends EncodingException implements AutoValue_InstallationResponse {
    public static AutoValue_InstallationResponse asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
        if (queryLocalInterface instanceof AutoValue_InstallationResponse) {
            return (AutoValue_InstallationResponse) queryLocalInterface;
        }
        return new createRandomFid(iBinder);
    }
}
