/*
 * Abstract data binding that holds ten views of a container layout as public final fields. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * then stores each view argument as it is given.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
    public final View container;
    public final FrameLayout content;
    public final DividerElement divider;
    public final LinearLayout footer;
    public final TextView header;
    public final RelativeLayout icon;
    public final TextView subtitleText;
    public final View text;
    public final TitleElement titleText;
    public final ImageView toolbar;

    /**
     * Arguments are assigned without null checks, in the order of the parameter list, which
     * generated subclasses must match.
     */
    protected ContainerLayoutBinding(Object bindingComponent, View view, int localFieldCount, View container, FrameLayout content, DividerElement divider, LinearLayout footer, TextView header, RelativeLayout icon, TextView subtitleText, View text, TitleElement titleText, ImageView toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.content = content;
        this.divider = divider;
        this.footer = footer;
        this.header = header;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.text = text;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
