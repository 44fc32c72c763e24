/*
 * Value object pairing a form id with its last-modified string, built like a Kotlin data class:
 * the two-string constructor sets the fields, the other two constructors feed it defaults, and
 * equals, hashCode and toString all depend on both fields. Its toString labels it FormLMT.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OpenIdProviderConfigurationClient {
    private String FormId;
    private String LastModifiedOn;

    public OpenIdProviderConfigurationClient() {
        // Mask 3 sets both bits, so both fields become null.
        this(null, null, 3, null);
    }

    // Bits of the mask select which arguments fall back to null.
    public OpenIdProviderConfigurationClient(String formId, String lastModifiedOn, int defaultsMask, ConstructorMarker constructorMarker) {
        // For example, mask 2 keeps formId and nulls lastModifiedOn; the marker argument is
        // ignored.
        this((defaultsMask & 1) != 0 ? null : formId, (defaultsMask & 2) != 0 ? null : lastModifiedOn);
    }

    public OpenIdProviderConfigurationClient(String formId, String lastModifiedOn) {
        this.FormId = formId;
        this.LastModifiedOn = lastModifiedOn;
    }

    public final String getLastModifiedOn() {
        return this.LastModifiedOn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenIdProviderConfigurationClient)) {
            return false;
        }
        OpenIdProviderConfigurationClient openIdProviderConfigurationClient = (OpenIdProviderConfigurationClient) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with null fields in the
        // same places are equal.
        if (!Intrinsics.areEqual((Object) this.FormId, (Object) openIdProviderConfigurationClient.FormId) || !Intrinsics.areEqual((Object) this.LastModifiedOn, (Object) openIdProviderConfigurationClient.LastModifiedOn)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String formId = this.FormId;
        int lastModifiedOnHash = 0;
        int formIdHash = (formId == null ? 0 : formId.hashCode()) * 31;
        String lastModifiedOn = this.LastModifiedOn;
        if (lastModifiedOn != null) {
            lastModifiedOnHash = lastModifiedOn.hashCode();
        }
        return formIdHash + lastModifiedOnHash;
    }

    @Override
    public String toString() {
        return "FormLMT(FormId=" + this.FormId + ", LastModifiedOn=" + this.LastModifiedOn + ")";
    }
}
