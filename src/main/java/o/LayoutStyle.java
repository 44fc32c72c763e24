/*
 * Pairs each layout kind with its display text. setStyle changes that text on the shared enum
 * constant for every user in the process.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public enum LayoutStyle {
    SCROLL("Scroll"),
    GRID("Grid"),
    STANDARD("Standard"),
    EDGETOEDGE("Edge-to-edge");


    private String style;
    LayoutStyle(String style) {
        this.style = style;
    }

    public final String getStyle() {
        return style;
    }

    public final void setStyle(String style) {
        Intrinsics.checkNotNullParameter(style, "<set-?>");
        this.style = style;
    }
}
