/*
 * Abstract data binding base for a paginated list layout. It exposes the header, icon, list,
 * container, footer and action views as final public fields, and the included layout as its own
 * IncludeBinding. Subclasses pass every view through the constructor, whose parameter order
 * differs from the field order.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

public abstract class PaginatedListBinding extends ViewDataBinding {
    public final LinearLayout actions;
    public final FrameLayout container;
    public final LinearLayout footer;
    public final TextView footerText;
    public final RelativeLayout header;
    public final ImageView icon;
    public final IncludeBinding include;
    public final PaginatedRecyclerView listView;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The three TextViews arrive as title, subtitle and footer text, in that order. The two
     * LinearLayouts arrive as footer, then actions.
     */
    protected PaginatedListBinding(Object obj, View view, int i, ImageView imageView, TextView textView, PaginatedRecyclerView paginatedRecyclerView, FrameLayout frameLayout, IncludeBinding includeBinding, LinearLayout linearLayout, TextView textView2, RelativeLayout relativeLayout, LinearLayout linearLayout2, TextView textView3) {
        super(obj, view, i);
        this.icon = imageView;
        this.title = textView;
        this.listView = paginatedRecyclerView;
        this.container = frameLayout;
        this.include = includeBinding;
        this.footer = linearLayout;
        this.subtitle = textView2;
        this.header = relativeLayout;
        this.actions = linearLayout2;
        this.footerText = textView3;
    }
}
