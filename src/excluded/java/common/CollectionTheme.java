/*
 * Holds the styling for a collection view (tile, list, sub-list item, separator and background
 * colour), read from keyed JSON fields, any of which may be absent. When a style field is null,
 * its getter builds a fresh all-default object, so callers never get null for the four style
 * parts, though each such call returns a new instance. The background colour stays a raw string
 * until getBackgroundColor hands it to the colour parser.
 */
package common;

import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;

public final class CollectionTheme {
    @JsonKey(name = "TileView")
   private final TileViewStyle tileView;
    @JsonKey(name = "ListView")
   private final ListViewStyle listView;
    @JsonKey(name = "SubListView")
   private final ItemStyle subListView;
    @JsonKey(name = "Separator")
   private final BorderStyle separator;
    @JsonKey(name = "BackgroundColor")
   private final String backgroundColor;

    public CollectionTheme(TileViewStyle tileView, ListViewStyle listView, ItemStyle itemStyle, BorderStyle borderStyle, String str) {
        this.tileView = tileView;
        this.listView = listView;
        this.subListView = itemStyle;
        this.separator = borderStyle;
        this.backgroundColor = str;
    }

    // Each set bit in the mask leaves the matching argument at its default (null).
    public /* synthetic */ CollectionTheme(TileViewStyle tileView, ListViewStyle listView, ItemStyle itemStyle, BorderStyle borderStyle, String str, int i, ConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) sets tileView and itemStyle to null and keeps the other
        // three arguments.
        this((i & 1) != 0 ? null : tileView, (i & 2) != 0 ? null : listView, (i & 4) != 0 ? null : itemStyle, (i & 8) != 0 ? null : borderStyle, (i & 16) != 0 ? null : str);
    }

    public final TileViewStyle getTileView() {
        TileViewStyle tileView = this.tileView;
        // Mask 511 has all nine low bits set, one per argument passed.
        return tileView == null ? new TileViewStyle(null, null, null, null, null, null, null, null, null, 511, null) : tileView;
    }

    public final ListViewStyle getListView() {
        ListViewStyle listView = this.listView;
        return listView == null ? new ListViewStyle(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null) : listView;
    }

    public final ItemStyle getSubListView() {
        ItemStyle itemStyle = this.subListView;
        return itemStyle == null ? new ItemStyle(null, null, null, null, null, null, 63, null) : itemStyle;
    }

    public final BorderStyle getSeparator() {
        BorderStyle borderStyle = this.separator;
        return borderStyle == null ? new BorderStyle(null, 1, null) : borderStyle;
    }

    public final Color getBackgroundColor() {
        return ColorParser.Companion.parse(this.backgroundColor);
    }

    public CollectionTheme() {
        // Mask 31 sets all five bits, so every field starts null and every getter falls back to
        // its default.
        this(null, null, null, null, null, 31, null);
    }
}
