/*
 * A data-binding class that gives typed access to the icons, rows and panels of one layout, with
 * every view fixed when the binding is built.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IconLayoutBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final LinearLayout firstRow;
    public final RelativeLayout firstPanel;
    public final LinearLayout secondRow;
    public final RelativeLayout secondPanel;
    public final RelativeLayout thirdPanel;
    public final LinearLayout thirdRow;
    public final RelativeLayout fourthPanel;
    public final RelativeLayout fifthPanel;
    public final ImageView fifthIcon;
    public final ImageView sixthIcon;

    protected IconLayoutBinding(Object bindingComponent, View view, int localFieldCount, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, LinearLayout firstRow, RelativeLayout firstPanel, LinearLayout secondRow, RelativeLayout secondPanel, RelativeLayout thirdPanel, LinearLayout thirdRow, RelativeLayout fourthPanel, RelativeLayout fifthPanel, ImageView fifthIcon, ImageView sixthIcon) {
        // bindingComponent, the root view and localFieldCount go unchanged to ViewDataBinding.
        super(bindingComponent, view, localFieldCount);
        // The views are assigned by position. Several parameters share the same type, so swapping
        // two ImageView or RelativeLayout arguments would still compile but bind the wrong views.
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstRow = firstRow;
        this.firstPanel = firstPanel;
        this.secondRow = secondRow;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.thirdRow = thirdRow;
        this.fourthPanel = fourthPanel;
        this.fifthPanel = fifthPanel;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
    }
}
