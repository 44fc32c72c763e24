package shared;

import o.MapType;

/**
 * One map style choice: its group, the option it sets, its label and whether it is in use.
 */
public final class MapOptionItem {
    private final MapOptionType type;
    private final MapType option;
    private final String title;
    private final boolean selected;

    public MapOptionItem(MapOptionType type, MapType option, String title, boolean selected) {
        this.type = type;
        this.option = option;
        this.title = title;
        this.selected = selected;
    }

    public MapOptionType getType() {
        return type;
    }

    public MapType getOption() {
        return option;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }
}
