/*
 * Binding holder that keeps public final references to a layout's image views, text views, linear
 * layouts, view pager and two other binding objects, so code reaches them without lookups. A
 * subclass passes every view to the protected constructor, which first hands the root and field
 * count to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView imageView2;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final TextView textView;
    public final TextView textView1;
    public final TextView textView2;
    public final com.brilerel.app.views.NonSwipableViewPager viewPager;
    public final UrlCleanerBinding urlCleaner;
    public final BlankCheckerBinding blankChecker;

    /**
     * The parameters come in a different order from the field declarations, and several share a
     * type. Swapping two TextView or LinearLayout arguments still compiles but binds the wrong
     * views.
     */
    protected MainBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, TextView textView1, com.brilerel.app.views.NonSwipableViewPager viewPager, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout1, UrlCleanerBinding urlCleaner, BlankCheckerBinding blankChecker, LinearLayout linearLayout2, ImageView imageView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.textView1 = textView1;
        this.viewPager = viewPager;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.linearLayout1 = linearLayout1;
        this.urlCleaner = urlCleaner;
        this.blankChecker = blankChecker;
        this.linearLayout2 = linearLayout2;
        this.imageView2 = imageView2;
    }
}
