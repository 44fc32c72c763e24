/*
 * Declares an abstract data binding that holds a layout's view pager, tab container, sliding tabs,
 * toolbar and title text as final references set once by the constructor, plus two theme variables
 * whose setters concrete subclasses implement.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilerel.app.models.themes.activityDetails.ActivityDetailsTheme;
import com.brilerel.app.views.SlidingTabLayout;

public abstract class ActivityThemeStore extends ViewDataBinding {
    /**
     * Protected so subclass setters and binding code can store and read the themes; this class
     * only declares them.
     */
    protected HeaderTheme mHeaderTheme;
    protected ActivityDetailsTheme mActivityTheme;
    public final ViewPager viewPager;
    public final LinearLayout tabsContainer;
    public final SlidingTabLayout slidingTabs;
    public final Toolbar toolbar;
    public final TextView titleText;

    public abstract void setHeaderTheme(HeaderTheme headerTheme);

    public abstract void setActivityTheme(ActivityDetailsTheme activityDetailsTheme);

    protected ActivityThemeStore(Object bindingComponent, View view, int localFieldCount, ViewPager viewPager, LinearLayout linearLayout, SlidingTabLayout slidingTabLayout, Toolbar toolbar, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.viewPager = viewPager;
        this.tabsContainer = linearLayout;
        this.slidingTabs = slidingTabLayout;
        this.toolbar = toolbar;
        this.titleText = textView;
    }
}
