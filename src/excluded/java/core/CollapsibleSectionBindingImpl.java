/*
 * Binds a collapsible section header (container, left icon, title, right toggle icon and divider)
 * and a RecyclerView to three variables: a border style, a label value and a section style. Each
 * setter stores its variable, sets its own dirty bit (0x1, 0x2 or 0x4) and requests a rebind.
 * ICustomTabsCallback then takes and clears the bits under the lock and recomputes only the view
 * properties whose inputs changed. The label value's collapsed flag picks the collapsed or
 * expanded style set. That choice is recorded as extra dirty bits from 0x10 up, so later blocks
 * compute only the chosen side.
 */
package core;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class CollapsibleSectionBindingImpl extends CollapsibleSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mContainer;

    private final ImageView mLeftIcon;

    private final TextView mTitle;

    private final ImageView mRightIcon;

    private final View mDivider;

    /**
     * Starts with every bit set; the constructor's asBinder call narrows it to 0x8, a bit every
     * update mask in ICustomTabsCallback contains, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    public CollapsibleSectionBindingImpl(BindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array: slots 0 to 4 hold the container, left icon, title,
        // right icon and divider, and slot 5 holds the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CollapsibleSectionBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.mContainer = (LinearLayout) bindings[0];
        // Each view's tag is cleared right after the view is taken from the array.
        this.mContainer.setTag(null);
        this.mLeftIcon = (ImageView) bindings[1];
        this.mLeftIcon.setTag(null);
        this.mTitle = (TextView) bindings[2];
        this.mTitle.setTag(null);
        this.mRightIcon = (ImageView) bindings[3];
        this.mRightIcon.setTag(null);
        this.mDivider = (View) bindings[4];
        this.mDivider.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // rebind dirty targets
        asBinder();
    }

    /**
     * Replaces any dirty bits with 0x8 so the next pass rebinds every view, then makes the same
     * ICustomTabsCallback$Default call the setters make.
     */
    @Override
    public void asBinder() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and the binding pass use; any set bit,
        // including the 0x8 full-rebind bit, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the border, marks bit 0x1 (only the divider background depends on it), notifies
     * observers of this property and requests a rebind; the label and style setters follow the
     * same order with bits 0x2 and 0x4.
     */
    @Override
    public void setBorder(com.brilerel.app.models.themes.components.BorderStyle Border) {
        this.mBorder = Border;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void setLabelValue(LabelValueTypeViewHolder_ViewBinding LabelValue) {
        this.mLabelValue = LabelValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void setTextStyle(CollapsibleSectionStyle TextStyle) {
        this.mTextStyle = TextStyle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void ICustomTabsCallback() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.brilerel.app.models.themes.components.BorderStyle Border = mBorder;
        LabelValueTypeViewHolder_ViewBinding LabelValue = mLabelValue;
        CollapsibleSectionStyle TextStyle = mTextStyle;
        int dividerColor;
        // 0x9 means border or full rebind; a missing border or border color gives a divider color
        // of 0.
        if ((dirtyFlags & 0x9L) != 0L) {
            com.brilerel.app.models.themes.components.Color borderColor = (Border != null) ? Border.getColor() : null;
            dividerColor = (borderColor != null) ? borderColor.getColorInt(2131100599) : 0;
        } else {
            dividerColor = 0;
        }
        // 0xe covers label (0x2), style (0x4) and full rebind (0x8), which are the inputs of every
        // header color, tint and typeface.
        long labelOrStyleFlags = dirtyFlags & 0xeL;
        boolean collapsed;
        int backgroundColor;
        com.brilerel.app.models.themes.viewstyles.TextViewStyle titleStyle;
        FontStyle titleFont;
        int titleTextSize;
        int iconRes;
        String title;
        int toggleIconRes;
        int sectionVisibility;
        if (labelOrStyleFlags != 0L) {
            // Icon and title come only from the label, so they are read only under 0xa (label or
            // full rebind) and default to 0 and null otherwise.
            if ((dirtyFlags & 0xaL) != 0L && LabelValue != null) {
                iconRes = LabelValue.getIconRes();
                title = LabelValue.getTitle();
            } else {
                iconRes = 0;
                title = null;
            }
            int backgroundColorRes;
            // collapsed is read whenever the label or the style changed, because a style change
            // still needs to know which side to apply; a null label counts as expanded.
            if (LabelValue != null) {
                collapsed = LabelValue.isCollapsed();
                backgroundColorRes = LabelValue.getBackgroundColorRes();
            } else {
                backgroundColorRes = 0;
                collapsed = false;
            }
            // mark which of the collapsed / expanded styles have to be read below
            if (labelOrStyleFlags != 0L) {
                if (collapsed) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x800L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x400L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (collapsed) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                }
            }
            com.brilerel.app.models.themes.components.Color backgroundThemeColor = (TextStyle != null) ? TextStyle.getBackgroundColor() : null;
            if ((dirtyFlags & 0xaL) != 0L) {
                // Collapsed gives View.GONE (8) and expanded gives View.VISIBLE (0); one value
                // later hides or shows both the divider and the list.
                toggleIconRes = collapsed ? 2131231445 : 2131231343;
                sectionVisibility = collapsed ? 8 : 0;
            } else {
                toggleIconRes = 0;
                sectionVisibility = 0;
            }
            // The style's background color is resolved with the label's background resource; with
            // no style or no color the result is 0.
            backgroundColor = (backgroundThemeColor != null) ? backgroundThemeColor.getColorInt(backgroundColorRes) : 0;
            // Title size follows the chain of style, title style and font, with 0 if any link is
            // null, and is computed only under 0xc (style or full rebind).
            if ((dirtyFlags & 0xcL) != 0L) {
                titleStyle = (TextStyle != null) ? TextStyle.getTitleStyle() : null;
                titleFont = (titleStyle != null) ? titleStyle.getFont() : null;
                titleTextSize = (titleFont != null) ? titleFont.getTextSize(20) : 0;
            } else {
                titleFont = null;
                titleTextSize = 0;
                titleStyle = null;
            }
        } else {
            // Nothing the header depends on changed, so neutral defaults are set here; the guarded
            // setters below then write none of them to a view.
            titleFont = null;
            titleTextSize = 0;
            backgroundColor = 0;
            titleStyle = null;
            iconRes = 0;
            collapsed = false;
            title = null;
            toggleIconRes = 0;
            sectionVisibility = 0;
        }
        // These two bits come only from the collapsed split, so the label's title color resources
        // are read just for the side in use.
        long titleColorFlag = dirtyFlags & 0x10L;
        int titleColorRes = (titleColorFlag != 0L && LabelValue != null) ? LabelValue.getTitleColorRes() : 0;
        long collapsedTitleColorFlag = dirtyFlags & 0x20L;
        int collapsedTitleColorRes = (collapsedTitleColorFlag != 0L && LabelValue != null) ? LabelValue.getCollapsedTitleColorRes() : 0;
        int titleColor;
        // 0x410 means the expanded title color or typeface is needed. The title style is fetched
        // again because the earlier fetch ran only under 0xc, so after a label-only change it
        // would still be null.
        if ((dirtyFlags & 0x410L) != 0L) {
            if (TextStyle != null) {
                titleStyle = TextStyle.getTitleStyle();
            }
            if ((dirtyFlags & 0x400L) != 0L && titleStyle != null) {
                titleFont = titleStyle.getFont();
            }
            if (titleColorFlag != 0L) {
                com.brilerel.app.models.themes.components.Color titleThemeColor = (titleStyle != null) ? titleStyle.getTextColor() : null;
                titleColor = (titleThemeColor != null) ? titleThemeColor.getColorInt(titleColorRes) : 0;
            } else {
                titleColor = 0;
            }
        } else {
            titleColor = 0;
        }
        int iconTint;
        // The expanded left-icon tint is the style's icon tint color resolved with the label's
        // icon color resource, or 0 when any part is missing; the 0x8000, 0x80 and 0x40 blocks
        // repeat this for the collapsed icon and both toggle icons.
        if ((dirtyFlags & 0x4000L) != 0L) {
            com.brilerel.app.models.themes.components.ImageStyle iconStyle = (TextStyle != null) ? TextStyle.getIconStyle() : null;
            int iconColorRes = (LabelValue != null) ? LabelValue.getIconColorRes() : 0;
            com.brilerel.app.models.themes.components.Color iconThemeColor = (iconStyle != null) ? iconStyle.getTintColor() : null;
            iconTint = (iconThemeColor != null) ? iconThemeColor.getColorInt(iconColorRes) : 0;
        } else {
            iconTint = 0;
        }
        Typeface labelTypeface;
        Typeface titleTypeface;
        // 0xc00 is set when either title typeface is needed; the label's typeface is read once
        // here and reused for the collapsed typeface below.
        if ((dirtyFlags & 0xc00L) != 0L) {
            labelTypeface = (LabelValue != null) ? LabelValue.getTypeface() : null;
            if ((dirtyFlags & 0x400L) != 0L && titleFont != null) {
                titleTypeface = titleFont.getTypeface(labelTypeface, 1);
            } else {
                titleTypeface = null;
            }
        } else {
            labelTypeface = null;
            titleTypeface = null;
        }
        int collapsedIconTint;
        if ((dirtyFlags & 0x8000L) != 0L) {
            int collapsedIconColorRes = (LabelValue != null) ? LabelValue.getCollapsedIconColorRes() : 0;
            com.brilerel.app.models.themes.components.ImageStyle collapsedIconStyle = (TextStyle != null) ? TextStyle.getCollapsedIconStyle() : null;
            com.brilerel.app.models.themes.components.Color collapsedIconThemeColor = (collapsedIconStyle != null) ? collapsedIconStyle.getTintColor() : null;
            collapsedIconTint = (collapsedIconThemeColor != null) ? collapsedIconThemeColor.getColorInt(collapsedIconColorRes) : 0;
        } else {
            collapsedIconTint = 0;
        }
        int collapsedToggleTint;
        if ((dirtyFlags & 0x80L) != 0L) {
            int collapsedToggleColorRes = (LabelValue != null) ? LabelValue.getCollapsedToggleIconColorRes() : 0;
            com.brilerel.app.models.themes.components.ImageStyle collapsedToggleStyle = (TextStyle != null) ? TextStyle.getCollapsedToggleIconStyle() : null;
            com.brilerel.app.models.themes.components.Color collapsedToggleThemeColor = (collapsedToggleStyle != null) ? collapsedToggleStyle.getTintColor() : null;
            collapsedToggleTint = (collapsedToggleThemeColor != null) ? collapsedToggleThemeColor.getColorInt(collapsedToggleColorRes) : 0;
        } else {
            collapsedToggleTint = 0;
        }
        int toggleTint;
        if ((dirtyFlags & 0x40L) != 0L) {
            int toggleColorRes = (LabelValue != null) ? LabelValue.getToggleIconColorRes() : 0;
            com.brilerel.app.models.themes.components.ImageStyle toggleStyle = (TextStyle != null) ? TextStyle.getToggleIconStyle() : null;
            com.brilerel.app.models.themes.components.Color toggleThemeColor = (toggleStyle != null) ? toggleStyle.getTintColor() : null;
            toggleTint = (toggleThemeColor != null) ? toggleThemeColor.getColorInt(toggleColorRes) : 0;
        } else {
            toggleTint = 0;
        }
        int collapsedTitleColor;
        Typeface collapsedTitleTypeface;
        // 0x820 means a collapsed title color or typeface is needed; the collapsed title style is
        // read once and shared by both.
        if ((dirtyFlags & 0x820L) != 0L) {
            com.brilerel.app.models.themes.viewstyles.TextViewStyle collapsedTitleStyle = (TextStyle != null) ? TextStyle.getCollapsedTitleStyle() : null;
            if (collapsedTitleColorFlag != 0L) {
                com.brilerel.app.models.themes.components.Color collapsedTitleThemeColor = (collapsedTitleStyle != null) ? collapsedTitleStyle.getTextColor() : null;
                collapsedTitleColor = (collapsedTitleThemeColor != null) ? collapsedTitleThemeColor.getColorInt(collapsedTitleColorRes) : 0;
            } else {
                collapsedTitleColor = 0;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                FontStyle collapsedTitleFont = (collapsedTitleStyle != null) ? collapsedTitleStyle.getFont() : null;
                collapsedTitleTypeface = (collapsedTitleFont != null) ? collapsedTitleFont.getTypeface(labelTypeface, 0) : null;
            } else {
                collapsedTitleTypeface = null;
            }
        } else {
            collapsedTitleColor = 0;
            collapsedTitleTypeface = null;
        }
        // Example: with collapsed true only the collapsed bits were set, so textColor takes
        // collapsedTitleColor while the expanded titleColor stays an unused 0.
        long bindingFlags = dirtyFlags & 0xeL;
        Typeface textTypeface;
        int textColor;
        int leftIconTint;
        int rightIconTint;
        if (bindingFlags != 0L) {
            textColor = collapsed ? collapsedTitleColor : titleColor;
            rightIconTint = collapsed ? collapsedToggleTint : toggleTint;
            textTypeface = collapsed ? collapsedTitleTypeface : titleTypeface;
            leftIconTint = collapsed ? collapsedIconTint : iconTint;
        } else {
            textColor = 0;
            rightIconTint = 0;
            leftIconTint = 0;
            textTypeface = null;
        }
        if (bindingFlags != 0L) {
            // setBackgroundTintList exists only from API 21, so on older builds the container's
            // background tint is skipped.
            if (getBuildSdkInt() >= 21) {
                this.mContainer.setBackgroundTintList(ColorConverters.toColorStateList(backgroundColor));
            }
            ImageBindingAdapters.setTint(this.mLeftIcon, leftIconTint);
            this.mTitle.setTextColor(textColor);
            this.mTitle.setTypeface(textTypeface);
            ImageBindingAdapters.setTint(this.mRightIcon, rightIconTint);
        }
        // Label-driven content is set here: icon, title text, toggle icon, and the one visibility
        // value shared by the divider and the list so they hide and show together.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.mLeftIcon.setImageResource(iconRes);
            TextViewBindingAdapters.setText(this.mTitle, title);
            this.mRightIcon.setImageResource(toggleIconRes);
            this.mDivider.setVisibility(sectionVisibility);
            this.recyclerView.setVisibility(sectionVisibility);
        }
        // Text size depends only on the style, so it is applied under 0xc.
        if ((0xcL & dirtyFlags) != 0L) {
            TextViewBindingAdapters.setTextSize(this.mTitle, titleTextSize);
        }
        // The divider background depends only on the border and is applied under 0x9 as a color
        // drawable.
        if ((0x9L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setBackground(this.mDivider, ColorConverters.toDrawable(dividerColor));
        }
    }
}
