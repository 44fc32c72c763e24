/*
 * Builds one tab view per TabMenuItem it is given and forwards taps on a tab to that item's click
 * listener. addMenuItems drops entries that are not TabMenuItem. setItem inflates
 * bottom_navigation_item with data binding and binds it to the shared BottomNavigationViewModel
 * from ViewModelRegistry plus the item. bindItem then sizes the view, appends it and wires its
 * click handler. Each tab gets zero width and weight 1, so in a horizontal layout the tabs split
 * the bar equally in the order they were added.
 */
package com.brilerel.app.appNavigations.bottomNavigations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import o.BaseMenuItem;
import o.BottomNavigationViewModel;
import o.OnMenuItemClickListener;
import o.StatusCardBaseBinding;
import o.TabMenuItem;
import o.ViewModelKey;
import o.ViewModelRegistry;

public final class BottomNavigationBar extends LinearLayout {
    public BottomNavigationBar(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }


    /**
     * Tabs are appended after any already present, since nothing is removed first, so calling this
     * twice with the same list shows each tab twice.
     */
    public final void addMenuItems(ArrayList<BaseMenuItem> menuItems) {
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        for (BaseMenuItem menuItem : menuItems) {
            if (menuItem instanceof TabMenuItem) {
                setItem((TabMenuItem) menuItem);
            }
        }

    }


    public final void setItem(final TabMenuItem baseMenuItem) {
        Intrinsics.checkNotNullParameter(baseMenuItem, "baseMenuItem");
        StatusCardBaseBinding viewBinding = createBinding();
        // The view model is looked up again on every call, so all tabs bound from the same
        // registry entry share one instance. The cast assumes the registry holds a
        // BottomNavigationViewModel under this key.
        BottomNavigationViewModel viewModel = (BottomNavigationViewModel) ViewModelRegistry.INSTANCE.get(ViewModelKey.BOTTOM_NAVIGATION_BAR);
        viewBinding.setViewModel(viewModel);
        viewBinding.setItem(baseMenuItem);
        View view = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.root");
        bindItem((BaseMenuItem)baseMenuItem, view);
    }
    /**
     * Disabled items ignore taps, and an item with no listener does nothing. The position passed
     * to the listener is always -1.
     */
    private static final void onItemClick(BaseMenuItem baseMenuItem, View view) {
        if (baseMenuItem.isEnabled()) {
            OnMenuItemClickListener clickListener = baseMenuItem.getClickListener();
            if (clickListener != null) {
                clickListener.onClick(baseMenuItem, -1);
            }
        }
    }
    private final void bindItem(BaseMenuItem baseMenuItem, View view) {
        // Layout params are set before addView so the view joins the bar with the weighted params
        // rather than defaults.
        setEqualWeight(view);
        addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                BottomNavigationBar.onItemClick(baseMenuItem, clickedView);
            }
        });
    }

    private final StatusCardBaseBinding createBinding() {
        // With attachToRoot false, the bar is used only to build layout params and adding the view
        // is left to bindItem. The cast assumes this layout's binding class is
        // StatusCardBaseBinding.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bottom_navigation_item, this, /* attachToRoot: */ false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf\u2026          false\n        )");
        return (StatusCardBaseBinding) inflate;
    }

    private final void setEqualWeight(View view) {
        // A width of 0 with weight 1 shares the width equally; with four tabs each gets a quarter.
        // Height -1 is MATCH_PARENT.
        LayoutParams layoutParams = new LayoutParams(0, -1);
        layoutParams.weight = 1.0f;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Only requests a redraw; no tab view is re-inflated or re-bound.
     */
    public final void refresh() {
        invalidate();

    }

}
