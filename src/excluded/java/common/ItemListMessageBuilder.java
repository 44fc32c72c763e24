/*
 * Builds an ItemListMessage starting from its default instance. Each mutator calls copyOnWrite
 * before it touches instance, while the readers go straight to instance, and the mutators return
 * this so calls can be chained.
 */
package common;

import java.util.Collections;
import java.util.List;

public final class ItemListMessageBuilder extends MessageBuilder {
    private ItemListMessageBuilder() {
        super(ItemListMessage.DEFAULT_INSTANCE);
    }

    public final List getItemList() {
        // Callers get a read-only view of the item list, so items can only be added through
        // addItem.
        return Collections.unmodifiableList(((ItemListMessage) instance).getItems());
    }

    public final ItemListMessageBuilder setRevision(int i) {
        copyOnWrite();
        ((ItemListMessage) instance).revision = i;
        return this;
    }

    public final ItemListMessageBuilder addItem(ItemMessage item) {
        copyOnWrite();
        ItemListMessage.addItem((ItemListMessage) instance, item);
        return this;
    }

    public final ItemMessage getItem(int i) {
        return ((ItemListMessage) instance).getItem(i);
    }

    public final int getItemCount() {
        return ((ItemListMessage) instance).getItemCount();
    }

    /**
     * The switch-map argument is unused; this constructor only gives package code a way to reach
     * the private one.
     */
    ItemListMessageBuilder(ItemListMessageSwitchMap switchMap) {
        this();
    }
}
