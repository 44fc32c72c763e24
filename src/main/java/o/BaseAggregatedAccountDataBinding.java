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
     * Parameter order differs from field order. Callers must pass the views in this order:
     * container, imageIcon, imageAvatar, layoutTop, layoutMiddle, textTitle, imageRounded,
     * textSubtitle, layoutBottom, textValue, layoutButtons and textAction. Swapping two views of
     * the same type still compiles but binds them to the wrong fields.
     */
    protected BaseAggregatedAccountDataBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, RoundedImageView roundedImageView, TextView textView2, RelativeLayout relativeLayout2, TextView textView3, LinearLayout linearLayout3, TextView textView4) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.imageIcon = imageView;
        this.imageAvatar = imageView2;
        this.layoutTop = linearLayout;
        this.layoutMiddle = linearLayout2;
        this.textTitle = textView;
        this.imageRounded = roundedImageView;
        this.textSubtitle = textView2;
        this.layoutBottom = relativeLayout2;
        this.textValue = textView3;
        this.layoutButtons = linearLayout3;
        this.textAction = textView4;
    }
}
