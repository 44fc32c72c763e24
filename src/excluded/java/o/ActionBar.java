/*
 * Defines the base contract for an action bar. Visibility, title, home/up and split-background
 * setters are abstract, while the remaining hooks do nothing by default or return false or null.
 * Elevation and hide-on-content-scroll are accepted only at their off values and throw otherwise.
 * Nested types add a scroll listener callback, a deprecated tab-style info holder, and layout
 * params that carry a gravity for child views.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActionBar {

    public void setDisplayOptions(int displayOptions) {
    }

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setTitle(CharSequence title);

    public abstract void setSplitBackground(boolean enable);

    public abstract void hide();

    public abstract void show();

    public abstract int getHeight();

    public boolean isShowing() {
        return false;
    }

    /**
     * Menu and key hooks return false by default, which tells callers the request or event was not
     * handled.
     */
    public boolean invalidateOptionsMenu() {
        return false;
    }

    public boolean closeOptionsMenu() {
        return false;
    }

    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(KeyEvent event) {
        return false;
    }

    /**
     * No action mode is started by default; callers get null and must handle it.
     */
    public ActionBarMode startActionMode(ActionBarMode.Callback callback) {
        return null;
    }

    public void onDestroy() {
    }

    public boolean openOptionsMenu() {
        return false;
    }

    public Context getThemedContext() {
        return null;
    }

    public void setBackgroundDrawable(Configuration provider) {
    }

    public abstract void setBackgroundColor(CharSequence color);

    public void setBackgroundDrawable(Drawable d) {
    }

    public void setSubtitle(CharSequence subtitle) {
    }

    public void setDefaultDisplayHomeAsUpEnabled(boolean enabled) {
    }

    public void setShowHideAnimationEnabled(boolean enabled) {
    }

    public void setLogo(boolean resId) {
    }

    public void setIcon(boolean resId) {
    }

    public void setNavigationMode(int mode) {
    }

    /**
     * Zero is the only accepted elevation; any other value, negatives included, throws.
     */
    public void setElevation(float elevation) {
        if (elevation != 0.0F) {
            throw new UnsupportedOperationException("Setting a non-zero elevation is not supported in this action bar configuration.");
        }
    }

    /**
     * Only false is accepted; passing true throws.
     */
    public void setHideOnContentScrollEnabled(boolean hideOnContentScroll) {
        if (hideOnContentScroll) {
            throw new UnsupportedOperationException("Hide on content scroll is not supported in this action bar configuration.");
        }
    }

    public interface OnContentScrollListener {
        void onContentScrollChanged(boolean enable);
    }

    @Deprecated
    public static abstract class ActionBarInfo {
        public abstract View getCustomView();

        public abstract Drawable getIcon();

        public abstract CharSequence getTitle();

        public abstract CharSequence getSubtitle();

        public abstract void onTabSelected();
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public int gravity = 0;

        /**
         * Gravity comes from the layout_gravity attribute in XML and defaults to 0 when absent;
         * the TypedArray is recycled once it has been read.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray providers = c.obtainStyledAttributes(attrs, R.styleable.ActionBarLayout);
            this.gravity = providers.getInt(R.styleable.ActionBarLayout_android_layout_gravity, 0);
            providers.recycle();
        }

        /**
         * Unlike the other constructors, this one starts from a fixed non-zero gravity constant
         * instead of 0.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
            this.gravity = 8388627;
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = 0;
            // Margins are copied by the superclass constructor, and gravity is copied from the
            // source.
            this.gravity = source.gravity;
        }

        /**
         * Generic params carry no gravity, so it stays 0.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            this.gravity = 0;
        }
    }
}
