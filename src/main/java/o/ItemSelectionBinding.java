/*
 * Abstract base for a generated binding that exposes eight views of a selection item row as public
 * final fields. The constructor fills each field once from the views a subclass passes in, and
 * hands the first three arguments to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectionBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final RelativeLayout itemRow;
    public final ImageView icon;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final RelativeLayout footerLayout;
    public final ImageView arrowIcon;

    /**
     * The view parameters follow the field order, so a subclass must pass them in this exact
     * sequence.
     */
    protected ItemSelectionBinding(final Object o, final View view, final int n, final RelativeLayout container, final RelativeLayout itemRow, final ImageView icon, final LinearLayout headerLayout, final TextView titleText, final LinearLayout contentLayout, final RelativeLayout footerLayout, final ImageView arrowIcon) {
        super(o, view, n);
        this.container = container;
        this.itemRow = itemRow;
        this.icon = icon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.arrowIcon = arrowIcon;
    }
}
