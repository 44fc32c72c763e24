package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

/**
 * Binding of layout activity_opportunity_associate_call, which DataBinderMapperImpl builds: the
 * call list, its progress view and its empty view.
 */
public class ActivityOpportunityAssociateCallBinding extends RootOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    public final RecyclerView recyclerView;
    public final View progressView;
    public final View emptyView;

    public ActivityOpportunityAssociateCallBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityOpportunityAssociateCallBinding(BindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        recyclerView = (RecyclerView) views[1];
        progressView = (View) views[2];
        emptyView = (View) views[3];
    }
}
