/*
 * Interface for a list of items, appended as byte sequences, with an immutable view.
 */
package o;

public interface ProtoList extends ProtoCollection {
    ProtoList asImmutable();

    java.util.List<?> getItems();

    void addItem(ByteSequence val);

    Object getValue(int index);
}
