/*
 * An entry-set view over a MapFieldBuilder. When builder.extraCallback() returns a Map, contains,
 * iterator and remove delegate to that map's entry set. Otherwise they work on the builder's own
 * hash storage through index lookups. clear and size always go straight to the builder, so the
 * view never holds state of its own apart from the builder reference.
 */
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class EmulatedServiceSettings extends AbstractSet {

    EmulatedServiceSettings(MapFieldBuilder builder) {
        this.builder = builder;
    }

    final MapFieldBuilder builder;

    @Override
    public final void clear() {
        builder.clear();
    }

    @Override
    public final boolean contains(Object o) {
        Map map = builder.extraCallback();
        if (map != null) {
            return map.entrySet().contains(o);
        }
        // Objects other than Map.Entry can never match, so they return false.
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            // An index of -1 means the key is absent. The stored value is compared with
            // objectsEqual, so a null stored value matches only a null entry value.
            int index = MapFieldBuilder.access$7200(builder, entry.getKey());
            if ((index != -1) && EnhancedIntentService.objectsEqual(
                    MapFieldBuilder.access$6900(builder, index),
                    entry.getValue())) return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        MapFieldBuilder builder = this.builder;
        Map map = builder.extraCallback();
        if (map != null) {
            return map.entrySet().iterator();
        }
        // Without a delegate map, iteration walks the builder's storage through Encoder, which
        // yields one FieldDescriptor per index.
        return new Encoder(builder);
    }

    @Override
    public final boolean remove(Object o) {
        MapFieldBuilder builder = this.builder;
        Map map = builder.extraCallback();
        if (map != null) {
            return map.entrySet().remove(o);
        }
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            // While builder.onMessageChannelReady() is true, nothing is removed and false is
            // returned.
            if (builder.onMessageChannelReady()) {
                return false;
            }
            int mask = builder.tableMask();
            // Both key and value must match for removeEntry to return an index; an entry with the
            // right key but a different value yields -1 and is left in place.
            int index = HashTableSupport.removeEntry(entry.getKey(), entry.getValue(), mask,
                    MapFieldBuilder.access$6800(this.builder),
                    this.builder.onRelationshipValidationResult(), this.builder.onPostMessage(),
                    MapFieldBuilder.valueStorage(this.builder));
            if (index == -1) {
                return false;
            }
            // After a hit, the builder is updated at the found index, its asBinder field drops by
            // one, and extraCallbackWithResult runs, in that order.
            this.builder.onNavigationEvent(index, mask);
            this.builder.asBinder--;
            this.builder.extraCallbackWithResult();
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return builder.size();
    }
}
