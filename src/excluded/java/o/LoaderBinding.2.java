/*
 * Abstract data-binding base for a loader view: it keeps the bound progress bar and text view as
 * final fields, and subclasses take a LoaderStyle through setLoaderStyle.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.viewstyles.LoaderStyle;

public abstract class LoaderBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView textView;

    protected LoaderStyle loaderStyle;

    /**
     * The views are handed in already bound and stay fixed for the life of the binding. The other
     * arguments go to ViewDataBinding unchanged.
     */
    protected LoaderBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, androidx.appcompat.widget.AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.textView = textView;
    }

    public abstract void setLoaderStyle(LoaderStyle loaderStyle);

}
