/*
 * Binds one home-screen item, cast to ActivityMeasurement, into a row that holds a nested
 * RecyclerView of sub-entries. Each bind passes the item and its asBinder() flag to the binding,
 * builds a fresh adapter, and then shows and fills the list or clears and hides it, depending on
 * that flag. It also installs a click listener on the row root that inverts the flag and reports
 * the click to the item's AgentLogManager, if one is set.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen setting row that toggles an expandable sub-menu list.
 */
public final class CustomMenuViewHolder extends DefaultAgentLog {
    /**
     * Supplies the row root through onPostMessage() and the nested RecyclerView through its
     * ICustomTabsCallback$Stub field.
     */
    private final IntuneAcquireTokenParameters$Builder binding;
    /**
     * Built once per holder and reused on every bind; setupAdapter hands this same object to both
     * extraCallback and extraCallbackWithResult on the nested list.
     */
    private final androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult divider;
    private MenuAdapter menuAdapter;

    public CustomMenuViewHolder(final IntuneAcquireTokenParameters$Builder binding) {
        // The binding root must be resolved before super, since the holder's itemView is that
        // root.
        super(rootOf(binding));
        this.binding = binding;
        this.divider = InstanceCreator.extraCallbackWithResult(itemView.getContext(), R.drawable.settings_screen_recyclerview_divider, 1);
    }

    /**
     * Static because it runs before super, when no instance fields can be used; it checks both the
     * binding and its root through NullChecks before returning the root.
     */
    private static View rootOf(final IntuneAcquireTokenParameters$Builder binding) {
        NullChecks.checkParameter(binding, "binding");
        final View root = binding.onPostMessage();
        NullChecks.checkExpression(root, "binding.root");
        return root;
    }

    /**
     * Flips the item's boolean flag via ICustomTabsCallback(!asBinder()), then notifies the
     * listener if one is set.
     */
    private static final void onItemClick(final ActivityMeasurement customMenuHomeScreenSettingItem, final CustomMenuViewHolder customMenuViewHolder, final View view) {
        NullChecks.checkParameter(customMenuHomeScreenSettingItem, "$customMenuHomeScreenSettingItem");
        NullChecks.checkParameter(customMenuViewHolder, "this$0");
        // Only the flag is inverted here; visibility is applied by updateVisibility, which runs
        // when extraCallback binds again.
        customMenuHomeScreenSettingItem.ICustomTabsCallback(!customMenuHomeScreenSettingItem.asBinder());
        final AgentLogManager manager = customMenuHomeScreenSettingItem.extraCallbackWithResult();
        if (manager != null) {
            // The item comes from the holder at click time, with the holder's current adapter
            // position, not from the lambda's captured item.
            final BaseHomeScreenItem item = customMenuViewHolder.ICustomTabsCallback();
            NullChecks.checkNotNull(item);
            manager.extraCallback(item, customMenuViewHolder.getAdapterPosition());
        }
    }

    /**
     * Builds a new empty adapter on each bind, so no list state carries over between bindings.
     */
    private final void setupAdapter() {
        // Starts empty; updateVisibility either fills it with setItems or clears it.
        this.menuAdapter = new MenuAdapter((List) new ArrayList<>());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.itemView.getContext());
        // Orientation 1 is VERTICAL for LinearLayoutManager.
        layoutManager.ICustomTabsCallback$Default(1);
        this.binding.ICustomTabsCallback$Stub.setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager)layoutManager);
        final RecyclerView recyclerView = this.binding.ICustomTabsCallback$Stub;
        final MenuAdapter menuAdapter = this.menuAdapter;
        if (menuAdapter == null) {
            NullChecks.throwUninitialized("menuAdapter");
        }
        recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)menuAdapter);
        this.binding.ICustomTabsCallback$Stub.extraCallback(this.divider);
        this.binding.ICustomTabsCallback$Stub.extraCallbackWithResult(this.divider);
    }

    /**
     * When asBinder() is true the list is cleared and hidden (8); otherwise it is shown (0) and
     * filled.
     */
    private final void updateVisibility(final ActivityMeasurement activityMeasurement) {
        // 8 and 0 are View.GONE and View.VISIBLE, so a true flag removes the list from layout, and
        // a false one shows it filled with activityMeasurement.ICustomTabsCallback$Stub().
        if (activityMeasurement.asBinder()) {
            final MenuAdapter menuAdapter = this.menuAdapter;
            if (menuAdapter == null) {
                NullChecks.throwUninitialized("menuAdapter");
            }
            menuAdapter.clear();
            this.binding.ICustomTabsCallback$Stub.setVisibility(8);
        }
        else {
            this.binding.ICustomTabsCallback$Stub.setVisibility(0);
            final MenuAdapter menuAdapter2 = this.menuAdapter;
            if (menuAdapter2 == null) {
                NullChecks.throwUninitialized("menuAdapter");
            }
            menuAdapter2.setItems(activityMeasurement.ICustomTabsCallback$Stub());
        }
    }

    @Override
    public void extraCallback(final BaseHomeScreenItem baseHomeScreenItem) {
        NullChecks.checkParameter(baseHomeScreenItem, "baseHomeScreenItem");
        this.ICustomTabsCallback(baseHomeScreenItem);
        // Any item bound to this holder must be an ActivityMeasurement, or this cast throws
        // ClassCastException.
        final ActivityMeasurement activityMeasurement = (ActivityMeasurement)baseHomeScreenItem;
        // The binding receives the item and its flag before the list is set up.
        this.binding.extraCallback(baseHomeScreenItem);
        this.binding.extraCallback(activityMeasurement.asBinder());
        // setupAdapter must run before updateVisibility, which needs menuAdapter set.
        this.setupAdapter();
        this.updateVisibility(activityMeasurement);
        // The listener is replaced on every bind, so each click acts on the item from the most
        // recent bind.
        this.binding.onPostMessage().setOnClickListener(view -> onItemClick(activityMeasurement, this, view));
    }
}
