/*
 * Styles an item's TextView from the view model's AppVersion text style, using data-binding dirty
 * flags to decide when to apply. Bit 0 is set when a view model is assigned and bit 1 by
 * invalidateAll. executeBindings clears both under a lock and then reads the color, typeface and
 * text size, applying them whenever either bit was set.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class StyledItemBinding extends ItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps one view id to slot 2, the RecyclerView. The constructor takes slot 0 as the root
     * LinearLayout and slot 1 as the TextView, out of 3 slots.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so bindings are pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootView;

    static {
        VIEW_INDEXES.put(2131364512, 2);
    }

    public StyledItemBinding(final BindingComponent inflater, final View root) {
        this(inflater, root, mapBindings(inflater, root, 3, StyledItemBinding.INCLUDES, StyledItemBinding.VIEW_INDEXES));
    }

    private StyledItemBinding(final BindingComponent inflater, final View root, final Object[] array) {
        super(inflater, root, 0, (RecyclerView)array[2], (TextView)array[1]);
        (this.rootView = (LinearLayout)array[0]).setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        // Forces the first executeBindings to apply the style, even before any view model is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 (value 2), which the 0x3 mask in executeBindings counts as changed.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(final DeviceOsHeader viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing in bit 0 keeps a pending full rebind; property id 36 is then announced to
            // listeners.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and clear under the lock, so a flag set while binding runs schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DeviceOsHeader viewModel = this.viewModel;
        // bit 0: view model changed, bit 1: full rebind
        final long changed = dirtyFlags & 0x3L;
        int textColor = 0;
        Typeface typeface = null;
        int propertyValue = 0;
        Color color = null;
        ThemeResources themeResources = null;

        // A null anywhere in the chain viewModel → AppVersion → TextViewStyle leaves the defaults
        // in place. For example, with viewModel null the color is 0 (fully transparent ARGB), the
        // typeface null and the size 0.
        if (changed != 0x0L) {
            AppVersion appVersion;
            if (viewModel != null) {
                appVersion = viewModel.getAppVersion();
            }
            else {
                appVersion = null;
            }
            TextViewStyle textViewStyle;
            if (appVersion != null) {
                textViewStyle = appVersion.getTextViewStyle();
            }
            else {
                textViewStyle = null;
            }
            if (textViewStyle != null) {
                color = textViewStyle.getColor();
                themeResources = textViewStyle.getFont();
            }
            if (color != null) {
                textColor = color.resolveColor(2131099979);
            }
            if (themeResources != null) {
                typeface = themeResources.getTypeface(2131296260, 0);
                propertyValue = themeResources.getTextSize(12);
            }
        }
        // Applied whenever either bit was set, even if the values are still defaults, so clearing
        // the view model resets the text styling.
        if (changed != 0x0L) {
            FontBinder.setTypeface(this.textView, typeface);
            this.textView.setTextColor(textColor);
            TextBinder.setTextSize(this.textView, propertyValue);
        }
    }
}
