/*
 * Data binding that styles one detail row from a ThemeSource and a DetailItem. The container gets
 * a tinted background from the theme's base colour. The title and icon take colour, size, typeface
 * and tint from one of two style sets, chosen by whether the item is highlighted. Setters and
 * invalidateAll set dirty bits under the object lock and request a rebind. executeBindings
 * snapshots those bits, adds branch bits for the chosen style set, computes only the values those
 * bits select, then writes them to the three views.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ItemDetailBinding extends DataBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout containerLayout;
    private final TextView titleView;
    private final ImageView iconView;

    // 0x1 themeSource, 0x2 item, 0x4 all; higher bits pick the highlighted or normal styles
    private long mDirtyFlags = -1L;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id table: slot 0 is the container, 1 the title and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the full state.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x4 lies in both the 0x7 and 0x6 masks, so
                // the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from a setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setThemeSource(ThemeSource themeSource) {
        this.themeSource = themeSource;
        synchronized(this) {
            // Bit 0x1 is inside 0x7 but not 0x6, so a theme change redoes background, title style
            // and icon tint but leaves the text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setItem(DetailItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new item refreshes styles and text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs while values are being computed
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeSource themeSource = this.themeSource;
        DetailItem item = this.item;
        Color baseColor = null;
        int backgroundColor = 0;
        int highlightIconColorIndex = 0;
        int itemColorIndex = 0;
        Color highlightIconTintColor = null;
        int highlightIconTint = 0;
        TextAppearance itemTextAppearance = null;
        int itemTextSize = 0;
        boolean itemIsHighlighted = false;
        Typeface itemTypeface = null;
        Typeface itemTextTypeface = null;
        Typeface highlightTypeface = null;
        String itemText = null;
        int highlightTextColorIndex = 0;
        int highlightTextColorValue = 0;
        TextViewStyle highlightTextStyle = null;
        TextViewStyle textStyle = null;
        Color textColor = null;
        int highlightColorIndex = 0;
        int textColorValue = 0;
        Color highlightTextColor = null;
        Color itemIconTintColor = null;
        int itemIconTint = 0;
        TextAppearance highlightTextAppearance = null;
        int highlightTextSize = 0;
        ImageStyle highlightIconStyle = null;
        int itemIconColorIndex = 0;
        ImageStyle iconStyle = null;

        // Any of the three input bits forces reading the base colour, the highlighted flag and the
        // colour index, since every later branch depends on them.
        if ((dirtyFlags & 0x7L) != 0) {
            if (themeSource != null) {
                // read themeSource.baseColor
                baseColor = themeSource.getBaseColor();
            }
            if (item != null) {
                // read item.highlighted
                itemIsHighlighted = item.isHighlighted();
                // read item.colorIndex
                itemColorIndex = item.getColorIndex();
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Adds bits for only one style set. Example: a highlighted item with dirty 0x2
                // becomes 0x552, so the iconStyle and textStyle blocks for tint, typeface, size
                // and colour run, and the 0x8, 0x20, 0x80 and 0x200 blocks are skipped.
                if(itemIsHighlighted) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // Without a theme or base colour, the background colour stays 0.
                if (baseColor != null) {
                    // read themeSource.baseColor.resolve(item.colorIndex)
                    backgroundColor = baseColor.resolve(itemColorIndex);
                }
        }

        // Text is needed only when the item or everything changed (0x2 or 0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        // 0x540 is 0x400|0x100|0x40, the highlighted-item bits that need textStyle.
        if ((dirtyFlags & 0x540L) != 0) {
                if (themeSource != null) {
                    // read themeSource.textStyle
                    textStyle = themeSource.getTextStyle();
                }
            // 0x140 covers size (0x100) and typeface (0x40), both of which read the text
            // appearance.
            if((dirtyFlags & 0x140L) != 0) {
                if(textStyle != null) {
                    // read themeSource.textStyle.textAppearance
                    itemTextAppearance = textStyle.getTextAppearance();
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(itemTextAppearance != null) {
                        // read themeSource.textStyle.textAppearance.resolve(14)
                        itemTextSize = itemTextAppearance.resolve(14);
                    }
                }
            }
            // The textStyle colour is read only for highlighted items (0x400).
            if((dirtyFlags & 0x400L) != 0) {
                if(textStyle != null) {
                    // read themeSource.textStyle.textColor
                    textColor = textStyle.getTextColor();
                }
            }
        }
        // Highlighted items tint the icon from iconStyle with the item's icon colour index; a
        // missing style or colour leaves the tint 0.
        if ((dirtyFlags & 0x10L) != 0) {
                if (item != null) {
                    // read item.iconColorIndex
                    itemIconColorIndex = item.getIconColorIndex();
                }
                if (themeSource != null) {
                    // read themeSource.iconStyle
                    iconStyle = themeSource.getIconStyle();
                }
                if (iconStyle != null) {
                    // read themeSource.iconStyle.tintColor
                    itemIconTintColor = iconStyle.getTintColor();
                }
                if (itemIconTintColor != null) {
                    // read themeSource.iconStyle.tintColor.resolve(item.iconColorIndex)
                    itemIconTint = itemIconTintColor.resolve(itemIconColorIndex);
                }
        }
        // For items that are not highlighted, the tint comes from highlightIconStyle with
        // highlightIconColorIndex instead.
        if ((dirtyFlags & 0x8L) != 0) {
                if (themeSource != null) {
                    // read themeSource.highlightIconStyle
                    highlightIconStyle = themeSource.getHighlightIconStyle();
                }
                if (item != null) {
                    // read item.highlightIconColorIndex
                    highlightIconColorIndex = item.getHighlightIconColorIndex();
                }
                if (highlightIconStyle != null) {
                    // read themeSource.highlightIconStyle.tintColor
                    highlightIconTintColor = highlightIconStyle.getTintColor();
                }
                if (highlightIconTintColor != null) {
                    // read themeSource.highlightIconStyle.tintColor.resolve(item.highlightIconColorIndex)
                    highlightIconTint = highlightIconTintColor.resolve(highlightIconColorIndex);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (item != null) {
                    // read item.highlightTextColorIndex
                    highlightTextColorIndex = item.getHighlightTextColorIndex();
                }
        }
        // 0x2a0 is 0x200|0x80|0x20, the not-highlighted bits that need highlightTextStyle.
        if ((dirtyFlags & 0x2a0L) != 0) {
                if (themeSource != null) {
                    // read themeSource.highlightTextStyle
                    highlightTextStyle = themeSource.getHighlightTextStyle();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(highlightTextStyle != null) {
                    // read themeSource.highlightTextStyle.textColor
                    highlightTextColor = highlightTextStyle.getTextColor();
                }
                if (highlightTextColor != null) {
                    // read themeSource.highlightTextStyle.textColor.resolve(item.highlightTextColorIndex)
                    highlightTextColorValue = highlightTextColor.resolve(highlightTextColorIndex);
                }
            }
            // 0xa0 covers size (0x80) and typeface (0x20) from the highlight text appearance.
            if((dirtyFlags & 0xa0L) != 0) {
                if(highlightTextStyle != null) {
                    // read themeSource.highlightTextStyle.textAppearance
                    highlightTextAppearance = highlightTextStyle.getTextAppearance();
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(highlightTextAppearance != null) {
                        // read themeSource.highlightTextStyle.textAppearance.resolve(14)
                        highlightTextSize = highlightTextAppearance.resolve(14);
                    }
                }
            }
        }
        // 0x60 means either branch needs a typeface. This block must follow the two blocks that
        // fill itemTextAppearance and highlightTextAppearance, or both would still be null here.
        if ((dirtyFlags & 0x60L) != 0) {
                if (item != null) {
                    // read item.typeface
                    itemTypeface = item.getTypeface();
                }
            if((dirtyFlags & 0x20L) != 0) {
                // A null appearance leaves the typeface null, and setTypeface then receives null.
                if (highlightTextAppearance != null) {
                    // read highlightTextAppearance.resolveTypeface(item.typeface, 0)
                    highlightTypeface = highlightTextAppearance.resolveTypeface(itemTypeface, 0);
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if (itemTextAppearance != null) {
                    // read itemTextAppearance.resolveTypeface(item.typeface, 0)
                    itemTextTypeface = itemTextAppearance.resolveTypeface(itemTypeface, 0);
                }
            }
        }
        // Resolves the textStyle colour with the item's highlightColorIndex; without textColor the
        // value stays 0.
        if ((dirtyFlags & 0x400L) != 0) {
                if (item != null) {
                    // read item.highlightColorIndex
                    highlightColorIndex = item.getHighlightColorIndex();
                }
                if (textColor != null) {
                    // read textColor.resolve(item.highlightColorIndex)
                    textColorValue = textColor.resolve(highlightColorIndex);
                }
        }

        int titleTextColor = 0;
        int titleTextSize = 0;
        Typeface titleTypeface = null;
        int iconTint = 0;

    // Picks each title and icon value by the highlighted flag: highlighted items take the
    // iconStyle and textStyle results, others the highlightIconStyle and highlightTextStyle
    // results. The unused branch's values are still 0 or null, so this pick must follow the same
    // flag that set the branch bits.
    if((dirtyFlags & 0x7L) != 0) {
            if (!itemIsHighlighted) {
                iconTint = highlightIconTint;
            }
            else {
                iconTint = itemIconTint;
            }
            if (itemIsHighlighted) {
                titleTypeface = itemTextTypeface;
            }
            else {
                titleTypeface = highlightTypeface;
            }
            if (itemIsHighlighted) {
                titleTextSize = itemTextSize;
            }
            else {
                titleTextSize = highlightTextSize;
            }
            if (itemIsHighlighted) {
                titleTextColor = textColorValue;
            }
            else {
                titleTextColor = highlightTextColorValue;
            }
    }
        if ((dirtyFlags & 0x7L) != 0) {
            // The background colour is wrapped by ColorHelper into a ColorStateList before tinting
            // the container.
            BackgroundBindingAdapter.setBackgroundTint(this.containerLayout, ColorHelper.createColorStateList(backgroundColor));
            this.titleView.setTextColor(titleTextColor);
            // A size of 0 is passed through when no text appearance was found.
            TextBindingAdapter.setTextSize(this.titleView, titleTextSize);
            this.titleView.setTypeface(titleTypeface);
            ImageBindingAdapter.setImageTintColor(this.iconView, iconTint);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves itemText null, which is passed on to the adapter.
            TextBindingAdapter.setText(this.titleView, itemText);
        }
    }
}
