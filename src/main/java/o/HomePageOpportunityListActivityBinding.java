package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.BindingInflater;

import com.brilerel.app.R;

/**
 * Binding of layout home_page_opportunity_list_activity (the opportunity list screen,
 * o.OpportunityListActivity), which DataBinderMapperImpl builds: the top bar, the content with the
 * count and the list's container, and the empty state.
 */
public class HomePageOpportunityListActivityBinding extends RootOnlyBinding {
    public final ToolbarBinding toolbarLayout;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final FrameLayout listContainer;
    public final OpportunityNoDataFoundBinding emptyState;

    public HomePageOpportunityListActivityBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbarLayout = BindingInflater.bind(root.findViewById(R.id.toolbar_layout));
        contentLayout = root.findViewById(R.id.content_layout);
        countText = root.findViewById(R.id.count_text);
        listContainer = root.findViewById(R.id.list_container);
        emptyState = BindingInflater.bind(root.findViewById(R.id.empty_state));
    }
}
