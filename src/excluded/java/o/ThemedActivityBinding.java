/*
 * Abstract data-binding class that exposes the activity's title, subtitle, pager, icon, calendar,
 * back button and bottom layout as final view fields. It also holds a tasks-list theme, which
 * subclasses supply through setTheme and use when binding.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThemedActivityBinding extends ViewDataBinding {
    public final BackButtonView backButton;
    public final com.brilerel.app.collapsiblecalendar.widget.TaskCalendarCollapsible calendar;
    public final IconView imageView1;
    public final TextView subtitleView;
    public final com.brilerel.app.views.NonSwipableViewPager viewPager;
    public final TextView titleView;
    public final LinearLayout bottomLayout;
    protected com.brilerel.app.models.themes.tasksList.TasksListTheme theme;

    protected ThemedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView subtitleView
        , com.brilerel.app.views.NonSwipableViewPager viewPager, IconView imageView1
        , com.brilerel.app.collapsiblecalendar.widget.TaskCalendarCollapsible calendar, BackButtonView backButton
        , LinearLayout bottomLayout
        ) {
        // The binding component, root view and local field count go to ViewDataBinding; the views
        // are then stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.viewPager = viewPager;
        this.imageView1 = imageView1;
        this.calendar = calendar;
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Subclasses implement this to store the theme and refresh the bound views.
     */
    public abstract void setTheme(com.brilerel.app.models.themes.tasksList.TasksListTheme Theme);
}
