/*
 * Picks TLS connection specs for a socket in list order and decides whether a failed handshake may
 * be retried with a later spec. configureSecureSocket applies the first compatible spec at or
 * after nextModeIndex and moves the index past it. connectionFailed marks later attempts as
 * fallback and reports whether a retry makes sense. The same selector has to be reused across the
 * attempts of one connection.
 */
package o;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
    private final List<ConnectionSpec> connectionSpecs;
    private int nextModeIndex;
    private boolean isFallback;
    private boolean isFallbackPossible;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        super();
        this.connectionSpecs = connectionSpecs;
    }

    public final ConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws IOException {
        ConnectionSpec connectionSpec = null;
        String modesToString = null;

        int nextModeIndex = this.nextModeIndex;
        int size = this.connectionSpecs.size();

        if (nextModeIndex < size) {
            for (int index = nextModeIndex; index < size; ++index) {
                ConnectionSpec spec = this.connectionSpecs.get(index);
                if (spec.isCompatible(sslSocket)) {
                    connectionSpec = spec;
                    // Moving past the chosen spec makes a retry start with the next one. For
                    // example, with specs [A, B] both compatible, the first call applies A and
                    // sets the index to 1, and a retry applies B and sets it to 2.
                    this.nextModeIndex = index + 1;
                    break;
                }
            }
        }

        if (connectionSpec == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("Unable to find acceptable protocols. isFallback=").append(this.isFallback).append(',');
            builder.append(" modes=").append(this.connectionSpecs).append(',');
            builder.append(" supported protocols=");

            String[] sockProtocols = sslSocket.getEnabledProtocols();
            modesToString = Arrays.toString(sockProtocols);
            builder.append(modesToString);

            String message = builder.toString();
            throw new UnknownServiceException(message);
        } else {
            // Computed before apply from the specs after the chosen one, so connectionFailed knows
            // whether any later spec could still work.
            this.isFallbackPossible = this.isFallbackPossible(sslSocket);
            connectionSpec.apply(sslSocket, this.isFallback);
            return connectionSpec;
        }
    }

    public final boolean connectionFailed(IOException e) {
        // Set even when no retry is allowed, so any later configureSecureSocket applies its spec
        // in fallback mode.
        this.isFallback = true;

        // Retries only SSL failures that a different spec might fix, excluding protocol errors,
        // interruptions, handshakes failed by a certificate error, and unverified peers.
        return this.isFallbackPossible
                && !(e instanceof ProtocolException)
                && !(e instanceof InterruptedIOException)
                && (!(e instanceof SSLHandshakeException) || !(e.getCause() instanceof CertificateException))
                && !(e instanceof SSLPeerUnverifiedException)
                && e instanceof SSLException;
    }

    private final boolean isFallbackPossible(SSLSocket sslSocket) {
        int index = this.nextModeIndex;

        for (int size = this.connectionSpecs.size(); index < size; ++index) {
            if (this.connectionSpecs.get(index).isCompatible(sslSocket)) {
                return true;
            }
        }

        return false;
    }
}
