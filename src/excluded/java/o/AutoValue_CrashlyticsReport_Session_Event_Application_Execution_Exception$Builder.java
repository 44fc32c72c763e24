/*
 * Firebase Provider whose get asks raw for a transport named "FIREBASE_ML_SDK" that carries byte
 * arrays in "proto" encoding with PayloadTransformer.INSTANCE; each get call makes a new request.
 */
package o;

import com.google.firebase.inject.Provider;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception$Builder implements Provider {
    public final R$raw raw;

    public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception$Builder(final R$raw raw) {
        this.raw = raw;
    }

    @Override
    public final Object get() {
        return this.raw.getTransport("FIREBASE_ML_SDK", byte[].class, TransportEncoding.of("proto"), PayloadTransformer.INSTANCE);
    }
}
