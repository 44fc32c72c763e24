/*
 * Entry type whose getFieldKind always answers LIST_CARD; the identifier becomes the inherited
 * name.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class TraceType extends TracingInactiveException {
    public TraceType(String identifier) {
        super(identifier);
        Intrinsics.checkNotNullParameter(identifier, "identifier");
    }

    @Override
    public FieldKind getFieldKind() {
        return FieldKind.LIST_CARD;
    }
}
