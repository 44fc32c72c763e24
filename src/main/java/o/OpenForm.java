/*
 * Holds a single form id whose value alone decides equality, the hash code and the string form.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OpenForm {

    private String Id;

    public final String getId() {
        return this.Id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenForm)) {
            return false;
        }
        OpenForm openForm = (OpenForm) obj;
        // Intrinsics.areEqual treats two null ids as equal, and hashCode maps a null id to 0 so
        // that it stays consistent with equals.
        return Intrinsics.areEqual((Object) this.Id, (Object) openForm.Id);
    }

    @Override
    public int hashCode() {
        String str = this.Id;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "OpenForm(Id=" + this.Id + ")";
    }
}
