/*
 * Binds the theme_card layout's image, linear layout and text views, and declares the card-style
 * variable that a subclass applies in setCardStyle. The static inflate overloads inflate
 * theme_card and return it cast to this type, the shorter one supplying the default binding
 * component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;
    // variables
    protected CardStyle mCardStyle;

    /**
     * Subclasses pass the views they found in the layout; they are stored once and never
     * reassigned.
     */
    protected ThemeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }
    public abstract void setCardStyle(@Nullable CardStyle CardStyle);

    @NonNull
    public static ThemeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ThemeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout parameters and the caller must add
        // the view itself.
        return (ThemeCardBinding)ViewDataBinding.<ThemeCardBinding>inflateInternal(inflater, com.brilerel.app.R.layout.theme_card, root, attachToRoot, component);
    }

}
