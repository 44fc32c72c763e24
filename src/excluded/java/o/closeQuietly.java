/*
 * Merges list-valued fields of message objects, reading and writing each field at a raw offset
 * through access$1200. Merging appends the other message's list to this one's, copying first when
 * the list is not changeable. The second operation calls extraCallbackWithResult on the list
 * stored at the offset.
 */
package o;

final class closeQuietly extends getBuildIdInfo {
    /**
     * Both constructors pass null to the superclass; the second one does not pass on its
     * closeOrLog argument.
     */
    private closeQuietly() {
        super((closeOrLog) null);
    }

    // Appends the other message's list to this one's, copying it to a mutable list first if needed.
    @Override // o.getBuildIdInfo
    final void extraCallback(Object message, Object other, long offset) {
        populatePID merged;
        populatePID list = (populatePID) access$1200.onMessageChannelReady(message, offset);
        populatePID otherList = (populatePID) access$1200.onMessageChannelReady(other, offset);
        int size = list.size();
        int otherSize = otherList.size();
        // Example: with 3 elements here and 2 there, a list whose onMessageChannelReady() is false
        // is replaced by ICustomTabsCallback(5) before the add, so the other list's 2 elements
        // follow the original 3.
        if (size > 0 && otherSize > 0) {
            if (!list.onMessageChannelReady()) {
                list = list.ICustomTabsCallback(otherSize + size);
            }
            list.addAll(otherList);
        }
        // When this list is empty, the other message's list object itself is stored, so both
        // messages then refer to the same list. When the other list is empty, this list is kept as
        // it was.
        if (size > 0) {
            merged = list;
        } else {
            merged = otherList;
        }
        access$1200.onNavigationEvent(message, offset, merged);
    }

    @Override // o.getBuildIdInfo
    final void onMessageChannelReady(Object message, long offset) {
        ((populatePID) access$1200.onMessageChannelReady(message, offset)).extraCallbackWithResult();
    }

    closeQuietly(closeOrLog log) {
        super((closeOrLog) null);
    }
}
