/*
 * Attribute store keyed by typed AttributeKey; EMPTY is one shared instance whose lookups always
 * return null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AttributeMap {
    /**
     * LinkedHashMap keeps insertion order; getAttributes returns this live map itself.
     */
    private final Map<AttributeKey<?>, Object> attributes = new LinkedHashMap();

    public abstract <T> T get(AttributeKey<T> attributeKey);

    public final Map<AttributeKey<?>, Object> getAttributes() {
        return this.attributes;
    }

    public static final class EmptyAttributeMap extends AttributeMap {
        public static final EmptyAttributeMap EMPTY = new EmptyAttributeMap();

        private EmptyAttributeMap() {
            super();
        }

        @Override
        public <T> T get(AttributeKey<T> key) {
            // A null key throws before null can be returned.
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }
    }

    public interface AttributeKey<T> {
    }
}
