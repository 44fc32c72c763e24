/*
 * Data-binding class for a lead-details layout with no bound variables. The static table gives 14
 * view ids their slots in the array that mapBindings fills, and the private constructor casts
 * those slots into the base class's typed view fields. The constructor then tags the root and
 * calls invalidateAll, which sets the dirty flag and requests a rebind. executeBindings has no
 * expressions to evaluate, so the flag only records whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;

public class LeadDetailsBinding extends LeadDetailsBindingBase {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_lead_name, 1);
        sViewsWithIds.put(R.id.iv_lead_phone, 2);
        sViewsWithIds.put(R.id.rl_call, 3);
        sViewsWithIds.put(R.id.iv_sms, 4);
        sViewsWithIds.put(R.id.rl_chat, 5);
        sViewsWithIds.put(R.id.rl_whatsapp, 6);
        sViewsWithIds.put(R.id.rl_notes, 7);
        sViewsWithIds.put(R.id.iv_lead_email, 8);
        sViewsWithIds.put(R.id.rl_email, 9);
        sViewsWithIds.put(R.id.iv_time_line, 10);
        sViewsWithIds.put(R.id.iv_alerts, 11);
        sViewsWithIds.put(R.id.rl_timeline, 12);
        sViewsWithIds.put(R.id.shimmer_view_alerts, 13);
        sViewsWithIds.put(R.id.rv_fav_apps, 14);
    }
    /**
     * Starting at -1 makes hasPendingBindings return true even before invalidateAll runs;
     * afterwards only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public LeadDetailsBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // The 15 must equal the 14 mapped ids plus slot 0, or the indexes used below would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LeadDetailsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameter order rather than slot
        // order, so slot 11 comes first; the 0 declares no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the instance lock, so a rebind running on
        // another thread sees the current value.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, this only clears the flag, and hasPendingBindings stays false
        // until invalidateAll runs again.
        synchronized(this) {
            // set all the executed dirty bits to 0
            mDirtyFlags = 0x0L;
        }
    }


}
