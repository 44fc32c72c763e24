/*
 * Abstract binding holder for a swipe-to-refresh layout. The constructor sets its progress bar,
 * refresh layout and text view as public final fields after ViewDataBinding's constructor runs.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textView;

    protected SwipeRefreshBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView = textView;
    }
}
