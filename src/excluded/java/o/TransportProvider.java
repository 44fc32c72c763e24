/*
 * Firebase Provider that, on each get, asks its TransportFactory for a byte-array transport named
 * FIREBASE_ML_SDK, with proto encoding and BytesTransformer.INSTANCE.
 */
package o;

import com.google.firebase.inject.Provider;

public final class TransportProvider implements Provider {
    public final TransportFactory transportFactory;

    @Override
    public final Object get() {
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, TransportEncoding.of("proto"), BytesTransformer.INSTANCE);
    }

    public TransportProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }
}
