/*
 * FieldEntry subclass that pairs the identifier handed to the superclass with a header display
 * string; getKind returns FieldKind.HEADER, and in the code shown the header is set only by the
 * constructor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderException extends FieldEntry {

    private String header;

    public HeaderException(String headerDisplayValue, String identifier) {
        Intrinsics.checkNotNullParameter(headerDisplayValue, "headerDisplayValue");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        super(identifier);
        this.header = headerDisplayValue;
    }

    public final String getHeader() {
        return this.header;
    }

    @Override // o.FieldEntry
    public FieldKind getKind() {
        return FieldKind.HEADER;
    }
}
