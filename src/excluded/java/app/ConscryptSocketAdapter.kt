/*
 * Adapts Conscrypt-backed sockets to the SocketAdapter contract: it detects them through
 * Conscrypt.isConscrypt, enables session tickets and sets the ALPN protocol list before the
 * handshake, and reads back the negotiated protocol. A single shared provider in the companion,
 * also reached through Factory, accepts a socket only when Conscrypt is available and owns that
 * socket.
 */
package app

import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : SocketAdapter {
    override fun matches(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun isAvailable(): Boolean {
        return ConscryptSupport.Companion.isAvailable()
    }

    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        // Unlike a plain cast, this returns null for a socket Conscrypt does not own instead of
        // throwing.
        return if (matches(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun applyProtocols(sslSocket: SSLSocket, host: String?, protocols: List<Protocol>) {
        if (matches(sslSocket)) {
            // Session tickets are switched on together with the protocol list. Non-Conscrypt
            // sockets get neither.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, TlsPlatform.Companion.protocolNames(protocols).toTypedArray<String>())
        }
    }

    class Factory internal constructor() {
        fun provider(): LazySocketAdapter.Provider {
            return ConscryptSocketAdapter.providerInstance()
        }
    }

    companion object {
        val factory: Factory = Factory()
        private val provider: LazySocketAdapter.Provider = object : LazySocketAdapter.Provider {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return ConscryptSupport.Companion.isAvailable() && Conscrypt.isConscrypt(sslSocket)
            }

            // The socket argument is ignored, and each call yields a fresh adapter.
            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }

        fun providerInstance(): LazySocketAdapter.Provider {
            return provider
        }
    }
}
