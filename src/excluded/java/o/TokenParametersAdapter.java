/*
 * Abstract binding that exposes two RecyclerViews, an included binding and a shimmer layout as
 * final fields. The theme is left to subclasses through setActivityTheme.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.models.themes.activityDetails.ActivityTheme;

public abstract class TokenParametersAdapter extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final RecyclerView secondRecyclerView;

    public final IncludedBinding adapter;

    public final ShimmerFrameLayout shimmerLayout;

    protected ActivityTheme activityTheme;

    /**
     * The parameter named recyclerView2 becomes recyclerView, and the one named recyclerView
     * becomes secondRecyclerView, so callers must pass them in that order.
     */
    protected TokenParametersAdapter(Object obj, View view, int i, RecyclerView recyclerView2, IncludedBinding aAdapter, ShimmerFrameLayout shimmer, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.adapter = aAdapter;
        this.shimmerLayout = shimmer;
        this.secondRecyclerView = recyclerView;
    }

    public abstract void setActivityTheme(ActivityTheme activityTheme);
}
