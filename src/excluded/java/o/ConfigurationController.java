/*
 * Runs a popup panel of map options: a list of option items, a clustering switch and a close
 * button. The first setItems call inflates the view and creates the adapter, and later calls only
 * replace the items. show builds the popup window around the inflated root on first use, keeps it,
 * and opens it; dismiss closes it. The listener is stored, passed to the adapter and told about
 * switch changes. The cluster configuration is read only while the view is built, so
 * setClusterConfiguration must come before the first setItems to take effect.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ConfigurationController implements MapOptionsPanel {
    private OptionsPopupWindow cachedBuilder;
    private MapOptionsAdapter adapter;
    private MapOptionsPopupBinding binding;
    private MapOptionsListener sourceData;
    /**
     * Default configuration until setClusterConfiguration replaces it. Only initView reads it, so
     * replacing it after the view exists leaves the cluster row and the switch as they are.
     */
    private MapClusterConfiguration listenerConfig = new MapClusterConfiguration(false, false, 3, null);

    /**
     * Untyped entry point for the panel interface; a value that is not a List fails the cast with
     * ClassCastException.
     */
    @Override
    public MapOptionsPanel setData(Context context, Object obj) {
        return setItems(context, (List) obj);
    }

    @Override
    public MapOptionsPanel setListener(Object obj) {
        return setOptionsListener((MapOptionsListener) obj);
    }

    /**
     * Builds the binding and the adapter. Each later step reads the binding again and is skipped
     * if the binding or the view it needs is null, so a failed inflate leaves this.binding null
     * and setItems tries again on its next call.
     */
    private final void initView(Context context) {
        ImageView imageView;
        SwitchCompat switchCompat;
        RecyclerView recyclerView2;
        MapOptionsPopupBinding inflated = MapOptionsPopupBinding.inflate(LayoutInflater.from(context));
        this.binding = inflated;
        // The adapter gets whatever listener is stored now; a later setOptionsListener call
        // forwards its listener to this adapter.
        this.adapter = new MapOptionsAdapter(context, this.sourceData);
        RecyclerView recyclerView = inflated != null ? inflated.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        MapOptionsPopupBinding binding1 = this.binding;
        if (!(binding1 == null || (recyclerView2 = binding1.recyclerView) == null)) {
            recyclerView2.addItemDecoration(DividerDecorations.create(context, 2131232481, 1));
        }
        MapOptionsPopupBinding binding2 = this.binding;
        RecyclerView recyclerView3 = binding2 != null ? binding2.recyclerView : null;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(this.adapter);
        }
        MapOptionsPopupBinding binding3 = this.binding;
        LinearLayout linearLayout = binding3 != null ? binding3.clusterLayout : null;
        if (linearLayout != null) {
            // The cluster row is shown (0, visible) or removed from layout (8, gone), depending on
            // the configuration.
            linearLayout.setVisibility(this.listenerConfig.isToggleVisible() ? 0 : 8);
        }
        MapOptionsPopupBinding binding4 = this.binding;
        if (!(binding4 == null || (switchCompat = binding4.clusterSwitch) == null)) {
            // The listener is attached before setChecked below, so if the configuration enables
            // clustering, the unchecked-to-checked change fires onSwitchChanged and reports true
            // to the listener during setup.
            switchCompat.setOnCheckedChangeListener((button, checked) -> onSwitchChanged(this, button, checked));
        }
        MapOptionsPopupBinding binding5 = this.binding;
        SwitchCompat switchCompat2 = binding5 != null ? binding5.clusterSwitch : null;
        if (switchCompat2 != null) {
            switchCompat2.setChecked(this.listenerConfig.isClusteringEnabled());
        }
        MapOptionsPopupBinding binding6 = this.binding;
        if (!(binding6 == null || (imageView = binding6.closeButton) == null)) {
            imageView.setOnClickListener(view -> onCloseClick(this, context, view));
        }
    }

    /**
     * Reads the listener when the switch toggles, so it reaches the latest one set; nothing
     * happens while it is null.
     */
    private static final void onSwitchChanged(ConfigurationController configurationController, CompoundButton compoundButton, boolean z) {
        NullChecks.checkNotNullParameter(configurationController, "this$0");
        MapOptionsListener listener = configurationController.getOptionsListener();
        if (listener != null) {
            listener.onClusteringToggled(z);
        }
    }

    private static final void onCloseClick(ConfigurationController configurationController, Context context, View view) {
        NullChecks.checkNotNullParameter(configurationController, "this$0");
        NullChecks.checkNotNullParameter(context, "$context");
        configurationController.dismiss(context);
    }

    /**
     * Creates the view on the first call, or again while the binding or adapter is still missing,
     * and then hands the list to the adapter.
     */
    public MapOptionsPanel<List<MapOptionItem>, MapOptionsListener> setItems(Context context, List<MapOptionItem> list) {
        NullChecks.checkNotNullParameter(context, "context");
        if (this.binding == null || this.adapter == null) {
            initView(context);
        }
        MapOptionsAdapter optionsAdapter = this.adapter;
        if (optionsAdapter != null) {
            optionsAdapter.setItems(list);
        }
        return this;
    }

    /**
     * Maps z to outside-touchable, z2 to touchable, z3 to clipping, z4 to focusable, i to the
     * style and i2 to the mode. Any exception from the builder becomes null, and show then returns
     * false.
     */
    private final OptionsPopupWindow buildCollector(Context context, View view, boolean z, boolean z2, boolean z3, boolean z4, int i, OptionsPopupWindow.Listener listener, int i2) {
        try {
            return new OptionsPopupWindow.Builder().setContext(context).setStyleRes(i).setContentView(view).setFocusable(z4).setOutsideTouchable(z).setTouchable(z2).setClippingEnabled(z3).setListener(listener).setMode(i2).build();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Only a non-null result is kept, so a failed build is tried again on the next show. The
     * content view is whatever root exists at the first successful build; if show comes before
     * setItems, that root is null.
     */
    private final OptionsPopupWindow getOrCreatePopup(Context context) {
        if (this.cachedBuilder == null) {
            MapOptionsPopupBinding popupBinding = this.binding;
            this.cachedBuilder = buildCollector(context, popupBinding != null ? popupBinding.getRoot() : null, true, true, true, true, 2131951856, null, 1);
        }
        return this.cachedBuilder;
    }

    @Override
    public boolean show(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        OptionsPopupWindow popup = getOrCreatePopup(context);
        if (popup == null) {
            return false;
        }
        if (!popup.isShowing()) {
            popup.show();
            return true;
        }
        return false;
    }

    @Override
    public boolean dismiss(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        OptionsPopupWindow popup = this.cachedBuilder;
        if (popup == null) {
            return false;
        }
        if (!popup.isShowing()) {
            return false;
        }
        popup.dismiss();
        return true;
    }

    /**
     * Stored so that a view built later passes it to its adapter, and pushed to an existing
     * adapter at once.
     */
    public MapOptionsPanel<List<MapOptionItem>, MapOptionsListener> setOptionsListener(MapOptionsListener listener) {
        this.sourceData = listener;
        MapOptionsAdapter optionsAdapter = this.adapter;
        if (optionsAdapter != null) {
            optionsAdapter.setListener(listener);
        }
        return this;
    }

    public final void setClusterConfiguration(MapClusterConfiguration googleMapClusterConfiguration) {
        NullChecks.checkNotNullParameter(googleMapClusterConfiguration, "googleMapClusterConfiguration");
        this.listenerConfig = googleMapClusterConfiguration;
    }

    public MapOptionsListener getOptionsListener() {
        return this.sourceData;
    }
}
