package o;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * Live collection view over the builder's values; clear and size delegate to the builder.
 */
final class ValuesView
        extends AbstractCollection {

    ValuesView(FieldDescriptor$Builder builder) {
        this.owner = builder;
    }

    final FieldDescriptor$Builder owner;

    public final void clear() {
        this.owner.clear();
    }

    // Iterates the backing map's values, or the holder itself when it has no map.
    public final Iterator iterator() {
        // Without a backing map, iteration goes through ComponentLoader over the builder itself.
        FieldDescriptor$Builder builder = owner;
        Map map = builder.extraCallback();
        return map != null ? map.values()
                .iterator() : new ComponentLoader(builder);
    }

    public final int size() {
        return owner.size();
    }
}
