/*
 * Adapts Bouncy Castle JSSE sockets to the SocketAdapter contract for ALPN application-protocol
 * negotiation. It recognizes BCSSLSocket instances, writes the protocol names into their
 * parameters and reads back the negotiated one. The companion holds one shared provider, which
 * Factory hands out. Its matchesSocket needs both the library to be available and the socket type
 * to match.
 */
package app

import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BcProtocolSupport : SocketAdapter {
    override fun matches(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun isAvailable(): Boolean {
        return BouncyCastleSupport.Companion.isAvailable()
    }

    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        // The cast has no type check, so callers must pass a socket for which matches is true, or
        // a ClassCastException is thrown.
        val socket = sslSocket as BCSSLSocket
        val protocol = socket.applicationProtocol
        // An empty negotiated name is reported as null, the same as no negotiation.
        return if (protocol == null || protocol.isEmpty()) null else protocol
    }

    override fun applyProtocols(sslSocket: SSLSocket, host: String?, protocols: List<Protocol>) {
        if (matches(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val params = socket.parameters
            // Parameters are read, changed and assigned back as a whole. A non-matching socket is
            // left untouched.
            params.setApplicationProtocols(TlsPlatform.Companion.protocolNames(protocols).toTypedArray<String>())
            socket.parameters = params
        }
    }

    class Factory internal constructor() {
        fun provider(): LazySocketAdapter.Provider {
            return BcProtocolSupport.providerInstance()
        }
    }

    companion object {
        val factory: Factory = Factory()
        private val provider: LazySocketAdapter.Provider = object : LazySocketAdapter.Provider {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return BouncyCastleSupport.Companion.isAvailable() && sslSocket is BCSSLSocket
            }

            // Ignores the socket argument and returns a new stateless adapter on every call.
            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BcProtocolSupport()
            }
        }

        fun providerInstance(): LazySocketAdapter.Provider {
            return provider
        }
    }
}
