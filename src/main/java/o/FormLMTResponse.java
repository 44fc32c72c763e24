/*
 * Value class pairing a list of forms with a status string, with equals, hashCode and toString all
 * built from both fields. The mask constructor lets callers omit either field, and the no-argument
 * constructor uses it to leave both null.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response listing {@link OpenIdProviderConfigurationClient} forms and the server status.
 */
public final class FormLMTResponse {

    private List<OpenIdProviderConfigurationClient> Forms;

    private String Status;

    public FormLMTResponse(List<OpenIdProviderConfigurationClient> Forms, String Status) {
        this.Forms = Forms;
        this.Status = Status;
    }

    // Default-arguments constructor: bit 0 of the mask drops Forms, bit 1 drops Status.
    public FormLMTResponse(List Forms, String Status, int mask, ConstructorMarker marker) {
        // Example: mask 3 sets both bits, so both fields become null, which is how the no-argument
        // constructor works. Mask 0 keeps both arguments, and mask 2 keeps only Forms.
        this((mask & 1) != 0 ? null : Forms, (mask & 2) != 0 ? null : Status);
    }

    public final List<OpenIdProviderConfigurationClient> getForms() {
        return this.Forms;
    }

    public FormLMTResponse() {
        this((List) null, (String) null, 3, (ConstructorMarker) null);
    }

    public final String Status() {
        return this.Status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormLMTResponse)) {
            return false;
        }
        FormLMTResponse response = (FormLMTResponse) other;
        if (!Intrinsics.areEqual(this.Forms, response.Forms)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.Status, (Object) response.Status)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<OpenIdProviderConfigurationClient> forms = this.Forms;
        int statusHash = 0;
        // The result is 31 * hash(Forms) + hash(Status), where a null counts as 0. For example, a
        // null list with a status hashing to h gives just h.
        int hashBeforeStatus = (forms == null ? 0 : forms.hashCode()) * 31;
        String status = this.Status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        return hashBeforeStatus + statusHash;
    }

    public String toString() {
        return "FormLMTResponse(Forms=" + this.Forms + ", Status=" + this.Status + ")";
    }
}
