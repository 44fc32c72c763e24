package app;

import java.util.List;

/**
 * A titled list of menu entries, such as the one HomeScreenMenu builds.
 */
public interface MenuGroup {
    List<MenuEntry> getItems();

    String getTitle();
}
