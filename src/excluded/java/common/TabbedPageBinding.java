/*
 * Holds the views of a tabbed page layout as public final fields: content and inner layouts, an
 * included layout binding, a sliding tab strip, a toolbar, a text view and a ViewPager. It extends
 * ViewDataBinding and passes the binding component, root view and local field count up unchanged.
 * Subclasses implement setViewModel and setEventHandler. This class never assigns the protected
 * viewModel and eventHandler fields.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilerel.app.views.SlidingTabLayout;

public abstract class TabbedPageBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    protected TabsViewModel viewModel;
    protected TabsEventHandler eventHandler;
    public final IncludedLayoutBinding includedLayout;
    public final SlidingTabLayout slidingTabLayout;
    public final Toolbar toolbar;
    public final LinearLayout innerLayout;
    public final AppCompatTextView textView;
    public final ViewPager viewPager;

    public abstract void setViewModel(TabsViewModel viewModel);

    public abstract void setEventHandler(TabsEventHandler eventHandler);

    protected TabbedPageBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout contentLayout, IncludedLayoutBinding includedLayout, SlidingTabLayout slidingTabLayout, Toolbar toolbar, LinearLayout innerLayout, AppCompatTextView textView, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = contentLayout;
        this.includedLayout = includedLayout;
        this.slidingTabLayout = slidingTabLayout;
        this.toolbar = toolbar;
        this.innerLayout = innerLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }
}
