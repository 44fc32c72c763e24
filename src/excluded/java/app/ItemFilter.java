/*
 * Declares a list filter; implementations share one placeholder tag unless they override
 * getPlaceholder.
 */
package app;

import java.util.List;

public interface ItemFilter {
    Tag placeholder = Tag.of(new Object());

    List<ListItem> filter(List<ListItem> items);

    default Tag getPlaceholder() {
        return placeholder;
    }
}
