/*
 * Builds a list holding a PrimaryItem, a SecondaryItem, both or neither, each added only if its
 * isAvailable check passes.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ItemFactory {
    static List<Item> buildItems() {
        ArrayList items = new ArrayList();
        if (PrimaryItem.isAvailable()) {
            items.add(new PrimaryItem());
        }
        if (SecondaryItem.isAvailable()) {
            items.add(new SecondaryItem());
        }
        return items;
    }
}
