/*
 * Abstract binding for a list screen that holds its views as public final fields: an icon, a
 * title, a paginated list, content and footer layouts, an empty-state text and the root.
 * Subclasses pass the already-mapped views to the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

public abstract class TokenParameters extends ViewDataBinding {

    public final ImageView icon;

    public final TextView titleText;

    public final PaginatedRecyclerView recyclerView;

    public final LinearLayout contentLayout;

    public final TextView emptyText;

    public final RelativeLayout rootLayout;

    public final LinearLayout footerLayout;

    public final TextView footerText;

    /**
     * Each view is stored in the field of the same name. localFieldCount goes to ViewDataBinding
     * and sets how many observable fields the binding tracks.
     */
    protected TokenParameters(Object bindingComponent, View view, int localFieldCount, ImageView icon, TextView titleText, PaginatedRecyclerView recyclerView, LinearLayout contentLayout, TextView emptyText, RelativeLayout rootLayout, LinearLayout footerLayout, TextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
}
