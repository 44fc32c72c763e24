/*
 * Binds the lead list screen: a list, shimmer, swipe-refresh container, RecyclerView and six
 * included state layouts such as loading, no leads and no internet. The constructor maps 16 views
 * into slots, clears their layout tags, links the included bindings and schedules a full rebind.
 * Each theme setter sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the object lock, recomputes tint, text color, size and typeface only for the themes
 * that changed, then runs each included binding.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLeadListBindingImpl extends FragmentLeadListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots in all; the six includes sit under root view 0 and fill slots 7 to
        // 12, matched by position to the layout names and resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar_layout", "layout_no_lead", "no_fetch_data_illustration_layout", "layout_no_internet", "layout_no_filter_data", "sync_required_illustration_layout"},
            new int[] {7, 8, 9, 10, 11, 12},
            new int[] {com.brilerel.app.R.layout.progress_bar_layout, com.brilerel.app.R.layout.layout_no_lead, com.brilerel.app.R.layout.no_fetch_data_illustration_layout, com.brilerel.app.R.layout.layout_no_internet, com.brilerel.app.R.layout.layout_no_filter_data, com.brilerel.app.R.layout.sync_required_illustration_layout});
        // Three more ids fill slots 13 to 15, which the private constructor casts to the
        // RecyclerView, a LinearLayout and a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364601, 13);
        sViewsWithIds.put(2131363792, 14);
        sViewsWithIds.put(2131363793, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentLeadListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 16-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLeadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes below must agree with sIncludes and sViewsWithIds; a mismatch hands the
        // wrong view, or a failing cast, to the base class.
        super(bindingComponent, root, 6
            , (android.widget.ListView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (NoFetchDataIllustrationLayoutBinding) bindings[9]
            , (LayoutNoFilterDataBinding) bindings[11]
            , (LayoutNoInternetBinding) bindings[10]
            , (LayoutNoLeadBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (ProgressBarLayoutBinding) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (SyncRequiredIllustrationLayoutBinding) bindings[12]
            );
        // Clears the tags that marked each bound view for mapping.
        this.listView.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is linked to this one as its parent before the first rebind.
        setContainedBinding(this.progressBarLayout);
        setContainedBinding(this.layoutNoLead);
        setContainedBinding(this.noFetchDataIllustrationLayout);
        setContainedBinding(this.layoutNoInternet);
        this.linearLayout2.setTag(null);
        this.textView.setTag(null);
        setContainedBinding(this.layoutNoFilterData);
        this.textView2.setTag(null);
        this.relativeLayout.setTag(null);
        setContainedBinding(this.syncRequiredIllustrationLayout);
        setRootTag(root);
        // The field initializer set every dirty bit; this call replaces them with the full-rebind
        // bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full rebind covers any theme bits already pending.
                mDirtyFlags = 0x200L;
        }
        // Included layouts track their own dirty state, so each is invalidated separately.
        layoutNoFilterData.invalidateAll();
        layoutNoInternet.invalidateAll();
        progressBarLayout.invalidateAll();
        noFetchDataIllustrationLayout.invalidateAll();
        layoutNoLead.invalidateAll();
        syncRequiredIllustrationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work; otherwise the included bindings are
            // asked in turn and the first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoFilterData.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        if (noFetchDataIllustrationLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutNoLead.hasPendingBindings()) {
            return true;
        }
        if (syncRequiredIllustrationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setThemeColors(@Nullable ThemeColors ThemeColors) {
        this.themeColors = ThemeColors;
        synchronized(this) {
            // Bit 0x40 is later matched by the 0x240 mask in executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        // requestRebind schedules executeBindings; the views change on that pass, not in this
        // setter.
        super.requestRebind();
    }
    @Override
    public void setButtonTheme(@Nullable ButtonTheme ButtonTheme) {
        this.buttonTheme = ButtonTheme;
        synchronized(this) {
            // Bit 0x80 is matched by the 0x280 mask, so a button theme change alone skips the list
            // tints.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIllustrationTheme(@Nullable com.brilerel.app.models.themes.error.IllustrationTheme IllustrationTheme) {
        this.illustrationTheme = IllustrationTheme;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the flags under the lock means a setter running during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Theme fields are read once into locals so the whole pass uses one consistent pair.
        ThemeColors themecolorsThemeColors = themeColors;
        ButtonTheme buttonthemeButtonTheme = buttonTheme;
        // Defaults stand when a theme or any link in its chain is null: color 0, size 0 and a null
        // typeface are then applied.
        int colorsGetColorColorPrimary = 0;
        int buttonthemeButtonThemeColorsGetColor = 0;
        int buttonthemeButtonThemeButtonStyleTextStyleColorsGetColor = 0;
        int buttonthemeButtonThemeButtonStyleTextStyleFontThemeFontSize = 0;
        android.graphics.Typeface buttonthemeButtonThemeButtonStyleTextStyleFontThemeTypeface = null;
        com.brilerel.app.models.themes.components.Color themecolorsThemeColorsColors = null;
        com.brilerel.app.models.themes.components.Color buttonthemeButtonThemeColors = null;
        com.brilerel.app.models.themes.viewstyles.ButtonViewStyle buttonthemeButtonThemeButtonStyle = null;
        com.brilerel.app.models.themes.viewstyles.TextViewStyle buttonthemeButtonThemeButtonStyleTextStyle = null;
        com.brilerel.app.models.themes.components.Color buttonthemeButtonThemeButtonStyleTextStyleColors = null;
        FontTheme buttonthemeButtonThemeButtonStyleTextStyleFontTheme = null;

        // 0x240: themeColors changed or full rebind
        if ((dirtyFlags & 0x240L) != 0) {
            // Each step of the chain is guarded, so a theme without colors leaves the primary
            // color at 0.
            if (themecolorsThemeColors != null) {
                themecolorsThemeColorsColors = themecolorsThemeColors.getColors();
            }
            if (themecolorsThemeColorsColors != null) {
                colorsGetColorColorPrimary = themecolorsThemeColorsColors.getColor(2131100689);
            }
        }
        // 0x280: buttonTheme changed or full rebind
        if ((dirtyFlags & 0x280L) != 0) {
            // Example: after only setButtonTheme the flags are 0x80; 0x80 & 0x240 is 0 and 0x80 &
            // 0x280 is 0x80, so only this block and the button styling run.
            if (buttonthemeButtonTheme != null) {
                buttonthemeButtonThemeColors = buttonthemeButtonTheme.getColors();
                buttonthemeButtonThemeButtonStyle = buttonthemeButtonTheme.getButtonStyle();
            }
            if (buttonthemeButtonThemeColors != null) {
                buttonthemeButtonThemeColorsGetColor = buttonthemeButtonThemeColors.getColor(2131099722);
            }
            if (buttonthemeButtonThemeButtonStyle != null) {
                buttonthemeButtonThemeButtonStyleTextStyle = buttonthemeButtonThemeButtonStyle.getTextStyle();
            }
            if (buttonthemeButtonThemeButtonStyleTextStyle != null) {
                buttonthemeButtonThemeButtonStyleTextStyleFontTheme = buttonthemeButtonThemeButtonStyleTextStyle.getFontTheme();
                buttonthemeButtonThemeButtonStyleTextStyleColors = buttonthemeButtonThemeButtonStyleTextStyle.getColors();
            }
            if (buttonthemeButtonThemeButtonStyleTextStyleFontTheme != null) {
                buttonthemeButtonThemeButtonStyleTextStyleFontThemeTypeface = buttonthemeButtonThemeButtonStyleTextStyleFontTheme.getTypeface(2131296256, 0);
                buttonthemeButtonThemeButtonStyleTextStyleFontThemeFontSize = buttonthemeButtonThemeButtonStyleTextStyleFontTheme.getFontSize(14);
            }
            if (buttonthemeButtonThemeButtonStyleTextStyleColors != null) {
                buttonthemeButtonThemeButtonStyleTextStyleColorsGetColor = buttonthemeButtonThemeButtonStyleTextStyleColors.getColor(2131100682);
            }
        }
        // The same primary color tints the list, three layouts and the second text view.
        if ((dirtyFlags & 0x240L) != 0) {
            ViewTintHelper.setTint(this.listView, ColorStateHelper.colorStateList(colorsGetColorColorPrimary));
            ViewTintHelper.setTint(this.linearLayout, ColorStateHelper.colorStateList(colorsGetColorColorPrimary));
            ViewTintHelper.setTint(this.mboundView1, ColorStateHelper.colorStateList(colorsGetColorColorPrimary));
            ViewTintHelper.setTint(this.textView2, ColorStateHelper.colorStateList(colorsGetColorColorPrimary));
            ViewTintHelper.setTint(this.relativeLayout, ColorStateHelper.colorStateList(colorsGetColorColorPrimary));
        }
        // Button theme colors tint linearLayout2, while textView takes the text style's color,
        // size and typeface.
        if ((dirtyFlags & 0x280L) != 0) {
            ViewTintHelper.setTint(this.linearLayout2, ColorStateHelper.colorStateList(buttonthemeButtonThemeColorsGetColor));
            this.textView.setTextColor(buttonthemeButtonThemeButtonStyleTextStyleColorsGetColor);
            TextViewHelper.setTextSize(this.textView, buttonthemeButtonThemeButtonStyleTextStyleFontThemeFontSize);
            this.textView.setTypeface(buttonthemeButtonThemeButtonStyleTextStyleFontThemeTypeface);
        }
        // Included bindings run on every pass, whichever bits were set here.
        executeBindingsOn(layoutNoFilterData);
        executeBindingsOn(layoutNoInternet);
        executeBindingsOn(progressBarLayout);
        executeBindingsOn(noFetchDataIllustrationLayout);
        executeBindingsOn(layoutNoLead);
        executeBindingsOn(syncRequiredIllustrationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 6 (0x40L): themeColors
        flag 7 (0x80L): buttonTheme
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
