/*
 * Binds a dashboard list widget into a card that holds a nested RecyclerView. Each bind reads the
 * dashboard card style, picks a horizontal or grid layout from the widget's display style and
 * creates a fresh WidgetListAdapter filled with the widget's items. It then sets the rounded
 * background and the title. onStateChanged and update do nothing.
 */
package common;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

public final class ListItemViewHolder extends WidgetViewHolder {

    private final NoteListBinding binding;
    private WidgetListAdapter adapter;
    private ListWidget item;

    public ListItemViewHolder(NoteListBinding noteListBinding) {
        super(noteListBinding.getRoot());
        NullChecks.checkExpressionNotNull(noteListBinding.getRoot(), "binding.root");
        binding = noteListBinding;
    }

    @Override
    public void onStateChanged(boolean z) {
    }

    @Override
    public void bind(Context context, BaseWidget baseWidget) {
        int spanCount;
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(baseWidget, "baseWidget");
        // The widget must be a ListWidget, or this cast throws ClassCastException. It is stored so
        // the steps below read the same instance.
        item = (ListWidget) baseWidget;
        CardStyle style = ((ModuleTheme) ThemeManager.INSTANCE.
                getTheme(ModuleType.DASHBOARD)).getWidgetTheme().getCardStyle();

        binding.setStyle(style);
        ListWidget widget = item;
        Context context1 = widget != null ?
                widget.getContext() : null;
        // The widget's own context, not the one passed in, decides the tablet check, so it must be
        // non-null.
        NullChecks.checkNotNull((Object) context1);
        boolean isTablet = context1.getResources().getBoolean(R.bool.isTablet);
        // The grid shows 3 columns on phones and 6 on tablets.
        spanCount = !isTablet ? 3 : 6;

        RecyclerView recyclerView = binding.recyclerView;
        ListWidget widget1 = item;
        // SCROLL gives a horizontal, non-reversed list, and any other style, including null, gives
        // the grid.
        recyclerView.setLayoutManager(
                (widget1 != null ?
                        widget1.getDisplayStyle() : null)
                        == DisplayStyle.SCROLL ?
                        (RecyclerView.LayoutManager) new LinearLayoutManager(context, 0, false) :
                        (RecyclerView.LayoutManager) new GridLayoutManager(context, spanCount));
        Context context2 = context;
        ListWidget widget2 = item;
        DisplayStyle parentListIdentifier = widget2 != null ?
                widget2.getDisplayStyle() : null;
        WidgetModel widgetModel = (WidgetModel) item;
        // A new adapter is built on every bind, so nothing carries over from the previously bound
        // widget.
        adapter = new WidgetListAdapter(context2, parentListIdentifier, widgetModel);
        binding.container.setBackground(
                BackgroundFactory.Companion.createRoundedBackground(12,
                        style.getBackgroundColor().resolve(R.color.colorPrimary),
                        style.getBorder().getColor().resolve(R.color.Default), 1.1d));
        binding.recyclerView.setAdapter(adapter);
        WidgetListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            ListWidget widget3 = item;
            // The items are set after the adapter is attached, and a null widget passes null
            // items.
            listAdapter.setItems(widget3 != null ?
                    widget3.getItems() : null);
        }
        TextView textView = binding.titleText;
        ListWidget widget4 = item;
        textView.setText(widget4 != null ?
                widget4.getTitle() : null);
    }

    @Override
    public void update(Object payload) {
    }
}
