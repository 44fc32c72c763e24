/*
 * Supplies a transport on demand: each get asks the stored factory for a byte-array transport
 * named FIREBASE_ML_SDK with proto encoding and PayloadTransformer.
 */
package o;

public final class DefaultSettingsSpiCall implements com.google.firebase.inject.Provider {

    public DefaultSettingsSpiCall(TransportFactory transportFactory) {

        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {

        TransportFactory transportFactory = this.transportFactory;

        Encoding encoding = Encoding.of("proto");

        PayloadTransformer transformer = PayloadTransformer.INSTANCE;

        // Nothing is cached here; DefaultSettingsJsonTransform wraps it in Lazy so this runs at
        // most once there.
        return transportFactory.send("FIREBASE_ML_SDK", byte[].class, encoding, transformer);
    }

    
    public final TransportFactory transportFactory;
}
