/*
 * Abstract data-binding base that exposes a layout's progress bar, toolbar and frame container as
 * public final fields, after component, root view and viewCount go to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final FrameLayout container;

    protected ToolbarBinding(Object component, View view, int viewCount, ProgressBar progressBar, Toolbar toolbar, FrameLayout container) {
        super(component, view, viewCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.container = container;
    }
}
