/*
 * Immutable value holding five required strings and a masking flag. Equality, hashing and the text
 * form all use every one of the six fields, and the text form is labelled LeadPhone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RoutePlanUserInputFragment_ViewBinding {
    private final String schema;
    private final String displayName;
    private final String number;
    private final String dataType;
    private final String leadId;
    private final boolean isMasked;

    public RoutePlanUserInputFragment_ViewBinding(String schema, String displayName, String number, String dataType, String leadId, boolean isMasked) {
        // Each string is checked before any field is set, so a null stops construction, and
        // hashCode can then call hashCode on every field without its own null checks.
        Intrinsics.checkNotNullParameter(schema, "schema");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(dataType, "dataType");
        Intrinsics.checkNotNullParameter(leadId, "leadId");
        this.schema = schema;
        this.displayName = displayName;
        this.number = number;
        this.dataType = dataType;
        this.leadId = leadId;
        this.isMasked = isMasked;
    }

    public final String getSchema() {
        return this.schema;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getDataType() {
        return this.dataType;
    }

    public final String getLeadId() {
        return this.leadId;
    }

    public final boolean isMasked() {
        return this.isMasked;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be this class and
        // match on all five strings and the flag, and null or any other type gives false.
        if (this != other) {
            if (other instanceof RoutePlanUserInputFragment_ViewBinding) {
                RoutePlanUserInputFragment_ViewBinding binding = (RoutePlanUserInputFragment_ViewBinding) other;
                if (Intrinsics.areEqual((Object) this.schema, (Object) binding.schema) && Intrinsics.areEqual((Object) this.displayName, (Object) binding.displayName) && Intrinsics.areEqual((Object) this.number, (Object) binding.number) && Intrinsics.areEqual((Object) this.dataType, (Object) binding.dataType) && Intrinsics.areEqual((Object) this.leadId, (Object) binding.leadId) && this.isMasked == binding.isMasked) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash and multiplies by 31, wrapping on int overflow; the last
        // step adds 1 when masked and 0 otherwise, so two instances that differ only in isMasked
        // hash one apart.
        int result = this.schema.hashCode() * 31;
        result = (result + this.displayName.hashCode()) * 31;
        result = (result + this.number.hashCode()) * 31;
        result = (result + this.dataType.hashCode()) * 31;
        result = (result + this.leadId.hashCode()) * 31;
        int masked = this.isMasked ? 1 : 0;

        return result + (masked != 0 ? 1 : masked);
    }

    @Override
    public String toString() {
        // The number is printed as stored, whatever isMasked holds; the flag is only printed
        // alongside it.
        return "LeadPhone(schema=" + this.schema + ", displayName=" + this.displayName + ", number=" + this.number + ", dataType=" + this.dataType + ", leadId=" + this.leadId + ", isMasked=" + this.isMasked + ")";
    }
}
