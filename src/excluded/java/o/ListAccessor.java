/*
 * Reads, grows, merges and freezes list-valued fields, each addressed by an object and a long
 * offset through static read and store helpers. There are two shared singleton strategies. LAZY
 * expects the field to hold a FragmentContainerView.Stub. UNMODIFIABLE handles several list kinds.
 * A merge puts the second object's elements into the first object's field, and makeImmutable
 * either freezes the stored list in place or stores a read-only wrapper.
 */
package o;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class ListAccessor {
    private static final ListAccessor LAZY = new LazyListAccessor();
    private static final ListAccessor UNMODIFIABLE = new UnmodifiableListAccessor();

    /**
     * The private constructor limits subclasses to the two nested strategies.
     */
    private ListAccessor() {
    }

    static ListAccessor unmodifiable() {
        return UNMODIFIABLE;
    }

    static ListAccessor lazy() {
        return LAZY;
    }

    abstract <L> void mergeLists(Object obj, Object obj2, long j);

    abstract void makeImmutable(Object obj, long j);

    abstract <L> List<L> getMutableList(Object obj, long j);

    static final class LazyListAccessor extends ListAccessor {
        private LazyListAccessor() {
            super();
        }

        @Override
        <E> void mergeLists(Object obj, Object obj2, long j) {
            FragmentContainerView.Stub stub = getStub(obj, j);
            FragmentContainerView.Stub stub2 = getStub(obj2, j);
            int size = stub.size();
            int size2 = stub2.size();
            // Only when both lists are non-empty is the second appended to the first. Before that,
            // the first is copied at capacity size + size2 if its extraCallbackWithResult returns
            // false.
            if (size > 0 && size2 > 0) {
                if (!stub.extraCallbackWithResult()) {
                    stub = stub.onMessageChannelReady(size + size2);
                }
                stub.addAll(stub2);
            }
            // If the first list is non-empty it is stored; otherwise the second stub itself is
            // stored. For example, sizes 0 and 3 leave obj holding obj2's stub, shared by both
            // objects.
            if (size > 0) {
                stub2 = stub;
            }
            ReflectiveGenericLifecycleObserver.onMessageChannelReady(obj, j, stub2);
        }

        @Override
        <L> List<L> getMutableList(Object obj, long j) {
            FragmentContainerView.Stub stub = getStub(obj, j);
            // A stub whose check returns false is replaced by a copy, and the copy is stored back
            // before returning so that later writes reach the field.
            if (!stub.extraCallbackWithResult()) {
                // grow the backing list into a mutable copy
                int size = stub.size();
                // Size 4 gives a copy of capacity 8; an empty stub gets capacity 10.
                if (size == 0) {
                    size = 10;
                } else {
                    size *= 2;
                }
                stub = stub.onMessageChannelReady(size);
                ReflectiveGenericLifecycleObserver.onMessageChannelReady(obj, j, stub);
            }
            return stub;
        }

        @Override
        void makeImmutable(Object obj, long j) {
            // Freezes the stored stub in place; the field reference is not replaced.
            getStub(obj, j).extraCallback();
        }

        static <E> FragmentContainerView.Stub<E> getStub(Object obj, long j) {
            return (FragmentContainerView.Stub) ReflectiveGenericLifecycleObserver.ICustomTabsCallback$Stub(obj, j);
        }
    }

    static final class UnmodifiableListAccessor extends ListAccessor {
        /**
         * Runtime class of the JDK unmodifiable wrapper, used to recognise lists that are already
         * wrapped.
         */
        private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

        private UnmodifiableListAccessor() {
            super();
        }

        @Override
        <E> void mergeLists(Object obj, Object obj2, long j) {
            List list = getList(obj2, j);
            // Reserves room for obj2's element count if obj's list has to be copied or replaced.
            List mutableList = getMutableList(obj, j, list.size());
            int size = mutableList.size();
            int size2 = list.size();
            if (size > 0 && size2 > 0) {
                mutableList.addAll(list);
            }
            // As in the lazy variant, obj keeps its own list if it is non-empty; otherwise it
            // takes obj2's list object itself.
            if (size > 0) {
                list = mutableList;
            }
            ReflectiveGenericLifecycleObserver.onMessageChannelReady(obj, j, list);
        }

        static <E> List<E> getList(Object obj, long j) {
            return (List) ReflectiveGenericLifecycleObserver.ICustomTabsCallback$Stub(obj, j);
        }

        @Override
        <L> List<L> getMutableList(Object obj, long j) {
            // Uses a default extra capacity of 10 when the caller gives none.
            return getMutableList(obj, j, 10);
        }

        @Override
        void makeImmutable(Object obj, long j) {
            List list = (List) ReflectiveGenericLifecycleObserver.ICustomTabsCallback$Stub(obj, j);
            // A findFragmentByTag list is swapped for the result of its onMessageChannelReady
            // call.
            if (list instanceof findFragmentByTag) {
                list = ((findFragmentByTag) list).onMessageChannelReady();
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            } else {
                // A stub is frozen in place only when its check returns true; in both cases
                // nothing is stored.
                if ((list instanceof downTo) && (list instanceof FragmentContainerView.Stub)) {
                    FragmentContainerView.Stub stub = (FragmentContainerView.Stub) list;
                    if (stub.extraCallbackWithResult()) {
                        stub.extraCallback();
                        return;
                    }
                    return;
                }
                // Any other list gets a read-only wrapper, which is stored back into the field.
                list = Collections.unmodifiableList(list);
            }
            ReflectiveGenericLifecycleObserver.onMessageChannelReady(obj, j, list);
        }

        // returns the stored list, replacing it with a mutable copy with room for extra elements if needed
        private static <L> List<L> getMutableList(Object obj, long j, int i) {
            List list = getList(obj, j);
            // An empty list is always replaced and stored, even if it was already mutable, by a
            // new list of capacity i of a matching kind.
            if (list.isEmpty()) {
                if (list instanceof findFragmentByTag) {
                    list = new validateRequestPermissionsRequestCode(i);
                } else if (!(list instanceof downTo) || !(list instanceof FragmentContainerView.Stub)) {
                    list = new ArrayList(i);
                } else {
                    list = ((FragmentContainerView.Stub) list).onMessageChannelReady(i);
                }
                ReflectiveGenericLifecycleObserver.onMessageChannelReady(obj, j, list);
                return list;
            }
            AbstractList arrayList;
            // A wrapped list is copied into an ArrayList of capacity size + i; for example, 3
            // elements with i = 10 give capacity 13.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                arrayList = new ArrayList(list.size() + i);
                arrayList.addAll(list);
                ReflectiveGenericLifecycleObserver.onMessageChannelReady(obj, j, arrayList);
            } else if (list instanceof RepeatOnLifecycleKt$repeatOnLifecycle$3$1$1$1) {
                validateRequestPermissionsRequestCode lazyList = new validateRequestPermissionsRequestCode(list.size() + i);
                arrayList = lazyList;
                lazyList.addAll((RepeatOnLifecycleKt$repeatOnLifecycle$3$1$1$1) list);
                ReflectiveGenericLifecycleObserver.onMessageChannelReady(obj, j, arrayList);
            } else if (!(list instanceof downTo) || !(list instanceof FragmentContainerView.Stub)) {
                return list;
            } else {
                FragmentContainerView.Stub stub = (FragmentContainerView.Stub) list;
                // A stub whose check returns true is returned as is; otherwise it is copied with
                // room for i more elements, and the copy is stored.
                if (stub.extraCallbackWithResult()) {
                    return list;
                }
                list = stub.onMessageChannelReady(list.size() + i);
                ReflectiveGenericLifecycleObserver.onMessageChannelReady(obj, j, list);
                return list;
            }
            return arrayList;
        }
    }
}
