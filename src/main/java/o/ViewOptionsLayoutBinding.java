/*
 * Abstract data-binding base for a layout with three text views, kept as public final fields after
 * component, root view and viewCount are handed to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOptionsLayoutBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected ViewOptionsLayoutBinding(Object component, View view, int viewCount, TextView firstText, TextView secondText, TextView thirdText) {
        super(component, view, viewCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
