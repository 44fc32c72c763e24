/*
 * An abstract data-binding base that stores a close button and four nested bindings given by a
 * subclass constructor. The int argument goes to ViewDataBinding unchanged, along with the binding
 * component and the root view.
 */
package o;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class TaskSearchLayoutBindingBase extends ViewDataBinding {

    public final ImageButton closeButton;
    public final SearchFieldBinding searchField;
    public final NavigationBinding navigationBar;
    public final RecentSearchBinding recentSearch;
    public final ToolbarBinding toolbar;

    protected TaskSearchLayoutBindingBase(Object obj, View view, int i, ImageButton imagebutton, SearchFieldBinding searchfieldbinding, NavigationBinding navigationbinding, RecentSearchBinding recentsearchbinding, 
            ToolbarBinding toolbarbinding)
    {
        super(obj, view, i);
        closeButton = imagebutton;
        searchField = searchfieldbinding;
        navigationBar = navigationbinding;
        recentSearch = recentsearchbinding;
        toolbar = toolbarbinding;
    }
}
