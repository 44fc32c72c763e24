/*
 * Abstract data-binding class that exposes the views of one account layout as public final fields.
 * These cover an outer container, layouts for the top, middle, bottom and button sections, text
 * views for title, subtitle, value and action, and icon, avatar and rounded images.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.views.RoundedImageView;

public abstract class BaseAggregatedAccountDataBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final RelativeLayout layoutBottom;
    public final LinearLayout layoutButtons;
    public final LinearLayout layoutMiddle;
    public final LinearLayout layoutTop;
    public final TextView textAction;
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final TextView textValue;
    public final ImageView imageAvatar;
    public final ImageView imageIcon;
    public final RoundedImageView imageRounded;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass the
     * views in this constructor's order. Otherwise, views of the same type, such as the TextViews,
     * would be silently swapped.
     */
    protected BaseAggregatedAccountDataBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout container, ImageView imageIcon, ImageView imageAvatar, LinearLayout layoutTop, LinearLayout layoutMiddle, TextView textTitle, RoundedImageView imageRounded, TextView textSubtitle, RelativeLayout layoutBottom, TextView textValue, LinearLayout layoutButtons, TextView textAction) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.imageIcon = imageIcon;
        this.imageAvatar = imageAvatar;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.textTitle = textTitle;
        this.imageRounded = imageRounded;
        this.textSubtitle = textSubtitle;
        this.layoutBottom = layoutBottom;
        this.textValue = textValue;
        this.layoutButtons = layoutButtons;
        this.textAction = textAction;
    }
}
