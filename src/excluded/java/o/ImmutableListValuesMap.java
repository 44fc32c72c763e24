package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Map whose entries with list-type keys get their list values wrapped as unmodifiable views when
 * the map is frozen.
 */
final class ImmutableListValuesMap extends MapBase {
    ImmutableListValuesMap(int capacity) {
        super(capacity, null);
    }

    // Wraps list values in unmodifiable views before the map itself is frozen.
    @Override
    public final void makeImmutable() {
        // Once frozen, the values were already wrapped, so skipping avoids wrapping a view in
        // another view.
        if (!isImmutable()) {
            for (int i = 0; i < size(); i++) {
                final Map.Entry entryAt = this.entryAt(i);
                if (((ValueKey) entryAt.getKey()).isListKey()) {
                    entryAt.setValue(Collections.unmodifiableList((List) entryAt.getValue()));
                }
            }
            for (final Map.Entry entry : (Iterable<Map.Entry>) this.entrySet()) {
                if (((ValueKey) entry.getKey()).isListKey()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        // Freezing the map itself happens last, since setValue on entries must still be allowed
        // while the values are wrapped.
        super.makeImmutable();
    }
}
