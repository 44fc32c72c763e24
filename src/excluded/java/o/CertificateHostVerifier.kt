/*
 * Checks that the peer certificate of a TLS session names the host being connected to. verify
 * hands the first peer certificate to verifyCertificate, which uses IP matching for IP-address
 * hosts and DNS matching for all others. Both read one type of subject alternative name through
 * namesOfType and succeed if any entry matches, so a certificate without such names never matches.
 */
package o

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okio.utf8Size

/**
 * Verifies host names from HTTPS certificates.
 *
 */

object CertificateHostVerifier : HostnameVerifier {

    override fun verify(host: String, session: SSLSession): Boolean {
        // Non-ASCII host names are rejected at once, so only ASCII names reach the lowercasing and
        // matching below.
        if (!host.isAscii()) return false

        try {
            // Only the first certificate is checked. An unverified peer throws
            // SSLPeerUnverifiedException, a subclass of SSLException, which makes the result
            // false.
            val certificate = session.peerCertificates[0] as X509Certificate
            return verifyCertificate(host, certificate)
        } catch (e: SSLException) {
            return false
        }
    }

    fun verifyCertificate(host: String, certificate: X509Certificate): Boolean {
        return when {
            IpAddresses.isIpAddress(host) ->
                matchIp(host, certificate)
            else ->
                matchDns(host, certificate)
        }
    }

    // Subject alternative name type 7 is an IP address.
    private fun matchIp(host: String, certificate: X509Certificate): Boolean {
        val ip = host.normalizeIp()
        return namesOfType(certificate, 7).any { ip == it.normalizeIp() }
    }

    // Subject alternative name type 2 is a DNS name.
    private fun matchDns(host: String, certificate: X509Certificate): Boolean {
        val dns = host.lowerCaseIfAscii()
        return namesOfType(certificate, 2).any { dns.matchesDnsName(it) }
    }

    private fun String.lowerCaseIfAscii(): String {
        if (!isAscii()) return this
        return lowercase(Locale.US)
    }

    private fun String.isAscii(): Boolean {
        // An ASCII character takes one UTF-8 byte and any other character takes more, so the char
        // count equals the byte count only for pure ASCII.
        return length == utf8Size().toInt()
    }

    private fun String.matchesDnsName(pattern: String): Boolean {
        if (isEmpty() || startsWith(".") || endsWith("..")) return false
        if (pattern.isEmpty() || pattern.startsWith(".") || pattern.endsWith("..")) return false

        // A trailing dot is added to both names so that "a.com" and "a.com." compare equal.
        val inputName = if (endsWith(".")) this else "$this."

        val patternName = (if (pattern.endsWith(".")) pattern else "$pattern.").lowerCaseIfAscii()

        if (!patternName.contains("*")) {
            return inputName == patternName
        }

        return patternName.startsWith("*.") &&
            patternName.indexOf('*', 1) == -1 &&
            inputName.length >= patternName.length &&
            "*." != patternName &&
            inputName.endsWith(patternName.substring(1)) &&
            (inputName.length == patternName.length -
                1 || inputName.lastIndexOf('.', inputName.length - patternName.length) == -1)
    }

    fun subjectNames(certificate: X509Certificate): List<String> {
        return namesOfType(certificate, 7) + namesOfType(certificate, 2)
    }

    private fun namesOfType(certificate: X509Certificate, type: Int): List<String> {
        val subjectAlternativeNames: Collection<List<*>?> = try {
            // A missing extension, or one that fails to parse, is treated as having no names.
            certificate.subjectAlternativeNames ?: return emptyList()
        } catch (e: CertificateParsingException) {
            return emptyList()
        }

        val result: MutableList<String> = ArrayList()
        for (subjectAlternativeName in subjectAlternativeNames) {
            if (subjectAlternativeName == null || subjectAlternativeName.size < 2) {
                continue
            }

            // Each entry is a list of the type code followed by the value, and entries of any
            // other type are skipped.
            if (subjectAlternativeName[0] != type) {
                continue
            }

            result.add(subjectAlternativeName[1] as String? ?: continue)
        }

        return result
    }
}
