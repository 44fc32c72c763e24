package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

/**
 * Binding that holds eight view references supplied by a generated subclass.
 */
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
     * Views are matched to fields only by position. The two LinearLayouts and the three TextViews
     * share types, so swapping arguments compiles but wires the wrong view.
     */
    protected TokenParameters(Object obj, View view, int i, ImageView imageView, TextView textView, PaginatedRecyclerView paginatedRecyclerView, LinearLayout linearLayout, TextView textView2, RelativeLayout relativeLayout, LinearLayout linearLayout2, TextView textView3) {
        super(obj, view, i);
        this.icon = imageView;
        this.titleText = textView;
        this.recyclerView = paginatedRecyclerView;
        this.contentLayout = linearLayout;
        this.emptyText = textView2;
        this.rootLayout = relativeLayout;
        this.footerLayout = linearLayout2;
        this.footerText = textView3;
    }
}
