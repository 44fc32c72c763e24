package o;

/**
 * Equality is by type, so any EmptyValue equals INSTANCE and all share one hash code.
 */
public final class EmptyValue extends BaseMessage {
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Deprecated
    public EmptyValue() {
    }

    @Override
    public int hashCode() {
        return EmptyValue.class.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof EmptyValue;
    }
}
