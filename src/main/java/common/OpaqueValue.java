package common;

// Instances are not meant to be compared or hashed.
public final class OpaqueValue {
    /**
     * Both equals and hashCode throw, so an instance cannot be compared or used as a hash key or
     * set element.
     */
    @Override
    public final boolean equals(Object obj) {
        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
        throw new NullPointerException();
    }
}
