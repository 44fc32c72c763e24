/*
 * Binds a theme model and an item state onto a four-view list item layout: a root LinearLayout, a
 * plain View, a TextView and an ImageView. Each setter stores its value, sets one dirty bit under
 * the instance lock (0x1 for the model, 0x2 for the state, 0x4 for full invalidation) and requests
 * a rebind. executeBindings takes and clears those bits, then adds branch bits chosen by the
 * state's enabled flag. It computes colors, sizes and typefaces only for the chosen branch and
 * writes them to the views. A change to the model alone restyles the views but leaves the text and
 * the box tint as they were.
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

/**
 * Holds the four bound views and the pending-work bit mask; mModel and mState come from
 * ItemThemeBindingBase and are read only inside executeBindings.
 */
public class ItemThemeBinding extends ItemThemeBindingBase {
    //private variables
    private long mDirtyFlags = -1;

    //widget variables
    private final LinearLayout mBoundView0;
    /**
     * Receives only a background tint list built from the state's tint, and only when the state
     * changes or everything is invalidated.
     */
    private final View mBoundView1;
    private final TextView mBoundView2;
    /**
     * Tinted with the image style color when enabled and with the icon style color when disabled.
     */
    private final ImageView mBoundView3;

    //function statics
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Both statics are null, so mapBindings looks for no included layouts and no extra views found
     * by id only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    //constructors
    public ItemThemeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views of root into an array indexed 0 to 3, and the
        // private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mBoundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been picked up, and setRootTag then ties root
        // back to this binding.
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (View) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (TextView) bindings[2];
        this.mBoundView2.setTag(null);
        this.mBoundView3 = (ImageView) bindings[3];
        this.mBoundView3.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x4, so the first executeBindings refreshes
        // every view.
        invalidateAll();
    }

    //functions
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone already passes every 0x7 and 0x6 check, so no
            // other bit is needed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ThemeModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Sets only 0x1, which triggers restyling but skips the text and box tint block
            // guarded by 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable ItemState State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The state bit 0x2 is part of both the 0x7 and 0x6 masks, so a new state refreshes every
        // view.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        //local variables
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during binding marks new work
            // instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeModel model = mModel;
        ItemState state = mState;

        //widget variables
        int blurTint = 0;
        String itemText = null;
        int boxBgColor = 0;
        int currentItemTitleColor = 0;
        int currentItemTitleSize = 0;
        Typeface currentItemTypeFace = null;
        int itemTitleSize = 0;
        boolean stateEnabled = false;
        int iconTint = 0;
        int currentIconTint = 0;
        int textColor = 0;
        int titleColor = 0;
        Typeface stateTypeFace = null;
        Typeface titleTypeface = null;
        FontSpec modelFont = null;
        Color modelTextColor = null;

        if ((dirtyFlags & 0x7L) != 0) {
            Color modelColor = (model != null ? model.getColor() : null);

            int opacityPercent = 0;
            boolean modelStateEnabled = false;

            if (state != null) {
                opacityPercent = state.getAlpha();
                modelStateEnabled = state.isEnabled();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // the enabled state decides which of the dependent branches below are evaluated
                if (modelStateEnabled) {
                    // For example, with only the model set, 0x1 becomes 0x551 when enabled, which
                    // runs the 0x540, 0x10, 0x40 and 0x180 blocks and skips 0x8 and 0x2a0. When
                    // disabled it becomes 0x2a9, which runs 0x8, 0x180 and 0x2a0 and skips the
                    // rest.
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L;
                }
            }

            if (modelColor != null) {
                // The alpha comes from the state and stays 0 without one; with no model or color,
                // blurTint stays 0.
                blurTint = modelColor.withAlpha(opacityPercent);
            }

            // The text and box tint are read only for state changes or full invalidation, matching
            // the 0x6 write block at the end.
            if (((dirtyFlags & 0x6L) != 0)) {
                if (state != null) {
                    itemText = state.getText();
                    boxBgColor = state.getTint();
                }
            }

            stateEnabled = modelStateEnabled;
        }

        // 0x540 covers the enabled branches that need the model's text style: text color 0x40,
        // typeface 0x100 and size 0x400.
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewStyle modelTextStyle = (model != null ? model.getTextStyle() : null);

            // The text style's font serves both the size under 0x400 and the typeface built later
            // under 0x100.
            if ((dirtyFlags & 0x500L) != 0) {
                if (modelTextStyle != null) {
                    modelFont = modelTextStyle.getFont();
                }

                if ((dirtyFlags & 0x400L) != 0) {
                    if (modelFont != null) {
                        //fontsize
                        itemTitleSize = modelFont.getTextSize(20);
                    }
                }
            }

            if ((dirtyFlags & 0x40L) != 0) {
                if (modelTextStyle != null) {
                    modelTextColor = modelTextStyle.getTextColor();
                }
            }
        }

        // Enabled icon tint: the image style's tint color with the state's icon alpha.
        if ((dirtyFlags & 0x10L) != 0) {
            int iconAlpha = 0;
            if (state != null) {
                iconAlpha = state.getIconAlpha();
            }

            ImageStyle iconStyle = (model != null ? model.getImageStyle() : null);
            Color iconTintColor = null;

            if (iconStyle != null) {
                iconTintColor = iconStyle.getTintColor();
            }

            if (iconTintColor != null) {
                iconTint = iconTintColor.withAlpha(iconAlpha);
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
            int textColorAlpha = 0;
            if (state != null) {
                textColorAlpha = state.getTextAlpha();
            }

            if (modelTextColor != null) {
                textColor = modelTextColor.withAlpha(textColorAlpha);
            }
        }

        // Disabled icon tint: the icon style's tint color with the state's background alpha; the
        // selection step below leaves this value in place.
        if ((dirtyFlags & 0x8L) != 0) {
            ImageStyle iconStyle = (model != null ? model.getIconStyle() : null);

            int iconTintAlpha = 0;
            Color iconTintColor = null;

            if (state != null) {
                iconTintAlpha = state.getBackgroundAlpha();
            }

            if (iconStyle != null) {
                iconTintColor = iconStyle.getTintColor();
            }

            if (iconTintColor != null) {
                currentIconTint = iconTintColor.withAlpha(iconTintAlpha);
            }
        }

        // Declared outside the branch because the title color computed under 0x20 further down
        // reads it.
        int titleColorAlpha = 0;
        if ((dirtyFlags & 0x20L) != 0) {
            if (state != null) {
                titleColorAlpha = state.getTitleAlpha();
            }
        }

        // 0x180 matches either typeface branch, and both start from the state's typeface.
        if ((dirtyFlags & 0x180L) != 0) {
            if (state != null) {
                stateTypeFace = state.getTypeface();
            }

            if ((dirtyFlags & 0x100L) != 0) {
                if (modelFont != null) {
                    currentItemTypeFace = modelFont.applyTo(stateTypeFace, 0);
                }
            }
        }

        // 0x2a0 groups the disabled branches that use the title style: color 0x20, typeface 0x80
        // and size 0x200.
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewStyle titleStyle = (model != null ? model.getTitleStyle() : null);

            FontSpec titleFont = null;
            Color titleColorModel = null;

            if ((dirtyFlags & 0x20L) != 0) {
                if (titleStyle != null) {
                    titleColorModel = titleStyle.getTextColor();
                }
                if (titleColorModel != null) {
                    titleColor = titleColorModel.withAlpha(titleColorAlpha);
                }
            }

            if ((dirtyFlags & 0x280L) != 0) {
                if (titleStyle != null) {
                    titleFont = titleStyle.getFont();
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if (titleFont != null) {
                        titleTypeface = titleFont.applyTo(stateTypeFace, 0);
                    }
                }

                if ((dirtyFlags & 0x200L) != 0) {
                    if (titleFont != null) {
                        //fontsize
                        currentItemTitleSize = titleFont.getTextSize(20);
                    }
                }
            }
        }

        // Picks the enabled or disabled results; in the disabled case currentIconTint and
        // currentItemTitleSize already hold the values set under 0x8 and 0x200.
        if ((dirtyFlags & 0x7L) != 0) {
            if (stateEnabled) {
                currentIconTint = iconTint;
                currentItemTitleColor = textColor;
                currentItemTitleSize = itemTitleSize;
            } else {
                currentItemTitleColor = titleColor;
            }
            currentItemTypeFace = stateEnabled ? currentItemTypeFace : titleTypeface;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // createBackground receives 0 when the model or its color is missing.
            ViewBindingAdapter.setBackground(this.mBoundView0, ThemeUtils.createBackground(blurTint));
            this.mBoundView2.setTextColor(currentItemTitleColor);
            TextViewBindingAdapter.setTextSize(this.mBoundView2, currentItemTitleSize);
            this.mBoundView2.setTypeface(currentItemTypeFace);

            //icon_tint
            ImageAdapters.setImageTint(this.mBoundView3, currentIconTint);
        }

        // Only a state change (0x2) or full invalidation (0x4) reaches this block, so a model-only
        // update leaves the text and box tint unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            if (getBuildSdkInt() >= 21) {
                // background tint lists are only available from API 21
                this.mBoundView1.setBackgroundTintList(ThemeUtils.createColorStateList(boxBgColor));
            }
            TextViewBindingAdapter.setText(this.mBoundView2, itemText);
        }
    }
}
