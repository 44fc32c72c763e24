/*
 * Holds what is needed to reach a server apart from the path: host and port as an HttpUrl, plus
 * DNS, socket factories, TLS checks, proxy settings, protocols and connection specs. The
 * constructor builds the url and picks its scheme, and the rest is exposed through plain getters.
 * equals, equalsNonHost and hashCode cover the same fields, so equal Addresses also hash alike.
 * socketFactory takes part in none of them.
 */
package o;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.Objects;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class Address {
    private final Dns dns;
    private final SocketFactory socketFactory;
    private final SSLSocketFactory sslSocketFactory;
    private final HostnameVerifier hostnameVerifier;
    private final CertificatePinner certificatePinner;
    private final Authenticator proxyAuthenticator;
    private final Proxy proxy;
    private final ProxySelector proxySelector;
    private final HttpUrl url;
    private final List<Protocol> protocols;
    private final List<ConnectionSpec> connectionSpecs;

    /**
     * uriHost, dns, socketFactory, proxyAuthenticator, protocols, connectionSpecs and
     * proxySelector are each passed with their name to Intrinsics.extraCallback before any field
     * is set. sslSocketFactory, hostnameVerifier, certificatePinner and proxy are not.
     */
    public Address(String uriHost, int uriPort, Dns dns, SocketFactory socketFactory, SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier, CertificatePinner certificatePinner, Authenticator proxyAuthenticator, Proxy proxy, List<? extends Protocol> protocols, List<ConnectionSpec> connectionSpecs, ProxySelector proxySelector) {
        Intrinsics.extraCallback(uriHost, "uriHost");
        Intrinsics.extraCallback(dns, "dns");
        Intrinsics.extraCallback(socketFactory, "socketFactory");
        Intrinsics.extraCallback(proxyAuthenticator, "proxyAuthenticator");
        Intrinsics.extraCallback(protocols, "protocols");
        Intrinsics.extraCallback(connectionSpecs, "connectionSpecs");
        Intrinsics.extraCallback(proxySelector, "proxySelector");
        this.dns = dns;
        this.socketFactory = socketFactory;
        this.sslSocketFactory = sslSocketFactory;
        this.hostnameVerifier = hostnameVerifier;
        this.certificatePinner = certificatePinner;
        this.proxyAuthenticator = proxyAuthenticator;
        this.proxy = proxy;
        this.proxySelector = proxySelector;
        // The scheme follows sslSocketFactory alone: non-null gives https, null gives http. For
        // host h, port 8080 and no factory, the url has scheme http, host h and port 8080.
        this.url = new HttpUrl.Builder().scheme(sslSocketFactory != null ? "https" : "http").host(uriHost).port(uriPort).build();
        this.protocols = Util.toImmutableList(protocols);
        this.connectionSpecs = Util.toImmutableList(connectionSpecs);
    }

    public final Dns dns() {
        return this.dns;
    }

    public final SocketFactory socketFactory() {
        return this.socketFactory;
    }

    public final SSLSocketFactory sslSocketFactory() {
        return this.sslSocketFactory;
    }

    public final HostnameVerifier hostnameVerifier() {
        return this.hostnameVerifier;
    }

    public final CertificatePinner certificatePinner() {
        return this.certificatePinner;
    }

    public final Authenticator proxyAuthenticator() {
        return this.proxyAuthenticator;
    }

    public final Proxy proxy() {
        return this.proxy;
    }

    public final ProxySelector proxySelector() {
        return this.proxySelector;
    }

    public final HttpUrl url() {
        return this.url;
    }

    public final List<Protocol> protocols() {
        return this.protocols;
    }

    public final List<ConnectionSpec> connectionSpecs() {
        return this.connectionSpecs;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Compares the whole url through Intrinsics.areEqual first, then defers to equalsNonHost
        // for every other field.
        return (obj instanceof Address) && Intrinsics.areEqual(this.url, ((Address) obj).url) && equalsNonHost((Address) obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds ten fields in the same order equalsNonHost checks them. It starts from
        // url.hashCode() + 527 and multiplies the running total by 31 before adding each next
        // field, with int overflow wrapping. proxy, sslSocketFactory, hostnameVerifier and
        // certificatePinner go through Objects.hashCode, which yields 0 for null; the rest call
        // hashCode directly.
        return (((((((((this.url.hashCode() + 527) * 31 + this.dns.hashCode()) * 31
                + this.proxyAuthenticator.hashCode()) * 31 + this.protocols.hashCode()) * 31
                + this.connectionSpecs.hashCode()) * 31 + this.proxySelector.hashCode()) * 31
                + Objects.hashCode(this.proxy)) * 31 + Objects.hashCode(this.sslSocketFactory)) * 31
                + Objects.hashCode(this.hostnameVerifier)) * 31 + Objects.hashCode(this.certificatePinner);
    }

    /**
     * Compares nine fields through Intrinsics.areEqual and then the url ports as ints, but never
     * the host. Two Addresses for different hosts on the same port with the same settings
     * therefore match here. The scheme needs no separate check, since it is fixed by
     * sslSocketFactory, which is compared.
     */
    public final boolean equalsNonHost(Address that) {
        Intrinsics.extraCallback(that, "that");
        return Intrinsics.areEqual(this.dns, that.dns) && Intrinsics.areEqual(this.proxyAuthenticator, that.proxyAuthenticator) && Intrinsics.areEqual(this.protocols, that.protocols) && Intrinsics.areEqual(this.connectionSpecs, that.connectionSpecs) && Intrinsics.areEqual(this.proxySelector, that.proxySelector) && Intrinsics.areEqual(this.proxy, that.proxy) && Intrinsics.areEqual(this.sslSocketFactory, that.sslSocketFactory) && Intrinsics.areEqual(this.hostnameVerifier, that.hostnameVerifier) && Intrinsics.areEqual(this.certificatePinner, that.certificatePinner) && this.url.port() == that.url.port();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder builder = sb.append("Address{").append(this.url.host()).append(':').append(this.url.port()).append(", ");
        // Shows the explicit proxy when one is set and falls back to proxySelector, with the
        // prefix proxySelector=, when proxy is null.
        Object proxyInfo = this.proxy;
        String prefix = "proxy=";
        if (proxyInfo == null) {
            proxyInfo = this.proxySelector;
            prefix = "proxySelector=";
        }
        return builder.append(Intrinsics.stringPlus(prefix, proxyInfo)).append('}').toString();
    }
}
