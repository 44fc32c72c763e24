/*
 * Sends FrameData through one of two transports, both made by a factory for
 * TransportDestination.INSTANCE and created lazily on first use. When the address value is 0 the
 * JSON transport is used; it exists only if the destination supports the "json" encoding. Any
 * other value uses the default transport. Each frame is encoded with the address value and wrapped
 * as a marked or plain event, depending on its flag.
 */
package o;

import android.content.Context;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

public final class FramesProvider implements FramesSender {
    private final AddressConfig address;
    private Provider<EventTransport> primaryProvider;
    private final Provider<EventTransport> fallbackProvider;

    public FramesProvider(Context context, AddressConfig address) {
        this.address = address;
        TransportDestination source = TransportDestination.INSTANCE;
        TransportHost.initialize(context);
        TransportMaker factory = TransportHost.getInstance().newFactory(source);
        if (source.getSupportedEncodings().contains(TransportEncoding.of("json"))) {
            this.primaryProvider = new Lazy<>(new JsonTransportProvider(factory));
        }
        this.fallbackProvider = new Lazy<>(new DefaultTransportProvider(factory));
    }

    static TransportEvent buildTokens(AddressConfig address, FrameData frames) {
        int value = address.getValue();
        if (frames.getFlag() != 0) {
            return TransportEvent.ofMarked(frames.encode(value, false));
        }
        return TransportEvent.ofPlain(frames.encode(value, false));
    }

    @Override
    public final void send(FrameData frames) {
        if (this.address.getValue() == 0) {
            Provider<EventTransport> provider = this.primaryProvider;
            if (provider != null) {
                provider.get().send(buildTokens(this.address, frames));
                return;
            }
            // With value 0 and no JSON support, the frame is dropped and no error is raised.
            return;
        }
        this.fallbackProvider.get().send(buildTokens(this.address, frames));
    }
}
