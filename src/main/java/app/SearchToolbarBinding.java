/*
 * Abstract data-binding base that holds final public references to a search toolbar's views: back
 * and action buttons, search and clear icons, the input field, a progress bar, the Toolbar and
 * three RelativeLayouts. Its constructor passes bindingComponent, root and localFieldCount to
 * ViewDataBinding and stores each view argument in the field of the same name; the views
 * themselves come from the subclass.
 */
package app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageView searchIcon;
    public final RelativeLayout searchContainer;
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final RelativeLayout contentLayout;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final RelativeLayout rootLayout;
    public final ImageButton actionButton;

    /**
     * Each view is assigned exactly once here, and because the fields are final they keep the
     * references the subclass passed in.
     */
    protected SearchToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, ImageView searchIcon, RelativeLayout searchContainer, EditText searchInput, ImageView clearIcon, RelativeLayout contentLayout, ProgressBar progressBar, Toolbar toolbar, RelativeLayout rootLayout, ImageButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchIcon = searchIcon;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }
}
