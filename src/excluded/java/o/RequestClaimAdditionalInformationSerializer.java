/*
 * Data-binding base class that keeps typed references to one layout's views: title, subtitle,
 * message, icon, close button, progress bar and two containers. Subclasses implement
 * setReportCrashes, and the protected reportCrashes field holds the model for them.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RequestClaimAdditionalInformationSerializer extends ViewDataBinding {
    public final ImageView closeView;
    public final RelativeLayout container;
    public final LinearLayout contentLayout;
    public final ImageView iconView;
    public final TextView messageView;
    public final ProgressBar progressBar;
    /**
     * The constructor does not set this field, so it stays null until a subclass assigns it.
     */
    protected BindingModel reportCrashes;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setReportCrashes(BindingModel model);

    protected RequestClaimAdditionalInformationSerializer(Object obj, View view, int i, TextView titleView, RelativeLayout container, LinearLayout contentLayout, TextView subtitleView, ProgressBar progressBar, ImageView iconView, TextView messageView, ImageView closeView) {
        // The binding component, root view and local field count are passed unchanged to
        // ViewDataBinding.
        super(obj, view, i);
        this.titleView = titleView;
        this.container = container;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.messageView = messageView;
        this.closeView = closeView;
    }
}
