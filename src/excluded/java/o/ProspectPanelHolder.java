package o;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.homepages.DateRange;

import java.util.List;

/**
 * Holder for a prospect panel whose views switch between loading, empty and list states, driven by
 * a widget that may also be a PanelCallback.
 */
public final class ProspectPanelHolder extends BaseViewHolder
{
    private final ProspectPanelBinding binding;
    private Context context;
    private PanelCallback panel;
    private StateTracker stateTracker;

    public ProspectPanelHolder(final ProspectPanelBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    // Validates the binding before its root view is handed to the superclass constructor.
    private static View rootOf(final ProspectPanelBinding binding) {
        Checks.checkNotNullParameter(binding, "binding");
        final View root = binding.getRoot();
        Checks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Listeners capture this holder, so calling this again on rebind replaces them rather than
     * stacking.
     */
    private final void bindClickListeners() {
        binding.dateButton.setOnClickListener(view -> onDateClick(this, view));
        binding.refreshButton.setOnClickListener(view -> onRefreshClick(this, view));
    }

    private static final void onDateClick(final ProspectPanelHolder prospectPanelHolder, final View view) {
        Checks.checkNotNullParameter(prospectPanelHolder, "this$0");
        prospectPanelHolder.openDateRange();
    }

    /**
     * Refresh does nothing until onBind has found a PanelCallback widget.
     */
    private static final void onRefreshClick(final ProspectPanelHolder prospectPanelHolder, final View view) {
        Checks.checkNotNullParameter(prospectPanelHolder, "this$0");
        final PanelCallback panel = prospectPanelHolder.panel;
        if (panel != null) {
            panel.onRefresh();
        }
    }

    /**
     * Builds and shows the date range dialog; the panel is re-read for each value, and every value
     * but the parsed range must be non-null or a check throws.
     */
    private final void openDateRange() {
        final DateRangeParser dateRangeParser = new DateRangeParser();
        final PanelCallback panel = this.panel;
        String name;
        if (panel != null) {
            name = panel.getName();
        }
        else {
            name = null;
        }
        // "Today" is the fallback handed to the parser when the panel has no name.
        final DateRange value = dateRangeParser.parse(name, "Today");
        final RangeOptionsFactory rangeOptionsFactory = new RangeOptionsFactory();
        final Context context = this.context;
        if (context == null) {
            Checks.throwUninitializedPropertyAccessException("mContext");
        }
        final PanelCallback panel2 = this.panel;
        String name2;
        if (panel2 != null) {
            name2 = panel2.getName();
        }
        else {
            name2 = null;
        }
        Checks.checkNotNull(name2);
        final OptionList options = rangeOptionsFactory.getOptions(context, name2);
        final OptionsProvider optionsProvider = new OptionsProvider();
        Object context3 = this.context;
        if (context3 == null) {
            Checks.throwUninitializedPropertyAccessException("mContext");
            context3 = null;
        }
        final PanelCallback panel3 = this.panel;
        String name3;
        if (panel3 != null) {
            name3 = panel3.getName();
        }
        else {
            name3 = null;
        }
        Checks.checkNotNull(name3);
        final OptionList options2 = optionsProvider.getOptions((Context)context3, name3);
        final PanelCallback panel4 = this.panel;
        Context context2;
        if (panel4 != null) {
            context2 = panel4.getContext();
        }
        else {
            context2 = null;
        }
        Checks.checkNotNull(context2);
        final PanelCallback panel5 = this.panel;
        String name4;
        if (panel5 != null) {
            name4 = panel5.getName();
        }
        else {
            name4 = null;
        }
        Checks.checkNotNull(name4);
        final PanelCallback panel6 = this.panel;
        Checks.checkNotNull(panel6);
        // The panel itself is passed as the listener, so it must also implement DateRangeListener
        // or this cast throws.
        new DateRangeDialog(context2, name4, value, options2, options, (DateRangeListener)panel6).show();
    }

    @Override
    public void onBind(final Context context, final Widget widget) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(widget, "baseWidget");
        this.context = context;
        this.stateTracker = null;
        ViewState state;
        try {
            PanelCallback panel;
            if (widget instanceof PanelCallback) {
                panel = (PanelCallback)widget;
            }
            else {
                panel = null;
            }
            this.panel = panel;
        }
        catch (Exception e) {}
        final TextView titleView = binding.titleView;
        final PanelCallback panel2 = this.panel;
        state = null;
        String title;
        if (panel2 != null) {
            title = panel2.getTitle();
        }
        else {
            title = null;
        }
        titleView.setText((CharSequence)title);
        final PanelCallback panel3 = this.panel;
        if (panel3 != null) {
            state = panel3.getState();
        }
        // State is applied before listeners are attached.
        this.setState(state);
        this.bindClickListeners();
    }

    /**
     * FETCHING shows the spinner; IDLE shows it and asks the panel to retry; anything else, null
     * included, restarts with the panel's initial state.
     */
    public final void setState(final ViewState viewState) {
        if (viewState == ViewState.FETCHING) {
            this.showLoading();
        }
        else if (viewState == ViewState.IDLE) {
            this.showLoading();
            final PanelCallback panel = this.panel;
            if (panel != null) {
                panel.onRetry();
            }
        }
        else {
            final PanelCallback panel2 = this.panel;
            ViewState initialState;
            if (panel2 != null) {
                initialState = panel2.getInitialState();
            }
            else {
                initialState = null;
            }
            // Only a FETCHING or IDLE initial state is applied; any other value leaves the views
            // as they are.
            if (initialState == ViewState.FETCHING || initialState == ViewState.IDLE) {
                this.setState(initialState);
            }
        }
    }

    @Override
    public void onSelectionChanged(final boolean selected) {
    }

    private final void setDateVisible(final boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE.
        binding.dateButton.setVisibility(visible ? 0 : 8);
    }

    private final void setEmptyVisible(final boolean visible) {
        final ProspectPanelBinding binding = this.binding;
        int visibility;
        if (visible) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        binding.emptyContainer.setVisibility(visibility);
    }

    private final void setListVisible(final boolean visible) {
        final ProspectPanelBinding binding = this.binding;
        int visibility;
        if (visible) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        binding.listContainer.setVisibility(visibility);
    }

    private final void setProgressVisible(final boolean visible) {
        final ProspectPanelBinding binding = this.binding;
        int visibility;
        if (visible) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        binding.progressBar.setVisibility(visibility);
        // The progress animation is started and stopped together with its visibility so a hidden
        // bar does not keep running.
        if (visible) {
            this.binding.progressBar.start();
        }
        else {
            this.binding.progressBar.stop();
        }
    }

    private final void setRefreshVisible(final boolean visible) {
        final ProspectPanelBinding binding = this.binding;
        int visibility;
        if (visible) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        binding.refreshButton.setVisibility(visibility);
    }

    private final void setSummaryVisible(final boolean visible) {
        final ProspectPanelBinding binding = this.binding;
        int visibility;
        if (visible) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        binding.summaryView.setVisibility(visibility);
    }

    private final void showContent() {
        this.setProgressVisible(false);
        this.setSummaryVisible(false);
        this.setRefreshVisible(false);
        this.setDateVisible(true);
        this.setListVisible(true);
    }

    /**
     * Shows the empty layout with a refresh button; primary picks which image and message are
     * shown.
     */
    private final void showEmpty(final boolean primary) {
        this.setProgressVisible(false);
        this.setSummaryVisible(true);
        this.setRefreshVisible(true);
        this.setDateVisible(false);
        this.setListVisible(false);
        final ImageView emptyImage = this.binding.emptyImage;
        final Context context = this.context;
        Context context2;
        if (context == null) {
            Checks.throwUninitializedPropertyAccessException("mContext");
            context2 = null;
        }
        else {
            context2 = context;
        }
        emptyImage.setImageDrawable(ResourcesCompat.getDrawable(context2.getResources(), primary ? 2131231544 : 2131231543, null));
        final TextView emptyText = this.binding.emptyText;
        String string;
        if (primary) {
            final Context context3 = this.context;
            if (context3 == null) {
                Checks.throwUninitializedPropertyAccessException("mContext");
            }
            string = StringResources.getString(context3, 2131888688);
        }
        else {
            final Context context4 = this.context;
            if (context4 == null) {
                Checks.throwUninitializedPropertyAccessException("mContext");
            }
            string = StringResources.getString(context4, 2131888209);
        }
        emptyText.setText((CharSequence)string);
    }

    private final void showLoading() {
        this.setEmptyVisible(false);
        this.setProgressVisible(true);
        this.setRefreshVisible(false);
        this.setDateVisible(false);
        this.setListVisible(false);
        this.setSummaryVisible(false);
    }

    /**
     * Only a non-null empty list shows the empty container; a null list goes to the adapter like
     * any other.
     */
    private final void updateProspects(final List<? extends Prospect> list) {
        if (list != null && list.size() == 0) {
            this.setEmptyVisible(true);
            this.setListVisible(false);
        }
        else {
            this.setProspects(list);
            this.setEmptyVisible(false);
            this.setListVisible(true);
        }
    }

    /**
     * A new adapter and a horizontal layout manager are set on each update; the panel is cast to
     * the item listener and may be null.
     */
    private final void setProspects(final List<? extends Prospect> list) {
        final Context context = this.context;
        if (context == null) {
            Checks.throwUninitializedPropertyAccessException("mContext");
        }
        final ProspectAdapter adapter = new ProspectAdapter(context, list, (ProspectItemListener)this.panel);
        final RecyclerView recyclerView = this.binding.prospectList;
        final Context context2 = this.context;
        if (context2 == null) {
            Checks.throwUninitializedPropertyAccessException("mContext");
        }
        // 0 is horizontal orientation, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context2, 0, false));
        this.binding.prospectList.setAdapter(adapter);
    }

    @Override
    public void bindItem(final Object item) {
        try {
            // A null item is treated as a result with no data and shows the content view.
            final boolean isResult = item == null || item instanceof Result;
            if (isResult) {
                Result result;
                if (item instanceof Result) {
                    result = (Result)item;
                }
                else {
                    result = null;
                }
                // An error result shows the empty layout whatever the data holds.
                if (result != null && result.getError() != null) {
                    final Context context = this.context;
                    if (context == null) {
                        Checks.throwUninitializedPropertyAccessException("mContext");
                    }
                    this.showEmpty(ProspectDataFactory.createEmptyList(context));
                }
                else {
                    List<? extends Prospect> list;
                    if (result != null) {
                        list = (List<? extends Prospect>)result.getData();
                    }
                    else {
                        list = null;
                    }
                    this.showContent();
                    this.updateProspects(list);
                }
            }
        }
        catch (Exception e) {}
    }
}
