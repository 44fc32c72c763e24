/*
 * Merges and freezes list fields that are addressed by an owner object plus an offset and read and
 * written through access$1200. extraCallback appends the second object's list to the first
 * object's list. Before appending, it swaps the target for a mutable list sized for both when the
 * target is empty or read-only. onMessageChannelReady later stores an unmodifiable view in place
 * of a field's list, or defers to the list's own methods.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class canTryConnection extends getBuildIdInfo {
    /**
     * isAssignableFrom also accepts subclasses of the class that Collections.unmodifiableList
     * returns for an empty list.
     */
    private static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private canTryConnection() {
        super(null);
    }

    @Override
    final void extraCallback(Object message, Object message2, long offset) {
        List list = (List) access$1200.onMessageChannelReady(message2, offset);
        int listSize = list.size();
        List list2 = (List) access$1200.onMessageChannelReady(message, offset);
        // Make sure the target list is mutable and has room for the incoming elements.
        if (list2.isEmpty()) {
            if (list2 instanceof calculateUsedDiskSpaceInBytes) {
                list2 = new populateTime(listSize);
            } else if (!(list2 instanceof isRooted) || !(list2 instanceof populatePID)) {
                list2 = new ArrayList(listSize);
            } else {
                list2 = ((populatePID) list2).ICustomTabsCallback(listSize);
            }
            access$1200.onNavigationEvent(message, offset, list2);
        } else {
            // For example, a read-only target [a, b] and a source [c] give a new ArrayList with
            // capacity 3 holding [a, b], which is stored back before [c] is appended below.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list2.getClass())) {
                ArrayList arrayList = new ArrayList(list2.size() + listSize);
                arrayList.addAll(list2);
                access$1200.onNavigationEvent(message, offset, arrayList);
                list2 = arrayList;
            } else if (list2 instanceof CrashlyticsController) {
                List populateTime = new populateTime(list2.size() + listSize);
                populateTime.addAll(populateTime.size(), (CrashlyticsController) list2);
                access$1200.onNavigationEvent(message, offset, populateTime);
                list2 = populateTime;
            } else if (list2 instanceof isRooted && ((list2 instanceof populatePID) && !((populatePID) list2).onMessageChannelReady())) {
                list2 = ((populatePID) list2).ICustomTabsCallback(list2.size() + listSize);
                access$1200.onNavigationEvent(message, offset, list2);
            }
        }
        listSize = list2.size();
        int listSize2 = list.size();
        // Appending needs both lists to be non-empty; an empty source leaves the target as it was
        // stored above.
        if (listSize > 0 && listSize2 > 0) {
            list2.addAll(list);
        }
        // An empty target simply takes over the source list.
        if (listSize > 0) {
            list = list2;
        }
        // When the target was empty, both objects now hold the same list instance, so later
        // changes made through one field show through the other.
        access$1200.onNavigationEvent(message, offset, list);
    }

    @Override
    final void onMessageChannelReady(Object target, long offset) {
        List emptyList;
        List list = (List) access$1200.onMessageChannelReady(target, offset);
        // These lists supply their own replacement through extraCallback, and that replacement is
        // stored in place of the list.
        if (list instanceof calculateUsedDiskSpaceInBytes) {
            emptyList = ((calculateUsedDiskSpaceInBytes) list).extraCallback();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof isRooted) && (list instanceof populatePID)) {
                populatePID populatepid = (populatePID) list;
                if (populatepid.onMessageChannelReady()) {
                    populatepid.extraCallbackWithResult();
                    return;
                }
                return;
            }
            emptyList = Collections.unmodifiableList(list);
        }
        access$1200.onNavigationEvent(target, offset, emptyList);
    }

    canTryConnection(calculateFreeRamInBytes calculateFreeRamInBytes) {
        super(null);
    }
}
