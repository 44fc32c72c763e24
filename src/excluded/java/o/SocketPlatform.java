/*
 * Contract for platform-specific TLS handling: support checks, reading a socket's selected
 * protocol and configuring extensions for a hostname.
 */
package o;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketPlatform {
    boolean isSupported();

    boolean isSupportedSocket(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket);

    void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends methodNameAsByteBuffer> protocols);
}
