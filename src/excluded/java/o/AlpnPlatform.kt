/*
 * Chooses and reads TLS application protocols (ALPN) through the standard SSLSocket API, which
 * exists from Java 9 onward. The companion decides once, when the class is initialized, whether
 * the running JVM offers that API, and buildIfSupported returns an instance only in that case.
 * configureApplicationProtocols sets the offered protocol names before the handshake, and
 * getSelectedProtocol reads the outcome afterward.
 */
package o

import javax.net.ssl.SSLSocket

open class AlpnPlatform : TlsPlatform() {

    override fun configureApplicationProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<AlpnProtocol>) {
        // The parameters are edited on a fetched object and then written back, because changes
        // take effect only once they are passed to the setter.
        val sslParameters = sslSocket.getSSLParameters()
        val protocolNames = TlsPlatform.protocolNames(protocols).toTypedArray()
        sslParameters.applicationProtocols = protocolNames
        sslSocket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        try {
            val applicationProtocol: String? = sslSocket.applicationProtocol
            // An empty string means ALPN ran but no protocol was chosen; both that case and a
            // provider's UnsupportedOperationException end in null.
            if (applicationProtocol != null && applicationProtocol != "")
                return applicationProtocol
        } catch (ignored: UnsupportedOperationException) {
        }

        return null
    }

    companion object {
        val isSupported: Boolean

        init {
            var supported = true
            val specVersion = System.getProperty("java.specification.version")
            // On Java 8 the property is "1.8", which toIntOrNull cannot parse, so the reflection
            // check below runs; "11" parses to 11 and counts as supported.
            val majorVersion = specVersion?.toIntOrNull()
            if (majorVersion != null) {
                if (majorVersion < 9) {
                    supported = false
                }
            } else {
                // No parsable version: detect ALPN support by the presence of the method
                try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                } catch (e: NoSuchMethodException) {
                    supported = false
                }
            }
            isSupported = supported
        }

        fun buildIfSupported(): AlpnPlatform? {
            return if (isSupported) AlpnPlatform() else null
        }
    }
}
