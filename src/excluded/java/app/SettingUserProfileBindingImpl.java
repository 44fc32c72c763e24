/*
 * Data-binding implementation for a user profile settings layout that embeds three included child
 * bindings. The static block registers the includes and the id-to-slot map. The public constructor
 * then has mapBindings fill a ten-slot array, and the private one casts those slots into the
 * parent's fields. invalidateAll, hasPendingBindings and executeBindings each manage the local
 * dirty flag and then cascade to the profile image, upper card and lower card bindings.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SettingUserProfileBindingImpl extends SettingUserProfileBinding {

		/**
		 * Starts with every bit set. The constructor's invalidateAll narrows it to 0x10.
		 */
		private long dirtyFlags = -1;
		@Nullable
		private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(
						10);
		private static final SparseIntArray sViewsWithIds;
		@NonNull
		private final RelativeLayout rootLayout;
		@NonNull
		private final LinearLayout container;

		static {
				// Slot 1 includes one layout into slot 5. Slot 2 includes two layouts, into slots
				// 3 and 4.
				INCLUDES.setIncludes(1, new String[]{"setting_user_profile_image"}, new int[]{5},
								new int[]{2131559341});
				INCLUDES.setIncludes(2,
								new String[]{"setting_user_profile_card_upper_part", "setting_user_profile_card_lower_part"},
								new int[]{3, 4}, new int[]{2131559340, 2131559339});
				// Views with these ids go to slots 6 through 9 of the bindings array.
				sViewsWithIds = new SparseIntArray();
				sViewsWithIds.put(2131362217, 6);
				sViewsWithIds.put(2131364566, 7);
				sViewsWithIds.put(2131363486, 8);
				sViewsWithIds.put(2131364512, 9);
		}

		public SettingUserProfileBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
				// 10 is the slot count, covering indices 0 to 9 as read in the private
				// constructor.
				this(bindingComponent, root,
								mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
		}

		private SettingUserProfileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
				// Passes 3 as the local field count, then slots 6, 8, 9, 7, 2, 3, 5 and 4 cast to
				// the types the parent constructor expects.
				super(bindingComponent, root, 3
								, (ImageView) bindings[6]
								, (View) bindings[8]
								, (RecyclerView) bindings[9]
								, (TextView) bindings[7]
								, (LinearLayout) bindings[2]
								, (SettingUserProfileCardUpperPartBinding) bindings[3]
								, (SettingUserProfileImageBinding) bindings[5]
								, (SettingUserProfileCardLowerPartBinding) bindings[4]
				);
				// Slot 0 is the outer LinearLayout and slot 1 the RelativeLayout. Clearing tags
				// after mapping leaves the views untagged.
				this.container = (LinearLayout) bindings[0];
				this.container.setTag(null);
				this.rootLayout = (RelativeLayout) bindings[1];
				this.rootLayout.setTag(null);
				this.cardContainer.setTag(null);
				// Registers each included binding as contained by this one, so they are treated as
				// children of this binding.
				setContainedBinding(this.profileImageBinding);
				setContainedBinding(this.lowerCardBinding);
				setContainedBinding(this.profileCardBinding);
				setRootTag(root);
				invalidateAll();
		}

		@Override
		public void invalidateAll() {
				synchronized (this) {
						// Any non-zero value reads as pending in hasPendingBindings.
						dirtyFlags = 0x10L;
				}
				// The children are invalidated too, so a full rebind refreshes the included
				// layouts as well.
				profileImageBinding.invalidateAll();
				profileCardBinding.invalidateAll();
				lowerCardBinding.invalidateAll();
				requestRebind();
		}

		@Override
		public boolean hasPendingBindings() {
				synchronized (this) {
						if (dirtyFlags != 0) {
								return true;
						}
				}
				// Pending if this binding's flag is set or if any of the three children still has
				// work.
				if (profileImageBinding.hasPendingBindings()) {
						return true;
				}
				if (profileCardBinding.hasPendingBindings()) {
						return true;
				}
				if (lowerCardBinding.hasPendingBindings()) {
						return true;
				}
				return false;
		}

		@Override
		public void setTitle(@Nullable UserProfileInfo title) {

				// Stores the value only. No flag is set and no rebind is requested here.
				this.title = title;
		}

		@Override
		public void executeBindings() {
				synchronized (this) {
						// Clears the flag and then runs each child's bindings. No views of this
						// binding are written directly.
						dirtyFlags = 0;
				}
				executeBindingsOn(profileImageBinding);
				executeBindingsOn(profileCardBinding);
				executeBindingsOn(lowerCardBinding);
		}

}
