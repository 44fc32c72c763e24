/*
 * Declares what an action bar host must provide: title, subtitle and window title, icon and logo,
 * display options and navigation mode, visibility with an animated variant, menu setup, overflow
 * and popup handling, progress indicators and a tab container. Callers reach the host's own views
 * through getContext, getViewGroup and getMenu.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.ScrollingTabContainerView;

public interface ActionBarHost {
    /**
     * Returns a PropertyAnimator for moving to the given visibility over the duration; the
     * visibility value has the same int form that getVisibility returns and setVisibility takes.
     */
    PropertyAnimator animateToVisibility(int visibility, long duration);

    void collapseActionView();

    void dismissPopupMenus();

    Context getContext();

    int getDisplayOptions();

    Menu getMenu();

    int getVisibility();

    ViewGroup getViewGroup();

    boolean hasExpandedActionView();

    boolean hasIcon();

    boolean hasLogo();

    boolean hasMenu();

    void initIndeterminateProgress();

    /**
     * Takes the menu together with its presenter callback, while setMenuCallbacks can supply that
     * callback type along with a menu builder callback.
     */
    void initMenu(Menu menu, MenuPresenterBase.Callback presenterCallback);

    void initProgress();

    boolean isOverflowMenuShowing();

    boolean isTitleTruncated();

    void setAllowCollapse(boolean allowCollapse);

    void setCallback(Window.Callback windowCallback);

    void setContentLayout(int resource);

    void setDisplayOptions(int options);

    void setHomeButtonEnabled(boolean enabled);

    void setIcon(int resource);

    void setIconDrawable(Drawable icon);

    void setLogo(int resource);

    void setLogoDrawable(Drawable logo);

    void setMenuCallbacks(MenuPresenterBase.Callback presenterCallback, MenuBuilderBase.Callback menuBuilderCallback);

    void setMenuPrepared();

    void setNavigationMode(int mode);

    void setSubtitle(CharSequence subtitle);

    void setTabContainer(ScrollingTabContainerView tabContainer);

    void setTitle(CharSequence title);

    void setVisibility(int visibility);

    void setWindowTitle(CharSequence title);
}
