/*
 * Holds form metadata, entries, a task, a task type and an authority, and picks which form source
 * to build from them.
 */
package o;

import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.TaskType;

import java.util.Map;

public class TaskFormProvider {

    private final FormMetadata metadata;
    private final Map<String, FormEntry> entries;
    private final MyTask task;
    private final boolean live;
    private final TaskType kind;
    private final Authority authority;

    public TaskFormProvider(FormMetadata metadata,
                            Map<String, FormEntry> entries,
                            MyTask task,
                            boolean live,
                            TaskType kind,
                            Authority authority) {

        this.metadata = metadata;
        this.entries = entries;
        this.task = task;
        this.live = live;
        this.kind = kind;
        this.authority = authority;
    }

    /**
     * A live provider passes all five inputs to LiveFormSource; otherwise CachedFormSource
     * receives only metadata, entries and kind. Each call creates a new source.
     */
    public Provider<FormContent> createSource() {
        return live
                ? new LiveFormSource(metadata, entries, task, kind, authority)
                : new CachedFormSource(metadata, entries, kind);
    }
}
