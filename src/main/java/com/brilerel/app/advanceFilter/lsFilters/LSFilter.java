/*
 * Shows a vertical list of filters, inflated from layout_filters, and relays filter changes to an
 * outside listener. setValues has to run before refresh, notifyAdapter, reset or onChange, since
 * those use the adapter it creates. The adapter is given this view as its change listener, so a
 * change is passed on first and then the rows are refreshed.
 */
package com.brilerel.app.advanceFilter.lsFilters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.filter.Filters;

import o.ItemDecorations;
import o.FilterAdapter;
import o.FilterChangeListener;

public class LSFilter extends RelativeLayout implements FilterChangeListener {
    private final Context context;
    private RecyclerView recyclerView;
    private Filters filters;
    private FilterChangeListener listener;
    private FilterAdapter adapter;

    public LSFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no inflater service nothing is inflated and recyclerView stays null.
        if (inflater == null)
            return;
        View view = inflater.inflate(R.layout.layout_filters, this, true);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    public void setValues(Filters filters, int selectedScreenFilterType, FilterChangeListener listener) {
        this.filters = filters;
        this.listener = listener;
        setupAdapter(selectedScreenFilterType);
    }

    private void setupAdapter(int selectedScreenFilterType) {
        // Each call builds a new adapter and adds one more divider decoration to the same
        // RecyclerView.
        adapter = new FilterAdapter(context, filters, selectedScreenFilterType, this);
        recyclerView.setAdapter(adapter);
        // The single-argument LinearLayoutManager is vertical, and its orientation also sets the
        // divider direction.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = ItemDecorations.createDivider(context, R.drawable.divider_listview, linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void refresh() {
        notifyAdapter();
    }

    public void notifyAdapter() {
        adapter.refreshItems();
    }

    @Override
    public void onChange(int selectedScreenFilterType) {
        if (listener != null) {
            listener.onChange(selectedScreenFilterType);
        }
        notifyAdapter();
    }

    /**
     * Only redraws rows from the current filters; it changes no filter itself.
     */
    public void reset() {
        notifyAdapter();
    }
}
