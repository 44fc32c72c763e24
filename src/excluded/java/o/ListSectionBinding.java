/*
 * Binds a section model to a layout made of a LinearLayout and a RecyclerView, and tints both
 * backgrounds from the model's background color. The constructor maps the two views, and then
 * asBinder marks a full rebind and calls ICustomTabsCallback$Default. setModel stores the model,
 * sets its dirty bit and makes the same call. ICustomTabsCallback later takes and clears
 * mDirtyFlags under the lock, and reapplies the tint when the model bit or the full-rebind bit was
 * set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.Color;

public class ListSectionBinding extends SectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new model and bit 2 a full rebind. It starts at -1 so every bit reads as dirty
     * until the constructor's asBinder call narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public ListSectionBinding(BindingComponent bindingComponent, View view) {
        // The 2 is the number of binding slots: slot 0 is cast to LinearLayout and slot 1 to
        // RecyclerView in the next constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ListSectionBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        this.headerLayout.setTag(null);
        this.itemList.setTag(null);
        onNavigationEvent(view);
        asBinder();
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops any older bits, and 2 alone still passes the
            // mask of 3 tested in ICustomTabsCallback.
            this.mDirtyFlags = 2L;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setModel(SectionModel sectionModel) {
        this.model = sectionModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        onNavigationEvent(36);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void ICustomTabsCallback() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a setModel that arrives during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SectionModel sectionModel = this.model;
        int backgroundTint = 0;
        Color backgroundColor = null;
        long modelDirty = dirtyFlags & 3;
        if (modelDirty != 0) {
            if (sectionModel != null) {
                backgroundColor = sectionModel.getBackgroundColor();
            }
            if (backgroundColor != null) {
                // A null model or a null color leaves backgroundTint at 0, and that 0 is still
                // turned into a tint list and applied below.
                backgroundTint = backgroundColor.getColor(2131100682);
            }
        }
        if (modelDirty != 0) {
            // The tints are set only when extraCallback() returns 21 or more; otherwise both views
            // keep their current tint even though the flags were already cleared.
            if (extraCallback() >= 21) {
                this.headerLayout.setBackgroundTintList(ColorConversions.toColorStateList(backgroundTint));
                this.itemList.setBackgroundTintList(ColorConversions.toColorStateList(backgroundTint));
            }
        }
    }
}
