/*
 * Data-binding class for a user profile layout that includes a nested profile-image binding. The
 * static tables tell mapBindings which slot of a seven-element array each view lands in. The
 * constructor casts those slots into the base class's view fields, registers the included binding,
 * and marks everything dirty. Invalidation, pending checks and execution each also forward to the
 * included binding, which is the only binding work done beyond resetting this class's own dirty
 * flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class UserProfileBinding extends BaseUserProfileBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;
    private final SettingUserProfileImageBinding settingUserProfileImage;
    private final RelativeLayout mboundView0;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, includes one layout, and that layout's binding is placed in slot 1.
        INCLUDES.setIncludes(0, new String[]{"setting_user_profile_image"}, new int[]{1}, new int[]{2131559341});
        VIEW_IDS = new SparseIntArray();
        // Each entry maps a view id to its array slot. Together they fill slots 2 through 6, which
        // the constructor casts to the base class's views.
        VIEW_IDS.put(2131364583, 2);
        VIEW_IDS.put(2131365339, 3);
        VIEW_IDS.put(2131363981, 4);
        VIEW_IDS.put(2131362776, 5);
        VIEW_IDS.put(2131363486, 6);
    }

    public UserProfileBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private UserProfileBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (View) bindings[6], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        // Starts with every bit set, and invalidateAll below narrows it to 1. Either way,
        // hasPendingBindings reports true until executeBindings clears it.
        this.mDirtyFlags = -1;
        this.settingUserProfileImage = (SettingUserProfileImageBinding) bindings[1];
        setContainedBinding(this.settingUserProfileImage);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are written and read under this object's lock in all three methods. The
        // calls on the included binding happen outside the lock.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.settingUserProfileImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.settingUserProfileImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.settingUserProfileImage);
    }
}
