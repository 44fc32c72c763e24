/*
 * Maps an int key to an int attribute, with one default set built once by DefaultReader. Empty
 * forwards every lookup to that default. When serialized, Empty is replaced by a marker whose
 * readResolve returns EMPTY, so deserialization yields the shared instance.
 */
package o;

import java.io.Serializable;

public abstract class AttributeSet {
    public static final Empty EMPTY = new Empty(null);
    private static final AttributeSet DEFAULT = DefaultReader.INSTANCE.create();

    public abstract int getAttribute(int i);

    public int getDefaultAttribute() {
        // Goes through getAttribute with key 32, so a subclass's lookup decides this result too.
        return getAttribute(32);
    }

    public static final AttributeSet getDefault() {
        return DEFAULT;
    }

    public static final class Empty extends AttributeSet implements Serializable {

        static final class SerializedForm implements Serializable {
            public static final SerializedForm INSTANCE = new SerializedForm();

            private SerializedForm() {
            }

            private final Object readResolve() {
                return Empty.EMPTY;
            }
        }

        private Empty() {
        }

        public /* synthetic */ Empty(SyntheticMarker syntheticMarker) {
            this();
        }

        @Override
        public int getAttribute(int i) {
            // Forwards at call time instead of copying values, so EMPTY always answers as DEFAULT
            // does.
            return AttributeSet.getDefault().getAttribute(i);
        }

        @Override
        public int getDefaultAttribute() {
            return AttributeSet.getDefault().getDefaultAttribute();
        }

        private final Object writeReplace() {
            return SerializedForm.INSTANCE;
        }
    }
}
