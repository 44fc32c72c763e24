/*
 * Binds an ItemModel to a card made of four views: a root LinearLayout, a colored view, a title
 * TextView and an icon. The constructor takes the views from the array that mapBindings builds and
 * clears their tags. It then marks everything dirty through invalidateAll. setModel sets bit 0x1
 * and asks for a rebind. executeBindings takes and clears the dirty bits under the lock, reads the
 * model, and writes the views when bit 0x1 or 0x2 is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class CardItemBinding extends BaseBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View colorView;
    private final ImageView activeIcon;
    /**
     * Bit 0x1 is set by setModel and bit 0x2 by invalidateAll; every read and write of this field
     * happens under this object's lock.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    
    public CardItemBinding(final BindingComponent bindingComponent, final View view) {
        // The 4 is the number of mapped views; the constructor reads them from the array by index
        // 0 to 3, in the order of the fields it fills.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, CardItemBinding.sIncludes, CardItemBinding.sViewsWithIds));
    }
    
    private CardItemBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0);
        // Starts with every bit set, but invalidateAll at the end of the constructor overwrites
        // this with 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.colorView = (View)array[1];
        this.colorView.setTag((Object)null);
        this.titleView = (TextView)array[2];
        this.titleView.setTag((Object)null);
        this.activeIcon = (ImageView)array[3];
        this.activeIcon.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a setModel call that lands after this block
        // sets its bit again and gets its own rebind pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ItemModel model = this.model;
        String title = null;
        int color = 0;
        int iconVisibility;
        // Mask 0x3 matches either a new model (0x1) or a full invalidate (0x2); with neither bit
        // set, no view is touched below.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            boolean active;
            if (model != null) {
                // The tint color is read from getId; a null model gives color 0, a null title and
                // an inactive state.
                color = model.getId();
                title = model.getTitle();
                active = model.isActive();
            }
            else {
                title = null;
                active = false;
                color = 0;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                // The visibility below is 0 (View.VISIBLE) for an active item and 8 (View.GONE)
                // otherwise.
                if (active) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the icon is only shown for active items
            iconVisibility = active ? 0 : 8;
        }
        else {
            iconVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // setBackgroundTintList exists only from API 21, so on older builds the color is not
            // applied, while the title and icon still update.
            if (getBuildSdkInt() >= 21) {
                this.colorView.setBackgroundTintList(ColorStateListUtils.fromColor(color));
            }
            TextBinder.setText(this.titleView, title);
            this.activeIcon.setVisibility(iconVisibility);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any invalidate or setModel call until executeBindings has cleared
            // the flags.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still
            // passes the 0x3 test in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public void setModel(final ItemModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 33, then schedules executeBindings through
        // requestRebind rather than updating the views at once.
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }
    
    static {
        // There are no included layouts or extra id-mapped views, so mapBindings receives null for
        // both.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
