/*
 * Abstract base for a status-card binding. It keeps the current model and theme for subclasses to
 * read during binding, and it requires setters for both.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatusCardBaseBinding extends ViewDataBinding {
    protected StatusCardModel model;

    protected StatusCardTheme theme;

    protected StatusCardBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(StatusCardModel model);

    public abstract void setTheme(StatusCardTheme theme);
}
