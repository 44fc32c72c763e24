/*
 * List extended with getItem, asImmutable, access to a backing list, and writeTo for a
 * ByteSequence.
 */
package o;

import java.util.List;

public interface WrappedList extends List {
    Object getItem(int n);

	WrappedList asImmutable();

	List<?> getBackingList();

	void writeTo(ByteSequence byteSequence);
}
