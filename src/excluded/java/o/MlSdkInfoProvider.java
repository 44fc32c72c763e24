/*
 * Serves as a Firebase Provider that asks the held R$raw for its FIREBASE_ML_SDK entry, passing
 * byte[].class, zag.extraCallback("json") and getColor.ICustomTabsCallback. Nothing is cached, so
 * each get() repeats the call.
 */
package o;

import com.google.firebase.inject.Provider;

public final class MlSdkInfoProvider implements Provider {
    public final R$raw transport;

    public MlSdkInfoProvider(R$raw transport) {
        this.transport = transport;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        R$raw transport = this.transport;
        return transport.extraCallbackWithResult("FIREBASE_ML_SDK", byte[].class, zag.extraCallback("json"), getColor.ICustomTabsCallback);
    }
}
