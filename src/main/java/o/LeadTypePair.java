/*
 * Pairs a lead type name with a value, both set only in the constructor. A null name throws
 * through the Kotlin null check, while value may be null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LeadTypePair {
    private String leadTypeName;
    private String value;

    public LeadTypePair(String leadTypeName, String value) {
        Intrinsics.checkNotNullParameter(leadTypeName, "leadTypeName");
        this.leadTypeName = leadTypeName;
        this.value = value;
    }

    public final String getLeadTypeName() {
        return this.leadTypeName;
    }

    public final String getValue() {
        return this.value;
    }
}
