/*
 * Binds one Prospect to the title and subtitle TextViews of a detail layout whose root is a
 * LinearLayout. setProspect stores the prospect, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags and clears them under
 * the lock, then writes both texts when either bit was set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ProspectDetailBinding extends AbstractProspectDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Seven keys map to slots 3 to 9 of the ten-slot array that mapBindings fills. Slots 0 to
        // 2 are not in this map, and the constructor casts them to the root LinearLayout and two
        // TextViews.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131363372, 3);
        ProspectDetailBinding.sViewsWithIds.put(2131364636, 4);
        ProspectDetailBinding.sViewsWithIds.put(2131362774, 5);
        ProspectDetailBinding.sViewsWithIds.put(2131363367, 6);
        ProspectDetailBinding.sViewsWithIds.put(2131362328, 7);
        ProspectDetailBinding.sViewsWithIds.put(2131363354, 8);
        ProspectDetailBinding.sViewsWithIds.put(2131362736, 9);
    }

    public ProspectDetailBinding(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, ProspectDetailBinding.sIncludes, ProspectDetailBinding.sViewsWithIds));
    }

    private ProspectDetailBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ImageView)array[7], (ImageView)array[9], (View)array[5], (TextView)array[8], (TextView)array[6], (RelativeLayout)array[3], (TextView)array[1], (TextView)array[2], (com.brilerel.app.views.RoundedImageView)array[4]);
        // -1 marks every bit dirty until invalidateAll, called below, narrows it to 0x2.
        this.mDirtyFlags = -1L;
        // Tags are cleared only on the root and on the two text views that executeBindings writes
        // to.
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) array[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setProspect(final com.brilerel.app.models.Prospect prospect) {
        this.prospect = prospect;
        synchronized (this) {
            // Bit 0x1 records that the prospect changed, so the next executeBindings rereads its
            // texts.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setProspect that arrives
            // during binding leaves its bit for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final com.brilerel.app.models.Prospect prospect = this.prospect;
        String subtitle = null;
        String title = null;
        // Mask 0x3 covers the prospect bit and the invalidate-all bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts are rebound. With a
        // null prospect, both texts are passed as null.
        if ((mDirtyFlags & 0x3L) != 0x0L && prospect != null) {
            title = prospect.getTitleText();
            subtitle = prospect.getSubtitleText();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextBindings.setText(this.titleText, title);
            TextBindings.setText(this.subtitleText, subtitle);
        }
    }
}
