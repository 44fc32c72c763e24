/*
 * Immutable description of a font request: provider authority, provider package, query, and groups
 * of certificate byte arrays. The constructor rejects null arguments and precomputes an identifier
 * from the authority, package and query. This constructor always sets the certificate resource id
 * to 0, so certificates come only from the list. toString prints each certificate in Base64.
 */
package o;

import android.util.Base64;

import java.util.List;

public final class FontRequest {
    /**
     * Built by joining the three strings with hyphens, e.g. authority "a", package "b" and query
     * "c" give "a-b-c".
     */
    private final String identifier;
    private final String providerAuthority;
    private final String providerPackage;
    private final String query;
    private final List<List<byte[]>> certificates;

    /**
     * Set to 0 by the constructor, which is the only one defined.
     */
    private final int certificatesArrayResId;

    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = NullChecks.checkNotNull(providerAuthority);
        this.providerPackage = NullChecks.checkNotNull(providerPackage);
        this.query = NullChecks.checkNotNull(query);
        this.certificates = NullChecks.checkNotNull(certificates);
        this.certificatesArrayResId = 0;
        this.identifier = buildIdentifier(providerAuthority, providerPackage, query);
    }

    private String buildIdentifier(String providerAuthority, String providerPackage, String query) {
        return new StringBuilder(providerAuthority).append("-").append(providerPackage).append("-").append(query).toString();
    }

    public String getProviderAuthority() {
        return this.providerAuthority;
    }

    public String getProviderPackage() {
        return this.providerPackage;
    }

    public String getQuery() {
        return this.query;
    }

    public List<List<byte[]>> getCertificates() {
        return this.certificates;
    }

    public int getCertificatesArrayResId() {
        return this.certificatesArrayResId;
    }

    String getIdentifier() {
        return this.identifier;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FontRequest {mProviderAuthority: " + this.providerAuthority + ", mProviderPackage: " + this.providerPackage + ", mQuery: " + this.query + ", mCertificates:");
        // Each inner list prints as a bracketed group, and each byte array inside it prints as a
        // quoted Base64 string.
        for (int i = 0; i < this.certificates.size(); i++) {
            stringBuilder.append(" [");
            List list = this.certificates.get(i);
            for (int i2 = 0; i2 < list.size(); i2++) {
                stringBuilder.append(" \"");
                // DEFAULT wraps long output with line breaks.
                stringBuilder.append(Base64.encodeToString((byte[]) list.get(i2), Base64.DEFAULT));
                stringBuilder.append("\"");
            }
            stringBuilder.append(" ]");
        }
        stringBuilder.append("}");
        // The resource id follows the closing brace directly, e.g. "...}mCertificatesArray: 0".
        stringBuilder.append("mCertificatesArray: " + this.certificatesArrayResId);
        return stringBuilder.toString();
    }
}
