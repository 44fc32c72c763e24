/*
 * Holds a message with two strings, key as field 1 and value as field 2, both defaulting to empty.
 * Serialization and size computation leave out a field that is null or empty, so a default message
 * adds only base-class content; equals and hashCode compare both strings null-aware and treat
 * absent and empty unknown fields alike.
 */
package o;

import java.io.IOException;

public final class StringPairMessage extends ExtendableMessage implements Cloneable {
    private static volatile StringPairMessage[] emptyArrayCache;
    private String key = "";
    private String value = "";

    public StringPairMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * Created lazily under the shared ArrayUtils.LOCK with a second null check inside it, so
     * concurrent first calls create one array; volatile makes that array visible to later readers
     * without locking.
     */
    public static StringPairMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (ArrayUtils.LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new StringPairMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }

    /**
     * A shallow copy from the base class is enough, since both fields are immutable strings.
     */
    private final StringPairMessage deepCopy() {
        try {
            return (StringPairMessage) super.cloneMessage();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return deepCopy();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StringPairMessage)) {
            return false;
        }
        StringPairMessage other = (StringPairMessage) o;
        // Each string is compared null-aware: two nulls match, while null against "" does not.
        if (this.key == null) {
            if (other.key != null) {
                return false;
            }
        } else if (!this.key.equals(other.key)) {
            return false;
        }
        if (this.value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!this.value.equals(other.value)) {
            return false;
        }
        if (this.unknownFields != null && !this.unknownFields.isEmpty()) {
            return this.unknownFields.equals(other.unknownFields);
        }
        if (other.unknownFields == null || other.unknownFields.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final ExtendableMessage cloneMessage() throws CloneNotSupportedException {
        return (StringPairMessage) clone();
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOException {
        // Null and empty are both skipped, so a field set to "" and one never set produce the same
        // bytes.
        if (this.key != null && !this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (this.value != null && !this.value.equals("")) {
            output.writeString(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.key != null && !this.key.equals("")) {
            size += CodedWriter.computeStringSize(1, this.key);
        }
        // Mirrors the skip rules of writeTo so the size matches the written bytes.
        if (this.value == null || this.value.equals("")) {
            return size;
        }
        return size + CodedWriter.computeStringSize(2, this.value);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (((((getClass().getName().hashCode() + 527) * 31) + (this.key == null ? 0 : this.key.hashCode())) * 31) + (this.value == null ? 0 : this.value.hashCode())) * 31;
        if (!(this.unknownFields == null || this.unknownFields.isEmpty())) {
            i = this.unknownFields.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final CopyableMessage copy() throws CloneNotSupportedException {
        return (StringPairMessage) clone();
    }
}
