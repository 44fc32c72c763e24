/*
 * Applies theme styles from a StylesViewModel to a layout of three dividers, a container and four
 * text views. setStyles stores the model and marks bit 1 dirty, invalidateAll marks bit 2, and
 * each requests a rebind. executeBindings later takes and clears the flags under the object lock.
 * If either bit was set, it walks the theme and text style down to colors, sizes and typefaces and
 * applies them. Views come from a 12-slot array filled by mapBindings.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ThemeBinding extends DataBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three fixed view ids to array slots 9, 10 and 11, which the constructor passes to the
     * base class as LinearLayouts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View mDivider1;
    private final View mDivider2;
    private final View mDivider3;
    private final LinearLayout mContainer;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363518, 9);
        sViewsWithIds.put(2131363519, 10);
        sViewsWithIds.put(2131363520, 11);
    }

    public ThemeBinding(BindingComponent bindingComponent, View root) {
        // mapBindings fills slots 0 to 11, and the private constructor then casts each slot to the
        // view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ThemeBinding(BindingComponent bindingComponent, View root, Object mapped[]) {
        super(bindingComponent, root, 0,
                (LinearLayout) mapped[0],
                (LinearLayout) mapped[9],
                (LinearLayout) mapped[10],
                (LinearLayout) mapped[11],
                (TextView) mapped[4],
                (TextView) mapped[6],
                (TextView) mapped[8],
                (TextView) mapped[2]
        );

        // Starting at -1 marks everything dirty until invalidateAll, called at the end of the
        // constructor, sets the flags to exactly 2.
        this.mDirtyFlags = -1L;
        this.mLayoutMain.setTag(null);
        this.mContainer = (LinearLayout) mapped[1];
        this.mContainer.setTag(null);
        this.mDivider1 = (View) mapped[3];
        this.mDivider1.setTag(null);
        this.mDivider2 = (View) mapped[5];
        this.mDivider2.setTag(null);
        this.mDivider3 = (View) mapped[7];
        this.mDivider3.setTag(null);
        this.mTextA.setTag(null);
        this.mTextB.setTag(null);
        this.mTextC.setTag(null);
        this.mTextD.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, so a pending bit 1 is replaced by bit
            // 2. executeBindings still restyles, because it tests both bits.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any invalidation or setStyles until executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setStyles(StylesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 records a new view model, and the OR keeps any invalidation bit already
            // pending.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one synchronized block means bits set while binding
            // runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        StylesViewModel ref = mViewModel;
        // Only the low two bits matter: 1 for a new model and 2 for invalidation. For example,
        // flags of 2 give changedFlags 2, so every view is restyled even if the model has not
        // changed.
        long changedFlags = dirtyFlags & 3;
        // These defaults are what gets applied when any link in the style chain is null: size 0,
        // color 0 and a null typeface.
        int dividerColor = 0;
        int containerBgColor = 0;
        int titleTextColor = 0;
        int titleTextSize = 0;
        int btnTextSize = 0;
        int btnTextColor = 0;
        Typeface titleTypeFace = null;
        Typeface textTypeFace = null;
        Theme theme = null;
        TextViewStyle textViewStyle = null;
        ButtonViewStyle buttonViewStyle = null;
        TextViewStyle titleStyle = null;
        TextViewStyle buttonTextStyle = null;
        StyleCache textViewStyleCache = null;
        StyleCache titleViewStyleCache = null;
        StyleCache buttonViewStyleCache = null;
        Color primaryColor = null;
        Color buttonBgColor = null;
        Color buttonTextColor = null;
        Color titleColor = null;

        if (changedFlags != 0) {
            // Each lookup is guarded, so a null view model, theme or style leaves the matching
            // values at their defaults instead of throwing.
            if (ref != null) {
                theme = ref.getTheme();
                textViewStyle = ref.getTextStyle();
            }
            if (theme != null) {
                buttonViewStyle = theme.getButtonStyle();
                titleStyle = theme.getTitleStyle();
                primaryColor = theme.getPrimaryColor();
            }
            if (textViewStyle != null) {
                textViewStyleCache = textViewStyle.getFontCache();
            }
            if (buttonViewStyle != null) {
                buttonBgColor = buttonViewStyle.getBackgroundColor();
                buttonTextStyle = buttonViewStyle.getTextStyle();
            }
            if (titleStyle != null) {
                titleColor = titleStyle.getTextColor();
                titleViewStyleCache = titleStyle.getFontCache();
            }
            if (primaryColor != null) {
                dividerColor = primaryColor.getColor(2131100564);
            }
            if (textViewStyleCache != null) {
                textTypeFace = textViewStyleCache.getTypeface(2131296256, 1);
            }
            if (buttonBgColor != null) {
                containerBgColor = buttonBgColor.getColor(2131100567);
            }
            if (buttonTextStyle != null) {
                buttonViewStyleCache = buttonTextStyle.getFontCache();
                buttonTextColor = buttonTextStyle.getTextColor();
            }
            if (titleColor != null) {
                titleTextColor = titleColor.getColor(2131099972);
            }
            if (titleViewStyleCache != null) {
                titleTypeFace = titleViewStyleCache.getTypeface(2131296256, 0);
                titleTextSize = titleViewStyleCache.getSize(12);
            }
            if (buttonViewStyleCache != null) {
                btnTextSize = buttonViewStyleCache.getSize(13);
            }
            if (buttonTextColor != null) {
                btnTextColor = buttonTextColor.getColor(2131100561);
            }
        }

        if (changedFlags != 0) {
            // The container tint is applied only when getBuildSdkInt reports 21 or higher. The
            // other views are styled at any level.
            if (getBuildSdkInt() >= 21) {
                mContainer.setBackgroundTintList(ColorStateHelper.valueOf(containerBgColor));
            }
            // All three dividers take the primary color, and the first three text views share the
            // title size, color and typeface.
            ViewAdapter.setBackgroundTint(mDivider1, ColorStateHelper.ofColor(dividerColor));
            ViewAdapter.setBackgroundTint(mDivider2, ColorStateHelper.ofColor(dividerColor));
            ViewAdapter.setBackgroundTint(mDivider3, ColorStateHelper.ofColor(dividerColor));
            TextViewAdapter.setTextSize(mTextA, titleTextSize);
            mTextA.setTextColor(titleTextColor);
            TypefaceAdapter.setTypeface(mTextA, titleTypeFace);
            TextViewAdapter.setTextSize(mTextB, titleTextSize);
            mTextB.setTextColor(titleTextColor);
            TypefaceAdapter.setTypeface(mTextB, titleTypeFace);
            TextViewAdapter.setTextSize(mTextC, titleTextSize);
            mTextC.setTextColor(titleTextColor);
            TypefaceAdapter.setTypeface(mTextC, titleTypeFace);
            // The fourth text view mixes sources: its size and color come from the button's text
            // style, but its typeface comes from the view model's text style.
            TextViewAdapter.setTextSize(mTextD, btnTextSize);
            TypefaceAdapter.setTypeface(mTextD, textTypeFace);
            mTextD.setTextColor(btnTextColor);
        }
    }
}
