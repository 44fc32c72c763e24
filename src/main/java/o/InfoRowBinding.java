/*
 * A base binding for an info row layout that holds nine view references as public final fields and
 * declares no variables. divider is typed as a plain View, so any view type in the layout fits
 * that slot.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
    public final ImageView actionIcon;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final ImageView avatarImage;
    public final LinearLayout titleLayout;
    public final TextView timeText;
    public final TextView dateText;
    public final LinearLayout timeLayout;
    public final View divider;

    /**
     * The fields are set only here, from positional arguments. The subclass constructor decides
     * which inflated view reaches each field.
     */
    protected InfoRowBinding(Object bindingComponent, View view, int localFieldCount, ImageView actionIcon, RelativeLayout headerLayout, TextView titleText, ImageView avatarImage, LinearLayout titleLayout, TextView timeText, TextView dateText, LinearLayout timeLayout, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.actionIcon = actionIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.titleLayout = titleLayout;
        this.timeText = timeText;
        this.dateText = dateText;
        this.timeLayout = timeLayout;
        this.divider = divider;
    }
}
