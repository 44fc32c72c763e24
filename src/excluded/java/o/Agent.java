/*
 * Holds an optional custom style and pop-up style; the getters never return null and substitute a
 * freshly built default when a field is absent.
 */
package o;

public final class Agent {
    @FieldName(value = "CustomStyle")
    private final CustomStyle customStyle;
    @FieldName(value = "PopUpStyle")
    private final PopUpStyle popUpStyle;

    public Agent(CustomStyle customStyle, PopUpStyle popUpStyle) {
        this.customStyle = customStyle;
        this.popUpStyle = popUpStyle;
    }

    // Each bit set in mask replaces the matching argument with null.
    public Agent(CustomStyle customStyle, PopUpStyle popUpStyle, int mask, DefaultMarker marker) {
        this((mask & 1) != 0 ? null : customStyle, (mask & 2) != 0 ? null : popUpStyle);
    }

    /**
     * The default is a new object on each call, so repeated calls on an unset field return
     * distinct instances.
     */
    public final CustomStyle getCustomStyle() {
        CustomStyle customStyle = this.customStyle;
        return customStyle != null ? customStyle : new CustomStyle(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public final PopUpStyle getPopUpStyle() {
        PopUpStyle popUpStyle = this.popUpStyle;
        return popUpStyle != null ? popUpStyle : new PopUpStyle(null, null, null, null, 15, null);
    }

    /**
     * Mask 3 sets both bits, so both fields start null.
     */
    public Agent() {
        this(null, null, 3, null);
    }
}
