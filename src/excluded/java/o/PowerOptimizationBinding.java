/*
 * View binding for one layout: the fields give typed access to that layout's views, including a
 * nested app bar binding. Instances are created only through the inflate methods, which inflate
 * the layout through ViewDataBinding. The parameterless-component overload uses the default
 * binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PowerOptimizationBinding extends ViewDataBinding
{
    public final ImageView imageView;
    public final AppBarBinding appBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RelativeLayout topPanel;
    public final RelativeLayout bottomPanel;
    public final ImageView secondImage;
    public final EditText inputField;
    public final LinearLayout searchLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final LinearLayout actionLayout;

    /**
     * The first three arguments go to ViewDataBinding unchanged: the binding component, the root
     * view and the count of observed fields. The remaining arguments are stored in the same order
     * as the field declarations.
     */
    protected PowerOptimizationBinding(final Object o, final View view, final int n, final ImageView imageView, final AppBarBinding appBar, final androidx.recyclerview.widget.RecyclerView recyclerView, final LinearLayout contentLayout, final LinearLayout headerLayout, final LinearLayout footerLayout, final ProgressBar progressBar, final TextView titleText, final TextView subtitleText, final RelativeLayout topPanel, final RelativeLayout bottomPanel, final ImageView secondImage, final EditText inputField, final LinearLayout searchLayout, final TextView primaryText, final TextView secondaryText, final LinearLayout actionLayout) {
        super(o, view, n);
        this.imageView = imageView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.secondImage = secondImage;
        this.inputField = inputField;
        this.searchLayout = searchLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionLayout = actionLayout;
    }

    public static PowerOptimizationBinding inflate(final LayoutInflater layoutInflater) {
        // Uses the default binding component set for data binding, so callers need not supply one.
        return inflate(layoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static PowerOptimizationBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflates the layout with no parent and without attaching, so the caller must add the
        // root view to a container itself. The result is cast to this binding type.
        return (PowerOptimizationBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558985, null, false, o);
    }
}
