/*
 * Binds a view holder model and a theme onto a row of five views: a container, a separator, an
 * icon, a title and a subtitle. setViewHolder and setItem store their input and set a dirty bit,
 * while asBinder marks everything for a full pass. ICustomTabsCallback then snapshots and clears
 * the flags and resolves only the values whose bits are set, picking normal or selected style
 * values from the holder's selected state before pushing them onto the views. The setters and the
 * binding pass touch the flags inside synchronized(this), but the view updates run outside the
 * lock.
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
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class LargeTextViewHolderBinding extends LargeTextViewHolderBindingBase
{
    private static final SparseIntArray sIncludes;
    private static final ViewDataBinding.IncludedLayouts sViewsWithIds;
    private final LinearLayout container;
    /**
     * Pending work bits: 0x1 holder changed, 0x2 theme changed, 0x4 full rebind. The style bits
     * from 0x8 upward are only ever added to the local copy inside the binding pass, never stored
     * here.
     */
    private long mDirtyFlags;
    private final TextView subtitleView;
    private final View separator;
    private final TextView titleView;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public LargeTextViewHolderBinding(final BindingComponent bindingComponent, final View view) {
        // The static helper is given 5 and the two null tables and returns an array whose five
        // entries the private constructor casts into the row's views.
        this(bindingComponent, view, onNavigationEvent(bindingComponent, view, 5, LargeTextViewHolderBinding.sViewsWithIds, LargeTextViewHolderBinding.sIncludes));
    }
    
    private LargeTextViewHolderBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // Entry 2 of the array is the icon ImageView handed to the base class, so the iconView
        // tagged below is that same view.
        super(bindingComponent, view, 0, (ImageView)array[2]);
        // -1 sets every bit for the moment; asBinder at the end of the constructor replaces it
        // with 4.
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout)array[0];
        this.container.setTag((Object)null);
        this.separator = (View)array[1];
        this.separator.setTag((Object)null);
        this.titleView = (TextView)array[3];
        this.titleView.setTag((Object)null);
        this.subtitleView = (TextView)array[4];
        this.subtitleView.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.onNavigationEvent(view);
        this.asBinder();
    }
    
    @Override
    public void asBinder() {
        synchronized (this) {
            // The flags are replaced with 4 rather than ORed. Because 0x4 falls inside the masks
            // 0x5, 0x6 and 0x7 used by the binding pass, a single pass then refreshes the holder
            // text, the title style and every colour together.
            this.mDirtyFlags = 4L;
        }
        this.ICustomTabsCallback$Default();
    }
    
    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            // Reports whether a binding pass still has work; it turns false only after
            // ICustomTabsCallback has cleared the flags.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void setViewHolder(final LargeTextTypeItem viewHolder) {
        // The holder is stored before its bit is raised, so any pass that sees bit 0x1 already
        // reads the new holder.
        this.viewHolder = viewHolder;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.onNavigationEvent(39);
        super.ICustomTabsCallback$Default();
    }
    
    @Override
    public void setItem(final LargeTextTheme item) {
        // Same pattern as setViewHolder, but for the theme, which raises bit 0x2.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.onNavigationEvent(36);
        super.ICustomTabsCallback$Default();
    }
    
    // Bit 0x1 marks the view holder as changed, bit 0x2 the theme; the higher bits
    // choose between the normal and the selected style values.
    @Override
    public void ICustomTabsCallback() {
        long dirtyFlags;
        // The flags are copied and reset atomically, so a setter that runs during this pass sets a
        // bit in the fresh field and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LargeTextTypeItem viewHolder = this.viewHolder;
        final LargeTextTheme item = this.item;
        boolean selected;
        String subtitle;
        String title;
        int iconResId;
        float separatorAlpha;
        int titleVisibility;
        // Any input bit sends the pass into this block, including a theme-only change, because the
        // holder's selected state is still needed to choose which colours to resolve.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Holder values are reread for the holder bit or the full-rebind bit. With a null
            // holder the title becomes invisible, the texts null and the icon resource 0.
            final long viewHolderDirty = dirtyFlags & 0x5L;
            if (viewHolderDirty != 0x0L) {
                boolean titleVisible;
                if (viewHolder != null) {
                    titleVisible = viewHolder.isTitleVisible();
                    subtitle = viewHolder.getSubtitle();
                    title = viewHolder.getTitle();
                    iconResId = viewHolder.getIconResId();
                }
                else {
                    titleVisible = false;
                    iconResId = 0;
                    subtitle = null;
                    title = null;
                }
                if (viewHolderDirty != 0x0L) {
                    dirtyFlags |= titleVisible ? 4096L : 2048L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden title takes no layout space.
                if (titleVisible) {
                    titleVisibility = 0;
                }
                else {
                    titleVisibility = 8;
                }
            }
            else {
                titleVisibility = 0;
                iconResId = 0;
                subtitle = null;
                title = null;
            }
            if (viewHolder != null) {
                selected = viewHolder.isSelected();
            }
            else {
                selected = false;
            }
            // The selected state marks exactly one of each pair of style bits for this pass. For
            // example, after setItem alone the flags are 0x2; with a selected holder 0x10, 0x40,
            // 0x100, 0x400, 0x4000 and 0x40000 are added, so only the selected separator, text
            // colour, font, background, icon and text size are resolved below, and their normal
            // counterparts stay 0 or null.
            if ((dirtyFlags & 0x7L) != 0x0L) {
                if (selected) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L | 0x4000L | 0x40000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L | 0x2000L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0x0L) {
                dirtyFlags |= selected ? 65536L : 32768L;
            }
            // The separator is faded to 0.2 while selected and fully opaque otherwise. The value
            // is only used when the holder or full-rebind bit is set, matching the block at the
            // end that applies it.
            if ((dirtyFlags & 0x5L) != 0x0L) {
                separatorAlpha = selected ? 0.2f : 1.0f;
            }
            else {
                separatorAlpha = 0.0f;
            }
        }
        else {
            titleVisibility = 0;
            selected = false;
            iconResId = 0;
            subtitle = null;
            title = null;
            separatorAlpha = 0.0f;
        }
        // Title styling depends only on the theme, so it is recomputed for the theme bit or the
        // full-rebind bit (mask 0x6). Every missing link in the chain theme, title style, colour
        // or font leaves its value at 0 or null.
        final long itemDirty = dirtyFlags & 0x6L;
        int titleBackgroundColor;
        int titleTextSize;
        int titleTextColor;
        Typeface titleTypeface;
        if (itemDirty != 0x0L) {
            ButtonViewStyle titleStyle;
            if (item != null) {
                titleStyle = item.getTitleStyle();
            }
            else {
                titleStyle = null;
            }
            TextViewStyle titleTextStyle;
            Color titleButtonColor;
            if (titleStyle != null) {
                titleButtonColor = titleStyle.getButtonColor();
                titleTextStyle = titleStyle.getButtonTextStyle();
            }
            else {
                titleButtonColor = null;
                titleTextStyle = null;
            }
            if (titleButtonColor != null) {
                // Both title colours are resolved with fixed resource ids rather than ids from the
                // holder, unlike the row colours further down.
                titleBackgroundColor = titleButtonColor.resolve(2131100626);
            }
            else {
                titleBackgroundColor = 0;
            }
            FontStyle titleFont;
            Color titleColor;
            if (titleTextStyle != null) {
                titleFont = titleTextStyle.getFontStyle();
                titleColor = titleTextStyle.getTextColor();
            }
            else {
                titleFont = null;
                titleColor = null;
            }
            if (titleFont != null) {
                titleTypeface = titleFont.loadTypeface(2131296256, 0);
                // The title size is read with 12, whereas the subtitle sizes further down are read
                // with 14.
                titleTextSize = titleFont.getSize(12);
            }
            else {
                titleTypeface = null;
                titleTextSize = 0;
            }
            if (titleColor != null) {
                titleTextColor = titleColor.resolve(2131100627);
            }
            else {
                titleTextColor = 0;
            }
        }
        else {
            titleTypeface = null;
            titleBackgroundColor = 0;
            titleTextSize = 0;
            titleTextColor = 0;
        }
        // Each holder colour id is fetched only when its style bit was chosen above. For instance,
        // a selected holder never sets 0x20, so textColorRes stays 0 and getTextColorRes is not
        // called.
        final long textColorDirty = dirtyFlags & 0x20L;
        final int textColorRes = (textColorDirty != 0x0L && viewHolder != null) ? viewHolder.getTextColorRes() : 0;
        final long backgroundDirty = dirtyFlags & 0x200L;
        int backgroundColorRes;
        if (backgroundDirty != 0x0L && viewHolder != null) {
            backgroundColorRes = viewHolder.getBackgroundColorRes();
        }
        else {
            backgroundColorRes = 0;
        }
        final long selectedBackgroundDirty = 0x400L & dirtyFlags;
        final int selectedBackgroundColorRes = (selectedBackgroundDirty != 0x0L && viewHolder != null) ? viewHolder.getSelectedBackgroundColorRes() : 0;
        final long selectedSeparatorDirty = dirtyFlags & 0x10L;
        int selectedSeparatorColorRes;
        if (selectedSeparatorDirty != 0x0L && viewHolder != null) {
            selectedSeparatorColorRes = viewHolder.getSelectedSeparatorColorRes();
        }
        else {
            selectedSeparatorColorRes = 0;
        }
        final long selectedTextColorDirty = dirtyFlags & 0x40L;
        int selectedTextColorRes;
        if (selectedTextColorDirty != 0x0L && viewHolder != null) {
            selectedTextColorRes = viewHolder.getSelectedTextColorRes();
        }
        else {
            selectedTextColorRes = 0;
        }
        final long iconColorDirty = dirtyFlags & 0x2000L;
        int iconColorRes;
        if (iconColorDirty != 0x0L && viewHolder != null) {
            iconColorRes = viewHolder.getIconColorRes();
        }
        else {
            iconColorRes = 0;
        }
        final long separatorDirty = dirtyFlags & 0x8L;
        final int separatorColorRes = (separatorDirty != 0x0L && viewHolder != null) ? viewHolder.getSeparatorColorRes() : 0;
        int separatorColor;
        FontStyle selectedFont;
        int selectedTextSize;
        Color selectedIconThemeColor;
        int selectedSeparatorColor;
        int backgroundColor;
        int selectedBackgroundColor;
        int iconColor;
        int textColor;
        FontStyle font;
        int textSize;
        int selectedTextColor;
        // 0x667f8 is the union of all twelve style bits (0x8 to 0x400, 0x2000, 0x4000, 0x20000 and
        // 0x40000). If none is set, every themed colour, font and size defaults to 0 or null.
        if ((dirtyFlags & 0x667f8L) != 0x0L) {
            if (separatorDirty != 0x0L) {
                ImageStyle separatorStyle;
                if (item != null) {
                    separatorStyle = item.getSeparatorStyle();
                }
                else {
                    separatorStyle = null;
                }
                Color separatorThemeColor;
                if (separatorStyle != null) {
                    separatorThemeColor = separatorStyle.getImageColor();
                }
                else {
                    separatorThemeColor = null;
                }
                if (separatorThemeColor != null) {
                    // The theme colour is resolved against the holder's colour id; without a theme
                    // colour the result is 0 whatever the id.
                    separatorColor = separatorThemeColor.resolve(separatorColorRes);
                }
                else {
                    separatorColor = 0;
                }
            }
            else {
                separatorColor = 0;
            }
            // 0x40140 covers the selected text size, font and colour, so the selected text style
            // is fetched once and shared by all three.
            if ((dirtyFlags & 0x40140L) != 0x0L) {
                TextViewStyle selectedTextStyle;
                if (item != null) {
                    selectedTextStyle = item.getSelectedTextStyle();
                }
                else {
                    selectedTextStyle = null;
                }
                if ((dirtyFlags & 0x40100L) != 0x0L) {
                    if (selectedTextStyle != null) {
                        selectedFont = selectedTextStyle.getFontStyle();
                    }
                    else {
                        selectedFont = null;
                    }
                    // The font is also fetched for 0x100 (typeface), but the size is read only
                    // under 0x40000. Both bits are set together by the selected branch above.
                    if ((dirtyFlags & 0x40000L) != 0x0L && selectedFont != null) {
                        selectedTextSize = selectedFont.getSize(14);
                    }
                    else {
                        selectedTextSize = 0;
                    }
                }
                else {
                    selectedFont = null;
                    selectedTextSize = 0;
                }
                if (selectedTextColorDirty != 0x0L) {
                    Color selectedTextThemeColor;
                    if (selectedTextStyle != null) {
                        selectedTextThemeColor = selectedTextStyle.getTextColor();
                    }
                    else {
                        selectedTextThemeColor = null;
                    }
                    if (selectedTextThemeColor != null) {
                        selectedTextColor = selectedTextThemeColor.resolve(selectedTextColorRes);
                    }
                    else {
                        selectedTextColor = 0;
                    }
                }
                else {
                    selectedTextColor = 0;
                }
            }
            else {
                selectedFont = null;
                selectedTextColor = 0;
                selectedTextSize = 0;
            }
            // Only the theme colour is captured here; it is resolved later, once the holder's
            // selected icon colour id has been read under the same 0x4000 bit.
            if ((dirtyFlags & 0x4000L) != 0x0L) {
                ImageStyle selectedIconStyle;
                if (item != null) {
                    selectedIconStyle = item.getSelectedIconStyle();
                }
                else {
                    selectedIconStyle = null;
                }
                if (selectedIconStyle != null) {
                    selectedIconThemeColor = selectedIconStyle.getImageColor();
                }
                else {
                    selectedIconThemeColor = null;
                }
            }
            else {
                selectedIconThemeColor = null;
            }
            if (selectedSeparatorDirty != 0x0L) {
                ImageStyle selectedSeparatorStyle;
                if (item != null) {
                    selectedSeparatorStyle = item.getSelectedSeparatorStyle();
                }
                else {
                    selectedSeparatorStyle = null;
                }
                Color selectedSeparatorThemeColor;
                if (selectedSeparatorStyle != null) {
                    selectedSeparatorThemeColor = selectedSeparatorStyle.getImageColor();
                }
                else {
                    selectedSeparatorThemeColor = null;
                }
                if (selectedSeparatorThemeColor != null) {
                    selectedSeparatorColor = selectedSeparatorThemeColor.resolve(selectedSeparatorColorRes);
                }
                else {
                    selectedSeparatorColor = 0;
                }
            }
            else {
                selectedSeparatorColor = 0;
            }
            if (backgroundDirty != 0x0L) {
                Color backgroundThemeColor;
                if (item != null) {
                    backgroundThemeColor = item.getBackgroundColor();
                }
                else {
                    backgroundThemeColor = null;
                }
                if (backgroundThemeColor != null) {
                    backgroundColor = backgroundThemeColor.resolve(backgroundColorRes);
                }
                else {
                    backgroundColor = 0;
                }
            }
            else {
                backgroundColor = 0;
            }
            if (selectedBackgroundDirty != 0x0L) {
                Color selectedBackgroundThemeColor;
                if (item != null) {
                    selectedBackgroundThemeColor = item.getSelectedBackgroundColor();
                }
                else {
                    selectedBackgroundThemeColor = null;
                }
                if (selectedBackgroundThemeColor != null) {
                    selectedBackgroundColor = selectedBackgroundThemeColor.resolve(selectedBackgroundColorRes);
                }
                else {
                    selectedBackgroundColor = 0;
                }
            }
            else {
                selectedBackgroundColor = 0;
            }
            if (iconColorDirty != 0x0L) {
                ImageStyle iconStyle;
                if (item != null) {
                    iconStyle = item.getIconStyle();
                }
                else {
                    iconStyle = null;
                }
                Color iconThemeColor;
                if (iconStyle != null) {
                    iconThemeColor = iconStyle.getImageColor();
                }
                else {
                    iconThemeColor = null;
                }
                if (iconThemeColor != null) {
                    iconColor = iconThemeColor.resolve(iconColorRes);
                }
                else {
                    iconColor = 0;
                }
            }
            else {
                iconColor = 0;
            }
            // 0x200a0 groups the normal text colour (0x20), font (0x80) and size (0x20000),
            // mirroring the selected grouping above.
            if ((0x200a0L & dirtyFlags) != 0x0L) {
                TextViewStyle textStyle;
                if (item != null) {
                    textStyle = item.getTextStyle();
                }
                else {
                    textStyle = null;
                }
                if (textColorDirty != 0x0L) {
                    Color textThemeColor;
                    if (textStyle != null) {
                        textThemeColor = textStyle.getTextColor();
                    }
                    else {
                        textThemeColor = null;
                    }
                    if (textThemeColor != null) {
                        textColor = textThemeColor.resolve(textColorRes);
                    }
                    else {
                        textColor = 0;
                    }
                }
                else {
                    textColor = 0;
                }
                if ((0x20080L & dirtyFlags) != 0x0L) {
                    if (textStyle != null) {
                        font = textStyle.getFontStyle();
                    }
                    else {
                        font = null;
                    }
                    if ((dirtyFlags & 0x20000L) != 0x0L && font != null) {
                        textSize = font.getSize(14);
                    }
                    else {
                        textSize = 0;
                    }
                }
                else {
                    font = null;
                    textSize = 0;
                }
            }
            else {
                font = null;
                textColor = 0;
                textSize = 0;
            }
        }
        else {
            selectedFont = null;
            font = null;
            selectedIconThemeColor = null;
            selectedTextColor = 0;
            backgroundColor = 0;
            selectedSeparatorColor = 0;
            selectedBackgroundColor = 0;
            iconColor = 0;
            textColor = 0;
            textSize = 0;
            separatorColor = 0;
            selectedTextSize = 0;
        }
        Typeface selectedTypeface;
        int separatorTint;
        Typeface typeface;
        // Both typefaces start from the holder's typeface. applyStyle gets 1 for the selected font
        // and 0 for the normal one, and a missing font leaves that typeface null.
        if ((0x180L & dirtyFlags) != 0x0L) {
            Typeface baseTypeface;
            if (viewHolder != null) {
                baseTypeface = viewHolder.getTypeface();
            }
            else {
                baseTypeface = null;
            }
            if ((dirtyFlags & 0x100L) != 0x0L && selectedFont != null) {
                selectedTypeface = selectedFont.applyStyle(baseTypeface, 1);
            }
            else {
                selectedTypeface = null;
            }
            if ((dirtyFlags & 0x80L) != 0x0L && font != null) {
                // separatorTint is only a placeholder here; whenever it is applied, it has been
                // replaced by the chosen separator colour in the merge block below.
                separatorTint = 0;
                typeface = font.applyStyle(baseTypeface, 0);
            }
            else {
                separatorTint = 0;
                typeface = null;
            }
        }
        else {
            separatorTint = 0;
            selectedTypeface = null;
            typeface = null;
        }
        int selectedIconColor;
        if ((dirtyFlags & 0x4000L) != 0x0L) {
            final int selectedIconColorRes = viewHolder != null ? viewHolder.getSelectedIconColorRes() : 0;
            if (selectedIconThemeColor != null) {
                selectedIconColor = selectedIconThemeColor.resolve(selectedIconColorRes);
            }
            else {
                selectedIconColor = 0;
            }
        }
        else {
            selectedIconColor = 0;
        }
        final long bindingDirty = dirtyFlags & 0x7L;
        int iconTint;
        Typeface subtitleTypeface;
        int subtitleTextSize;
        // When not selected, the selected-named variables are overwritten with the normal values,
        // so afterwards each holds the value for the current state. Values never resolved this
        // pass stay 0 or null rather than keeping the previous look.
        if (bindingDirty != 0x0L) {
            if (!selected) {
                selectedSeparatorColor = separatorColor;
            }
            if (!selected) {
                selectedTextColor = textColor;
            }
            subtitleTypeface = selected ? selectedTypeface : typeface;
            if (!selected) {
                selectedBackgroundColor = backgroundColor;
            }
            iconTint = !selected ? iconColor : selectedIconColor;
            separatorTint = selectedSeparatorColor;
            subtitleTextSize = !selected ? textSize : selectedTextSize;
        }
        else {
            selectedTextColor = 0;
            subtitleTextSize = 0;
            iconTint = 0;
            selectedBackgroundColor = 0;
            subtitleTypeface = null;
        }
        // Tints, subtitle colour, size and typeface are reapplied on any input bit, since a holder
        // change can flip the selected state and a theme change can alter the colours. The two
        // background tints are skipped when extraCallback() returns less than 21.
        if (bindingDirty != 0x0L) {
            if (extraCallback() >= 21) {
                this.container.setBackgroundTintList(ColorConverters.toColorStateList(selectedBackgroundColor));
                this.separator.setBackgroundTintList(ColorConverters.toColorStateList(separatorTint));
            }
            this.subtitleView.setTextColor(selectedTextColor);
            TextViewBindings.setTextSize(this.subtitleView, subtitleTextSize);
            this.subtitleView.setTypeface(subtitleTypeface);
            ImageViewBindings.setTint(this.iconView, iconTint);
        }
        // Texts, title visibility, icon image and separator alpha come only from the holder. A
        // theme-only pass (flags 0x2) skips this block and leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            if (extraCallback() >= 11) {
                this.separator.setAlpha(separatorAlpha);
            }
            TextViewBindings.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindings.setText(this.subtitleView, subtitle);
            this.iconView.setImageResource(iconResId);
        }
        // The title is restyled only on a theme or full-rebind pass, so changing only the holder
        // keeps the title's current font and colours.
        if (itemDirty != 0x0L) {
            TypefaceUtils.applyTypeface(this.titleView, titleTypeface);
            this.titleView.setTextColor(titleTextColor);
            TextViewBindings.setTextSize(this.titleView, titleTextSize);
            if (extraCallback() >= 21) {
                this.titleView.setBackgroundTintList(ColorConverters.toColorStateList(titleBackgroundColor));
            }
        }
    }
}
