/*
 * Each get call asks the wrapped factory again for a transport named FIREBASE_ML_SDK that takes
 * byte[] payloads in the json encoding.
 */
package o;

import com.google.firebase.inject.Provider;

public final class MlTransportProvider implements Provider {
    public final R$raw transportFactory;

    public final Object get() {
        return this.transportFactory.extraCallbackWithResult("FIREBASE_ML_SDK", byte[].class, TransportEncoding.extraCallback("json"), getCausedBy.onNavigationEvent);
    }

    public MlTransportProvider(R$raw transportFactory) {
        this.transportFactory = transportFactory;
    }
}
