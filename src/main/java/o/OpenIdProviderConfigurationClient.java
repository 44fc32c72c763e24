package o;

public final class OpenIdProviderConfigurationClient {
    private String FormId;
    private String LastModifiedOn;

    /**
     * Mask 3 sets both bits, so FormId and LastModifiedOn both start as null.
     */
    public OpenIdProviderConfigurationClient() {
        this(null, null, 3, null);
    }

    // Bits of the mask select which arguments fall back to null.
    public OpenIdProviderConfigurationClient(String str, String str2, int i, ConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
    }

    public OpenIdProviderConfigurationClient(String str, String str2) {
        this.FormId = str;
        this.LastModifiedOn = str2;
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
        if (!NullChecks.areEqual((Object) this.FormId, (Object) openIdProviderConfigurationClient.FormId) || !NullChecks.areEqual((Object) this.LastModifiedOn, (Object) openIdProviderConfigurationClient.LastModifiedOn)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.FormId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.LastModifiedOn;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The label printed is FormLMT, not the class name.
        return "FormLMT(FormId=" + this.FormId + ", LastModifiedOn=" + this.LastModifiedOn + ")";
    }
}
