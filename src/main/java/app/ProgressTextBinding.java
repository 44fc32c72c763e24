/*
 * Holds the progress bar and text view of a data-bound layout, exposed as public final fields for
 * concrete subclasses.
 */
package app;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final AppCompatTextView textView;

    protected ProgressTextBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar progressBar, AppCompatTextView textView) {
        // The binding component, root view and local field count go unchanged to ViewDataBinding.
        super(bindingComponent, view, localFieldCount);
        this.progressBar = progressBar;
        this.textView = textView;
    }
}
