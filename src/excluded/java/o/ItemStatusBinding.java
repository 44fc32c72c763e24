/*
 * Binds one status row, made of a root LinearLayout, a button view, a title TextView and an icon,
 * to an ItemViewModel and an ItemData. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and resolves colors,
 * text size and typeface from the view model's styles, using the item's values as defaults. It
 * then keeps either the selected or the unselected set, according to item.isSelected(). The bits
 * 0x1, 0x2 and 0x4 mark a new view model, a new item and a full invalidation.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ItemStatusBinding extends BindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mTitle;
    /**
     * Bit set of pending changes, read and written only inside synchronized(this); the initial -1
     * is replaced by 0x4 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final View mButton;
    @NonNull
    private final ImageView mIcon;

    /**
     * mapBindings collects the layout's four views into an array, which the private constructor
     * unpacks in the order root, button, title, icon.
     */
    public ItemStatusBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStatusBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, so bindings become dirty only
        // through the setters and invalidateAll.
        super(bindingComponent, root, 0
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag each view carried for mapBindings to locate it, now that the view is held
        // in a field.
        this.mRoot.setTag(null);
        this.mButton = (View) bindings[1];
        this.mButton.setTag(null);
        this.mTitle = (TextView) bindings[2];
        this.mTitle.setTag(null);
        this.mIcon = (ImageView) bindings[3];
        this.mIcon.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
            public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only the full-invalidation bit; every branch in
            // executeBindings tests 0x7, 0x6 or bits derived from them, so this bit alone
            // refreshes all views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
            public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with property id 36 before the rebind; a view-model-only change does
        // not reach the 0x6 block, so the title text and button tint stay as they are.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ItemData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The 0x2 bit also drives the 0x6 block, which rewrites the title text and the button
        // tint.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // marks a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewModel viewModel = this.mViewModel;
        ItemData item = this.mItem;
        long allDirty = dirtyFlags & 0x7L;
        boolean itemSelected;
        int backgroundColor;
        String itemStatus;
        int itemStatusButtonColor;
        if (allDirty != 0) {
            Color backgroundColorSpec;
            if (viewModel != null) {
                backgroundColorSpec = viewModel.getBackgroundColor();
            } else {
                backgroundColorSpec = null;
            }
            int defaultBackgroundColor;
            // A null item falls back to 0 for the default background and is treated as unselected.
            if (item != null) {
                defaultBackgroundColor = item.getBackgroundColor();
                itemSelected = item.isSelected();
            } else {
                defaultBackgroundColor = 0;
                itemSelected = false;
            }
            // Mark which style set (selected or unselected) has to be read.
            if (allDirty != 0) {
                if (itemSelected) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L;
                }
            }
            // Without a view-model color spec the background is 0, even when the item has its own
            // background color.
            backgroundColor = backgroundColorSpec != null ? backgroundColorSpec.getColor(defaultBackgroundColor) : 0;
            // Text and button color are read only for an item change or a full invalidation, not
            // for a view-model-only change.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                itemStatus = item.getText();
                itemStatusButtonColor = item.getButtonColor();
            } else {
                itemStatus = null;
                itemStatusButtonColor = 0;
            }
        } else {
            itemStatus = null;
            backgroundColor = 0;
            itemStatusButtonColor = 0;
            itemSelected = false;
        }
        TextStyleSpec selectedTextStyleSpec;
        int selectedTextSize;
        Color selectedTextColorSpec;
        // 0x510 groups the selected size, text color and typeface bits, all of which need the view
        // model's selected TextViewStyle.
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewStyle selectedTextViewStyle;
            if (viewModel != null) {
                selectedTextViewStyle = viewModel.getSelectedTextStyle();
            } else {
                selectedTextViewStyle = null;
            }
            // 0x410 covers size and typeface, which both come from the selected style's style
            // spec.
            if ((dirtyFlags & 0x410L) != 0) {
                if (selectedTextViewStyle != null) {
                    selectedTextStyleSpec = selectedTextViewStyle.getStyleSpec();
                } else {
                    selectedTextStyleSpec = null;
                }
                if ((dirtyFlags & 0x10L) != 0 && selectedTextStyleSpec != null) {
                    selectedTextSize = selectedTextStyleSpec.getTextSize(14);
                } else {
                    selectedTextSize = 0;
                }
            } else {
                selectedTextStyleSpec = null;
                selectedTextSize = 0;
            }
            if ((dirtyFlags & 0x100L) != 0 && selectedTextViewStyle != null) {
                selectedTextColorSpec = selectedTextViewStyle.getTextColor();
            } else {
                selectedTextColorSpec = null;
            }
        } else {
            selectedTextColorSpec = null;
            selectedTextStyleSpec = null;
            selectedTextSize = 0;
        }
        int selectedIconColor;
        // Selected icon tint: the view model's selected icon style supplies the Color, with the
        // item's selected icon color as its default; if either is missing the tint is 0.
        if ((dirtyFlags & 0x40L) != 0) {
            int defaultSelectedIconColor = item != null ? item.getSelectedIconColor() : 0;
            ImageStyle selectedIconStyle;
            if (viewModel != null) {
                selectedIconStyle = viewModel.getSelectedIconStyle();
            } else {
                selectedIconStyle = null;
            }
            Color selectedIconColorSpec;
            if (selectedIconStyle != null) {
                selectedIconColorSpec = selectedIconStyle.getTintColor();
            } else {
                selectedIconColorSpec = null;
            }
            if (selectedIconColorSpec != null) {
                selectedIconColor = selectedIconColorSpec.getColor(defaultSelectedIconColor);
            } else {
                selectedIconColor = 0;
            }
        } else {
            selectedIconColor = 0;
        }
        int selectedTextColor;
        if ((dirtyFlags & 0x100L) != 0) {
            int defaultSelectedTextColor = item != null ? item.getSelectedTextColor() : 0;
            if (selectedTextColorSpec != null) {
                selectedTextColor = selectedTextColorSpec.getColor(defaultSelectedTextColor);
            } else {
                selectedTextColor = 0;
            }
        } else {
            selectedTextColor = 0;
        }
        int iconColor;
        // Unselected icon tint, resolved the same way from getIconStyle and item.getIconColor.
        if ((dirtyFlags & 0x20L) != 0) {
            ImageStyle iconStyle;
            if (viewModel != null) {
                iconStyle = viewModel.getIconStyle();
            } else {
                iconStyle = null;
            }
            int defaultIconColor = item != null ? item.getIconColor() : 0;
            Color iconColorSpec;
            if (iconStyle != null) {
                iconColorSpec = iconStyle.getTintColor();
            } else {
                iconColorSpec = null;
            }
            if (iconColorSpec != null) {
                iconColor = iconColorSpec.getColor(defaultIconColor);
            } else {
                iconColor = 0;
            }
        } else {
            iconColor = 0;
        }
        long textColorDirty = dirtyFlags & 0x80L;
        // The item's own text color is read only when the unselected text-color bit 0x80 is set.
        int defaultTextColor = textColorDirty != 0 && item != null ? item.getTextColor() : 0;
        Typeface onPostMessage;
        Typeface textTypeface;
        // 0x600 is either typeface bit; the item's typeface, held in onPostMessage, is the base
        // passed to both the selected and the unselected style spec.
        if ((dirtyFlags & 0x600L) != 0) {
            if (item != null) {
                onPostMessage = item.getTypeface();
            } else {
                onPostMessage = null;
            }
            textTypeface = (dirtyFlags & 0x400L) != 0 && selectedTextStyleSpec != null ? selectedTextStyleSpec.getTypeface(onPostMessage, 0) : null;
        } else {
            textTypeface = null;
            onPostMessage = null;
        }
        Typeface unselectedTypeface;
        int textSize;
        int textColor;
        // 0x288 groups the unselected size, text color and typeface bits, which read the view
        // model's normal TextViewStyle.
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewStyle textViewStyle;
            if (viewModel != null) {
                textViewStyle = viewModel.getTextStyle();
            } else {
                textViewStyle = null;
            }
            if (textColorDirty != 0) {
                Color textColorSpec;
                if (textViewStyle != null) {
                    textColorSpec = textViewStyle.getTextColor();
                } else {
                    textColorSpec = null;
                }
                if (textColorSpec != null) {
                    textColor = textColorSpec.getColor(defaultTextColor);
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 0x208L) != 0) {
                TextStyleSpec textStyleSpec;
                if (textViewStyle != null) {
                    textStyleSpec = textViewStyle.getStyleSpec();
                } else {
                    textStyleSpec = null;
                }
                unselectedTypeface = (dirtyFlags & 0x200L) != 0 && textStyleSpec != null ? textStyleSpec.getTypeface(onPostMessage, 0) : null;
                if ((dirtyFlags & 0x8L) != 0 && textStyleSpec != null) {
                    textSize = textStyleSpec.getTextSize(14);
                } else {
                    textSize = 0;
                }
            } else {
                textSize = 0;
                unselectedTypeface = null;
            }
        } else {
            textColor = 0;
            textSize = 0;
            unselectedTypeface = null;
        }
        // Keeps one set of results; the values of the set not chosen stayed 0 or null because
        // their bits were never set. Example: an unselected item leaves textTypeface null above
        // and takes unselectedTypeface here.
        long bindDirty = 0x7L & dirtyFlags;
        if (bindDirty != 0) {
            if (itemSelected) {
                textSize = selectedTextSize;
            }
            if (itemSelected) {
                iconColor = selectedIconColor;
            }
            if (itemSelected) {
                textColor = selectedTextColor;
            }
            if (!itemSelected) {
                textTypeface = unselectedTypeface;
            }
        } else {
            textColor = 0;
            textSize = 0;
            iconColor = 0;
            textTypeface = null;
        }
        if (bindDirty != 0) {
            // Background, title color, size, typeface and icon tint refresh whenever any of the
            // three base bits is set.
            ViewBindings.setBackground(this.mRoot, ColorResolver.toDrawable(backgroundColor));
            this.mTitle.setTextColor(textColor);
            TextBindingAdapters.setTextSizeFromStyle(this.mTitle, textSize);
            this.mTitle.setTypeface(textTypeface);
            ImageBindingAdapters.setTint(this.mIcon, iconColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setBackgroundTintList exists from API 21, so older builds keep the button's current
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.mButton.setBackgroundTintList(ColorResolver.toColorStateList(itemStatusButtonColor));
            }
            TextBindingAdapters.setText(this.mTitle, itemStatus);
        }
    }
}
