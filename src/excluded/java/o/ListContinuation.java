/*
 * Continuation that ignores the finished task. It returns an already completed task whose result
 * is a new ArrayList copy of the original task collection, in iteration order.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

final class ListContinuation implements Continuation {
    final Collection tasks;

    ListContinuation(Collection collection) {
        this.tasks = collection;
    }

    @Override
    public final Object then(ConfigValue task) throws Exception {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.tasks);
        return TaskUtils.forResult(arrayList);
    }
}
