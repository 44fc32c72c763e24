/*
 * Provides a TLS platform layer for Android API 29 and up that hands socket work to a list of
 * socket adapters. The constructor builds four candidate adapters and keeps those whose
 * matchesSocketFactory() is true. configureTlsExtensions and getSelectedProtocol then use the
 * first kept adapter that matches the given socket. Cleartext permission comes from the system
 * NetworkSecurityPolicy. Certificate chain cleaning prefers a Conscrypt cleaner and falls back to
 * the parent Platform's cleaner. The Companion builds an instance only when the static support
 * check passes.
 */
package o;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class Library extends Platform {
    private final List<SocketAdapter> adapters;
    public static final Companion Companion;
    private static final boolean isSupported;

    public static final boolean isSupported() {
        return Library.isSupported;
    }

    @Override
    public void configureTlsExtensions(final SSLSocket sslSocket, final String s, final List<? extends Protocol> list) {
        // If no adapter matches, the method returns without touching the socket and without
        // reporting an error.
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(list, "protocols");
        // Only the first adapter that matches the socket configures it
        for (final SocketAdapter socketAdapter : this.adapters) {
            if (socketAdapter.matchesSocket(sslSocket)) {
                socketAdapter.configureTls(sslSocket, s, list);
                return;
            }
        }
    }

    @Override
    public String getSelectedProtocol(final SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        for (final SocketAdapter socketAdapter : this.adapters) {
            if (socketAdapter.matchesSocket(sslSocket)) {
                return socketAdapter.getSelectedProtocol(sslSocket);
            }
        }
        // Reached only when no kept adapter matches the socket.
        return null;
    }

    @Override
    public boolean isCleartextTrafficPermitted(final String s) {
        Intrinsics.checkNotNullParameter(s, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(s);
    }

    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(final X509TrustManager x509TrustManager) {
        Intrinsics.checkNotNullParameter(x509TrustManager, "trustManager");
        final ConscryptCertificateChainCleaner buildIfSupported = ConscryptCertificateChainCleaner.Companion.buildIfSupported(x509TrustManager);
        // A null result from buildIfSupported selects the parent Platform's cleaner instead.
        if (buildIfSupported == null) {
            return super.buildCertificateChainCleaner(x509TrustManager);
        }
        return buildIfSupported;
    }

    static {
        Companion = new Companion(null);
        // This is fixed at class load. On a device at API 28 it is false, so
        // Companion.buildIfSupported returns null.
        isSupported = (Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29);
    }

    public Library() {
        // The order of this array decides which adapter wins when more than one matches a socket.
        final Iterable<? extends SocketAdapter> plus = CollectionUtils.plus(new SocketAdapter[] { SocketAdapters.Companion.create(), new AdapterWrapper(ConscryptSocketAdapter.Companion.buildIfSupported()), new AdapterWrapper(Jdk9SocketAdapter.Companion.buildIfSupported()), new AdapterWrapper(BouncyCastleSocketAdapter.Companion.buildIfSupported()) });
        final Collection collection = new ArrayList();
        for (final Object next : plus) {
            // Adapters whose matchesSocketFactory() is false are filtered out once here, so later
            // per-socket lookups scan only the kept ones.
            if (((SocketAdapter)next).matchesSocketFactory()) {
                collection.add(next);
            }
        }
        this.adapters = (List<SocketAdapter>)collection;
    }

    public static final class Companion {
        public final boolean isSupported() {
            return Library.isSupported();
        }

        public final Platform buildIfSupported() {
            if (this.isSupported()) {
                return new Library();
            }
            return null;
        }

        private Companion() {
        }

        public Companion(final ConstructorMarker marker) {
            this();
        }
    }
}
