/*
 * Abstract base for a named entry that can carry a MyTask, a selected flag and icon and background
 * resource ids; subclasses only choose the FieldKind. The task starts null and selected starts
 * false until set.
 */
package o;

import com.brilerel.app.models.MyTask;

import kotlin.jvm.internal.Intrinsics;

public abstract class TracingInactiveException {
    private final String name;
    private MyTask task;
    private boolean selected;
    private int iconRes;
    private int backgroundRes;

    public TracingInactiveException(String identifier) {
        super();
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.name = identifier;
        // The icon slot starts with a color resource and the background with a fixed resource id;
        // both can be replaced through their setters.
        this.iconRes = R.color.task_default_color;
        this.backgroundRes = 2131232435;
    }

    public abstract FieldKind getFieldKind();

    public final String getName() {
        return name;
    }

    public final MyTask getTask() {
        return task;
    }

    public final void setTask(MyTask task) {
        this.task = task;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getBackgroundRes() {
        return backgroundRes;
    }

    public final void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }
}
