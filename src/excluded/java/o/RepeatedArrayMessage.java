/*
 * Holds five repeated fields, two of strings, one of ints and two of longs, and serializes them as
 * field numbers 1 to 5 ahead of the base-class output. writeTo and computeSerializedSize walk the
 * arrays in the same order and skip the same null strings, so the computed size matches the bytes
 * written. equals and hashCode compare the arrays by content and treat absent and empty unknown
 * fields alike.
 */
package o;

import java.io.IOException;

public final class RepeatedArrayMessage extends ExtendableMessage implements Cloneable {
    /**
     * Every array starts as a shared empty array, so an unset field writes nothing and adds
     * nothing to the size.
     */
    private String[] stringValues = EmptyArrays.EMPTY_STRINGS;
    private String[] stringValues2 = EmptyArrays.EMPTY_STRINGS;
    private int[] intValues = EmptyArrays.EMPTY_INTS;
    private long[] longValues = EmptyArrays.EMPTY_LONGS;
    private long[] longValues2 = EmptyArrays.EMPTY_LONGS;

    public RepeatedArrayMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * super.cloneMessage yields a shallow copy whose arrays still point at this object's; each
     * non-empty array is then cloned so element edits in one copy never reach the other. Empty
     * arrays stay shared since they hold nothing, and strings are not copied.
     */
    private final RepeatedArrayMessage deepCopy() {
        try {
            RepeatedArrayMessage copy = (RepeatedArrayMessage) super.cloneMessage();

            if (this.stringValues != null && this.stringValues.length > 0) {
                copy.stringValues = (String[]) this.stringValues.clone();
            }
            if (this.stringValues2 != null && this.stringValues2.length > 0) {
                copy.stringValues2 = (String[]) this.stringValues2.clone();
            }
            if (this.intValues != null && this.intValues.length > 0) {
                copy.intValues = (int[]) this.intValues.clone();
            }
            if (this.longValues != null && this.longValues.length > 0) {
                copy.longValues = (long[]) this.longValues.clone();
            }
            if (this.longValues2 != null && this.longValues2.length > 0) {
                copy.longValues2 = (long[]) this.longValues2.clone();
            }
            return copy;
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
        if (!(o instanceof RepeatedArrayMessage)) {
            return false;
        }
        RepeatedArrayMessage other = (RepeatedArrayMessage) o;
        if (!ArrayUtils.equals(this.stringValues, other.stringValues)) {
            return false;
        }
        if (!ArrayUtils.equals(this.stringValues2, other.stringValues2)) {
            return false;
        }
        if (!ArrayUtils.equals(this.intValues, other.intValues)) {
            return false;
        }
        if (!ArrayUtils.equals(this.longValues, other.longValues)) {
            return false;
        }
        if (!ArrayUtils.equals(this.longValues2, other.longValues2)) {
            return false;
        }
        // Unknown fields count only when non-empty; when this side has none or an empty set, the
        // other matches if it too is null or empty, so null against an empty set gives true.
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
        return (RepeatedArrayMessage) clone();
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOException {
        int i;
        // Null strings are skipped with no tag, so a three-element array holding one null writes
        // two entries for field 1.
        if (this.stringValues != null && this.stringValues.length > 0) {
            for (String element : this.stringValues) {
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        if (this.stringValues2 != null && this.stringValues2.length > 0) {
            for (int i2 = 0; i2 < this.stringValues2.length; i2++) {
                String element = this.stringValues2[i2];
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }
        // Ints and longs are written with one tag per element rather than as a packed block, and
        // every element is written.
        if (this.intValues != null && this.intValues.length > 0) {
            for (i = 0; i < this.intValues.length; i++) {
                output.writeInt32(3, this.intValues[i]);
            }
        }
        if (this.longValues != null && this.longValues.length > 0) {
            for (i = 0; i < this.longValues.length; i++) {
                output.writeInt64(4, this.longValues[i]);
            }
        }
        if (this.longValues2 != null && this.longValues2.length > 0) {
            for (int i3 = 0; i3 < this.longValues2.length; i3++) {
                output.writeInt64(5, this.longValues2[i3]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base-class size and adds, per field, the untagged element sizes plus one
        // byte counted for each tag written.
        int size = super.computeSerializedSize();
        int i;
        if (this.stringValues != null && this.stringValues.length > 0) {
            i = 0;
            int dataCount = 0;
            for (String element : this.stringValues) {
                // Only non-null strings count, in size and in tags, to match writeTo; for {"a",
                // null, "b"} dataCount ends at 2, adding 2 tag bytes.
                if (element != null) {
                    dataCount++;
                    i += CodedWriter.computeStringSizeNoTag(element);
                }
            }
            size = (size + i) + (dataCount * 1);
        }
        if (this.stringValues2 != null && this.stringValues2.length > 0) {
            i = 0;
            int dataCount = 0;
            for (String element : this.stringValues2) {
                if (element != null) {
                    dataCount++;
                    i += CodedWriter.computeStringSizeNoTag(element);
                }
            }
            size = (size + i) + (dataCount * 1);
        }
        if (this.intValues != null && this.intValues.length > 0) {
            i = 0;
            for (int i2 = 0; i2 < this.intValues.length; i2++) {
                i += CodedWriter.computeInt32SizeNoTag(this.intValues[i2]);
            }
            size = (size + i) + (this.intValues.length * 1);
        }
        if (this.longValues != null && this.longValues.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.longValues.length; i++) {
                dataSize += CodedWriter.computeInt64SizeNoTag(this.longValues[i]);
            }
            size = (size + dataSize) + (this.longValues.length * 1);
        }
        // An absent or empty last field returns the running size; otherwise its elements and tag
        // bytes are added first.
        if (this.longValues2 == null || this.longValues2.length <= 0) {
            return size;
        }
        i = 0;
        for (int i3 = 0; i3 < this.longValues2.length; i3++) {
            i += CodedWriter.computeInt64SizeNoTag(this.longValues2[i3]);
        }
        return (size + i) + (this.longValues2.length * 1);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Seeds with the class name, then folds in each array's content hash with multiplier 31,
        // in the order equals compares them.
        int hashCode = (((((((((((getClass().getName().hashCode() + 527) * 31) + ArrayUtils.hashCode(this.stringValues)) * 31) + ArrayUtils.hashCode(this.stringValues2)) * 31) + ArrayUtils.hashCode(this.intValues)) * 31) + ArrayUtils.hashCode(this.longValues)) * 31) + ArrayUtils.hashCode(this.longValues2)) * 31;
        // Unknown fields add to the hash only when non-empty, so null and empty hash alike, as
        // equals requires.
        if (!(this.unknownFields == null || this.unknownFields.isEmpty())) {
            i = this.unknownFields.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final CopyableMessage copy() throws CloneNotSupportedException {
        return (RepeatedArrayMessage) clone();
    }
}
