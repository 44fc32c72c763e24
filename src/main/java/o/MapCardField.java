/*
 * A field tagged with the identifier passed up to TracingInactiveException, whose kind is fixed as
 * MAP_CARD.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MapCardField extends TracingInactiveException {

    public MapCardField(String identifier) {
        super(identifier);
        Intrinsics.checkNotNullParameter(identifier, "identifier");
    }

    @Override
    public FieldKind getFieldKind() {
        return FieldKind.MAP_CARD;
    }
}
