package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the item layout. Each view field is final and set once by the constructor.
 */
public abstract class ItemLayoutBinding extends ViewDataBinding {
    protected BindingModel model;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final LinearLayout linearLayout2;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final LinearLayout linearLayout3;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;
    public final ImageView imageView5;
    public final TextView textView;
    public final ImageView imageView6;
    public final TextView textView2;

    /**
     * Arguments are assigned to fields in parameter order. Swapping two parameters of the same
     * type silently swaps which view each field holds.
     */
    protected ItemLayoutBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, RelativeLayout relativeLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, LinearLayout linearLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, ImageView imageView5, TextView textView, ImageView imageView6, TextView textView2) {
        super( obj, view, i);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.linearLayout3 = linearLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.imageView5 = imageView5;
        this.textView = textView;
        this.imageView6 = imageView6;
        this.textView2 = textView2;
    }

    /**
     * Subclasses decide how the model reaches the views. The base class only stores it in the
     * protected field.
     */
    public abstract void setModel( BindingModel model);
}
